// Stand-in for the program's data server (http://www.planetarium.example), which can't be had.
// It answers the four paths the loaders read (Gwiazda, Konstelacje, KonstelacjeN, Mes) in their
// text format, computed from the catalogue data of the npm package d3-celestial. The program
// reaches it through the JVM's proxy setting: -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT.
// Usage: node planetarium.js [PORT]   (default 8080)
const http = require('http');
const path = require('path');

const dane = path.join(path.dirname(require.resolve('d3-celestial/package.json')), 'data');
const wczytaj = (plik) => require(path.join(dane, plik));
const gwiazdy = wczytaj('stars.6.json').features;
const nazwyGwiazd = wczytaj('starnames.json');
const linie = wczytaj('constellations.lines.json').features;
const konstelacje = wczytaj('constellations.json').features;
const messier = wczytaj('messier.json').features;

// d3-celestial: degrees, right ascension -180..180; the loaders: hours 0..24 and degrees
const rec = (lon) => +(((lon + 360) % 360) / 15).toFixed(4);
const dec = (lat) => +lat.toFixed(4);

function nazwaGwiazdy(id) {
  const n = nazwyGwiazd[id];
  if (!n) return 'HIP ' + id;
  if (n.name) return n.name;
  return n.desig ? n.desig + ' ' + n.c : 'HIP ' + id;
}

const odpowiedzi = {
  '/gwiazdy.php': (pytanie) => {
    const n = parseFloat(pytanie.get('n'));
    return gwiazdy.filter((g) => g.properties.mag <= n).map((g) => {
      const [lon, lat] = g.geometry.coordinates;
      return [rec(lon), dec(lat), g.properties.mag, nazwaGwiazdy(g.id)].join('&');
    });
  },
  '/konstelacje.php': () => {
    const wynik = ['LINIE'];
    for (const k of linie)
      for (const linia of k.geometry.coordinates)
        wynik.push(linia.map(([lon, lat]) => rec(lon) + ' ' + dec(lat)).join(','));
    wynik.push('NAZWY');
    for (const k of konstelacje) {
      const [lon, lat] = k.geometry.coordinates;
      wynik.push(k.properties.desig + ' ' + rec(lon) + ' ' + dec(lat));
    }
    return wynik;
  },
  '/konstelacje_nazwa.php': () => konstelacje.map((k) => {
    const [lon, lat] = k.geometry.coordinates;
    return [rec(lon), dec(lat), k.properties.name, k.properties.desig].join('&');
  }),
  '/mes.php': () => messier.map((m) => {
    const [lon, lat] = m.geometry.coordinates;
    return rec(lon) + ' ' + dec(lat) + ' ' + m.id;
  }),
};

const port = parseInt(process.argv[2] || '8080', 10);
http.createServer((req, res) => {
  // Through a proxy the request target is the whole URL; asked directly it is only the path.
  const adres = new URL(req.url, 'http://www.planetarium.example');
  const odpowiedz = odpowiedzi[adres.pathname];
  if (!odpowiedz) {
    res.writeHead(404, { 'Content-Type': 'text/plain; charset=utf-8' });
    res.end('nie ma\n');
    return;
  }
  res.writeHead(200, { 'Content-Type': 'text/plain; charset=utf-8' });
  res.end(odpowiedz(adres.searchParams).join('\n') + '\n');
}).listen(port, 'localhost', () => {
  console.log('planetarium stand-in on localhost:' + port);
});

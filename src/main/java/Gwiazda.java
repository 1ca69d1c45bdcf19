/*
 * Downloads a star list over HTTP and turns each line into a Gwiazda holding right ascension,
 * declination, brightness and an optional type name; pobierzGwiazdy returns whatever it parsed,
 * even after a read error.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JOptionPane;

public class Gwiazda {
	public double rec;
	public double dec;
	public double jasnosc;
	public String typnazwa = "";
	
	@Override
	public String toString() {
		return "Gwiazda[rec=" + rec + " dec=" + dec + " jasnosc=" + jasnosc + " typ=" + typnazwa + "]";
	}
	
	public static List<Gwiazda> pobierzGwiazdy(int n) {
		List<Gwiazda> gwiazdy = new LinkedList<Gwiazda>();
		try {
			URL url = new URL("http://www.planetarium.example/gwiazdy.php?n=" + n);
			BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
			String linia;
			while((linia = in.readLine()) != null) {
				// Fields are split on '&'. A line like "2.5&-10&1.3" leaves typnazwa empty. A line
				// with fewer than three parts or a non-numeric field throws inside the inner try
				// and is skipped.
				String[] czesci = linia.split("&");
				try {
					Gwiazda g = new Gwiazda();
					g.rec = Double.parseDouble(czesci[0]);
					g.dec = Double.parseDouble(czesci[1]);
					g.jasnosc = Double.parseDouble(czesci[2]);
					if (czesci.length > 3)
						g.typnazwa = czesci[3];
					gwiazdy.add(g);
				} catch (Exception e) {
				}
			}
			in.close();
			return gwiazdy;
		} catch (MalformedURLException e1) {
		} catch (IOException e1) {
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.toString());
		}
		return gwiazdy;		
	}
} // class

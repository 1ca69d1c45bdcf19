/*
 * Downloads constellation data as one text stream that the marker lines LINIE and NAZWY divide
 * into sections. Lines in the first section become point records and lines in the second become
 * name labels, all gathered in one Konstelacje. Lines before any marker are ignored.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JOptionPane;

public class Konstelacje {
	private Konstelacje() {
		nazwy = new LinkedList<Nazwa>();
		punkty = new LinkedList<Punkty>();
	}
	
	public List<Nazwa> nazwy = null;
	public List<Punkty> punkty = null;
	
	@Override
	public String toString() {
		return Integer.toString(nazwy.size()) + " nazw, " + Integer.toString(punkty.size()) + " punktów";
	}
	
	public static Konstelacje pobierz() {
		Konstelacje kon = new Konstelacje();
		int sekcja = 0;
		try {
			URL url = new URL("http://www.planetarium.example/konstelacje.php");
			BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
			String linia;
			while((linia = in.readLine()) != null) {
				linia = linia.trim();
				// Markers are matched after trimming and switch sekcja for every following line,
				// so the sections may come in either order or repeat.
				if (linia.equals("LINIE")) { sekcja = 1; continue; }
				if (linia.equals("NAZWY")) { sekcja = 2; continue; }
				if (sekcja == 1)
					kon.punkty.add(Punkty.createPunktyFromString(linia));
				if (sekcja == 2) {
					// Name lines are split on spaces as name, rec, dec. A name that itself
					// contains a space shifts the numbers, and that line is skipped.
					String[] czesci = linia.split(" ");
					try {
						Nazwa n = new Nazwa();
						n.nazwa = czesci[0];
						n.rec = Double.parseDouble(czesci[1]);
						n.dec = Double.parseDouble(czesci[2]);
						kon.nazwy.add(n);
					} catch (Exception e) {
					}
				}
			}
			in.close();
			return kon;
		} catch (MalformedURLException e1) {
		} catch (IOException e1) {
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.toString());
		}
		return kon;		
	}

} // class

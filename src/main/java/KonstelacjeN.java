/*
 * Downloads constellation name labels, each with a position and two name strings. The stream is
 * decoded as UTF-8, and the entries parsed so far are returned even if reading stops early.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JOptionPane;

//Konstelacje nazwa

public class KonstelacjeN {

	public double rec;
	public double dec;
	public String nazwaS = "";
	public String nazwa = "";
	
	@Override
	public String toString() {
		return "konstelacja[rec=" + rec + " dec=" + dec + " nazwaS=" + nazwaS + " nazwa=" + nazwa + "]";
	}
	
	public static List<KonstelacjeN> pobierzKonstelacje() {
		List<KonstelacjeN> konstelacje = new LinkedList<KonstelacjeN>();
		try {
			URL url = new URL("http://www.planetarium.example/konstelacje_nazwa.php");
			
			BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
			String linia;
			while((linia = in.readLine()) != null) {
				// Each line needs four '&'-separated fields: rec, dec, then nazwa and nazwaS in
				// that order. A line with fewer fields or bad numbers is skipped, and fields past
				// the fourth are ignored.
				String[] czesci = linia.split("&");
				try {
					KonstelacjeN g = new KonstelacjeN();
					g.rec = Double.parseDouble(czesci[0]);
					g.dec = Double.parseDouble(czesci[1]);
					g.nazwa = czesci[2];
					g.nazwaS = czesci[3];
					konstelacje.add(g);
				} catch (Exception e) {
				}
			}
			in.close();
			return konstelacje;
		} catch (MalformedURLException e1) {
		} catch (IOException e1) {
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.toString());
		}
		return konstelacje;		
	}
	
	
} //class

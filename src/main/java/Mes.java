/*
 * Downloads a list of objects given by position and designation, one per line, and returns them as
 * Mes records; lines that fail to parse are skipped.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JOptionPane;

public class Mes {
			
	public double rec;
	public double dec;
	public String oznaczenie = "";
	
	@Override
	public String toString() {
		return "Mes[rec=" + rec + " dec=" + dec + " oznaczenie=" + oznaczenie + "]";
	}
	
	public static List<Mes> pobierzMes() {
		List<Mes> mes = new LinkedList<Mes>();
		try {
			URL url = new URL("http://www.planetarium.example/mes.php");
			// No charset is given here, so the platform default decodes the stream, unlike the
			// UTF-8 reader used for constellation names.
			BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
			String linia;
			while((linia = in.readLine()) != null) {
				// Fields are split on single spaces, so two spaces in a row yield an empty field;
				// that field fails to parse and the whole line is dropped.
				String[] czesci = linia.split(" ");
				try {
					Mes g = new Mes();
					g.rec = Double.parseDouble(czesci[0]);
					g.dec = Double.parseDouble(czesci[1]);
					g.oznaczenie = czesci[2];
					mes.add(g);
				} catch (Exception e) {
				}
			}
			in.close();
			return mes;
		} catch (MalformedURLException e1) {
		} catch (IOException e1) {
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.toString());
		}
		return mes;		
	}
	


}

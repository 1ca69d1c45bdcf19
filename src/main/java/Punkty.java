import java.util.LinkedList;
import java.util.List;

/**
 * Lista punktow
 * 
 */
public class Punkty {

	/**
	 * Filled by createPunktyFromString. The list stays empty when no entry parses.
	 */
	public List<Punkt> punkty = new LinkedList<Punkt>();

	/**
	 * Tworzenie liste punktow z ciagu znakowego
	 * 
	 * @param str
	 *            Lista punktow rozdzielonych przecinkami<br>
	 *            Pojedynczy punkt "rec dec"
	 * @return Lista punktow
	 */
	public static Punkty createPunktyFromString(String str) {
		Punkty punkty = new Punkty();
		for (String pkt : str.split(",")) {
			String[] aPkt = pkt.split(" ");
			if (aPkt.length == 2) {
				Punkt p = new Punkt();
				try {
					p.rec = Double.parseDouble(aPkt[0]);
					p.dec = Double.parseDouble(aPkt[1]);
					punkty.punkty.add(p);
				} catch (Exception ex) {
				}
			}
		}
		return punkty;
	}

}

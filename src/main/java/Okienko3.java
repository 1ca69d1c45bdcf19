/*
 * Draws a fixed 700 × 380 table of the Sun, the Moon and seven planets, with a heading that shows
 * the date and time and one row per body giving right ascension, declination, azimuth and
 * altitude. The class never writes the coordinate and time fields itself: code outside the class
 * fills them, and paint only reads them. paint turns the month number into its Polish name and
 * hands each body to wiersz, which formats its angles with stopnie. Closing the window only hides
 * it.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//okienko z tabela wspolrzednych Slonca, Ksiezyca i planet

class Okienko3 extends Frame {

	/**
	 * Set in paint from miesiac; for a month outside 1..12 it keeps its previous value, and before
	 * any valid month it is null, which prints as "null".
	 */
	String miesiact;

	/**
	 * The moment in the heading; paint reads these fields but never changes them.
	 */
	int rok;
	int miesiac;
	int dzien;
	int godz;
	int min;

	// rektascensja w godzinach, deklinacja w stopniach
	double recMerkury, decMerkury;
	double recWenus, decWenus;
	double recMars, decMars;
	double recJowisz, decJowisz;
	double recSaturn, decSaturn;
	double recUran, decUran;
	double recNeptun, decNeptun;
	double recSun, decSun;
	double recMoon, decMoon;

	// azymut i wysokosc w stopniach
	double azySlonce, wysSlonce;
	double azyKsiezyc, wysKsiezyc;
	double azyMerkury, wysMerkury;
	double azyWenus, wysWenus;
	double azyMars, wysMars;
	double azyJowisz, wysJowisz;
	double azySaturn, wysSaturn;
	double azyUran, wysUran;
	double azyNeptun, wysNeptun;

	Font rozmiar;

	public Okienko3() {
		super("tabela");
		setSize(700, 380);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Hiding rather than disposing keeps the same frame and its fields, so the window
				// can be filled and shown again.
				setVisible(false);
			}
		});
	}

	public void paint(Graphics g) {
		g.setColor(new Color(10, 10, 10));
		g.fillRect(0, 0, 700, 380);
		g.setColor(new Color(255, 255, 255));

		if (miesiac == 1) miesiact = "styczeń";
		if (miesiac == 2) miesiact = "luty";
		if (miesiac == 3) miesiact = "marzec";
		if (miesiac == 4) miesiact = "kwiecień";
		if (miesiac == 5) miesiact = "maj";
		if (miesiac == 6) miesiact = "czerwiec";
		if (miesiac == 7) miesiact = "lipiec";
		if (miesiac == 8) miesiact = "sierpień";
		if (miesiac == 9) miesiact = "wrzesień";
		if (miesiac == 10) miesiact = "październik";
		if (miesiac == 11) miesiact = "listopad";
		if (miesiac == 12) miesiact = "grudzień";

		rozmiar = new Font("Helvetica", Font.BOLD, 20);
		g.setFont(rozmiar);
		// Only minutes get a leading zero: 12 h 5 min prints as "12:05", while 9 h 30 min prints
		// as "9:30".
		if (min > 9) g.drawString(dzien + " " + miesiact + " " + rok + "   " + godz + ":" + min, 30, 60);
		else g.drawString(dzien + " " + miesiact + " " + rok + "   " + godz + ":0" + min, 30, 60);

		rozmiar = new Font("Helvetica", Font.BOLD, 14);
		g.setFont(rozmiar);
		g.drawString("rektascensja", 150, 100);
		g.drawString("deklinacja", 280, 100);
		g.drawString("azymut", 410, 100);
		g.drawString("wysokość", 540, 100);

		// Rows start at y = 130 and are spaced 25 px apart, so the ninth row, at 330, still fits
		// the 380 px height.
		wiersz(g, "Słońce", recSun, decSun, azySlonce, wysSlonce, 130);
		wiersz(g, "Księżyc", recMoon, decMoon, azyKsiezyc, wysKsiezyc, 155);
		wiersz(g, "Merkury", recMerkury, decMerkury, azyMerkury, wysMerkury, 180);
		wiersz(g, "Wenus", recWenus, decWenus, azyWenus, wysWenus, 205);
		wiersz(g, "Mars", recMars, decMars, azyMars, wysMars, 230);
		wiersz(g, "Jowisz", recJowisz, decJowisz, azyJowisz, wysJowisz, 255);
		wiersz(g, "Saturn", recSaturn, decSaturn, azySaturn, wysSaturn, 280);
		wiersz(g, "Uran", recUran, decUran, azyUran, wysUran, 305);
		wiersz(g, "Neptun", recNeptun, decNeptun, azyNeptun, wysNeptun, 330);
	}

	// jeden wiersz tabeli na wysokosci y
	void wiersz(Graphics g, String nazwa, double rec, double dec, double azy, double wys, int y) {
		// Both parts are truncated, not rounded: 15.37 h gives recG = 15 and 0.37 × 60 = 22.2, so
		// the text is "15h 22m".
		int recG = (int) rec;
		int recM = (int) ((rec - recG) * 60);
		g.drawString(nazwa, 30, y);
		g.drawString(recG + "h " + recM + "m", 150, y);
		g.drawString(stopnie(dec), 280, y);
		g.drawString(stopnie(azy), 410, y);
		g.drawString(stopnie(wys), 540, y);
	}

	// stopnie i minuty kątowe, jak w Dane: między -1 a 0 minus dopisany ręcznie
	String stopnie(double kat) {
		// Casting truncates toward zero, so -23.44 gives s = -23 and m = |(-0.44 × 60)| = 26,
		// which prints as "-23°26'".
		int s = (int) kat;
		int m = Math.abs((int) ((kat - s) * 60));
		// For -0.5 the cast gives s = 0 and the sign would be lost, so the minus is added by hand,
		// giving "-0°30'".
		if (kat < 0.0 && kat > -1.0) return "-" + s + "°" + m + "'";
		return s + "°" + m + "'";
	}
}

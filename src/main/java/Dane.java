/*
 * Reads a date, a clock time and a place from AWT choice lists, and draws a 600 by 900 off-screen
 * image from them. The image shows the Sun's day and twilight times as a bar or a dial, the Moon's
 * phase dates, lit disk, rise and set, and the same rise, set and position figures for one chosen
 * planet. init builds the widgets and a star table and calls ZmienDane; every later action also
 * goes through ZmienDane, which turns the choices into yyyy, mm, ddc, godzina, minuty, fi and
 * lambda and then calls obliczpamiec and repaint, while paint only copies the image to the screen.
 * obliczpamiec is also where danaD and czaskorekta get their values. The button handlers copy
 * these fields, plus positions worked out with czasgwiazdowy and horyzont, into the other windows,
 * so they use whatever the last redraw left there. When the Moon picture finishes loading,
 * imageUpdate runs obliczpamiec again on the event thread.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The applet is also the image observer for the Moon picture drawn inside obliczpamiec, which is
 * how loading progress reaches imageUpdate.
 */
public class Dane
		extends Applet
		implements ImageObserver {
	/**
	 * Month names in calendar order; ZmienDane adds 1 to the selected index, so the first item
	 * gives mm = 1.
	 */
	Choice miesiac;
	/**
	 * Days 1 to 31 are offered for every month; the selected index plus 1 becomes ddc.
	 */
	Choice dzien;
	/**
	 * Years 1968 to 2100 as text; ZmienDane parses the selected label itself, so the index only
	 * matters when init preselects the current year.
	 */
	Choice rok;
	/**
	 * Hour 0 to 23 here and minute 0 to 59 below; in both lists the selected index equals the
	 * value, which several methods rely on by reading getSelectedIndex directly.
	 */
	Choice godzinaP;
	Choice minutyP;
	/**
	 * Place list whose index is the only link to coordinates: ZmienDane maps each index to a
	 * latitude and longitude, so inserting or reordering items here shifts which coordinates every
	 * later name gets.
	 */
	Choice miasto;
	Date data;

	/**
	 * Row holding the six choice lists; paint pins it to a fixed position on every repaint.
	 */
	Panel panel_gora;

	Panel panel1;
	CheckboxGroup grupa1;

	/**
	 * Planet radio buttons; obliczpamiec compares the selected label with each planet name to
	 * decide which planet block it draws.
	 */
	Panel panel2;
	CheckboxGroup grupa2;

	/**
	 * Grid of the eight buttons that open the other windows; paint pins it to a fixed position.
	 */
	Panel panel3;
	/**
	 * przycisk to przycisk5 open the first chart, the second chart, the sphere view, the table and
	 * the Jupiter-moon window, in that order.
	 */
	Button przycisk;
	Button przycisk2;
	Button przycisk3;
	Button przycisk4;
	Button przycisk5;
	Button przyciskRob;
	Button przyciskMapy;
	Button przyciskPlanety;
	Button przyciskWidocznoscPlanet;

	/**
	 * Secondary windows, each filled field by field by a button handler just before it is shown.
	 */
	Okienko nowe_okno;
	Okienko2 nowe_okno2;
	Okienko3 tabela_okno;
	OkienkoJowisz jowisz_okno;
	Mapy mapy_okno;
	OkienkoPlanety planety_okno;
	/**
	 * Unlike the windows above, this one is created anew on each click of its button.
	 */
	OkienkoWidocznoscPlanet okienkowidocznoscplanet;

	/**
	 * Radio pair choosing between the circular dial and the rectangular bar for the Sun's day.
	 */
	Panel paneldiagram;
	CheckboxGroup wybordiagram;

	String napis;

	/**
	 * Fonts: f for lines of text, skala for the hour labels under the bar, opis for the legend,
	 * tytul for headings and rozmiarja for the footer.
	 */
	private Font f;
	private Font skala;
	private Font opis;
	private Font tytul;
	private Font rozmiarja;


	int liczba = 0;
	float liczba2 = 0;

	/**
	 * Date and time of the selected moment, refreshed by ZmienDane from the lists.
	 */
	int yyyy;
	int mm;
	int ddc;
	/**
	 * godzina and minuty are float so that godzina / 24 and minuty / 1440 in obliczpamiec keep
	 * their fraction instead of dividing as integers.
	 */
	float godzina;
	float minuty;
	/**
	 * Hours to take off the local clock time in czasgwiazdowy: obliczpamiec sets 2 in summer time
	 * and 1 otherwise, and it is 0 until the first redraw.
	 */
	float czaskorekta;

	/**
	 * Julian day of the selected date and time, set by obliczpamiec through Funkcje.jd and read by
	 * every position calculation and every button handler.
	 */
	double danaD;


	double pi = 3.14159265358979;
	double tpi = 2 * pi;
	double degs = 57.2957795130823;
	double rads = 0.0174532925199433;
	/**
	 * Subtracted from a Julian day to give the day count that Funkcje.planeta and Funkcje.sun
	 * take, the same kind of argument the code elsewhere gets from Funkcje.day2000.
	 */
	double liczba2000 = 2451545;

	/**
	 * Latitude and longitude in degrees, east positive, as the places west of Greenwich get
	 * negative values in ZmienDane; these start values are replaced as soon as ZmienDane runs.
	 */
	double fi = 51.4;
	double lambda = 19.7;

	/**
	 * Picture named by the applet parameter mapa1, resolved against the page address.
	 */
	Image m1;
	MenuBar mbar;
	/**
	 * Bright-star table of 100 slots; init fills indices 0 to 98, and NacisnieciePrzycisku3 copies
	 * exactly that range.
	 */
	String[] nazwaGwiazdy;
	double[] decGwiazdy;
	double[] recGwiazdy;

	/**
	 * Screen size, handed to several windows through their constructors and fields.
	 */
	Toolkit zestaw = Toolkit.getDefaultToolkit();
	Dimension wymiary = zestaw.getScreenSize();

	/**
	 * Off-screen picture of the whole applet face, rebuilt by obliczpamiec and copied by paint;
	 * its 600 by 900 size bounds every coordinate drawn there, down to the footer at y = 895.
	 */
	private BufferedImage img = null;

	/**
	 * When ALLBITS is set the image is complete, so the buffer is rebuilt on the event thread and
	 * shown. Returning false stops further notifications for that image.
	 */
	public boolean imageUpdate(Image img, int infoFlags, int x, int y, int width, int height) {
		if ((infoFlags & ALLBITS) != 0) {
			// invokeLater moves the rebuild off the thread that delivers image updates, since
			// obliczpamiec reads AWT widgets and writes the buffer that paint copies.
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					obliczpamiec();
					repaint();
				}
			});
			return false;
		}
		// Partial loads keep notifications coming until ALLBITS arrives.
		return true;
	}

	/**
	 * Builds all widgets and windows, draws the first image and then fills the star table.
	 * ZmienDane must run before OkienkoPlanety is built, because that constructor receives danaD,
	 * which only obliczpamiec sets; before then it is 0.
	 */
	public void init() {



		f = new Font("Helvetica", Font.BOLD, 17);
		skala = new Font("Helvetica", Font.BOLD, 10);
		opis = new Font("Helvetica", Font.BOLD, 9);
		tytul = new Font("Helvetica", Font.BOLD, 25);
		rozmiarja = new Font("Helvetica", Font.ITALIC, 9);

		// getImage returns at once; the picture loads in the background.
		m1 = getImage(getDocumentBase(), getParameter("mapa1"));
		// The buffer has to exist before ZmienDane is called further down, because obliczpamiec
		// draws into it straight away.
		img = new BufferedImage(600, 900, BufferedImage.TYPE_INT_RGB);

		final GregorianCalendar kalendarz;
		// Current local date and time, used only to preselect the lists.
		kalendarz = new GregorianCalendar();
		int biezacyRok = kalendarz.get(Calendar.YEAR);

		miesiac = new Choice();
		miesiac.addItem("Styczeń");
		miesiac.addItem("Luty");
		miesiac.addItem("Marzec");
		miesiac.addItem("Kwiecień");
		miesiac.addItem("Maj");
		miesiac.addItem("Czerwiec");
		miesiac.addItem("Lipiec");
		miesiac.addItem("Sierpień");
		miesiac.addItem("Wrzesień");
		miesiac.addItem("Październik");
		miesiac.addItem("Listopad");
		miesiac.addItem("Grudzień");
		dzien = new Choice();
		// Item i - 1 holds day i, which is why the day is later selected with Calendar.DATE - 1.
		for (int i = 1; i <= 31; ++i)
			dzien.addItem(String.valueOf(i));

		rok = new Choice();
		for (int i = 1968; i <= 2100; ++i)
			rok.addItem(String.valueOf(i));


		// The year's index is the year minus 1968, so 2024 selects item 56; a clock outside 1968
		// to 2100 falls back to the first item, 1968.
		if (biezacyRok >= 1968 && biezacyRok <= 2100) rok.select(biezacyRok - 1968);
		else rok.select(0);

		godzinaP = new Choice();
		for (int i = 0; i <= 23; ++i)
			godzinaP.addItem(String.valueOf(i));

		minutyP = new Choice();
		for (int i = 0; i <= 59; ++i)
			minutyP.addItem(String.valueOf(i));

		// The first entry repeats the one at index 29; ZmienDane gives both the same coordinates,
		// and index 0 is the one preselected below.
		miasto = new Choice();
		miasto.addItem("Piotrków Trybunalski");
		miasto.addItem("Biała Podlaska");
		miasto.addItem("Białystok");
		miasto.addItem("Bielsko - Biała");
		miasto.addItem("Bydgoszcz");
		miasto.addItem("Chełm");
		miasto.addItem("Ciechanów");
		miasto.addItem("Częstochowa");
		miasto.addItem("Elbląg");
		miasto.addItem("Gdańsk");
		miasto.addItem("Gorzów Wielkopolski");
		miasto.addItem("Jelenia Góra");
		miasto.addItem("Kalisz");
		miasto.addItem("Katowice");
		miasto.addItem("Kielce");
		miasto.addItem("Konin");
		miasto.addItem("Koszalin");
		miasto.addItem("Kraków");
		miasto.addItem("Krosno");
		miasto.addItem("Legnica");
		miasto.addItem("Leszno");
		miasto.addItem("Lublin");
		miasto.addItem("Łomża");
		miasto.addItem("Łódź");
		miasto.addItem("Nowy Sącz");
		miasto.addItem("Olsztyn");
		miasto.addItem("Opole");
		miasto.addItem("Ostrołęka");
		miasto.addItem("Piła");
		miasto.addItem("Piotrków Trybunalski");
		miasto.addItem("Płock");
		miasto.addItem("Poznań");
		miasto.addItem("Przemyśl");
		miasto.addItem("Radom");
		miasto.addItem("Rzeszów");
		miasto.addItem("Siedlce");
		miasto.addItem("Sieradz");
		miasto.addItem("Skierniewice");
		miasto.addItem("Słupsk");
		miasto.addItem("Suwałki");
		miasto.addItem("Szczecin");
		miasto.addItem("Tarnobrzeg");
		miasto.addItem("Tarnów");
		miasto.addItem("Toruń");
		miasto.addItem("Ustrzyki Górne");
		miasto.addItem("Wałbrzych");
		miasto.addItem("Warszawa");
		miasto.addItem("Władysławowo");
		miasto.addItem("Włocławek");
		miasto.addItem("Wrocław");
		miasto.addItem("Zakopane");
		miasto.addItem("Zamość");
		miasto.addItem("Zielona Góra");
		miasto.addItem("Amsterdam");
		miasto.addItem("Berlin");
		miasto.addItem("Bratysława");
		miasto.addItem("Bruksela");
		miasto.addItem("Budapeszt");
		miasto.addItem("Kopenhaga");
		miasto.addItem("Lublana");
		miasto.addItem("Madryt");
		miasto.addItem("Palermo");
		miasto.addItem("Paryż");
		miasto.addItem("Praga");
		miasto.addItem("Rzym");
		miasto.addItem("Sztokholm");
		miasto.addItem("Valletta");
		miasto.addItem("Wiedeń");
		miasto.addItem("Teneryfa");

		// Calendar.MONTH counts from 0 like the month list, and HOUR_OF_DAY and MINUTE equal their
		// list indices, so only the day needs the shift by 1.
		dzien.select(kalendarz.get(Calendar.DATE) - 1);
		miesiac.select(kalendarz.get(Calendar.MONTH));
		godzinaP.select(kalendarz.get(Calendar.HOUR_OF_DAY));
		minutyP.select(kalendarz.get(Calendar.MINUTE));

		miasto.select(0);


		// FlowLayout places the six lists in the order they are added: day, month, year, hour,
		// minute, place.
		panel_gora = new Panel();
		panel_gora.setLayout(new FlowLayout());
		panel_gora.add(dzien);
		panel_gora.add(miesiac);
		panel_gora.add(rok);
		panel_gora.add(godzinaP);
		panel_gora.add(minutyP);
		panel_gora.add(miasto);

		panel2 = new Panel();
		grupa2 = new CheckboxGroup();
		panel2.setLayout(new FlowLayout(FlowLayout.CENTER));
		// Merkury starts selected, so the planet block in obliczpamiec has a selection on the very
		// first redraw.
		panel2.add(new Checkbox("Merkury", grupa2, true));
		panel2.add(new Checkbox("Wenus", grupa2, false));
		panel2.add(new Checkbox("Mars", grupa2, false));
		panel2.add(new Checkbox("Jowisz", grupa2, false));
		panel2.add(new Checkbox("Saturn", grupa2, false));
		panel2.add(new Checkbox("Uran", grupa2, false));
		panel2.add(new Checkbox("Neptun", grupa2, false));

		paneldiagram = new Panel();
		wybordiagram = new CheckboxGroup();
		paneldiagram.setLayout(new FlowLayout(FlowLayout.CENTER));
		// prostokątny starts selected, so the first redraw uses the bar chart; obliczpamiec tests
		// these label texts as written here.
		paneldiagram.add(new Checkbox("kołowy", wybordiagram, false));
		paneldiagram.add(new Checkbox("prostokątny", wybordiagram, true));

		// Eight buttons fill the 2 by 4 grid row by row in the order they are added below, not the
		// order they are created.
		panel3 = new Panel(new GridLayout(2, 4));
		przycisk = new Button("mapka 1");
		przycisk2 = new Button("mapka 2");
		przycisk3 = new Button("sfera");
		przycisk4 = new Button("tabela");
		przycisk5 = new Button("księżyce Jowisza");
		przyciskMapy = new Button("mapy");
		przyciskPlanety = new Button("orbity planet");
		przyciskWidocznoscPlanet = new Button("widoczność planet");

		// Each listener only forwards the event to a handler method of this class, which fills a
		// window from the current fields.
		przycisk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				NacisnieciePrzycisku(e);
			}
		});
		przycisk2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				NacisnieciePrzycisku2(e);
			}
		});
		przycisk3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				NacisnieciePrzycisku3(e);
			}
		});
		przycisk4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				NacisnieciePrzycisku4(e);
			}
		});
		przycisk5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				NacisnieciePrzycisku5(e);
			}
		});
		przyciskMapy.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				NacisnieciePrzyciskuMapy(e);
			}
		});
		przyciskPlanety.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				NacisnieciePrzyciskuPlanety(e);
			}
		});
		przyciskWidocznoscPlanet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				NacisnieciePrzyciskuWidocznoscPlanet(e);
			}
		});

		// The first grid row gets mapy, sfera, mapka 1 and mapka 2; the second row gets orbity
		// planet, księżyce Jowisza, tabela and widoczność planet.
		panel3.add(przyciskMapy);
		panel3.add(przycisk3);
		panel3.add(przycisk);
		panel3.add(przycisk2);
		panel3.add(przyciskPlanety);
		panel3.add(przycisk5);
		panel3.add(przycisk4);
		panel3.add(przyciskWidocznoscPlanet);

		// Passed as (height, width) to the Okienko2, Mapy and OkienkoPlanety constructors.
		int wysokosc = wymiary.height;
		int szerokosc = wymiary.width;


		// Each window is made once and reused; the handlers overwrite its fields on every click,
		// so reopening shows the newest data.
		nowe_okno = new Okienko();
		nowe_okno2 = new Okienko2(wysokosc, szerokosc);
		tabela_okno = new Okienko3();
		jowisz_okno = new OkienkoJowisz();
		mapy_okno = new Mapy(wysokosc, szerokosc);

		// Panels go onto the applet before the first computation; ZmienDane then reads the
		// preselected values and draws the first image.
		add(panel_gora);
		add(panel2);
		add(panel3);
		add(paneldiagram);
		ZmienDane();

		planety_okno = new OkienkoPlanety(wysokosc, szerokosc, danaD);

		mbar = new MenuBar();

		Menu opcje = new Menu("Opcje");
		opcje.add(new MenuItem("planety"));
		mbar.add(opcje);

		// rektascensja w godzinach, deklinacja w stopniach
		nazwaGwiazdy = new String[100];
		// The three arrays run in parallel: one index gives a star's name, right ascension and
		// declination.
		recGwiazdy = new double[100];
		decGwiazdy = new double[100];

		nazwaGwiazdy[0] = "Syriusz";
		// Example of the units: 06.75 h of right ascension is 6 h 45 min, and southern
		// declinations such as -16.70 are negative.
		recGwiazdy[0] = 06.75;
		decGwiazdy[0] = -16.70;

		nazwaGwiazdy[1] = "Kanopus";
		recGwiazdy[1] = 06.38;
		decGwiazdy[1] = -52.07;

		nazwaGwiazdy[2] = "Arktur";
		recGwiazdy[2] = 14.25;
		decGwiazdy[2] = 19.18;

		nazwaGwiazdy[3] = "alf Centauri";
		recGwiazdy[3] = 14.65;
		decGwiazdy[3] = -60.83;

		nazwaGwiazdy[4] = "Wega";
		recGwiazdy[4] = 18.60;
		decGwiazdy[4] = 38.78;

		nazwaGwiazdy[5] = "Kapella";
		recGwiazdy[5] = 05.27;
		decGwiazdy[5] = 46.00;

		nazwaGwiazdy[6] = "Rigel";
		recGwiazdy[6] = 05.23;
		decGwiazdy[6] = -08.20;

		nazwaGwiazdy[7] = "Procjon";
		recGwiazdy[7] = 07.65;
		decGwiazdy[7] = 05.22;

		nazwaGwiazdy[8] = "Achernar";
		recGwiazdy[8] = 01.63;
		decGwiazdy[8] = -57.23;

		nazwaGwiazdy[9] = "Betalgeza";
		recGwiazdy[9] = 05.83;
		decGwiazdy[9] = 07.38;

		nazwaGwiazdy[10] = "Agena";
		recGwiazdy[10] = 14.07;
		decGwiazdy[10] = -60.37;

		nazwaGwiazdy[11] = "Altair";
		recGwiazdy[11] = 19.83;
		decGwiazdy[11] = 08.87;

		nazwaGwiazdy[12] = "Acrux";
		recGwiazdy[12] = 12.45;
		decGwiazdy[12] = -63.10;

		nazwaGwiazdy[13] = "Aldebaran";
		recGwiazdy[13] = 04.60;
		decGwiazdy[13] = 16.50;

		nazwaGwiazdy[14] = "Spica";
		recGwiazdy[14] = 13.42;
		decGwiazdy[14] = -11.17;

		nazwaGwiazdy[15] = "Antares";
		recGwiazdy[15] = 16.48;
		decGwiazdy[15] = -26.43;

		nazwaGwiazdy[16] = "Polluks";
		recGwiazdy[16] = 07.75;
		decGwiazdy[16] = 28.03;

		nazwaGwiazdy[17] = "Fomalhaut";
		recGwiazdy[17] = 22.97;
		decGwiazdy[17] = -29.62;

		nazwaGwiazdy[18] = "Becrux";
		recGwiazdy[18] = 12.80;
		decGwiazdy[18] = -59.68;

		nazwaGwiazdy[19] = "Deneb";
		recGwiazdy[19] = 20.68;
		decGwiazdy[19] = 45.28;

		nazwaGwiazdy[20] = "Regulus";
		recGwiazdy[20] = 10.13;
		decGwiazdy[20] = 11.98;

		nazwaGwiazdy[21] = "Adara";
		recGwiazdy[21] = 06.97;
		decGwiazdy[21] = -28.97;

		nazwaGwiazdy[22] = "Kastor";
		recGwiazdy[22] = 07.57;
		decGwiazdy[22] = 31.88;

		nazwaGwiazdy[23] = "Gamma Krzyża";
		recGwiazdy[23] = 12.52;
		decGwiazdy[23] = -57.12;

		nazwaGwiazdy[24] = "Shaula";
		recGwiazdy[24] = 17.55;
		decGwiazdy[24] = -37.10;

		nazwaGwiazdy[25] = "Bellatrix";
		recGwiazdy[25] = 05.42;
		decGwiazdy[25] = 06.33;

		nazwaGwiazdy[26] = "El Nath";
		recGwiazdy[26] = 05.43;
		decGwiazdy[26] = 28.60;

		nazwaGwiazdy[27] = "Miaplacidus";
		recGwiazdy[27] = 09.22;
		decGwiazdy[27] = -69.72;

		nazwaGwiazdy[28] = "Alnilam";
		recGwiazdy[28] = 05.60;
		decGwiazdy[28] = -01.20;

		nazwaGwiazdy[29] = "Al Nair";
		recGwiazdy[29] = 22.13;
		decGwiazdy[29] = -46.97;

		nazwaGwiazdy[30] = "Alnitak";
		recGwiazdy[30] = 05.67;
		decGwiazdy[30] = -01.95;

		nazwaGwiazdy[31] = "Al Suhail";
		recGwiazdy[31] = 08.15;
		decGwiazdy[31] = -47.33;

		nazwaGwiazdy[32] = "Alioth";
		recGwiazdy[32] = 12.90;
		decGwiazdy[32] = 55.97;

		nazwaGwiazdy[33] = "Algenib";
		recGwiazdy[33] = 03.40;
		decGwiazdy[33] = 49.85;

		nazwaGwiazdy[34] = "Kaus Australis";
		recGwiazdy[34] = 18.40;
		decGwiazdy[34] = -34.38;

		nazwaGwiazdy[35] = "Dubhe";
		recGwiazdy[35] = 11.05;
		decGwiazdy[35] = 61.75;

		nazwaGwiazdy[36] = "Wezen";
		recGwiazdy[36] = 07.13;
		decGwiazdy[36] = -26.40;

		nazwaGwiazdy[37] = "Alkaid";
		recGwiazdy[37] = 13.78;
		decGwiazdy[37] = 49.32;

		nazwaGwiazdy[38] = "Avior";
		recGwiazdy[38] = 08.37;
		decGwiazdy[38] = -59.52;

		nazwaGwiazdy[39] = "Sargas";
		recGwiazdy[39] = 17.62;
		decGwiazdy[39] = -43.00;

		nazwaGwiazdy[40] = "Menkalinan";
		recGwiazdy[40] = 05.98;
		decGwiazdy[40] = 44.95;

		nazwaGwiazdy[41] = "Atria";
		recGwiazdy[41] = 16.81;
		decGwiazdy[41] = -69.03;

		nazwaGwiazdy[42] = "Alhena";
		recGwiazdy[42] = 06.62;
		decGwiazdy[42] = 16.40;

		nazwaGwiazdy[43] = "Delta Velorum";
		recGwiazdy[43] = 08.73;
		decGwiazdy[43] = -54.72;

		nazwaGwiazdy[44] = "Peacock";
		recGwiazdy[44] = 20.42;
		decGwiazdy[44] = -56.73;

		nazwaGwiazdy[45] = "Gwiazda Polarna";
		recGwiazdy[45] = 02.52;
		decGwiazdy[45] = 89.25;

		nazwaGwiazdy[46] = "Murzim";
		recGwiazdy[46] = 06.37;
		decGwiazdy[46] = -17.95;

		nazwaGwiazdy[47] = "Alphard";
		recGwiazdy[47] = 09.45;
		decGwiazdy[47] = -08.67;

		nazwaGwiazdy[48] = "Hamal";
		recGwiazdy[48] = 02.12;
		decGwiazdy[48] = 23.47;

		nazwaGwiazdy[49] = "Algieba";
		recGwiazdy[49] = 10.33;
		decGwiazdy[49] = 19.85;

		nazwaGwiazdy[50] = "Deneb Kaitos";
		recGwiazdy[50] = 00.72;
		decGwiazdy[50] = -17.98;

		nazwaGwiazdy[51] = "Nunki";
		recGwiazdy[51] = 18.92;
		decGwiazdy[51] = -26.30;

		nazwaGwiazdy[52] = "Menkent";
		recGwiazdy[52] = 14.10;
		decGwiazdy[52] = -36.37;

		nazwaGwiazdy[53] = "Alpheratz";
		recGwiazdy[53] = 00.13;
		decGwiazdy[53] = 29.08;

		nazwaGwiazdy[54] = "Saiph";
		recGwiazdy[54] = 05.78;
		decGwiazdy[54] = -09.67;

		nazwaGwiazdy[55] = "Mirach";
		recGwiazdy[55] = 01.15;
		decGwiazdy[55] = 35.62;

		nazwaGwiazdy[56] = "Kochab";
		recGwiazdy[56] = 14.83;
		decGwiazdy[56] = 74.15;

		nazwaGwiazdy[57] = "Beta Gruis";
		recGwiazdy[57] = 22.70;
		decGwiazdy[57] = -46.88;

		nazwaGwiazdy[58] = "Ras Alhague";
		recGwiazdy[58] = 17.57;
		decGwiazdy[58] = 12.57;

		nazwaGwiazdy[59] = "Algol";
		recGwiazdy[59] = 03.13;
		decGwiazdy[59] = 40.95;

		nazwaGwiazdy[60] = "Alamach";
		recGwiazdy[60] = 02.05;
		decGwiazdy[60] = 42.33;

		nazwaGwiazdy[61] = "Denebola";
		recGwiazdy[61] = 11.82;
		decGwiazdy[61] = 14.57;

		nazwaGwiazdy[62] = "Gamma Cassiopeiae";
		recGwiazdy[62] = 00.93;
		decGwiazdy[62] = 60.72;

		nazwaGwiazdy[63] = "Gamma Centauri";
		recGwiazdy[63] = 12.68;
		decGwiazdy[63] = -48.97;

		nazwaGwiazdy[64] = "Naos";
		recGwiazdy[64] = 08.05;
		decGwiazdy[64] = -40.00;

		nazwaGwiazdy[65] = "Aspidiske";
		recGwiazdy[65] = 09.28;
		decGwiazdy[65] = -59.28;

		nazwaGwiazdy[66] = "Gemma";
		recGwiazdy[66] = 15.57;
		decGwiazdy[66] = 26.70;

		nazwaGwiazdy[67] = "Lambda Velorum";
		recGwiazdy[67] = 09.13;
		decGwiazdy[67] = -43.43;

		nazwaGwiazdy[68] = "Mizar";
		recGwiazdy[68] = 13.38;
		decGwiazdy[68] = 54.93;

		nazwaGwiazdy[69] = "Sadr";
		recGwiazdy[69] = 20.37;
		decGwiazdy[69] = 40.25;

		nazwaGwiazdy[70] = "Szedar";
		recGwiazdy[70] = 00.67;
		decGwiazdy[70] = 56.53;

		nazwaGwiazdy[71] = "Eltanin";
		recGwiazdy[71] = 17.93;
		decGwiazdy[71] = 51.48;

		nazwaGwiazdy[72] = "Mintaka";
		recGwiazdy[72] = 05.50;
		decGwiazdy[72] = -00.30;

		nazwaGwiazdy[73] = "Caph";
		recGwiazdy[73] = 00.15;
		decGwiazdy[73] = 59.15;

		nazwaGwiazdy[74] = "Epsilon Centauri";
		recGwiazdy[74] = 13.65;
		decGwiazdy[74] = -53.47;

		nazwaGwiazdy[75] = "Dschuba";
		recGwiazdy[75] = 16.00;
		decGwiazdy[75] = -22.50;

		nazwaGwiazdy[76] = "Wei";
		recGwiazdy[76] = 16.83;
		decGwiazdy[76] = -34.30;

		nazwaGwiazdy[77] = "Alfa Lupi";
		recGwiazdy[77] = 14.68;
		decGwiazdy[77] = -47.38;

		nazwaGwiazdy[78] = "Eta Centauri";
		recGwiazdy[78] = 14.58;
		decGwiazdy[78] = -42.15;

		nazwaGwiazdy[79] = "Merak";
		recGwiazdy[79] = 11.03;
		decGwiazdy[79] = 56.38;

		nazwaGwiazdy[80] = "Izar";
		recGwiazdy[80] = 14.75;
		decGwiazdy[80] = 27.07;

		nazwaGwiazdy[81] = "Enif";
		recGwiazdy[81] = 21.73;
		decGwiazdy[81] = 09.88;

		nazwaGwiazdy[82] = "Girtab";
		recGwiazdy[82] = 17.70;
		decGwiazdy[82] = -39.03;

		nazwaGwiazdy[83] = "Ankaa";
		recGwiazdy[83] = 00.43;
		decGwiazdy[83] = -42.30;

		nazwaGwiazdy[84] = "Phecda";
		recGwiazdy[84] = 11.88;
		decGwiazdy[84] = 53.68;

		nazwaGwiazdy[85] = "Sabik";
		recGwiazdy[85] = 17.17;
		decGwiazdy[85] = -15.73;

		nazwaGwiazdy[86] = "Scheat";
		recGwiazdy[86] = 23.05;
		decGwiazdy[86] = 28.08;

		nazwaGwiazdy[87] = "Alderamin";
		recGwiazdy[87] = 21.30;
		decGwiazdy[87] = 62.92;

		nazwaGwiazdy[88] = "Aludra";
		recGwiazdy[88] = 07.40;
		decGwiazdy[88] = -29.30;

		nazwaGwiazdy[89] = "Kappa Velorum";
		recGwiazdy[89] = 09.37;
		decGwiazdy[89] = -55.02;

		nazwaGwiazdy[90] = "Gienah";
		recGwiazdy[90] = 12.26;
		decGwiazdy[90] = -17.55;

		nazwaGwiazdy[91] = "Markab";
		recGwiazdy[91] = 23.07;
		decGwiazdy[91] = 15.20;

		nazwaGwiazdy[92] = "Menkar";
		recGwiazdy[92] = 03.03;
		decGwiazdy[92] = 04.08;

		nazwaGwiazdy[93] = "Zeta Ophiuchi";
		recGwiazdy[93] = 16.62;
		decGwiazdy[93] = -10.57;

		nazwaGwiazdy[94] = "Zeta Centauri";
		recGwiazdy[94] = 13.92;
		decGwiazdy[94] = -47.28;

		nazwaGwiazdy[95] = "Zosma";
		recGwiazdy[95] = 11.23;
		decGwiazdy[95] = 20.52;

		nazwaGwiazdy[96] = "Acrab";
		recGwiazdy[96] = 16.08;
		decGwiazdy[96] = -19.80;

		nazwaGwiazdy[97] = "Arneb";
		recGwiazdy[97] = 05.53;
		decGwiazdy[97] = -17.82;

		nazwaGwiazdy[98] = "Delta Centauri";
		recGwiazdy[98] = 12.14;
		decGwiazdy[98] = -50.72;
	}

	/**
	 * Fills Okienko for the first chart and shows it. Planet and Sun coordinates are taken at 0 h
	 * of the date through Funkcje.day2000, while the Moon uses danaD, the selected moment. A third
	 * argument of 2 to Funkcje.planeta yields the value stored as declination and 3 the right
	 * ascension; planet numbers 1, 2 and 4 to 8 follow the radio order Merkury to Neptun.
	 */
	void NacisnieciePrzycisku(ActionEvent e) {
		nowe_okno.danaD = danaD;


		// The picture is looked up next to the page and reassigned on every click, since this
		// window object is shared with the second chart.
		nowe_okno.img = getImage(getDocumentBase(), "m1.jpg");

		nowe_okno.rok = yyyy;
		nowe_okno.miesiac = mm;
		nowe_okno.dzien = ddc;

		nowe_okno.decMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 2);
		nowe_okno.recMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 3);
		nowe_okno.decWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 2);
		nowe_okno.recWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 3);
		nowe_okno.decMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 2);
		nowe_okno.recMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 3);
		nowe_okno.decJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 2);
		nowe_okno.recJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 3);
		nowe_okno.decSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 2);
		nowe_okno.recSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 3);
		nowe_okno.decUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 2);
		nowe_okno.recUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 3);
		nowe_okno.decNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 2);
		nowe_okno.recNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 3);
		nowe_okno.decSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2);
		// Dividing by 15, at 15 degrees per hour, puts the Sun's right ascension in hours, the
		// same scale as the planet values and the hour angle that horyzont multiplies back by 15.
		nowe_okno.recSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15.0;
		nowe_okno.decMoon = Funkcje.ksiezyc(danaD, 'd');
		nowe_okno.recMoon = Funkcje.ksiezyc(danaD, 'r');

		// znakPrzycisk tells the shared window which chart it was opened for: 1 here, 2 in the
		// second handler.
		nowe_okno.znakPrzycisk = 1;
		nowe_okno.setVisible(true);
	}

	/**
	 * Same steps as NacisnieciePrzycisku with the second picture and znakPrzycisk 2; both charts
	 * share one window object, so opening one replaces the other's data.
	 */
	void NacisnieciePrzycisku2(ActionEvent e) {
		nowe_okno.danaD = danaD;

		nowe_okno.img = getImage(getDocumentBase(), "m2.jpg");

		nowe_okno.rok = yyyy;
		nowe_okno.miesiac = mm;
		nowe_okno.dzien = ddc;

		nowe_okno.decMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 2);
		nowe_okno.recMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 3);
		nowe_okno.decWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 2);
		nowe_okno.recWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 3);
		nowe_okno.decMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 2);
		nowe_okno.recMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 3);
		nowe_okno.decJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 2);
		nowe_okno.recJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 3);
		nowe_okno.decSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 2);
		nowe_okno.recSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 3);
		nowe_okno.decUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 2);
		nowe_okno.recUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 3);
		nowe_okno.decNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 2);
		nowe_okno.recNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 3);
		nowe_okno.decSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2);
		nowe_okno.recSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15.0;
		nowe_okno.decMoon = Funkcje.ksiezyc(danaD, 'd');
		nowe_okno.recMoon = Funkcje.ksiezyc(danaD, 'r');
		nowe_okno.znakPrzycisk = 2;
		nowe_okno.setVisible(true);
	}

	/**
	 * Fills Okienko2 for the sphere view. For each body the hour angle is local sidereal time
	 * minus right ascension, both in hours, and horyzont turns it, with the declination and
	 * latitude fi, into azimuth when its last argument is 1 and altitude when it is 2.
	 */
	void NacisnieciePrzycisku3(ActionEvent e) {
		nowe_okno2.rok = yyyy;
		nowe_okno2.miesiac = mm;
		nowe_okno2.dzien = ddc;
		nowe_okno2.godz = godzina;
		nowe_okno2.min = minuty;
		nowe_okno2.fi = fi;
		nowe_okno2.lambda = lambda;
		nowe_okno2.danaD = danaD;
		// czaskorekta holds whatever obliczpamiec last set, 1 or 2.
		nowe_okno2.czaskorekta = czaskorekta;

		nowe_okno2.wysokosc = wymiary.height;
		nowe_okno2.szerokosc = wymiary.width;

		// Sidereal time is recomputed from the current fields on every call; besides danaD it
		// depends on godzina, minuty, lambda and czaskorekta.
		nowe_okno2.czasgwiazdowy = czasgwiazdowy(danaD);
		nowe_okno2.szerokoscG = fi;
		// danaD minus liczba2000 gives the Funkcje.sun argument for the chosen moment, not 0 h as
		// in the equatorial fields further down.
		double recSlonce = (Funkcje.sun(danaD - liczba2000, 3) / 15);
		nowe_okno2.azySlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD - liczba2000, 2), fi, 1);
		nowe_okno2.wysSlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD - liczba2000, 2), fi, 2);

		// Funkcje.ksiezyc takes the Julian day itself, with 'r' for right ascension and 'd' for
		// declination.
		double recKsiezyc = Funkcje.ksiezyc(danaD, 'r');
		nowe_okno2.azyKsiezyc = horyzont(czasgwiazdowy(danaD) - recKsiezyc, Funkcje.ksiezyc(danaD, 'd'), fi, 1);
		nowe_okno2.wysKsiezyc = horyzont(czasgwiazdowy(danaD) - recKsiezyc, Funkcje.ksiezyc(danaD, 'd'), fi, 2);

		// recPlaneta is reused for every planet, so it must be reassigned before each pair of
		// horyzont calls that read it.
		double recPlaneta = Funkcje.planeta(danaD - liczba2000, 1, 3);
		nowe_okno2.azyMerkury = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 1, 2), fi, 1);
		nowe_okno2.wysMerkury = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 1, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 2, 3);
		nowe_okno2.azyWenus = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 2, 2), fi, 1);
		nowe_okno2.wysWenus = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 2, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 4, 3);
		nowe_okno2.azyMars = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 4, 2), fi, 1);
		nowe_okno2.wysMars = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 4, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 5, 3);
		nowe_okno2.azyJowisz = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 5, 2), fi, 1);
		nowe_okno2.wysJowisz = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 5, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 6, 3);
		nowe_okno2.azySaturn = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 6, 2), fi, 1);
		nowe_okno2.wysSaturn = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 6, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 7, 3);
		nowe_okno2.azyUran = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 7, 2), fi, 1);
		nowe_okno2.wysUran = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 7, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 8, 3);
		nowe_okno2.azyNeptun = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 8, 2), fi, 1);
		nowe_okno2.wysNeptun = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 8, 2), fi, 2);

		// Copies the 99 filled stars, indices 0 to 98, with their azimuth and altitude at this
		// moment; the window's arrays need at least 99 slots.
		for (int i = 0; i <= 98; i++) {
			nowe_okno2.nazwaGwiazdy[i] = nazwaGwiazdy[i];
			nowe_okno2.azyGwiazdy[i] = horyzont(czasgwiazdowy(danaD) - recGwiazdy[i], decGwiazdy[i], fi, 1);
			nowe_okno2.wysGwiazdy[i] = horyzont(czasgwiazdowy(danaD) - recGwiazdy[i], decGwiazdy[i], fi, 2);
			nowe_okno2.recGwiazdy[i] = recGwiazdy[i];
			nowe_okno2.decGwiazdy[i] = decGwiazdy[i];
		}

		// Equatorial coordinates at 0 h of the date, as in the chart handlers.
		nowe_okno2.decMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 2);
		nowe_okno2.recMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 3);
		nowe_okno2.decWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 2);
		nowe_okno2.recWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 3);
		nowe_okno2.decMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 2);
		nowe_okno2.recMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 3);
		nowe_okno2.decJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 2);
		nowe_okno2.recJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 3);
		nowe_okno2.decSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 2);
		nowe_okno2.recSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 3);
		nowe_okno2.decUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 2);
		nowe_okno2.recUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 3);
		nowe_okno2.decNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 2);
		nowe_okno2.recNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 3);
		nowe_okno2.decSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2);
		nowe_okno2.recSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15.0;
		nowe_okno2.decMoon = Funkcje.ksiezyc(danaD, 'd');
		nowe_okno2.recMoon = Funkcje.ksiezyc(danaD, 'r');

		// The window rebuilds its own image from the fields set above, so this call must come
		// after every assignment and before it is shown.
		nowe_okno2.obliczpamiec();

		nowe_okno2.setVisible(true);
	}

	/**
	 * Fills the table window and shows it. The hour and minute come straight from the list
	 * indices, which equal the values, rather than from the float fields.
	 */
	void NacisnieciePrzycisku4(ActionEvent e) {

		tabela_okno.rok = yyyy;
		tabela_okno.miesiac = mm;
		tabela_okno.dzien = ddc;
		tabela_okno.godz = godzinaP.getSelectedIndex();
		tabela_okno.min = minutyP.getSelectedIndex();

		// Sun, Moon and each planet get azimuth and altitude at the selected moment in the same
		// way as for the sphere view, without the star list.
		double recSlonce = (Funkcje.sun(danaD - liczba2000, 3) / 15);
		tabela_okno.azySlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD - liczba2000, 2), fi, 1);
		tabela_okno.wysSlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD - liczba2000, 2), fi, 2);

		double recKsiezyc = Funkcje.ksiezyc(danaD, 'r');
		tabela_okno.azyKsiezyc = horyzont(czasgwiazdowy(danaD) - recKsiezyc, Funkcje.ksiezyc(danaD, 'd'), fi, 1);
		tabela_okno.wysKsiezyc = horyzont(czasgwiazdowy(danaD) - recKsiezyc, Funkcje.ksiezyc(danaD, 'd'), fi, 2);

		double recPlaneta = Funkcje.planeta(danaD - liczba2000, 1, 3);
		tabela_okno.azyMerkury = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 1, 2), fi, 1);
		tabela_okno.wysMerkury = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 1, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 2, 3);
		tabela_okno.azyWenus = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 2, 2), fi, 1);
		tabela_okno.wysWenus = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 2, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 4, 3);
		tabela_okno.azyMars = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 4, 2), fi, 1);
		tabela_okno.wysMars = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 4, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 5, 3);
		tabela_okno.azyJowisz = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 5, 2), fi, 1);
		tabela_okno.wysJowisz = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 5, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 6, 3);
		tabela_okno.azySaturn = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 6, 2), fi, 1);
		tabela_okno.wysSaturn = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 6, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 7, 3);
		tabela_okno.azyUran = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 7, 2), fi, 1);
		tabela_okno.wysUran = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 7, 2), fi, 2);


		recPlaneta = Funkcje.planeta(danaD - liczba2000, 8, 3);
		tabela_okno.azyNeptun = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 8, 2), fi, 1);
		tabela_okno.wysNeptun = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 8, 2), fi, 2);

		// Equatorial coordinates at 0 h of the date; this window gets no rebuild call before it is
		// shown, unlike Okienko2 and Mapy.
		tabela_okno.decMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 2);
		tabela_okno.recMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 3);
		tabela_okno.decWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 2);
		tabela_okno.recWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 3);
		tabela_okno.decMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 2);
		tabela_okno.recMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 3);
		tabela_okno.decJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 2);
		tabela_okno.recJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 3);
		tabela_okno.decSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 2);
		tabela_okno.recSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 3);
		tabela_okno.decUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 2);
		tabela_okno.recUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 3);
		tabela_okno.decNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 2);
		tabela_okno.recNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 3);
		tabela_okno.decSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2);
		tabela_okno.recSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15.0;
		tabela_okno.decMoon = Funkcje.ksiezyc(danaD, 'd');
		tabela_okno.recMoon = Funkcje.ksiezyc(danaD, 'r');

		tabela_okno.setVisible(true);
	}

	/**
	 * Passes only the date, time, Julian day and clock offset to the Jupiter-moon window; no
	 * positions are computed here.
	 */
	void NacisnieciePrzycisku5(ActionEvent e) {

		jowisz_okno.danaD = danaD;
		jowisz_okno.rok = yyyy;
		jowisz_okno.miesiac = mm;
		jowisz_okno.dzien = ddc;
		jowisz_okno.godz = godzina;
		jowisz_okno.min = minuty;
		jowisz_okno.czaskorekta = czaskorekta;

		jowisz_okno.setVisible(true);
	}

	/**
	 * Fills Mapy with the same data as the sphere view except the star table, then lets it rebuild
	 * its picture before showing it.
	 */
	void NacisnieciePrzyciskuMapy(ActionEvent e) {
		mapy_okno.rok = yyyy;
		mapy_okno.miesiac = mm;
		mapy_okno.dzien = ddc;
		mapy_okno.godz = godzina;
		mapy_okno.min = minuty;
		mapy_okno.fi = fi;
		mapy_okno.lambda = lambda;
		mapy_okno.danaD = danaD;
		mapy_okno.czaskorekta = czaskorekta;


		// Screen size is also set as fields here, besides the values given to the constructor in
		// init.
		mapy_okno.wysokosc = wymiary.height;
		mapy_okno.szerokosc = wymiary.width;

		// Sidereal time and latitude are handed over for the window's own drawing.
		mapy_okno.czasgwiazdowy = czasgwiazdowy(danaD);
		mapy_okno.szerokoscG = fi;

		double recSlonce = (Funkcje.sun(danaD - liczba2000, 3) / 15);
		mapy_okno.azySlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD - liczba2000, 2), fi, 1);
		mapy_okno.wysSlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD - liczba2000, 2), fi, 2);

		double recKsiezyc = Funkcje.ksiezyc(danaD, 'r');
		mapy_okno.azyKsiezyc = horyzont(czasgwiazdowy(danaD) - recKsiezyc, Funkcje.ksiezyc(danaD, 'd'), fi, 1);
		mapy_okno.wysKsiezyc = horyzont(czasgwiazdowy(danaD) - recKsiezyc, Funkcje.ksiezyc(danaD, 'd'), fi, 2);

		double recPlaneta = Funkcje.planeta(danaD - liczba2000, 1, 3);
		mapy_okno.azyMerkury = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 1, 2), fi, 1);
		mapy_okno.wysMerkury = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 1, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 2, 3);
		mapy_okno.azyWenus = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 2, 2), fi, 1);
		mapy_okno.wysWenus = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 2, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 4, 3);
		mapy_okno.azyMars = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 4, 2), fi, 1);
		mapy_okno.wysMars = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 4, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 5, 3);
		mapy_okno.azyJowisz = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 5, 2), fi, 1);
		mapy_okno.wysJowisz = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 5, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 6, 3);
		mapy_okno.azySaturn = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 6, 2), fi, 1);
		mapy_okno.wysSaturn = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 6, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 7, 3);
		mapy_okno.azyUran = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 7, 2), fi, 1);
		mapy_okno.wysUran = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 7, 2), fi, 2);

		recPlaneta = Funkcje.planeta(danaD - liczba2000, 8, 3);
		mapy_okno.azyNeptun = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 8, 2), fi, 1);
		mapy_okno.wysNeptun = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 8, 2), fi, 2);

		mapy_okno.decMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 2);
		mapy_okno.recMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 3);
		mapy_okno.decWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 2);
		mapy_okno.recWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 3);
		mapy_okno.decMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 2);
		mapy_okno.recMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 3);
		mapy_okno.decJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 2);
		mapy_okno.recJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 3);
		mapy_okno.decSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 2);
		mapy_okno.recSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 3);
		mapy_okno.decUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 2);
		mapy_okno.recUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 3);
		mapy_okno.decNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 2);
		mapy_okno.recNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 3);
		mapy_okno.decSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2);
		mapy_okno.recSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15.0;
		mapy_okno.decMoon = Funkcje.ksiezyc(danaD, 'd');
		mapy_okno.recMoon = Funkcje.ksiezyc(danaD, 'r');

		// Must follow all the assignments above, because the rebuild reads them.
		mapy_okno.obliczpamiec();

		mapy_okno.setVisible(true);
	}

	/**
	 * Sets the date, time and clock offset on the orbit window; danaD goes onto its planszaplanety
	 * member rather than onto the window itself.
	 */
	void NacisnieciePrzyciskuPlanety(ActionEvent e) {
		planety_okno.rok = yyyy;
		planety_okno.miesiac = mm;
		planety_okno.dzien = ddc;
		planety_okno.godz = godzina;
		planety_okno.min = minuty;
		planety_okno.czaskorekta = czaskorekta;


		planety_okno.wysokosc = wymiary.height;
		planety_okno.szerokosc = wymiary.width;
		planety_okno.planszaplanety.danaD = danaD;


		planety_okno.setVisible(true);
	}

	/**
	 * Builds a fresh visibility window on every click from the year and the current coordinates,
	 * replacing the reference to any earlier one.
	 */
	void NacisnieciePrzyciskuWidocznoscPlanet(ActionEvent e) {
		okienkowidocznoscplanet = new OkienkoWidocznoscPlanet(yyyy, fi, lambda);
		okienkowidocznoscplanet.setVisible(true);
	}


	/**
	 * Pulls the current selections into the fields, sets fi and lambda for the chosen place, and
	 * redraws; called from init and from action.
	 */
	void ZmienDane() {
		// The year is parsed from the item text; month and day add 1 to their zero-based indices,
		// so index 0 in the day list is day 1.
		yyyy = Integer.parseInt(rok.getSelectedItem());
		mm = miesiac.getSelectedIndex() + 1;
		ddc = dzien.getSelectedIndex() + 1;
		// Hour and minute indices equal their values and are stored as float.
		godzina = godzinaP.getSelectedIndex();
		minuty = minutyP.getSelectedIndex();

		// szerokość i długość geograficzna wybranego miasta
		if (miasto.getSelectedIndex() == 0) {
			// The branches are independent ifs, not else-ifs, so all 69 tests run; exactly one
			// matches because each index 0 to 68 has its own branch. Example: index 46, Warszawa,
			// gives fi = 52.22 and lambda = 21.00.
			fi = 51.40;
			lambda = 19.68;
		}
		if (miasto.getSelectedIndex() == 1) {
			fi = 52.03;
			lambda = 23.12;
		}
		if (miasto.getSelectedIndex() == 2) {
			fi = 53.12;
			lambda = 23.17;
		}
		if (miasto.getSelectedIndex() == 3) {
			fi = 49.83;
			lambda = 19.07;
		}
		if (miasto.getSelectedIndex() == 4) {
			fi = 53.12;
			lambda = 18.00;
		}
		if (miasto.getSelectedIndex() == 5) {
			fi = 51.15;
			lambda = 23.48;
		}
		if (miasto.getSelectedIndex() == 6) {
			fi = 52.87;
			lambda = 20.63;
		}
		if (miasto.getSelectedIndex() == 7) {
			fi = 50.80;
			lambda = 19.12;
		}
		if (miasto.getSelectedIndex() == 8) {
			fi = 54.08;
			lambda = 19.40;
		}
		if (miasto.getSelectedIndex() == 9) {
			fi = 54.37;
			lambda = 18.63;
		}
		if (miasto.getSelectedIndex() == 10) {
			fi = 52.73;
			lambda = 15.25;
		}
		if (miasto.getSelectedIndex() == 11) {
			fi = 50.90;
			lambda = 15.73;
		}
		if (miasto.getSelectedIndex() == 12) {
			fi = 51.75;
			lambda = 18.07;
		}
		if (miasto.getSelectedIndex() == 13) {
			fi = 50.25;
			lambda = 19.00;
		}
		if (miasto.getSelectedIndex() == 14) {
			fi = 50.88;
			lambda = 20.62;
		}
		if (miasto.getSelectedIndex() == 15) {
			fi = 52.22;
			lambda = 18.27;
		}
		if (miasto.getSelectedIndex() == 16) {
			fi = 54.18;
			lambda = 16.18;
		}
		if (miasto.getSelectedIndex() == 17) {
			fi = 50.05;
			lambda = 19.93;
		}
		if (miasto.getSelectedIndex() == 18) {
			fi = 49.68;
			lambda = 21.75;
		}
		if (miasto.getSelectedIndex() == 19) {
			fi = 51.22;
			lambda = 16.17;
		}
		if (miasto.getSelectedIndex() == 20) {
			fi = 51.85;
			lambda = 16.57;
		}
		if (miasto.getSelectedIndex() == 21) {
			fi = 51.23;
			lambda = 22.57;
		}
		if (miasto.getSelectedIndex() == 22) {
			fi = 53.17;
			lambda = 22.08;
		}
		if (miasto.getSelectedIndex() == 23) {
			fi = 51.78;
			lambda = 19.47;
		}
		if (miasto.getSelectedIndex() == 24) {
			fi = 49.62;
			lambda = 20.68;
		}
		if (miasto.getSelectedIndex() == 25) {
			fi = 53.78;
			lambda = 20.50;
		}
		if (miasto.getSelectedIndex() == 26) {
			fi = 50.67;
			lambda = 17.93;
		}
		if (miasto.getSelectedIndex() == 27) {
			fi = 53.07;
			lambda = 21.57;
		}
		if (miasto.getSelectedIndex() == 28) {
			fi = 53.15;
			lambda = 16.73;
		}
		if (miasto.getSelectedIndex() == 29) {
			// Index 29 carries the same values as index 0, the same place listed twice.
			fi = 51.40;
			lambda = 19.68;
		}
		if (miasto.getSelectedIndex() == 30) {
			fi = 52.55;
			lambda = 19.70;
		}
		if (miasto.getSelectedIndex() == 31) {
			fi = 52.40;
			lambda = 16.90;
		}
		if (miasto.getSelectedIndex() == 32) {
			fi = 49.78;
			lambda = 22.77;
		}
		if (miasto.getSelectedIndex() == 33) {
			fi = 51.40;
			lambda = 21.17;
		}
		if (miasto.getSelectedIndex() == 34) {
			fi = 50.02;
			lambda = 22.00;
		}
		if (miasto.getSelectedIndex() == 35) {
			fi = 52.15;
			lambda = 22.27;
		}
		if (miasto.getSelectedIndex() == 36) {
			fi = 51.60;
			lambda = 18.75;
		}
		if (miasto.getSelectedIndex() == 37) {
			fi = 51.97;
			lambda = 20.15;
		}
		if (miasto.getSelectedIndex() == 38) {
			fi = 54.47;
			lambda = 17.03;
		}
		if (miasto.getSelectedIndex() == 39) {
			fi = 54.08;
			lambda = 22.93;
		}
		if (miasto.getSelectedIndex() == 40) {
			fi = 53.42;
			lambda = 14.58;
		}
		if (miasto.getSelectedIndex() == 41) {
			fi = 50.58;
			lambda = 21.68;
		}
		if (miasto.getSelectedIndex() == 42) {
			fi = 50.03;
			lambda = 21.00;
		}
		if (miasto.getSelectedIndex() == 43) {
			fi = 53.03;
			lambda = 18.62;
		}
		if (miasto.getSelectedIndex() == 44) {
			fi = 49.10;
			lambda = 22.65;
		}
		if (miasto.getSelectedIndex() == 45) {
			fi = 50.78;
			lambda = 16.28;
		}
		if (miasto.getSelectedIndex() == 46) {
			fi = 52.22;
			lambda = 21.00;
		}
		if (miasto.getSelectedIndex() == 47) {
			fi = 54.83;
			lambda = 18.30;
		}
		if (miasto.getSelectedIndex() == 48) {
			fi = 52.50;
			lambda = 19.05;
		}
		if (miasto.getSelectedIndex() == 49) {
			fi = 51.12;
			lambda = 17.03;
		}
		if (miasto.getSelectedIndex() == 50) {
			fi = 49.30;
			lambda = 19.95;
		}
		if (miasto.getSelectedIndex() == 51) {
			fi = 50.72;
			lambda = 23.25;
		}
		if (miasto.getSelectedIndex() == 52) {
			fi = 51.93;
			lambda = 15.50;
		}
		if (miasto.getSelectedIndex() == 53) {
			// Index 53, Amsterdam, starts the places listed after the Polish cities; the values
			// must stay in step with the addItem order in init.
			fi = 52.37;
			lambda = 4.90;
		}
		if (miasto.getSelectedIndex() == 54) {
			fi = 52.52;
			lambda = 13.40;
		}
		if (miasto.getSelectedIndex() == 55) {
			fi = 48.13;
			lambda = 17.10;
		}
		if (miasto.getSelectedIndex() == 56) {
			fi = 50.83;
			lambda = 4.35;
		}
		if (miasto.getSelectedIndex() == 57) {
			fi = 47.50;
			lambda = 19.05;
		}
		if (miasto.getSelectedIndex() == 58) {
			fi = 55.67;
			lambda = 12.57;
		}
		if (miasto.getSelectedIndex() == 59) {
			fi = 46.05;
			lambda = 14.50;
		}
		if (miasto.getSelectedIndex() == 60) {
			// Places west of Greenwich have negative longitude, as for index 60 here and index 68
			// below.
			fi = 40.38;
			lambda = -4.02;
		}
		if (miasto.getSelectedIndex() == 61) {
			fi = 38.12;
			lambda = 13.37;
		}
		if (miasto.getSelectedIndex() == 62) {
			fi = 48.87;
			lambda = 2.35;
		}
		if (miasto.getSelectedIndex() == 63) {
			fi = 50.08;
			lambda = 14.42;
		}
		if (miasto.getSelectedIndex() == 64) {
			fi = 41.88;
			lambda = 12.48;
		}
		if (miasto.getSelectedIndex() == 65) {
			fi = 59.32;
			lambda = 18.07;
		}
		if (miasto.getSelectedIndex() == 66) {
			fi = 35.90;
			lambda = 14.52;
		}
		if (miasto.getSelectedIndex() == 67) {
			fi = 48.22;
			lambda = 16.37;
		}
		if (miasto.getSelectedIndex() == 68) {
			fi = 28.26;
			lambda = -16.68;
		}

		// The image is rebuilt before the repaint request, so paint copies the new picture.
		obliczpamiec();
		repaint();
	}

	/**
	 * Old-style AWT action hook: any action event routed here, such as a changed choice or radio
	 * button, recomputes everything from scratch; returning true marks the event as handled.
	 */
	public boolean action(Event evt, Object arg) {
		ZmienDane();
		return true;
	}

	/**
	 * Redraws the whole off-screen image from the current fields: the Sun part in the style picked
	 * by wybordiagram, then the Moon's phase dates, rise, set, position and lit disk, then the
	 * selected planet's rise, set and position. It also sets danaD and czaskorekta, which
	 * czasgwiazdowy and the button handlers read, so the Sun part has to run before anything here
	 * that calls czasgwiazdowy.
	 */
	public void obliczpamiec() {
		// All drawing goes to the buffer's Graphics, which is released at the end of the method.
		Graphics g = img.getGraphics();

		data = new Date();
		double dana = 0;

		// Noon defaults to 12 h; both diagram branches overwrite it, and the Moon and planet
		// transits below are offsets from it.
		double gorowanieSlonca = 12;
		// Top-left corner and size, in pixels, of the bar chart.
		int x = 49;
		int y = 70;
		int dlX = 500;
		int dlY = 150;

		// Top-left corner of the dial's bounding square.
		int xkolowy = 20;
		int ykolowy = 60;

		// Offset in days added to each tried new-moon moment in the search below; the summer-time
		// test sets it.
		double kor = 0;

		// Scratch values reused for the Moon and then for the planet: half-arc, transit, rise and
		// set in hours, and their hour and minute parts; the initial 1s are overwritten before
		// use.
		double dlPlaneta = 1;
		double gorowaniePlaneta = 1;
		double wschodPlaneta = 1;
		double zachodPlaneta = 1;

		int dlgodzPlaneta = 1;
		int dlminPlaneta = 1;
		int gorgodzPlaneta = 1;
		int gorminPlaneta = 1;
		int zachgodzPlaneta = 1;
		int zachminPlaneta = 1;
		int wschgodzPlaneta = 1;
		int wschminPlaneta = 1;

		int i;
		int j;
		double dl;
		double stopnie;
		int dz;
		int min;
		int godz;
		int rok;
		int mie;
		int dlgodz;
		int dlmin;
		int gorgodz;
		int gormin;
		int wschgodz;
		int wschmin;
		int zachgodz;
		int zachmin;
		int czasgwiazdowymin;
		int czasgwiazdowygodz;
		int azymutM;
		int azymutS;
		int wysokoscM;
		int wysokoscS;


		// Bar colours: colorC for the time outside sunrise to sunset, then colorZ1, colorZ2 and
		// colorZ3 for ever darker twilight, matching the legend squares.
		Color colorTlo = new Color(3, 46, 63);
		Color colorC = new Color(200, 200, 200);
		Color colorZ1 = new Color(150, 150, 150);
		Color colorZ2 = new Color(100, 100, 100);
		Color colorZ3 = new Color(0, 0, 0);
		Color colorNoc = new Color(10, 10, 50);


		// dlX / 23 is integer division, so krokX = 21.0 pixels per hour; 24 hours span 504 px, 4
		// px past dlX, and the strip painted at x + dlX later covers that overshoot.
		float krokX = dlX / 23;

		g.setColor(colorTlo);
		g.setFont(opis);
		// Clears the whole image to the background colour, since every element is drawn again on
		// each call.
		g.fillRect(0, 0, 599, 900);

		// Only the label text of the selected radio button chooses between the two branches below.
		Checkbox znakdiagram = wybordiagram.getSelectedCheckbox();
		if (znakdiagram.getLabel() == "prostokątny") {

			// danaD is the Julian day of the chosen moment, with the time as a day fraction: 14:30
			// adds 14/24 + 30/1440 = 0.6042.
			double dd = ddc;
			dd = dd + (godzina / 24 + minuty / 1440);
			danaD = Funkcje.jd(dd, mm, yyyy);
			dd = ddc;
			// dana is the Julian day at 12:00 of the chosen date, used below for the Sun's
			// declination and for Funkcje.rczasu.
			dd = dd + 0.5;
			dana = Funkcje.jd(dd, mm, yyyy);

			g.setColor(Color.white);
			g.fillRect(x, y, dlX, dlY);
			g.setColor(colorZ3);
			// Four outlined legend squares 95 px apart; the fills that follow give three of them
			// the bar colours, and a solid black fifth square stands for astronomical night.
			for (i = 0; i < 4; i++)
				g.drawRect(x + 15 + i * 95, y + 12, 20, 20);

			g.setColor(colorC);
			g.fillRect(x + 15 + 95 + 1, y + 13, 19, 19);
			g.setColor(colorZ1);
			g.fillRect(x + 15 + 190 + 1, y + 13, 19, 19);
			g.setColor(colorZ2);
			g.fillRect(x + 15 + 285 + 1, y + 13, 19, 19);
			g.setColor(colorZ3);

			g.fillRect(x + 17 + 380 + 3, y + 12, 20, 20);

			g.drawString("dzień", x + 50, y + 27);
			g.drawString("świt zmierzch", x + 38 + 95, y + 21);
			g.drawString("cywilny", x + 38 + 95, y + 31);
			g.drawString("świt zmierzch", x + 38 + 190, y + 21);
			g.drawString("żeglarski", x + 38 + 190, y + 31);
			g.drawString("świt zmierzch", x + 38 + 285, y + 21);
			g.drawString("astronomiczny", x + 38 + 285, y + 31);
			g.drawString("noc", x + 42 + 380, y + 21);
			g.drawString("astronomiczna", x + 42 + 380, y + 31);

			g.setFont(skala);
			// Hour labels: each step of krokX from x adds one hour, giving labels 0 to 23, because
			// 49 + 24 * 21 = 553 is past the chart's right edge at 549.
			j = -1;
			for (i = x; i < (x + dlX); i = (int) (i + krokX)) {
				++j;
				g.setColor(Color.white);
				g.drawString(j + "", i - 4, y + dlY + 10);
				g.setColor(colorTlo);
				g.drawLine(i - 1, y + dlY, i - 1, y + dlY - 5);
			}

			// Lines at y + 44 and y + 145 frame the 100 px tall band that is painted from y + 45.
			g.drawLine(x, y + 44, x + dlX, y + 44);
			g.drawLine(x, y + 145, x + dlX, y + 145);

			// Funkcje.sundr with 'd' gives the Sun's declination at noon; the factor 180 / PI
			// turns its radians into the degrees Funkcje.t takes.
			stopnie = Funkcje.sundr(dana, 'd') * 180 / Math.PI;

			// Funkcje.t gives the hours from transit to the moment the Sun reaches the given
			// altitude, so twice its value for -0.85 degrees is counted as the day length.
			dl = 2 * Funkcje.t(stopnie, -0.85, fi);
			dlgodz = (int) dl;
			// Minutes are rounded and a rounded 60 is carried into the hour: 7.995 h gives 7 h and
			// round(59.7) = 60, shown as 8:00.
			dlmin = (int) Math.round((dl - dlgodz) * 60);
			if (dlmin == 60) {
				dlmin = 0;
				dlgodz = dlgodz + 1;
			}


			// Every 15 degrees of longitude east of 15 degrees moves transit one clock hour
			// earlier: lambda = 19.68 gives 12 - 0.312 = 11.688 h. The Funkcje.rczasu value is in
			// minutes, hence the division by 60.
			gorowanieSlonca = 12 - ((lambda - 15) / 15);
			gorowanieSlonca = gorowanieSlonca - Funkcje.rczasu(dana) / 60;

			g.setColor(Color.white);
			g.setFont(f);


			// When Funkcje.czasletni reports 1, clocks run one hour ahead, so noon moves an hour
			// later and kor and czaskorekta take their summer values.
			if (Funkcje.czasletni(ddc, mm, yyyy) == 1) {
				gorowanieSlonca = gorowanieSlonca + 1;


				g.drawString("czas letni", 254, 55);
				// 5/60 of a day is 2 h and the winter 2.5/60 is 1 h, the same hours as
				// czaskorekta.
				kor = 5.0 / 60.0;
				czaskorekta = 2.0f;
			}
			else {
				g.drawString("czas zimowy", 240, 55);
				kor = 2.5 / 60.0;
				czaskorekta = 1.0f;
			}

			// Funkcje.kalendarz supplies the date line drawn at the top of the image.
			g.drawString(Funkcje.kalendarz(ddc, mm, yyyy, 1), 90, 55);

			gorgodz = (int) gorowanieSlonca;
			gormin = (int) Math.round((gorowanieSlonca - gorgodz) * 60);
			if (gormin == 60) {
				gormin = 0;
				gorgodz = gorgodz + 1;
			}

			// Sunrise and sunset lie one Funkcje.t half-arc before and after noon, so the day is
			// symmetric about transit.
			double wschodSlonca = gorowanieSlonca - Funkcje.t(stopnie, -0.85, fi);
			wschgodz = (int) wschodSlonca;
			wschmin = (int) Math.round((wschodSlonca - wschgodz) * 60);
			if (wschmin == 60) {
				wschmin = 0;
				wschgodz = wschgodz + 1;
			}

			double zachodSlonca = gorowanieSlonca + Funkcje.t(stopnie, -0.85, fi);
			zachgodz = (int) zachodSlonca;
			zachmin = (int) Math.round((zachodSlonca - zachgodz) * 60);
			if (zachmin == 60) {
				zachmin = 0;
				zachgodz = zachgodz + 1;
			}

			g.setColor(colorTlo);
			// Vertical mark at noon: 11.9 h lands at 49 + 21 * 11.9, about 298 px.
			g.drawLine(x + (int) (krokX * gorowanieSlonca), y + 45, x + (int) (krokX * gorowanieSlonca), y + 145);

			// Bands are layered: first everything outside sunrise to sunset in the lightest
			// colour, then each darker colour over the shorter span before its dawn and after its
			// dusk, so darker colours must be painted after lighter ones.
			g.setColor(colorC);
			g.fillRect(x, y + 45, (int) (krokX * wschodSlonca), 100);
			// The evening piece runs from sunset to hour 24, with its width rounded.
			g.fillRect(x + (int) (krokX * zachodSlonca), y + 45, (int) Math.round(krokX * (24 - zachodSlonca)), 100);

			// Each twilight limit uses Funkcje.t with a lower solar altitude: -6, -12 and -18
			// degrees for the three kinds named in the legend.
			double wzm1 = gorowanieSlonca - Funkcje.t(stopnie, -6, fi);
			double zzm1 = gorowanieSlonca + Funkcje.t(stopnie, -6, fi);
			g.setColor(colorZ1);
			g.fillRect(x, y + 45, (int) (krokX * wzm1), 100);
			g.fillRect(x + (int) (krokX * zzm1), y + 45, (int) Math.round(krokX * (24 - zzm1)), 100);
			double wzm2 = gorowanieSlonca - Funkcje.t(stopnie, -12, fi);
			double zzm2 = gorowanieSlonca + Funkcje.t(stopnie, -12, fi);
			g.setColor(colorZ2);
			g.fillRect(x, y + 45, (int) (krokX * wzm2), 100);
			g.fillRect(x + (int) (krokX * zzm2), y + 45, (int) Math.round(krokX * (24 - zzm2)), 100);
			double wzm3 = gorowanieSlonca - Funkcje.t(stopnie, -18, fi);
			double zzm3 = gorowanieSlonca + Funkcje.t(stopnie, -18, fi);
			g.setColor(colorZ3);
			g.fillRect(x, y + 45, (int) (krokX * wzm3), 100);
			g.fillRect(x + (int) (krokX * zzm3), y + 45, (int) Math.round(krokX * (24 - zzm3)), 100);

			g.setColor(colorTlo);
			// Covers the few pixels that bars ending at hour 24 draw past the chart's right edge.
			g.fillRect(x + dlX, y, 20, dlY);

			g.setColor(Color.white);
			// Single-digit minutes get a leading 0; the same pattern formats every time shown
			// below.
			if (dlmin > 9) g.drawString("długość dnia: " + dlgodz + ":" + dlmin, 300, 290);
			else g.drawString("długość dnia: " + dlgodz + ":0" + dlmin, 300, 290);

			if (wschmin > 9) g.drawString("wschód Słońca: " + wschgodz + ":" + wschmin, 100, 270);
			else g.drawString("wschód Słońca: " + wschgodz + ":0" + wschmin, 100, 270);

			if (zachmin > 9) g.drawString("zachód Słońca: " + zachgodz + ":" + zachmin, 100, 290);
			else g.drawString("zachód Słońca: " + zachgodz + ":0" + zachmin, 100, 290);

			if (gormin > 9) g.drawString("górowanie Słońca: " + gorgodz + ":" + gormin, 300, 270);
			else g.drawString("górowanie Słońca: " + gorgodz + ":0" + gormin, 300, 270);

			// The Sun's position at the selected moment: the hour angle is local sidereal time
			// minus right ascension in hours, and horyzont gives azimuth for 1 and altitude for 2.
			double recSlonce = Funkcje.sun(danaD - liczba2000, 3) / 15;
			double azymutSlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD - liczba2000, 2), fi, 1);
			double wysokoscSlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD - liczba2000, 2), fi, 2);
			// Whole degrees truncate toward zero and arcminutes are taken as absolute values, so
			// -12.5 shows as -12°30'.
			azymutS = (int) azymutSlonce;
			azymutM = Math.abs((int) ((azymutSlonce - azymutS) * 60));
			wysokoscS = (int) wysokoscSlonce;
			wysokoscM = Math.abs((int) ((wysokoscSlonce - wysokoscS) * 60));

			// Sidereal hours and minutes are both truncated, not rounded.
			czasgwiazdowygodz = (int) czasgwiazdowy(danaD);
			czasgwiazdowymin = (int) ((czasgwiazdowy(danaD) - czasgwiazdowygodz) * 60);

			// Between 0 and -1 degree the truncated degrees are 0 and carry no sign, so a minus is
			// written by hand: -0.5 prints as -0°30'.
			if (azymutSlonce < 0.0 && azymutSlonce > -1.0) {
				g.drawString("azymut: -" + azymutS + "°" + azymutM + "'", 100, 310);
			}
			else {
				g.drawString("azymut: " + azymutS + "°" + azymutM + "'", 100, 310);
			}

			if (wysokoscSlonce < 0.0 && wysokoscSlonce > -1.0) {
				g.drawString("wysokość: -" + wysokoscS + "°" + wysokoscM + "'", 300, 310);
			}
			else {
				g.drawString("wysokość: " + wysokoscS + "°" + wysokoscM + "'", 300, 310);
			}

			if (czasgwiazdowymin > 9) {
				g.drawString("czas gwiazdowy: " + czasgwiazdowygodz + ":" + czasgwiazdowymin, 210, 350);
			}
			else {
				g.drawString("czas gwiazdowy: " + czasgwiazdowygodz + ":0" + czasgwiazdowymin, 210, 350);
			}
		}

		// Dial: a 300 px black disk with a white one-degree mark every 15 degrees, one per hour;
		// 12 is at the top, 18 on the right, 0 at the bottom and 6 on the left.
		if (znakdiagram.getLabel() == "kołowy") {
			g.setColor(Color.black);
			g.fillOval(xkolowy, ykolowy, 300, 300);

			g.setColor(Color.white);
			for (i = 0; i < 360; i = i + 15) {
				g.fillArc(xkolowy, ykolowy, 300, 300, i, 1);
			}

			// The cream inner disk stands for daylight; the night and twilight arcs are painted
			// over it.
			Color colorDzien = new Color(255, 255, 220);
			g.setColor(colorDzien);
			g.fillOval(xkolowy + 10, ykolowy + 10, 280, 280);
			g.setColor(Color.white);
			g.drawString("12", xkolowy + 144, ykolowy - 5);
			g.drawString("18", xkolowy + 305, ykolowy + 152);
			g.drawString("0", xkolowy + 149, ykolowy + 312);
			g.drawString("6", xkolowy - 10, ykolowy + 155);

			g.setFont(f);
			g.drawString(Funkcje.kalendarz(ddc, mm, yyyy, 1), 370, 110);

			// Same danaD and dana as in the bar branch; everything after the two branches reads
			// them.
			double dd = ddc;
			dd = dd + (godzina / 24 + minuty / 1440);


			danaD = Funkcje.jd(dd, mm, yyyy);
			dd = ddc;
			dd = dd + 0.5;
			dana = Funkcje.jd(dd, mm, yyyy);

			stopnie = Funkcje.sundr(dana, 'd') * 180 / Math.PI;

			dl = 2 * Funkcje.t(stopnie, -0.85, fi);
			dlgodz = (int) dl;
			dlmin = (int) Math.round((dl - dlgodz) * 60);
			if (dlmin == 60) {
				dlmin = 0;
				dlgodz = dlgodz + 1;
			}


			// Noon, the summer-time shift and both offsets are computed exactly as in the bar
			// branch.
			gorowanieSlonca = 12 - ((lambda - 15) / 15);
			gorowanieSlonca = gorowanieSlonca - Funkcje.rczasu(dana) / 60;

			if (Funkcje.czasletni(ddc, mm, yyyy) == 1) {
				gorowanieSlonca = gorowanieSlonca + 1;


				g.drawString("czas letni", 370, 90);
				kor = 5.0 / 60.0;
				czaskorekta = 2.0f;
			}
			else {
				g.drawString("czas zimowy", 370, 90);
				kor = 2.5 / 60.0;
				czaskorekta = 1.0f;
			}
			g.setColor(Color.white);
			g.setFont(f);

			gorgodz = (int) gorowanieSlonca;
			gormin = (int) Math.round((gorowanieSlonca - gorgodz) * 60);
			if (gormin == 60) {
				gormin = 0;
				gorgodz = gorgodz + 1;
			}

			stopnie = Funkcje.sundr(dana, 'd') * 180 / Math.PI;
			double wschodSlonca = gorowanieSlonca - Funkcje.t(stopnie, -0.85, fi);
			wschgodz = (int) wschodSlonca;
			wschmin = (int) Math.round((wschodSlonca - wschgodz) * 60);
			if (wschmin == 60) {
				wschmin = 0;
				wschgodz = wschgodz + 1;
			}

			double zachodSlonca = gorowanieSlonca + Funkcje.t(stopnie, -0.85, fi);
			zachgodz = (int) zachodSlonca;
			zachmin = (int) Math.round((zachodSlonca - zachgodz) * 60);
			if (zachmin == 60) {
				zachmin = 0;
				zachgodz = zachgodz + 1;
			}


			// łuki od godziny 0 na dole tarczy, 12 na górze
			Color colorZmC = new Color(200, 200, 255);
			g.setColor(colorZmC);

			// dl becomes the hours outside sunrise to sunset. Hour h sits at AWT angle 270 - 15h,
			// counted counterclockwise from 3 o'clock, so 0 h is at 270 (bottom) and 6 h at 180
			// (left). The arc starts at sunrise and sweeps counterclockwise through midnight to
			// sunset: sunrise at 6.0 with a 12 h day starts at 180 and spans 180.
			dl = 24 - dl;
			g.fillArc(xkolowy + 10, ykolowy + 10, 280, 280,
					(int) (360 - (90 + 360 * wschodSlonca / 24)), (int) (360 * dl / 24));


			Color colorZmZ = new Color(100, 100, 255);
			g.setColor(colorZmZ);
			double wzm1 = gorowanieSlonca - Funkcje.t(stopnie, -6, fi);

			// Each darker arc starts at its own dawn limit and spans 24 h minus twice its
			// half-arc, so it lies inside the previous, lighter arc.
			dl = 24 - 2 * Funkcje.t(stopnie, -6, fi);
			g.fillArc(xkolowy + 10, ykolowy + 10, 280, 280,
					(int) (360 - (90 + 360 * wzm1 / 24)), (int) (360 * dl / 24));

			Color colorZmA = new Color(10, 10, 100);
			g.setColor(colorZmA);
			double wzm2 = gorowanieSlonca - Funkcje.t(stopnie, -12, fi);

			dl = 24 - 2 * Funkcje.t(stopnie, -12, fi);
			g.fillArc(xkolowy + 10, ykolowy + 10, 280, 280,
					(int) (360 - (90 + 360 * wzm2 / 24)), (int) (360 * dl / 24));


			g.setColor(colorNoc);
			double wzm3 = gorowanieSlonca - Funkcje.t(stopnie, -18, fi);

			dl = 24 - 2 * Funkcje.t(stopnie, -18, fi);
			g.fillArc(xkolowy + 10, ykolowy + 10, 280, 280,
					(int) (360 - (90 + 360 * wzm3 / 24)), (int) (360 * dl / 24));

			Color colorG = new Color(255, 255, 0);
			g.setColor(colorG);
			// A one-degree yellow wedge marks noon on the dial.
			g.fillArc(xkolowy + 10, ykolowy + 10, 280, 280,
					(int) (360 - (90 + 360 * gorowanieSlonca / 24)), 1);

			g.setColor(Color.white);
			// The times are listed beside the dial in the same format as in the bar branch.
			if (dlmin > 9) g.drawString("długość dnia: " + dlgodz + ":" + dlmin, 370, 210);
			else g.drawString("długość dnia: " + dlgodz + ":0" + dlmin, 370, 210);

			if (wschmin > 9) g.drawString("wschód Słońca: " + wschgodz + ":" + wschmin, 370, 150);
			else g.drawString("wschód Słońca: " + wschgodz + ":0" + wschmin, 370, 150);

			if (zachmin > 9) g.drawString("zachód Słońca: " + zachgodz + ":" + zachmin, 370, 190);
			else g.drawString("zachód Słońca: " + zachgodz + ":0" + zachmin, 370, 190);

			if (gormin > 9) g.drawString("górowanie Słońca: " + gorgodz + ":" + gormin, 370, 170);
			else g.drawString("górowanie Słońca: " + gorgodz + ":0" + gormin, 370, 170);

			double recSlonce = Funkcje.sun(danaD - liczba2000, 3) / 15;
			double azymutSlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD - liczba2000, 2), fi, 1);
			double wysokoscSlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD - liczba2000, 2), fi, 2);
			azymutS = (int) azymutSlonce;
			azymutM = Math.abs((int) ((azymutSlonce - azymutS) * 60));
			wysokoscS = (int) wysokoscSlonce;
			wysokoscM = Math.abs((int) ((wysokoscSlonce - wysokoscS) * 60));

			czasgwiazdowygodz = (int) czasgwiazdowy(danaD);
			czasgwiazdowymin = (int) ((czasgwiazdowy(danaD) - czasgwiazdowygodz) * 60);

			if (azymutSlonce < 0.0 && azymutSlonce > -1.0) {
				g.drawString("azymut: -" + azymutS + "°" + azymutM + "'", 370, 250);
			}
			else {
				g.drawString("azymut: " + azymutS + "°" + azymutM + "'", 370, 250);
			}

			if (wysokoscSlonce < 0.0 && wysokoscSlonce > -1.0) {
				g.drawString("wysokość: -" + wysokoscS + "°" + wysokoscM + "'", 370, 270);
			}
			else {
				g.drawString("wysokość: " + wysokoscS + "°" + wysokoscM + "'", 370, 270);
			}

			if (czasgwiazdowymin > 9) {
				g.drawString("czas gwiazdowy: " + czasgwiazdowygodz + ":" + czasgwiazdowymin, 370, 310);
			}
			else {
				g.drawString("czas gwiazdowy: " + czasgwiazdowygodz + ":0" + czasgwiazdowymin, 370, 310);
			}
		}





		// szukanie ostatniego nowiu przed wybraną datą
		g.setColor(Color.white);
		// The lunation counter k starts from a figure that grows with the years since 1900,
		// lowered by 2 so that the search begins below it. Whole values of k are new moons; the
		// quarters further down use k + 0.25, 0.5 and 0.75.
		double k = (int) ((yyyy - 1900) * 12.3685) - 2;
		double datanowiu;
		// Steps k up until the new-moon moment plus kor reaches danaD, then steps back once,
		// leaving the last new moon whose moment plus kor lies before the chosen moment; the body
		// always runs at least once.
		do {
			k += 1.0;
			datanowiu = Funkcje.momentFK(k) + kor;
		} while (datanowiu < danaD);
		k -= 1.0;
		// The moment is recomputed without kor, so the dates shown and the age below use
		// Funkcje.momentFK as it is.
		datanowiu = Funkcje.momentFK(k);
		// Age of the Moon in days at the selected moment, which sets the shading of the disk.
		double iloscdniD = danaD - datanowiu;

		g.setFont(tytul);
		g.drawString("Księżyc", 250, 400);

		// Year and month of the new moon, taken from its Julian day.
		rok = Funkcje.jdYYYY(datanowiu);
		mie = Funkcje.jdMM(datanowiu);
		// jdDD returns the day with a fraction. The fraction is split into hours and minutes of
		// UT, and a rounded 60 minutes is carried into the hour.
		double dd = Funkcje.jdDD(datanowiu);
		// Example: dd = 14.6 gives day 14, 0.6 * 24 = 14.4 gives hour 14, and round(0.4 * 60) = 24
		// minutes.
		dz = (int) dd;
		godz = (int) ((dd - dz) * 24);
		min = (int) Math.round((((dd - dz) * 24 - godz) * 60));
		if (min == 60) {
			min = 0;
			godz = godz + 1;
		}

		g.setFont(f);
		// Months below 10 get a leading 0 in the date and minutes below 10 in the time, giving
		// four formats.
		if (mie < 10) {
			if (min > 9) {
				g.drawString("nów: " + dz + ".0" + mie + "." + rok + "  " +
						godz + ":" + min + "(UT)", 49, 450);
			}
			else {
				g.drawString("nów: " + dz + ".0" + mie + "." + rok + "  " +
						godz + ":0" + min + "(UT)", 49, 450);
			}
		}
		else {
			if (min > 9) {
				g.drawString("nów: " + dz + "." + mie + "." + rok + "  " +
						godz + ":" + min + "(UT)", 49, 450);
			}
			else {
				g.drawString("nów: " + dz + "." + mie + "." + rok + "  " +
						godz + ":0" + min + "(UT)", 49, 450);
			}
		}


		// First quarter of the same lunation, a quarter step of k after the new moon.
		datanowiu = Funkcje.momentFK(k + 0.25);

		g.setFont(tytul);
		g.drawString("Księżyc", 250, 400);

		rok = Funkcje.jdYYYY(datanowiu);
		mie = Funkcje.jdMM(datanowiu);
		dd = Funkcje.jdDD(datanowiu);
		dz = (int) dd;
		godz = (int) ((dd - dz) * 24);
		min = (int) Math.round((((dd - dz) * 24 - godz) * 60));
		if (min == 60) {
			min = 0;
			godz = godz + 1;
		}

		g.setFont(f);
		if (mie < 10) {
			if (min > 9) {
				g.drawString("I kwadra: " + dz + ".0" + mie + "." + rok + "  " +
						godz + ":" + min + "(UT)", 49, 470);
			}
			else {
				g.drawString("I kwadra: " + dz + ".0" + mie + "." + rok + "  " +
						godz + ":0" + min + "(UT)", 49, 470);
			}
		}
		else {
			if (min > 9) {
				g.drawString("I kwadra: " + dz + "." + mie + "." + rok + "  " +
						godz + ":" + min + "(UT)", 49, 470);
			}
			else {
				g.drawString("I kwadra: " + dz + "." + mie + "." + rok + "  " +
						godz + ":0" + min + "(UT)", 49, 470);
			}
		}


		// Full moon, half a step after the new moon.
		datanowiu = Funkcje.momentFK(k + 0.5);

		g.setFont(tytul);
		g.drawString("Księżyc", 250, 400);

		rok = Funkcje.jdYYYY(datanowiu);
		mie = Funkcje.jdMM(datanowiu);
		dd = Funkcje.jdDD(datanowiu);
		dz = (int) dd;
		godz = (int) ((dd - dz) * 24);
		min = (int) Math.round((((dd - dz) * 24 - godz) * 60));
		if (min == 60) {
			min = 0;
			godz = godz + 1;
		}

		g.setFont(f);
		if (mie < 10) {
			if (min > 9) {
				g.drawString("pełnia: " + dz + ".0" + mie + "." + rok + "  " +
						godz + ":" + min + "(UT)", 49, 490);
			}
			else {
				g.drawString("pełnia: " + dz + ".0" + mie + "." + rok + "  " +
						godz + ":0" + min + "(UT)", 49, 490);
			}
		}
		else {
			if (min > 9) {
				g.drawString("pełnia: " + dz + "." + mie + "." + rok + "  " +
						godz + ":" + min + "(UT)", 49, 490);
			}
			else {
				g.drawString("pełnia: " + dz + "." + mie + "." + rok + "  " +
						godz + ":0" + min + "(UT)", 49, 490);
			}
		}


		// Last quarter, three quarters of a step after the new moon.
		datanowiu = Funkcje.momentFK(k + 0.75);

		g.setFont(tytul);
		g.drawString("Księżyc", 250, 400);

		rok = Funkcje.jdYYYY(datanowiu);
		mie = Funkcje.jdMM(datanowiu);
		dd = Funkcje.jdDD(datanowiu);
		dz = (int) dd;
		godz = (int) ((dd - dz) * 24);
		min = (int) Math.round((((dd - dz) * 24 - godz) * 60));
		if (min == 60) {
			min = 0;
			godz = godz + 1;
		}

		g.setFont(f);
		if (mie < 10) {
			if (min > 9) {
				g.drawString("III kwadra: " + dz + ".0" + mie + "." + rok + "  " +
						godz + ":" + min + "(UT)", 49, 510);
			}
			else {
				g.drawString("III kwadra: " + dz + ".0" + mie + "." + rok + "  " +
						godz + ":0" + min + "(UT)", 49, 510);
			}
		}
		else {
			if (min > 9) {
				g.drawString("III kwadra: " + dz + "." + mie + "." + rok + "  " +
						godz + ":" + min + "(UT)", 49, 510);
			}
			else {
				g.drawString("III kwadra: " + dz + "." + mie + "." + rok + "  " +
						godz + ":0" + min + "(UT)", 49, 510);
			}
		}



		// Moon rise and set: the half-arc above -0.5 degrees comes from the Moon's declination at
		// the selected moment.
		dlPlaneta = Funkcje.t(Funkcje.ksiezyc(danaD, 'd'), -0.5, fi);

		// Transit is the Sun's clock noon plus the Moon's right ascension minus the Sun's, in
		// hours: noon 11.7 with the Moon at 20 h and the Sun at 6 h gives 25.7, folded below to
		// 1.7 h.
		gorowaniePlaneta = gorowanieSlonca + (Funkcje.ksiezyc(dana, 'r') - Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, (int) godzina, 0, 0, 0), 3) / 15.0);
		// One add or subtract folds the time into 0 to 24; a value of exactly 24 is kept.
		if (gorowaniePlaneta < 0.0) gorowaniePlaneta = gorowaniePlaneta + 24.0;
		if (gorowaniePlaneta > 24) gorowaniePlaneta = gorowaniePlaneta - 24.0;

		gorgodzPlaneta = (int) gorowaniePlaneta;
		gorminPlaneta = (int) Math.round((gorowaniePlaneta - gorgodzPlaneta) * 60);
		if (gorminPlaneta == 60) {
			gorminPlaneta = 0;
			gorgodzPlaneta = gorgodzPlaneta + 1;
		}

		// Rise and set are transit minus and plus the half-arc, each folded the same way.
		wschodPlaneta = gorowaniePlaneta - dlPlaneta;
		if (wschodPlaneta < 0.0) wschodPlaneta = wschodPlaneta + 24.0;
		if (wschodPlaneta > 24) wschodPlaneta = wschodPlaneta - 24.0;

		wschgodzPlaneta = (int) wschodPlaneta;
		wschminPlaneta = (int) Math.round((wschodPlaneta - wschgodzPlaneta) * 60);
		if (wschminPlaneta == 60) {
			wschminPlaneta = 0;
			wschgodzPlaneta = wschgodzPlaneta + 1;
		}

		zachodPlaneta = gorowaniePlaneta + dlPlaneta;
		if (zachodPlaneta < 0.0) zachodPlaneta = zachodPlaneta + 24.0;
		if (zachodPlaneta > 24) zachodPlaneta = zachodPlaneta - 24.0;
		zachgodzPlaneta = (int) zachodPlaneta;
		zachminPlaneta = (int) Math.round((zachodPlaneta - zachgodzPlaneta) * 60);
		if (zachminPlaneta == 60) {
			zachminPlaneta = 0;
			zachgodzPlaneta = zachgodzPlaneta + 1;
		}

		// Time above the horizon is the full arc, twice the half-arc.
		dlPlaneta = 2 * dlPlaneta;
		dlgodzPlaneta = (int) dlPlaneta;
		dlminPlaneta = (int) Math.round((dlPlaneta - dlgodzPlaneta) * 60);
		if (dlminPlaneta == 60) {
			dlminPlaneta = 0;
			dlgodzPlaneta = dlgodzPlaneta + 1;
		}

		if (gorminPlaneta > 9) g.drawString("górowanie: " + gorgodzPlaneta + ":" + gorminPlaneta, 300, 560);
		else g.drawString("górowanie: " + gorgodzPlaneta + ":0" + gorminPlaneta, 300, 560);

		if (wschminPlaneta > 9) g.drawString("wschód: " + wschgodzPlaneta + ":" + wschminPlaneta, 100, 560);
		else g.drawString("wschód: " + wschgodzPlaneta + ":0" + wschminPlaneta, 100, 560);

		if (zachminPlaneta > 9) g.drawString("zachód: " + zachgodzPlaneta + ":" + zachminPlaneta, 100, 580);
		else g.drawString("zachód: " + zachgodzPlaneta + ":0" + zachminPlaneta, 100, 580);

		if (dlminPlaneta > 9) g.drawString("nad horyzontem: " + dlgodzPlaneta + ":" + dlminPlaneta, 300, 580);
		else g.drawString("nad horyzontem: " + dlgodzPlaneta + ":0" + dlminPlaneta, 300, 580);

		// The Moon's azimuth and altitude at danaD, formatted like the Sun's.
		double recKsiezyc = Funkcje.ksiezyc(danaD, 'r');
		double azymutKsiezyc = horyzont(czasgwiazdowy(danaD) - recKsiezyc, Funkcje.ksiezyc(danaD, 'd'), fi, 1);
		double wysokoscKsiezyc = horyzont(czasgwiazdowy(danaD) - recKsiezyc, Funkcje.ksiezyc(danaD, 'd'), fi, 2);
		azymutS = (int) azymutKsiezyc;
		azymutM = Math.abs((int) ((azymutKsiezyc - azymutS) * 60));
		wysokoscS = (int) wysokoscKsiezyc;
		wysokoscM = Math.abs((int) ((wysokoscKsiezyc - wysokoscS) * 60));

		czasgwiazdowygodz = (int) czasgwiazdowy(danaD);
		czasgwiazdowymin = (int) ((czasgwiazdowy(danaD) - czasgwiazdowygodz) * 60);

		if (azymutKsiezyc < 0.0 && azymutKsiezyc > -1.0) {
			g.drawString("azymut: -" + azymutS + "°" + azymutM + "'", 100, 600);
		}
		else {
			g.drawString("azymut: " + azymutS + "°" + azymutM + "'", 100, 600);
		}

		if (wysokoscKsiezyc < 0.0 && wysokoscKsiezyc > -1.0) {
			g.drawString("wysokość: -" + wysokoscS + "°" + wysokoscM + "'", 300, 600);
		}
		else {
			g.drawString("wysokość: " + wysokoscS + "°" + wysokoscM + "'", 300, 600);
		}


		// The phase disk's box: top-left corner (375, 430) and radius 50.
		int xk = 375;
		int yk = 430;
		int rK = 50;


		// drawImage draws whatever of the picture has loaded; passing this as observer lets
		// imageUpdate rebuild the buffer once loading completes.
		Image art = getImage(getDocumentBase(), "moon_g.jpg");
		g.drawImage(art, xk + 1, yk + 1, this);

		// The shadow is drawn in black over the picture.
		g.setColor(colorZ3);


		// zacienienie tarczy: półokrąg i półelipsa zależna od wieku Księżyca
		double miesiacS = Funkcje.momentFK(k + 1.0) - Funkcje.momentFK(k);
		// miesiacS is the length of the current lunation, P below. For each row xd from -50 to 50,
		// one horizontal line runs from the circle's edge (left when znak is -1, right when it is
		// 1) to a half-ellipse whose horizontal semi-axis is b.
		int znak;
		double b;
		double a;
		double y1;
		double y2;
		a = rK;
		// In the first half b = 50 cos(age / (P/4) * 90°): at age 0, b = 50 and each line spans
		// the whole row; at P/4, b = 0 and only the left half is dark; at P/2, b = -50 and the
		// lines have no length.
		if (iloscdniD <= miesiacS/2.0) {
			znak = -1;
			b = rK * Math.cos(iloscdniD/(miesiacS/4) * (Math.PI / 2.0));
		}
		else {
			// In the second half the shadow grows from the right: b starts again at 50 at P/2 (no
			// shadow), reaches 0 at 3P/4 (right half dark) and -50 at P, where each line spans the
			// whole row.
			znak = 1; 
			b = rK * Math.cos((iloscdniD - miesiacS/2.0)/(miesiacS/4) * (Math.PI / 2.0));
		}
		// xd is the vertical offset and y1 and y2 are horizontal offsets, all from the disk centre
		// (xk + rK, yk + rK); with a = rK the half-ellipse meets the circle at the top and bottom.
		for (double xd = -rK; xd<=rK; xd = xd + 1) {
			y1 = znak*Math.sqrt(rK * rK - xd * xd);
			y2 = b*Math.sqrt(1 - xd*xd/(a*a));
			g.drawLine((int) Math.round(y1) + xk + rK, (int) Math.round(xd) + yk + rK, (int) Math.round(y2) + xk + rK,
					(int) Math.round(xd) + yk + rK);
		}


		g.setFont(tytul);
		g.setColor(Color.white);
		// Only the block whose name equals the selected label is drawn; each repeats the same
		// steps with its planet number: 1 Merkury, 2 Wenus, 4 Mars, 5 Jowisz, 6 Saturn, 7 Uran, 8
		// Neptun.
		Checkbox wybranaPlaneta = grupa2.getSelectedCheckbox();
		if (wybranaPlaneta.getLabel() == "Merkury") {


			g.drawString("Merkury", 250, 800);
			g.setFont(f);

			// Half-arc above -0.5 degrees, from the planet's declination at 0 h of the date.
			dlPlaneta = Funkcje.t(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 2), -0.5, fi);

			// Transit is offset from the Sun's clock noon by the difference in right ascension, in
			// hours, as for the Moon, but with both values taken at 0 h of the date.
			gorowaniePlaneta = gorowanieSlonca +
					(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 3) -
							Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15.0);

			// Folds transit into 0 to 24 before it is split into hours and minutes.
			if (gorowaniePlaneta < 0.0) gorowaniePlaneta = gorowaniePlaneta + 24.0;
			if (gorowaniePlaneta > 24) gorowaniePlaneta = gorowaniePlaneta - 24.0;

			gorgodzPlaneta = (int) gorowaniePlaneta;
			gorminPlaneta = (int) Math.round((gorowaniePlaneta - gorgodzPlaneta) * 60);
			if (gorminPlaneta == 60) {
				gorminPlaneta = 0;
				gorgodzPlaneta = gorgodzPlaneta + 1;
			}

			// Rise comes the half-arc before transit and set the half-arc after, each folded into
			// 0 to 24.
			wschodPlaneta = gorowaniePlaneta - dlPlaneta;
			if (wschodPlaneta < 0.0) wschodPlaneta = wschodPlaneta + 24.0;
			if (wschodPlaneta > 24) wschodPlaneta = wschodPlaneta - 24.0;

			wschgodzPlaneta = (int) wschodPlaneta;
			wschminPlaneta = (int) Math.round((wschodPlaneta - wschgodzPlaneta) * 60);
			if (wschminPlaneta == 60) {
				wschminPlaneta = 0;
				wschgodzPlaneta = wschgodzPlaneta + 1;
			}

			zachodPlaneta = gorowaniePlaneta + dlPlaneta;
			if (zachodPlaneta < 0.0) zachodPlaneta = zachodPlaneta + 24.0;
			if (zachodPlaneta > 24) zachodPlaneta = zachodPlaneta - 24.0;
			zachgodzPlaneta = (int) zachodPlaneta;
			zachminPlaneta = (int) Math.round((zachodPlaneta - zachgodzPlaneta) * 60);
			if (zachminPlaneta == 60) {
				zachminPlaneta = 0;
				zachgodzPlaneta = zachgodzPlaneta + 1;
			}

			// The full arc is shown as time above the horizon.
			dlPlaneta = 2 * dlPlaneta;
			dlgodzPlaneta = (int) dlPlaneta;
			dlminPlaneta = (int) Math.round((dlPlaneta - dlgodzPlaneta) * 60);
			if (dlminPlaneta == 60) {
				dlminPlaneta = 0;
				dlgodzPlaneta = dlgodzPlaneta + 1;
			}

			// The four times are laid out in two columns at x = 100 and x = 300.
			if (gorminPlaneta > 9) g.drawString("górowanie: " + gorgodzPlaneta + ":" + gorminPlaneta, 300, 840);
			else g.drawString("górowanie: " + gorgodzPlaneta + ":0" + gorminPlaneta, 300, 840);

			if (wschminPlaneta > 9) g.drawString("wschód: " + wschgodzPlaneta + ":" + wschminPlaneta, 100, 840);
			else g.drawString("wschód: " + wschgodzPlaneta + ":0" + wschminPlaneta, 100, 840);

			if (zachminPlaneta > 9) g.drawString("zachód: " + zachgodzPlaneta + ":" + zachminPlaneta, 100, 860);
			else g.drawString("zachód: " + zachgodzPlaneta + ":0" + zachminPlaneta, 100, 860);

			if (dlminPlaneta > 9) g.drawString("nad horyzontem: " + dlgodzPlaneta + ":" + dlminPlaneta, 300, 860);
			else g.drawString("nad horyzontem: " + dlgodzPlaneta + ":0" + dlminPlaneta, 300, 860);

			// Azimuth and altitude use the selected moment, unlike rise and set, which use 0 h of
			// the date.
			double recPlaneta = Funkcje.planeta(danaD - liczba2000, 1, 3);
			double azymutPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 1, 2), fi, 1);
			double wysokoscPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 1, 2), fi, 2);
			azymutS = (int) azymutPlaneta;
			azymutM = Math.abs((int) ((azymutPlaneta - azymutS) * 60));
			wysokoscS = (int) wysokoscPlaneta;
			wysokoscM = Math.abs((int) ((wysokoscPlaneta - wysokoscS) * 60));

			// Keeps the minus sign for values between 0 and -1 degree.
			if (azymutPlaneta < 0.0 && azymutPlaneta > -1.0) {
				g.drawString("azymut: -" + azymutS + "°" + azymutM + "'", 100, 880);
			}
			else {
				g.drawString("azymut: " + azymutS + "°" + azymutM + "'", 100, 880);
			}

			if (wysokoscPlaneta < 0.0 && wysokoscPlaneta > -1.0) {
				g.drawString("wysokość: -" + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
			else {
				g.drawString("wysokość: " + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
		}

		if (wybranaPlaneta.getLabel() == "Wenus") {


			// Same steps as the Merkury block, with planet number 2.
			g.drawString("Wenus", 250, 800);
			g.setFont(f);

			// Declination of planet 2 at 0 h of the date sets its half-arc.
			dlPlaneta = Funkcje.t(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 2), -0.5, fi);

			gorowaniePlaneta = gorowanieSlonca +
					(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 3) -
							Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15.0);
			if (gorowaniePlaneta < 0.0) gorowaniePlaneta = gorowaniePlaneta + 24.0;
			if (gorowaniePlaneta > 24) gorowaniePlaneta = gorowaniePlaneta - 24.0;

			gorgodzPlaneta = (int) gorowaniePlaneta;
			gorminPlaneta = (int) Math.round((gorowaniePlaneta - gorgodzPlaneta) * 60);
			if (gorminPlaneta == 60) {
				gorminPlaneta = 0;
				gorgodzPlaneta = gorgodzPlaneta + 1;
			}

			wschodPlaneta = gorowaniePlaneta - dlPlaneta;
			if (wschodPlaneta < 0.0) wschodPlaneta = wschodPlaneta + 24.0;
			if (wschodPlaneta > 24) wschodPlaneta = wschodPlaneta - 24.0;

			wschgodzPlaneta = (int) wschodPlaneta;
			wschminPlaneta = (int) Math.round((wschodPlaneta - wschgodzPlaneta) * 60);
			if (wschminPlaneta == 60) {
				wschminPlaneta = 0;
				wschgodzPlaneta = wschgodzPlaneta + 1;
			}

			zachodPlaneta = gorowaniePlaneta + dlPlaneta;
			if (zachodPlaneta < 0.0) zachodPlaneta = zachodPlaneta + 24.0;
			if (zachodPlaneta > 24) zachodPlaneta = zachodPlaneta - 24.0;
			zachgodzPlaneta = (int) zachodPlaneta;
			zachminPlaneta = (int) Math.round((zachodPlaneta - zachgodzPlaneta) * 60);
			if (zachminPlaneta == 60) {
				zachminPlaneta = 0;
				zachgodzPlaneta = zachgodzPlaneta + 1;
			}

			dlPlaneta = 2 * dlPlaneta;
			dlgodzPlaneta = (int) dlPlaneta;
			dlminPlaneta = (int) Math.round((dlPlaneta - dlgodzPlaneta) * 60);
			if (dlminPlaneta == 60) {
				dlminPlaneta = 0;
				dlgodzPlaneta = dlgodzPlaneta + 1;
			}

			if (gorminPlaneta > 9) g.drawString("górowanie: " + gorgodzPlaneta + ":" + gorminPlaneta, 300, 840);
			else g.drawString("górowanie: " + gorgodzPlaneta + ":0" + gorminPlaneta, 300, 840);

			if (wschminPlaneta > 9) g.drawString("wschód: " + wschgodzPlaneta + ":" + wschminPlaneta, 100, 840);
			else g.drawString("wschód: " + wschgodzPlaneta + ":0" + wschminPlaneta, 100, 840);

			if (zachminPlaneta > 9) g.drawString("zachód: " + zachgodzPlaneta + ":" + zachminPlaneta, 100, 860);
			else g.drawString("zachód: " + zachgodzPlaneta + ":0" + zachminPlaneta, 100, 860);

			if (dlminPlaneta > 9) g.drawString("nad horyzontem: " + dlgodzPlaneta + ":" + dlminPlaneta, 300, 860);
			else g.drawString("nad horyzontem: " + dlgodzPlaneta + ":0" + dlminPlaneta, 300, 860);

			// Position of planet 2 at danaD.
			double recPlaneta = Funkcje.planeta(danaD - liczba2000, 2, 3);
			double azymutPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 2, 2), fi, 1);
			double wysokoscPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 2, 2), fi, 2);
			azymutS = (int) azymutPlaneta;
			azymutM = Math.abs((int) ((azymutPlaneta - azymutS) * 60));
			wysokoscS = (int) wysokoscPlaneta;
			wysokoscM = Math.abs((int) ((wysokoscPlaneta - wysokoscS) * 60));

			if (azymutPlaneta < 0.0 && azymutPlaneta > -1.0) {
				g.drawString("azymut: -" + azymutS + "°" + azymutM + "'", 100, 880);
			}
			else {
				g.drawString("azymut: " + azymutS + "°" + azymutM + "'", 100, 880);
			}

			if (wysokoscPlaneta < 0.0 && wysokoscPlaneta > -1.0) {
				g.drawString("wysokość: -" + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
			else {
				g.drawString("wysokość: " + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
		}

		if (wybranaPlaneta.getLabel() == "Mars") {


			// Same steps with planet number 4.
			g.drawString("Mars", 250, 800);
			g.setFont(f);

			// Half-arc from planet 4's declination at 0 h of the date.
			dlPlaneta = Funkcje.t(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 2), -0.5, fi);

			gorowaniePlaneta = gorowanieSlonca +
					(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 3) -
							Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15.0);
			if (gorowaniePlaneta < 0.0) gorowaniePlaneta = gorowaniePlaneta + 24.0;
			if (gorowaniePlaneta > 24) gorowaniePlaneta = gorowaniePlaneta - 24.0;

			gorgodzPlaneta = (int) gorowaniePlaneta;
			gorminPlaneta = (int) Math.round((gorowaniePlaneta - gorgodzPlaneta) * 60);
			if (gorminPlaneta == 60) {
				gorminPlaneta = 0;
				gorgodzPlaneta = gorgodzPlaneta + 1;
			}

			wschodPlaneta = gorowaniePlaneta - dlPlaneta;
			if (wschodPlaneta < 0.0) wschodPlaneta = wschodPlaneta + 24.0;
			if (wschodPlaneta > 24) wschodPlaneta = wschodPlaneta - 24.0;

			wschgodzPlaneta = (int) wschodPlaneta;
			wschminPlaneta = (int) Math.round((wschodPlaneta - wschgodzPlaneta) * 60);
			if (wschminPlaneta == 60) {
				wschminPlaneta = 0;
				wschgodzPlaneta = wschgodzPlaneta + 1;
			}

			zachodPlaneta = gorowaniePlaneta + dlPlaneta;
			if (zachodPlaneta < 0.0) zachodPlaneta = zachodPlaneta + 24.0;
			if (zachodPlaneta > 24) zachodPlaneta = zachodPlaneta - 24.0;

			zachgodzPlaneta = (int) zachodPlaneta;
			zachminPlaneta = (int) Math.round((zachodPlaneta - zachgodzPlaneta) * 60);
			if (zachminPlaneta == 60) {
				zachminPlaneta = 0;
				zachgodzPlaneta = zachgodzPlaneta + 1;
			}

			dlPlaneta = 2 * dlPlaneta;
			dlgodzPlaneta = (int) dlPlaneta;
			dlminPlaneta = (int) Math.round((dlPlaneta - dlgodzPlaneta) * 60);
			if (dlminPlaneta == 60) {
				dlminPlaneta = 0;
				dlgodzPlaneta = dlgodzPlaneta + 1;
			}

			if (gorminPlaneta > 9) g.drawString("górowanie: " + gorgodzPlaneta + ":" + gorminPlaneta, 300, 840);
			else g.drawString("górowanie: " + gorgodzPlaneta + ":0" + gorminPlaneta, 300, 840);

			if (wschminPlaneta > 9) g.drawString("wschód: " + wschgodzPlaneta + ":" + wschminPlaneta, 100, 840);
			else g.drawString("wschód: " + wschgodzPlaneta + ":0" + wschminPlaneta, 100, 840);

			if (zachminPlaneta > 9) g.drawString("zachód: " + zachgodzPlaneta + ":" + zachminPlaneta, 100, 860);
			else g.drawString("zachód: " + zachgodzPlaneta + ":0" + zachminPlaneta, 100, 860);

			if (dlminPlaneta > 9) g.drawString("nad horyzontem: " + dlgodzPlaneta + ":" + dlminPlaneta, 300, 860);
			else g.drawString("nad horyzontem: " + dlgodzPlaneta + ":0" + dlminPlaneta, 300, 860);

			// Position of planet 4 at danaD.
			double recPlaneta = Funkcje.planeta(danaD - liczba2000, 4, 3);
			double azymutPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 4, 2), fi, 1);
			double wysokoscPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 4, 2), fi, 2);
			azymutS = (int) azymutPlaneta;
			azymutM = Math.abs((int) ((azymutPlaneta - azymutS) * 60));
			wysokoscS = (int) wysokoscPlaneta;
			wysokoscM = Math.abs((int) ((wysokoscPlaneta - wysokoscS) * 60));

			if (azymutPlaneta < 0.0 && azymutPlaneta > -1.0) {
				g.drawString("azymut: -" + azymutS + "°" + azymutM + "'", 100, 880);
			}
			else {
				g.drawString("azymut: " + azymutS + "°" + azymutM + "'", 100, 880);
			}

			if (wysokoscPlaneta < 0.0 && wysokoscPlaneta > -1.0) {
				g.drawString("wysokość: -" + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
			else {
				g.drawString("wysokość: " + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
		}

		if (wybranaPlaneta.getLabel() == "Jowisz") {


			// Same steps with planet number 5.
			g.drawString("Jowisz", 250, 800);
			g.setFont(f);

			// Half-arc from planet 5's declination at 0 h of the date.
			dlPlaneta = Funkcje.t(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 2), -0.5, fi);

			gorowaniePlaneta = gorowanieSlonca +
					(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 3) -
							Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15.0);
			if (gorowaniePlaneta < 0.0) gorowaniePlaneta = gorowaniePlaneta + 24.0;
			if (gorowaniePlaneta > 24) gorowaniePlaneta = gorowaniePlaneta - 24.0;

			gorgodzPlaneta = (int) gorowaniePlaneta;
			gorminPlaneta = (int) Math.round((gorowaniePlaneta - gorgodzPlaneta) * 60);
			if (gorminPlaneta == 60) {
				gorminPlaneta = 0;
				gorgodzPlaneta = gorgodzPlaneta + 1;
			}

			wschodPlaneta = gorowaniePlaneta - dlPlaneta;
			if (wschodPlaneta < 0.0) wschodPlaneta = wschodPlaneta + 24.0;
			if (wschodPlaneta > 24) wschodPlaneta = wschodPlaneta - 24.0;

			wschgodzPlaneta = (int) wschodPlaneta;
			wschminPlaneta = (int) Math.round((wschodPlaneta - wschgodzPlaneta) * 60);
			if (wschminPlaneta == 60) {
				wschminPlaneta = 0;
				wschgodzPlaneta = wschgodzPlaneta + 1;
			}

			zachodPlaneta = gorowaniePlaneta + dlPlaneta;
			if (zachodPlaneta < 0.0) zachodPlaneta = zachodPlaneta + 24.0;
			if (zachodPlaneta > 24) zachodPlaneta = zachodPlaneta - 24.0;

			zachgodzPlaneta = (int) zachodPlaneta;
			zachminPlaneta = (int) Math.round((zachodPlaneta - zachgodzPlaneta) * 60);
			if (zachminPlaneta == 60) {
				zachminPlaneta = 0;
				zachgodzPlaneta = zachgodzPlaneta + 1;
			}

			dlPlaneta = 2 * dlPlaneta;
			dlgodzPlaneta = (int) dlPlaneta;
			dlminPlaneta = (int) Math.round((dlPlaneta - dlgodzPlaneta) * 60);
			if (dlminPlaneta == 60) {
				dlminPlaneta = 0;
				dlgodzPlaneta = dlgodzPlaneta + 1;
			}

			if (gorminPlaneta > 9) g.drawString("górowanie: " + gorgodzPlaneta + ":" + gorminPlaneta, 300, 840);
			else g.drawString("górowanie: " + gorgodzPlaneta + ":0" + gorminPlaneta, 300, 840);

			if (wschminPlaneta > 9) g.drawString("wschód: " + wschgodzPlaneta + ":" + wschminPlaneta, 100, 840);
			else g.drawString("wschód: " + wschgodzPlaneta + ":0" + wschminPlaneta, 100, 840);

			if (zachminPlaneta > 9) g.drawString("zachód: " + zachgodzPlaneta + ":" + zachminPlaneta, 100, 860);
			else g.drawString("zachód: " + zachgodzPlaneta + ":0" + zachminPlaneta, 100, 860);

			if (dlminPlaneta > 9) g.drawString("nad horyzontem: " + dlgodzPlaneta + ":" + dlminPlaneta, 300, 860);
			else g.drawString("nad horyzontem: " + dlgodzPlaneta + ":0" + dlminPlaneta, 300, 860);

			// Position of planet 5 at danaD.
			double recPlaneta = Funkcje.planeta(danaD - liczba2000, 5, 3);
			double azymutPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 5, 2), fi, 1);
			double wysokoscPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 5, 2), fi, 2);
			azymutS = (int) azymutPlaneta;
			azymutM = Math.abs((int) ((azymutPlaneta - azymutS) * 60));
			wysokoscS = (int) wysokoscPlaneta;
			wysokoscM = Math.abs((int) ((wysokoscPlaneta - wysokoscS) * 60));

			if (azymutPlaneta < 0.0 && azymutPlaneta > -1.0) {
				g.drawString("azymut: -" + azymutS + "°" + azymutM + "'", 100, 880);
			}
			else {
				g.drawString("azymut: " + azymutS + "°" + azymutM + "'", 100, 880);
			}

			if (wysokoscPlaneta < 0.0 && wysokoscPlaneta > -1.0) {
				g.drawString("wysokość: -" + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
			else {
				g.drawString("wysokość: " + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
		}

		if (wybranaPlaneta.getLabel() == "Saturn") {


			// Same steps with planet number 6.
			g.drawString("Saturn", 250, 800);
			g.setFont(f);

			// Half-arc from planet 6's declination at 0 h of the date.
			dlPlaneta = Funkcje.t(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 2), -0.5, fi);

			gorowaniePlaneta = gorowanieSlonca +
					(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 3) -
							Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15.0);
			if (gorowaniePlaneta < 0.0) gorowaniePlaneta = gorowaniePlaneta + 24.0;
			if (gorowaniePlaneta > 24) gorowaniePlaneta = gorowaniePlaneta - 24.0;

			gorgodzPlaneta = (int) gorowaniePlaneta;
			gorminPlaneta = (int) Math.round((gorowaniePlaneta - gorgodzPlaneta) * 60);
			if (gorminPlaneta == 60) {
				gorminPlaneta = 0;
				gorgodzPlaneta = gorgodzPlaneta + 1;
			}

			wschodPlaneta = gorowaniePlaneta - dlPlaneta;
			if (wschodPlaneta < 0.0) wschodPlaneta = wschodPlaneta + 24.0;
			if (wschodPlaneta > 24) wschodPlaneta = wschodPlaneta - 24.0;

			wschgodzPlaneta = (int) wschodPlaneta;
			wschminPlaneta = (int) Math.round((wschodPlaneta - wschgodzPlaneta) * 60);
			if (wschminPlaneta == 60) {
				wschminPlaneta = 0;
				wschgodzPlaneta = wschgodzPlaneta + 1;
			}

			zachodPlaneta = gorowaniePlaneta + dlPlaneta;
			if (zachodPlaneta < 0.0) zachodPlaneta = zachodPlaneta + 24.0;
			if (zachodPlaneta > 24) zachodPlaneta = zachodPlaneta - 24.0;

			zachgodzPlaneta = (int) zachodPlaneta;
			zachminPlaneta = (int) Math.round((zachodPlaneta - zachgodzPlaneta) * 60);
			if (zachminPlaneta == 60) {
				zachminPlaneta = 0;
				zachgodzPlaneta = zachgodzPlaneta + 1;
			}

			dlPlaneta = 2 * dlPlaneta;
			dlgodzPlaneta = (int) dlPlaneta;
			dlminPlaneta = (int) Math.round((dlPlaneta - dlgodzPlaneta) * 60);
			if (dlminPlaneta == 60) {
				dlminPlaneta = 0;
				dlgodzPlaneta = dlgodzPlaneta + 1;
			}

			if (gorminPlaneta > 9) g.drawString("górowanie: " + gorgodzPlaneta + ":" + gorminPlaneta, 300, 840);
			else g.drawString("górowanie: " + gorgodzPlaneta + ":0" + gorminPlaneta, 300, 840);

			if (wschminPlaneta > 9) g.drawString("wschód: " + wschgodzPlaneta + ":" + wschminPlaneta, 100, 840);
			else g.drawString("wschód: " + wschgodzPlaneta + ":0" + wschminPlaneta, 100, 840);

			if (zachminPlaneta > 9) g.drawString("zachód: " + zachgodzPlaneta + ":" + zachminPlaneta, 100, 860);
			else g.drawString("zachód: " + zachgodzPlaneta + ":0" + zachminPlaneta, 100, 860);

			if (dlminPlaneta > 9) g.drawString("nad horyzontem: " + dlgodzPlaneta + ":" + dlminPlaneta, 300, 860);
			else g.drawString("nad horyzontem: " + dlgodzPlaneta + ":0" + dlminPlaneta, 300, 860);

			// Position of planet 6 at danaD.
			double recPlaneta = Funkcje.planeta(danaD - liczba2000, 6, 3);
			double azymutPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 6, 2), fi, 1);
			double wysokoscPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 6, 2), fi, 2);
			azymutS = (int) azymutPlaneta;
			azymutM = Math.abs((int) ((azymutPlaneta - azymutS) * 60));
			wysokoscS = (int) wysokoscPlaneta;
			wysokoscM = Math.abs((int) ((wysokoscPlaneta - wysokoscS) * 60));

			if (azymutPlaneta < 0.0 && azymutPlaneta > -1.0) {
				g.drawString("azymut: -" + azymutS + "°" + azymutM + "'", 100, 880);
			}
			else {
				g.drawString("azymut: " + azymutS + "°" + azymutM + "'", 100, 880);
			}

			if (wysokoscPlaneta < 0.0 && wysokoscPlaneta > -1.0) {
				g.drawString("wysokość: -" + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
			else {
				g.drawString("wysokość: " + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
		}

		if (wybranaPlaneta.getLabel() == "Uran") {


			// Same steps with planet number 7.
			g.drawString("Uran", 250, 800);
			g.setFont(f);

			// Half-arc from planet 7's declination at 0 h of the date.
			dlPlaneta = Funkcje.t(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 2), -0.5, fi);

			gorowaniePlaneta = gorowanieSlonca +
					(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 3) -
							Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15.0);
			if (gorowaniePlaneta < 0.0) gorowaniePlaneta = gorowaniePlaneta + 24.0;
			if (gorowaniePlaneta > 24) gorowaniePlaneta = gorowaniePlaneta - 24.0;

			gorgodzPlaneta = (int) gorowaniePlaneta;
			gorminPlaneta = (int) Math.round((gorowaniePlaneta - gorgodzPlaneta) * 60);
			if (gorminPlaneta == 60) {
				gorminPlaneta = 0;
				gorgodzPlaneta = gorgodzPlaneta + 1;
			}

			wschodPlaneta = gorowaniePlaneta - dlPlaneta;
			if (wschodPlaneta < 0.0) wschodPlaneta = wschodPlaneta + 24.0;
			if (wschodPlaneta > 24) wschodPlaneta = wschodPlaneta - 24.0;

			wschgodzPlaneta = (int) wschodPlaneta;
			wschminPlaneta = (int) Math.round((wschodPlaneta - wschgodzPlaneta) * 60);
			if (wschminPlaneta == 60) {
				wschminPlaneta = 0;
				wschgodzPlaneta = wschgodzPlaneta + 1;
			}

			zachodPlaneta = gorowaniePlaneta + dlPlaneta;
			if (zachodPlaneta < 0.0) zachodPlaneta = zachodPlaneta + 24.0;
			if (zachodPlaneta > 24) zachodPlaneta = zachodPlaneta - 24.0;

			zachgodzPlaneta = (int) zachodPlaneta;
			zachminPlaneta = (int) Math.round((zachodPlaneta - zachgodzPlaneta) * 60);
			if (zachminPlaneta == 60) {
				zachminPlaneta = 0;
				zachgodzPlaneta = zachgodzPlaneta + 1;
			}

			dlPlaneta = 2 * dlPlaneta;
			dlgodzPlaneta = (int) dlPlaneta;
			dlminPlaneta = (int) Math.round((dlPlaneta - dlgodzPlaneta) * 60);
			if (dlminPlaneta == 60) {
				dlminPlaneta = 0;
				dlgodzPlaneta = dlgodzPlaneta + 1;
			}

			if (gorminPlaneta > 9) g.drawString("górowanie: " + gorgodzPlaneta + ":" + gorminPlaneta, 300, 840);
			else g.drawString("górowanie: " + gorgodzPlaneta + ":0" + gorminPlaneta, 300, 840);

			if (wschminPlaneta > 9) g.drawString("wschód: " + wschgodzPlaneta + ":" + wschminPlaneta, 100, 840);
			else g.drawString("wschód: " + wschgodzPlaneta + ":0" + wschminPlaneta, 100, 840);

			if (zachminPlaneta > 9) g.drawString("zachód: " + zachgodzPlaneta + ":" + zachminPlaneta, 100, 860);
			else g.drawString("zachód: " + zachgodzPlaneta + ":0" + zachminPlaneta, 100, 860);

			if (dlminPlaneta > 9) g.drawString("nad horyzontem: " + dlgodzPlaneta + ":" + dlminPlaneta, 300, 860);
			else g.drawString("nad horyzontem: " + dlgodzPlaneta + ":0" + dlminPlaneta, 300, 860);

			// Position of planet 7 at danaD.
			double recPlaneta = Funkcje.planeta(danaD - liczba2000, 7, 3);
			double azymutPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 7, 2), fi, 1);
			double wysokoscPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 7, 2), fi, 2);
			azymutS = (int) azymutPlaneta;
			azymutM = Math.abs((int) ((azymutPlaneta - azymutS) * 60));
			wysokoscS = (int) wysokoscPlaneta;
			wysokoscM = Math.abs((int) ((wysokoscPlaneta - wysokoscS) * 60));

			if (azymutPlaneta < 0.0 && azymutPlaneta > -1.0) {
				g.drawString("azymut: -" + azymutS + "°" + azymutM + "'", 100, 880);
			}
			else {
				g.drawString("azymut: " + azymutS + "°" + azymutM + "'", 100, 880);
			}

			if (wysokoscPlaneta < 0.0 && wysokoscPlaneta > -1.0) {
				g.drawString("wysokość: -" + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
			else {
				g.drawString("wysokość: " + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
		}

		if (wybranaPlaneta.getLabel() == "Neptun") {


			// Same steps with planet number 8, the last radio button.
			g.drawString("Neptun", 250, 800);
			g.setFont(f);

			// Half-arc from planet 8's declination at 0 h of the date.
			dlPlaneta = Funkcje.t(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 2), -0.5, fi);

			gorowaniePlaneta = gorowanieSlonca +
					(Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 3) -
							Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15.0);
			if (gorowaniePlaneta < 0.0) gorowaniePlaneta = gorowaniePlaneta + 24.0;
			if (gorowaniePlaneta > 24) gorowaniePlaneta = gorowaniePlaneta - 24.0;

			gorgodzPlaneta = (int) gorowaniePlaneta;
			gorminPlaneta = (int) Math.round((gorowaniePlaneta - gorgodzPlaneta) * 60);
			if (gorminPlaneta == 60) {
				gorminPlaneta = 0;
				gorgodzPlaneta = gorgodzPlaneta + 1;
			}

			wschodPlaneta = gorowaniePlaneta - dlPlaneta;
			if (wschodPlaneta < 0.0) wschodPlaneta = wschodPlaneta + 24.0;
			if (wschodPlaneta > 24) wschodPlaneta = wschodPlaneta - 24.0;

			wschgodzPlaneta = (int) wschodPlaneta;
			wschminPlaneta = (int) Math.round((wschodPlaneta - wschgodzPlaneta) * 60);
			if (wschminPlaneta == 60) {
				wschminPlaneta = 0;
				wschgodzPlaneta = wschgodzPlaneta + 1;
			}

			zachodPlaneta = gorowaniePlaneta + dlPlaneta;
			if (zachodPlaneta < 0.0) zachodPlaneta = zachodPlaneta + 24.0;
			if (zachodPlaneta > 24) zachodPlaneta = zachodPlaneta - 24.0;

			zachgodzPlaneta = (int) zachodPlaneta;
			zachminPlaneta = (int) Math.round((zachodPlaneta - zachgodzPlaneta) * 60);
			if (zachminPlaneta == 60) {
				zachminPlaneta = 0;
				zachgodzPlaneta = zachgodzPlaneta + 1;
			}

			dlPlaneta = 2 * dlPlaneta;
			dlgodzPlaneta = (int) dlPlaneta;
			dlminPlaneta = (int) Math.round((dlPlaneta - dlgodzPlaneta) * 60);
			if (dlminPlaneta == 60) {
				dlminPlaneta = 0;
				dlgodzPlaneta = dlgodzPlaneta + 1;
			}

			if (gorminPlaneta > 9) g.drawString("górowanie: " + gorgodzPlaneta + ":" + gorminPlaneta, 300, 840);
			else g.drawString("górowanie: " + gorgodzPlaneta + ":0" + gorminPlaneta, 300, 840);

			if (wschminPlaneta > 9) g.drawString("wschód: " + wschgodzPlaneta + ":" + wschminPlaneta, 100, 840);
			else g.drawString("wschód: " + wschgodzPlaneta + ":0" + wschminPlaneta, 100, 840);

			if (zachminPlaneta > 9) g.drawString("zachód: " + zachgodzPlaneta + ":" + zachminPlaneta, 100, 860);
			else g.drawString("zachód: " + zachgodzPlaneta + ":0" + zachminPlaneta, 100, 860);

			if (dlminPlaneta > 9) g.drawString("nad horyzontem: " + dlgodzPlaneta + ":" + dlminPlaneta, 300, 860);
			else g.drawString("nad horyzontem: " + dlgodzPlaneta + ":0" + dlminPlaneta, 300, 860);

			// Position of planet 8 at danaD.
			double recPlaneta = Funkcje.planeta(danaD - liczba2000, 8, 3);
			double azymutPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 8, 2), fi, 1);
			double wysokoscPlaneta = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD - liczba2000, 8, 2), fi, 2);
			azymutS = (int) azymutPlaneta;
			azymutM = Math.abs((int) ((azymutPlaneta - azymutS) * 60));
			wysokoscS = (int) wysokoscPlaneta;
			wysokoscM = Math.abs((int) ((wysokoscPlaneta - wysokoscS) * 60));

			if (azymutPlaneta < 0.0 && azymutPlaneta > -1.0) {
				g.drawString("azymut: -" + azymutS + "°" + azymutM + "'", 100, 880);
			}
			else {
				g.drawString("azymut: " + azymutS + "°" + azymutM + "'", 100, 880);
			}

			if (wysokoscPlaneta < 0.0 && wysokoscPlaneta > -1.0) {
				g.drawString("wysokość: -" + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
			else {
				g.drawString("wysokość: " + wysokoscS + "°" + wysokoscM + "'", 300, 880);
			}
		}

		// Footer credit line in small italic type at the lower right of the image.
		g.setColor(new Color(255, 255, 255));
		g.setFont(rozmiarja);
		g.drawString("Program wykonał: Jan Kowalski", 445, 895);
		// Releases the Graphics obtained from getGraphics; the image keeps what was drawn.
		g.dispose();
	}


	/**
	 * Moves the panels to fixed spots on every repaint, overriding where the layout put them, then
	 * paints the components and draws the buffer at the origin.
	 */
	public void paint(Graphics g) {
		panel_gora.setLocation(75, 5);

		// panel3 at y 670 and panel2 at y 730 fall in the gap between the Moon text near y 600 and
		// the planet heading at y 800.
		panel2.setLocation(90, 730);
		panel3.setLocation(56, 670);
		paneldiagram.setLocation(367, 36);

		super.paint(g);
		// A null observer is enough here, since a BufferedImage's pixels are already present.
		g.drawImage(img, 0, 0, null);
	}

	// lokalny czas gwiazdowy w godzinach dla dnia juliańskiego
	double czasgwiazdowy(double dana) {
		// Works from the Julian day plus the fields lambda, godzina, minuty and czaskorekta, so
		// czaskorekta must already have been set by obliczpamiec.
		double t, wynik;


		// The day count from 2415020 is divided into centuries of 36525 days; the polynomial then
		// grows by about 2400 hours per century, so the raw value runs into the thousands.
		dana = dana - 2415020.0;
		t = dana / 36525.0;
		wynik = (6.646066 + 2400.051262 * t + 0.000026 * t * t);
		// 1.0 and -15/15 cancel, leaving lambda / 15 + godzina + minuty / 60 - czaskorekta; for
		// lambda = 19.68 at 14:30 in summer time that adds 1.312 + 14.5 - 2 = 13.812 h.
		wynik = wynik + 1.0 + ((lambda - 15) / 15) + godzina + (minuty / 60.0F) - czaskorekta;

		// Reduces the value by 24000, 2400, 240 or 24 at a time, all multiples of 24, so the loop
		// stays short: 2500 becomes 100, then 76, 52, 28 and 4. A value already at or below 24,
		// negatives included, is returned as it is, and the result can be exactly 24.
		while (wynik > 24.0) {
			if (wynik > 24024.0) {
				wynik = wynik - 24000.0;
			}
			else if (wynik > 2424.0) {
				wynik = wynik - 2400;
			}
			else if (wynik > 264.0) {
				wynik = wynik - 240.0;
			}
			else wynik = wynik - 24.0;
		}
		return wynik;
	}

	// azymut (znak == 1) albo wysokość nad horyzontem, w stopniach
	double horyzont(double t, double dec, double fi, int znak) {
		// t is an hour angle in hours; at 15 degrees per hour it becomes degrees for Funkcje.sin
		// and Funkcje.cos, which are given degrees here just as dec and fi are.
		double tt = t * 15.0;
		// Altitude relation: with t = 0 and dec equal to fi, sinh = sin²fi + cos²fi = 1, so h = 90
		// degrees.
		double sinh = Funkcje.sin(dec) * Funkcje.sin(fi) + Funkcje.cos(dec) * Funkcje.cos(fi) * Funkcje.cos(tt);
		double h = Math.asin(sinh);
		// atan2 gives the azimuth in -180 to 180 degrees, positive once the hour angle is past
		// transit: at t = 0 it is 0 when dec is below fi and 180 when dec exceeds fi, because the
		// second argument turns negative.
		double a = Math.atan2(Funkcje.sin(tt), Funkcje.sin(fi) * Funkcje.cos(tt) - Funkcje.tan(dec) * Funkcje.cos(fi));
		a = a * 180 / Math.PI;
		h = h * 180 / Math.PI;

		// Any znak other than 1 returns the altitude, and both values are computed either way.
		if (znak == 1) {
			return a;
		}
		else {
			return h;
		}
	}
}

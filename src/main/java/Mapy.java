/*
 * Draws an interactive sky map in an AWT window, with a control strip of checkboxes, buttons and
 * choices on the right. Each control changes shared fields (view azimuth obrot, tilt katobrotuX,
 * sphere radius r, Julian day danaD, star list, layer flags), then calls obliczpamiec to redraw
 * the whole map into an off-screen image and repaint, and paint copies that image to the screen.
 * Drawing turns each object's azimuth and altitude, from horyzont and czasgwiazdowy, into a point
 * on a sphere with x_sferyczne, y_sferyczne and z_sferyczne. It then tilts the point with obrotx,
 * obroty and obrotz and flattens it with x_plaskie and y_plaskie, keeping only points with y > 0.
 * The time buttons move danaD, decode the calendar date and clock, and store Sun, Moon and planet
 * positions in fields that obliczpamiec reads on the next redraw.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.List;

/**
 * The frame holds all view and sky state in instance fields: listeners change them and
 * obliczpamiec reads them, so every change must be followed by obliczpamiec before repaint or the
 * screen keeps showing the old image.
 */
class Mapy extends Frame {
	Image img;
	/**
	 * miesiact is the month name picked from miesiac just before the date line is drawn; it keeps
	 * its previous value, null at first, when miesiac is outside 1..12.
	 */
	String	planeta, miesiact;
	/**
	 * znakobrotu picks the rotation used by obrotx, obroty and obrotz: 1 turns points in the y-z
	 * plane, 2 in the x-z plane and 3 in the x-y plane. Every assignment here keeps it at 1. r is
	 * the sphere radius in pixels; r_pom keeps the starting radius for the r+/r- limits and the rp
	 * reset.
	 */
	int	x_kor,y_kor, znakPrzycisk, rok, dzien, miesiac, znakobrotu=1, r, r_pom;
	/**
	 * godz and min are filled by the time buttons from the decoded Julian day and are added again
	 * inside czasgwiazdowy.
	 */
	double	godz, min; // dokładna godzina
	float	recskala12h,decskala60s;
	double	recMerkury,decMerkury,recWenus,decWenus,recMars,decMars,
		recJowisz,decJowisz,recSaturn,decSaturn,recUran,decUran,recNeptun,decNeptun;

								//wspolrzedne horyzontalne
	double	wysMerkury,azyMerkury,wysWenus,azyWenus,wysMars,azyMars,
		wysJowisz,azyJowisz,wysSaturn,azySaturn,wysUran,azyUran,
		wysNeptun,azyNeptun,recSun,decSun,recMoon,decMoon,
		wysSlonce, azySlonce, wysKsiezyc, azyKsiezyc;
	double	obrot=80, czasgwiazdowy, szerokoscG, katobrotuX=10, katobrotuY=0, katobrotuZ=0;
										//wspolrzedne sferyczne			
	double	theta, liczba2000=2451545, fi, lambda, danaD, czaskorekta, zmiennapom;

	/**
	 * 1 while the twilight checkbox is on; obliczpamiec then colours the background and writes a
	 * label by the Sun's altitude band.
	 */
	int	znakKolor=0;

	/**
	 * Replaced whenever the magnitude choice changes; obliczpamiec iterates it directly, so it
	 * must not be null by the time the checkbox for stars is on.
	 */
	List<Gwiazda> gwiazdy = null;
	/**
	 * kons.punkty supplies the polylines for constellation lines, konstelacje the anchor points
	 * for their names, and mes the objects drawn as small crosses under the checkbox labelled
	 * Messier.
	 */
	Konstelacje kons = null;
	List<KonstelacjeN> konstelacje = null;
	List<Mes> mes = null;

	/**
	 * Background colours for the Sun altitude bands, from the brightest for altitude >= 0 through
	 * 0..-6, -6..-12 and -12..-18 down to the darkest below -18 degrees.
	 */
	Color colorDzien, colorZmCy, colorZmZe, colorZmAs, colorNoc;
	/**
	 * rozmiar is reassigned many times during drawing as the current label font; rozmiar2 stays
	 * the 20-point font for cardinal letters.
	 */
	Font rozmiar, rozmiar2;
	
	
	/**
	 * Panels are added through FlowLayout but moved to fixed positions on every paint call,
	 * relative to the window's bottom-right corner.
	 */
	Panel panel1, panel2, panel3, panel4, panelSkala, panelWidok, panelJasnosc;
	Checkbox	cbPlanety, cbGwiazdy, cbLinieGwiazdozbiorow, cbNazwyGwiazdozbiorow, cbRownik,
			cbOznaczeniaWsp, cbHoryzont, cbKardynalne, cbEkliptyka, cbUkrywanie,
			cbWspHoryzontalne, cbNazwy, cbNazwy20Gwiazd, cbNazwyGwiazd, 
			cbWspRownikowe, cbKolory, cbMes;
	Button	przycisk, przycisk2, przycisk3, przycisk4, przyciskczasp, 
			przyciskczasm, przyciskrplus, przyciskrminus, przyciskrpocz,
			przyciskWidokN, przyciskWidokS, przyciskWidokW, przyciskWidokE, przyciskWidokZ;
	/**
	 * Window height and width in pixels; the rightmost 200 pixels are covered by the grey control
	 * strip, so the sky is centred in the remaining width.
	 */
	int	wysokosc, szerokosc;
	String[]	nazwaGwiazdy;
	double[]	wysGwiazdy, azyGwiazdy, recGwiazdy, decGwiazdy;
	/**
	 * The item order of both choices is an index contract: czaskrok indices go to funkcjakrok and
	 * jasnosc indices go to funkcjajasnosc, so reordering items changes the step or the magnitude
	 * limit.
	 */
	Choice czaskrok,jasnosc;

	/**
	 * Sizes the frame, allocates the off-screen image, derives the radius, builds and wires every
	 * control and loads the catalogues. No drawing happens here: the first image is produced on
	 * the first paint.
	 */
	public Mapy(int wysokosc, int szerokosc) {
		super("mapka nieba");
		setSize(szerokosc, wysokosc);
		this.wysokosc = wysokosc;
		this.szerokosc = szerokosc;
		
		// The field's null initializer at its declaration runs before this constructor body, so
		// this assignment is the value that stays; obliczpamiec needs the image to exist before
		// any listener can fire.
		imgpamiec = new BufferedImage(szerokosc,wysokosc, BufferedImage.TYPE_INT_RGB);
		// The radius is based on the half-height minus a 7% margin and then scaled by 2.5.
		// Example: height 800 gives 400 - 56 = 344, then (int)(860.0) = 860, which also becomes
		// r_pom.
		r = (wysokosc/2) - (int)(0.07*wysokosc);
		r = (int) (2.5*r);
		r_pom = r;
		// Closing the window only hides the frame; it is neither disposed nor does the program
		// exit here.
		addWindowListener( new WindowAdapter() {
         public void windowClosing(WindowEvent e) {setVisible(false); }});
		
		setLayout(new FlowLayout());
	//mala legenda
		panel1 = new Panel(new GridLayout(16,1));
		panel1.setSize(75,75);
		panel1.add(cbPlanety = new Checkbox("Słońce, Księżyc, planety", true));
		// Each checkbox listener regenerates the whole image, because obliczpamiec reads checkbox
		// states directly while drawing; repaint alone would show the previous image.
		cbPlanety.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbGwiazdy = new Checkbox("Gwiazdy", true));
		cbGwiazdy.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbWspRownikowe = new Checkbox("Wsp. równikowe", false));
		cbWspRownikowe.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbWspHoryzontalne = new Checkbox("Wsp. horyzontalne", false));
		cbWspHoryzontalne.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbOznaczeniaWsp = new Checkbox("Oznaczenia wsp.", false));
		cbOznaczeniaWsp.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbLinieGwiazdozbiorow = new Checkbox("Linie gwiazdozbiorów", false));
		cbLinieGwiazdozbiorow.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbNazwyGwiazdozbiorow = new Checkbox("Nazwy gwiazdozbiorów", false));
		cbNazwyGwiazdozbiorow.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbRownik = new Checkbox("Równik", false));
		cbRownik.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbEkliptyka = new Checkbox("Ekliptyka", false));
		cbEkliptyka.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbHoryzont = new Checkbox("Horyzont", true));
		cbHoryzont.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbKardynalne = new Checkbox("Kardynalne punkty horyzontu", true));
		cbKardynalne.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbUkrywanie = new Checkbox("Pod horyzontem", false));
		cbUkrywanie.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbNazwy = new Checkbox("Nazwy planet", true));
		cbNazwy.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbNazwy20Gwiazd = new Checkbox("Nazwy jasnych gwiazd", false));
		cbNazwy20Gwiazd.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbMes = new Checkbox("Messier", false));
		cbMes.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				obliczpamiec ();
				repaint();
			}
		});
		panel1.add(cbKolory = new Checkbox("Świty i zmierzchy", false));
		cbKolory.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				// znakKolor mirrors the checkbox so obliczpamiec can test an int instead of the
				// checkbox.
				if (cbKolory.getState()) 
					znakKolor=1;
				else
					znakKolor=0;
				obliczpamiec ();
				repaint();
			}
		});
		add(panel1);
		
	//tablice dla wspolrzednych gwiazd
		nazwaGwiazdy = new String[100];
		// These five arrays are allocated with 100 slots each.
		wysGwiazdy = new double[100];
		azyGwiazdy = new double[100];
		recGwiazdy = new double[100];
		decGwiazdy = new double[100];
		
		// The first star list is loaded with argument 9, the same value funkcjajasnosc returns for
		// an index it does not recognise; picking any item in the magnitude choice later reloads
		// it with 6 down to 0.
		gwiazdy = Gwiazda.pobierzGwiazdy(9);
		kons = Konstelacje.pobierz();
		konstelacje = KonstelacjeN.pobierzKonstelacje();
		mes = Mes.pobierzMes();
		
		// Only the blue component changes, so the background darkens step by step from day to
		// night.
		colorDzien = new Color(10,10,100);
		colorZmCy = new Color(10,10,70);
		colorZmZe = new Color(10,10,50);
		colorZmAs = new Color(10,10,30);
		colorNoc = new Color(10,10,10);
	//przyciski
		panel2 = new Panel(new GridLayout(2,2));
		// The first pair changes obrot by ±10 degrees (turns the view); the second pair changes
		// the tilt katobrotuX by ±10 degrees.
		przycisk = new Button("pionowej -");
		przycisk2 = new Button("pionowej +");
		przycisk3 = new Button("poziomej -");
		przycisk4 = new Button("poziomej +");
		panel2.add(przycisk);
		panel2.add(przycisk2);
		panel2.add(przycisk3);
		panel2.add(przycisk4);
		add(panel2);
	//przycisk +- czasu
		panel3 = new Panel(new GridLayout(1,2));
		panel4 = new Panel(new GridLayout(1,1));
		// Items 0..11 must stay in this order to match the day counts in funkcjakrok.
		czaskrok = new Choice();
		       	czaskrok.addItem("1 minuta");
           	 	czaskrok.addItem("5 minut");
           	 	czaskrok.addItem("15 minut");
            	czaskrok.addItem("30 minut");
            	czaskrok.addItem("1 godzina");
           	 	czaskrok.addItem("6 godzin");
           	 	czaskrok.addItem("12 godzin");
            	czaskrok.addItem("1 dzień");
            	czaskrok.addItem("7 dni");
            	czaskrok.addItem("30 dni");
            	czaskrok.addItem("183 dni");
            	czaskrok.addItem("365 dni");
            panel4.add(czaskrok);
            przyciskczasp = new Button("czas +");
			przyciskczasm = new Button("czas -");
		panel3.add(przyciskczasm);
		panel3.add(przyciskczasp);
	//przycisk odleglosci
		panelSkala = new Panel(new GridLayout(1,3));
				przyciskrplus = new Button("r+");
				przyciskrminus = new Button("r-");
				przyciskrpocz = new Button("rp");
		panelSkala.add(przyciskrplus);
		panelSkala.add(przyciskrminus);
		panelSkala.add(przyciskrpocz);
	//przycisk widokow
		panelWidok = new Panel(new GridLayout(1,5));
				przyciskWidokS = new Button("S");
				przyciskWidokW = new Button("W");
				przyciskWidokN = new Button("N");
				przyciskWidokE = new Button("E");
                przyciskWidokZ = new Button("Z");
        panelWidok.add(przyciskWidokS);
		panelWidok.add(przyciskWidokW);
		panelWidok.add(przyciskWidokN);
		panelWidok.add(przyciskWidokE);
		panelWidok.add(przyciskWidokZ);
	//wybor jasnosci
		panelJasnosc = new Panel(new GridLayout(1,1));
		// Items 0..6 must stay in this order to match the limits 6..0 returned by funkcjajasnosc.
		jasnosc = new Choice();
		        jasnosc.addItem("6 mag");
            	jasnosc.addItem("5 mag");
           	 	jasnosc.addItem("4 mag");
            	jasnosc.addItem("3 mag");
  
           	 	jasnosc.addItem("2 mag");
            	jasnosc.addItem("1 mag");
            	jasnosc.addItem("0 mag");
	
        panelJasnosc.add(jasnosc);
		jasnosc.addItemListener( new ItemListener() {
			public void itemStateChanged(ItemEvent ie)
			{
				// The star list is reloaded before redrawing, so the new magnitude limit takes
				// effect on this very redraw.
				gwiazdy = Gwiazda.pobierzGwiazdy(funkcjajasnosc(jasnosc.getSelectedIndex()));
				obliczpamiec();
				repaint();
			}
		});
		// The add order only matters for FlowLayout; paint moves each panel to its own spot
		// anyway.
		add(panel3);
		add(panel4);
		add(panelSkala);
		add(panelWidok);
		add(panelJasnosc);
	//akcja przycisku
		przycisk.addActionListener( new ActionListener() {
			// Each button listener only delegates to a named handler, which changes state, redraws
			// the image and repaints.
			public void actionPerformed(ActionEvent e)
			{	
				NacisnieciePrzycisku(e);		
			}
		});
		przycisk2.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				NacisnieciePrzycisku2(e);					
			}
		});
		przycisk3.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				NacisnieciePrzycisku3(e);				
			}
		});
		przycisk4.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				NacisnieciePrzycisku4(e);
			}
		});
	//akcja przycisku czasu
		przyciskczasp.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				NacisnieciePrzyciskuczasp(e);
			}
		});
		przyciskczasm.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				NacisnieciePrzyciskuczasm(e);
			}
		});
		//akcja przycisku odleglosci sfery
		przyciskrplus.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				NacisnieciePrzyciskurplus(e);
			}
		});
		przyciskrminus.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				NacisnieciePrzyciskurminus(e);
			}
		});
		przyciskrpocz.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				NacisnieciePrzyciskurPocz(e);
			}
		});
		//akcja przycisku widokow
		przyciskWidokS.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				NacisnieciePrzyciskuWidokS(e);
			}
		});
		przyciskWidokW.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				NacisnieciePrzyciskuWidokW(e);
			}
		});
		przyciskWidokN.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				NacisnieciePrzyciskuWidokN(e);
			}
		});
		przyciskWidokE.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				NacisnieciePrzyciskuWidokE(e);
			}
		});
        przyciskWidokZ.addActionListener( new ActionListener() {
        	public void actionPerformed(ActionEvent e)
        	{
        		NacisnieciePrzyciskuWidokZ(e);
        	}
        });
        
	}

	/**
	 * Adds 10 degrees to obrot, which every drawn longitude includes. obrot is never wrapped to
	 * 0..360; the trig functions treat values 360 apart the same.
	 */
	void NacisnieciePrzycisku(ActionEvent e)
	{
		obrot = obrot + 10;
		obliczpamiec ();
		repaint();
	}
	void NacisnieciePrzycisku2(ActionEvent e)
	{
		obrot = obrot - 10;
		obliczpamiec ();
		repaint();			
	}
	/**
	 * Tilts the view by 10 degrees and forces znakobrotu to 1, so the tilt is applied in the y-z
	 * plane.
	 */
	void NacisnieciePrzycisku3(ActionEvent e)
	{
		katobrotuX = katobrotuX + 10;
		znakobrotu = 1;
		obliczpamiec ();
		repaint();				
	}
	void NacisnieciePrzycisku4(ActionEvent e)
	{
		
		katobrotuX = katobrotuX - 10;
		znakobrotu = 1;
		obliczpamiec ();
		repaint();
	}
	/**
	 * Moves time back by the selected step and recomputes everything that depends on time:
	 * calendar fields, sidereal time, the cached latitude and the Sun, Moon and planet positions.
	 * obliczpamiec does not recompute these bodies itself, so their markers only move when a time
	 * button is pressed.
	 */
	void NacisnieciePrzyciskuczasm(ActionEvent e) 
	{	
		double krok;
		krok = funkcjakrok(czaskrok.getSelectedIndex());
		danaD = danaD - krok;
		// Half a minute (0.5/1440 day) is added before decoding so truncating to whole minutes
		// rounds to the nearest minute; without it 18:00 stored as 17.99999 hours would show as
		// 17:59.
		rok = Funkcje.jdYYYY(danaD + 0.5/1440);
		miesiac = Funkcje.jdMM(danaD + 0.5/1440);
		double dzienpom = Funkcje.jdDD(danaD + 0.5/1440);
		dzien = (int)(dzienpom);
		// The fractional day becomes hours and then minutes by truncation. Example: day 15.75
		// gives dzien 15, godzpom 18.0, godz 18 and min 0.
		double godzpom = 24*(dzienpom - dzien);
		godz = (int)(godzpom);
		min = (int)(60*(godzpom - godz));
		zmiennapom = krok;
		// Caches sidereal time and latitude in the fields the equator and ecliptic drawing read,
		// instead of recomputing them per point as the other layers do.
		czasgwiazdowy = czasgwiazdowy(danaD);
		szerokoscG = fi;		
		// The Sun routine is called with days since J2000; its mode-3 result is divided by 15 to
		// turn degrees into hours, because horyzont takes the hour angle as sidereal time minus
		// right ascension, both in hours. The mode-2 result is used as declination in degrees.
		double recSlonce = Funkcje.sun(danaD-liczba2000, 3)/15;
			azySlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD-liczba2000, 2), fi, 1);
			wysSlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD-liczba2000, 2), fi, 2);
		// The Moon routine is given the full Julian day rather than days since J2000, and its 'r'
		// result is used directly as hours with no division by 15.
		double recKsiezyc = Funkcje.ksiezyc(danaD, 'r');
			azyKsiezyc = horyzont(czasgwiazdowy(danaD) - recKsiezyc,Funkcje.ksiezyc(danaD, 'd'), fi, 1);
			wysKsiezyc = horyzont(czasgwiazdowy(danaD) - recKsiezyc,Funkcje.ksiezyc(danaD, 'd'), fi, 2);
		// Planets are requested by number, 1 and 2 and then 4 to 8, and each right ascension is
		// used directly as hours. Every body is passed through horyzont twice, once for azimuth
		// (mode 1) and once for altitude (mode 2).
		double recPlaneta = Funkcje.planeta(danaD-liczba2000, 1., 3);
			azyMerkury = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 1., 2), fi, 1);
			wysMerkury = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 1., 2), fi, 2);
		recPlaneta = Funkcje.planeta(danaD-liczba2000, 2., 3);
			azyWenus = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 2., 2), fi, 1);
			wysWenus = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 2., 2), fi, 2);
		recPlaneta = Funkcje.planeta(danaD-liczba2000, 4., 3);
			azyMars = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 4., 2), fi, 1);
			wysMars = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 4., 2), fi, 2);
		recPlaneta = Funkcje.planeta(danaD-liczba2000, 5., 3);
			azyJowisz = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD-liczba2000, 5., 2), fi, 1);
			wysJowisz = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD-liczba2000, 5., 2), fi, 2);
		recPlaneta = Funkcje.planeta(danaD-liczba2000, 6., 3);
			azySaturn = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 6., 2), fi, 1);
			wysSaturn = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 6., 2), fi, 2);
		recPlaneta = Funkcje.planeta(danaD-liczba2000, 7., 3);
			azyUran = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 7., 2), fi, 1);
			wysUran = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 7., 2), fi, 2);
		recPlaneta = Funkcje.planeta(danaD-liczba2000, 8., 3);
			azyNeptun = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD-liczba2000, 8., 2), fi, 1);
			wysNeptun = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD-liczba2000, 8., 2), fi, 2);
		// Positions are updated first, so the redraw sees the new time.
		obliczpamiec();
		repaint();
	}
	/**
	 * Same sequence as NacisnieciePrzyciskuczasm with the step added instead of subtracted; any
	 * change to one should be made to both.
	 */
	void NacisnieciePrzyciskuczasp(ActionEvent e) 
	{	
		double krok;
		krok = funkcjakrok(czaskrok.getSelectedIndex());
		danaD = danaD + krok;
		rok = Funkcje.jdYYYY(danaD + 0.5/1440);
		miesiac = Funkcje.jdMM(danaD + 0.5/1440);
		double dzienpom = Funkcje.jdDD(danaD + 0.5/1440);
		dzien = (int)(dzienpom);
		double godzpom = 24*(dzienpom - dzien);
		godz = (int)(godzpom);
		min = (int)(60*(godzpom - godz));
		zmiennapom = krok;
		czasgwiazdowy = czasgwiazdowy(danaD);
		szerokoscG = fi;		
		double recSlonce = Funkcje.sun(danaD-liczba2000, 3)/15;
			azySlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD-liczba2000, 2), fi, 1);
			wysSlonce = horyzont(czasgwiazdowy(danaD) - recSlonce, Funkcje.sun(danaD-liczba2000, 2), fi, 2);
		double recKsiezyc = Funkcje.ksiezyc(danaD, 'r');
			azyKsiezyc = horyzont(czasgwiazdowy(danaD) - recKsiezyc,Funkcje.ksiezyc(danaD, 'd'), fi, 1);
			wysKsiezyc = horyzont(czasgwiazdowy(danaD) - recKsiezyc,Funkcje.ksiezyc(danaD, 'd'), fi, 2);
		double recPlaneta = Funkcje.planeta(danaD-liczba2000, 1., 3);
			azyMerkury = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 1., 2), fi, 1);
			wysMerkury = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 1., 2), fi, 2);
		recPlaneta = Funkcje.planeta(danaD-liczba2000, 2., 3);
			azyWenus = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 2., 2), fi, 1);
			wysWenus = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 2., 2), fi, 2);
		recPlaneta = Funkcje.planeta(danaD-liczba2000, 4., 3);
			azyMars = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 4., 2), fi, 1);
			wysMars = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 4., 2), fi, 2);
		recPlaneta = Funkcje.planeta(danaD-liczba2000, 5., 3);
			azyJowisz = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD-liczba2000, 5., 2), fi, 1);
			wysJowisz = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD-liczba2000, 5., 2), fi, 2);
		recPlaneta = Funkcje.planeta(danaD-liczba2000, 6., 3);
			azySaturn = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 6., 2), fi, 1);
			wysSaturn = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 6., 2), fi, 2);
		recPlaneta = Funkcje.planeta(danaD-liczba2000, 7., 3);
			azyUran = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 7., 2), fi, 1);
			wysUran = horyzont(czasgwiazdowy(danaD) - recPlaneta,Funkcje.planeta(danaD-liczba2000, 7., 2), fi, 2);
		recPlaneta = Funkcje.planeta(danaD-liczba2000, 8., 3);
			azyNeptun = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD-liczba2000, 8., 2), fi, 1);
			wysNeptun = horyzont(czasgwiazdowy(danaD) - recPlaneta, Funkcje.planeta(danaD-liczba2000, 8., 2), fi, 2);
		obliczpamiec();
		repaint();
	}
	
	void NacisnieciePrzyciskurplus(ActionEvent e)
	{
		// Growth stops once r reaches twice r_pom, but the last step can overshoot: with r_pom 860
		// the steps are 860, 1075, 1343, 1678, 2097, and the last step starts from 1678, which is
		// below 1720.
		if(r < 2 * r_pom)
		{
			// Each step grows the radius by a quarter, truncated to an int before adding.
			r += (int)(r * 0.25);
			obliczpamiec ();
			repaint();
		}
	}
	void NacisnieciePrzyciskurminus(ActionEvent e)
	{
		// Shrinking stops once r is at or below half of r_pom: from 860 the steps are 645, 484,
		// 363, and 363 is under 430.
		if(r > 0.5 * r_pom)
		{
			r -= (int)(r * 0.25);
			obliczpamiec ();
			repaint();
		}
	}
	void NacisnieciePrzyciskurPocz(ActionEvent e)
	{
			// Restores the radius computed in the constructor.
			r = r_pom;
			obliczpamiec ();
			repaint();
	}
				//WIDOKI
	void NacisnieciePrzyciskuWidokS(ActionEvent e)
	{
			// Each view button sets obrot so the named cardinal point lands at longitude 90
			// degrees, where y is largest and x is 0, that is the centre of the map, and it clears
			// the tilt. S is drawn at 0 + obrot, so S needs 90; E at 90 + obrot needs 0; W at -90
			// + obrot needs 180; N at -180 + obrot needs 270.
			obrot = 90.0;
			katobrotuX = 0.0;
			katobrotuY = 0.0;
			katobrotuZ = 0.0;
			obliczpamiec ();
			repaint();
	}
	void NacisnieciePrzyciskuWidokW(ActionEvent e)
	{
			obrot = 180.0;
			katobrotuX = 0.0;
			katobrotuY = 0.0;
			katobrotuZ = 0.0;
			obliczpamiec ();
			repaint();
	}
	void NacisnieciePrzyciskuWidokN(ActionEvent e)
	{
			obrot = 270.0;
			katobrotuX = 0.0;
			katobrotuY = 0.0;
			katobrotuZ = 0.0;
			obliczpamiec ();
			repaint();
	}
	void NacisnieciePrzyciskuWidokE(ActionEvent e)
	{
			obrot = 0.0;
			katobrotuX = 0.0;
			katobrotuY = 0.0;
			katobrotuZ = 0.0;
			obliczpamiec ();
			repaint();
	}
	void NacisnieciePrzyciskuWidokZ(ActionEvent e)
	{
		// Zenith view: south facing plus a 90-degree tilt. With znakobrotu 1 the tilt maps y to z
		// and z to -y, so the zenith point (0, 0, r) becomes (0, r, 0): visible and at the centre
		// of the map.
		obrot = 90.0;
		katobrotuX = 90.0;
		katobrotuY = 0.0;
		katobrotuZ = 0.0;
		obliczpamiec ();
		repaint();
	}
	/**
	 * Off-screen image that obliczpamiec draws into and paint copies to the screen.
	 */
	private BufferedImage imgpamiec = null;
	/**
	 * 1 until the first paint has produced the image; paint then sets it to 0 and later only
	 * copies the image.
	 */
	int znakoblicz = 1;
	/**
	 * Redraws the full map into imgpamiec in layers, each later one on top: background, horizontal
	 * grid, equatorial grid, horizon, Sun, Moon and planets, stars, Messier crosses, constellation
	 * lines and names, cardinal letters, equator, ecliptic, date and twilight text, and finally
	 * the grey control strip. For each point it uses the same chain: convert to azimuth and
	 * altitude, skip it when it is below the horizon and that is not allowed, place it on the
	 * sphere, tilt it, flatten it, and draw it only when y > 0.
	 */
	public void obliczpamiec () {	
		Graphics g = imgpamiec.getGraphics();
		
		// With k = 0, x_plaskie returns x and y_plaskie returns z, so the map is a straight-on
		// projection onto the x-z plane. The depth y is used only to keep the front hemisphere (y
		// > 0).
		double p, alfa = 30, k=0;
		
		int rozmiargwiazdy = 0;
		rozmiar = new Font("Helvetica", Font.BOLD, 11); rozmiar2 = new Font("Helvetica", Font.BOLD, 20);
		
		// Centre of the map area, excluding the 200-pixel control strip. Example: width 1200 and
		// height 800 give sx 500 and sy 400.
		int sx = (this.szerokosc - 200) / 2; 
		int sy = this.wysokosc/2;
		
		
		g.setColor (new Color(10,10,10) );
		
		// The ranges are disjoint and together cover every number, so exactly one colour is
		// chosen; a NaN altitude matches none and keeps the dark default.
		if (znakKolor ==1)
		{
			if (wysSlonce >=0.0)
				g.setColor(colorDzien);
			if(wysSlonce < 0.0 && wysSlonce >=-6)
				g.setColor(colorZmCy);
			if(wysSlonce < -6.0 && wysSlonce >=-12)
				g.setColor(colorZmZe);
			if(wysSlonce < -12.0 && wysSlonce >=-18)
				g.setColor(colorZmAs);
			if(wysSlonce < -18.0)
				g.setColor(colorNoc);
		}
		// Clearing the whole image first is what erases the previous frame; every layer after this
		// only adds to it.
		g.fillRect (0,0,szerokosc, wysokosc);
		g.setFont(rozmiar);
		g.setColor(new Color(200,200,255));
		g.drawString("Obrót wokół osi:",szerokosc-180,wysokosc-485);
			//promien sfery
			p = this.r;				
		rozmiar = new Font("Helvetica", Font.BOLD, 10);
		// linie horyzontalne
		if(cbWspHoryzontalne.getState()){
			g.setFont(rozmiar);
			// Lines of equal azimuth every 10 degrees, each drawn as single-pixel dots every 0.5
			// degrees of altitude. Steps of 10 and 0.5 are exact in float, so the equality tests
			// on the counters below hit exactly.
			for (float azymutH = -170; azymutH <= 180; azymutH+=10){			
				for(float wysokoscH = -90; wysokoscH <=90; wysokoscH+=.5){
					{
						double fi;
						// This local fi hides the latitude field fi; that is why latitude is
						// written as this.fi in the equatorial and catalogue layers. Azimuth is
						// negated before adding the view offset.
						fi=azymutH*(-1) + obrot; //obroty !!
						// theta is a shared field reused as scratch altitude by every layer.
						theta = wysokoscH;
						// Points below the horizon are grey, points above are teal.
						if (theta < 0)
							g.setColor(new Color(50,50,50));
						else
							g.setColor(new Color(25,100,100));
						// Points below the horizon are drawn only while the checkbox labelled "Pod
						// horyzontem" is on.
						if(cbUkrywanie.getState() || theta >= 0)
						{
							double x=0, y=0, z=0;
							x = x_sferyczne(fi, theta, p);
							y = y_sferyczne(fi, theta, p); 
							z = z_sferyczne(fi, theta, p);
				//wybór obrotu
							if (znakobrotu != 0){					//liczby za obr pocz od 1
									// The original coordinates are copied first because each of
									// the three rotation formulas needs the values from before the
									// rotation.
									double xpom=x, ypom=y, zpom = z;
									x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
									y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
									z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
							}
							// Screen y grows downward, so the projected height is subtracted from
							// the centre.
							int xp = (int)( x_plaskie(x,y,z,k,alfa) ) + sx;
							int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
							// Only the hemisphere facing the viewer is drawn; points behind the
							// sphere share screen positions with points in front.
							if (y >0){
									g.drawLine(xp,yp,xp,yp);
								// Azimuth labels sit where altitude + 5 is a multiple of 20 (-65,
								// -45, -25, -5, 15, 35, 55, 75); the next check drops -85. For
								// -25, -20 % 20 gives -0.0, which equals 0.
								if(cbOznaczeniaWsp.getState() && (wysokoscH+5) % 20 == 0 )
									if(wysokoscH < 80 && wysokoscH > -80)	
										g.drawString(""+Math.round(azymutH)+"°", xp, yp);
							}								
						}
					}						
				}
			}
			// Circles of equal altitude every 10 degrees, dotted every 0.5 degrees of azimuth,
			// each labelled with its altitude where azimuth + 5 is a multiple of 20.
			for (float wysokoscH = -90; wysokoscH <= 90; wysokoscH+=10){			
				for(float azymutH = -180; azymutH <=180; azymutH+=.5){
					{
						double fi;
						fi=azymutH*(-1) + obrot; //obroty !!
						theta = wysokoscH;
						// Here the test is <= 0, so the altitude-0 circle is grey in this loop,
						// while the azimuth loop above colours altitude 0 teal.
						if (theta <= 0)
							g.setColor(new Color(50,50,50));
						else
							g.setColor(new Color(25,100,100));
						if(cbUkrywanie.getState() || theta >= 0)
						{							
							double x=0, y=0, z=0;
							x = x_sferyczne(fi, theta, p);
							y = y_sferyczne(fi, theta, p); 
							z = z_sferyczne(fi, theta, p);
						//wybór obrotu
							if (znakobrotu != 0) {					//liczby za obr pocz od 1
								double xpom=x, ypom=y, zpom = z;
								x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
								y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
								z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);							
							}
							int xp =(int) ( x_plaskie(x,y,z,k,alfa) ) + sx;
							int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
							if (y >0){
        							g.drawLine(xp,yp,xp,yp);
								if(cbOznaczeniaWsp.getState() && (azymutH+5) % 20 == 0)
									if(wysokoscH < 80 && wysokoscH > -80)	
										g.drawString(""+Math.round(wysokoscH)+"°", xp, yp);
							}						
						}
					}
				}
			}
		}
		
				//siatka wspolrzednych rownikowych
		if(cbWspRownikowe.getState()){
			// Circles of equal declination every 10 degrees, dotted every 0.05 hours of right
			// ascension. Each point goes through sidereal time and horyzont (twice) with the
			// latitude field this.fi, so the grid turns with time.
			for (float decWsp = -90; decWsp <= 90; decWsp+=10){			
				for(float recWsp = 0; recWsp < 24; recWsp+=.05){
					{
						double fi;
						fi= horyzont(czasgwiazdowy(danaD) - recWsp, decWsp, this.fi, 1)*(-1) + obrot; //obroty !!
						theta = horyzont(czasgwiazdowy(danaD) - recWsp, decWsp, this.fi, 2);
						if (theta < 0)
							g.setColor(new Color(50,50,50));
						else
							g.setColor(new Color(25,100,25));
						if(cbUkrywanie.getState() || theta >= 0){							
							double x=0, y=0, z=0;
							x = x_sferyczne(fi, theta, p);
							y = y_sferyczne(fi, theta, p); 
							z = z_sferyczne(fi, theta, p);
				//wybór obrotu
							if (znakobrotu != 0){					//liczby za obr pocz od 1
								double xpom=x, ypom=y, zpom = z;
								x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
								y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
								z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
							}
							int xp =(int) ( x_plaskie(x,y,z,k,alfa) ) + sx;
							int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
							if (y >0){
									g.drawLine(xp,yp,xp,yp);
								// The counter adds 0.05 as a float, so whole hours carry rounding
								// error; adding 0.009 after scaling by 100 still catches them. For
								// example 0.99999994 becomes 100.008994, which truncates to 100
								// and 100 % 100 == 0.
								if(cbOznaczeniaWsp.getState() && (int) ((recWsp)*100+.009)%100 == 0 )
									if(decWsp < 80 && decWsp > -80)
										g.drawString(""+Math.round(decWsp)+"°", xp, yp);
							}								
						}
					}						
				}
			}
			// Hour circles every whole hour, dotted every 0.5 degrees of declination.
			for (float recWsp = 0; recWsp < 24;  recWsp+=1){			
				for(float decWsp = -90; decWsp <=90; decWsp+=.5){
					{
						double fi;
						fi= horyzont(czasgwiazdowy(danaD) - recWsp, decWsp, this.fi, 1)*(-1) + obrot; //obroty !!
						theta = horyzont(czasgwiazdowy(danaD) - recWsp, decWsp, this.fi, 2);
						if (theta <= 0)
							g.setColor(new Color(50,50,50));
						else
							g.setColor(new Color(25,100,25));
						if(cbUkrywanie.getState() || theta >= 0)
						{
							double x=0, y=0, z=0;
							x = x_sferyczne(fi, theta, p);
							y = y_sferyczne(fi, theta, p); 
							z = z_sferyczne(fi, theta, p);
					//wybór obrotu
							if (znakobrotu != 0) {					//liczby za obr pocz od 1
								double xpom=x, ypom=y, zpom = z;
								x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
								y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
								z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
							}
							int xp = (int)( x_plaskie(x,y,z,k,alfa) ) + sx;
							int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
							if (y >0){
									g.drawLine(xp,yp,xp,yp);
								// Hour labels sit where declination + 5 is a multiple of 10 (-75
								// to 75 in steps of 10), limited to between -80 and 80.
								if(cbOznaczeniaWsp.getState() && (decWsp+5) % 10 == 0 )
									if(decWsp < 80 && decWsp > -80){	
										g.drawString(""+Math.round(recWsp)+"h" , xp, yp);
									
									}
							}			
						}
					}
				}
			}
		}
		
		// The horizon circle is altitude 0, dotted every 0.1 degrees.
		if(cbHoryzont.getState()){		//horyzont: punkty co 0,1 stopnia
			g.setColor(new Color(255,255,255));
			// Here fi is added to obrot rather than negated, unlike the azimuth loops, which makes
			// no difference for a full closed circle.
			for (double fi = 0; fi < 360; fi+=.10){
				double x=0, y=0, z=0;
				x = x_sferyczne(fi+obrot, 0., p);
				y = y_sferyczne(fi+obrot, 0., p);
				z = z_sferyczne(fi+obrot, 0., p);
			//wybór obrotu
				if (znakobrotu != 0) {					//liczby za obr pocz od 1
					double xpom=x, ypom=y, zpom = z;
					x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
					y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
					z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				}
				int xp = (int)( x_plaskie(x,y,z,k,alfa))+sx;
				int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
				if (y >0){
						g.drawLine(xp,yp,xp,yp);
				}									
			}
		}
//-------------------------------------------------------------------------------------------------
//punkt dla gwiazd i planet
	    g.setColor(new Color (50,50,50));
		//oznaczenia kolorów
		g.setColor(new Color(255,255,255));		
			rozmiar = new Font("Helvetica", Font.BOLD, 14);
			g.setFont(rozmiar);

   //ZAZNACZENIE SLONCA
   	   if(cbPlanety.getState()){
		// The Sun and Moon count as visible down to -0.5 degrees of altitude, while planets, stars
		// and other objects use 0.
		double fi;
		fi=azySlonce*(-1) + obrot; //obroty !!
		theta = wysSlonce;
		if (theta < -0.5)
			g.setColor(new Color(150,150,150));
		else
			g.setColor(new Color(255,255,255));
		if(cbUkrywanie.getState() || theta >= -0.5){							
			double x=0, y=0, z=0;
			x = x_sferyczne(fi, theta, p);
			y = y_sferyczne(fi, theta, p); 
			z = z_sferyczne(fi, theta, p);
	//wybór obrotu
			if (znakobrotu != 0){					//liczby za obr pocz od 1
				double xpom=x, ypom=y, zpom = z;
				x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
			}
			int xp =(int) ( x_plaskie(x,y,z,k,alfa) ) + sx;
			int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
			if (y >0){
					// Disc sizes are fixed per body in pixels (Sun 20, Moon 19, Venus 18, Mars and
					// Jupiter 16, Mercury 14, Saturn 12, Uranus 6, Neptune 4) and do not follow
					// the sphere radius.
					g.fillOval(xp-10,yp-10,20,20);
				if(cbNazwy.getState())
						g.drawString("Słońce", xp-25, yp+20);
			}								
		}
			rozmiar = new Font("Helvetica", Font.BOLD, 13);
			g.setFont(rozmiar);
		// ZAZNACZENIE KSIEZYCA
		fi=azyKsiezyc*(-1) + obrot; //obroty !!
		theta = wysKsiezyc;
		if (theta < -0.5)
			g.setColor(new Color(150,150,150));
		else
			g.setColor(new Color(255,255,255));
		
		if(cbUkrywanie.getState() || theta >= -0.5){							
			double x=0, y=0, z=0;
			x = x_sferyczne(fi, theta, p);
			y = y_sferyczne(fi, theta, p); 
			z = z_sferyczne(fi, theta, p);
  //wybór obrotu
			if (znakobrotu != 0){					//liczby za obr pocz od 1
				double xpom=x, ypom=y, zpom = z;
				x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);						
			}
			int xp =(int) ( x_plaskie(x,y,z,k,alfa) ) + sx;
			int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));					
			if (y >0){
					g.fillOval(xp-8,yp-8,19,19);
				if(cbNazwy.getState())
					g.drawString("Księżyc", xp-25, yp+20);
			}
		}
			rozmiar = new Font("Helvetica", Font.BOLD, 11);
			g.setFont(rozmiar);
		//ZAZNACZENIE MERKURY
		fi=azyMerkury*(-1) + obrot; //obroty !!
		theta = wysMerkury;

		// Mercury and each planet after it repeat the Sun's sequence with their own cached azimuth
		// and altitude, label text and disc size.
		if (theta < 0.0)
			g.setColor(new Color(150,150,150));
		else
			g.setColor(new Color(255,255,255));
		
		if(cbUkrywanie.getState() || theta >= 0){							
			double x=0, y=0, z=0;
			x = x_sferyczne(fi, theta, p);
			y = y_sferyczne(fi, theta, p); 
			z = z_sferyczne(fi, theta, p);
  //wybór obrotu
			if (znakobrotu != 0){					//liczby za obr pocz od 1
				double xpom=x, ypom=y, zpom = z;
				x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);						
			}
			int xp =(int) ( x_plaskie(x,y,z,k,alfa) ) + sx;
			int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
			if (y >0){
				 g.fillOval(xp-7,yp-7,14,14);
				if(cbNazwy.getState())
						g.drawString("Merkury", xp-20, yp+15);
			}						
		}
			rozmiar = new Font("Helvetica", Font.BOLD, 12);
			g.setFont(rozmiar);
		//ZAZNACZENIE WENUS
			fi=azyWenus*(-1) + obrot; //obroty !!
			theta = wysWenus;					
			if (theta < 0.0)
				g.setColor(new Color(150,150,150));
			else
				g.setColor(new Color(255,255,255));
			if(cbUkrywanie.getState() || theta >= 0){							
				double x=0, y=0, z=0;
				x = x_sferyczne(fi, theta, p);
				y = y_sferyczne(fi, theta, p); 
				z = z_sferyczne(fi, theta, p);
//wybór obrotu
				if (znakobrotu != 0) {					//liczby za obr pocz od 1
					double xpom=x, ypom=y, zpom = z;
					x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
					y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
					z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);						
				}
				int xp =(int) ( x_plaskie(x,y,z,k,alfa) ) + sx;
				int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
				if (y >0){
						g.fillOval((xp-9),(yp-9),18,18);
					if(cbNazwy.getState())
						g.drawString("Wenus", xp-20, yp+15);
				}						
			}
				rozmiar = new Font("Helvetica", Font.BOLD, 11);
				g.setFont(rozmiar);
			//ZAZNACZENIE MARS
				fi=azyMars*(-1) + obrot; //obroty !!
				theta = wysMars;					
				if (theta < 0.0)
					g.setColor(new Color(150,150,150));
				else
					g.setColor(new Color(255,255,255));
				if(cbUkrywanie.getState() || theta >= 0){							
					double x=0, y=0, z=0;
					x = x_sferyczne(fi, theta, p);
					y = y_sferyczne(fi, theta, p); 
					z = z_sferyczne(fi, theta, p);
//wybór obrotu
					if (znakobrotu != 0) {					//liczby za obr pocz od 1
						double xpom=x, ypom=y, zpom = z;
						x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
						y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
						z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);						
					}
					int xp =(int) ( x_plaskie(x,y,z,k,alfa) ) + sx;
					int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
					if (y >0){
							 g.fillOval(xp-8,yp-8,16,16);
						 if(cbNazwy.getState()){	
						 			g.drawString("Mars", xp-15, yp+15);
						 }
					}
				}
					rozmiar = new Font("Helvetica", Font.BOLD, 11);
					g.setFont(rozmiar);
				//ZAZNACZENIE JOWISZA
					fi=azyJowisz*(-1) + obrot; //obroty !!
					theta = wysJowisz;					
					if (theta < 0.0)
						g.setColor(new Color(150,150,150));
					else
						g.setColor(new Color(255,255,255));
					if(cbUkrywanie.getState() || theta >= 0){							
						double x=0, y=0, z=0;
						x = x_sferyczne(fi, theta, p);
						y = y_sferyczne(fi, theta, p); 
						z = z_sferyczne(fi, theta, p);
//wybór obrotu
						if (znakobrotu != 0) {					//liczby za obr pocz od 1
							double xpom=x, ypom=y, zpom = z;
							x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
							y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
							z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);						
						}
						int xp = (int)( x_plaskie(x,y,z,k,alfa) ) + sx;
						int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
						if (y >0){
							g.fillOval(xp-8,yp-8,16,16);
							if(cbNazwy.getState()){	
								g.drawString("Jowisz", xp-20, yp+15);
							}
						}
					
					}
						rozmiar = new Font("Helvetica", Font.BOLD, 11);
						g.setFont(rozmiar);
					//ZAZNACZENIE SATURNA
						fi=azySaturn*(-1) + obrot; //obroty !!
						theta = wysSaturn;					
						if (theta < 0.0)
							g.setColor(new Color(150,150,150));
						else
							g.setColor(new Color(255,255,255));
						if(cbUkrywanie.getState() || theta >= 0){							
							double x=0, y=0, z=0;
							x = x_sferyczne(fi, theta, p);
							y = y_sferyczne(fi, theta, p); 
							z = z_sferyczne(fi, theta, p);
//wybór obrotu
							if (znakobrotu != 0)	{				//liczby za obr pocz od 1
								double xpom=x, ypom=y, zpom = z;
								x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
								y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
								z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);						
							}
							int xp = (int)( x_plaskie(x,y,z,k,alfa) ) + sx;
							int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
							if (y >0){
							 g.fillOval(xp-6,yp-6,12,12);
								if(cbNazwy.getState()){	
									g.drawString("Saturn", xp-20, yp+15);
								}
							}
						}
							rozmiar = new Font("Helvetica", Font.BOLD, 10);
							g.setFont(rozmiar);
						//ZAZNACZENIE URANA
							fi=azyUran*(-1) + obrot; //obroty !!
							theta = wysUran;					
							if (theta < 0.0)
								g.setColor(new Color(150,150,150));
							else
								g.setColor(new Color(255,255,255));
							if(cbUkrywanie.getState() || theta >= 0){							
								double x=0, y=0, z=0;
								x = x_sferyczne(fi, theta, p);
								y = y_sferyczne(fi, theta, p); 
								z = z_sferyczne(fi, theta, p);
//wybór obrotu
								if (znakobrotu != 0){					//liczby za obr pocz od 1
									double xpom=x, ypom=y, zpom = z;
									x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
									y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
									z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);						
								}
								int xp = (int)( x_plaskie(x,y,z,k,alfa) ) + sx;
								int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
								if (y >0){
									g.fillOval(xp-3,yp-3,6,6);
									if(cbNazwy.getState()){	
										g.drawString("Uran", xp-15, yp+15);
									}
								}
							}
								rozmiar = new Font("Helvetica", Font.BOLD, 10);
								g.setFont(rozmiar);
							//ZAZNACZENIE NEPTUNA
								fi=azyNeptun*(-1) + obrot; //obroty !!
								theta = wysNeptun;					
								if (theta < 0.0)
									g.setColor(new Color(150,150,150));
								else
									g.setColor(new Color(255,255,255));
								if(cbUkrywanie.getState() || theta >= 0){							
									double x=0, y=0, z=0;
									x = x_sferyczne(fi, theta, p);
									y = y_sferyczne(fi, theta, p); 
									z = z_sferyczne(fi, theta, p);
//wybór obrotu
									if (znakobrotu != 0) {					//liczby za obr pocz od 1
										double xpom=x, ypom=y, zpom = z;
										x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
										y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
										z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);						
									}
									int xp =(int) ( x_plaskie(x,y,z,k,alfa) ) + sx;
									int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
									if (y >0){
										g.fillOval(xp-2,yp-2,4,4);
										if(cbNazwy.getState()){	
											g.drawString("Neptun", xp-20, yp+15);
										}
									}
								}
			}
	//GWIAZDY
   if(cbGwiazdy.getState()){
        // Stars are converted from the catalogue's right ascension and declination at draw time,
        // so they follow both time and the latitude field this.fi.
        for (Gwiazda gwiazda : gwiazdy) {
                 double fi;
                 fi=horyzont(czasgwiazdowy(danaD) - gwiazda.rec, gwiazda.dec,this.fi,1)*(-1) + obrot; //obroty !!
                 theta = horyzont(czasgwiazdowy(danaD) - gwiazda.rec, gwiazda.dec,this.fi,2);
                
 if (theta < 0.0) g.setColor(new Color(150,150,150));
					  else g.setColor(new Color(255,255,255));
			if(this.cbUkrywanie.getState() || theta >= 0)
			{
				double x=0, y=0, z=0;
				x = x_sferyczne(fi, theta, p);
				y = y_sferyczne(fi, theta, p); 
				z = z_sferyczne(fi, theta, p);
		//wybór obrotu
					if (znakobrotu != 0){					//liczby za obr pocz od 1
						double xpom=x, ypom=y, zpom = z;
						x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
						y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
						z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
					}
					int xp =(int)  ( x_plaskie(x,y,z,k,alfa) ) + sx;
					int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
					if (y >0){
						// The dot radius is round(6 - magnitude), or 8 for negative magnitudes.
						// Example: magnitude 1.4 gives round(4.6) = 5, a 10-pixel dot; magnitude 6
						// gives 0; anything above 6.5 gives zero or negative size.
						if (gwiazda.jasnosc < 0)
							rozmiargwiazdy = 8;
						else
							rozmiargwiazdy = (int)(Math.round(6-gwiazda.jasnosc));
						
						g.fillOval(xp-rozmiargwiazdy,yp-rozmiargwiazdy,rozmiargwiazdy*2,rozmiargwiazdy*2);
					// With the bright-star names checkbox on, only stars brighter than magnitude
					// 3.1 get a label.
					if(cbNazwy20Gwiazd.getState())
						if(gwiazda.jasnosc < 3.1) {
							rozmiar = new Font("Helvetica", Font.BOLD, 10);
							g.setFont(rozmiar); 
							g.drawString(gwiazda.typnazwa, xp-20, yp+12);
						}
			   } 
              } 
          } 
       }
       // Messier objects are drawn as 10-pixel crosses in cyan above the horizon, with their
       // oznaczenie text in a 7-point font under the cross.
       if(cbMes.getState()){           
    	 for (Mes mesn : mes) {
    	                 double fi;
    	                 fi=horyzont(czasgwiazdowy(danaD) - mesn.rec, mesn.dec,this.fi,1)*(-1) + obrot; //obroty !!
    	                 theta = horyzont(czasgwiazdowy(danaD) - mesn.rec, mesn.dec,this.fi,2);
    	
    if (theta < 0.0) g.setColor(new Color(150,150,150));
    						  else g.setColor(new Color(100,255,255));
    				if(this.cbUkrywanie.getState() || theta >= 0)
    				{
    					double x=0, y=0, z=0;
    					x = x_sferyczne(fi, theta, p);
    					y = y_sferyczne(fi, theta, p); 
    					z = z_sferyczne(fi, theta, p);
    				//wybór obrotu
    					if (znakobrotu != 0){					//liczby za obr pocz od 1
    						double xpom=x, ypom=y, zpom = z;
    						x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
    						y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
    						z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
    					}
    					int xp =(int) ( x_plaskie(x,y,z,k,alfa)) + sx;
    					int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
    												
    					if (y >0){
    						g.drawLine(xp,yp-5,xp,yp+5);
    						g.drawLine(xp-5,yp,xp+5,yp);
    						rozmiar = new Font("Helvetica", Font.BOLD, 7);
    							g.setFont(rozmiar);
    						g.drawString(mesn.oznaczenie, xp-10, yp+12);
    							
    					}																							
    				} 
    	          } 
    	       }
    // rysowanie linii gwiazdozbiorow
      if(cbLinieGwiazdozbiorow.getState()){
         // Each entry in kons.punkty is one polyline. Its points are projected in order, and only
         // visible ones are collected.
         for (Punkty punkty : kons.punkty) {
                  // Arrays are sized for every point, but only the first n are filled and passed
                  // to drawPolyline.
                  int[] punktyX = new int[punkty.punkty.size()];
                  int[] punktyY = new int[punkty.punkty.size()];
                  int n=0;
                                 
                  for (Punkt punkt : punkty.punkty) {                 
                                  double fi;
                  fi=horyzont(czasgwiazdowy(danaD) - punkt.rec, punkt.dec,this.fi,1)*(-1) + obrot; //obroty !!
                  theta = horyzont(czasgwiazdowy(danaD) - punkt.rec, punkt.dec,this.fi,2);
                 
                  if (theta < 0.0)
                                  g.setColor(new Color(150,150,100));
                  else g.setColor(new Color(200,200,150));
                  if(cbUkrywanie.getState() || theta >= 0){
                          double x=0, y=0, z=0;
                          x = x_sferyczne(fi, theta, p);
                          y = y_sferyczne(fi, theta, p); 
                          z = z_sferyczne(fi, theta, p);
                  // wybór obrotu 
                          if (znakobrotu != 0){                                       //liczby za obr pocz od 1
                          double xpom=x, ypom=y, zpom = z;
                          x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
                          y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
                          z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
                        }
                        int xp =(int) ( x_plaskie(x,y,z,k,alfa) ) + sx;
                        int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
                        if (y >0){
                            // Hidden points are skipped rather than breaking the line, so the
                            // polyline joins the visible points on either side of a gap.
                            punktyX[n]=xp;punktyY[n]=yp;n++;                                      
                        }                                                                                                               
                  }                                                                                                             
               }
               // A list with fewer than two visible points draws no segment.
               g.drawPolyline(punktyX, punktyY, n);
            }
            }
	// rysowanie napisu gwiazdozbiorow
           if(this.cbNazwyGwiazdozbiorow.getState()){
                  // Each constellation name is drawn in 20-point type with its baseline starting
                  // at its anchor point.
                  for (KonstelacjeN konstelacja : konstelacje) {
                           double fi;
                           fi=horyzont(czasgwiazdowy(danaD) - konstelacja.rec, konstelacja.dec,this.fi,1)*(-1) + obrot; //obroty !!
                           theta = horyzont(czasgwiazdowy(danaD) - konstelacja.rec, konstelacja.dec,this.fi,2);
                                         
                           if (theta < 0.0) g.setColor(new Color(150,150,150));
                           else g.setColor(new Color(150,150,255));
        if(this.cbUkrywanie.getState() || theta >= 0)
        {
                double x=0, y=0, z=0;
                x = x_sferyczne(fi, theta, p);
                y = y_sferyczne(fi, theta, p); 
                z = z_sferyczne(fi, theta, p);
        //wybór obrotu
        if (znakobrotu != 0){					//liczby za obr pocz od 1
                double xpom=x, ypom=y, zpom = z;
                x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
                y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
                z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
        }
        int xp =(int) ( x_plaskie(x,y,z,k,alfa) ) + sx;
        int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
        if (y >0)
                {
                                         
                        rozmiar = new Font("Helvetica", Font.BOLD, 20);
                     g.setFont(rozmiar); 
                     g.drawString(konstelacja.nazwa, xp  , yp );
                 }
    } } }
   
      // kardynalne punkty	
     if(cbKardynalne.getState()){
        	// Cardinal letters use the same longitude convention as the view buttons: S at 0, N at
        	// -180, E at 90 and W at -90, each shifted by obrot, with the text 20 pixels below the
        	// horizon point.
        	g.setColor(new Color(255,255,255));
        	g.setFont(rozmiar2);
        	{
        		double	fi = 0;
			fi = fi + obrot;
			theta = 0;
			double x=0, y=0, z=0;
			x = x_sferyczne(fi, theta, p);
			y = y_sferyczne(fi, theta, p); 
			z = z_sferyczne(fi, theta, p);
//wybór obrotu
			if (znakobrotu != 0) {					//liczby za obr pocz od 1
				double xpom=x, ypom=y, zpom = z;
				x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
			}
			int xp = (int)( x_plaskie(x,y,z,k,alfa) ) + sx;
			int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
			if (y >0)
				g.drawString("S", xp, yp+20); //napis ponizej punktu horyzontu
			fi = -180;
			fi = fi + obrot;
			theta = 0;
			x = x_sferyczne(fi, theta, p);
			y = y_sferyczne(fi, theta, p); 
			z = z_sferyczne(fi, theta, p);
//wybór obrotu
			if (znakobrotu != 0) {					//liczby za obr pocz od 1
				double xpom=x, ypom=y, zpom = z;
				x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
			}
			xp = (int)( x_plaskie(x,y,z,k,alfa) ) + sx;
			yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
			if (y >0)
				g.drawString("N", xp, yp+20);
			fi=90;
			fi = fi + obrot;
			theta = 0;
			x = x_sferyczne(fi, theta, p);
			y = y_sferyczne(fi, theta, p); 
			z = z_sferyczne(fi, theta, p);
//wybór obrotu
			if (znakobrotu != 0) {					//liczby za obr pocz od 1
				double xpom=x, ypom=y, zpom = z;
				x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
			}
			xp = (int)( x_plaskie(x,y,z,k,alfa) ) + sx;
			yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
			if (y >0)
				g.drawString("E", xp, yp+20);
			fi = -90;
			fi = fi + obrot;
			theta = 0;
			x = x_sferyczne(fi, theta, p);
			y = y_sferyczne(fi, theta, p); 
			z = z_sferyczne(fi, theta, p);
//wybór obrotu
			if (znakobrotu != 0) {					//liczby za obr pocz od 1
				double xpom=x, ypom=y, zpom = z;
				x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
			}
			xp = (int)( x_plaskie(x,y,z,k,alfa) ) + sx;
			yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
			if (y >0)
				g.drawString("W", xp, yp+20);
		} }
	//RYSOWANIE LINII ZAZNACZAJACEJ KOLO WIELKIE (RÓWNIK)
if(cbRownik.getState()){
		// The equator is declination 0 run through horyzont. It uses the cached fields
		// czasgwiazdowy and szerokoscG, so it only follows time and latitude after a time button
		// has stored them; it requires altitude > 0 unless points below the horizon are shown.
		g.setColor(new Color(69,150,255));
		for (double rec = 0; rec <= 24.0; rec+=.02)
		{
			double fi = 0;
			fi=horyzont(czasgwiazdowy - rec,0, szerokoscG,1)*(-1) + obrot;
			theta = horyzont(czasgwiazdowy - rec, 0, szerokoscG,2);
			if (cbUkrywanie.getState() || theta > 0) 	
			{
				double x=0, y=0, z=0;
					x = x_sferyczne(fi, theta, p);
					y = y_sferyczne(fi, theta, p); 					
					z = z_sferyczne(fi, theta, p);
			//wybór obrotu
				if (znakobrotu != 0) {					//liczby za obr pocz od 1
					double xpom=x, ypom=y, zpom = z;
					x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
					y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
					z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				}
				int xp = (int)( x_plaskie(x,y,z,k,alfa) ) + sx;
				int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
				if (y >0)
					g.drawLine(xp,yp,xp,yp);			
			}
		}
	}
	//ekliptyka
 if(cbEkliptyka.getState()){
	// The ecliptic is approximated as declination 23.5 * sin(RA * 15 degrees) with RA in hours.
	// Example: RA 6 h gives 90 degrees and +23.5; RA 18 h gives -23.5; RA 0 and 12 give 0.
	g.setColor(new Color(255,255,0));
	for (double rec = 0; rec <= 24.0; rec+=.02)
	{
		double fi = 0;
		fi=horyzont(czasgwiazdowy - rec, 23.5*sin(rec*15), szerokoscG,1)*(-1) + obrot;
		theta = horyzont(czasgwiazdowy - rec, 23.5*sin(rec*15), szerokoscG,2);
		if (cbUkrywanie.getState() || theta > 0)	
		{
			double x=0, y=0, z=0;
			x = x_sferyczne(fi, theta, p);  	
			y = y_sferyczne(fi, theta, p); 					
			z = z_sferyczne(fi, theta, p);
			//wybór obrotu
			if (znakobrotu != 0) {					//liczby za obr pocz od 1
				double xpom=x, ypom=y, zpom = z;
				x = obrotx(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				y = obroty(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
				z = obrotz(xpom, ypom, zpom, this.katobrotuX, znakobrotu);
			}
			int xp = (int)( x_plaskie(x,y,z,k,alfa) ) + sx;
			int yp = sy - (int) (y_plaskie(x,y,z,k,alfa));
			if (y >0)
				g.drawLine(xp,yp,xp,yp);			
		}
	}
 }
	// Date, time and twilight text go at the bottom left, 50 pixels above the bottom edge.
	g.setColor(new Color(255,255,255));
		rozmiar = new Font("Helvetica", Font.BOLD, 17);
		g.setFont(rozmiar);
		 if (miesiac==1) miesiact = "styczeń";
		 if (miesiac==2) miesiact = "luty";
		 if (miesiac==3) miesiact = "marzec";
		 if (miesiac==4) miesiact = "kwiecień";
		 if (miesiac==5) miesiact = "maj";
		 if (miesiac==6) miesiact = "czerwiec";
		 if (miesiac==7) miesiact = "lipiec";
		 if (miesiac==8) miesiact = "sierpień";
		 if (miesiac==9) miesiact = "wrzesień";
		 if (miesiac==10) miesiact = "październik";
		 if (miesiac==11) miesiact = "listopad";
		 if (miesiac==12) miesiact = "grudzień";
		 // Minutes below 10 get a leading zero so 7:05 does not print as 7:5.
		 if( (int)(min) > 9){
			 g.drawString(dzien + " " + miesiact + " "+ rok + "   "+(int)(godz) + ":"+ (int) (min), 10, wysokosc-50);}
		 else
			 g.drawString(dzien + " " + miesiact + " "+ rok + "   "+(int)(godz) + ":"+"0"+ (int) (min), 10, wysokosc-50);
		 // Same base as the radius in the constructor, used here only as the x position of the
		 // twilight label. Example: height 800 gives 344, so the text starts at x = 516.
		 int rnapis = (this.wysokosc/2) - (int) (0.07*this.wysokosc);
			// Uses the same altitude bands as the background colour, so the label always matches
			// the shade.
			if (znakKolor ==1)
				{
				 if (wysSlonce >=0.0)
					 g.drawString("Dzień", (int)(rnapis + 0.5*rnapis), wysokosc-50);
				 if (wysSlonce < 0.0 && wysSlonce >=-6)
					 g.drawString("Zmierzch, świt cywilny", (int)(rnapis + 0.5*rnapis), wysokosc-50);
				 if (wysSlonce < -6 && wysSlonce >=-12)
					 g.drawString("Zmierzch, świt żeglarski", (int)(rnapis + 0.5*rnapis), wysokosc-50);
				 if (wysSlonce < -12 && wysSlonce >=-18)
					 g.drawString("Zmierzch, świt astronomiczny", (int)(rnapis + 0.5*rnapis), wysokosc-50);
				 if(wysSlonce <-18)
					 g.drawString("Noc", (int)(rnapis + 0.5*rnapis), wysokosc-50);
				}
			 g.setColor(new Color(150,150,150));
		 	// The grey strip covers the right 200 pixels, hiding any sky drawn there, and gives
		 	// the controls a plain backdrop.
		 	g.fillRect(szerokosc-200, 0, szerokosc, wysokosc);
		 	
		 	g.setFont(rozmiar); g.setColor (new Color(200,200,255));
			// The y offsets match the panel positions set in paint, so each label sits just above
			// its control group (e.g. the rotation label at height - 485, above panel2 at height -
			// 470).
			g.drawString("Obrót wokół osi:",szerokosc-180,wysokosc-485);//napis przyciski obrotu
			g.drawString("Promień sfery:",szerokosc-180,wysokosc-605); //napis przyciski sfery
			g.drawString("Widok:",szerokosc-180,wysokosc-655);
			g.drawString("Krok:",szerokosc-180,wysokosc-545);
			g.drawString("Jasność:",szerokosc-180,wysokosc-705);					
			// Releases the Graphics taken from the image at the start; the next call gets a fresh
			// one.
			g.dispose();
		}
		
		/**
		 * Places every panel at a fixed spot relative to the bottom-right corner on every paint
		 * call, which overrides FlowLayout. Afterwards it only copies the image; the first call
		 * also creates the image because no listener has yet run.
		 */
		public void paint(Graphics g) { 
	//umieszczanie przyciskow
			panel1.setLocation(szerokosc-180, wysokosc-410);
			panel2.setLocation(szerokosc-180,wysokosc-470);
			panel3.setLocation(szerokosc-149, wysokosc-530);
			panel4.setLocation(szerokosc-125, wysokosc-560);
			panelSkala.setLocation(szerokosc-141, wysokosc-600);
			panelWidok.setLocation(szerokosc-160,wysokosc-650);
			panelJasnosc.setLocation(szerokosc-160,wysokosc-700);
	//obraz liczony tylko przy pierwszym rysowaniu
			if(znakoblicz == 1){
				obliczpamiec();
				znakoblicz = 0;
			}			
			g.drawImage (imgpamiec,0,0,null);
		}

		/**
		 * Oblique projection: depth y shifts x by k * cos(alfa). With k = 0, as obliczpamiec
		 * passes, it returns x unchanged.
		 */
		double x_plaskie(double x, double y, double z, double k, double alfa) { //Rzutowanie prostokątne
			double alfa2 = alfa*Math.PI/180;
			return (x + y*k*Math.cos(alfa2)); 
		}
		/**
		 * Counterpart of x_plaskie; with k = 0 it returns z, the height on the sphere.
		 */
		double y_plaskie(double x, double y, double z, double k, double alfa) { //Rzutowanie prostokątne
			double alfa2 = alfa*Math.PI/180;
			return (z + y*k*Math.sin(alfa2)); 
		}

		/**
		 * Converts a longitude fi and latitude theta in degrees to Cartesian coordinates on a
		 * sphere of radius r. Example: fi 90 and theta 0 give (0, r, 0), the centre of the map;
		 * theta 90 gives (0, 0, r).
		 */
		double x_sferyczne(double fi, double theta, double r) {
			double fi2 = fi*Math.PI/180;
			double theta2 = theta*Math.PI/180;
			return r*Math.cos(theta2)*Math.cos(fi2); }
		double y_sferyczne(double fi, double theta, double r) {
			double fi2 = fi*Math.PI/180;
			double theta2 = theta*Math.PI/180;
			return r*Math.cos(theta2)*Math.sin(fi2); }
		double z_sferyczne(double fi, double theta, double r) {
			double fi2 = fi*Math.PI/180;
			double theta2 = theta*Math.PI/180;
			return r*Math.sin(theta2); } 

		/**
		 * Trig helpers taking degrees; every angle in this class is kept in degrees and converted
		 * only inside these helpers and the sphere functions.
		 */
		double sin(double x){ return Math.sin(x*Math.PI/180); }
		double cos(double x){ return Math.cos(x*Math.PI/180); }
		double tan(double x){ return Math.tan(x*Math.PI/180); }

		/**
		 * Returns local sidereal time in hours for a Julian day, using the 1900-epoch polynomial.
		 */
		double czasgwiazdowy(double dana) {	//dana jest w formacie Juliana JD
			double t;
			dana = dana - 2415020;	//liczba dni wzgledem JD 2415020
			t = dana/36525;		 	//liczba stuleci Julianskich 36525 dni wzgledem 1900.0
			// The polynomial in Julian centuries t since JD 2415020 gives sidereal time at
			// Greenwich in hours, unreduced. Example: JD 2451545 gives t = 1 and 2406.697354.
			double wynik = 6.646066 + 2400.051262*t + 0.000026*t*t;
			// 1 + (lambda - 15)/15 equals lambda/15, the longitude in hours. The clock time and
			// the correction czaskorekta are also in hours.
			wynik = wynik + 1 + (lambda - 15)/15 + godz + min/60 - czaskorekta;
			// Subtracts 24000, 2400, 240 or 24 (all multiples of 24) depending on size, so large
			// values come down fast while keeping the same hour of day. Example, with the other
			// terms zero: 2406.697354 minus nine times 240 is 246.697354, then minus ten times 24
			// is 6.697354. Values at or below 24 come back unchanged, including negative values
			// and exactly 24.
			while (wynik > 24) {
				if(wynik > 24000 + 24) {wynik = wynik - 24000;}
				else{if(wynik > 2400 + 24){wynik = wynik - 2400;}
					else{if(wynik > 240 + 24){wynik = wynik -240;}				
						else{wynik = wynik - 24;}
					}
				}				
			}
		return wynik; }

		/**
		 * Turns an hour angle t in hours, a declination and a latitude (degrees) into altitude or
		 * azimuth in degrees. Mode 1 returns azimuth, and any other mode returns altitude. Both
		 * are computed on every call.
		 */
		double horyzont(double t, double dec, double fi,int znak) {
			// Hour angle from hours to degrees, 15 degrees per hour, because the trig helpers take
			// degrees.
			t = t * 15;	
			double h, a;
			// Altitude from the spherical-triangle relation. Example: object on the meridian (t
			// 0), declination 0 and latitude 50 give sin h = cos 50 = 0.643, so h = 40 degrees.
			double sinh = sin(dec)*sin(fi) + cos(dec)*cos(fi)*cos(t);
			h = Math.asin(sinh);
			// atan2 keeps the azimuth in the correct quadrant, from -180 to 180, measured from
			// south. Example: t = 0 gives atan2(0, positive) = 0, due south, which is where the
			// letter S is drawn.
			a = Math.atan2(sin(t), sin(fi)*cos(t) - tan(dec)*cos(fi)); a = a * 180/ Math.PI;
			h = h * 180 / Math.PI;
			if (znak==1)
				return a;
			else
				return h;
		}
//LICZONE OBROTY WOK. OSI	
		

		double obrotx(double x, double y, double z, double beta, int znak) {
			// Together with obroty and obrotz this rotates a point by beta degrees. Mode 1 rotates
			// in the y-z plane and leaves x unchanged. Mode 2 rotates in the x-z plane and mode 3
			// in the x-y plane; any other mode changes nothing.
			double pom = x;
			if(znak == 2)
				pom = x*cos(beta) + z*sin(beta);
			if(znak == 3)
				pom = x*cos(beta) + y*sin(beta);
			return pom; 
		}
		/**
		 * For mode 1 this gives y' = y cos beta + z sin beta. With beta 90 the new y is the old z,
		 * which is how the zenith view brings the zenith to the front.
		 */
		double obroty(double x, double y, double z, double beta, int znak) {
			double pom = y;
			if(znak == 1)
				pom = y*cos(beta) + z*sin(beta);
			if(znak == 3)
				pom = -x*sin(beta) + y*cos(beta);
			return pom; 
		}
		/**
		 * For mode 1 this gives z' = -y sin beta + z cos beta, so the point keeps its distance
		 * from the centre.
		 */
		double obrotz(double x, double y, double z, double beta, int znak) {
			double pom = z;
			if(znak == 1)
				pom = -y*sin(beta) + z*cos(beta);
			if(znak == 2)
				pom = -x*sin(beta) + z*cos(beta);
			return pom; 
		}
//FUNKCJA ZMIAN KROKU
		double funkcjakrok(int wejscie){
			double wyjscie = 1;
			if(wejscie == 0)
				wyjscie = 0.000694;		//1min
			if(wejscie == 1)
				wyjscie = 0.003472;		//5min
			if(wejscie == 2)
				wyjscie = 0.010417;		//15min
			if(wejscie == 3)
				wyjscie = 0.020833;		//30min
			if(wejscie == 4)
				wyjscie = 0.041667;		//1h
			if(wejscie == 5)
				wyjscie = 0.25;			//6h
			if(wejscie == 6)
				wyjscie = 0.5;			//12h
			if(wejscie == 7)
				wyjscie = 1;			//1d
			if(wejscie == 8)
				wyjscie = 7;			//7d
			if(wejscie == 9)
				wyjscie = 30;			//30d
			if(wejscie == 10)
				wyjscie = 183;			//183d
			if(wejscie == 11)
				wyjscie = 365;			//365d
			return wyjscie;
		}
		int funkcjajasnosc(int wejscie){
			// Maps magnitude choice index 0..6 to limits 6..0 for the star loader; any other index
			// gives 9, the value the constructor uses at first.
			int wyjscie = 9;
			if(wejscie == 0)
				wyjscie = 6;
			if(wejscie == 1)
				wyjscie = 5;
			if(wejscie == 2)
				wyjscie = 4;
			if(wejscie == 3)
				wyjscie = 3;
			if(wejscie == 4)
				wyjscie = 2;
			if(wejscie == 5)
				wyjscie = 1;
			if(wejscie == 6)
				wyjscie = 0;
			return wyjscie;
		}
	}

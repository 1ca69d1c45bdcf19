/*
 * Renders an interactive AWT sky map: a frame with checkboxes, rotation buttons and a time-step
 * choice next to an offscreen picture of the celestial sphere. The time buttons move the day
 * number danaD, derive the displayed date and the sidereal time, and convert the Sun's, Moon's,
 * planets' and stars' equatorial coordinates to azimuth and altitude through horyzont, storing
 * them in fields. obliczpamiec then redraws the whole picture into imgpamiec from those fields and
 * the checkbox states. Each point is turned from spherical to Cartesian coordinates, tilted about
 * the x axis and projected to the screen. paint only copies the image, so every control handler
 * calls obliczpamiec before repaint.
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

/**
 * Klasa wyswietlajaca mape nieba.
 */
class Okienko2 extends Frame
{
	/**Obrazek*/
    Image img;
    
	/**Nazwa planety*/
	String planeta;
	
	/**Nazwa miesiaca*/
	String miesiact;
	
	/**Zmienna*/
	int x_kor;
	
	/**Zmienna*/
	int y_kor;
	
	/**Zmienna*/
	int znakPrzycisk;

	/**Rok*/    	
    int rok;
	
	/**Dzien*/
	int dzien;
	
	/**Miesiac*/
	int miesiac;

	/**Czy obrocic o kat?*/
	int znakobrotu = 1;
	
	/**Godzina*/
	double godz;
	
	/**Minuta*/
	double min;
	
	/**Skala rektascensji 12h*/
    float recskala12h;

	/**Skala deklinacji 60 stopni*/
    float decskala60s;
	
	/**Rektascensja Merkurego*/
    double recMerkury;

	/**Deklinacja Merkurego*/
    double decMerkury;

	/**Rektascensja Wenus*/
    double recWenus;

	/**Deklinacja Wenus*/
    double decWenus;

	/**Rektascensja Marsa*/
    double recMars;

	/**Deklinacja Marsa*/
    double decMars;

	/**Rektascensja Jowisza*/
    double recJowisz;

	/**Deklinacja Jowisza*/
    double decJowisz;

	/**Rektascensja Saturna*/
    double recSaturn;

	/**Deklinacja Saturna*/
    double decSaturn;

	/**Rektascensja Uranu*/
    double recUran;

	/**Deklinacja Uranu*/
    double decUran;

	/**Rektascensja Neptuna*/
    double recNeptun;

	/**Deklinacja Neptuna*/
    double decNeptun;

	/**Wysokosc Merkurego*/
    double wysMerkury;

	/**Azymut Merkurego*/
    double azyMerkury;

	/**Wysokosc Wenus*/
    double wysWenus;

	/**Azymut Wenus*/
    double azyWenus;

	/**Wysokosc Marsa*/
    double wysMars;

	/**Azymut Marsa*/
    double azyMars;

	/**Wysokosc Jowisza*/
    double wysJowisz;

	/**Azymut Jowisza*/
    double azyJowisz;

	/**Wysokosc Saturna*/
    double wysSaturn;

	/**Azymut Saturna*/
    double azySaturn;

	/**Wysokosc Uranu*/
    double wysUran;

	/**Azymut Uranu*/
    double azyUran;

	/**Wysokosc Neptuna*/
    double wysNeptun;

	/**Azymut Neptuna*/
    double azyNeptun;

	/**Rektascensja Slonca*/
    double recSun;

	/**Deklinacja Slonca*/
    double decSun;

	/**Rektascensja Ksiezyca*/
    double recMoon;

	/**Deklinacja Ksiezyca*/
    double decMoon;

	/**Wysokosc Slonca*/
	double wysSlonce;
	
	/**Azymut Slonca*/
	double azySlonce;

	/**Wysokosc Ksiezyca*/
    double wysKsiezyc;
    
	/**Azymut Ksiezyca*/
	double azyKsiezyc;

	/**Obrot wokol osi*/
    double obrot = 80.0;
    
	/**Czas gwiazdowy*/
	double czasgwiazdowy;
	
	/**Szerokosc geograficzna uzywana przy rysowaniu*/	
	double szerokoscG;
	
	/**kat obrotu wokol osi*/
    double katobrotuX = -10.0;
	
	/**kat obrotu wokol osi*/
    double katobrotuY = 0.0;
    
	/**kat obrotu wokol osi*/
    double katobrotuZ = 0.0;
	
	/**theta*/
	double theta;
	
	/**Rok 2000*/
	double liczba2000 = 2451545.0;
	
	/**zmienna*/
	double fi;
	
	/**lambda*/
	double lambda;

	/**zmienna*/
	double danaD;
	
	/**zmienna(?)*/
	double czaskorekta;

	/**zmienna*/
	double zmiennapom;
       
	/**zmienna*/
	int znakKolor = 0;
       
	/**Kolor dzienny*/
    Color colorDzien;

	/**Kolor zmierzchu cywilnego*/
    Color colorZmCy;

	/**Kolor zmierzchu zeglarskiego*/
    Color colorZmZe;

	/**Kolor zmierzchu astronomicznego*/
    Color colorZmAs;

	/**Kolor nocny*/
    Color colorNoc;

	/**Czcionka*/
	Font rozmiar;
	
	/**Czcionka*/
	Font rozmiar2;

	/**Panel*/
    Panel panel1; 

	/**Panel*/
    Panel panel2; 

	/**Panel*/
    Panel panel3; 

	/**Panel*/
    Panel panel4; 
    
	/**Checkbox ktory decyduje czy rysowac planety, slonce, ksiezyc*/
    Checkbox cbPlanety;
    
	/**Checkbox ktory decyduje czy rysowac gwiazdy*/
    Checkbox cbGwiazdy;

	/**Checkbox ktory decyduje czy rysowac poludnik*/
    Checkbox cbPoludnik;

	/**Checkbox ktory decyduje czy rysowac os swiata*/
    Checkbox cbOsswiata;

	/**Checkbox ktory decyduje czy rysowac rownik*/
    Checkbox cbRownik;

	/**Checkbox ktory decyduje czy rysowac linie pionowa*/
    Checkbox cbPion;

	/**Checkbox ktory decyduje czy rysowac horyzont*/
    Checkbox cbHoryzont;
   
	/**Checkbox ktory decyduje czy rysowac punkty kardynalne*/
    Checkbox cbKardynalne;
    
	/**Checkbox ktory decyduje czy rysowac ekliptyke*/
	Checkbox cbEkliptyka;
	
	/**Checkbox ktory decyduje czy rysowac elementy ciala pod horyzontem*/
    Checkbox cbUkrywanie;
   
	/**Checkbox ktory decyduje czy rysowac linie pomocnicze*/
    Checkbox cbLiniepom;
    
	/**Checkbox ktory decyduje czy rysowac nazwy planet*/
    Checkbox cbNazwy;
    
	/**Checkbox ktory decyduje czy rysowac nazwy gwiazd*/
    Checkbox cbNazwy20Gwiazd;
    
	/**Checkbox ktory decyduje czy rysowac nazwy gwiazd*/
    Checkbox cbNazwyGwiazd;
    
	/**Checkbox ktory decyduje czy rysowac 100 gwiazd*/
	Checkbox cbGwiazdy100;
    
	/**Checkbox ktory decyduje czy malowac swity i zmierzchy*/
    Checkbox cbKolory;
    
	/**Przycisk obrotu wokol osi pionowej*/
    Button przycisk;
    
	/**Przycisk obrotu wokol osi pionowej*/
    Button przycisk2;
    
	/**Przycisk obrotu wokol osi poziomej*/
    Button przycisk3;
    
	/**Przycisk obrotu wokol osi poziomej*/
    Button przycisk4;
    
	/**Przycisk do zwiekszania czasu*/
    Button przyciskczasp;
    
	/**Przycisk do zmniejszania czasu*/
    Button przyciskczasm;
   
	/**Wysokosc okna*/ 
	int wysokosc;
	
	/**Szerokosc okna*/
	int szerokosc;

	/**Nazwa gwiazdy*/
    String [] nazwaGwiazdy;

	/**Wysokosc gwiazdy*/
    double [] wysGwiazdy;

	/**Azymut gwiazdy*/
    double [] azyGwiazdy;

	/**Rektascensja gwiazdy*/
    double [] recGwiazdy;

	/**Deklinacja gwiazdy*/
    double [] decGwiazdy;

	/**Choice do wyboru kroku*/
    Choice czaskrok;

    /**
     * Offscreen picture that obliczpamiec draws everything into and paint copies to the window;
     * its size is fixed by the constructor arguments, so resizing the frame does not resize it.
     */
    private BufferedImage imgpamiec = null; 
    
	/**
	 * Set to 1 until the first paint has rendered the image, then 0; after that only the explicit
	 * obliczpamiec calls in the handlers refresh the picture.
	 */
	int znakoblicz = 1;
    
    public Okienko2(int wysokosc,int szerokosc)
    {
	// Parametry okna
	super("mapka nieba");
	// The parameters shadow the fields wysokosc and szerokosc, and the constructor does not assign
	// those fields, yet obliczpamiec and paint use the fields for the sky size and control
	// positions.
	setSize(szerokosc,wysokosc);
	// RGB buffer of the requested size; drawing beyond it is clipped.
	imgpamiec = new BufferedImage(szerokosc, wysokosc, BufferedImage.TYPE_INT_RGB);
	
	// Ukrywanie okna po zamknieciu
	addWindowListener (new WindowAdapter() 
	{
	    public void windowClosing(WindowEvent e) 
	    {
		// Closing only hides the frame; the object, its buffer and its listeners stay alive and it
		// can be shown again.
		setVisible (false);
	    }
	}
	);

	// Komponent odpowiedzialny za dopasowanie kontrolek do okna
	setLayout(new FlowLayout());

	// Panel 1 (checkboxy)
	panel1 = new Panel(new GridLayout(16,1));
	panel1.setSize(75,75);

	// Planety
	panel1.add(cbPlanety = new Checkbox("Słońce, Księżyc, planety",true));
	// Every checkbox follows the same pattern: rebuild the offscreen picture, then repaint;
	// calling repaint alone would just redisplay the old picture, because paint does not redraw
	// after the first time.
	cbPlanety.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	 repaint();
	     }
	 }
	);

	// Gwiazdy
	panel1.add(cbGwiazdy = new Checkbox("20 najjaśniejszych gwiazd",false));
	cbGwiazdy.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);
	
	// Gwiazdy 100
	panel1.add(cbGwiazdy100 = new Checkbox("100 najjaśnieszych gwiazd",false));
	cbGwiazdy100.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);

	// Poludnik
	panel1.add(cbPoludnik = new Checkbox("Południk",true));
	cbPoludnik.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);
   
	// Os swiata
	panel1.add(cbOsswiata = new Checkbox("Oś świata",false));
	cbOsswiata.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);

	// Rownik
	panel1.add(cbRownik = new Checkbox("Równik",false));
	cbRownik.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);
   
	// Ekliptyka
	panel1.add(cbEkliptyka = new Checkbox("Ekliptyka",false));
	cbEkliptyka.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);
   
	// Pion
	panel1.add(cbPion = new Checkbox("Pion",false));
	cbPion.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);
   
	// Horyzont
	panel1.add(cbHoryzont = new Checkbox("Horyzont",true));
	cbHoryzont.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);
   
	// Kardynalne punkty horyzontu
	panel1.add(cbKardynalne = new Checkbox("Kardynalne punkty horyzontu",true));
	cbKardynalne.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);

	// Pokazywanie cial i linii pod horyzontem
	panel1.add(cbUkrywanie = new Checkbox("Pod horyzontem",false));
	cbUkrywanie.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);

	// Linie pomocnicze
	panel1.add(cbLiniepom = new Checkbox("Linie pomocnicze",true));
	cbLiniepom.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);
   
	// Wypisywanie nazw planet
	panel1.add(cbNazwy = new Checkbox("Nazwy planet",true));
	cbNazwy.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);
    
	// Wypisywanie nazw 20 najjasniejszych gwiazd
	panel1.add(cbNazwy20Gwiazd = new Checkbox("Nazwy jasnych gwiazd",true));
	cbNazwy20Gwiazd.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);

    
	// Wypisywanie nazw pozostalych gwiazd
	panel1.add(cbNazwyGwiazd = new Checkbox("Nazwy pozostałych gwiazd",false));
	cbNazwyGwiazd.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		 obliczpamiec();
     	repaint();
	     }
	 }
	);
    

	// Wypisywanie koloru nieba
	panel1.add(cbKolory = new Checkbox("Świty i zmierzchy",false));
	cbKolory.addItemListener
	(new ItemListener()
	 {
	     public void itemStateChanged(ItemEvent ie)
	     {
		// obliczpamiec reads znakKolor rather than the checkbox, so this flag must be set before
		// the picture is rebuilt.
		if (cbKolory.getState()) znakKolor = 1;
		else znakKolor =0; 
		 obliczpamiec();
     	repaint();
	     }
	 }
	);
    
	// FlowLayout places the panels, but paint moves them again on every call relative to the
	// window size fields.
	add(panel1);
    
	// Tworzenie tablic
	nazwaGwiazdy = new String [100];
	// All five star arrays share one index; the time handlers recompute altitude and azimuth for
	// indices 0 to 98, and the drawing loop reads up to index 98.
	wysGwiazdy = new double [100];
	azyGwiazdy = new double [100];
	recGwiazdy = new double [100];
	decGwiazdy = new double [100];
    
	// Inicjalizacja wartosci obiektow
	// Kolory dzien...zmierzch...
	colorDzien = new Color (10,10,100);// Kolor cieniowania, niebieski
	// The background shades get darker step by step from day to night; obliczpamiec picks one from
	// the Sun's altitude when the twilight checkbox is on.
	colorZmCy = new Color(10,10,70);
	colorZmZe = new Color(10,10,50);
	colorZmAs = new Color(10,10,30);
	colorNoc = new Color(10,10,10);

	// Przyciski do obracania sfery
	panel2 = new Panel(new GridLayout(2,2));
	// The first pair changes obrot (turning about the vertical axis), the second pair changes
	// katobrotuX (tilting about the horizontal axis).
	przycisk = new Button("pionowej -");
	przycisk2 = new Button("pionowej +");
	przycisk3 = new Button("poziomej -");
	przycisk4 = new Button("poziomej +");
	panel2.add(przycisk);
	panel2.add(przycisk2);
	panel2.add(przycisk3);
	panel2.add(przycisk4);
	add(panel2);
    
  	// panel3
	panel3 = new Panel(new GridLayout(1,2));
 	    
	// Panel 4
	panel4 = new Panel(new GridLayout(1,1));
 	    
	// Choiceboxy czaskrok
	czaskrok = new Choice();
       	// The order of these items must match the indices handled in funkcjakrok, which turns the
       	// selected index into a step in days.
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

	// Przyciski do zmiany czasu
	przyciskczasp = new Button("czas +");
	przyciskczasm = new Button("czas -");	
	panel3.add(przyciskczasm);
	panel3.add(przyciskczasp);
	add(panel3);	
	add(panel4);
   
	// Nasluchiwacze przyciskow obrotu i czasu
	przycisk.addActionListener (
				    new ActionListener() {
					public void actionPerformed (ActionEvent e) {
					    // Each anonymous listener just forwards the event to a named handler
					    // method, which changes the view state and re-renders.
					    NacisnieciePrzycisku(e);
					}
				    }
				    );
	przycisk2.addActionListener (
				     new ActionListener() {
					 public void actionPerformed (ActionEvent e) {
					     NacisnieciePrzycisku2(e);
					 }
				     }
				    );
	przycisk3.addActionListener (
				     new ActionListener() {
					 public void actionPerformed (ActionEvent e) {
					     NacisnieciePrzycisku3(e);
					 }
				     }
				    );
	przycisk4.addActionListener (
				     new ActionListener() {
					 public void actionPerformed (ActionEvent e) {
					     NacisnieciePrzycisku4(e);
					 }
				     }
				    );
	przyciskczasp.addActionListener (
		     new ActionListener() {
			 public void actionPerformed (ActionEvent e) {
			     NacisnieciePrzyciskuczasp(e);
			 }
		     }
		);
	przyciskczasm.addActionListener (
		     new ActionListener() {
			 public void actionPerformed (ActionEvent e) {
			     NacisnieciePrzyciskuczasm(e);
			 }
		     }
		);
    }
    
    // Nacisniecie przyciskow obrotu
    void NacisnieciePrzycisku(ActionEvent e) 
    {
        // obrot is added to every azimuth before drawing, so changing it by 10 turns the whole
        // sphere 10 degrees about the vertical axis.
        obrot = obrot + 10.0;
     	obliczpamiec();
     	repaint();
    }
    void NacisnieciePrzycisku2(ActionEvent e) 
    {
        obrot = obrot - 10.0;
     	obliczpamiec();
    	repaint();
    }
    void NacisnieciePrzycisku3(ActionEvent e) 
    {
        // Changing katobrotuX tilts the view; znakobrotu 1 selects rotation about the x axis in
        // obrotx, obroty and obrotz.
        katobrotuX = katobrotuX + 10.0;
		znakobrotu = 1;
     	obliczpamiec();
    	repaint();
    }
    void NacisnieciePrzycisku4(ActionEvent e) 
    {
        katobrotuX = katobrotuX - 10.0;
		znakobrotu = 1;
    	obliczpamiec();
    	repaint();
    }

    
    // Przewijanie czasu do tylu
    void NacisnieciePrzyciskuczasm(ActionEvent e) 
    {
    	// Step in days for the selected choice item, e.g. "15 minut" at index 2 gives 0.010417
    	// day.
    	double krok = funkcjakrok(czaskrok.getSelectedIndex());
    	danaD = danaD-krok;
 	    // Half a minute in days is added before converting, so truncating the fractional day to
 	    // whole minutes below rounds to the nearest minute instead of dropping one.
 	    rok = Funkcje.jdYYYY(danaD+0.5/1440);
    	miesiac = Funkcje.jdMM(danaD+0.5/1440);
        double dzienpom = Funkcje.jdDD(danaD+0.5/1440);
        // The day value carries the time as a fraction, e.g. 15.75 gives dzien 15, godzpom 18.0,
        // godz 18 and min 0.
        dzien = (int) dzienpom;
        double godzpom = 24.0*(dzienpom-dzien);
        godz = (int) godzpom;
        min = (int)(60.0*(godzpom-godz));
        zmiennapom = krok;

    	// Aktualizacja wys i azy planet
    	czasgwiazdowy = czasgwiazdowy(danaD);
		// Copies the latitude field into the latitude the drawing code uses for the celestial
		// axis, the equator and the ecliptic.
		szerokoscG = fi;
	// Slonce
	double recSlonce = Funkcje.sun(danaD-liczba2000,3)/15.0;
	// The right ascension is divided by 15 so it is in hours like the sidereal time; horyzont then
	// receives the hour angle in hours and multiplies it back by 15.
	azySlonce = horyzont(czasgwiazdowy(danaD)-recSlonce,Funkcje.sun(danaD-liczba2000,2),fi,1);
        wysSlonce = horyzont(czasgwiazdowy(danaD)-recSlonce,Funkcje.sun(danaD-liczba2000,2),fi,2);

   	    // Ksiezyc
            double recKsiezyc = Funkcje.ksiezyc(danaD,'r');
    	    // The Moon's right ascension and declination come from one helper with a character
    	    // selector and are used as hours and degrees without conversion.
    	    azyKsiezyc = horyzont(czasgwiazdowy(danaD)-recKsiezyc,Funkcje.ksiezyc(danaD,'d'),fi,1);
            wysKsiezyc = horyzont(czasgwiazdowy(danaD)-recKsiezyc,Funkcje.ksiezyc(danaD,'d'),fi,2);

	    // Merkury
     	    double recPlaneta = Funkcje.planeta(danaD-liczba2000,1.0,3);
    	    // The second argument picks the planet (1 Mercury, 2 Venus, 4 Mars to 8 Neptune) and
    	    // the third picks the coordinate: 3 is right ascension, used directly as hours, and 2
    	    // is declination.
    	    azyMerkury = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,1.0,2),fi,1);
            wysMerkury = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,1.0,2),fi,2);

	    // Wenus
     	    recPlaneta = Funkcje.planeta(danaD-liczba2000,2.0,3);
		    azyWenus = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,2.0,2),fi,1);
            wysWenus = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,2.0,2),fi,2);


	     // Mars
    	     recPlaneta = Funkcje.planeta(danaD-liczba2000,4.0,3);
	    azyMars = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,4.0,2),fi,1);
            wysMars = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,4.0,2),fi,2);

	    // Jowisz
    	    recPlaneta = Funkcje.planeta(danaD-liczba2000,5.0,3);
	    azyJowisz = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,5.0,2),fi,1);
      	    wysJowisz = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,5.0,2),fi,2);
            
	    // Saturn
    	    recPlaneta = Funkcje.planeta(danaD-liczba2000,6.0,3);
	    azySaturn = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,6.0,2),fi,1);
            wysSaturn = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,6.0,2),fi,2);

      	    // Uran
    	    recPlaneta = Funkcje.planeta(danaD-liczba2000,7.0,3);
	    azyUran = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,7.0,2),fi,1);
            wysUran = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,7.0,2),fi,2);

	    // Neptun
    	    recPlaneta = Funkcje.planeta(danaD-liczba2000,8.0,3);
	    azyNeptun = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,8.0,2),fi,1);
            wysNeptun = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,8.0,2),fi,2);

	    // Gwiazdy	
	    for(int ii=0;ii<99;ii++)
	    {
	        // Star right ascension is in hours and declination in degrees, the units horyzont
	        // expects; each star's azimuth and altitude are stored so obliczpamiec does no
	        // astronomy itself.
	        azyGwiazdy[ii] = horyzont(czasgwiazdowy(danaD)-recGwiazdy[ii],decGwiazdy[ii],fi,1);
			wysGwiazdy[ii] = horyzont(czasgwiazdowy(danaD)-recGwiazdy[ii],decGwiazdy[ii],fi,2);
	    }

    	// The new positions only appear after the picture has been rebuilt from the updated
    	// fields.
    	obliczpamiec();
    	repaint();
    }


    // Przewijanie czasu do przodu
    void NacisnieciePrzyciskuczasp(ActionEvent e) 
    {
    	// Mirror of the backward handler, adding the step instead of subtracting it; every
    	// recomputation below must stay in step with that method.
    	double krok = funkcjakrok(czaskrok.getSelectedIndex());
    	danaD = danaD+krok;
 	    rok = Funkcje.jdYYYY(danaD+0.5/1440);
    	miesiac = Funkcje.jdMM(danaD+0.5/1440);
        double dzienpom = Funkcje.jdDD(danaD+0.5/1440);
        dzien = (int) dzienpom;
        double godzpom = 24.0*(dzienpom-dzien);
        godz = (int) godzpom;
        min = (int)(60.0*(godzpom-godz));
        zmiennapom = krok;

    	// Aktualizacja wys i azy planet
    	czasgwiazdowy = czasgwiazdowy(danaD);
		szerokoscG = fi;
	// Slonce
	double recSlonce = Funkcje.sun(danaD-liczba2000,3)/15.0;
	azySlonce = horyzont(czasgwiazdowy(danaD)-recSlonce,Funkcje.sun(danaD-liczba2000,2),fi,1);
        wysSlonce = horyzont(czasgwiazdowy(danaD)-recSlonce,Funkcje.sun(danaD-liczba2000,2),fi,2);

   	    // Ksiezyc
            double recKsiezyc = Funkcje.ksiezyc(danaD,'r');
    	    azyKsiezyc = horyzont(czasgwiazdowy(danaD)-recKsiezyc,Funkcje.ksiezyc(danaD,'d'),fi,1);
            wysKsiezyc = horyzont(czasgwiazdowy(danaD)-recKsiezyc,Funkcje.ksiezyc(danaD,'d'),fi,2);

	    // Merkury
     	    double recPlaneta = Funkcje.planeta(danaD-liczba2000,1.0,3);
    	    azyMerkury = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,1.0,2),fi,1);
            wysMerkury = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,1.0,2),fi,2);

	    // Wenus
     	    recPlaneta = Funkcje.planeta(danaD-liczba2000,2.0,3);
		    azyWenus = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,2.0,2),fi,1);
            wysWenus = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,2.0,2),fi,2);


	     // Mars
    	     recPlaneta = Funkcje.planeta(danaD-liczba2000,4.0,3);
	    azyMars = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,4.0,2),fi,1);
            wysMars = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,4.0,2),fi,2);

	    // Jowisz
    	    recPlaneta = Funkcje.planeta(danaD-liczba2000,5.0,3);
	    azyJowisz = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,5.0,2),fi,1);
      	    wysJowisz = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,5.0,2),fi,2);
            
	    // Saturn
    	    recPlaneta = Funkcje.planeta(danaD-liczba2000,6.0,3);
	    azySaturn = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,6.0,2),fi,1);
            wysSaturn = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,6.0,2),fi,2);

      	    // Uran
    	    recPlaneta = Funkcje.planeta(danaD-liczba2000,7.0,3);
	    azyUran = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,7.0,2),fi,1);
            wysUran = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,7.0,2),fi,2);

	    // Neptun
    	    recPlaneta = Funkcje.planeta(danaD-liczba2000,8.0,3);
	    azyNeptun = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,8.0,2),fi,1);
            wysNeptun = horyzont(czasgwiazdowy(danaD)-recPlaneta,Funkcje.planeta(danaD-liczba2000,8.0,2),fi,2);

	    // Gwiazdy	
	    for(int ii=0;ii<99;ii++)
	    {
	        azyGwiazdy[ii] = horyzont(czasgwiazdowy(danaD)-recGwiazdy[ii],decGwiazdy[ii],fi,1);
			wysGwiazdy[ii] = horyzont(czasgwiazdowy(danaD)-recGwiazdy[ii],decGwiazdy[ii],fi,2);
	    }

    	obliczpamiec();
    	repaint();
    }



    public void paint (Graphics g) 
    {
		// Przesuniecie komponentow w razie potrzeby
		panel1.setLocation(szerokosc-180,wysokosc-410);
    	// Controls are positioned from the bottom right using the window size fields, so they move
    	// whenever those fields change.
    	panel2.setLocation(szerokosc-180,wysokosc-470);
    	panel3.setLocation(szerokosc-149,wysokosc-530);
    	panel4.setLocation(szerokosc-140,wysokosc-560);
	// The first paint renders the picture once; later paints only copy the buffer.
	if (znakoblicz == 1) {
		obliczpamiec();
		znakoblicz  =0;
	}
	// A null observer is enough because the BufferedImage is already fully loaded in memory.
	g.drawImage(imgpamiec, 0, 0, null);
	
    } 
    
    /**
     * Rebuilds the whole sky picture from the stored fields and the checkbox states. For every
     * drawn point the order is the same: spherical angles to x, y, z with x_sferyczne, y_sferyczne
     * and z_sferyczne, an optional tilt about the x axis, then projection with x_plaskie and
     * y_plaskie, shifted to the centre (sx, sy) with the screen y axis flipped.
     */
    public void obliczpamiec() {
    	// A fresh Graphics is taken on every call and disposed at the end of the method.
    	Graphics g = imgpamiec.getGraphics();

	int xp,yp,xp2,yp2,ileGwiazd;
	double k,alfa;
	int r, sx, sy, p;
	double starti;		
	double x,y,z;
	double x1,y1,z1;
	double x2,y2,z2;
	double i, rec;
	// Lokalny kat (przeslania pole fi z szerokoscia geograficzna)
	double fi;
	
	// With k equal to 0 the projection ignores depth y entirely, so alfa has no effect on the
	// result.
	k=0.0;
	alfa=30.0;

	// Czcionki
	rozmiar = new Font ("Helvetica",Font.BOLD, 11);
	rozmiar2 = new Font ("Helvetica",Font.BOLD,
				    20);
	// Parametry kuli
	r = wysokosc/2 -(int)(0.07*wysokosc);
	// Sphere radius is 43% of the height, e.g. a height of 600 gives r = 300 - 42 = 258 and centre
	// (300, 300).
	sx = wysokosc/2;
	sy = wysokosc/2;
    
	// Kolor cieniowania	
	g.setColor(new Color(10,10,10));
	// Sky shade follows the Sun's altitude: at or above 0 day, down to -6 civil, down to -12
	// nautical, down to -18 astronomical, below that night; without the twilight flag the
	// background stays near black.
	if (znakKolor == 1)
	{
		if (wysSlonce >= 0.0) {g.setColor(colorDzien);}
		if (wysSlonce < 0.0 && wysSlonce >= -6.0) g.setColor(colorZmCy);
		if (wysSlonce < -6.0 && wysSlonce >= -12.0) g.setColor(colorZmZe);
		if (wysSlonce < -12.0 && wysSlonce >= -18.0) g.setColor(colorZmAs);
		if (wysSlonce < -18.0) g.setColor(colorNoc);
	}
	// The background is painted first, so everything drawn later covers it.
	g.fillRect(0,0,szerokosc,wysokosc);
	// Rysowanie tekstu na ekranie
	g.setFont(rozmiar);
	// Kolor tekstu		
	g.setColor(new Color(200,200,255));	
	g.drawString("Obrót wokół osi:",szerokosc-180,wysokosc-485);
	g.drawString("Krok:",szerokosc-180,wysokosc-545);	
	// p and r are equal; bodies, the horizon and the cardinal points use p, while the grid and the
	// meridian use r.
	p = r;

    // Rysowanie horyzontu
    if (cbHoryzont.getState())
    {
     	// Kolor linii horyzontu
     	g.setColor(new Color(255,255,255));
	    
	// The horizon is 3600 single-pixel dots at altitude 0, one every 0.1 degree of azimuth, with
	// obrot applied.
	for (fi=0.0;fi<360.0;fi=fi+0.1) 
    {
        x = x_sferyczne(fi+obrot,0.0,p);        
        y = y_sferyczne(fi+obrot,0.0,p);
        z = z_sferyczne(fi+obrot,0.0,p);
		// Obrot bryly wokol osi x, y i z
		if (znakobrotu != 0) {
			// Tilting about the x axis keeps x and mixes y and z; e.g. for the default -10 degrees
			// a horizon point with y = r, z = 0 gets z about 0.174r and is drawn about 0.174r
			// above the centre.
			x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
		    y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    		z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
		    xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
            yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
		}
		else {
		    xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
            yp = sy-(int) y_plaskie(x,y,z,k,alfa);
		}
       	g.drawLine (xp,yp,xp,yp);
	}
    }

    // Rysowanie siatki sfery
    g.setColor (new Color(100,100,100));
    // Grid dots every 2 degrees; letting theta run to 180 reaches the far side of the sphere, so
    // starting at 0 covers only the upper hemisphere (z at least 0) and starting at -180 covers
    // all of it.
    starti=-180.0;
    if (!cbUkrywanie.getState()) starti=0.0;
    // The fi loop includes 360, which repeats the 0 meridian; this only redraws the same dots.
    for (fi=0.0;fi<=360.0;fi+=2.0)
    {
		theta=starti;
		while(theta<=180.0)
		{
     		x = x_sferyczne(fi,theta,r);        
            y = y_sferyczne(fi,theta,r);
            z = z_sferyczne(fi,theta,r);
            if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
    			y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    			z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
    			xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
            }
    		else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
        	}
    		g.drawLine(xp,yp,xp,yp);
    		theta=theta+2.0;
        }
    }		

    // Poludnik
    if (cbPoludnik.getState())
    {
    	// Kolor poludnika
    	g.setColor (new Color(100,255,255));
    	// The meridian is drawn as two arcs through the zenith, one at obrot (south) and one at
    	// obrot - 180 (north), from the horizon to 90 degrees, or from -90 when bodies below the
    	// horizon are shown.
    	starti=-90.0;
    	if (!cbUkrywanie.getState()) starti=0.0;
    	theta=starti;
    	while(theta<=90.0)
    	{
	    	// Both arcs are computed at the same altitude in one pass so that each iteration plots
	    	// one dot on each side.
	    	x = x_sferyczne(obrot,theta,r);
			x2 = x_sferyczne(-180.0+obrot,theta,r);
	    	y = y_sferyczne(obrot,theta,r);
    		y2 = y_sferyczne(-180.0+obrot,theta,r);
	    	z = z_sferyczne(obrot,theta,r);
    		z2 = z_sferyczne(-180.0+obrot,theta,r);
            if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
    	   		y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    	   		z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
	   			xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);

				x1 = obrotx(x2,y2,z2,katobrotuX,znakobrotu);
    	   		y1 = obroty(x2,y2,z2,katobrotuX,znakobrotu);
    	   		z1 = obrotz(x2,y2,z2,katobrotuX,znakobrotu);
	   			xp2 = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp2 = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
    		else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
				xp2 = (int) x_plaskie(x2,y2,z2,k,alfa)+sx;
        		yp2 = sy-(int) y_plaskie(x2,y2,z2,k,alfa);
        	}
    		g.drawLine(xp,yp,xp,yp);
			g.drawLine(xp2,yp2,xp2,yp2);
	    	theta=theta+0.1;
        }
    }		
    
    // Rysowanie ciala

    // Kolor cial
    g.setColor(new Color(255,255,255));

    // Font size loosely follows the body: 14 for the Sun, 13 for the Moon, 10 to 12 for planets.
    rozmiar = new Font ("Helvetica",Font.BOLD, 14);
    g.setFont(rozmiar);

    // Every body uses the same recipe: azimuth is negated and offset by obrot, e.g. azimuth 30
    // with obrot 80 gives fi 50, and altitude is used as theta.
    if (cbPlanety.getState())
    {
		// Slonce
		fi = azySlonce*(-1.0)+obrot;
		theta = wysSlonce;
		// Ciala pod horyzontem rysowane na szaro
		if (theta < -0.5)
			g.setColor(new Color(150,150,150));
		else
			g.setColor(new Color(255,255,255));
		// Bodies below the threshold are drawn in grey only when the "Pod horyzontem" box is
		// ticked; otherwise they are skipped entirely. The Sun and Moon use -0.5 degrees, while
		// planets and stars use 0.
		if (cbUkrywanie.getState() || theta >= -0.5)
		{		
			x = x_sferyczne(fi,theta,p);
			y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
			if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
        		y1 = obroty(x,y,z,katobrotuX,znakobrotu);
        		z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
				xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
			}
			// The disc is centred on the projected point; the offset is half the diameter, here 10
			// for a 20-pixel Sun.
			g.fillOval(xp-10,yp-10,20,20);
			if (cbNazwy.getState())
				g.drawString("Słońce",xp-25,yp+20);
			if (cbLiniepom.getState())
			{
				// The guide line is a dot every degree from altitude 0 up to the body's altitude
				// along its azimuth; for a body below the horizon the loop never runs, so no line
				// is drawn.
				i=0.0;
				while (i<=theta)
				{		
     				x = x_sferyczne(fi,i,p);
   			   		y = y_sferyczne(fi,i,p);
	    			z = z_sferyczne(fi,i,p);
					if (znakobrotu != 0) {
						x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
        				y1 = obroty(x,y,z,katobrotuX,znakobrotu);
        				z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
						xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           				yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
					}
					else {
						xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		        yp = sy-(int) y_plaskie(x,y,z,k,alfa);
					}
					g.drawLine(xp,yp,xp,yp);
					i = i +1.0;
				}
			}
		}
		
		// Font changes here affect the next body's label, so the order of the blocks decides which
		// font each label gets.
		rozmiar = new Font ("Helvetica",Font.BOLD, 13);
		g.setFont(rozmiar);

		// Ksiezyc
		
		fi = azyKsiezyc*(-1.0)+obrot;
		theta = wysKsiezyc;
		// Ciala pod horyzontem rysowane na szaro
		if (theta < -0.5)
			g.setColor(new Color(150,150,150));
		else
			g.setColor(new Color(255,255,255));
		// Same visibility rule as the Sun: the Moon is hidden below -0.5 degrees unless bodies
		// under the horizon are shown.
		if (cbUkrywanie.getState() || theta >= -0.5)
		{		
			x = x_sferyczne(fi,theta,p);
			y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
			if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
        		y1 = obroty(x,y,z,katobrotuX,znakobrotu);
        		z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
				xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
			}
			g.fillOval(xp-7,yp-7,14,14);

			if (cbNazwy.getState()) g.drawString("Księżyc",xp-25,yp+20);
			if (cbLiniepom.getState())
			{
				i=0.0;
				while (i<=theta)
				{		
     				x = x_sferyczne(fi,i,p);
   			   		y = y_sferyczne(fi,i,p);
	    			z = z_sferyczne(fi,i,p);
					if (znakobrotu != 0) {
						x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
        				y1 = obroty(x,y,z,katobrotuX,znakobrotu);
        				z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
						xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           				yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
					}
					else {
						xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		        yp = sy-(int) y_plaskie(x,y,z,k,alfa);
					}
					g.drawLine(xp,yp,xp,yp);
					i = i +1.0;
				}
			}
		}
		
		rozmiar = new Font ("Helvetica",Font.BOLD, 11);
		g.setFont(rozmiar);

		// Merkury
		fi = azyMerkury*(-1.0)+obrot;
		// Planets switch to grey and are hidden strictly below altitude 0, unlike the -0.5
		// threshold of the Sun and Moon.
		theta = wysMerkury;
		// Ciala pod horyzontem rysowane na szaro
		if (theta < 0.0)
			g.setColor(new Color(150,150,150));
		else
			g.setColor(new Color(255,255,255));
		if (cbUkrywanie.getState() || theta >= 0.0)
		{		
			x = x_sferyczne(fi,theta,p);
			y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
			if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
        		y1 = obroty(x,y,z,katobrotuX,znakobrotu);
        		z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
				xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
			}
			// Mercury through Saturn share a 10-pixel disc; Uranus and Neptune below are drawn
			// smaller.
			g.fillOval(xp-5,yp-5,10,10);

			if (cbNazwy.getState()) g.drawString("Merkury",xp-20,yp+15);
			if (cbLiniepom.getState())
			{
				i=0.0;
				while (i<=theta)
				{		
     				x = x_sferyczne(fi,i,p);
   			   		y = y_sferyczne(fi,i,p);
	    			z = z_sferyczne(fi,i,p);
					if (znakobrotu != 0) {
						x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
    					y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    					z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
						xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           				yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
					}
					else {
						xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		        yp = sy-(int) y_plaskie(x,y,z,k,alfa);
					}
					g.drawLine(xp,yp,xp,yp);
					i = i +1.0;
				}
			}	
		}

		rozmiar = new Font ("Helvetica",Font.BOLD, 12);
		g.setFont(rozmiar);

		// Wenus
		fi = azyWenus*(-1.0)+obrot;
		theta = wysWenus;
		// Ciala pod horyzontem rysowane na szaro
		if (theta < 0.0)
			g.setColor(new Color(150,150,150));
		else
			g.setColor(new Color(255,255,255));
		if (cbUkrywanie.getState() || theta >= 0.0)
		{		
			x = x_sferyczne(fi,theta,p);
			y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
			if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
        		y1 = obroty(x,y,z,katobrotuX,znakobrotu);
        		z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
				xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
			}
			g.fillOval(xp-5,yp-5,10,10);

			if (cbNazwy.getState()) g.drawString("Wenus",xp-20,yp+15);
			if (cbLiniepom.getState())
			{
				i=0.0;
				while (i<=theta)
				{		
     				x = x_sferyczne(fi,i,p);
   			   		y = y_sferyczne(fi,i,p);
	    			z = z_sferyczne(fi,i,p);
					if (znakobrotu != 0) {
						x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
       					y1 = obroty(x,y,z,katobrotuX,znakobrotu);
       					z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
						xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           				yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
					}
					else {
						xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		        yp = sy-(int) y_plaskie(x,y,z,k,alfa);
					}
					g.drawLine(xp,yp,xp,yp);
					i = i +1.0;
				}
			}	
		}

		rozmiar = new Font ("Helvetica",Font.BOLD, 11);
		g.setFont(rozmiar);

		// Mars 
		fi = azyMars*(-1.0)+obrot;
		theta = wysMars;
		// Ciala pod horyzontem rysowane na szaro
		if (theta < 0.0)
			g.setColor(new Color(150,150,150));
		else
			g.setColor(new Color(255,255,255));
		if (cbUkrywanie.getState() || theta >= 0.0)
		{		
			x = x_sferyczne(fi,theta,p);
			y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
			if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
       			y1 = obroty(x,y,z,katobrotuX,znakobrotu);
       			z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
				xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
       			yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
			}
			g.fillOval(xp-5,yp-5,10,10);

			if (cbNazwy.getState()) g.drawString("Mars",xp-15,yp+15);
			if (cbLiniepom.getState())
			{
				i=0.0;
				while (i<=theta)
				{		
     				x = x_sferyczne(fi,i,p);
   			   		y = y_sferyczne(fi,i,p);
	    			z = z_sferyczne(fi,i,p);
					if (znakobrotu != 0) {
						x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
       					y1 = obroty(x,y,z,katobrotuX,znakobrotu);
       					z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
						xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           				yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
					}
					else {
						xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		        yp = sy-(int) y_plaskie(x,y,z,k,alfa);
					}
					g.drawLine(xp,yp,xp,yp);
					i = i +1.0;
				}
			}	
		}

		rozmiar = new Font ("Helvetica",Font.BOLD, 11);
		g.setFont(rozmiar);

		// Jowisz
		fi = azyJowisz*(-1.0)+obrot;
		theta = wysJowisz;
		// Ciala pod horyzontem rysowane na szaro
		if (theta < 0.0)
			g.setColor(new Color(150,150,150));
		else
			g.setColor(new Color(255,255,255));
		if (cbUkrywanie.getState() || theta >= 0.0)
		{		
			x = x_sferyczne(fi,theta,p);
			y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
			if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
        		y1 = obroty(x,y,z,katobrotuX,znakobrotu);
        		z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
				xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
			}
			g.fillOval(xp-5,yp-5,10,10);

			if (cbNazwy.getState()) g.drawString("Jowisz",xp-20,yp+15);
			if (cbLiniepom.getState())
			{
				i=0.0;
				while (i<=theta)
				{		
     				x = x_sferyczne(fi,i,p);
   			   		y = y_sferyczne(fi,i,p);
	    			z = z_sferyczne(fi,i,p);
					if (znakobrotu != 0) {
						x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
       					y1 = obroty(x,y,z,katobrotuX,znakobrotu);
       					z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
						xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           				yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
					}
					else {
						xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		        yp = sy-(int) y_plaskie(x,y,z,k,alfa);
					}
					g.drawLine(xp,yp,xp,yp);
					i = i +1.0;
				}
			}	
		}

		rozmiar = new Font ("Helvetica",Font.BOLD, 11);
		g.setFont(rozmiar);

		// Saturn
		fi = azySaturn*(-1.0)+obrot;
		theta = wysSaturn;
		// Ciala pod horyzontem rysowane na szaro
		if (theta < 0.0)
			g.setColor(new Color(150,150,150));
		else
			g.setColor(new Color(255,255,255));
		if (cbUkrywanie.getState() || theta >= 0.0)
		{		
			x = x_sferyczne(fi,theta,p);
			y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
			if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
        		y1 = obroty(x,y,z,katobrotuX,znakobrotu);
        		z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
				xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
			}
			g.fillOval(xp-5,yp-5,10,10);

			if (cbNazwy.getState()) g.drawString("Saturn",xp-20,yp+15);
			if (cbLiniepom.getState())
			{
				i=0.0;
				while (i<=theta)
				{		
     				x = x_sferyczne(fi,i,p);
   			   		y = y_sferyczne(fi,i,p);
	    			z = z_sferyczne(fi,i,p);
					if (znakobrotu != 0) {
						x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
       					y1 = obroty(x,y,z,katobrotuX,znakobrotu);
       					z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
						xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           				yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
					}
					else {
						xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		        yp = sy-(int) y_plaskie(x,y,z,k,alfa);
					}
					g.drawLine(xp,yp,xp,yp);
					i = i +1.0;
				}
			}	
		}

		rozmiar = new Font ("Helvetica",Font.BOLD, 10);
		g.setFont(rozmiar);

		// Uran
		fi = azyUran*(-1.0)+obrot;
		theta = wysUran;
		// Ciala pod horyzontem rysowane na szaro
		if (theta < 0.0)
			g.setColor(new Color(150,150,150));
		else
			g.setColor(new Color(255,255,255));
		if (cbUkrywanie.getState() || theta >= 0.0)
		{		
			x = x_sferyczne(fi,theta,p);
			y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
			if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
        		y1 = obroty(x,y,z,katobrotuX,znakobrotu);
        		z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
				xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
			}
			// Uranus gets a 6-pixel disc and Neptune a 4-pixel one.
			g.fillOval(xp-3,yp-3,6,6);

			if (cbNazwy.getState()) g.drawString("Uran",xp-15,yp+15);
			if (cbLiniepom.getState())
			{
				i=0.0;
				while (i<=theta)
				{		
     				x = x_sferyczne(fi,i,p);
   			   		y = y_sferyczne(fi,i,p);
	    			z = z_sferyczne(fi,i,p);
					if (znakobrotu != 0) {
						x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
       					y1 = obroty(x,y,z,katobrotuX,znakobrotu);
       					z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
						xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           				yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
					}
					else {
						xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		        yp = sy-(int) y_plaskie(x,y,z,k,alfa);
					}
					g.drawLine(xp,yp,xp,yp);
					i = i +1.0;
				}
			}	
		}

		rozmiar = new Font ("Helvetica",Font.BOLD, 10);
		g.setFont(rozmiar);

		// Neptun
		fi = azyNeptun*(-1.0)+obrot;
		theta = wysNeptun;
		// Ciala pod horyzontem rysowane na szaro
		if (theta < 0.0)
			g.setColor(new Color(150,150,150));
		else
			g.setColor(new Color(255,255,255));
		if (cbUkrywanie.getState() || theta >= 0.0)
		{		
			x = x_sferyczne(fi,theta,p);
			y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
			if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
        		y1 = obroty(x,y,z,katobrotuX,znakobrotu);
        		z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
				xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
			}
			g.fillOval(xp-2,yp-2,4,4);

			if (cbNazwy.getState()) g.drawString("Neptun",xp-20,yp+15);
			if (cbLiniepom.getState())
			{
				i=0.0;
				while (i<=theta)
				{		
     				x = x_sferyczne(fi,i,p);
   			   		y = y_sferyczne(fi,i,p);
	    			z = z_sferyczne(fi,i,p);
					if (znakobrotu != 0) {
						x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
       					y1 = obroty(x,y,z,katobrotuX,znakobrotu);
       					z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
						xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           				yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
					}
					else {
						xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		        yp = sy-(int) y_plaskie(x,y,z,k,alfa);
					}
					g.drawLine(xp,yp,xp,yp);
					i = i +1.0;
				}
			}	
		}
    } // Planety koniec
    
    // Rysowanie gwiazd
    if (cbGwiazdy.getState() || cbGwiazdy100.getState() )
    {
		// With the 100-star box ticked the loop reads indices 0 to 98; otherwise it reads 0 to 20.
		if (cbGwiazdy100.getState()) ileGwiazd = 98;
		else ileGwiazd = 20;
		// The bound is inclusive, so 20 draws 21 entries and 98 draws 99.
		for(int ii=0;ii<=ileGwiazd;ii++)
		{
	    	fi = azyGwiazdy[ii]*(-1.0)+obrot;
	    	theta = wysGwiazdy[ii];
	    	// Gwiazdy pod horyzontem rysowane na szaro
	    	if (theta < 0.0)
	    		g.setColor(new Color(150,150,150));
	    	else
		    g.setColor(new Color(255,255,255));
	    	if (cbUkrywanie.getState() || theta >= 0.0)
	    	{		
	    		x = x_sferyczne(fi,theta,p);
		    	y = y_sferyczne(fi,theta,p);
		    	z = z_sferyczne(fi,theta,p);
		    	if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
		    	y1 = obroty(x,y,z,katobrotuX,znakobrotu);
		    	z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
	    		xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
            	yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
		    	}
		    	else {
			    	xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
	                		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
		    	}
				// The bright-star group (index up to 20) gets larger dots and is labelled by its
				// own checkbox; the rest get 3-pixel dots and the other names checkbox.
				if (ii<=20) {
					// Syriusz
		    		if (nazwaGwiazdy[ii]== "Syriusz")
		    			g.fillOval(xp-3,yp-3,6,6);
		    		else  g.fillOval(xp-2,yp-2,4,4);
		    		if (cbNazwy20Gwiazd.getState())
		    		{
			    		rozmiar = new Font ("Helvetica",Font.BOLD, 10);
			    		g.setFont(rozmiar);
			    		g.drawString(nazwaGwiazdy[ii],xp-20,yp+12);
		    		}
		    	}
		    	// Each star label resets the font, so fonts left from the planet labels do not
		    	// leak into star names.
		    	if (ii > 20)
		    	{
				g.fillOval(xp-1,yp-1,3,3);
		    		if (cbNazwyGwiazd.getState())
		    		{
					rozmiar = new Font ("Helvetica",Font.BOLD, 9);
		    			g.setFont(rozmiar);
		    			g.drawString(nazwaGwiazdy[ii],xp-20,yp+12);
		    		}
				}
		    	// Star guide lines follow the same rule as for planets: nothing is drawn for stars
		    	// below the horizon.
		    	if (cbLiniepom.getState())
		    	{
		    		i=0.0;
		    		while (i<=theta)
		    		{		
     		    			x = x_sferyczne(fi,i,p);
	 		    		y = y_sferyczne(fi,i,p);
	    			    	z = z_sferyczne(fi,i,p);
					if (znakobrotu != 0) {
						x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
    						y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    						z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
						xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           					yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
					}
					else {
						xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
            			        	yp = sy-(int) y_plaskie(x,y,z,k,alfa);
					}
					g.drawLine(xp,yp,xp,yp);
					i = i +1.0;
		    		}
		    	}
		    }
		}
	}
	
       	// Podstawowe kierunki geograficzne
       	if (cbKardynalne.getState())
       	{	
		// Cardinal labels use the 20-point font created at the start of obliczpamiec.
		g.setColor(new Color(255,255,255));	
		g.setFont(rozmiar2);
		// Poludnie
		fi = 0.0+obrot;
		// South sits at azimuth offset 0, north at -180, east at +90 and west at -90, all on the
		// horizon and shifted by obrot like every body.
		theta = 0.0;
		x = x_sferyczne(fi,theta,p);
	    	y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
	    	if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
    			y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    			z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
    			xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
        	}
       	 	// The label is offset left and down from the projected point; the point itself is kept
       	 	// for the connecting lines.
       	 	g.drawString("S",xp-25,yp+20);
		// Koordynaty poludnia	
		int xS = xp; int yS = yp;
		// Poludnik+180 (polnoc)
		fi = -180.0+obrot;
		theta = 0.0;
		x = x_sferyczne(fi,theta,p);
	    	y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
	    	if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
    			y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    			z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
    			xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
        	}
       	 	// North's projected point is saved so the north-south line can be drawn after all four
       	 	// labels.
       	 	g.drawString("N",xp-25,yp+20);
		// Koordynaty polnocy
		int xN = xp; int yN = yp;
		// Poludnik+90
		fi = 90.0+obrot;
		theta = 0.0;
		x = x_sferyczne(fi,theta,p);
	    	y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
	    	if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
    			y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    			z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
    			xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
        	}
       	 	// East is 90 degrees ahead of south in the azimuth offset used here.
       	 	g.drawString("E",xp-25,yp+20);
		// Koordynaty wschodu
		int xE = xp; int yE = yp;
		// Poludnik-90
		fi = -90.0+obrot;
		theta = 0.0;
		x = x_sferyczne(fi,theta,p);
	    	y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
	    	if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
    			y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    			z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
    			xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
        	}
       	 	// West closes the set; its point pairs with east for the second line.
       	 	g.drawString("W",xp-25,yp+20);
		// Koordynaty Zachodu
		int xW = xp; int yW = yp;
		// Rysowanie lini
    		g.drawLine(xS,yS,xN,yN);
		// The two lines cross at the projected centre of the horizon circle.
		g.drawLine(xE,yE,xW,yW);
       	}
       	
       	// Os swiata
		if (cbOsswiata.getState())
		{
			// Kolor osi swiata
			g.setColor(new Color(100,255,255));
			// Biegun polnocny
			fi = -180.0+obrot;
			// The north pole is drawn toward the north at an altitude equal to the latitude, e.g.
			// 52 degrees of latitude puts it 52 degrees above the northern horizon.
			theta = szerokoscG;
    	    x = x_sferyczne(fi,theta,p);
	    	y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
		// Czy trzeba ukryc os swiata
		if (!cbUkrywanie.getState() && szerokoscG < 0.0)
		{
			// When the pole is below the horizon and such points are hidden, it is replaced by the
			// origin, which projects to the centre (sx, sy), so only the half of the axis from the
			// visible pole is drawn.
			x = 0.0;
			y = 0.0;
			z = 0.0;
		}	
			if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
    			y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    			z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
    			xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
            	xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
        	}
			int xBN = xp; int yBN = yp;

			// Biegun Poludniowy
			fi = 0.0+obrot;
			// The south pole is the opposite point: toward the south at an altitude of minus the
			// latitude.
			theta = -szerokoscG;
     		x = x_sferyczne(fi,theta,p);
	    	y = y_sferyczne(fi,theta,p);
	    	z = z_sferyczne(fi,theta,p);
	    // Czy trzeba ukryc os swiata
		if (!cbUkrywanie.getState() && szerokoscG > 0.0)
		{
			x = 0.0;
			y = 0.0;
			z = 0.0;
		}	
	    if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
    			y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    			z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
    			xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
        	}

			int xBS = xp; int yBS = yp;

		// Rysowanie lini

			g.drawLine(xBS,yBS,xBN,yBN);
		}
		// Czy rysowac rownik
		if (cbRownik.getState())
		{
			// Kolor rownika
			g.setColor(new Color(69,150,255));
			// Rektascensja 0-24 h
			rec=0.0;
			// The equator is traced as 1201 points at declination 0 for right ascension 0 to 24
			// hours in 0.02-hour steps, each converted with the stored sidereal time and latitude.
			while (rec <=24.0)
			{
				// The same negate-and-offset azimuth rule as the bodies keeps the equator aligned
				// with them.
				fi = horyzont(czasgwiazdowy-rec,0.0,szerokoscG,1)*(-1.0)+obrot;
   				theta = horyzont(czasgwiazdowy-rec,0.0,szerokoscG,2);
				// Czy trzeba ukrywac ciala pod horyzontem?
				if (cbUkrywanie.getState() || theta > 0.0)
				{
					x = x_sferyczne(fi,theta,p);
	    			y = y_sferyczne(fi,theta,p);
	    			z = z_sferyczne(fi,theta,p);
					if (znakobrotu != 0) {
						x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
        				y1 = obroty(x,y,z,katobrotuX,znakobrotu);
        				z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
						xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           				yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
					}
					else {
						xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		        yp = sy-(int) y_plaskie(x,y,z,k,alfa);
					}
				g.drawLine(xp,yp,xp,yp);
				}
				rec=rec+0.02;
			}
		}
		// Czy rysowac ekliptyke
		if (cbEkliptyka.getState())
		{
			// Kolor ekliptyki
			g.setColor(new Color(255,255,0));
			rec = 0.0;
			// Rektascensja 0-24 h
			while (rec <=24.0)
			{
				// The ecliptic is approximated by a declination of 23.5 degrees times the sine of
				// the right ascension in degrees, e.g. 6 h gives 90 degrees and declination 23.5,
				// while 0 h and 12 h give 0.
				fi = horyzont(czasgwiazdowy-rec,23.5*sin(rec*15.0),szerokoscG,1)*(-1.0)+obrot;
   				theta = horyzont(czasgwiazdowy-rec,23.5*sin(rec*15.0),szerokoscG,2);
				// Czy trzeba ukrywac ciala pod horyzontem?
				if (cbUkrywanie.getState() || theta > 0.0)
				{
					x = x_sferyczne(fi,theta,p);
	    			y = y_sferyczne(fi,theta,p);
	    			z = z_sferyczne(fi,theta,p);
					if (znakobrotu != 0) {
						x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
        				y1 = obroty(x,y,z,katobrotuX,znakobrotu);
        				z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
						xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           				yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
					}
					else {
						xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		        yp = sy-(int) y_plaskie(x,y,z,k,alfa);
					}
				g.drawLine(xp,yp,xp,yp);
				}
				rec=rec+0.02;
			}
		}
		// Rysowanie pionu
		if (cbPion.getState())
		{
			// Kolor pionu
			g.setColor(new Color(0,255,0));
			// The zenith, at altitude 90, projects to the same point whatever fi is.
			fi = -180.0+obrot;
			theta = 90.0;
			// Zenit
			x = x_sferyczne(fi,theta,p);
	    		y = y_sferyczne(fi,theta,p);
	    		z = z_sferyczne(fi,theta,p);
			if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
    			y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    			z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
         		xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);        	}
			xp2 = xp; yp2 = yp;
			// Nadir
			fi = 0.0+obrot;
			theta = -90.0;
			x = x_sferyczne(fi,theta,p);
	    		y = y_sferyczne(fi,theta,p);
	    		z = z_sferyczne(fi,theta,p);
			// Czy trzeba ukrywac ciala pod horyzontem?
			if (!cbUkrywanie.getState())
			{
				// Unless points below the horizon are shown, the nadir is replaced by the origin,
				// so the plumb line runs only from the zenith to the centre.
				x = 0.0;
				y = 0.0;
				z = 0.0;
			}	
			if (znakobrotu != 0) {
				x1 = obrotx(x,y,z,katobrotuX,znakobrotu);
    			y1 = obroty(x,y,z,katobrotuX,znakobrotu);
    			z1 = obrotz(x,y,z,katobrotuX,znakobrotu);
    			xp = (int) x_plaskie(x1,y1,z1,k,alfa)+sx;
           		yp = sy-(int) y_plaskie(x1,y1,z1,k,alfa);
			}
			else {
				xp = (int) x_plaskie(x,y,z,k,alfa)+sx;
        		yp = sy-(int) y_plaskie(x,y,z,k,alfa);
        	}
			// Rysowanie lini
			g.drawLine(xp2,yp2,xp,yp);		
		}

	
    // The date is drawn from the fields set by the time handlers, not from danaD directly.
    g.setColor(new Color(255,255,255));	
    rozmiar = new Font ("Helvetica",Font.BOLD, 17);
    g.setFont(rozmiar);
    // Rysowanie daty na ekranie
    if (miesiac==1) miesiact = "styczeń";
    // A month outside 1 to 12 leaves miesiact with whatever it held before.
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
    // Czas
    if ((int) min >9)
        g.drawString(dzien+" "+miesiact+" "+rok+"   "+(int) godz+":"+(int) min,10,wysokosc-50);
    else
        g.drawString(""+dzien+" "+miesiact+" "+rok+"   "+(int) godz+":0"+(int) min,10,wysokosc-50);
    	// The label uses the same altitude bands as the background colour, so the two always
    	// agree.
    	if (znakKolor == 1)
	{
		// The label starts 1.5 times the radius from the left, e.g. r 258 gives x 387.
		if (wysSlonce >= 0.0) {g.drawString("Dzień",(int) (r+0.5*r),wysokosc-50);}
		if (wysSlonce < 0.0 && wysSlonce >= -6.0) g.drawString("Zmierzch, świt cywilny",(int) (r+0.5*r),wysokosc-50);
		if (wysSlonce < -6.0 && wysSlonce >= -12.0) g.drawString("Zmierzch, świt żeglarski",(int) (r+0.5*r),wysokosc-50);
		if (wysSlonce < -12.0 && wysSlonce >= -18.0) g.drawString("Zmierzch, świt astronomiczny",(int) (r+0.5*r),wysokosc-50);
		if (wysSlonce < -18.0) g.drawString("Noc",(int) (r+0.5*r),wysokosc-50);
	}
	// Releases the Graphics obtained at the start; the next call gets a new one.
	g.dispose();
    }
    
    // RZUTOWANIA 
    double x_plaskie(double x,double y,double z,double k,double alfa)
    {
    	// Oblique projection: screen x is x plus the depth y scaled by k and the cosine of alfa;
    	// with k 0 this is just x.
    	double alfa2=alfa*Math.PI/180.0;
    	return (x+y*k*Math.cos(alfa2));
    }
    
    /**
     * Screen y is the height z plus the depth y scaled by k and the sine of alfa; the caller
     * subtracts it from sy because screen y grows downward.
     */
    double y_plaskie(double x,double y,double z,double k,double alfa)
    {
    	double alfa2=alfa*Math.PI/180.0;
    	return (z+y*k*Math.sin(alfa2));
    }

    /**
     * Angles are in degrees; fi is measured in the horizontal plane from the x axis and theta is
     * the elevation, e.g. fi 90, theta 0 gives (0, r, 0).
     */
    double x_sferyczne(double fi,double theta,double r)
    {
    	double fi2 = fi*Math.PI/180.0;
    	double theta2 = theta*Math.PI/180.0;
    	return (r*Math.cos(theta2)*Math.cos(fi2));
    }

    /**
     * Same angles; at theta 90 this component and x are 0, whatever fi is.
     */
    double y_sferyczne(double fi,double theta,double r)
    {
    	double fi2 = fi*Math.PI/180.0;
    	double theta2 = theta*Math.PI/180.0;
    	return (r*Math.cos(theta2)*Math.sin(fi2));
    }

    /**
     * Height depends only on theta, from -r at -90 to r at 90.
     */
    double z_sferyczne(double fi,double theta,double r)
    {
    	double fi2 = fi*Math.PI/180.0;
    	double theta2 = theta*Math.PI/180.0;
    	return (r*Math.sin(theta2));
    }
    
    // WZORY TRYGONOMETRYCZNE NA STOPNIACH
    double sin(double x) {    	
	    // Degree-based helpers; horyzont and the rotation functions depend on them taking degrees,
	    // not radians.
	    return Math.sin(x*Math.PI/180);}
    double cos(double x) {    	
	    return Math.cos(x*Math.PI/180);}
    double tan(double x) {    	
	    return Math.tan(x*Math.PI/180);}
    
    // CZAS GWIAZDOWY
    double czasgwiazdowy(double dana)
    {
	// The day number is shifted and divided by 36525 before the polynomial in t.
	dana = dana - 2415020.0;
	double t = dana/36525.0;
		  
	// After the polynomial, the value is corrected using the longitude offset (lambda - 15)/15 in
	// hours (e.g. lambda 21 gives 0.4), the current hour and minute and czaskorekta, so godz and
	// min must be updated before this is called.
	double wynik =  6.646066+2400.051262*t+0.000026*(t*t);
	// KORYGOWANIE ZADANEGO CZASU
	wynik = wynik+1.0+(lambda-15.0)/15.0+godz+min/60.0-czaskorekta;

	// SPROWADZANIE DO 0..24h
	while(wynik>24.0)
	{
		// Large values are reduced in big chunks first so the loop stays short, e.g. 2500 becomes
		// 100 and then 76, 52, 28, 4; a value of exactly 24, or any value at or below 24 including
		// negatives, is returned unchanged.
		if (wynik>24024.0) wynik=wynik-24000.0;
		else if (wynik>2424.0) wynik=wynik-2400.0;
		else if (wynik>264.0) wynik=wynik-240.0;
		else wynik=wynik-24.0;
	}
	return wynik;
    }

    // Transformacja do ukladu horyzontalnego
    // (znak=1) - azymut, (znak=2) - wysokosc
    double horyzont(double t,double dec,double fi,int znak)
    {
        // The hour angle t is in hours and is turned into degrees, e.g. 2 h becomes 30 degrees;
        // dec and fi are already degrees.
        double tt = t*15.0;

	// Wartosc sinusa wysokosci
  	double sinh = sin(dec)*sin(fi)+cos(dec)*cos(fi)*cos(tt);
	// Wysokosc
  	double h = Math.asin(sinh);
	// Azymut
  	double a = Math.atan2(sin(tt),sin(fi)*cos(tt)-tan(dec)*cos(fi));
  	
	// Zamiana na stopnie
  	a = (a*180.0/Math.PI);// {-180...0...180)
    h = (h*180.0/Math.PI);// {-90...0...90)
    
	// The same formulas are evaluated on every call, so callers needing both values call twice;
	// e.g. dec 0, fi 0, t 0 gives altitude 90, and at t 0 with a positive denominator the azimuth
	// is 0, the direction drawn as S.
	if (znak == 1) return a;
	else return h;
    }
    
    // Obrot wokol osi x,y,z
    // znak = 2 => os y
    // znak = 1 => os x
    // znak = 3 => os z

    // dla x
    double obrotx(double x,double y,double z,double beta,int znak)
    {
        // With znak 1 x is returned unchanged, because rotation about the x axis keeps x.
        double pom = x;
        if (znak==2) pom = x*cos(beta)+z*sin(beta);
        if (znak==3) pom = x*cos(beta)+y*sin(beta);
        return pom;
    }
    // dla y
    double obroty(double x,double y,double z,double beta,int znak)
    {
        // With znak 2 y is returned unchanged, because rotation about the y axis keeps y.
        double pom = y;
 		if (znak==1) pom = y*cos(beta)+z*sin(beta);
 		if (znak==3) pom = -x*sin(beta)+y*cos(beta);

        return pom;
    }
    // dla z
    double obrotz(double x,double y,double z,double beta, int znak)
    {
        // With znak 3 z is returned unchanged; for znak 1 this pairs with obroty to form a
        // rotation about the x axis by beta degrees.
        double pom = z;
        if (znak==1) pom = -y*sin(beta)+z*cos(beta);
	if (znak==2) pom = -x*sin(beta)+z*cos(beta);

        return pom;
    }

	/**
	 * Maps the choice index to a step in days, e.g. index 0 (1 minute) gives 0.000694 and index 4
	 * (1 hour) gives 0.041667.
	 */
	double funkcjakrok(int wejscie)
	{
		// Any index without a matching case, such as -1 when nothing is selected, falls back to
		// one day.
		double wyjscie = 1.0;
		if (wejscie==0) wyjscie = 0.000694;
		if (wejscie==1) wyjscie = 0.003472;
		if (wejscie==2) wyjscie = 0.010417;
		if (wejscie==3) wyjscie = 0.020833;
		if (wejscie==4) wyjscie = 0.041667;
		if (wejscie==5) wyjscie = 0.25;
		if (wejscie==6) wyjscie = 0.5;
		if (wejscie==7) wyjscie = 1.0;
		if (wejscie==8) wyjscie = 7.0;
		if (wejscie==9) wyjscie = 30.0;
		if (wejscie==10) wyjscie = 183.0;
		if (wejscie==11) wyjscie = 365.0;

		return wyjscie;
	}

}

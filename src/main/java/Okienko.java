/*
 * Draws an AWT sky map: a background image, then the Sun, Moon and seven planets as labelled discs
 * projected from right ascension and declination onto pixels, plus the current date. The two time
 * buttons move the day number danaD by the step chosen in czasKrok. They then recompute each
 * body's coordinates through Funkcje and call repaint, so paint only reads the stored fields.
 * znakPrzycisk picks which of two right-ascension windows paint shows.
 */
import java.awt.Button;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//deklaracja okienka

class Okienko extends Frame{

    /**
     * Background picture drawn at 20,40 by paint.
     */
    Image img;
    String planeta;
	/**
	 * Polish month name chosen from miesiac during paint.
	 */
	String miesiact;
	
	/**
	 * Scratch pixel position reused for each body while painting.
	 */
	int x;
	int y;
	
	/**
	 * Projection origin: x_kor is where right ascension 0 would fall and y_kor is where
	 * declination 0 falls; paint sets both for each view mode.
	 */
	int x_kor;
	int y_kor;
				
	/**
	 * View mode read by paint: 1 and 2 select the two right-ascension windows, and any other value
	 * draws no bodies.
	 */
	int znakPrzycisk;

	
	/**
	 * Calendar date last derived from danaD, drawn in the bottom text line.
	 */
	int rok;
	int dzien;
    int miesiac;
  
	/**
	 * Pixels per 12 hours of right ascension and per 60 degrees of declination, reset by paint to
	 * 1000 and 432.
	 */
	float recskala12h;
	float decskala60s;
	
	/**
	 * Per-planet coordinates set by the time handlers and wrapped in place by paint.
	 */
	double recMerkury, decMerkury;
    double recWenus, decWenus;
    double recMars, decMars;
    double recJowisz, decJowisz;
    double recSaturn, decSaturn;
    double recUran, decUran;
    double recNeptun, decNeptun;
    
    /**
     * Sun and Moon coordinates, filled the same way.
     */
    double recSun, decSun;
    double recMoon, decMoon;
    
    Font rozmiar;
    
    Panel panelCzas;
    Button przyciskCzasP;
    Button przyciskCzasM;
	Choice czasKrok;
	
	/**
	 * Day number stepped by the time buttons; Funkcje.jdYYYY, jdMM and jdDD turn it back into a
	 * date.
	 */
	double danaD;
    
    
    /**
     * The window listener only hides the frame. FlowLayout places the time panel, and its one-row
     * grid keeps the step choice, the minus button and the plus button in that order.
     */
    public Okienko() {
    	super("mapka nieba");
    	setSize(1220,600);
    	
    	addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setVisible(false);
			}
			
		});
    	
    	
        setLayout(new FlowLayout());
        panelCzas = new Panel(new GridLayout(1,3));
        
        czasKrok = new Choice();
		// Item order must match the indexes that funkcjakrok maps to day counts.
		czasKrok.addItem("1 dzień");
		czasKrok.addItem("7 dni");
		czasKrok.addItem("30 dni");
		czasKrok.addItem("183 dni");
		czasKrok.addItem("365 dni");
		
		
		
		panelCzas.add(czasKrok);
		
		przyciskCzasP = new Button("czas +");
		przyciskCzasM = new Button("czas -");

		
		panelCzas.add(przyciskCzasM);
		panelCzas.add(przyciskCzasP);
		add(panelCzas);

		
		przyciskCzasP.addActionListener (
	             new ActionListener (){
	    			public void actionPerformed(ActionEvent e){
	    				NacisnieciePrzyciskuCzasP(e);    				
	    			}
	    		}
	    );
		
		przyciskCzasM.addActionListener (
	             new ActionListener (){
	    			public void actionPerformed(ActionEvent e){
	    				NacisnieciePrzyciskuCzasM(e);    				
	    			}
	    		}
	    );
		
		
		
    }
 
    /**
     * Moves danaD back by the selected step and recomputes all positions before repainting.
     * Planets and the Sun use the date truncated to whole days and passed to day2000 with zero
     * time, while the Moon uses the unrounded danaD. In each planeta call the second argument
     * selects the body; with 2 as the third argument the result is stored as declination, and with
     * 3 as right ascension.
     */
    void NacisnieciePrzyciskuCzasM(ActionEvent e) {
    	double krok = funkcjakrok(czasKrok.getSelectedIndex());
		danaD -= krok;
		int yyyy = Funkcje.jdYYYY(danaD);
		int mm = Funkcje.jdMM(danaD);
		int ddc = (int)Funkcje.jdDD(danaD);
    	
    	miesiac = mm;
    	rok = yyyy;
    	dzien = ddc;
    	
    	decMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 2);
	 	recMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 3);
	 	decWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 2);
	 	recWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 3);
	 	decMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 2);
	 	recMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 3);
	 	decJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 2);
	 	recJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 3);
	 	decSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 2);
	 	recSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 3);
	 	decUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 2);
	 	recUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 3);
	 	decNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 2);
		recNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 3);
		
		decSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2);
		// The Sun's right ascension is divided by 15, the number of degrees in one hour of right
		// ascension; the planet values are stored as returned.
		recSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15d;
		
		decMoon = Funkcje.ksiezyc(danaD, 'd');
		recMoon = Funkcje.ksiezyc(danaD, 'r');
		
		repaint();
    	
    }
    
    /**
     * Mirror of NacisnieciePrzyciskuCzasM with the step added instead of subtracted. A new body
     * has to be added to both handlers and to both paint branches.
     */
    void NacisnieciePrzyciskuCzasP(ActionEvent e){
    	double krok = funkcjakrok(czasKrok.getSelectedIndex());
		danaD += krok;
		int yyyy = Funkcje.jdYYYY(danaD);
		int mm = Funkcje.jdMM(danaD);
		int ddc = (int)Funkcje.jdDD(danaD);
		
		miesiac = mm;
    	rok = yyyy;
    	dzien = ddc;
    	
    	decMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 2);
	 	recMerkury = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 1, 3);
	 	decWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 2);
	 	recWenus = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2, 3);
	 	decMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 2);
	 	recMars = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 4, 3);
	 	decJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 2);
	 	recJowisz = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 5, 3);
	 	decSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 2);
	 	recSaturn = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 6, 3);
	 	decUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 2);
	 	recUran = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 7, 3);
	 	decNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 2);
		recNeptun = Funkcje.planeta(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 8, 3);
		
		decSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 2);
		recSun = Funkcje.sun(Funkcje.day2000(yyyy, mm, ddc, 0, 0, 0, 0), 3) / 15d;
		
		decMoon = Funkcje.ksiezyc(danaD, 'd');
		recMoon = Funkcje.ksiezyc(danaD, 'r');
		
		
		repaint();
    }
    
      
    /**
     * Redraws everything from the stored fields and never calls Funkcje, so positions change only
     * when a time button runs.
     */
    public void paint(Graphics g){
    	rozmiar=new Font("Helvetica", Font.BOLD, 14);
    	
    	recskala12h = 1000f;
    	decskala60s = 432f;
    	
    	
    	
    	// The time panel is moved to 700,540 on each paint, beside the krok label drawn further
    	// down.
    	panelCzas.setLocation(700,540);
    	g.setColor(new Color(10,10,10));
    	// Clears the whole 1220 by 600 window to near black, then draws in white.
    	g.fillRect(0, 0, 1220, 600);
    	g.setColor(new Color(255,255,255));
    	
    	g.drawImage(img,20,40,this);
    	g.setFont(rozmiar);
    	
    	// Mode 1 shows right ascension from about -1.4 h to 13.2 h. A value above 18 h becomes
    	// negative, e.g. 20 h gives -4 h. Since x = 1100 - rec*1000/12, a value of 6 h lands at
    	// 1100 - 500 = 600.
    	if(znakPrzycisk == 1){
    		x_kor = 1100;
	     	y_kor = 275;
    		
    		// The wrap writes back into the field, so the shifted value persists; because it is
    		// then at most 18, the next paint does not shift it again.
    		if(recSun > 18d){
    			recSun -= 24d;
    		}
    		
    		x = (int)(recSun*recskala12h/12d);
    		x = x_kor - x;
    		// Declination rises from y_kor at 432 pixels per 60 degrees, so +30 gives y = 275 -
    		// 216 = 59. The disc's top-left corner, not its centre, sits at x,y, and the label
    		// goes 30 pixels lower and 15 pixels to the left.
    		y = (int)(decSun*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Słońce", x-15, y+30);
	    	// Sun and Moon get 20 pixel discs and the planets 15.
	    	g.fillOval(x,y,20,20);
	    	
	    	if(recMoon > 18d){
    			recMoon -= 24d;
    		}
	    	
	    	x = (int)(recMoon*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decMoon*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Księżyc", x-15, y+30);
	    	g.fillOval(x,y,20,20);
	    	
	    	if(recMerkury > 18d){
    			recMerkury -= 24d;
    		}
    		
    		x = (int)(recMerkury*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decMerkury*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Merkury", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
	    	if(recWenus > 18d){
    			recWenus -= 24d;
    		}
    		
    		x = (int)(recWenus*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decWenus*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Wenus", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
	    	if(recMars > 18d){
    			recMars -= 24d;
    		}
    		
    		x = (int)(recMars*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decMars*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Mars", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
	    	if(recJowisz > 18d){
    			recJowisz -= 24d;
    		}
    		
    		x = (int)(recJowisz*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decJowisz*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Jowisz", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
	    	if(recSaturn > 18d){
    			recSaturn -= 24d;
    		}
    		
    		x = (int)(recSaturn*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decSaturn*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Saturn", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
	    	if(recUran > 18d){
    			recUran -= 24d;
    		}
    		
    		x = (int)(recUran*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decUran*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Uran", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
	    	if(recNeptun > 18d){
    			recNeptun -= 24d;
    		}
    		
    		x = (int)(recNeptun*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decNeptun*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Neptun", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
    	}
    	
    	
    	// Mode 2 shifts the window by 12 h: x_kor is 2100 and values below 6 h gain 24 h. So 24 h
    	// maps to 2100 - 2000 = 100 and 12 h maps to 1100, which shows roughly 10.6 h to 25.2 h.
    	if(znakPrzycisk == 2){
	     x_kor = 2100;
	     y_kor = 275;
		 if(recSun < 6d){
				recSun += 24d;
    		}
    		
    		 x = (int)(recSun*recskala12h/12d);
    		 x = x_kor - x;
    		 y = (int)(decSun*decskala60s/60d);
    		 y = y_kor - y;
    		g.drawString("Słońce", x-15, y+30);
	    	g.fillOval(x,y,20,20);
	    	
	    	if(recMoon < 6d){
    			recMoon += 24d;
    		}
	    	
	    	x = (int)(recMoon*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decMoon*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Księżyc", x-15, y+30);
	    	g.fillOval(x,y,20,20);
	    	
	    	if(recMerkury < 6d){
    			recMerkury += 24d;
    		}
    		
    		x = (int)(recMerkury*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decMerkury*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Merkury", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
	    	if(recWenus < 6d){
    			recWenus += 24d;
    		}
    		
    		x = (int)(recWenus*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decWenus*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Wenus", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
	    	if(recMars < 6d){
    			recMars += 24d;
    		}
    		
    		x = (int)(recMars*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decMars*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Mars", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
	    	if(recJowisz < 6d){
    			recJowisz += 24d;
    		}
    		
    		x = (int)(recJowisz*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decJowisz*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Jowisz", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
	    	if(recSaturn < 6d){
    			recSaturn += 24d;
    		}
    		
    		x = (int)(recSaturn*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decSaturn*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Saturn", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
	    	if(recUran < 6d){
    			recUran += 24d;
    		}
    		
    		x = (int)(recUran*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decUran*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Uran", x-15, y+30);
	    	g.fillOval(x,y,15,15);
	    	
	    	if(recNeptun < 6d){
    			recNeptun += 24d;
    		}
    		
    		x = (int)(recNeptun*recskala12h/12d);
    		x = x_kor - x;
    		y = (int)(decNeptun*decskala60s/60d);
    		y = y_kor - y;
    		g.drawString("Neptun", x-15, y+30);
	    	g.fillOval(x,y,15,15);
    	}
    		rozmiar=new Font("Helvetica", Font.BOLD, 20);
    		g.setFont(rozmiar);
    		
    		// For a month outside 1 to 12, miesiact keeps its previous value.
    		if(miesiac == 1) miesiact = "styczeń";
    		if(miesiac == 2) miesiact = "luty";
    		if(miesiac == 3) miesiact = "marzec";
    		if(miesiac == 4) miesiact = "kwiecień";
    		if(miesiac == 5) miesiact = "maj";
    		if(miesiac == 6) miesiact = "czerwiec";
    		if(miesiac == 7) miesiact = "lipiec";
    		if(miesiac == 8) miesiact = "sierpień";
    		if(miesiac == 9) miesiact = "wrzesień";
    		if(miesiac == 10) miesiact = "październik";
    		if(miesiac == 11) miesiact = "listopad";
    		if(miesiac == 12) miesiact = "grudzień";
    		
    		// The date and the step label share the bottom line, left of the time panel at x 700.
    		g.drawString(dzien + " " + miesiact + " " + rok, 450, 558);
    		g.drawString("krok:", 645, 558);
    		
    		

    } // paint

    /**
     * Maps a czasKrok index to a day count: 0 to 4 give 1, 7, 30, 183 and 365. Any other index,
     * including -1 when nothing is selected, gives 1.
     */
    double funkcjakrok(int wejscie) {
		double wyjscie = 1d;
		if (wejscie == 0) wyjscie = 1d;
		if (wejscie == 1) wyjscie = 7d;
		if (wejscie == 2) wyjscie = 30d;
		if (wejscie == 3) wyjscie = 183d;
		if (wejscie == 4) wyjscie = 365d;
		return wyjscie;
	}
    
}

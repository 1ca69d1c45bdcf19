/*
 * Builds a window that hosts one PlanszaPlanety drawing board next to small control panels:
 * checkboxes that switch drawn elements on and off, buttons that turn the view about the x, y and
 * z axes, change the scale and step the date, plus a Choice that picks the step length. Every
 * listener writes straight into fields of the shared planszaplanety object and then calls its
 * repaint, so the board picks up the new state on its next paint. The time buttons move the day
 * number danaD held by the board, copy it back here and recompute calendar fields through Funkcje
 * and the sidereal time. The rest of the class is degree-based math: flat projection, spherical to
 * Cartesian conversion, horizon coordinates and single-axis rotations.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;

	//
	//  Okno planet - zaznaczenia i przyciski
	//

class OkienkoPlanety extends JFrame
{
	//  zmienne globalne
	
Image img;
String planeta;
String miesiact;
int x_kor, y_kor, znakPrzycisk;
int rok, dzien, miesiac;
/**
 * Local rotation-axis code; the rotation buttons set the board's own znakobrotu, not this field.
 */
int znakobrotu=1;
int xMerkury=200,yMerkury=200,zMerkury=200;
double godz, min;
float recskala12h, decskala60s;
double obrot= 80.0;
double czasgwiazdowy;
double szerokoscG;
double katobrotuX=0.0, katobrotuY=0.0, katobrotuZ=0.0;
double theta;
double liczba2000 = 2451545;
/**
 * lambda enters czasgwiazdowy as an offset of (lambda-15)/15 hours, so lambda 15 adds nothing and
 * lambda 30 adds one hour.
 */
double fi, lambda;
/**
 * danaD mirrors the board's day number and is refreshed after each time step; czaskorekta is
 * subtracted in hours in czasgwiazdowy.
 */
double danaD, czaskorekta, zmiennapom;
int znakKolor=0;
/**
 * The single board that every listener below mutates and repaints; the window and the board share
 * these fields without copying.
 */
PlanszaPlanety planszaplanety;
Color colorDzien, colorZmCy, colorZmZe, colorZmAs, colorNoc;
Font rozmiar, rozmiar2;
//                                	panele
Panel panel1, panel2, panel3, panel4, panelskala;
//                                  zaznaczenia
Checkbox cbSlonce, cbPlanety, cbOrbity, cbNazwy, cbUklad;
Checkbox cbWartosci, cbOdleglosc, cbOdlegloscZiemia;
//                                	przyciski
Button przyciskXp, przyciskXm, przyciskYp, przyciskYm, przyciskczasp, przyciskczasm;
Button przyciskZp, przyciskZm, przyciskskalap, przyciskskalam;
int wysokosc, szerokosc;
String[] nazwaGwiazdy; 
double[] wysGwiazdy, azyGwiazdy, recGwiazdy, decGwiazdy; 
//  pul menu czas
Choice czaskrok;
int znakoblicz=1;
 
       
        /**
         * Note the argument order: height comes first, while setSize takes width then height.
         */
        public OkienkoPlanety (int wysokosc, int szerokosc, double danaD_pom) {
		super("planety");
         	setSize(szerokosc,wysokosc);
		danaD = danaD_pom;
		// JFrame forwards setLayout and add to its content pane, so every component below needs
		// explicit setBounds or it stays at zero size.
		setLayout (null);
        planszaplanety= new PlanszaPlanety(szerokosc,wysokosc,danaD);
               // Closing only hides the frame, so the board and its state survive and the window
               // can be shown again.
               addWindowListener (new WindowAdapter (){
                   public void windowClosing(WindowEvent e) {setVisible(false);}});
        //  zaznaczenia elementow rysowanych na planszy

	  panel1 = new Panel();								
               panel1.setLayout (new GridLayout (8,1));
	  panel1.setSize (75,75);


	  panel1.add (cbSlonce = new Checkbox ("Słońce",true));
	  cbSlonce.addItemListener 
                       (new ItemListener() {
                                    public void itemStateChanged (ItemEvent ie) {
                                                   // The listener flips the board's flag instead of
                                                   // reading the checkbox state, so the board's flag
                                                   // must start equal to the checkbox's initial value
                                                   // (true here) or the two stay inverted; the same
                                                   // holds for every checkbox below.
                                                   planszaplanety.cbSlonce = !planszaplanety.cbSlonce;
                                                   planszaplanety.repaint(); } } );


	  panel1.add (cbPlanety = new Checkbox ("Planety",true));
	  cbPlanety.addItemListener 
                       (new ItemListener() {
                                    public void itemStateChanged (ItemEvent ie) {
                                                   planszaplanety.cbPlanety = !planszaplanety.cbPlanety;
                                                   planszaplanety.repaint(); } } );

			    
	  panel1.add (cbOrbity = new Checkbox ("Orbity planet",true));
	  cbOrbity.addItemListener 
                       (new ItemListener() {
                                    public void itemStateChanged (ItemEvent ie) {
                                                   planszaplanety.cbOrbity = !planszaplanety.cbOrbity;
                                                   planszaplanety.repaint(); } } );



	  panel1.add (cbNazwy = new Checkbox ("Nazwy planet",true));
	  cbNazwy.addItemListener 
                       (new ItemListener() {
                                    public void itemStateChanged (ItemEvent ie) {
                                                   planszaplanety.cbNazwy = !planszaplanety.cbNazwy;
                                                   planszaplanety.repaint(); } } );



	  // This and the next three boxes start unchecked, so the matching board flags must start
	  // false.
	  panel1.add (cbUklad = new Checkbox ("Układ współrzędnych",false));
	  cbUklad.addItemListener 
                       (new ItemListener() {
                                    public void itemStateChanged (ItemEvent ie) {
                                                   planszaplanety.cbUklad = !planszaplanety.cbUklad;
                                                   planszaplanety.repaint(); } } );



	  panel1.add (cbWartosci = new Checkbox ("Wartości (x,y,z) w AU",false));
	  cbWartosci.addItemListener 
                       (new ItemListener() {
                                    public void itemStateChanged (ItemEvent ie) {
                                                   planszaplanety.cbWartosci = !planszaplanety.cbWartosci;
                                                   planszaplanety.repaint(); } } );


	  panel1.add (cbOdleglosc = new Checkbox ("Odległość od Słońca w AU",false));
	  cbOdleglosc.addItemListener 
                       (new ItemListener() {
                                    public void itemStateChanged (ItemEvent ie) {
                                                   planszaplanety.cbOdleglosc = !planszaplanety.cbOdleglosc;
                                                   planszaplanety.repaint(); } } );


	  panel1.add (cbOdlegloscZiemia = new Checkbox ("Odległość od Ziemi w AU",false));
	  cbOdlegloscZiemia.addItemListener 
                            (new ItemListener() {
                                      public void itemStateChanged (ItemEvent ie) {
                                                       planszaplanety.cbOdlegloscZiemia = !planszaplanety.cbOdlegloscZiemia;
                                                       planszaplanety.repaint(); } } );

				
		colorDzien= new Color  (10,10,100);
		colorZmCy= new Color  (10,10,70);
		colorZmZe= new Color  (10,10,50);
		colorZmAs= new Color  (10,10,30);
		colorNoc= new Color  (10,10,10);
// obrot i skala

           panel2 = new Panel(new GridLayout(3, 2));
           przyciskXm = new Button("X -");
           przyciskXp = new Button("X +");
           przyciskYm = new Button("Y -");
           przyciskYp = new Button("Y +");
           przyciskZm = new Button("Z -");
           przyciskZp = new Button("Z +");
        przyciskskalam = new Button("skala -");
        przyciskskalap = new Button("skala +");
           panel2.add(przyciskXm);
           panel2.add(przyciskXp);
           panel2.add(przyciskYm);
           panel2.add(przyciskYp);
           panel2.add(przyciskZm);
           panel2.add(przyciskZp);
        panelskala = new Panel(new GridLayout(1, 2));
        panelskala.add(przyciskskalam);
        panelskala.add(przyciskskalap);
     
// czas 
           panel3 = new Panel(new GridLayout(1,  2));
        panel4 = new Panel(new GridLayout(1, 1));
           // The item order must match the indices in funkcjakrok: index 0 is 1 day, index 4 is
           // 365 days.
           czaskrok = new Choice();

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
           
    // referencja do przyciskow
                   
           przyciskXm.addActionListener(new ActionListener()
                      {   public void actionPerformed(ActionEvent e)
                                    {
                                            NacisnieciePrzyciskuXm(e);
                                    } } );
           przyciskXp.addActionListener(new ActionListener()
                      {   public void actionPerformed(ActionEvent e)
                                    {
                                            NacisnieciePrzyciskuXp(e);
                                    } } );
           przyciskYm.addActionListener(new ActionListener()
                      {   public void actionPerformed(ActionEvent e)
                                    {
                                            NacisnieciePrzyciskuYm(e);
                                    } } );
           przyciskYp.addActionListener(new ActionListener()
                      {   public void actionPerformed(ActionEvent e)
                                    {
                                            NacisnieciePrzyciskuYp(e);
                                    } } );
           przyciskZm.addActionListener(new ActionListener()
                      {   public void actionPerformed(ActionEvent e)
                                    {        
                                         NacisnieciePrzyciskuZm(e);
                                     } } );
           przyciskZp.addActionListener(new ActionListener()
                     {   public void actionPerformed(ActionEvent e)
                                   {      
                                         NacisnieciePrzyciskuZp(e);
                                   } } );
           przyciskczasp.addActionListener(new ActionListener()
                     {   public void actionPerformed(ActionEvent e)
                                   { 
                                         NacisnieciePrzyciskuczasp(e);
                                   } } );
           przyciskczasm.addActionListener(new ActionListener()
                    {   public void actionPerformed(ActionEvent e)
                                  {
                                        NacisnieciePrzyciskuczasm(e);
                                  } } );
        przyciskskalam.addActionListener(new ActionListener()
                    {   public void actionPerformed(ActionEvent e)
                                  {
                                        NacisnieciePrzyciskuskalam(e);
                                  } } );
        przyciskskalap.addActionListener(new ActionListener()
                    {   public void actionPerformed(ActionEvent e)
                                  {
                                        NacisnieciePrzyciskuskalap(e);
                                  } } );
    


              // The board is a square whose side equals the window height, placed at the top left.
              planszaplanety.setBounds (10,10,wysokosc,wysokosc);


           // Panels are anchored from the bottom right of the window size; for an 800 by 700
           // window panel1 sits at (620, 310) with size 170 by 200.
           panel1.setBounds (szerokosc-180, wysokosc-390, 170,200);
           panel2.setBounds (szerokosc-180, wysokosc-470, 100,75);
           panel3.setBounds (szerokosc-140, wysokosc-530, 100,25);
        panel4.setBounds (szerokosc-140, wysokosc-560, 100,25);
        panelskala.setBounds (szerokosc-180, wysokosc-600, 150,25);


               add (panel1);  //  panele dodawane przed plansza
               add (panel2);
               add (panel3);
        add (panel4);
        add (panelskala);
               add (planszaplanety);
        planszaplanety.repaint();
        getContentPane().setBackground(Color.BLACK);
        panel1.setBackground(Color.LIGHT_GRAY);
        panel2.setBackground(Color.LIGHT_GRAY);
        panel3.setBackground(Color.LIGHT_GRAY);
        panel4.setBackground(Color.LIGHT_GRAY);
        panelskala.setBackground(Color.LIGHT_GRAY);

        // Labels sit to the left of the step Choice and above the rotation buttons; they are white
        // because the content pane is black.
        dodajNapis(szerokosc-180, wysokosc-560,100,25,"Krok:");
        dodajNapis(szerokosc-180, wysokosc-500,150,25,"Obrót wokół osi:");
    
        }


   /**
    * Adds a white label at absolute coordinates; it works only because the content pane has a null
    * layout.
    */
   void dodajNapis(int x, int y, int w, int h, String str) {
        JLabel napis= new JLabel(str);
        napis.setBounds(x,y,w,h);
        napis.setForeground(Color.WHITE);
        add(napis);
    }


   /**
    * Each press turns the view by 10 degrees. The axis code 1, 2 or 3 uses the same numbering as
    * znak in obrotx, obroty and obrotz.
    */
   void NacisnieciePrzyciskuXm(ActionEvent e){
        planszaplanety.katobrotuX -= 10.0;
        planszaplanety.znakobrotu=1;
        planszaplanety.repaint();
   }

   void NacisnieciePrzyciskuXp(ActionEvent e){
        planszaplanety.katobrotuX += 10.0;
        planszaplanety.znakobrotu=1;
        planszaplanety.repaint();
   }
    
   void NacisnieciePrzyciskuYm(ActionEvent e){
        planszaplanety.katobrotuY -= 10.0;
        planszaplanety.znakobrotu=2;
        planszaplanety.repaint();
   }

   void NacisnieciePrzyciskuYp(ActionEvent e){
        planszaplanety.katobrotuY += 10.0;
        planszaplanety.znakobrotu=2;
        planszaplanety.repaint();
   }

   void NacisnieciePrzyciskuZm(ActionEvent e){
        planszaplanety.katobrotuZ -= 10.0;
        planszaplanety.znakobrotu=3;
        planszaplanety.repaint();
   }

   void NacisnieciePrzyciskuZp(ActionEvent e){
        planszaplanety.katobrotuZ += 10.0;
        planszaplanety.znakobrotu=3;
        planszaplanety.repaint();
   }

   /**
    * Steps back by the chosen number of days on the board's danaD, which is the value the board
    * paints from, then copies it here. jdDD returns the day with a fraction: for 15.7604 dzien is
    * 15, godzpom is about 18.25, godz is 18 and min about 15. godz and min must be set before
    * czasgwiazdowy runs because that method reads them.
    */
   void NacisnieciePrzyciskuczasm(ActionEvent e){
           double krok;
           krok = funkcjakrok(czaskrok.getSelectedIndex());
           planszaplanety.danaD -= krok;
           danaD = planszaplanety.danaD;
           rok = Funkcje.jdYYYY(danaD);
           miesiac = Funkcje.jdMM(danaD);
           double dzienpom = Funkcje.jdDD(danaD);
           dzien = (int) dzienpom;
           double godzpom = 24*(dzienpom-dzien);
           godz  = (int) godzpom;
           min = 60*(godzpom-godz);
           zmiennapom = krok;
           czasgwiazdowy = czasgwiazdowy(danaD);
           planszaplanety.repaint();
    }

   /**
    * Same as the backward step but adds the step; for the "30 dni" item danaD grows by 30.0 per
    * press.
    */
   void NacisnieciePrzyciskuczasp(ActionEvent e){
           double krok;
           krok = funkcjakrok(czaskrok.getSelectedIndex());
           planszaplanety.danaD += krok;
           danaD = planszaplanety.danaD;
           rok = Funkcje.jdYYYY(danaD);
           miesiac = Funkcje.jdMM(danaD);
           double dzienpom = Funkcje.jdDD(danaD);
           dzien = (int) dzienpom;
           double godzpom = 24*(dzienpom-dzien);
           godz  = (int) godzpom;
           min = 60*(godzpom-godz);
           zmiennapom = krok;
           czasgwiazdowy = czasgwiazdowy(danaD);
           planszaplanety.repaint();
        }

    /**
     * wspmax drops by one only while it is above 1, so from an integer start it never goes below
     * 1.
     */
    void NacisnieciePrzyciskuskalam(ActionEvent e){
        if(planszaplanety.wspmax>1.0){
            planszaplanety.wspmax -= 1;
        }
        planszaplanety.repaint();
    }

    /**
     * wspmax grows by one only while below 40, so from an integer start it tops out at 40.
     */
    void NacisnieciePrzyciskuskalap(ActionEvent e){
        if(planszaplanety.wspmax<40.0){
            planszaplanety.wspmax += 1;
        }
        planszaplanety.repaint();
    }



	//przeksztalcanie x,y,z na wspolrzedne w ukladzie plaskim
	//                k - skrot osi y, alfa - kat osi y w stopniach

   double x_plaskie(double x,double y, double z, double k, double alfa)  {
	double alfa2;
	alfa2= alfa * Math.PI /180;
	return (x + y*k*Math.cos(alfa2));
}


	/**
	 * x does not enter the vertical coordinate; only z and the projected y part do.
	 */
	double y_plaskie(double x,double y, double z, double k, double alfa)  {
	double alfa2;
	alfa2= alfa * Math.PI /180;
	return z+y*k*Math.sin(alfa2);
    }

	    //przeksztalcanie w ukladzie sferycznym
    
       double x_sferyczne(double fi, double theta, double r) 	{
	double theta2,fi2;
	fi2=fi * Math.PI /180;
	theta2=theta * Math.PI /180;
	return r*Math.cos(theta2)*Math.cos(fi2);
   }

   double y_sferyczne(double fi, double theta, double r) 	{
	double theta2,fi2;
	fi2=fi*Math.PI/180;
	theta2=theta*Math.PI/180;
	return r*Math.cos(theta2)*Math.sin(fi2);
   }

   /**
    * The height depends only on theta and r, so theta=90 puts the whole radius on z.
    */
   double z_sferyczne(double fi, double theta, double r) 	{
	double theta2,fi2;
	fi2=fi*Math.PI/180;
	theta2=theta*Math.PI/180;
	return r*Math.sin(theta2);
    }

      //funkcje trygonometryczne dla katow w stopniach
      
    double sin(double x){
	return Math.sin(x*Math.PI/180);
    }

    double cos(double x){
	return Math.cos(x*Math.PI/180);
    }

    double tan(double x){
	return Math.tan(x*Math.PI/180);
    }

    
    // czas gwiazdowy
    
    double czasgwiazdowy(double dana){
        dana -= 2415020;
        double t = dana/36525;
        double wynik = 6.646066 + 2400.051262*t +0.000026*t*t;
        // Adds one hour, the longitude offset and the clock time from the last time step, minus
        // czaskorekta; with lambda 15, godz 18, min 30 and czaskorekta 0 this adds 19.5.
        wynik = wynik+1+ (lambda-15)/15+ godz+min/60 - czaskorekta;
        // Large multiples are removed first to shorten the loop: 2500 loses 2400 to reach 100,
        // then 24 at a time gives 76, 52, 28 and finally 4. Values at or below 24, including
        // negative ones, pass through the loop unchanged.
        while (wynik>24.0)
            { if(wynik>24024.0){wynik-=24000.0;}
                 else if(wynik>2424.0){wynik-=2400.0;}
                      else if(wynik>264.0){wynik-=240.0;}
                            else {wynik-=24.0;}
            }
            return wynik;
        }

    // przeliczenie na uklad horyzontalny: znak 1 - azymut, inaczej wysokosc

    double horyzont(double t, double dec, double fi, int znak) {
        // t is in hours, and times 15 gives degrees, so t=2 becomes 30 degrees. asin keeps the
        // altitude within -90 to 90, and atan2 keeps the azimuth within -180 to 180, both
        // converted back to degrees.
        double tt=t*15; double a, h;
        double sinh =
        sin(dec)*sin(fi)+cos(dec)*cos(fi)*cos(tt);
        h= Math.asin(sinh);
        a= Math.atan2(sin(tt),
                sin(fi)*cos(tt)- tan(dec)*cos(fi));
        a= a*180/Math.PI; h= h*180/Math.PI;
        if (znak==1) return a;
        else return h; }

    /**
     * Rotation by b degrees. znak picks the axis: 1 is x, 2 is y, 3 is z. The coordinate along the
     * chosen axis is returned unchanged, and any other znak leaves the point as it is. obroty and
     * obrotz use the same codes.
     */
    double obrotx(double x, double y, double z, double b, int znak){
        double pom= x;
        if(znak==2) {pom= x*cos(b)+z*sin(b);}
        if(znak==3) {pom= x*cos(b)+y*sin(b);}
        return pom;
    }

    /**
     * Together with obrotx and obrotz, znak 3 and b=90 map (1,0,0) to about (0,-1,0): obrotx
     * returns y and obroty returns -x. Because cos(90) is not exactly zero in doubles, tiny
     * residues remain.
     */
    double obroty(double x, double y, double z, double b, int znak){
        double pom= y;
        if(znak==1) {pom= y*cos(b)+z*sin(b);}
        if(znak==3) {pom= -x*sin(b)+y*cos(b);}
        return pom;
    }

    /**
     * With znak 1 and b=90 the new y is about z and the new z is about -y; x is left unchanged by
     * obrotx.
     */
    double obrotz(double x, double y, double z, double b, int znak){
        double pom= z;
        if(znak==1) {pom= -y*sin(b)+z*cos(b);}
        if(znak==2) {pom= -x*sin(b)+z*cos(b);}
        return pom;
   }

    /**
     * Maps the Choice index to a step in days: 0, 1, 2, 3 and 4 give 1, 7, 30, 183 and 365. Any
     * other index, such as -1 when nothing is selected, falls back to 1 day.
     */
    double funkcjakrok(int wejscie){
        double wyjscie=1.0;
        if(wejscie == 0){wyjscie = 1.0;}
        
        if(wejscie == 1){wyjscie = 7.0;}
        
        if(wejscie == 2){wyjscie = 30.0;}
        
        if(wejscie == 3){wyjscie = 183.0;}
        
        if(wejscie == 4){wyjscie = 365.0;}
        
        return wyjscie;
    }
}

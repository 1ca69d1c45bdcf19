/*
 * Draws a year-long visibility chart: one 2-pixel row per day for 366 days from the start of year
 * rok, with the horizontal axis running 24 hours from noon through midnight to the next noon. For
 * each day it computes the Sun's declination, noon, and rise and set, then paints the night and
 * three twilight bands as blue bars. On top it plots culmination, rise and set markers for seven
 * planets, each switched on by a checkbox on okienko. The astronomy comes from the static helpers
 * in Funkcje, and every hour value is turned into a pixel column as x + krokX*(hour-12), wrapped
 * into 0..24. After the daily rows it adds an optional hour grid and then overlays a cached image
 * of rotated month names on the left margin.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class PlanszaWidocznoscPlanet extends JPanel  {
	/**
	 * Panel size in pixels; the height matches the rows exactly: 20 px top offset plus 366 rows of
	 * 2 px = 752.
	 */
	int szerokosc = 600;
	int wysokosc = 752;
	/**
	 * Width of the plotted 24-hour span; krokX is derived from it.
	 */
	int dlX = szerokosc;
	/**
	 * Calendar date of the current row, filled only so Funkcje.czasletni can decide whether summer
	 * time applies.
	 */
	int dd,mm , yyyy;
	int czaskorekta;
	int x=0;
	int y=0;
	/**
	 * rok is the year whose 1 January starts the chart; i and j are loop counters shared between
	 * the daily loop and the grid loop.
	 */
	int i,j,dlY,rok;
	/**
	 * Julian day of the row being drawn; it advances by 1.0 per row.
	 */
	double dana=0;
	/**
	 * Pixels per hour: 600/24 = 25, so a full day fills the 600 px plot area.
	 */
	double krokX;
	/**
	 * Observer latitude in degrees, passed as the last argument to every Funkcje.t call.
	 */
	double fi=51;
	/**
	 * Observer longitude in degrees; the 20 − 15 = 5° offset moves solar noon about 20 minutes
	 * earlier.
	 */
	double lambda=20;         //declare the variables
 	double stopnie;
	double dl;                //day length
	double wschodSlonca;      //Sunrise
	double zachodSlonca;               //Sunset
	double gorowanieSlonca;         //solar noon
	double wzm1, zzm1;        //Sunrise/set - 6 and 12 degrees, 
	double wzm2, zzm2;
	double wzm3, zzm3;
	/**
	 * 2451545.0 is subtracted from dana before Funkcje.planeta and Funkcje.sun are called, so
	 * those helpers get day counts relative to that epoch.
	 */
	double kor,liczba2000=2451545.0;
	/**
	 * Small font for the day-of-month numbers and the hour labels.
	 */
	Font opis = new Font("Helvetica",Font.BOLD,9);
	Font opis2;
	/**
	 * Owning window whose checkbox states decide, on every repaint, which layers are drawn.
	 */
	OkienkoWidocznoscPlanet okienko;
	/**
	 * Month-label overlay, built once by getMonthsImage and reused on later paints.
	 */
	BufferedImage monthsImage;

	public PlanszaWidocznoscPlanet(OkienkoWidocznoscPlanet okienko)
		{
			// Integer division; it is exact for 600 but would drop the remainder for widths not
			// divisible by 24.
			krokX=dlX/24;
			this.okienko=okienko;
		  // repaint() only queues a paint request; okienko is already assigned when
		  // paintComponent reads its checkboxes.
		  repaint();
		} //plansza

	@Override
	protected void paintComponent(Graphics g) 
		{
	   // Initialised to 1 only so they have a value; each planet block overwrites them before use.
	   double dlPlaneta=1, gorowaniePlaneta=1, wschodPlaneta=1, zachodPlaneta =1  ;       //daylength, culmination, rising, setting <--- for the solar system objects
	   // Starts at day 1.5 of January, so the first row is 1 January at 0h UT in Julian-day terms.
	   dana=Funkcje.jd(1.5,1,rok);
	   
			g.setColor(new Color(150,150,150));
			// Gray fill first, so the left margin under the day numbers and month names stays
			// gray.
			g.fillRect(0, 0, szerokosc, wysokosc);//clear screen
			g.setColor(new Color(200,200,250));//clear plotting area
			// The first row is drawn at y=20, leaving room above for the hour labels, whose
			// baseline is at 13.
			y=20;//skip 
			x=50;
			// Light blue daylight background starting at the 50 px margin; the night bands are
			// painted over it.
			g.fillRect(50, 0, szerokosc, wysokosc);//clear screen
	    // 366 rows cover leap years; in a common year the last row is 1 January of the next year.
	    for (i=0;i<366;i++)//all year
			  {
					yyyy=Funkcje.jdYYYY(dana);
					dd=(int)Funkcje.jdDD(dana);
					mm=Funkcje.jdMM(dana);//get mm,dd,yyyy
					// Solar declination, converted from radians to degrees because Funkcje.t is
					// given degrees here.
					stopnie=Funkcje.sundr(dana,'d')*180/Math.PI;
					// Funkcje.t returns the half-arc in hours for the given altitude, so doubling
					// gives day length; −0.85° is the altitude used for sunrise and sunset.
					dl=Funkcje.t(stopnie,-0.85,fi)*2;//calculate
					// Noon is 12h, minus the longitude offset from the zone meridian, minus the
					// equation of time (rczasu in minutes, divided by 60). Example: rczasu = +10
					// gives 12 − 0.333 − 0.167 = 11.5 h.
					gorowanieSlonca=12.0-(lambda-15.0)/15.0-Funkcje.rczasu(dana)/60.0;//solar noon in zone time
					// When the summer-time box is ticked, days that czasletni marks with 1 are
					// shifted one hour later.
					if (okienko.cbZmianaCzasu.getState())
						{
							if(Funkcje.czasletni(dd,mm,yyyy)==1)
								gorowanieSlonca++;
						}
					// Kept as fields but not used for drawing; the bars below are placed directly
					// from noon and day length.
					wschodSlonca=gorowanieSlonca-Funkcje.t(stopnie,-0.85,fi);
					zachodSlonca=gorowanieSlonca+Funkcje.t(stopnie,-0.85,fi);//Set

 					g.setColor(new Color(0,0,220));
					// Night bar from sunset to next sunrise: it starts at column (sunset−12) and
					// is 24−dl hours wide. Example: sunset 19.0 and dl 14 start at 50+25*7=225 and
					// are 250 px wide, ending at 475 (5h next morning).
					g.fillRect(x+(int)(krokX*(zachodSlonca-12.0)),y,(int)(krokX*(24.0-dl)), 2);

					// Each deeper twilight level (−6°, −12°, −18°) is a shorter bar in a darker
					// blue, painted over the previous one so the colours nest around midnight.
					zzm1=gorowanieSlonca+Funkcje.t(stopnie,-18.0+12.0,fi);//Set dusk
 					dl=Funkcje.t(stopnie,-6.0,fi)*2;//calculate
 					g.setColor(new Color(0,0,180));
					g.fillRect(x+(int)(krokX*(zzm1-12.0)),y,(int)(krokX*(24.0-dl)), 2);

					// Same scheme at −12°: starts at the later dusk time and spans 24 − 2*t(−12).
					zzm1=gorowanieSlonca+Funkcje.t(stopnie,-18.0+6.0,fi);//Set twilight
 					dl=Funkcje.t(stopnie,-12.0,fi)*2;//calculate
 					g.setColor(new Color(0,0,140));
					g.fillRect(x+(int)(krokX*(zzm1-12.0)),y,(int)(krokX*(24.0-dl)), 2);

					// Full night, Sun below −18°, in the darkest blue.
					zzm1=gorowanieSlonca+Funkcje.t(stopnie,-18.0,fi);//Set night
 					dl=Funkcje.t(stopnie,-18.0,fi)*2;//calculate
 					g.setColor(new Color(0,0,100));
					g.fillRect(x+(int)(krokX*(zzm1-12.0)),y,(int)(krokX*(24.0-dl)), 2);

					if (okienko.cbPolnocPrawdziwa.getState())
						{
							g.setColor(new Color(100,255,255));
					 		// Plotting at column krokX*noon means a clock time of noon+12, that is
					 		// the Sun's lower transit (true midnight).
					 		g.fillRect(x+(int)(krokX*gorowanieSlonca),y,1,2);
						} 
												
					// A tick and the day number are drawn on the 10th, 20th and 30th of each
					// month, at x=30 in the left margin.
					if ((int)Funkcje.jdDD(dana)%10==0)
						{
						  g.setColor(new Color(10,10,10));
							g.setFont(opis);
							g.drawLine(43,y,48,y);
							g.drawString(""+(int)Funkcje.jdDD(dana),30,y+4);
						} 
					if (okienko.cbSiatkaMiesiecy.getState())
						{
							// A white line across the whole plot marks the first day of each
							// month.
							if ((int)Funkcje.jdDD(dana)==1)
								{
								  g.setColor(new Color(250,250,250));
									g.drawLine(50,y,szerokosc+50,y);
								} 
						} 
					// II. Planets of the solar system
					// II.A. Mercury
					g.setColor(new Color(250,250,250));
					// Planet half-arc in hours, from planeta(…,2) and a −0.5° horizon altitude,
					// slightly higher than the Sun's −0.85°.
					dlPlaneta=Funkcje.t(Funkcje.planeta(dana-liczba2000,1,2),-0.5,fi);
					// Culmination is placed relative to solar noon by the difference between
					// planeta(…,3) and sun(…,3)/15.
					gorowaniePlaneta=gorowanieSlonca+(Funkcje.planeta(dana-liczba2000,1,3)-Funkcje.sun(dana-liczba2000,3)/15);
						
					// Wrap into 0..24, then subtract 12 and wrap again to get the chart column,
					// where 0 = noon. Example: 3.0h → −9 → +24 = 15 → x = 50+375 = 425.
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (gorowaniePlaneta>24)
						gorowaniePlaneta=gorowaniePlaneta-24;
					gorowaniePlaneta=gorowaniePlaneta-12;
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (okienko.cbGorowanieMerkurego.getState())
						{
							g.fillRect(x+(int)(krokX*gorowaniePlaneta),y,1,2);
							// Labels are drawn only on one row per planet (rows 20, 40 … 140 for
							// the seven planets), stacked at y−10, y−20, y−30 for culmination,
							// rise and set so they don't overlap.
							if ((okienko.cbOpisPlanet.getState()) && (i==20))
								if (gorowaniePlaneta>20)
									g.drawString("Górowanie Merkurego", x+(int)(krokX*(gorowaniePlaneta-4)),y-10);
								else
									g.drawString("Górowanie Merkurego", x+(int)(krokX*(gorowaniePlaneta)),y-10);
						} 

					// Turns the chart column back into clock time; the rise and set wraps below
					// put it on the chart again.
					gorowaniePlaneta=gorowaniePlaneta-12;
					if (okienko.cbWschodMerkurego.getState())
						{
							// Rise is culmination minus half-arc; it goes through the same wrap,
							// minus 12, wrap sequence as the culmination.
							wschodPlaneta=gorowaniePlaneta-dlPlaneta;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							if (wschodPlaneta>24)
								wschodPlaneta=wschodPlaneta-24;
							wschodPlaneta=wschodPlaneta-12;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							g.fillRect(x+(int)(krokX*wschodPlaneta),y,1,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==20))	
								g.drawString("Wschód Merkurego", x+(int)(krokX*wschodPlaneta),y-20);
						} 
					if (okienko.cbZachodMerkurego.getState())
						{
							// Set is culmination plus half-arc, wrapped the same way.
							zachodPlaneta=gorowaniePlaneta+dlPlaneta;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							if (zachodPlaneta>24)
								zachodPlaneta=zachodPlaneta-24;
							zachodPlaneta=zachodPlaneta-12;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							g.fillRect(x+(int)(krokX*zachodPlaneta),y,1,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==20))	
								g.drawString("Zachód Merkurego", x+(int)(krokX*zachodPlaneta),y-30);
						} 
					// II.B. Venus
					g.setColor(new Color(250,250,255));
					// Venus repeats the Mercury steps with body index 2 and its own checkboxes and
					// label row.
					dlPlaneta=Funkcje.t(Funkcje.planeta(dana-liczba2000,2,2),-0.5,fi);
					gorowaniePlaneta=gorowanieSlonca+(Funkcje.planeta(dana-liczba2000,2,3)-Funkcje.sun(dana-liczba2000,3)/15);
				
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (gorowaniePlaneta>24)
						gorowaniePlaneta=gorowaniePlaneta-24;
					gorowaniePlaneta=gorowaniePlaneta-12;
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (okienko.cbGorowanieWenus.getState())
						{
							// Venus, Mars, Jupiter and Saturn use 3 px markers centred on the
							// column; Mercury, Uranus and Neptune use 1 px.
							g.fillRect(x+(int)(krokX*gorowaniePlaneta)-1,y,3,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==40))
								if (gorowaniePlaneta>20)
									g.drawString("Górowanie Wenus", x+(int)(krokX*(gorowaniePlaneta-4)),y-10);
								else
									g.drawString("Górowanie Wenus", x+(int)(krokX*(gorowaniePlaneta)),y-10);
						} 
					gorowaniePlaneta=gorowaniePlaneta-12;
					if (okienko.cbWschodWenus.getState())
						{
							wschodPlaneta=gorowaniePlaneta-dlPlaneta;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							if (wschodPlaneta>24)
								wschodPlaneta=wschodPlaneta-24;
							wschodPlaneta=wschodPlaneta-12;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							g.fillRect(x+(int)(krokX*wschodPlaneta)-1,y,3,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==40))	
								g.drawString("Wschód Wenus", x+(int)(krokX*wschodPlaneta),y-20);
						} 
					if (okienko.cbZachodWenus.getState())
						{
							zachodPlaneta=gorowaniePlaneta+dlPlaneta;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							if (zachodPlaneta>24)
								zachodPlaneta=zachodPlaneta-24;
							zachodPlaneta=zachodPlaneta-12;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							g.fillRect(x+(int)(krokX*zachodPlaneta)-1,y,3,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==40))	
								{
									g.drawString("Zachód Wenus", x+(int)(krokX*zachodPlaneta),y-30);
								} 
						} 
					// II.C. Mars
					g.setColor(new Color(255,100,100));
					// Mars, body index 4, labelled on row 60; its rise and set labels also shift
					// left past column 20.
					dlPlaneta=Funkcje.t(Funkcje.planeta(dana-liczba2000,4,2),-0.5,fi);
					gorowaniePlaneta=gorowanieSlonca+(Funkcje.planeta(dana-liczba2000,4,3)-Funkcje.sun(dana-liczba2000,3)/15);
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (gorowaniePlaneta>24)
						gorowaniePlaneta=gorowaniePlaneta-24;
					gorowaniePlaneta=gorowaniePlaneta-12;
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (okienko.cbGorowanieMarsa.getState())
						{
							g.fillRect(x+(int)(krokX*gorowaniePlaneta)-1,y,3,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==60))
								if (gorowaniePlaneta>20)
									g.drawString("Górowanie Marsa", x+(int)(krokX*(gorowaniePlaneta-4)),y-10);
								else
									g.drawString("Górowanie Marsa", x+(int)(krokX*(gorowaniePlaneta)),y-10);
						} 
					gorowaniePlaneta=gorowaniePlaneta-12;
					if (okienko.cbWschodMarsa.getState())
						{
							wschodPlaneta=gorowaniePlaneta-dlPlaneta;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							if (wschodPlaneta>24)
								wschodPlaneta=wschodPlaneta-24;
							wschodPlaneta=wschodPlaneta-12;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							g.fillRect(x+(int)(krokX*wschodPlaneta)-1,y,3,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==60))	
								if (wschodPlaneta>20)
									g.drawString("Wschód Marsa", x+(int)(krokX*(wschodPlaneta-4)),y-20);
								else
									g.drawString("Wschód Marsa", x+(int)(krokX*wschodPlaneta),y-20);
						} 
					if (okienko.cbZachodMarsa.getState())
						{
							zachodPlaneta=gorowaniePlaneta+dlPlaneta;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							if (zachodPlaneta>24)
								zachodPlaneta=zachodPlaneta-24;
							zachodPlaneta=zachodPlaneta-12;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							g.fillRect(x+(int)(krokX*zachodPlaneta)-1,y,3,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==60))	
								if (zachodPlaneta>20)
									g.drawString("Zachód Marsa", x+(int)(krokX*(zachodPlaneta-4)),y-30);
								else
									g.drawString("Zachód Marsa", x+(int)(krokX*zachodPlaneta),y-30);
						} 
					// II.D. Jupiter
					g.setColor(new Color(255,255,100));
					// Jupiter, body index 5, labelled on row 80.
					dlPlaneta=Funkcje.t(Funkcje.planeta(dana-liczba2000,5,2),-0.5,fi);
					gorowaniePlaneta=gorowanieSlonca+(Funkcje.planeta(dana-liczba2000,5,3)-Funkcje.sun(dana-liczba2000,3)/15);
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (gorowaniePlaneta>24)
						gorowaniePlaneta=gorowaniePlaneta-24;
					gorowaniePlaneta=gorowaniePlaneta-12;
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (okienko.cbGorowanieJowisza.getState())
						{
							g.fillRect(x+(int)(krokX*gorowaniePlaneta)-1,y,3,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==80))
								if (gorowaniePlaneta>20)
									g.drawString("Górowanie Jowisza", x+(int)(krokX*(gorowaniePlaneta-4)),y-10);
								else
									g.drawString("Górowanie Jowisza", x+(int)(krokX*(gorowaniePlaneta)),y-10);
						} 
					// From Jupiter on, 12 is added instead of subtracted; the two differ by 24
					// hours, which the wraps below absorb when rise and set stay within −24..48.
					gorowaniePlaneta=gorowaniePlaneta+12;
					if (okienko.cbWschodJowisza.getState())
						{
							wschodPlaneta=gorowaniePlaneta-dlPlaneta;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							if (wschodPlaneta>24)
								wschodPlaneta=wschodPlaneta-24;
							wschodPlaneta=wschodPlaneta-12;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							g.fillRect(x+(int)(krokX*wschodPlaneta)-1,y,3,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==80))	
								if (wschodPlaneta>20)
									g.drawString("Wschód Jowisza", x+(int)(krokX*(wschodPlaneta-4)),y-20);
								else
									g.drawString("Wschód Jowisza", x+(int)(krokX*wschodPlaneta),y-20);
						} 
					if (okienko.cbZachodJowisza.getState())
						{
							zachodPlaneta=gorowaniePlaneta+dlPlaneta;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							if (zachodPlaneta>24)
								zachodPlaneta=zachodPlaneta-24;
							zachodPlaneta=zachodPlaneta-12;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							g.fillRect(x+(int)(krokX*zachodPlaneta)-1,y,3,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==80))	
								if (zachodPlaneta>20)
									g.drawString("Zachód Jowisza", x+(int)(krokX*(zachodPlaneta-4)),y-30);
								else
									g.drawString("Zachód Jowisza", x+(int)(krokX*zachodPlaneta),y-30);
						} 
					// II.E. Saturn
					g.setColor(new Color(100,255,100));
					// Saturn, body index 6, labelled on row 100.
					dlPlaneta=Funkcje.t(Funkcje.planeta(dana-liczba2000,6,2),-0.5,fi);
					gorowaniePlaneta=gorowanieSlonca+(Funkcje.planeta(dana-liczba2000,6,3)-Funkcje.sun(dana-liczba2000,3)/15);
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (gorowaniePlaneta>24)
						gorowaniePlaneta=gorowaniePlaneta-24;
					gorowaniePlaneta=gorowaniePlaneta-12;
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (okienko.cbGorowanieSaturna.getState())
						{
							g.fillRect(x+(int)(krokX*gorowaniePlaneta)-1,y,3,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==100))
								if (gorowaniePlaneta>20)
									g.drawString("Górowanie Saturna", x+(int)(krokX*(gorowaniePlaneta-4)),y-10);
								else
									g.drawString("Górowanie Saturna", x+(int)(krokX*(gorowaniePlaneta)),y-10);
						} 
					gorowaniePlaneta=gorowaniePlaneta+12;
					if (okienko.cbWschodSaturna.getState())
						{
							wschodPlaneta=gorowaniePlaneta-dlPlaneta;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							if (wschodPlaneta>24)
								wschodPlaneta=wschodPlaneta-24;
							wschodPlaneta=wschodPlaneta-12;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							g.fillRect(x+(int)(krokX*wschodPlaneta)-1,y,3,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==100))	
								if (wschodPlaneta>20)
									g.drawString("Wschód Saturna", x+(int)(krokX*(wschodPlaneta-4)),y-20);
								else
									g.drawString("Wschód Saturna", x+(int)(krokX*wschodPlaneta),y-20);
						} 
					if (okienko.cbZachodSaturna.getState())
						{
							zachodPlaneta=gorowaniePlaneta+dlPlaneta;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							if (zachodPlaneta>24)
								zachodPlaneta=zachodPlaneta-24;
							zachodPlaneta=zachodPlaneta-12;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							g.fillRect(x+(int)(krokX*zachodPlaneta)-1,y,3,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==100))	
								if (zachodPlaneta>20)
									g.drawString("Zachód Saturna", x+(int)(krokX*(zachodPlaneta-4)),y-30);
								else
									g.drawString("Zachód Saturna", x+(int)(krokX*zachodPlaneta),y-30);
						} 
					// II.F. Uranus
					g.setColor(new Color(250,250,250));
					// Uranus, body index 7, labelled on row 120, with 1 px markers.
					dlPlaneta=Funkcje.t(Funkcje.planeta(dana-liczba2000,7,2),-0.5,fi);
					gorowaniePlaneta=gorowanieSlonca+(Funkcje.planeta(dana-liczba2000,7,3)-Funkcje.sun(dana-liczba2000,3)/15);
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (gorowaniePlaneta>24)
						gorowaniePlaneta=gorowaniePlaneta-24;
					gorowaniePlaneta=gorowaniePlaneta-12;
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (okienko.cbGorowanieUrana.getState())
						{
							g.fillRect(x+(int)(krokX*gorowaniePlaneta),y,1,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==120))
								if (gorowaniePlaneta>20)
									g.drawString("Górowanie Urana", x+(int)(krokX*(gorowaniePlaneta-4)),y-10);
								else
									g.drawString("Górowanie Urana", x+(int)(krokX*(gorowaniePlaneta)),y-10);
						} 
					gorowaniePlaneta=gorowaniePlaneta+12;
					if (okienko.cbWschodUrana.getState())
						{
							wschodPlaneta=gorowaniePlaneta-dlPlaneta;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							if (wschodPlaneta>24)
								wschodPlaneta=wschodPlaneta-24;
							wschodPlaneta=wschodPlaneta-12;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							g.fillRect(x+(int)(krokX*wschodPlaneta),y,1,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==120))	
								if (wschodPlaneta>20)
									g.drawString("Wschód Urana", x+(int)(krokX*(wschodPlaneta-4)),y-20);
								else
									g.drawString("Wschód Urana", x+(int)(krokX*wschodPlaneta),y-20);
						} 
					if (okienko.cbZachodUrana.getState())
						{
							zachodPlaneta=gorowaniePlaneta+dlPlaneta;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							if (zachodPlaneta>24)
								zachodPlaneta=zachodPlaneta-24;
							zachodPlaneta=zachodPlaneta-12;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							g.fillRect(x+(int)(krokX*zachodPlaneta),y,1,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==120))	
								if (zachodPlaneta>20)
									g.drawString("Zachód Urana", x+(int)(krokX*(zachodPlaneta-4)),y-30);
								else
									g.drawString("Zachód Urana", x+(int)(krokX*zachodPlaneta),y-30);
						} 
					// II.G. Neptun
					g.setColor(new Color(250,250,250));
					// Neptune, body index 8, labelled on row 140.
					dlPlaneta=Funkcje.t(Funkcje.planeta(dana-liczba2000,8,2),-0.5,fi);
					gorowaniePlaneta=gorowanieSlonca+(Funkcje.planeta(dana-liczba2000,8,3)-Funkcje.sun(dana-liczba2000,3)/15);
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (gorowaniePlaneta>24)
						gorowaniePlaneta=gorowaniePlaneta-24;
					gorowaniePlaneta=gorowaniePlaneta-12;
					if (gorowaniePlaneta<0)
						gorowaniePlaneta=gorowaniePlaneta+24;
					if (okienko.cbGorowanieNeptuna.getState())
						{
							g.fillRect(x+(int)(krokX*gorowaniePlaneta),y,1,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==140))
								if (gorowaniePlaneta>20)
									g.drawString("Górowanie Neptuna", x+(int)(krokX*(gorowaniePlaneta-4)),y-10);
								else
									g.drawString("Górowanie Neptuna", x+(int)(krokX*(gorowaniePlaneta)),y-10);
						} 
					gorowaniePlaneta=gorowaniePlaneta+12;
					if (okienko.cbWschodNeptuna.getState())
						{
							wschodPlaneta=gorowaniePlaneta-dlPlaneta;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							if (wschodPlaneta>24)
								wschodPlaneta=wschodPlaneta-24;
							wschodPlaneta=wschodPlaneta-12;
							if (wschodPlaneta<0)
								wschodPlaneta=wschodPlaneta+24;
							g.fillRect(x+(int)(krokX*wschodPlaneta),y,1,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==140))	
								if (wschodPlaneta>20)
									g.drawString("Wschód Neptuna", x+(int)(krokX*(wschodPlaneta-4)),y-20);
								else
									g.drawString("Wschód Neptuna", x+(int)(krokX*wschodPlaneta),y-20);
						} 
					if (okienko.cbZachodNeptuna.getState())
						{
							zachodPlaneta=gorowaniePlaneta+dlPlaneta;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							if (zachodPlaneta>24)
								zachodPlaneta=zachodPlaneta-24;
							zachodPlaneta=zachodPlaneta-12;
							if (zachodPlaneta<0)
								zachodPlaneta=zachodPlaneta+24;
							g.fillRect(x+(int)(krokX*zachodPlaneta),y,1,2);
							if ((okienko.cbOpisPlanet.getState()) && (i==140))	
								if (zachodPlaneta>20)
									g.drawString("Zachód Neptuna", x+(int)(krokX*(zachodPlaneta-4)),y-30);
								else
									g.drawString("Zachód Neptuna", x+(int)(krokX*zachodPlaneta),y-30);
						} 
					// Moves to the next 2 px row and the next day; together with the 20 px start
					// this fills the 752 px panel exactly.
					y=y+2;
					dana=dana+1.0;
 				}

			//vertical grid
			g.setFont(opis);
			// The grid starts at the top edge, with labels above the first day row at y=20.
			y=0;
			dlY=15;
			// j starts at 11 and is incremented before drawing, so the first column at x=50 is
			// labelled 12 (noon).
			j=11;
			// 24 columns step 25 px from 50 to 625; after 23 the label wraps to 0, giving 12…23,
			// 0…11.
			if (okienko.cbSiatkaGodzin.getState())
				for (i=x;i<x+dlX;i=i+(int)krokX)
					{
		 				if (j==23)
		 					j=-1;
		 				j++;       	
		      	g.setColor(new Color(10,10,10));
		      	g.drawString(""+j,i-4,y+dlY-2);
						g.setColor(new Color(10,10,10));
		      	g.drawLine(i-1,y+dlY,i-1,y+dlY+5);
		      	g.setColor(new Color(150,150,150));
			    	// The gray line runs from y=20 to the bottom, so the grid is drawn over the
			    	// day rows.
			    	g.drawLine(i-1,y+dlY+5,i-1,y+wysokosc);
					} 
			// Drawn last so the month names sit over the left margin on top of everything else.
			g.drawImage(getMonthsImage(),0,0,null);
		} //paintComponent

	/**
	 * Builds the month-label strip on first use and returns the same image on every later paint.
	 */
	private Image getMonthsImage()
		{
			if(monthsImage == null)
				{
					// A transparent ARGB image, 60 px wide, so only the white text covers the
					// chart when it is drawn.
					monthsImage = new BufferedImage(60,747,BufferedImage.TYPE_INT_ARGB);
					Graphics2D g2d = (Graphics2D)monthsImage.getGraphics();
					opis2= new Font("Helvetica",Font.BOLD,11);
					g2d.setFont(opis2);
					g2d.setColor(new Color(255,255,255));

					AffineTransform at = new AffineTransform();
					// With a −90° rotation, a point (x, y) lands at (y, −x). Example: (−75, 20)
					// puts the baseline start at (20, 75), and the text reads upward.
					at.setToRotation(-Math.PI/2.0);
					g2d.setTransform(at);
					// pozy is the horizontal column of the text after rotation; the negative x
					// values are the month positions down the strip, at about 2 px per day to
					// match the rows.
					int pozy=20;
					g2d.drawString("styczeń", -75,pozy);
					g2d.drawString("luty",-120,pozy);
					g2d.drawString("marzec",-190,pozy);
					g2d.drawString("kwiecień",-255,pozy);
					g2d.drawString("maj",-300,pozy);
					g2d.drawString("czerwiec",-375,pozy);
					g2d.drawString("lipiec",-430,pozy);
					g2d.drawString("sierpień",-495,pozy);
					g2d.drawString("wrzesień",-560,pozy);
					g2d.drawString("pa\u017cdziernik",-630,pozy);
					g2d.drawString("listopad",-680,pozy);
					g2d.drawString("grudzień",-745,pozy);
				}
			return monthsImage;
		}

} //def plansza

/*
 * Paints a view of eight planets for the date in danaD: the background, an optional axis legend,
 * the Sun at the origin, each planet's current position with optional labels, sampled orbit lines,
 * the calendar date and a scale bar. Each 3D point takes the same path. Its coordinates come from
 * Funkcje.rplanet, are rotated about axes 1, 2 and 3 by katobrotuX, katobrotuY and katobrotuZ, are
 * divided by krok, and are then projected with Funkcje.x_plaskie/y_plaskie around (sx, sy). The
 * angles, danaD and the cb flags are plain fields read on every paint, so new values show at the
 * next repaint.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class PlanszaPlanety extends JPanel {
	
	/**
	 * Full size given to the constructor. The background fill uses both values, but only the
	 * height sets the scale, the centre and the placement of the captions.
	 */
	int szerokosc_pom;
	int wysokosc_pom;
	int sx;			// srodek rysunku w poziomie: wysokosc/2
	int sy;			// srodek rysunku w pionie: wysokosc/2
	int xMerkury; 	// zmienna testowa wspolrzedna x Merkurego
	int yMerkury; 	// zmienna testowa wspolrzedna y Merkurego
	int zMerkury; 	// zmienna testowa wspolrzedna z Merkurego
	double osXp=-1000;
	double osXk=1000;
	double osYp=-1000;
	double osYk=1000;
	double osZp=-1000;
	double osZk=1000;
	double wspmax = 2;  // ograniczenie przestrzeni (-wspmax ; wspmax)
	/**
	 * Recomputed on each paint as 2*wspmax divided by the height. For example, a height of 800
	 * gives 4/800 = 0.005 space units per pixel.
	 */
	double krok;	// krok zmiany wysokosci przestrzeni
	double katobrotuX = 90;
	double katobrotuY = 180;
	double katobrotuZ = 0;
	
	/**
	 * Rows 0..7 hold one planet's coordinates and are overwritten in place at each rotation stage,
	 * so after the loop they hold the rotated values, not the raw ones.
	 */
	double[][]planetaxyz;
	/**
	 * Scratch buffer for orbit samples. Each row is overwritten twice per segment, first with the
	 * end point and then with the start point, so nothing in it survives between iterations.
	 */
	double[][] planetaxyzO;
	double[][] danePlanet;			
	double danaDl;
	int znakobrotu = 0;
	
	/**
	 * Subtracted from danaD to give the day offset passed to Funkcje. For example, danaD 2451546
	 * gives 1.
	 */
	double liczba2000 = 2451545;

	double danaD; // do przekazywania danej JD
	
	
	/**
	 * Each flag switches one drawing layer on or off. cbWartosci, cbOdleglosc and
	 * cbOdlegloscZiemia also shift one another's label rows.
	 */
	boolean cbSlonce = true;
	boolean cbPlanety = true;
	boolean cbOrbity = true;
	boolean cbNazwy = true;
	boolean cbUklad = false;
	boolean cbWartosci = false;
	boolean cbOdleglosc = false;
	boolean cbOdlegloscZiemia = false;


	/**
	 * Stores the size and date and fills the orbit sampling table. Nothing is drawn until Swing
	 * calls paintComponent.
	 */
	public PlanszaPlanety(int szerokosc, int wysokosc, double danaD_pom) 	{

		setSize(szerokosc-50, wysokosc-50);
		
		szerokosc_pom = szerokosc;
		wysokosc_pom = wysokosc;
		danaD = danaD_pom;
		
		planetaxyz = new double[9][3];
		planetaxyzO = new double[9][3];
		
		// Per planet: [0] is the sampling step in days and [1] the time span in days sampled for
		// its orbit, the period in years times 366. Both must stay positive or the orbit loop
		// never ends.
		danePlanet = new double[9][2];
		
		// The rows give similar segment counts. Mercury steps 0.25 over 87.84 days, about 352
		// segments. Mars steps 2 over 688.08 days, 345 segments. Neptune steps 165 over about
		// 60313 days, about 366 segments.
		danePlanet[0][0] = 0.25;
		danePlanet[0][1] = 0.24*366;
		
		danePlanet[1][0] = 0.5;
		danePlanet[1][1] = 0.62*366;
		
		danePlanet[2][0] = 1.0;
		danePlanet[2][1] = 366.0;
		
		danePlanet[3][0] = 2.0;
		danePlanet[3][1] = 1.88*366;
	
		danePlanet[4][0] = 10.0;
		danePlanet[4][1] = 11.86*366;
		
		danePlanet[5][0] = 30.0;
		danePlanet[5][1] = 29.46*366;
		
		danePlanet[6][0] = 85.0;
		danePlanet[6][1] = 84.01*366;
		
		danePlanet[7][0] = 165.0;
		danePlanet[7][1] = 164.79*366;
		
	}
	
	/**
	 * Each call rebuilds the whole frame from the current fields. The full-size fill at the start
	 * covers whatever was drawn before.
	 */
	@Override
	protected void paintComponent(Graphics g)
	{
		// Zmienne rysowania
		double x = 0;
		double y = 0;
		double z = 0;
		// alfa and k go unchanged into every projection call, so all points share one projection.
		double alfa = 30;
		double k = 0;
		
		double r = 0;
		
		// Starts as " ", so a month outside 1..12 prints as a blank.
		String miesiact = " ";
		String planeta = " ";
		
		// Wyliczenie parametrów przestrzeni
		krok = (2*wspmax)/wysokosc_pom;
		// Day offset where each orbit's sampling starts.
		danaDl = danaD - liczba2000;
	
		// Date parts for the caption at the bottom. The day is truncated to an int.
		int rok = Funkcje.jdYYYY(danaD);
		int miesiac = Funkcje.jdMM(danaD);
		int dzien = (int)Funkcje.jdDD(danaD);
	
		// Equals height/(2*wspmax), the inverse of krok truncated to an int, so the scale bar is
		// the pixel length of one coordinate unit. A height of 800 gives 200 px.
		int dlugoscJednostki = (int)(wysokosc_pom / (2*wspmax) );
		// Both centre coordinates use the height, so the picture is centred in a square of side
		// wysokosc_pom at the left edge.
		sx = wysokosc_pom/2;
		sy = wysokosc_pom/2;
		
		// Tlo planszy
		g.setColor(new Color( 0, 0, 100));
		g.fillRect(0, 0, szerokosc_pom, wysokosc_pom);
		
		// Kolor tekstów
		g.setColor(new Color( 255, 255, 100));
		
		Font rozmiar = new Font("Helvetica", Font.BOLD,11);
		g.setFont(rozmiar);

		// For each of the three axes, both end points go through the same rotation and projection
		// chain before a line joins them. A coloured legend entry is also drawn near the lower
		// right of the square.
		if(cbUklad) {
		
		for(int i=0; i<3; i++) {
			
			if(i==0) {
			// X
				x=osXp;
				y=0;
				z=0;
				
				g.setColor(new Color( 255, 0, 0));
				g.drawLine(wysokosc_pom-100, wysokosc_pom-120,wysokosc_pom-50, wysokosc_pom-120);
				g.drawString("X",wysokosc_pom-45,wysokosc_pom-115);
			}
				
			if(i==1) {
			// Z
				x=0;
				y=osYp;
				z=0;
				
				g.setColor(new Color( 0, 255, 0));
				g.drawLine(wysokosc_pom-100, wysokosc_pom-90,wysokosc_pom-50, wysokosc_pom-90);
				g.drawString("Z",wysokosc_pom-45,wysokosc_pom-85);
			}
				
			if(i==2) {
			// Y
				x=0;
				y=0;
				z=osZp;
				
				g.setColor(new Color( 0, 0, 255));
				g.drawLine(wysokosc_pom-100, wysokosc_pom-105,wysokosc_pom-50, wysokosc_pom-105);
				g.drawString("Y",wysokosc_pom-45,wysokosc_pom-100);
			}
			// The old triple is copied first because obrotx, obroty and obrotz each need the
			// unrotated values. Assigning x first would feed the new x into the y and z calls.
			double xpom = x, ypom = y, zpom = z;
			
			// Punkt poczatkowy - porzucamy zmienne x, y, z bo zmieniamy pozycje punktow
			// Trzeba bedzie pozniej bedzie wyliczyc uklad od nowa
			x = Funkcje.obrotx(xpom, ypom, zpom, katobrotuX, 1);
			y = Funkcje.obroty(xpom, ypom, zpom, katobrotuX, 1);
			z = Funkcje.obrotz(xpom, ypom, zpom, katobrotuX, 1);
			
			xpom = x;
			ypom = y;
			zpom = z;
			x = Funkcje.obrotx(xpom, ypom, zpom, katobrotuY, 2);
			y = Funkcje.obroty(xpom, ypom, zpom, katobrotuY, 2);
			z = Funkcje.obrotz(xpom, ypom, zpom, katobrotuY, 2);
			
			xpom = x;
			ypom = y;
			zpom = z;
			x = Funkcje.obrotx(xpom, ypom, zpom, katobrotuZ, 3);
			y = Funkcje.obroty(xpom, ypom, zpom, katobrotuZ, 3);
			z = Funkcje.obrotz(xpom, ypom, zpom, katobrotuZ, 3);
			
			int xp = sx + (int)Funkcje.x_plaskie(x,y,z, k, alfa);
			// The projected y is subtracted from sy because Swing's y axis grows downward, so
			// positive y points up on screen.
			int yp = sy - (int)Funkcje.y_plaskie(x,y,z, k, alfa);
			
			// Punkt koncowy
			if(i==0) {
				x=osXk;
				y=0;
				z=0;
			}
				
			if(i==1) {
				x=0;
				y=osYk;
				z=0;
			}
				
			if(i==2) {
				x=0;
				y=0;
				z=osZk;
			}
			
			xpom = x;
			ypom = y;
			zpom = z;
			x = Funkcje.obrotx(xpom, ypom, zpom, katobrotuX, 1);
			y = Funkcje.obroty(xpom, ypom, zpom, katobrotuX, 1);
			z = Funkcje.obrotz(xpom, ypom, zpom, katobrotuX, 1);
			
			xpom = x;
			ypom = y;
			zpom = z;
			x = Funkcje.obrotx(xpom, ypom, zpom, katobrotuY, 2);
			y = Funkcje.obroty(xpom, ypom, zpom, katobrotuY, 2);
			z = Funkcje.obrotz(xpom, ypom, zpom, katobrotuY, 2);
			
			xpom = x;
			ypom = y;
			zpom = z;
			x = Funkcje.obrotx(xpom, ypom, zpom, katobrotuZ, 3);
			y = Funkcje.obroty(xpom, ypom, zpom, katobrotuZ, 3);
			z = Funkcje.obrotz(xpom, ypom, zpom, katobrotuZ, 3);
			
			int xk = sx + (int)Funkcje.x_plaskie(x,y,z, k, alfa);
			int yk = sy - (int)Funkcje.y_plaskie(x,y,z, k, alfa);
		
			g.drawLine(xp, yp, xk, yk);
		}
		
		}
		
		if(cbSlonce) {
			x = 0;
			y = 0;
			z = 0;
			
			// The Sun is the origin and is projected without the rotation chain.
			int xk = sx + (int)Funkcje.x_plaskie(x, y, z, k, alfa);
			int yk = sy - (int)Funkcje.y_plaskie(x, y, z, k, alfa);
			
			g.setColor(new Color( 255, 255, 100));
			// The offset of 4 centres the 9-px disc on the point. Planets use a 5-px disc with an
			// offset of 2.
			g.fillOval(xk-4, yk-4, 9, 9);
			
			if(cbNazwy) {
			rozmiar = new Font("Helvetica", Font.BOLD,11);
			g.setFont(rozmiar);
			g.drawString("Słońce", xk-20, yk+15);
			}
			
		}
		
		if(cbPlanety) {
			for(int i=0; i<8; i++) {
			
				// Arguments are the day offset, the planet number 1..8 (i+1) and the coordinate
				// index 1..3.
				planetaxyz[i][0] = Funkcje.rplanet(danaD-liczba2000, i+1, 1);
				planetaxyz[i][1] = Funkcje.rplanet(danaD-liczba2000, i+1, 2);
				planetaxyz[i][2] = Funkcje.rplanet(danaD-liczba2000, i+1, 3);
				
				double xpom = planetaxyz[i][0], ypom = planetaxyz[i][1], zpom = planetaxyz[i][2];
				
				// Oś obrotu X, punkt poczatkowy
				planetaxyz[i][0] = Funkcje.obrotx(xpom, ypom, zpom, katobrotuX, 1);
				planetaxyz[i][1] = Funkcje.obroty(xpom, ypom, zpom, katobrotuX, 1);
				planetaxyz[i][2] = Funkcje.obrotz(xpom, ypom, zpom, katobrotuX, 1);
			
				xpom = planetaxyz[i][0];
				ypom = planetaxyz[i][1];
				zpom = planetaxyz[i][2];
				
				// Oś obrotu Y, punkt poczatkowy
				planetaxyz[i][0] = Funkcje.obrotx(xpom, ypom, zpom, katobrotuY, 2);
				planetaxyz[i][1] = Funkcje.obroty(xpom, ypom, zpom, katobrotuY, 2);
				planetaxyz[i][2] = Funkcje.obrotz(xpom, ypom, zpom, katobrotuY, 2);
				
				xpom = planetaxyz[i][0];
				ypom = planetaxyz[i][1];
				zpom = planetaxyz[i][2];
				
				// Oś obrotu Z, punkt poczatkowy
				planetaxyz[i][0] = Funkcje.obrotx(xpom, ypom, zpom, katobrotuZ, 3);
				planetaxyz[i][1] = Funkcje.obroty(xpom, ypom, zpom, katobrotuZ, 3);
				planetaxyz[i][2] = Funkcje.obrotz(xpom, ypom, zpom, katobrotuZ, 3);
			
					// Dividing by krok turns space units into pixels before projection. With krok
					// 0.005, a coordinate of 1.0 becomes 200.
					x = planetaxyz[i][0]/krok;
					y = planetaxyz[i][1]/krok;
					z = planetaxyz[i][2]/krok;
						
					int xk = sx + (int)Funkcje.x_plaskie(x, y, z, k, alfa);
					int yk = sy - (int)Funkcje.y_plaskie(x, y, z, k, alfa);

					g.setColor(new Color( 200, 200, 255));
					g.fillOval(xk-2, yk-2, 5, 5);
					
					if(cbNazwy) {
						
						if(i==0) planeta = "Merkury";
						if(i==1) planeta = "Wenus";
						if(i==2) planeta = "Ziemia";
						if(i==3) planeta = "Mars";
						if(i==4) planeta = "Jowisz";
						if(i==5) planeta = "Saturn";
						if(i==6) planeta = "Uran";
						if(i==7) planeta = "Neptun";
						
						rozmiar = new Font("Helvetica", Font.BOLD,11);
						g.setFont(rozmiar);
						g.drawString(planeta, xk-20, yk+15);
					}
					
					// Shows the rotated coordinates held in planetaxyz, rounded to three decimals.
					// For example, 0.98765 becomes 988/1000.0 = 0.988.
					if(cbWartosci) {
						
						rozmiar = new Font("Helvetica", Font.BOLD,9);
						g.setFont(rozmiar);
						
						x = planetaxyz[i][0];
						x = Math.round(x*1000)/1000.0;
						
						y = planetaxyz[i][1];
						y = Math.round(y*1000)/1000.0;
						
						z = planetaxyz[i][2];
						z = Math.round(z*1000)/1000.0;
						
						g.drawString("(" + x  + ", " +  y + ", " + z + ")", xk-20, yk+25);
						
					}
					
					if(cbOdleglosc) {
						
						x = planetaxyz[i][0];
						y = planetaxyz[i][1];
						z = planetaxyz[i][2];
						
						// Euclidean length of the rotated triple, rounded the same way as the
						// coordinates.
						r = Math.sqrt(x*x+y*y+z*z);
						r = Math.round(r*1000)/1000.0;
						
						rozmiar = new Font("Helvetica", Font.BOLD,9);
						g.setFont(rozmiar);
						
						// Moves down one row, from +25 to +35, when the coordinate line is also
						// shown.
						if(!cbWartosci)
							g.drawString("r = " + r, xk-20, yk+25);
						else
							g.drawString("r = " + r, xk-20, yk+35);	
					}
					
					if(cbOdlegloscZiemia) {
						
							// Uses the same day offset and planet number as rplanet. The four
							// branches place the text 25, 35 or 45 px below the point, by how many
							// labels above it are on.
							r = Funkcje.planeta(danaD-liczba2000, i+1, 1);
							r = Math.round(r*1000)/1000.0;
							
							rozmiar = new Font("Helvetica", Font.BOLD,9);
							g.setFont(rozmiar);
							
							if(!cbWartosci && !cbOdleglosc)
								g.drawString("odległość od Ziemi = " + r, xk-20, yk+25);
							if(!cbWartosci && cbOdleglosc)
								g.drawString("odległość od Ziemi = " + r, xk-20, yk+35);
							if(cbWartosci && !cbOdleglosc)
								g.drawString("odległość od Ziemi = " + r, xk-20, yk+35);
							if(cbWartosci && cbOdleglosc)
								g.drawString("odległość od Ziemi = " + r, xk-20, yk+45);
					}
				
			}
			
		}
		
		
		// Orbity
		
		if(cbOrbity) {
			for(int i=0; i<8; i++) {
				
				// Each pass draws one segment from the position at j minus the step to the
				// position at j, so the first segment starts one step before the current date. The
				// step must stay positive or the loop never ends.
				for(double j=danaDl; j<danaDl+danePlanet[i][1]; j=j+danePlanet[i][0]) {
					
				// POLOWA 1
					
					planetaxyzO[i][0] = Funkcje.rplanet(j, i+1, 1);
					planetaxyzO[i][1] = Funkcje.rplanet(j, i+1, 2);
					planetaxyzO[i][2] = Funkcje.rplanet(j, i+1, 3);

					
					double xpom = planetaxyzO[i][0], ypom = planetaxyzO[i][1], zpom = planetaxyzO[i][2];
	
					// Oś obrotu X, punkt poczatkowy
					planetaxyzO[i][0] = Funkcje.obrotx(xpom, ypom, zpom, katobrotuX, 1);
					planetaxyzO[i][1] = Funkcje.obroty(xpom, ypom, zpom, katobrotuX, 1);
					planetaxyzO[i][2] = Funkcje.obrotz(xpom, ypom, zpom, katobrotuX, 1);
				
					xpom = planetaxyzO[i][0];
					ypom = planetaxyzO[i][1];
					zpom = planetaxyzO[i][2];
					
					// Oś obrotu Y, punkt poczatkowy
					planetaxyzO[i][0] = Funkcje.obrotx(xpom, ypom, zpom, katobrotuY, 2);
					planetaxyzO[i][1] = Funkcje.obroty(xpom, ypom, zpom, katobrotuY, 2);
					planetaxyzO[i][2] = Funkcje.obrotz(xpom, ypom, zpom, katobrotuY, 2);
					
					xpom = planetaxyzO[i][0];
					ypom = planetaxyzO[i][1];
					zpom = planetaxyzO[i][2];
					
					// Oś obrotu Z, punkt poczatkowy
					planetaxyzO[i][0] = Funkcje.obrotx(xpom, ypom, zpom, katobrotuZ, 3);
					planetaxyzO[i][1] = Funkcje.obroty(xpom, ypom, zpom, katobrotuZ, 3);
					planetaxyzO[i][2] = Funkcje.obrotz(xpom, ypom, zpom, katobrotuZ, 3);
				
					x = planetaxyzO[i][0]/krok;
					y = planetaxyzO[i][1]/krok;
					z = planetaxyzO[i][2]/krok;
					
					int xk = sx + (int)Funkcje.x_plaskie(x, y, z, k, alfa);
					int yk = sy - (int)Funkcje.y_plaskie(x, y, z, k, alfa);
					
				// POLOWA 2
					
					planetaxyzO[i][0] = Funkcje.rplanet(j-danePlanet[i][0], i+1, 1);
					planetaxyzO[i][1] = Funkcje.rplanet(j-danePlanet[i][0], i+1, 2);
					planetaxyzO[i][2] = Funkcje.rplanet(j-danePlanet[i][0], i+1, 3);

					xpom = planetaxyzO[i][0];
					ypom = planetaxyzO[i][1];
					zpom = planetaxyzO[i][2];
	
					// Oś obrotu X, punkt poczatkowy
					planetaxyzO[i][0] = Funkcje.obrotx(xpom, ypom, zpom, katobrotuX, 1);
					planetaxyzO[i][1] = Funkcje.obroty(xpom, ypom, zpom, katobrotuX, 1);
					planetaxyzO[i][2] = Funkcje.obrotz(xpom, ypom, zpom, katobrotuX, 1);
				
					xpom = planetaxyzO[i][0];
					ypom = planetaxyzO[i][1];
					zpom = planetaxyzO[i][2];
					
					// Oś obrotu Y, punkt poczatkowy
					planetaxyzO[i][0] = Funkcje.obrotx(xpom, ypom, zpom, katobrotuY, 2);
					planetaxyzO[i][1] = Funkcje.obroty(xpom, ypom, zpom, katobrotuY, 2);
					planetaxyzO[i][2] = Funkcje.obrotz(xpom, ypom, zpom, katobrotuY, 2);
					
					xpom = planetaxyzO[i][0];
					ypom = planetaxyzO[i][1];
					zpom = planetaxyzO[i][2];
					
					// Oś obrotu Z, punkt poczatkowy
					planetaxyzO[i][0] = Funkcje.obrotx(xpom, ypom, zpom, katobrotuZ, 3);
					planetaxyzO[i][1] = Funkcje.obroty(xpom, ypom, zpom, katobrotuZ, 3);
					planetaxyzO[i][2] = Funkcje.obrotz(xpom, ypom, zpom, katobrotuZ, 3);
				
					x = planetaxyzO[i][0]/krok;
					y = planetaxyzO[i][1]/krok;
					z = planetaxyzO[i][2]/krok;
					
					int xp = sx + (int)Funkcje.x_plaskie(x, y, z, k, alfa);
					int yp = sy - (int)Funkcje.y_plaskie(x, y, z, k, alfa);
					
					g.setColor(new Color( 200, 200, 255));
					g.drawLine(xp,yp,xk,yk); 	
				}
			}
		}
		
		// Data tekstowo
	
		g.setColor(new Color( 255, 255, 255));
		
		rozmiar = new Font("Helvetica", Font.BOLD,17);
		g.setFont(rozmiar);
		
		// Maps the month number 1..12 to its Polish name for the caption.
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
		
		// Drawn at height-95, just above the scale bar at height-80.
		g.drawString(""+dzien + " " + miesiact + " " + rok, 10, wysokosc_pom-95);

		// Skala duza
		
		g.setColor(new Color( 100, 100, 100));
		
		// Three adjacent lines make a bar 3 px thick.
		g.drawLine(10,wysokosc_pom-79,10+dlugoscJednostki,wysokosc_pom-79);
		g.drawLine(10,wysokosc_pom-80,10+dlugoscJednostki,wysokosc_pom-80);
		g.drawLine(10,wysokosc_pom-81,10+dlugoscJednostki,wysokosc_pom-81);
		
		// The end ticks are also 3 px wide, extending outward from x = 10 and from the bar's end.
		g.drawLine(10,wysokosc_pom-83,10,wysokosc_pom-77);
		g.drawLine(9,wysokosc_pom-83,9,wysokosc_pom-77);
		g.drawLine(8,wysokosc_pom-83,8,wysokosc_pom-77);
		
		g.drawLine(10+dlugoscJednostki,wysokosc_pom-83,10+dlugoscJednostki,wysokosc_pom-77);
		g.drawLine(10+dlugoscJednostki+1,wysokosc_pom-83,10+dlugoscJednostki+1,wysokosc_pom-77);
		g.drawLine(10+dlugoscJednostki+2,wysokosc_pom-83,10+dlugoscJednostki+2,wysokosc_pom-77);
		
		// The label starts 5 px past the end of the bar.
		g.drawString("1 AU", 10+5+dlugoscJednostki, wysokosc_pom-75);
	 
	}

	
}

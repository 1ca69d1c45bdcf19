/**
 * Collects static astronomy and calendar routines. Dates become Julian days or day counts from an
 * epoch, and those become centuries that drive polynomial mean elements. Series corrections,
 * Kepler's equation or axis rotations then turn those elements into ecliptic and equatorial
 * positions of the Sun, the Moon, the planets and four moons of Jupiter. Smaller routines give the
 * weekday, a summer-time flag, horizon coordinates, axis rotations and a flat oblique projection.
 * The only shared state is the static constants, and inverse trig results stay in radians unless a
 * Deg* helper or an explicit conversion turns them into degrees.
 */
class Funkcje {
	
// UWAGA: funkcje trygonometryczne sin, cos, tan oraz Deg* dzialaja w stopniach.
// spis wybranych funkcji w klasie Funkcje.java:

// jd
// sin
// cos
// tan
// jdYYYY
// jdMM
// jdDD
// rczasu
// testsund
// sundr
// t
// ksiezyc
// momentFK
// kalendarz
// kalendarzcyfra
// czasletni
// ksiezycejowisza
// horyzont
// stopnieZm
// obrotx
// obroty
// obrotz
// x_plaskie
// y_plaskie

	// Stale matematyczne

	static double pi = 3.14159265358979;
	/**
	 * Equals 2*pi; range2pi and kepler use it to wrap radian angles by whole turns.
	 */
	static double tpi = 6.28318530717958;
	/**
	 * Degrees per radian (180/pi); the Deg* inverse functions, planeta and ksiezycejowisza
	 * multiply radian results by it.
	 */
	static double degs = 57.2957795130823;
	/**
	 * Radians per degree (pi/180); the Deg* functions and the element sets in rplanet and planeta
	 * multiply degree values by it.
	 */
	static double rads = 0.0174532925199433;
	/**
	 * Julian day 2451545.0, the same epoch that jcentury subtracts.
	 */
	static double liczba2000 = 2451545.0;
	


	// Liczenie dnia JD

	static double jd(double dd, int mm, int yyyy){
	// Builds a Julian day from a calendar date; the fraction of dd carries the time of day, so
	// dd=1.5 means noon. The int casts truncate toward zero, which matches flooring only for
	// positive y.
	double y,m,a,b;
	// January and February count as months 13 and 14 of the previous year, so the leap day ends
	// the counted year and 30.6001*(m+1) stays regular.
	if ((mm==1)||(mm==2)) {
		y = (yyyy-1);
		m = (mm+12);
		}
		else {
	y = yyyy; 
	m = mm;
		}
	// The century correction b is added for every input, so every date is read as Gregorian. For
	// y=1999, m=13: a=19, b=2-19+4=-13, and the sum 730134+428-13+dd+1720994.5 gives 2451544.5 for
	// dd=1.
	a=(int)(y/100);
	b=2-a+(int)(a/4);
	return ((int)(365.25*y))+((int)(30.6001*(m+1)))+b+dd+1720994.5;
		}

	// odczytywanie roku z JD
	
	static int jdYYYY(double jd){
	// Inverts jd: z is the day count with its boundary moved from noon to midnight, a and b undo
	// the century correction, and c, d and e recover the year, the day within the year and a month
	// index. jdMM and jdDD run the same steps and differ only in what they return.
	double z,b,a,c,d,e;
	z=(int)(jd+0.5);
	a=(int)((z-1867216.25)/36524.25);
	b=z+1+a-(int)(a/4)+1524;
	c=(int)((b-122.1)/365.25);
	d=(int)(365.25*c);
	e=(int)((b-d)/30.6001);
	double ddu=jd+0.5-z;
	double ddl=b-d-(int)(30.6001*e);
	double mml;
	double yyyyl;
	// e is 14 or 15 for January and February, which map to months 1 and 2; smaller e values map to
	// e-1, so March gives e=4.
	if (e<13.5) {mml=e-1;}
	else
	{
		mml = e-13;
	}
	// Months 1 and 2 belong to year c-4715, later months to c-4716, undoing the shift jd makes.
	// Tracing 2451544.5: z=2451545, a=15, b=2453082, c=6715, d=2452653, e=14, giving month 1 and
	// year 2000.
	if (mml < 2.5) { yyyyl = c-4715;}
	else
	{
		yyyyl=c-4716;
	}
	
	return (int) yyyyl;
}

	// odczytywanie miesiaca z JD

	static int jdMM(double jd){
	double z,b,a,c,d,e;
	z=(int)(jd+0.5);
	a=(int)((z-1867216.25)/36524.25);
	b=z+1+a-(int)(a/4)+1524;
	c=(int)((b-122.1)/365.25);
	d=(int)(365.25*c);
	e=(int)((b-d)/30.6001);
	double ddu=jd+0.5-z;
	double ddl=b-d-(int)(30.6001*e);
	double mml;
	double yyyyl;
	if (e<13.5) {mml=e-1;}
	else
	{
		mml = e-13;
	}
	if (mml < 2.5) { yyyyl = c-4715;}
	else
	{
		yyyyl=c-4716;
	}
	
	// Same computation as jdYYYY; only the month is returned.
	return (int) mml;
}	

	// odczytywanie dnia z JD

	static float jdDD(double jd){
	double z,b,a,c,d,e;
	z=(int)(jd+0.5);
	a=(int)((z-1867216.25)/36524.25);
	b=z+1+a-(int)(a/4)+1524;
	c=(int)((b-122.1)/365.25);
	d=(int)(365.25*c);
	e=(int)((b-d)/30.6001);
	double ddu=jd+0.5-z;
	double ddl=b-d-(int)(30.6001*e);
	double mml;
	double yyyyl;
	if (e<13.5) {mml=e-1;}
	else
	{
		mml = e-13;
	}
	if (mml < 2.5) { yyyyl = c-4715;}
	else
	{
		yyyyl=c-4716;
	}
	
	// ddl is the whole day of the month and ddu the fraction since midnight. With 2451545.0,
	// z=2451545, ddl=1 and ddu=0.5, so the result is 1.5.
	return (float) (ddl+ddu);
}			  	

	// rownanie czasu (w minutach)

	static double rczasu(double jd) {
		// Gives the equation of time in minutes. t counts Julian centuries from JD 2415020, and
		// every angle stays in degrees until it is multiplied by 3.1415926/180 inside a sine or
		// tangent.
		double tm=jd-2415020;
		double t,p,e,c,epsilon,eta,delta,t1,a;
		t=tm/36525;
		a=23.452294-0.013013*t-0.000001*t*t;
		e=0.016751-0.000042*t;
		p=281.220833+1.719173*t+0.000453*t*t+0.000003*t*t;
		double m=358.475845+35999.049752*t-0.000150*t*t-0.000003*t*t*t;
		// Only values above 360 are reduced, so m stays negative for t before the epoch; the sines
		// below accept any angle.
		while(m>360) {
			m=m-360;
			}
		c=(1.919460-0.004789*t-0.000014*t*t)*Math.sin(m*3.1415926/180)
			+(0.020094-0.000100*t)*Math.sin(2*m*3.1415926/180)+(0.000293)*Math.sin(3*m*3.1415926/180);
		epsilon=p+m+c;
		while(epsilon>360) {
			epsilon=epsilon-360;
			}
		eta=3.1415926*epsilon/180;
		epsilon=Math.atan(Math.tan(eta)*Math.cos(3.1415926*a/180));
		epsilon=epsilon*180/3.1415926;
		// This first value is overwritten by t1 below; only the series t1 affects the result.
		delta=(p+m-epsilon)*24/360*60;
		// With y=tan²(a/2) and L=p+m, t1 is y·sin2L − 2e·sinM + 4e·y·sinM·cos2L − ½y²·sin4L −
		// 1.25e²·sin2M, an angle in radians.
		t1=(Math.tan(3.1415926*(a/2)/180)*Math.tan(3.1415926*(a/2)/180))*Math.sin(3.1415926*(2*(p+m))/180)-(2*e)*Math.sin(3.1415926*m/180)+(4*e)
			*Math.tan(3.1415926*(a/2)/180)*Math.tan(3.1415926*(a/2)/180)*Math.sin(m*3.1415926/180)*Math.cos(3.1415926*(2*(p+m))/180)-0.5*Math.tan(3.1415926*(a/2)/180)
			*Math.tan(3.1415926*(a/2)/180)*Math.tan(3.1415926*(a/2)/180)*Math.tan(3.1415926*(a/2)/180)*Math.sin(4*3.1415926*(p+m)/180)-1.25*e*e*Math.sin(2*m*3.1415926/180);
		delta=t1;
		// Converts radians to degrees, then 24/360*60 turns degrees into minutes of time at 4
		// minutes per degree. A t1 of 0.01 rad is about 0.573 degrees, or 2.29 minutes.
		delta=180*delta/3.1415926;
		delta=delta*24/360*60;
		return delta;		 
	}
	
	// test: srednia anomalia Slonca dla danej daty

	static double testsund(int D, int m, int y)
	{
		double N,i,d,w,a,e,M,E,dec;
		// All operands are int, so each division truncates. Year 2000, month 1, day 1 gives 734000
		// − 3500 + 30 + 1 − 730530 = 1.
		d=367*y-(7*(y+(m+9)/12))/4+(275*m)/9+D-730530;
		N=0;
		i=0;
		w=282.9404+0.0000470935*d;
		a=1.000000;
		e=0.016709-0.000000001151*d;
		// M grows by about 0.9856 degrees per day and is not reduced to 0..360.
		M=356.0470+0.985600258500*d;
		E=M+e*(180/Math.PI)*Math.sin(M)*(1+e*Math.cos(M));
		// The value returned is M in degrees; d=1 gives about 357.0326.
		dec=M;
		return dec; 		 
	}
	
	// deklinacja (znak=='d') lub rektascensja Slonca

	static double sundr(double jd, char znak){
		// T counts Julian centuries from JD 2415020; L, M, ep and C are polynomials in degrees,
		// converted with Math.PI/180 at each sine.
		double T=(jd-2415020)/36525.0;
		double L=279.69668+36000.76892*T+0.0003025*T*T;
		double M=358.47583+35999.04975*T-0.00015*T*T-0.0000033*T*T*T;
		double e=0.01675104-0.00004180*T-0.000000126*T*T;
		double ep=23.452294-0.0130125*T-0.00000164*T*T+0.000000503*T*T*T;
		double C=(1.919460-0.004789*T-0.000014*T*T)*Math.sin(M*(Math.PI/180))
			+(0.020094-0.000100*T)*Math.sin(2*M*(Math.PI/180))+(0.000293)*Math.sin(3*M*(Math.PI/180));
		// sl = L+C is the ecliptic longitude that both results are projected from.
		double sl=L+C;
		double v=M+C;
		// atan2 finds the quadrant from the cosine; adding 2pi below gives 0..2pi.
		double rec=(Math.atan2(Math.cos(ep*(Math.PI/180))*Math.sin(sl*(Math.PI/180)),Math.cos(sl*(Math.PI/180)))); 
		// Stays in radians: with znak=='d' the method returns Math.asin's value directly. Any
		// other znak gives right ascension in hours (degrees divided by 15), so 90 degrees gives
		// 6.
		double dec=Math.asin(Math.sin(ep*(Math.PI/180))*Math.sin(sl*(Math.PI/180))); 
		double wynik=0;
		if(znak=='d') wynik=dec;
		if(znak!='d')
		{
			if(rec<0) rec=rec+2*Math.PI;
			wynik=rec*180/Math.PI/15;
		}				
		return wynik;

	}

	// kat godzinny (w godzinach) dla danej wysokosci h, deklinacji i szerokosci

	static double t(double dec, double h, double fi) {
		// Converts the three inputs from degrees, then solves cos H = (sin h − sin dec·sin
		// fi)/(cos dec·cos fi). When that ratio lies outside −1..1, the body never reaches
		// altitude h and Math.acos returns NaN.
		fi = (fi*Math.PI)/180;
		h = (h*Math.PI)/180;
		dec = (dec*Math.PI)/180;
		double wynik=Math.acos((Math.sin(h)-(Math.sin(dec)*Math.sin(fi)))/(Math.cos(dec)*Math.cos(fi)));
		// Radians to hours, with pi mapping to 12: dec=0 and h=0 give a ratio of 0, so H=pi/2,
		// which is 6 hours.
		wynik = (wynik*12)/Math.PI;
		return wynik;
	}  				 	


	// moment fazy ksiezyca

	static double momentFK(double k) {
		// t is k divided by 1236.85 and drives the small secular terms. jd is the mean moment as a
		// Julian day, growing by 29.53058868 days per unit of k.
		double t =k/1236.85;
	double jd=2415020.75933+29.53058868*k+0.0001178*t*t-0.000000155*t*t*t+0.00033*Math.sin((166.56+132.87*t-0.009173*t*t)
		*(Math.PI/180));
		double m=359.2242+29.10535608*k-0.000033*t*t-0.000003*t*t*t;
		double m2=306.0253+385.81691806*k+0.0107306*t*t+0.00001236*t*t*t;
		double g=21.2964+390.67050646*k-0.0016528*t*t-0.00000239*t*t*t;
		// pom is the fractional part of k: 0 or 0.5 selects the first series, and any other
		// fraction, such as 0.25 or 0.75, selects the second. For negative k the fraction is
		// negative (k=−1.5 gives −0.5), so such values fall into the second series.
		double pom=k-(int)k;
		double poprawka;
		if((pom==0.0)||(pom==0.5))
		{
			poprawka=(0.1734-0.000393*t)*Math.sin(m*(Math.PI/180))
			+(0.0021)*Math.sin(2*m*(Math.PI/180))
			-(0.4068)*Math.sin(m2*(Math.PI/180))
			+(0.0161)*Math.sin(2*m2*(Math.PI/180))
			-(0.0004)*Math.sin(3*m2*(Math.PI/180))
			+(0.0104)*Math.sin(2*g*(Math.PI/180))
			-(0.0051)*Math.sin((m+m2)*(Math.PI/180))
			-(0.0074)*Math.sin((m-m2)*(Math.PI/180))
			+(0.0004)*Math.sin((2*g+m)*(Math.PI/180))
			-(0.0004)*Math.sin((2*g-m)*(Math.PI/180))
			-(0.0006)*Math.sin((2*g+m2)*(Math.PI/180))
			+(0.0010)*Math.sin((2*g-m2)*(Math.PI/180))
			+(0.0005)*Math.sin((m+2*m2)*(Math.PI/180));
		}
		else
		{
			poprawka=(0.1721-0.0004*t)*Math.sin(m*(Math.PI/180))
			+(0.0021)*Math.sin(2*m*(Math.PI/180))
			-(0.6280)*Math.sin(m2*(Math.PI/180))
			+(0.0089)*Math.sin(2*m2*(Math.PI/180))
			-(0.0004)*Math.sin(3*m2*(Math.PI/180))
			+(0.0079)*Math.sin(2*g*(Math.PI/180))
			-(0.0119)*Math.sin((m+m2)*(Math.PI/180))
			-(0.0047)*Math.sin((m-m2)*(Math.PI/180))
			+(0.0003)*Math.sin((2*g+m)*(Math.PI/180))
			-(0.0004)*Math.sin((2*g-m)*(Math.PI/180))
			-(0.0006)*Math.sin((2*g+m2)*(Math.PI/180))
			+(0.0021)*Math.sin((2*g-m2)*(Math.PI/180))
			+(0.0003)*Math.sin((m+2*m2)*(Math.PI/180))
			+(0.0004)*Math.sin((m-2*m2)*(Math.PI/180))
			-(0.0003)*Math.sin((2*m+m2)*(Math.PI/180));	
		}
		// poprawka is in days, so the sum is still a Julian day.
		return jd+poprawka;	
	}

	//sinus

	static double sin(double x) {
		// Takes degrees; unlike DegSin it converts with Math.PI/180 rather than the rads constant.
		return Math.sin(((x)*Math.PI)/180.0);
	}
	
	// cosinus
	
	static double cos(double x){
		return Math.cos(((x)*Math.PI)/180.0);
	}
	
	// tangens
	
	static double tan(double x){
	return Math.tan(((x)*Math.PI)/180);
	}
	
	// ksiezyc: rektascensja (znak=='r') lub deklinacja

	static double ksiezyc(double jd, char znak){
// ep is a fixed 23.45 degrees here, not a function of t; t counts Julian centuries from JD
// 2415020.
double ep=23.45;	
double t=(jd-2415020.0)/36525.0;

double l2=270.434164+481267.8831*t-0.001133*t*t+0.000002*t*t*t;
		double m=358.475833+35999.0498*t-0.000150*t*t-0.000003*t*t*t;
		m=stopnieZm(m);
		double m2=296.104608+477198.8491*t+0.009192*t*t+0.000014*t*t*t;
		double d=350.737486+445267.1142*t-0.001436*t*t+0.000002*t*t*t;
		double f=11.250889 +483202.0251*t-0.003211*t*t;
		double om=259.183275-1934.142*t+0.002078*t*t+0.000002*t*t*t;
		om=stopnieZm(om);
		double e=1-0.002495*t-0.000008*t*t;
			
		// The same small term poprawka shifts l2, m2, d and f, and f also gets two terms in om;
		// each angle is then wrapped by stopnieZm.
		double poprawka=0.004*sin(346.56+132.87*t-0.009*t*t);
		
		l2=l2+poprawka;
		l2=stopnieZm(l2);
		m2=m2+poprawka;
		m2=stopnieZm(m2);
		d=d+poprawka;
		d=stopnieZm(d);
		f=f+poprawka-0.025*sin(om)-0.004*sin(om+275.05-2.3*t);
		f=stopnieZm(f);
		
		// la is a sum of sine terms in degrees; each term that contains m is scaled by e.
		double la=6.289*sin(m2)
			+1.274*sin(2*d -m2)
			+0.658*sin(2*d )
			+0.214*sin(2*m2) 
			-e*0.186*sin(m)
			-0.114*sin(2*f) 
			+0.059*sin(2*d -2*m2) 
			+e*0.057*sin(2*d -m -m2)  
			+0.053*sin(2*d +m2) 
			+e*0.046*sin(2*d -m) 
			+e*0.041*sin(m2-m) 
			-0.035*sin(d) 
			-e*0.030*sin(m+m2)  
			+0.015*sin(2*d -2*f)   
			-0.013*sin(2*f +m2)  
			-0.011*sin(2*f -m2)  
			+0.011*sin(4*d -m2) 
			+0.010*sin(3*m2) 
			+0.009*sin(4*d -2*m2) 
			-e*0.008*sin(m-m2 +2*d) 
			-e*0.007*sin(2*d +m) 
			+0.005*sin(m2-d) 
			+e*0.005*sin(m+d); 

		// Adding l2 makes la a full longitude in degrees; it is not wrapped again, because the
		// sines and cosines below accept any angle.
		la+=l2;
		double b=5.128*sin(f)
			+0.281*sin(m2 +f)
			+0.278*sin(m2-f) 
			+0.173*sin(2*d -f) 
			+0.055*sin(2*d +f-m2) 
			+0.046*sin(2*d -f-m2) 
			+0.033*sin(2*d +f) 
			+0.017*sin(2*m2+f) 
			+0.009*sin(2*d +m2-f) 
			+0.009*sin(2*m2-f) 
		 	+e*0.008*sin(2*d -m-f);

		double om1=0.0004664*cos(om); 
		double om2=0.0000754*cos(om +275.05-2.3*t); 
		// be is b scaled by 1 − om1 − om2.
		double be=b*(1.0-om1 -om2);
		// This local pi hides the class field pi for the rest of the method.
		double pi=0.951+0.520*cos(m2) 
			+0.010*cos(2*d -m2) 
			+0.008*cos(2*d ) 
			+0.003*cos(2*m2) 
			+0.001*cos(2*d +m2) 
			+e*0.001*cos(2*d -m);
			
		double r=6378.14/sin(pi);
			
		double wyk=0;
			
		// sin, cos and tan are the degree versions of this class; asin returns radians, which the
		// lines below convert.
		double sindec=(cos(ep))*sin(be)+sin(ep)*cos(be)*sin(la);
		double dec=Math.asin(sindec);
		// atan2 uses the signs of both arguments to pick the quadrant; a negative result is raised
		// by 2pi so rec lies in 0..2pi.
		double rec=Math.atan2(cos(ep)*sin(la)-sin(ep)*tan(be), cos(la));
		if(rec<0) rec=rec+2*Math.PI;		 					
		dec=dec*180/Math.PI; 
		rec=rec*180/Math.PI; 
		rec=rec/15; 

		// 'r' returns right ascension in hours 0..24, so rec=pi/2 becomes 6; any other char
		// returns declination in degrees.
		if (znak=='r') wyk=rec;
		if (znak!='r') wyk=dec;
		return wyk;
	}
	
	// sprowadzenie kata do przedzialu 0-360 stopni
	
	static double stopnieZm(double stopnie){
		// The first pass always adds or subtracts 360, even for a value already in range, and the
		// loop then repeats until the value lies in 0..360, both ends included. Traces: 100 → 460
		// → 100; −10 → 350; 725 → 365 → 5; 0 → 360, so zero comes back as 360. Each pass moves one
		// turn, so the number of passes grows with the input's size, and NaN comes back as NaN.
		do {
			if (stopnie>360.0) stopnie-=360.0;
			else stopnie+=360.0;
		} while (stopnie>360.0||stopnie<0.0);
        return stopnie;
    }
	
	// trygonometria funkcje dokladne
	
	static double DegSin(double x)  { return Math.sin(rads*x); }
	
	static double DegCos(double x)  { return Math.cos(rads*x); }
	
	static double DegTan(double x)	{ return Math.tan(rads*x); }
	
	/**
	 * The inverse functions return degrees, converting Math's radians with degs.
	 */
	static double DegArcsin(double x)	{ return degs*Math.asin(x); }
    
	static double DegArccos(double x)	{ return degs*Math.acos(x); }
      
	static double DegArctan(double x)	{ return degs*Math.atan(x); }
    
	/**
	 * Math.atan2 receives the parameters in the order (x, y). spherical passes a point's x first
	 * and its y second, so it gets that point's usual angle; a negative result is raised by 360
	 * into 0..360.
	 */
	static double DegAtan2(double y,double x)	{ double pom=degs*Math.atan2(x,y); if(pom<0.0) pom+=360.0; return pom;}
	   
	// prec. (modulus)	
	
	static double range2pi(double x) { return x-tpi*(int)(x/tpi); } 
	
	// conversion
	
	static double range360(double x) { return x-360*(int)(x/360.0); } 
    
	/**
	 * 10, 30, 0 gives 10.5; minutes and seconds are always added, so −10, 30, 0 gives −9.5.
	 */
	static double degdecimal(double d,double m,double s)  {return d+m/60.0+s/3600.0; }
	
	// Calculate julian day
	
	static double jday(int year,int month,int day,int hour,
		    int min, int sec,int greg){
		// greg is overwritten with 1 below, so the branch b=year/400−year/100+year/4 is always the
		// one that runs.
		double a=10000*year+100*month+day;
		greg=1;
		// As in jd, January and February become months 13 and 14 of the previous year.
		if(month<=2) { month=month+12; year=year-1; }
		double b;
		// With an int year these divisions truncate: year=1999 gives b=4−19+499=484.
		if(greg==0) {	b=-2+(year+4716)/4-1179;}
		else {b =year/400-year/100+year/4;}

		// The value of a computed from the date above is discarded here.
		a=365*year+1720996.5;

		// For year=1999, month=13, day=1 at hour 0: 729635+1720996.5+484+428+1 = 2451544.5, the
		// same value jd gives for that date.
		return a+b+(int)(30.6001*(month+1))+day+(hour+min/60+sec/3600)/24.0;   			
	}																				
																				
    // Calculate julian century from julian day
	
	static double jcentury(double jd) { return (jd-2451545)/36525.0; }
	
	// Calculate ad 2000 day from year, month and day
	
	static double day2000(int year,int month,int day,int hour,
		    int min, int sec,int greg ){
		// Same steps as jday, but with the offset −730548.5 instead of +1720996.5, so the result
		// equals jday's Julian day minus 2451545; year 1999, month 13, day 1 gives −0.5.
		greg=1;
		double a=10000*year+100*month+day;
		if(month<=2) { month=month+12; year=year-1; }
		int b;
		if(greg==0) { b=-2+(year+4716)/4 - 1179;	}
		else		
		{ b =year/400 - year/100 + year/4;  }
			
		a=365*year-730548.5;

		return a+b+(int)(30.6001*(month+1))+day+(hour+min/60+sec/3600)/24.0;
	}
	// Calculate ad 2000 julian century from the ad2000 day
	
	static double century2000(double day2000) { return day2000/36525.0;	}
	
	// Calculate rectangular coordinates; index: 1==x, 2==y, 3==z

	static double rectangular(double r,double theta,double phi,int index) {
    	
	    // theta is measured from the xy plane and phi around the z axis, both in degrees, and an
	    // index outside 1..3 returns 1.0. r=1, theta=0, phi=90 gives x≈0, y=1, z=0.
	    double pom=1.0;
		double r_cos_theta= r*DegCos(theta);
		if (index==1) {pom=r_cos_theta*DegCos(phi);}
		if (index==2) {pom=r_cos_theta*DegSin(phi);}
		if (index==3) {pom=r*DegSin(theta);}
	    return pom;
	}

	// length of vector
	
	static double rlength(double x,double y,double z)
    { return Math.sqrt(x*x+y*y+z*z); }

	
	// Calculate spherical coordinates; index: 1==r, 2==theta, 3==phi
    
	static double spherical(double x,double y,double z,int index) {
		// Inverse of rectangular: index 1 gives r, 2 gives theta in −90..90 and 3 gives phi in
		// 0..360. On the z axis rho is 0, so z/rho is ±Infinity and theta is ±90, while the origin
		// gives 0/0 and NaN.
		double pom=1.0;
	    double rho=x*x+y*y;
		if (index==1) {pom=Math.sqrt(rho+z*z);}
		if (index==2) {rho=Math.sqrt(rho); pom=DegArctan(z/rho);}
		if (index==3) {rho=Math.sqrt(rho); pom=DegAtan2(x,y);}
		return pom;
	}
	

	// Calculate obliquity of the ecliptic for day d

	static double obliquity(double d)
    {
       // d counts days from the 2000 epoch and t centuries; the arcsecond polynomial is divided by
       // 3600 into degrees, so d=0 gives 23.43929111.
       double t=d/36525.0;
	   return 23.43929111-(46.815+(0.00059-0.001813*t)*t)*t/3600;
    }

	// Convert ecliptic rectangular coordinates to equatorial ones;
	// index: 1==x, 2==y, 3==z
	
	public static double requatorial(double x,double y,double z,double d,int index) {
		// Rotates about the x axis by the obliquity. recliptic applies the opposite rotation, so
		// passing a requatorial result through recliptic with the same d restores the point.
		double pom=1.0;
	    double obl=obliquity(d);
		if (index==1) {pom=x;}
		if (index==2) { pom= y*DegCos(obl) - z*DegSin(obl); }
		if (index==3) {pom= y*DegSin(obl) + z*DegCos(obl); }
	    return pom;
	}
    
	// Convert equatorial rectangular coordinates to ecliptic ones;
    // index: 1==x, 2==y, 3==z

	static double recliptic(double x,double y,double z,double d,int index){
		double pom=1.0;
	    double obl=obliquity(d);
		if (index==1) {pom=x;}
 		if (index==2) { pom= y*DegCos(obl) + z*DegSin(obl); }
		if (index==3) {pom= -y*DegSin(obl) + z*DegCos(obl); }
	    return pom;
	}

	// Calculate equatorial spherical coordinates from ecliptic ones;
    // index: 1==r, 2==declination, 3==right ascension

	static double sequatorial(double r,double theta,double phi,double d,int index){
		// Goes from spherical to rectangular, rotates, then returns to spherical; each of the
		// three requatorial calls recomputes the obliquity. Index 3 gives right ascension in
		// degrees 0..360 from DegAtan2, not in hours.
		double x = rectangular(r,theta,phi,1),
           y = rectangular(r,theta,phi,2), 
           z = rectangular(r,theta,phi,3);
        return spherical(requatorial(x,y,z,d,1),requatorial(x,y,z,d,2),
                       requatorial(x,y,z,d,3), index);
	}
	
    // Calculate ecliptic spherical coordinates from equatorial ones;
    // index: 1==r, 2==theta, 3==phi

	static double secliptic(double r,double theta,double phi,double d, int index) {
		// Mirror of sequatorial, using recliptic for the rotation.
		double x = rectangular(r,theta,phi,1),
           y = rectangular(r,theta,phi,2), 
           z = rectangular(r,theta,phi,3);
        return spherical(recliptic(x,y,z,d,1), recliptic(x,y,z,d,2),
                         recliptic(x,y,z,d,3), 
                         index);
	}
    
	// Precess equatorial coordinates from day d1 to day d2
	// Return: 1 == declination, 2 == right ascension, index: 1,2

	static double precess(double d1,double d2,double dec,double ra,int index){
		double pom=1.0;
		double m,n,dra,ddec;
		dra=ddec=0;
		double t=d1/36525.0;
		// m and n are rates in degrees per year that depend on the century of d1; t then becomes
		// the span from d1 to d2 in years.
		m=0.01281233333333+0.00000775*t;
		n=0.005567527777778-0.000002361111111111*t;
		t=(d2-d1)/365.25;
		// dra and ddec stay zero, so only the rate terms move the coordinates, linearly in t. ra
		// and dec are in degrees, as DegSin and DegTan expect, and any index other than 1 or 2
		// returns 1.0.
		if (index==1) {pom= dec+(n*DegCos(ra) + ddec/3600.0)*t; }
		if (index==2) {pom= ra+(m+n*DegSin(ra)*DegTan(dec) + dra/3600.0)*t; }
	    return pom;
	}
    
	// Calculate ecliptic sun coordinates (index: 1==r, 2==theta, 3==phi)
	// for day d

	static double ssun(double d,int index){
       //theta is always zero
		double pom=1.0;
		// range360 subtracts whole turns truncated toward zero, so a negative d can leave g and l
		// negative (−30 stays −30), while 400 becomes 40.
		double g =range360(357.528+0.9856003*d);
       	double l =range360(280.461+0.9856474*d);
		// Index 1 gives a distance as a cosine series in g; index 3 wraps the longitude into
		// 0..360 again after adding the sine terms in g.
		if (index==1) { pom=1.00014-0.01671*DegCos(g)-0.00014*DegCos(2*g);}
        if (index==2) { pom=0.0;}
        if (index==3) { pom=range360(l+1.915*DegSin(g)+0.02*DegSin(2*g));}
       return pom; 
	}
	
	// Calculate rectangular sun coordinates (index: 1==x, 2==y and 3==z)
	// for day d

	static double rsun(double d,int index){
		// Calls ssun three times for the same d, and each call recomputes g and l.
		return rectangular(ssun(d,1),ssun(d,2),ssun(d,3),index);
	}
	
	
	// Calculate position of sun
	// index: 1 == r, 2 == declination, 3 == right ascension
	// for day d

	static double sun(double d,int index){
		// Right ascension (index 3) comes back in degrees 0..360, while planeta returns it in
		// hours.
		return sequatorial(ssun(d,1),ssun(d,2),ssun(d,3),d,index);
	}
    
	// Solve Kepler's equation for mean anomaly m and eccentricity ecc
	// (radians) and return true anomaly
	
	static double kepler(double m, double ecc) {
		// Applies Newton's method to e − ecc·sin e = m, starting from e=m, and repeats until the
		// residual is below 10^−8; the loop has no cap on iterations.
		double e=m;
		double delta=0.05;
		double eps=8;
		do {
			delta=e-ecc*Math.sin(e)-m;
			e=e-delta/(1-ecc*Math.cos(e));
		}
		while (Math.abs(delta) >= (Math.pow(10, -eps))); 
		// tan(v/2)=sqrt((1+ecc)/(1−ecc))·tan(e/2) gives the true anomaly. Because of atan, v lands
		// in −pi..pi and a negative value is lifted into 0..2pi. With ecc=0 the loop ends after
		// one pass, and m=pi/2 returns pi/2.
		double v=2*Math.atan(Math.pow((1+ecc)/(1-ecc),0.5)*Math.tan(0.5*e));
		if (v<0) {v=v+tpi;}
		return v;
	}


	// Calculate rectangular heliocentric planetary coordinates (index: 1 == x, 2 == y, 3 == z)
	// from orbital elements of planet pnumber for day d
	
	static double rplanet(double d, double pnumber, int index){
		// pnumber, compared as a double, selects one of nine element sets; any other value leaves
		// the 1.0 defaults in place. Each element drifts linearly with d, and the angles i, o, p
		// and l are turned into radians.
		double x=1.0;
		double y=1.0;
		double z=1.0;
		double v=1.0;
		double m=1.0;
		double i=1.0;
		double o=1.0;
		double p=1.0;
		double a=1.0;
		double e=1.0;
		double l=1.0;
		double pom=1.0;

	    if (pnumber==1) {
	    	i=(7.00487-0.000000178797*d)*rads;
	    	o=(48.33167-0.00000339420*d)*rads;
	    	p=(77.45645+0.00000436208*d)*rads;
	    	a=0.38709893 +0.0000000000180698 *d;
	    	e=0.20563069  +0.000000000691855*d;
	    	l=range2pi(rads*(252.25084  +4.092338796*d));
	    }
		if (pnumber==2) {
        	i=(3.39471-0.00000002175070 *d)*rads;
        	o=(76.68069-0.00000758150000 *d)*rads;
	    	p=(131.53298-0.00000082743900 *d)*rads;
 	    	a=0.72333199+0.0000000000251882 *d;
        	e=0.00677323-0.00000000135195 *d;
        	l=range2pi(rads*(181.97973+1.602130474 *d));
        }           
        if (pnumber==3) {
        	i=(0.00005-0.00000035698500 *d)*rads;
        	o=(-11.26064-0.00013863000000 *d)*rads;
        	p=(102.94719+0.00000911309000 *d)*rads;
        	a=1.00000011-0.00000000000136893 *d;
        	e=0.01671022-0.00000000104148 *d;
        	l=range2pi(rads*(100.46435+0.985609101*d));
        }           
        if (pnumber==4) {
        	i=(1.85061-0.00000019370300 *d)*rads;
        	o=(49.57854-0.00000775870000 *d)*rads;
        	p=(336.04084+0.00001187000000 *d)*rads;
        	a=1.52366231-0.00000000197700 *d;
        	e=0.09341233-0.00000000325859 *d;
        	l=range2pi(rads*(355.45332+0.524033035 *d));
        }           
        if (pnumber==5) {
        	i=(1.30530-0.00000003156130 *d)*rads;
        	o=(100.55615+0.00000925675000 *d)*rads;
        	p=(14.75385+0.00000638779000 *d)*rads; 
        	a=5.20336301+0.0000000166289 *d;
        	e=0.04839266-0.00000000352635 *d;
		    l=range2pi(rads*( 34.40438+0.083086762 *d));
        }           
        if (pnumber==6) {
            i=(2.48446+0.00000004646740 *d)*rads;
            o=(113.71504-0.00001210000000 *d)*rads;
            p=(92.43194-0.00001482160000 *d)*rads;
            a=9.53707032-0.0000000825544  *d;
            e=0.05415060-0.0000000100649 *d;
            l=range2pi(rads*( 49.94432+0.033470629 *d));
        }           
        if (pnumber==7) {
            i=(0.76986-0.00000001589470  *d)*rads;
            o=(74.22988+0.0000127873  *d)*rads;
            p=(170.96424+0.00000998220000  *d)*rads;
            a=19.19126393+0.00000004162220  *d;
            e=0.04716771-0.00000000524298 *d;
            l=range2pi(rads*(313.23218+0.011731294 *d));
        }           
        if (pnumber==8) {
            i=(1.76917-0.00000002768270  *d)*rads;
            o=(131.72169-0.00000115030000  *d)*rads;
            p=(44.97135-0.00000642201000  *d)*rads;
            a=30.06896348-0.00000003427680  *d;
            e=0.00858587+0.000000000688296 *d;
            l=range2pi(rads*(304.88003+0.0059810572 *d));
        }
        if (pnumber==9) {
            i=(17.14175+0.00000008418890  *d)*rads;
            o=(110.30347-0.00000028390000  *d)*rads;
            p=(224.06676-0.00000100578000  *d)*rads;
            a=39.48168677-0.00000002105740  *d;
            e=0.24880766+0.00000000177002 *d;
            l=range2pi(rads*(238.92881+0.00397557152635181*d));
        }           
        
        	// range2pi truncates toward zero like range360, so m stays within −2pi..2pi rather
        	// than 0..2pi; kepler accepts either sign.
        	m=range2pi(l-p);
            v=kepler(m,e);
            // Conic radius from a, e and the true anomaly; each index then rotates this radius
            // through the angles v+p−o, o and i.
            double r=a*(1-e*e)/(1+e*Math.cos(v));
            if (index==1) {pom=r*(Math.cos(o)*Math.cos(v+p-o)
                                   -Math.sin(o)*Math.sin(v+p-o)*Math.cos(i));}
            if (index==2) {pom=r*(Math.sin(o)*Math.cos(v+p-o)
                                   +Math.cos(o)*Math.sin(v+p-o)*Math.cos(i));}
            // An index outside 1..3 returns 1.0.
            if (index==3) {pom=r*(Math.sin(v+p-o)*Math.sin(i));}
            return pom;
	}
	
	// Calculate geocentric position of planet
	// (index: 1 == r, 2 == declination, 3 == right ascension in hours)
    // from orbital elements of planet pnumber for day d
	
	static double planeta(double d, double pnumber, int index){
		// Uses the same element sets as rplanet; the pnumber 3 set is repeated below to place the
		// observer.
		double i=1.0,e=1.0,o=1.0,p=1.0,a=1.0,l=1.0,pom=1.0;
		
		if (pnumber==1) {
			i=(7.00487-0.000000178797*d)*rads;
			o=(48.33167-0.00000339420*d)*rads;
			p=(77.45645+0.00000436208*d)*rads;
			a=0.38709893 +0.0000000000180698 *d;
			e=0.20563069  +0.000000000691855*d;
			l=range2pi(rads*(252.25084  +4.092338796*d));
		}
		if (pnumber==2) {
        	i=(3.39471-0.00000002175070 *d)*rads;
        	o=(76.68069-0.00000758150000 *d)*rads;
	    	p=(131.53298-0.00000082743900 *d)*rads;
 	    	a=0.72333199+0.0000000000251882 *d;
        	e=0.00677323-0.00000000135195 *d;
        	l=range2pi(rads*(181.97973+1.602130474 *d));
        }           
        if (pnumber==3) {
        	i=(0.00005-0.00000035698500 *d)*rads;
        	o=(-11.26064-0.00013863000000 *d)*rads;
        	p=(102.94719+0.00000911309000 *d)*rads;
        	a=1.00000011-0.00000000000136893 *d;
        	e=0.01671022-0.00000000104148 *d;
        	l=range2pi(rads*(100.46435+0.985609101*d));
        }           
        if (pnumber==4) {
        	i=(1.85061-0.00000019370300 *d)*rads;
        	o=(49.57854-0.00000775870000 *d)*rads;
        	p=(336.04084+0.00001187000000 *d)*rads;
        	a=1.52366231-0.00000000197700 *d;
        	e=0.09341233-0.00000000325859 *d;
        	l=range2pi(rads*(355.45332+0.524033035 *d));
        }           
        if (pnumber==5) {
        	i=(1.30530-0.00000003156130 *d)*rads;
        	o=(100.55615+0.00000925675000 *d)*rads;
        	p=(14.75385+0.00000638779000 *d)*rads; 
        	a=5.20336301+0.0000000166289 *d;
        	e=0.04839266-0.00000000352635 *d;
		    l=range2pi(rads*( 34.40438+0.083086762 *d));
        }           
        if (pnumber==6) {
            i=(2.48446+0.00000004646740 *d)*rads;
            o=(113.71504-0.00001210000000 *d)*rads;
            p=(92.43194-0.00001482160000 *d)*rads;
            a=9.53707032-0.0000000825544  *d;
            e=0.05415060-0.0000000100649 *d;
            l=range2pi(rads*( 49.94432+0.033470629 *d));
        }           
        if (pnumber==7) {
            i=(0.76986-0.00000001589470  *d)*rads;
            o=(74.22988+0.0000127873  *d)*rads;
            p=(170.96424+0.00000998220000  *d)*rads;
            a=19.19126393+0.00000004162220  *d;
            e=0.04716771-0.00000000524298 *d;
            l=range2pi(rads*(313.23218+0.011731294 *d));
        }           
        if (pnumber==8) {
            i=(1.76917-0.00000002768270  *d)*rads;
            o=(131.72169-0.00000115030000  *d)*rads;
            p=(44.97135-0.00000642201000  *d)*rads;
            a=30.06896348-0.00000003427680  *d;
            e=0.00858587+0.000000000688296 *d;
            l=range2pi(rads*(304.88003+0.0059810572 *d));
        }
        if (pnumber==9) {
            i=(17.14175+0.00000008418890  *d)*rads;
            o=(110.30347-0.00000028390000  *d)*rads;
            p=(224.06676-0.00000100578000  *d)*rads;
            a=39.48168677-0.00000002105740  *d;
            e=0.24880766+0.00000000177002 *d;
            l=range2pi(rads*(238.92881+0.00397557152635181*d));
        }           
        
        double m=range2pi(l-p);
            double v=kepler(m,e);
            double r=a*(1-e*e)/(1+e*Math.cos(v));
            double x,y,z;
            
            double s1=Math.sin(v+p-o);
            double si=Math.sin(i);
            double so=Math.sin(o);
            double c1=Math.cos(v+p-o);
            double ci=Math.cos(i);
            double co=Math.cos(o);
            
            x=r*(co*c1-so*s1*ci);
            y=r*(so*c1+co*s1*ci);
            z=r*(s1*si);

        // pozycja Ziemi
        i=(0.00005-0.00000035698500 *d)*rads;
    	o=(-11.26064-0.00013863000000 *d)*rads;
    	p=(102.94719+0.00000911309000 *d)*rads;
    	a=1.00000011-0.00000000000136893 *d;
    	e=0.01671022-0.00000000104148 *d;
     	l=range2pi(rads*(100.46435+0.985609101*d));
     
    	m=range2pi(l-p);
    	v=kepler(m,e);
        r=a*(1-e*e)/(1+e*Math.cos(v));
        
    	s1=Math.sin(v+p-o);
        si=Math.sin(i);
        so=Math.sin(o);
        c1=Math.cos(v+p-o);
        ci=Math.cos(i);
        co=Math.cos(o);
        
        double xe=r*(co*c1-so*s1*ci);
        double ye=r*(so*c1+co*s1*ci);
        double ze=r*(s1*si);
        
        // x and y become relative to the position computed from the pnumber 3 elements.
        x=x-xe;
        y=y-ye;
       
		
       // A fixed obliquity rotates the vector about the x axis from ecliptic to equatorial axes;
       // xe, ye and ze are reused to hold the result.
       double ecl=23.429292*rads;
       xe=x;
       ye= y*Math.cos(ecl) - z*Math.sin(ecl);
       ze= y*Math.sin(ecl) + z*Math.cos(ecl);
       
       // Right ascension in hours: the atan2 angle in degrees is raised into 0..360 and divided by
       // 15, so 270 degrees gives 18.
       if(index==3 ){pom= (Math.atan2(ye,xe)*degs);
                     if (pom<0) pom= pom+360;
                     pom = pom / 15;  }
       
       // Declination comes from z over the distance in the equatorial plane, in degrees.
       if(index==2 ){pom =Math.atan (ze/ Math.sqrt(((xe*xe)+(ye*ye))))*degs;}                     
       
       // Index 1 gives the distance in the units of a; indices outside 1..3 return 1.0.
       if(index==1){pom= Math.sqrt(((xe*xe)+(ye*ye)+(ze*ze)));}
                   
		return pom;
	
	}

	// und wieder atan2

	static double atan2b(double y,double x){
	// Rebuilds atan2 from atan and the class pi. It differs from Math.atan2 when y is zero and x
	// is negative: the else branch gives atan(0)−pi = −pi, where Math.atan2(0.0, −1) gives pi.
	// When both are zero it returns 0.
	double pom=0.0;
	if (x>0) { pom=Math.atan(y/x); }
	if (x<0) { if (y>0) {pom=Math.atan(y/x)+pi;}
			else {pom=Math.atan(y/x)-pi;}}
	if (x==0){ if (y>0) {pom=pi/2.0;}
		else {pom=-(pi/2.0);}
		if (y==0) {pom=0.0; }
	}
	return pom;		
	}	  
    
	// Wyliczanie dnia tygodnia

	static String kalendarz(int d, int m, int y, int s) {
			
			String wyjscie =" "; 
				
			// Months are renumbered so that March is 1 and February 12; M above 10 (January and
			// February) counts in the previous year, so the leap day ends the counted year.
			int M=1+(9+m)%12;
			int Y=y-((M>10)?1:0);
			int C=Y/100;
			int D=Y%100;
			int N=0;
			
			// s chooses between the century terms C/4+5C and 6C+5. M=11, C=19, D=99, d=1 and s=1
			// give 28+99+24+4+95+1=251, and 251 % 7 = 6, which is sobota.
			if(s!=0) {N= (((13*M-1)/5)+D+(D/4)+(C/4)+5*C+d) % 7;}
				else N= (((13*M-1)/5)+D+(D/4)+(6*C)+d+5) % 7;
				
			// Adding 7 before % keeps wynik in 0..6 even when N is negative, since Java's % keeps
			// the sign of a negative sum.
			int wynik=(7+N) % 7; 
					
			// 0 is niedziela and 6 is sobota; kalendarzcyfra returns the same numbers, and
			// czasletni relies on that.
			if (wynik==0) {wyjscie="niedziela";}
			if (wynik==1) {wyjscie="poniedziałek";}
			if (wynik==2) {wyjscie="wtorek";}
			if (wynik==3) {wyjscie="środa";}
			if (wynik==4) {wyjscie="czwartek";}
			if (wynik==5) {wyjscie="piątek";}
			if (wynik==6) {wyjscie="sobota";}
			return wyjscie;
	}	

	// Wyliczanie dnia tygodnia 2

	static int kalendarzcyfra(int d, int m, int y, int s) {
			
		// Same arithmetic as kalendarz, returning 0..6 with 0 for niedziela.
		int M=1+(9+m)%12;
		int Y=y-((M>10)?1:0);
		int C=Y/100;
		int D=Y%100;
		int N=0;
			
		if(s!=0) { N= (((13*M-1)/5)+D+(D/4)+(C/4)+5*C+d) % 7; }
		else N= (((13*M-1)/5)+D+(D/4)+(6*C)+d+5) % 7;
				
		int wynik=(7+N) % 7;
		return wynik;
	}


	// Wyliczanie czasu letniego

	static int czasletni(int d, int m, int y) {
		
	// Returns 1 for summer time and 0 otherwise, judged by month and day only.
	int wyjscie=1;	
	if ((m>3)&&(m<11)) {
	wyjscie=1;
	
	// Months 4 to 10 start at 1. In October, a day d from 25 to 31 turns the result to 0 once its
	// weekday value is at most d−25, that is, once a niedziela has fallen among the days from 25
	// to d, the change-over day included. Day 28 with weekday 2 gives 2 ≤ 3, so 0.
	if((m==10)&&(d==25)&&(kalendarzcyfra(d,m,y,1)==0)) wyjscie=0;
	if((m==10)&&(d==26)&&(kalendarzcyfra(d,m,y,1)>=0)&&(kalendarzcyfra(d,m,y,1)<=1)) wyjscie=0;
	if((m==10)&&(d==27)&&(kalendarzcyfra(d,m,y,1)>=0)&&(kalendarzcyfra(d,m,y,1)<=2)) wyjscie=0;
	if((m==10)&&(d==28)&&(kalendarzcyfra(d,m,y,1)>=0)&&(kalendarzcyfra(d,m,y,1)<=3)) wyjscie=0;
	if((m==10)&&(d==29)&&(kalendarzcyfra(d,m,y,1)>=0)&&(kalendarzcyfra(d,m,y,1)<=4)) wyjscie=0;
	if((m==10)&&(d==30)&&(kalendarzcyfra(d,m,y,1)>=0)&&(kalendarzcyfra(d,m,y,1)<=5)) wyjscie=0;
	if((m==10)&&(d==31)&&(kalendarzcyfra(d,m,y,1)>=0)&&(kalendarzcyfra(d,m,y,1)<=6)) wyjscie=0;

	}
	else {
		
	// Months 1–3, 11 and 12 start at 0, and March days 25 to 31 switch to 1 by the same weekday
	// test; day 31 always gives 1, because every weekday value is at most 6.
	wyjscie=0;

	if((m==3)&&(d==25)&&(kalendarzcyfra(d,m,y,1)==0)) wyjscie=1;
	if((m==3)&&(d==26)&&(kalendarzcyfra(d,m,y,1)>=0)&&(kalendarzcyfra(d,m,y,1)<=1)) wyjscie=1;
	if((m==3)&&(d==27)&&(kalendarzcyfra(d,m,y,1)>=0)&&(kalendarzcyfra(d,m,y,1)<=2)) wyjscie=1;
	if((m==3)&&(d==28)&&(kalendarzcyfra(d,m,y,1)>=0)&&(kalendarzcyfra(d,m,y,1)<=3)) wyjscie=1;
	if((m==3)&&(d==29)&&(kalendarzcyfra(d,m,y,1)>=0)&&(kalendarzcyfra(d,m,y,1)<=4)) wyjscie=1;
	if((m==3)&&(d==30)&&(kalendarzcyfra(d,m,y,1)>=0)&&(kalendarzcyfra(d,m,y,1)<=5)) wyjscie=1;
	if((m==3)&&(d==31)&&(kalendarzcyfra(d,m,y,1)>=0)&&(kalendarzcyfra(d,m,y,1)<=6)) wyjscie=1;

	}
		
	return wyjscie;
		
	}
	
	
	// pozycje ksiezycow Jowisza (wspolrzedne x, y)

	static double ksiezycejowisza(double jd,int ksiezyc,int wsp) {
	double wyjscie=0.0;
		// d counts days from JD 2415020; every angle is in degrees and passes through the class
		// sin and cos.
		double d=jd-2415020;
		double v=134.63+  0.00111587 *d;
		double mz=358.476+0.9856003*d;
		double mj=225.328+0.0830853*d+0.3300*sin(v);
		double dl = 221.647+0.9025179*d-0.3300*sin(v);
		double cz=1.916*sin(mz)+0.020*sin(2*mz);
		double cj=5.552*sin(mj)+0.167*sin(2*mj);
		double k=dl+cz-cj;
		double rz=1.00014-0.01672*cos(mz)-0.00014*cos(2*mz);
		double rj=5.20867-0.25192*cos(mj)-0.00610*cos(2*mj);
		// ro follows from rz, rj and k by the law of cosines, and fi by the law of sines;
		// Math.asin returns radians, which degs converts.
		double ro=Math.sqrt(rz*rz+rj*rj-2*rz*rj*cos(k));
	double fi=(rz/ro)*sin(k);
		fi=Math.asin(fi);
		fi=degs*fi;
		// Each u angle is evaluated at d−ro/173.0, a time shift proportional to ro, and is offset
		// by fi−cj.
		double u1=84.5506+203.405863*(d-ro/173.0)+fi-cj;
		double u2=41.5015+101.2916323*(d-ro/173.0)+fi-cj;
		double u3=109.9770+50.2345169*(d-ro/173.0)+fi-cj;
		double u4=176.3586+21.4879802*(d-ro/173.0)+fi-cj;
		double g=187.3+50.310674*(d-ro/173.0);
		double h=311.1+21.569229*(d-ro/173.0);
		// du1..du4 perturb u1..u4, and matching cosine terms below perturb the radii r1..r4.
		double du1=0.472*sin(2*(u1-u2));
		double du2=1.073*sin(2*(u2-u3));
		double du3=0.174*sin(g);
		double du4=0.845*sin(h);

		u1=u1+du1;
		u2=u2+du2;
		u3=u3+du3;
		u4=u4+du4;

		double r1=5.9061-0.0244*cos(2*(u1-u2));
		double r2=9.3972-0.0889*cos(2*(u2-u3));
		double r3=14.9894-0.0227*cos(g);
		double r4=26.3649-0.1944*cos(h);
		double lam=238.05+0.083091*d+0.3300*sin(v)+cj;
		double dd=3.07*sin(lam+44.5)-2.15*sin(fi)*cos(lam+24)-1.310*((rj-ro)/ro)*sin(lam-99.4);


	// wsp 1 gives r·sin(u) and wsp 2 gives −r·cos(u)·sin(dd); any other moon number or wsp returns
	// 0.0.
	if((ksiezyc==1)&&(wsp==1)) wyjscie=r1*sin(u1);
	if((ksiezyc==2)&&(wsp==1)) wyjscie=r2*sin(u2);
	if((ksiezyc==3)&&(wsp==1)) wyjscie=r3*sin(u3);
	if((ksiezyc==4)&&(wsp==1)) wyjscie=r4*sin(u4);
	if((ksiezyc==1)&&(wsp==2)) wyjscie=-r1*cos(u1)*sin(dd);
	if((ksiezyc==2)&&(wsp==2)) wyjscie=-r2*cos(u2)*sin(dd);
	if((ksiezyc==3)&&(wsp==2)) wyjscie=-r3*cos(u3)*sin(dd);
	if((ksiezyc==4)&&(wsp==2)) wyjscie=-r4*cos(u4)*sin(dd);


	return wyjscie;

	}
	
	// azymut (znak==1) lub wysokosc obiektu nad horyzontem

	static double horyzont(double t,double dec,double fi,int znak){
		// t arrives in hours and becomes degrees at 15 per hour; dec and fi are in degrees. With
		// t=0 and dec=fi, sinh = sin²+cos² = 1, so the altitude is 90.
		double tt=t*15;
		double sinh=sin(dec)*sin(fi)+cos(dec)*cos(fi)*cos(tt);
		double h=Math.asin(sinh);
		// The azimuth from atan2 ends in −180..180 degrees after conversion and is not wrapped to
		// 0..360.
		double a=Math.atan2(sin(tt),sin(fi)*cos(tt)-tan(dec)*cos(fi));
		a=(a*180)/Math.PI;
		h=(h*180)/Math.PI;

 		if(znak==1) return a;
		else return h;
  
	}

	// wspolrzedna x po obrocie wokol osi znak
	
	static  double obrotx(double x, double y, double z, double beta, int znak) {
		// znak names the axis (1 x, 2 y, 3 z), and beta is in degrees; rotation about x leaves x
		// unchanged, so znak 1 returns x. Call obrotx, obroty and obrotz with the same original x,
		// y and z, because feeding one result into the next call mixes old and new coordinates.
		double pom=x;
		if(znak==2) { pom= x*cos(beta)+z*sin(beta);}
		if(znak==3) { pom= x*cos(beta)+y*sin(beta);}
		return pom;
	}
	
	// wspolrzedna y po obrocie wokol osi znak

	static double obroty(double x, double y, double z, double beta, int znak) {
		double pom=y;
		if(znak==1) { pom= y*cos(beta)+z*sin(beta);}
		// znak 3 with beta=90 sends (1,0,0) to x=0, y=−1.
		if(znak==3) { pom= -x*sin(beta)+y*cos(beta);}
		return pom;
	}
	
	// wspolrzedna z po obrocie wokol osi znak
	
	static double obrotz(double x, double y, double z, double beta, int znak) {
		double pom=z;
		if(znak==1) { pom= -y*sin(beta)+z*cos(beta);}
		if(znak==2) { pom= -x*sin(beta)+z*cos(beta);}
		return pom;
	}
	
	// zamiana z globusa na rysunek plaski (po x)
	
	static double x_plaskie (double x, double y, double z, double k,double alfa ){
		// Oblique projection: the y axis is drawn at alfa degrees and shortened by k, then added
		// to x here and to z in y_plaskie. With alfa=45 and k=0.5, (0,1,0) lands at about (0.354,
		// 0.354).
		double alfa2=(alfa*Math.PI/180);
		return  x+(y*k*Math.cos(alfa2));  
	}
	
	// zamiana z globusa na rysunek plaski (po y)
	
	static double y_plaskie (double x, double y, double z, double k,double alfa){
		// The vertical drawing coordinate is z plus y scaled by k·sin(alfa).
		double alfa2=(alfa*Math.PI/180);
		return z+((y*k*Math.sin(alfa2)));
	}

}

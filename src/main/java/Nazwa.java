/**
 * Plain label record: a name placed at right ascension rec, declination dec.
 */
public class Nazwa {

	public double rec;
	public double dec;
	public String nazwa = "";
	
} // class

/**
 * Punkt o dwoch wspolrzednych
 * 
 */
public class Punkt {

	public double rec;
	public double dec;

}

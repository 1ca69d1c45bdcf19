import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The rules of Funkcje that the jobs rest on. */
class FunkcjeTest {

	@Test
	void day2000IJdayLiczaPelneGodziny() {
		// 12 hours is half a day in both counts; taking differences keeps the test free of each
		// count's epoch.
		assertEquals(0.5, Funkcje.day2000(2024, 1, 1, 12, 0, 0, 0) - Funkcje.day2000(2024, 1, 1, 0, 0, 0, 0), 1e-12);
		assertEquals(0.5, Funkcje.jday(2024, 1, 1, 12, 0, 0, 0) - Funkcje.jday(2024, 1, 1, 0, 0, 0, 0), 1e-12);
	}

	@Test
	void rektascensjaSlonca() {
		// 15 November 2024, 0h UT: the Sun at about 15h 22m, in the second half of the circle
		assertEquals(15.37, Funkcje.sundr(2460629.5, 'r'), 0.05);
	}

	@Test
	void czasLetniOdOstatniejNiedzieliMarcaDoOstatniejNiedzieliPazdziernika() {
		// In 2024 the last Sundays are 31 March and 27 October: the spring changeover day counts
		// as summer time, the autumn one already as winter time.
		assertEquals(0, Funkcje.czasletni(30, 3, 2024));
		assertEquals(1, Funkcje.czasletni(31, 3, 2024));
		assertEquals(1, Funkcje.czasletni(26, 10, 2024));
		assertEquals(0, Funkcje.czasletni(27, 10, 2024));
	}

	@Test
	void ksiezyceJowiszaJakWPrzykladzieMeeusa() {
		// 1992 December 16, 0h UT: X and Y in Jupiter radii (Meeus, Astronomical Algorithms, ex. 44.a)
		double jd = 2448972.5;
		double[][] xy = {{-3.44, 0.21}, {7.44, 0.25}, {1.24, 0.65}, {7.08, 1.10}};
		for (int i = 1; i <= 4; i++) {
			// Second argument is the moon, 1 to 4; third selects X (1) or Y (2).
			assertEquals(xy[i - 1][0], Funkcje.ksiezycejowisza(jd, i, 1), 0.03, "X" + i);
			assertEquals(xy[i - 1][1], Funkcje.ksiezycejowisza(jd, i, 2), 0.03, "Y" + i);
		}
	}
}

/*
 * Tests the main applet panel end to end on the single shared Dane instance from Pomoc. Each test
 * selects a date, time and city through the applet's own Choices and paints the panel into a 600 ×
 * 900 image. It then checks values held by Dane or compares white pixels with text rendered in the
 * expected font at a given spot. The checks cover the Julian date, the clock offset, sunrise and
 * sunset strings, the diagram mode, the Moon's phases and visibility, and a chosen planet's rise
 * and set. Because all tests share one applet, any test that ticks a checkbox restores it in a
 * finally block.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 4 of the main panel, through the applet as the launcher starts it. */
class DaneTest {
	/**
	 * napis compares pixels exactly, so this font has to match the one the panel draws its labels
	 * with.
	 */
	static final Font f = new Font("Helvetica", Font.BOLD, 17);
	static final Font tytul = new Font("Helvetica", Font.BOLD, 25);

	/**
	 * Compares every pixel of both 600 × 900 images; true as soon as any pixel differs.
	 */
	static boolean rozne(BufferedImage a, BufferedImage b) {
		return !Arrays.equals(a.getRGB(0, 0, 600, 900, null, 0, 600), b.getRGB(0, 0, 600, 900, null, 0, 600));
	}

	@Test
	void prostokatnyDiagramLatemIZima() throws Exception {
		Dane d = Pomoc.dane();
		Pomoc.ustaw(21, 6, 2024, 12, 0, "Piotrków Trybunalski");
		// The expected Julian date is taken with noon written as the fractional day 21.5.
		assertEquals(Funkcje.jd(21.5, 6, 2024), d.danaD, 1e-9);
		// The clock offset from UT is 2 h in summer and 1 h in winter, as the check further down
		// shows.
		assertEquals(2.0f, d.czaskorekta);
		BufferedImage lato = Pomoc.obraz(d, 600, 900);
		assertTrue(Pomoc.napis(lato, f, "czas letni", 254, 55));
		assertTrue(Pomoc.napis(lato, f, "piątek", 90, 55));
		assertTrue(Pomoc.napis(lato, f, "wschód Słońca: 4:25", 100, 270));
		assertTrue(Pomoc.napis(lato, f, "zachód Słońca: 21:02", 100, 290));
		// 21:02 − 4:25 = 1262 − 265 = 997 min, which is 16:37.
		assertTrue(Pomoc.napis(lato, f, "długość dnia: 16:37", 300, 290));

		Pomoc.ustaw(21, 12, 2024, 12, 0, "Piotrków Trybunalski");
		assertEquals(1.0f, d.czaskorekta);
		assertTrue(Pomoc.napis(Pomoc.obraz(d, 600, 900), f, "czas zimowy", 240, 55));
	}

	@Test
	void miastoZmieniaWynik() throws Exception {
		Dane d = Pomoc.dane();
		Pomoc.ustaw(21, 6, 2024, 12, 0, "Piotrków Trybunalski");
		BufferedImage piotrkow = Pomoc.obraz(d, 600, 900);
		Pomoc.ustaw(21, 6, 2024, 12, 0, "Szczecin");
		// Changing only the city must change at least one pixel.
		assertTrue(rozne(piotrkow, Pomoc.obraz(d, 600, 900)));
		// Skierniewice lie west of Warszawa (21.00° E), Sztokholm at 18.07° E
		Pomoc.ustaw(21, 6, 2024, 12, 0, "Skierniewice");
		// Exact double equality: lambda must be the longitude literal for the chosen city.
		assertEquals(20.15, d.lambda);
		Pomoc.ustaw(21, 6, 2024, 12, 0, "Sztokholm");
		assertEquals(18.07, d.lambda);
	}

	@Test
	void kolowyDiagram() throws Exception {
		Dane d = Pomoc.dane();
		Pomoc.ustaw(21, 6, 2024, 12, 0, "Piotrków Trybunalski");
		BufferedImage prostokatny = Pomoc.obraz(d, 600, 900);
		Pomoc.zaznacz(d.paneldiagram, "kołowy");
		try {
			BufferedImage kolowy = Pomoc.obraz(d, 600, 900);
			assertTrue(rozne(prostokatny, kolowy));
			assertTrue(Pomoc.napis(kolowy, f, "czas letni", 370, 90));
			assertTrue(Pomoc.napis(kolowy, f, "wschód Słońca: 4:25", 370, 150));
		} finally {
			// Switches back so the other tests, sharing the applet, again see the rectangular
			// diagram.
			Pomoc.zaznacz(d.paneldiagram, "prostokątny");
		}
	}

	@Test
	void ksiezycFazyIWidocznosc() throws Exception {
		Dane d = Pomoc.dane();
		// phase times at :59.5 and later: the rounded minutes carry into the hour
		Pomoc.ustaw(3, 8, 2020, 12, 0, "Piotrków Trybunalski");
		BufferedImage pelnia = Pomoc.obraz(d, 600, 900);
		// Font, text and position must all match pixel for pixel.
		assertTrue(Pomoc.napis(pelnia, f, "pełnia: 3.08.2020  16:00(UT)", 49, 490));
		// moon_g.jpg from the document base, nearly all lit
		assertEquals(0xb4, pelnia.getRGB(426, 481) & 0xff, 4);
		Pomoc.ustaw(20, 4, 2018, 12, 0, "Piotrków Trybunalski");
		assertTrue(Pomoc.napis(Pomoc.obraz(d, 600, 900), f, "nów: 16.04.2018  2:00(UT)", 49, 450));
		Pomoc.ustaw(6, 2, 2025, 12, 0, "Piotrków Trybunalski");
		assertTrue(Pomoc.napis(Pomoc.obraz(d, 600, 900), f, "I kwadra: 5.02.2025  8:00(UT)", 49, 470));
		Pomoc.ustaw(22, 12, 2016, 12, 0, "Piotrków Trybunalski");
		assertTrue(Pomoc.napis(Pomoc.obraz(d, 600, 900), f, "III kwadra: 21.12.2016  2:00(UT)", 49, 510));

		// rises, transits and sets after midnight: the set time wraps into 0..24 h
		Pomoc.ustaw(13, 4, 2024, 12, 0, "Piotrków Trybunalski");
		BufferedImage obraz = Pomoc.obraz(d, 600, 900);
		assertTrue(Pomoc.napis(obraz, f, "wschód: 8:02", 100, 560));
		assertTrue(Pomoc.napis(obraz, f, "górowanie: 16:58", 300, 560));
		assertTrue(Pomoc.napis(obraz, f, "zachód: 1:54", 100, 580));
		// Something white must be drawn in the band at x 300..560, y 565..585.
		assertTrue(Pomoc.cosNarysowano(obraz, 300, 565, 560, 585));
	}

	@Test
	void planetaWschodGorowanieZachod() throws Exception {
		Dane d = Pomoc.dane();
		Pomoc.zaznacz(d.panel2, "Wenus");
		try {
			Pomoc.ustaw(15, 5, 2023, 12, 0, "Piotrków Trybunalski");
			BufferedImage obraz = Pomoc.obraz(d, 600, 900);
			// The planet's name is drawn as a title in the larger 25 pt font.
			assertTrue(Pomoc.napis(obraz, tytul, "Wenus", 250, 800));
			// sets after midnight: wrapped as for Mars to Neptun
			assertTrue(Pomoc.napis(obraz, f, "zachód: 0:21", 100, 860));
		} finally {
			// Restores the default planet for the other tests on the shared applet.
			Pomoc.zaznacz(d.panel2, "Merkury");
		}
	}
}

/*
 * Tests each window that the applet's buttons open, by calling the button handler on the event
 * thread with a null event. Each test checks that the window is visible and carries the applet's
 * danaD. Where a window has a time step, the tests step it forward and back across minute, hour,
 * day and month boundaries. The star-map test also checks how the replies from Pomoc's local
 * server are parsed, which malformed lines are dropped, and that an unreachable server leaves
 * empty lists.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.net.ServerSocket;
import org.junit.jupiter.api.Test;

/** Jobs 5 to 12: the applet's own button handlers open its windows with the chosen moment. */
class OknaTest {

	/**
	 * Packs the five values into one double array so assertArrayEquals compares them all at once;
	 * int fields are widened.
	 */
	static double[] kalendarz(int rok, int miesiac, int dzien, double godz, double min) {
		return new double[] {rok, miesiac, dzien, godz, min};
	}

	@Test
	void mapyZDanymiSerweraIKrokiemCzasu() throws Exception {
		Dane d = Pomoc.dane();
		// From 23:59 on the month's last day, one minute forward gives 0:00 on day 1 of the next
		// month, and 15 minutes back returns to 23:45.
		Pomoc.ustaw(31, 1, 2010, 23, 59, "Piotrków Trybunalski");
		Pomoc.naEDT(() -> d.NacisnieciePrzyciskuMapy(null));
		Mapy m = d.mapy_okno;
		assertTrue(m.isVisible());
		assertEquals(d.danaD, m.danaD);
		// loaded at start with n = 9; lines that don't parse are skipped
		assertEquals(4, m.gwiazdy.size());
		// The server's order is kept, so Syriusz, the first line, comes first.
		assertEquals("Syriusz", m.gwiazdy.get(0).typnazwa);
		assertEquals(-1.46, m.gwiazdy.get(0).jasnosc);
		// The single LINIE line holds three "ra dec" pairs separated by commas, so it gives one
		// group of three points.
		assertEquals(1, m.kons.punkty.size());
		assertEquals(3, m.kons.punkty.get(0).punkty.size());
		assertEquals("Ori", m.kons.nazwy.get(0).nazwa);
		// The second name line has "x" where a number should be, so only Orion is kept.
		assertEquals(1, m.konstelacje.size());
		assertEquals("Orion", m.konstelacje.get(0).nazwa);
		// Two of the three lines parse; "zła linia" does not.
		assertEquals(2, m.mes.size());
		assertEquals("M31", m.mes.get(0).oznaczenie);

		m.czaskrok.select("1 minuta");
		Pomoc.naEDT(() -> m.NacisnieciePrzyciskuczasp(null));
		assertArrayEquals(kalendarz(2010, 2, 1, 0, 0), kalendarz(m.rok, m.miesiac, m.dzien, m.godz, m.min));
		m.czaskrok.select("15 minut");
		Pomoc.naEDT(() -> m.NacisnieciePrzyciskuczasm(null));
		assertArrayEquals(kalendarz(2010, 1, 31, 23, 45), kalendarz(m.rok, m.miesiac, m.dzien, m.godz, m.min));

		Pomoc.wybierz(m.jasnosc, "3 mag");
		// With a limit of 3 the server returns magnitudes -1.46, 0.5 and 1.97, while 5.5 is left
		// out, so three stars remain.
		assertEquals(3, m.gwiazdy.size());

		// with no server the lists are empty and nothing throws
		String port = System.getProperty("http.proxyPort");
		// Binding port 0 reserves a free port, and closing the socket leaves nothing listening
		// there, so the proxy connection is refused.
		try (ServerSocket wolny = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(wolny.getLocalPort()));
		}
		try {
			Pomoc.wybierz(m.jasnosc, "6 mag");
			assertTrue(m.gwiazdy.isEmpty());
		} finally {
			// Restores the proxy port so later tests reach the local server again.
			System.setProperty("http.proxyPort", port);
		}
	}

	@Test
	void sferaZGwiazdamiDaneIKrokiemCzasu() throws Exception {
		Dane d = Pomoc.dane();
		Pomoc.ustaw(31, 1, 2010, 23, 59, "Piotrków Trybunalski");
		Pomoc.naEDT(() -> d.NacisnieciePrzycisku3(null));
		Okienko2 o = d.nowe_okno2;
		assertTrue(o.isVisible());
		assertEquals(d.danaD, o.danaD);
		// Atria, Algieba, Mirach, Gienah and Delta Centauri in their constellations
		assertEquals(16.81, o.recGwiazdy[41]);
		assertEquals(10.33, o.recGwiazdy[49]);
		assertEquals(35.62, o.decGwiazdy[55]);
		assertEquals(12.26, o.recGwiazdy[90]);
		assertEquals(12.14, o.recGwiazdy[98]);

		o.czaskrok.select("1 minuta");
		Pomoc.naEDT(() -> o.NacisnieciePrzyciskuczasp(null));
		assertArrayEquals(kalendarz(2010, 2, 1, 0, 0), kalendarz(o.rok, o.miesiac, o.dzien, o.godz, o.min));
		o.czaskrok.select("15 minut");
		Pomoc.naEDT(() -> o.NacisnieciePrzyciskuczasm(null));
		assertArrayEquals(kalendarz(2010, 1, 31, 23, 45), kalendarz(o.rok, o.miesiac, o.dzien, o.godz, o.min));
	}

	@Test
	void mapka1() throws Exception {
		Dane d = Pomoc.dane();
		Pomoc.ustaw(21, 6, 2024, 12, 0, "Piotrków Trybunalski");
		Pomoc.naEDT(() -> d.NacisnieciePrzycisku(null));
		Okienko o = d.nowe_okno;
		assertTrue(o.isVisible());
		// znakPrzycisk records which button opened the shared window: 1 here and 2 in mapka2.
		assertEquals(1, o.znakPrzycisk);
		// the Sun at 6 h, +23.4°: 500 px right and 168 px up of the chart's centre (1100, 275)
		assertTrue(Pomoc.biały(Pomoc.obraz(o, 1220, 600), 610, 117));
		o.czasKrok.select("7 dni");
		Pomoc.naEDT(() -> o.NacisnieciePrzyciskuCzasP(null));
		// Seven days forward from day 21 gives day 28 of the same month.
		assertArrayEquals(new int[] {2024, 6, 28}, new int[] {o.rok, o.miesiac, o.dzien});
	}

	@Test
	void mapka2() throws Exception {
		Dane d = Pomoc.dane();
		Pomoc.ustaw(21, 12, 2024, 12, 0, "Piotrków Trybunalski");
		Pomoc.naEDT(() -> d.NacisnieciePrzycisku2(null));
		Okienko o = d.nowe_okno;
		assertTrue(o.isVisible());
		assertEquals(2, o.znakPrzycisk);
		// the Sun at 18 h, -23.4°: centre 2100 less 1500 px, 168 px below 275
		assertTrue(Pomoc.biały(Pomoc.obraz(o, 1220, 600), 610, 453));
	}

	@Test
	void orbityPlanetDlaWybranejDaty() throws Exception {
		Dane d = Pomoc.dane();
		Pomoc.ustaw(1, 1, 2000, 12, 0, "Piotrków Trybunalski");
		Pomoc.naEDT(() -> d.NacisnieciePrzyciskuPlanety(null));
		assertTrue(d.planety_okno.isVisible());
		// The orbit board inside the window gets the same Julian date as the applet.
		assertEquals(d.danaD, d.planety_okno.planszaplanety.danaD);
	}

	@Test
	void ksiezyceJowiszaLatem() throws Exception {
		Dane d = Pomoc.dane();
		Pomoc.ustaw(21, 6, 2024, 12, 0, "Piotrków Trybunalski");
		Pomoc.naEDT(() -> d.NacisnieciePrzycisku5(null));
		OkienkoJowisz o = d.jowisz_okno;
		assertTrue(o.isVisible());
		// in summer the clock is two hours ahead of UT, on every paint
		for (int raz = 0; raz < 2; raz++) {
			BufferedImage obraz = Pomoc.obraz(o, 500, 400);
			for (int i = 1; i <= 4; i++) {
				// Moon offsets are scaled by 8 px per unit around the centre (250, 190), computed
				// for danaD minus 2 h.
				int x = (int) (8.0 * Funkcje.ksiezycejowisza(d.danaD - 2 / 24.0, i, 1));
				int y = (int) (8.0 * Funkcje.ksiezycejowisza(d.danaD - 2 / 24.0, i, 2));
				assertTrue(Pomoc.biały(obraz, 250 + x, 190 + y), "księżyc " + i);
			}
		}
		o.czasKrok.select("30 minut");
		Pomoc.naEDT(() -> o.NacisnieciePrzyciskuCzasP(null));
		// the window shows whole minutes
		assertArrayEquals(kalendarz(2024, 6, 21, 12, 30), kalendarz(o.rok, o.miesiac, o.dzien, o.godz, (int) o.min));
		o.czasKrok.select("1 godzina");
		Pomoc.naEDT(() -> o.NacisnieciePrzyciskuCzasM(null));
		// One hour back from 12:30 gives 11:30.
		assertArrayEquals(kalendarz(2024, 6, 21, 11, 30), kalendarz(o.rok, o.miesiac, o.dzien, o.godz, (int) o.min));
	}

	@Test
	void tabelaDlaWybranejChwili() throws Exception {
		Dane d = Pomoc.dane();
		Font napisy = new Font("Helvetica", Font.BOLD, 14);
		Pomoc.ustaw(21, 12, 2024, 12, 5, "Piotrków Trybunalski");
		Pomoc.naEDT(() -> d.NacisnieciePrzycisku4(null));
		Okienko3 t = d.tabela_okno;
		assertTrue(t.isVisible());
		BufferedImage obraz = Pomoc.obraz(t, 700, 380);
		// The minute 5 appears zero-padded as "12:05".
		assertTrue(Pomoc.napis(obraz, new Font("Helvetica", Font.BOLD, 20), "21 grudzień 2024   12:05", 30, 60));
		// The Sun's declination cell is in the first data row, at y = 130, in the column at x =
		// 280.
		assertTrue(Pomoc.napis(obraz, napisy, "-23°26'", 280, 130));
		String[] ciala = {"Słońce", "Księżyc", "Merkury", "Wenus", "Mars", "Jowisz", "Saturn", "Uran", "Neptun"};
		for (int i = 0; i < ciala.length; i++) {
			assertTrue(Pomoc.napis(obraz, napisy, ciala[i], 30, 130 + 25 * i), ciala[i]);
			// Each row must have something drawn in its value columns, in a band around its
			// baseline at 130 + 25 i.
			assertTrue(Pomoc.cosNarysowano(obraz, 150, 118 + 25 * i, 680, 133 + 25 * i), ciala[i]);
		}

		Pomoc.ustaw(21, 6, 2024, 12, 0, "Piotrków Trybunalski");
		// Pressing the button again refills the same window t, so decSun now holds the new
		// moment's value.
		Pomoc.naEDT(() -> d.NacisnieciePrzycisku4(null));
		assertEquals(23.4, t.decSun, 0.1);
	}

	@Test
	void widocznoscPlanetNeptunToNieUran() throws Exception {
		Dane d = Pomoc.dane();
		Pomoc.ustaw(1, 1, 2024, 12, 0, "Piotrków Trybunalski");
		Pomoc.naEDT(() -> d.NacisnieciePrzyciskuWidocznoscPlanet(null));
		OkienkoWidocznoscPlanet o = d.okienkowidocznoscplanet;
		assertTrue(o.isVisible());
		// The board takes its year from the year chosen in the applet.
		assertEquals(2024, o.planszawidocznoscplanet.rok);
		// Every checkbox is cleared first, so each image shows only the one curve that is ticked.
		for (Component c : o.panel.getComponents())
			if (c instanceof Checkbox) ((Checkbox) c).setState(false);
		o.cbGorowanieNeptuna.setState(true);
		BufferedImage neptun = Pomoc.obraz(o.planszawidocznoscplanet, 650, 752);
		o.cbGorowanieNeptuna.setState(false);
		o.cbGorowanieUrana.setState(true);
		BufferedImage uran = Pomoc.obraz(o.planszawidocznoscplanet, 650, 752);
		// The two images must differ, so the Neptun checkbox draws something other than the Uran
		// one.
		assertFalse(java.util.Arrays.equals(neptun.getRGB(0, 0, 650, 752, null, 0, 650), uran.getRGB(0, 0, 650, 752, null, 0, 650)));
	}
}

import com.sun.net.httpserver.HttpServer;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program once, as a user does (Uruchom), with the data server answered by a small
 * HTTP server reached through the JVM's proxy setting, and drives it on the event thread.
 */
class Pomoc {
	static Dane dane;
	static HttpServer serwer;

	static synchronized Dane dane() throws Exception {
		// One applet per JVM, shared by every test; synchronized so two first calls cannot start
		// two.
		if (dane != null) return dane;
		// Port 0 lets the system choose a free port.
		serwer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serwer.createContext("/", wymiana -> {
			String sciezka = wymiana.getRequestURI().getPath();
			String zapytanie = wymiana.getRequestURI().getQuery();
			List<String> linie = new ArrayList<>();
			if (sciezka.equals("/gwiazdy.php")) {
				// The query is "n=<magnitude>"; substring(2) drops "n=", and only stars no fainter
				// than n are sent.
				double n = Double.parseDouble(zapytanie.substring(2));
				for (String g : new String[] {"6.75&-16.72&-1.46&Syriusz", "5.92&7.41&0.5&Betelgeza", "2.53&89.26&1.97&Polarna", "4.6&16.5&5.5&HIP 1"})
					if (Double.parseDouble(g.split("&")[2]) <= n) linie.add(g);
				// Every star answer ends with a line that does not parse, to check it is skipped.
				linie.add("zła&linia");
			}
			if (sciezka.equals("/konstelacje.php"))
				linie = List.of("LINIE", "5.92 7.41,5.24 -8.2,5.6 -1.2", "NAZWY", "Ori 5.5 3", "zła");
			if (sciezka.equals("/konstelacje_nazwa.php"))
				linie = List.of("5.5&3&Orion&Ori", "12&x&zła&z");
			if (sciezka.equals("/mes.php"))
				linie = List.of("0.712 41.27 M31", "5.575 22.01 M1", "zła linia");
			// The last line also ends in a newline.
			byte[] odpowiedz = (String.join("\n", linie) + "\n").getBytes(StandardCharsets.UTF_8);
			// The length counts UTF-8 bytes, not characters.
			wymiana.sendResponseHeaders(200, odpowiedz.length);
			wymiana.getResponseBody().write(odpowiedz);
			wymiana.close();
		});
		serwer.start();
		// Set before the applet starts, because it fetches its data at start; every plain http
		// request then reaches this server, whatever host it names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(serwer.getAddress().getPort()));

		dane = Uruchom.uruchom();
		// moon_g.jpg loads in the background and then redraws the panel once; wait for it.
		Image art = dane.getImage(dane.getDocumentBase(), "moon_g.jpg");
		MediaTracker sledzenie = new MediaTracker(dane);
		sledzenie.addImage(art, 0);
		sledzenie.waitForAll();
		// The image is loaded by now, but the repaint it triggers may still be queued; the pause
		// and the empty task on the event thread let it finish before any test paints.
		Thread.sleep(500);
		naEDT(() -> { });
		return dane;
	}

	interface Akcja {
		void wykonaj() throws Exception;
	}

	static void naEDT(Akcja akcja) throws Exception {
		// The lambda cannot assign a local, so the array carries the exception out and it is
		// rethrown on the test thread.
		Exception[] blad = new Exception[1];
		EventQueue.invokeAndWait(() -> {
			try {
				akcja.wykonaj();
			} catch (Exception e) {
				blad[0] = e;
			}
		});
		if (blad[0] != null) throw blad[0];
	}

	/** Chooses the date, time and city in the applet's own Choices, then its action handler. */
	static void ustaw(int dzien, int miesiac, int rok, int godz, int min, String miasto) throws Exception {
		Dane d = dane();
		naEDT(() -> {
			// Selected by index: day and month lists start at 1, hour and minute lists at 0.
			d.dzien.select(dzien - 1);
			d.miesiac.select(miesiac - 1);
			d.rok.select(String.valueOf(rok));
			d.godzinaP.select(godz);
			d.minutyP.select(min);
			d.miasto.select(miasto);
			// select() fires no event, so the applet's handler is called directly.
			d.action(null, null);
		});
	}

	/** Ticks the applet's checkbox with this label, then its action handler. */
	static void zaznacz(Container panel, String etykieta) throws Exception {
		naEDT(() -> {
			for (Component c : panel.getComponents())
				if (((Checkbox) c).getLabel().equals(etykieta))
					((Checkbox) c).getCheckboxGroup().setSelectedCheckbox((Checkbox) c);
			dane.action(null, null);
		});
	}

	/** Selects an item of a window's Choice as a user does, so its listener runs. */
	static void wybierz(Choice lista, String pozycja) throws Exception {
		naEDT(() -> {
			lista.select(pozycja);
			// select() alone fires no ItemEvent, so the event is sent by hand to run the listener.
			lista.dispatchEvent(new ItemEvent(lista, ItemEvent.ITEM_STATE_CHANGED, pozycja, ItemEvent.SELECTED));
		});
	}

	static BufferedImage obraz(Component c, int szerokosc, int wysokosc) throws Exception {
		BufferedImage obraz = new BufferedImage(szerokosc, wysokosc, BufferedImage.TYPE_INT_RGB);
		naEDT(() -> {
			Graphics g = obraz.getGraphics();
			// Paints straight into an off-screen image; the size given must cover every pixel the
			// test reads.
			c.paint(g);
			g.dispose();
		});
		return obraz;
	}

	static boolean biały(BufferedImage obraz, int x, int y) {
		// Alpha is ignored and only exact white counts, so anti-aliased edges do not.
		return (obraz.getRGB(x, y) & 0xffffff) == 0xffffff;
	}

	/** True when exactly this text stands in white at (x, y) in the given font. */
	static boolean napis(BufferedImage obraz, Font font, String tekst, int x, int y) {
		// The expected text is drawn on black and compared only inside its own box, width by
		// ascent plus descent; an extra white pixel inside fails, anything outside is ignored.
		BufferedImage wzor = new BufferedImage(obraz.getWidth(), obraz.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = wzor.getGraphics();
		g.setFont(font);
		g.setColor(java.awt.Color.white);
		g.drawString(tekst, x, y);
		FontMetrics miara = g.getFontMetrics();
		g.dispose();
		for (int i = x; i < x + miara.stringWidth(tekst); i++)
			for (int j = y - miara.getAscent(); j < y + miara.getDescent(); j++)
				if (biały(wzor, i, j) != biały(obraz, i, j)) return false;
		return true;
	}

	/** True when anything white is drawn in the rectangle. */
	static boolean cosNarysowano(BufferedImage obraz, int x0, int y0, int x1, int y1) {
		// x1 and y1 are exclusive.
		for (int i = x0; i < x1; i++)
			for (int j = y0; j < y1; j++)
				if (biały(obraz, i, j)) return true;
		return false;
	}
}

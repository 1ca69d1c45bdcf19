/*
 * Plays the part of an applet host for Dane. It creates the applet, gives it this object as both
 * stub and context, puts it in a 600 × 900 frame, and then calls init, shows the frame and calls
 * start. The document base and the code base are both the folder that holds m1.jpg next to this
 * class, so Dane's image lookups resolve there. Apart from getImage, which uses the default
 * Toolkit, the context methods do nothing or return null or empty values.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Robi to, co przeglądarka apletów: okno 600 × 900 z jednym apletem Dane. Obrazki strony (m1.jpg,
 * m2.jpg, moon_g.jpg) leżą w folderze, z którego wczytano tę klasę.
 */
public class Uruchom implements AppletStub, AppletContext {

	/**
	 * Assigned once in uruchom, before the stub is attached; both base URLs return it.
	 */
	URL dokument;

	public static void main(String[] args) {
		uruchom();
	}

	// init, pokazanie okna, start - w tej kolejności co przeglądarka
	static Dane uruchom() {
		Uruchom host = new Uruchom();
		try {
			// Resolving "." against the URL of m1.jpg gives the folder that contains it. If the
			// resource is missing, getResource gives null, new URL(null, ".") throws
			// MalformedURLException for having no protocol, and that exception is rethrown
			// unchecked.
			host.dokument = new URL(Uruchom.class.getResource("m1.jpg"), ".");
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}

		Dane dane = new Dane();
		// The stub has to be in place before init, so that getDocumentBase and getImage work
		// inside init.
		dane.setStub(host);
		dane.setPreferredSize(new Dimension(600, 900));

		Frame okno = new Frame("Dane");
		okno.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window ends the whole JVM.
				System.exit(0);
			}
		});
		okno.add(dane);
		dane.init();
		// pack comes after init, so the components that init adds are counted in the layout.
		okno.pack();
		okno.setVisible(true);
		dane.start();
		// Returned so that callers, such as the tests, drive this same running instance.
		return dane;
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return dokument; }
	public URL getCodeBase() { return dokument; }
	/**
	 * Every parameter lookup sees null.
	 */
	public String getParameter(String name) { return null; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public AudioClip getAudioClip(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	public void showDocument(URL url) { }
	public void showDocument(URL url, String target) { }
	public void showStatus(String status) { }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}

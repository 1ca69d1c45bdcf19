import java.awt.Checkbox;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Frame with the planet-visibility chart on the left and a column of display options plus year
 * buttons on the right; every control only changes state and asks the chart to repaint.
 */
public class OkienkoWidocznoscPlanet extends JFrame {
	
	/**
	 * Assigned once in the constructor; every listener below repaints through this reference.
	 */
	PlanszaWidocznoscPlanet planszawidocznoscplanet;
	
	/**
	 * The initial text is replaced at the end of the constructor with the current year, so it is
	 * never shown.
	 */
	JLabel pole = new JLabel("To jest napis!");
	
	/**
	 * This instance is discarded: the constructor reassigns panel twice, first for the checkbox
	 * column, then for the button row.
	 */
	JPanel panel = new JPanel();
	JPanel panel2 = new JPanel();


	public Checkbox cbWschodMerkurego;
	public Checkbox cbGorowanieMerkurego;
	public Checkbox cbZachodMerkurego;
	public Checkbox cbWschodWenus;
	public Checkbox cbGorowanieWenus;
	public Checkbox cbZachodWenus;
	public Checkbox cbWschodMarsa;
	public Checkbox cbGorowanieMarsa;
	public Checkbox cbZachodMarsa;
	public Checkbox cbWschodJowisza;
	public Checkbox cbGorowanieJowisza;
	public Checkbox cbZachodJowisza;
	public Checkbox cbWschodSaturna;
	public Checkbox cbGorowanieSaturna;
	public Checkbox cbZachodSaturna;
	public Checkbox cbWschodUrana;
	public Checkbox cbGorowanieUrana;
	public Checkbox cbZachodUrana;
	public Checkbox cbWschodNeptuna;
	public Checkbox cbGorowanieNeptuna;
	public Checkbox cbZachodNeptuna;
	public Checkbox cbZmianaCzasu;
	public Checkbox cbSiatkaGodzin;
	public Checkbox cbSiatkaMiesiecy;
	public Checkbox cbPolnocPrawdziwa;
	public Checkbox cbOpisPlanet;

	JButton przyciskrokplus;
	JButton przyciskrokminus;
	
	
	/**
	 * rok is the starting year shown and drawn; fi and lambda are passed unchanged to the chart.
	 */
	public OkienkoWidocznoscPlanet(int rok, double fi, double lambda) {
		super("Widoczność planet");
		setSize(970, 920);
		setLayout(null);

		// The chart receives this frame, so it can read the public checkboxes below while
		// painting; those fields are still null here, so the chart must not paint before the
		// constructor ends.
		planszawidocznoscplanet = new PlanszaWidocznoscPlanet(this);
		// Year and observer coordinates are written straight into the chart's fields before it is
		// added, so its first paint already uses them.
		planszawidocznoscplanet.rok = rok;
		planszawidocznoscplanet.fi = fi;
		planszawidocznoscplanet.lambda = lambda;
		// With the null layout set above, each component shows only after setBounds; a component
		// added without bounds has zero size and is never seen.
		planszawidocznoscplanet.setBounds(60, 20, 650, 752);
		add(planszawidocznoscplanet);
		
		///////////// PRAWA KOLUMNA /////////////////////////////////
				
		panel = new JPanel(new GridLayout(26,1)); // rzad, kolumna
		// Only the Mercury and Venus rise/set boxes start ticked, so a new window shows those four
		// curves and the hour and month grids.
		panel.add(cbWschodMerkurego = new Checkbox("Wchód Merkurego", true)); 
		cbWschodMerkurego.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});
		
		panel.add(cbGorowanieMerkurego = new Checkbox("Górowanie Merkurego", false)); 
		cbGorowanieMerkurego.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});

		panel.add(cbZachodMerkurego = new Checkbox("Zachód Merkurego", true)); 
		cbZachodMerkurego.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});

		panel.add(cbWschodWenus = new Checkbox("Wchód Wenus", true)); 
		cbWschodWenus.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});
		
		panel.add(cbGorowanieWenus = new Checkbox("Górowanie Wenus", false)); 
		cbGorowanieWenus.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});

		panel.add(cbZachodWenus = new Checkbox("Zachód Wenus", true)); 
		cbZachodWenus.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});

		panel.add(cbWschodMarsa = new Checkbox("Wchód Marsa", false)); 
		cbWschodMarsa.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});
		
		panel.add(cbGorowanieMarsa = new Checkbox("Górowanie Marsa", false)); 
		cbGorowanieMarsa.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});

		panel.add(cbZachodMarsa = new Checkbox("Zachód Marsa", false)); 
		cbZachodMarsa.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});

		panel.add(cbWschodJowisza = new Checkbox("Wchód Jowisza", false)); 
		cbWschodJowisza.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});
		
		panel.add(cbGorowanieJowisza = new Checkbox("Górowanie Jowisza", false)); 
		cbGorowanieJowisza.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});

		panel.add(cbZachodJowisza = new Checkbox("Zachód Jowisza", false)); 
		cbZachodJowisza.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});

		panel.add(cbWschodSaturna = new Checkbox("Wchód Saturna", false)); 
		cbWschodSaturna.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});
		
		panel.add(cbGorowanieSaturna = new Checkbox("Górowanie Saturna", false)); 
		cbGorowanieSaturna.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});
		
		panel.add(cbZachodSaturna = new Checkbox("Zachód Saturna", false)); 
		cbZachodSaturna.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});
		
		panel.add(cbWschodUrana = new Checkbox("Wchód Urana", false)); 
		cbWschodUrana.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});
		
		panel.add(cbGorowanieUrana = new Checkbox("Górowanie Urana", false)); 
		cbGorowanieUrana.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});
		
		panel.add(cbZachodUrana = new Checkbox("Zachód Urana", false)); 
		cbZachodUrana.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});

		panel.add(cbWschodNeptuna = new Checkbox("Wchód Neptuna", false)); 
		cbWschodNeptuna.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});
		
		panel.add(cbGorowanieNeptuna = new Checkbox("Górowanie Neptuna", false)); 
		cbGorowanieNeptuna.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // czz zmienila sie zawartosc <,przerysowac
			}
		});
		
		// Each listener only repaints; the chart reads the state of the box itself, so no value is
		// passed along.
		panel.add(cbZachodNeptuna = new Checkbox("Zachód Neptuna", false)); //W KONSTUKTORZE, PRAWY PARAMETR - CZY JEST KLIKNIETY
        cbZachodNeptuna.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent ie){
                planszawidocznoscplanet.repaint(); // za kazdym razem jak zmieniamy
            }
        });

		// Like the other options, this one changes nothing by itself; its effect lies wholly in
		// how the chart paints when the box is ticked.
		panel.add(cbZmianaCzasu = new Checkbox("Zmiana czasu na letni", false)); //W KONSTUKTORZE, PRAWY PARAMETR - CZY JEST KLIKNIETY
		cbZmianaCzasu.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // za kazdym razem jak zmieniamy
			}
		});

		panel.add(cbPolnocPrawdziwa = new Checkbox("Północ prawdziwa", false)); //W KONSTUKTORZE, PRAWY PARAMETR - CZY JEST KLIKNIETY
		cbPolnocPrawdziwa.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // przerysowac jak zmieniaja sie parametry
			}
		});
		
		
		panel.add(cbOpisPlanet = new Checkbox("Opis planet", false)); //W KONSTUKTORZE, PRAWY PARAMETR - CZY JEST KLIKNIETY
		cbOpisPlanet.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // przerysowac jak zmieniaja sie parametry
			}
		});
		
		panel.add(cbSiatkaGodzin = new Checkbox("Siatka godzin", true)); //W KONSTUKTORZE, PRAWY PARAMETR - CZY JEST KLIKNIETY
		cbSiatkaGodzin.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // przerysowac jak zmieniaja sie parametry
			}
		});
		
		panel.add(cbSiatkaMiesiecy = new Checkbox("Siatka miesiecy", true)); //W KONSTUKTORZE, PRAWY PARAMETR - CZY JEST KLIKNIETY
		cbSiatkaMiesiecy.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				planszawidocznoscplanet.repaint(); // przerysowac jak zmieniaja sie parametry
			}
		});
		
		// The 500 px height split over 26 rows gives each checkbox about 19 px.
		panel.setBounds(770, 50, 160, 500); // od lewej, od gory, szerokosc, wysokosc
		add(panel);
		
		/////////////////////// PRZYCISKI ///////////////////////
		panel = new JPanel(new GridLayout(1,2));
		panel.add(przyciskrokminus = new JButton("Rok-"));
		przyciskrokminus.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) {
				// The year has no lower or upper bound here; repeated clicks go on past any range
				// the chart may handle.
				planszawidocznoscplanet.rok--; // kliknelismy -
				// The label is updated before the repaint so text and chart show the same year.
				pole.setText("Rok = " + Integer.toString(planszawidocznoscplanet.rok)); // konwersja do Stringa
				planszawidocznoscplanet.repaint();
			} });
		panel.add(przyciskrokplus = new JButton("Rok+"));
		przyciskrokplus.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) {
				planszawidocznoscplanet.rok++; // kliknelismy +
				pole.setText("Rok = " + Integer.toString(planszawidocznoscplanet.rok)); // konwersja do Stringa
				planszawidocznoscplanet.repaint();
			} });

		panel.setBounds(770, 600, 160, 50); // od lewej, od gory, szerokosc, wysokosc
		add(panel);

		// The label sits at y=540, overlapping the bottom of the checkbox column (50+500=550) by
		// 10 px.
		pole.setBounds(810,540,160,50);
		add(pole);
		// Overwrites the placeholder text so the label matches rok from the start, the same format
		// the buttons use.
		pole.setText("Rok = "+Integer.toString(rok));
	}
}

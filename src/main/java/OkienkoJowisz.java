/*
 * Shows Jupiter's four moons as dots around a central disc in an AWT window, and lets the user
 * step the shown moment forwards or backwards. The moment is kept in danaD as a count of days. The
 * two button handlers shift it by the step chosen in czasKrok, translated by funkcjakrok. They
 * then split it through Funkcje into year, month, day, hour and minute fields and request a
 * repaint. paint reads danaD and those fields, places each moon, optionally labels it, and prints
 * the date.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class OkienkoJowisz extends Frame{
    String planeta;
    String miesiact;
    int x,y,x_kor,y_kor;
    int znakPrzycisk;
    /**
     * Current moment in days, changed by the button handlers and read by paint, which shifts it by
     * czaskorekta only while drawing the moons.
     */
    double danaD;
 Checkbox cbNazwy;
 
 int rok,dzien,miesiac;
 double godz,min;
 /**
  * An offset in hours, since paint divides it by 24 before applying it to danaD.
  */
 double czaskorekta;
Font rozmiar;
 Font rozmiar2;
 Panel panelCzas;
 Panel panelNazwy;
 Button przyciskCzasP,przyciskCzasM;
 Choice czasKrok;
     public OkienkoJowisz(){
       super("Księżyce Jowisza");
       setSize(500,400);
       addWindowListener(new WindowAdapter() { 
           // The frame is only hidden here, not disposed.
           public void windowClosing(WindowEvent e) { setVisible(false); } 
        }); 
       setLayout(new FlowLayout());
        panelCzas=new Panel(new GridLayout(1,3));
        panelNazwy=new Panel(new GridLayout(1,1));
        panelNazwy.add(cbNazwy=new Checkbox("Nazwy księżyców",false));
        cbNazwy.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent ie) {
          repaint();
                }});
    // The order of these items must match the indices in funkcjakrok, which turns the selected
    // index into a step in days.
    czasKrok=new   Choice(); 
     czasKrok.addItem("1 minuta");
     czasKrok.addItem("5 minut");
     czasKrok.addItem("15 minut");
     czasKrok.addItem("30 minut");
     czasKrok.addItem("1 godzina");
     czasKrok.addItem("6 godzin");
     czasKrok.addItem("12 godzin");
     czasKrok.addItem("1 dzień");
     czasKrok.addItem("7 dni");
     czasKrok.addItem("30 dni");
     czasKrok.addItem("183 dni"); 
     czasKrok.addItem("365 dni"); 
     panelCzas.add(czasKrok);  
     przyciskCzasP=new Button("czas +");
      przyciskCzasM=new Button("czas -"); 
      panelCzas.add(przyciskCzasM);
      panelCzas.add(przyciskCzasP); 
      
        add(panelCzas);
        add(panelNazwy);
        przyciskCzasP.addActionListener(new ActionListener(){
             public void actionPerformed(ActionEvent e){
               NacisnieciePrzyciskuCzasP(e);
            }    
        }
        ); 
         przyciskCzasM.addActionListener(new ActionListener(){
             public void actionPerformed(ActionEvent e){
               NacisnieciePrzyciskuCzasM(e);
            }    
        }
        );
   }
  /**
   * Moves the moment back by one step, then recomputes the date and time fields that paint prints.
   */
  void NacisnieciePrzyciskuCzasM(ActionEvent e){
   int yyyy,mm,ddc;
   double krok=funkcjakrok(czasKrok.getSelectedIndex()); 
   danaD=danaD-krok;
   // Adding half a minute before conversion makes the later truncation of minutes round to the
   // nearest minute.
   yyyy=Funkcje.jdYYYY(danaD+0.5/1440);
   mm=Funkcje.jdMM(danaD+0.5/1440);
   ddc=(int)Funkcje.jdDD(danaD+0.5/1440);
   double dzienpom=Funkcje.jdDD(danaD+0.5/1440); 
   miesiac=mm; rok=yyyy; dzien=ddc;
   dzien=(int)dzienpom;
   // The fractional day becomes hours and minutes: for a day value of 15.75, dzien is 15, godzpom
   // is 18.0, godz is 18 and min is 0.
   double godzpom=24.0*(dzienpom-dzien);   
   godz=(int)godzpom;
   min=60.0*(godzpom-godz);
   repaint();    
  }
/**
 * Same as the backward step, but adds the step to danaD.
 */
void NacisnieciePrzyciskuCzasP(ActionEvent e){
   int yyyy,mm,ddc;
    
   double krok=funkcjakrok(czasKrok.getSelectedIndex()); 
   danaD=danaD+krok;
   yyyy=Funkcje.jdYYYY(danaD+0.5/1440);
   mm=Funkcje.jdMM(danaD+0.5/1440);
   ddc=(int)Funkcje.jdDD(danaD+0.5/1440);
   double dzienpom=Funkcje.jdDD(danaD+0.5/1440); 
   miesiac=mm; rok=yyyy; dzien=ddc;
   dzien=(int)dzienpom;
   double godzpom=24.0*(dzienpom-dzien);   
   godz=(int)godzpom;
   min=60.0*(godzpom-godz);  
   repaint();   
  } 

  
     public void paint(Graphics g) { 
     int xs=250,ys=190;  
     rozmiar= new Font("Helvetica",Font.BOLD,14);
     rozmiar2= new Font("Helvetica",Font.BOLD,8);
     // The panels are moved below the drawing on every repaint, overriding where FlowLayout placed
     // them.
     panelCzas.setLocation(100,330);
     panelNazwy.setLocation(350,330);
     g.setColor(new Color(10,10,10));
     g.fillRect(0,0,1220,600); 
     g.setColor(new Color(255,255,255));  
     g.setFont(rozmiar); 
     // The correction applies only to the moon positions and is undone after the loop, so the
     // stored moment is left unchanged.
     danaD=danaD-czaskorekta/24.0;
     g.fillOval(xs-8,ys-8,16,16);  
      for(int i=1;i<=4;i++){ 
       	 
       	 // The offsets are scaled by 8 pixels per unit around the disc centre, and a positive y
       	 // offset lands below the centre.
       	 int x=(int)(8.0*Funkcje.ksiezycejowisza(danaD,i,1)); 
       	int y=(int)(8.0*Funkcje.ksiezycejowisza(danaD,i,2));
       	
       g.fillOval(x+xs-1,y+ys-1,3,3); 
       
        if(cbNazwy.getState()){//nazwy księzycow
           g.setFont(rozmiar2);
           // Each moon's marker line and label start at a different height, from 30 pixels above
           // centre for Io to 60 for Callisto, so labels for moons with close x positions don't
           // overlap.
           if(i==1){
            g.drawLine(xs+x,ys-5,xs+x,ys-25);
            g.drawString("Io",xs+x,ys-30); 
            } 
            if(i==2){
            g.drawLine(xs+x,ys-5,xs+x,ys-35);
            g.drawString("Europa",xs+x,ys-40); 
            }
            if(i==3){
            g.drawLine(xs+x,ys-5,xs+x,ys-45);
            g.drawString("Ganimedes",xs+x,ys-50); 
            }
            if(i==4){
            g.drawLine(xs+x,ys-5,xs+x,ys-55);
            g.drawString("Callisto",xs+x,ys-60); 
            } 
            
       } 
       
       }
       
        danaD=danaD+czaskorekta/24.0;
        
        rozmiar= new Font("Helvetica",Font.BOLD,20);
        g.setFont(rozmiar);
          if(miesiac==1) miesiact="styczeń";  
          if(miesiac==2) miesiact="luty";
          if(miesiac==3) miesiact="marzec";
          if(miesiac==4) miesiact="kwiecień";
          if(miesiac==5) miesiact="maj";
          if(miesiac==6) miesiact="czerwiec";
          if(miesiac==7) miesiact="lipiec";
          if(miesiac==8) miesiact="sierpień";
          if(miesiac==9) miesiact="wrzesień";
          if(miesiac==10) miesiact="październik";
          if(miesiac==11) miesiact="listopad";
          if(miesiac==12) miesiact="grudzień"; 
            
         int godzc=(int)godz,minc=(int)min;
          // Minutes below 10 get a leading zero, for example 9:05; hours are not padded.
          if(minc<10) g.drawString(dzien+" "+miesiact+" "+rok+"  "+godzc+":0"+minc,160,310);
          else g.drawString(dzien+" "+miesiact+" "+rok+"  "+godzc+":"+minc,160,310);
        
        g.drawString("krok:",41,349);  
     } 
   /**
    * Maps a czasKrok index to a step length in days. For example, index 0 gives 0.000694, about
    * 1/1440 of a day, or one minute, and index 5 gives 0.25, or six hours.
    */
   double funkcjakrok(int wejscie){
   // Any index outside 0 to 11 keeps this default of one day.
   double wyjscie=1.0;
   if(  wejscie==0) wyjscie=0.000694;
   if(  wejscie==1) wyjscie=0.003472;
   if(  wejscie==2) wyjscie=0.010417;
   if(  wejscie==3) wyjscie=0.020833;
   if(  wejscie==4) wyjscie=0.041667;
   if(  wejscie==5) wyjscie=0.250000;
   if(  wejscie==6) wyjscie=0.500000;
   if(  wejscie==7) wyjscie=1.0;
   if(  wejscie==8) wyjscie=7.0;
   if(  wejscie==9) wyjscie=30.0;
   if(  wejscie==10) wyjscie=183.0;
   if(  wejscie==11) wyjscie=365.0;
   
   return wyjscie; 
   }
   }

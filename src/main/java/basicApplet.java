/*
 * Walks through a fixed sixteen-page example, pages 0 to 15, of building a resource-needs chart
 * for twelve activities and then levelling it. The applet holds one int, step, which its
 * non-static inner panel classes read directly. The next, previous and reload buttons change step
 * and ask the table, text and chart panels to repaint. Each panel then redraws its whole content
 * from step and language alone. language is set once in init from the applet parameter and picks
 * English or Russian labels and text. All placement is hard-coded pixels under a null layout, and
 * the chart uses 43 pixels per time unit and 10 pixels per resource unit.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;

/**
 * The applet host calls init after construction. The constructor only zeroes step; every component
 * is sized, styled and added in init.
 */
public class basicApplet 
extends JApplet 
{
/**
 * The panels are built in field initializers, before the constructor body runs. As non-static
 * inner classes they are bound to this applet instance, which is how their paint code reads step
 * and language.
 */
Panel_table tablepanel= new Panel_table();
Panel_text textpanel= new Panel_text();
Panel_chart chartpanel=new Panel_chart();
Panel_paint3 drawpanel3=new Panel_paint3();
Color color1=new Color(100,100,200);
Color color2=new Color(100,200,100);

JButton   button_next=new JButton("==>");
JButton   button_previous=new JButton("<==");
JButton   button_reload=new JButton("");
JLabel    label_title=new JLabel();
JLabel    label_o1=new JLabel();
JLabel    label_o2=new JLabel();
JLabel    label_o3=new JLabel();
JLabel    label_o4=new JLabel();
/**
 * Current page number. The button handlers keep it within 0..15, and every panel's paint method
 * switches on it. A page with no matching case paints only that panel's fixed parts.
 */
int step;
/**
 * 0 selects English text and 1 Russian. init sets 1 for any parameter value other than en, and
 * leaves the int default 0 when reading the parameter throws.
 */
int language;
JTextPane v = new JTextPane();

  ButtonGroup btnGr = new ButtonGroup();
  JRadioButton rbtn1=new JRadioButton(),rbtn2=new JRadioButton(),rbtn3=new JRadioButton();
private   int [] dx=new int[20];
private   int [] dy=new int[20];
private   int [][] line=new  int[100][2];
// k==1: filled arrow head, otherwise two lines
void draw_arrow(Graphics g,int k,double pp,
				double x,double y, double nx,double ny) {
	// Slope of the segment from (x,y) to (nx,ny). Inside this method, the local dx and dy declared
	// next hide the array fields of the same names.
	double tan=0;
    double dx=nx-x;
	double dy=ny-y;
    double x1=0,y1=0,x2=0,y2=0;

	// A vertical segment has no finite slope, so a huge slope of opposite sign is used instead.
	// atan then gives about -pi/2 when dy >= 0 (screen y grows downward) and +pi/2 otherwise, and
	// the dx <= 0 flip below turns that into the true direction.
	if(dx!=0) tan=dy/dx;
		else  if(dy>=0) tan=-1e300;
		      else tan=1e300;
    int dl=10; // dl - arrow head length
	double px=0,py=0;
	// px, py is a vector of length pp along the segment's line. atan only returns angles in
	// (-pi/2, pi/2), so at this point the vector never points toward smaller x.
	px=pp*Math.cos(Math.atan(tan));py=pp*Math.sin(Math.atan(tan));
	// For segments heading left or straight up or down, the vector is reversed so that it points
	// from (x,y) toward (nx,ny).
	if(dx<=0) {px=-px;py=-py;}
	// Both ends are pulled in by pp along the segment, leaving a gap at each end. Example: from
	// (0,0) to (30,40) with pp=5 gives atan(4/3), px=3 and py=4, so the line runs from (3,4) to
	// (27,36).
	x+=px;y+=py;nx-=px;ny-=py;
	// All the geometry stays in doubles and is truncated to int only at the drawing calls.
	g.drawLine((int)x,(int)y,(int)nx,(int)ny);
	 // Each head wing leans pi/8, 22.5 degrees, off the reversed direction of the segment.
	 double ugol=Math.PI/8;
 	 // Wing ends are offsets of length dl from the tip, at the segment's angle plus pi plus or
 	 // minus ugol, flipped like px, py for leftward segments. For the (3,4) to (27,36) line:
 	 // x1≈-2.5, y1≈-9.7 and x2≈-8.6, y2≈-5.1, so the wings end near (24.5,26.3) and (18.4,30.9).
 	 x1=dl*Math.cos(Math.PI+ugol+Math.atan(tan)); y1=dl*Math.sin(Math.PI+ugol+Math.atan(tan));
	 if(dx<=0) {x1=-x1;y1=-y1;}
     x2=dl*Math.cos(Math.PI-ugol+Math.atan(tan)); y2=dl*Math.sin(Math.PI-ugol+Math.atan(tan));
     if(dx<=0) {x2=-x2;y2=-y2;}
	switch(k){
	case 1: Polygon p=new Polygon();
	           p.addPoint((int)nx,(int)ny);p.addPoint((int)(nx+x1),(int)(ny+y1));p.addPoint((int)(nx+x2),(int)(ny+y2));
	         g.fillPolygon(p);    break;
	default:  g.drawLine((int)nx,(int)ny,(int)(nx+x1),(int)(ny+y1));
			       g.drawLine((int)nx,(int)ny,(int)(nx+x2),(int)(ny+y2));
	}
	};

/**
 * Shorthand with k=0 and pp=0, giving an open two-line head and no gap at either end.
 */
void draw_arrow(Graphics g,double x,double y, double nx,double ny) {draw_arrow( g,0,0,x,y,nx,ny);}
public basicApplet() {
step=0;
};
public void init() {

try {
 // getParameter returns null for a missing parameter, so equals then throws, and the empty catch
 // leaves language at 0, English. This must run before any of the text choices below that branch
 // on language.
 if(getParameter("language").equals("en")) language=0;else language=1;     
} catch( Exception e) {}
//-------------------------------------------------------------------------
	Container cont=getContentPane();
	// With no layout manager, each component below is positioned and sized only by its own
	// setBounds call.
	cont.setLayout(null);
	 
	chartpanel.setLayout(null);
    OptimizationBasic.setColor(cont);
	
	button_previous.setBounds(new Rectangle(50,443,100,23));
	button_previous.setFont(new Font("SanSerif",Font.BOLD,14));
	// Page 0 is the first page, so previous stays off until next has been clicked.
	button_previous.setEnabled(false);
    OptimizationBasic.setColor(button_previous);
	cont.add(button_previous);
 	// These handlers are mouse listeners, not action listeners, so only a mouse click moves
 	// between pages; keyboard activation of a button does not.
 	button_previous.addMouseListener( new  java.awt.event.MouseAdapter() {
	public void mouseClicked(MouseEvent e) {
		// The guard keeps step at 0 or above even if a click arrives while already on page 0.
		if(step>0) step--; else return;
		// Reaching page 0 switches previous off. next is switched back on because every step below
		// 15 has a page after it.
		if(step==0) button_previous.setEnabled(false);
		button_next.setEnabled(true);
		// Each panel repaints on its own from the new step. All three must be repainted, or one of
		// them would keep showing the old page.
		tablepanel.repaint();
		textpanel.repaint();
		chartpanel.repaint();
	};});

    button_next.setBounds(new Rectangle(310,443,100,23));
	button_next.setFont(new Font("SanSerif",Font.BOLD,14));
    OptimizationBasic.setColor(button_next);
	cont.add(button_next);
	// Stepping forward stops at 15, the last page handled by the paint switches. Raising that
	// limit needs matching new cases in Panel_text, Panel_chart and Panel_table.
	button_next.addMouseListener(  new  java.awt.event.MouseAdapter() {
	public void mouseClicked(MouseEvent e) {
		if(step<15) step++; else return;
		tablepanel.repaint();
		textpanel.repaint();
		chartpanel.repaint();
		// After any forward move both buttons are switched on, and then next is switched off on
		// page 15, the same limit checked above.
		button_next.setEnabled(true); 
		button_previous.setEnabled(true);
		if(step==15)    button_next.setEnabled(false);
	};   });
       button_reload.setBounds(new Rectangle(180,443,100,23));
 	button_reload.setFont(new Font("SanSerif",Font.BOLD,12));
 	// Depends on language having been set at the top of init.
 	if(language==0) button_reload.setText("Refresh"); else button_reload.setText("Обновить");
    OptimizationBasic.setColor(button_reload);
	cont.add(button_reload);
	button_reload.addMouseListener(  new  java.awt.event.MouseAdapter()  {
	public void mouseClicked(MouseEvent e) {
		// Jumps straight back to page 0 and redraws all three panels, ending in the same state as
		// pressing previous down to the start.
		step=0;   tablepanel.repaint();   textpanel.repaint();   chartpanel.repaint();
		button_next.setEnabled(true); 
		// previous ends up disabled, its state for page 0, because the next call overrides this
		// one.
		button_previous.setEnabled(true);
		button_previous.setEnabled(false);  
	};    });	
    // The panels stack vertically: table at y 30..125, chart at 145..345, text at 365..430, and
    // the button row at 443. Each panel's paint coordinates assume these sizes; for example, the
    // table draws its border at 480 by 95.
    tablepanel.setBounds(13, 30, 480,95);
    OptimizationBasic.setColor(tablepanel);	
	cont.add(tablepanel);
    textpanel.setBounds(new Rectangle(13,365,480,65));
    OptimizationBasic.setColor(textpanel);	
	cont.add(textpanel);
	chartpanel.setBounds(new Rectangle(13,145,480, 200));
    OptimizationBasic.setColor(chartpanel);	
	cont.add(chartpanel);
	label_title.setBounds(new Rectangle(5, 5, 480, 25));
	if(language==0) label_title.setText("Example of Resources Needs Graph Creations");else label_title.setText("Пример построения графика потребностей в ресурсах");
    OptimizationBasic.setColor(label_title,"title");
	
	cont.add(label_title);	
	label_o1.setBounds(new Rectangle(15, 40, 200, 20));
	label_o1.setText("задание");
    OptimizationBasic.setColor(label_o1,"show_info");
	cont.add(label_o1);

    v.setBackground(new Color(220,230,255));
	v.setForeground(new Color(0,0,60));
   	v.setFont(new Font("Dialog",Font.BOLD,12));
	cont.add(v);
	};
 /**
  * The two-argument form uses col 0, the darker outline.
  */
 private void paintPixel(Graphics g,int x,int y, String n){paintPixel(g,x,y,n,0);}
 /**
  * Draws a 20-pixel circle labelled A, with the string n as a smaller suffix at its lower right.
  * col 0 gives a navy outline and text, and any other value plain blue. The fill is drawn first so
  * that the outline and text sit on top of it.
  */
 private void paintPixel(Graphics g,int x,int y, String n,int col){
   g.setColor(new Color(247,247,255));
   g.fillOval(x,y,20,20);
   if(col==0) g.setColor(new Color(0,0,120)); else g.setColor(Color.blue) ;
   g.drawOval(x,y,20,20);
   g.setFont(new Font("SansSerif",Font.BOLD,14));
   // A is placed at (x+3,y+13) in 14-point type, and n at (x+12,y+16) in 10-point type, both
   // inside the 20-pixel circle.
   g.drawString("A",x+3,y+13);
   g.setFont(new Font("SansSerif",Font.BOLD,10));
   g.drawString(n,x+12,y+16);
 }
/**
 * Shades a band 28 pixels wide and 60 pixels tall for column n, with columns counted from 1
 * starting at x=64. Example: n=1 gives x=64, and n=3 gives 28*2+64=120.
 */
public void selection(Graphics g,int n){
      g.setColor(new Color(255,220,230)); 
	// Column 12 also gets a band 40 pixels wide at x=372, the same x as 28*(12-1)+64, so its
	// shading comes out wider than the others.
	if(n==12) g.fillRect(28*11+64,26,40,60);
	g.fillRect(28*(n-1)+64,26,28,60); 
};
//-------------------------------------------------------------------------------------
class Panel_paint3 
extends JPanel {
	/**
	 * Draws a short literal string at (12,12) on page 0 and nothing on any other page.
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
        switch(step) {
		case 0 : g.drawString("gdf",12,12);
		default :
	    }
	}
}
/**
 * A need of n units is drawn n*10 pixels high and a duration of d units d*43 pixels wide. For
 * example, activity 2, with need 4 and duration 3, is 40 by 129 pixels.
 */
class Panel_chart 
extends JPanel {
	/**
	 * Draws the axes and grid on every page, then the stacked activity rectangles for the current
	 * step. Each rectangle rests on the axis at y=180 or on the rectangle beneath it. Later cases
	 * repeat the shapes of earlier pages, so each page paints completely on its own.
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(Color.darkGray); 
		int q=43; // width of one time unit
		// The time axis at y=180 ends in a small open arrowhead at x=475, made by the next two
		// short lines.
		g.drawLine(20,180,475,180); // time axis
		g.drawLine(470,185,475,180);
		g.drawLine(470,175,475,180);
		g.setFont(new Font("SansSerif",Font.BOLD,12));
		g.drawString("t",467,195);
		// Eleven passes. Each draws a light-grey vertical line at one whole time unit, x=20+q*i,
		// that is 20, 63, ... 450. The same index also drives the resource ticks and the labels
		// below.
		for(int i=0;i<11;i++) {
		  g.setColor(Color.lightGray);g.drawLine(20+q*i,0,20+q*i,180);
		  g.setColor(Color.darkGray);
		  // Ticks every 20 pixels, from 0 to 120 pixels above the axis, which is every two
		  // resource units up to 12.
		  if(i<7) g.drawLine(17,180-i*20,20,180-i*20);
		  // Even i from 2 to 8 labels the height i*10 pixels, matching 10 pixels per resource
		  // unit. For example, 4 is drawn at y=144, beside the tick at 180-40.
		  if((i%2==0)&&(i>0)&&(i<10))g.drawString(""+i,10,180-i*10+4);
		  // 10 has two digits, so it starts further left, at x=3.
		  if((i%2==0)&&(i>=10))g.drawString(""+i,3,180-i*10+4);
		  // Time labels 0 to 9 sit under their grid lines; the grid line at t=10 has no label.
		  if(i<10) g.drawString(""+i,20+q*i,192);
		};
// Each page adds the activities its text describes and redraws the earlier ones under the
// //previous markers. The //n tags name the activity being drawn.
switch(step) {
case 1: g.setColor(new Color(200,200,250)); //1
		// Activity 1 has duration 2 and need 2, so it is 2*q=86 pixels wide and 20 pixels high,
		// resting on the axis.
		g.fillRect(20,160,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,175);
		// The dark-grey outline is drawn after the fill, so it frames the filled area.
		g.drawRect(20,160,2*q,20);
		break;
case 2: g.setColor(new Color(200,200,240)); //2
		// Activity 2 (duration 3, need 4) takes the bottom, 40 pixels high from y=140. Activity 1
		// is therefore redrawn on top of it at y=120, 40 pixels higher than on page 1.
		g.fillRect(20,140,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,120,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,135);
		g.drawString("2",77,165);
		g.drawRect(20,140,3*q,40);
		g.drawRect(20,120,2*q,20);
		break;
case 3: 
		g.setColor(new Color(200,200,230)); //3
		// Activity 3 (5 units long, need 2) goes at the bottom, which pushes activity 2 up to
		// y=120..160 and activity 1 up to y=100..120.
		g.fillRect(20,160,5*q,20);
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		break;
case 4: 
		g.setColor(new Color(200,200,220)); //5
		// Activities 5 and 4 start at t=2, x=20+2q. Activity 5 is 4 units long and 1 unit high, at
		// y=110..120 on top of activity 2. Activity 4 is 1 unit long with need 2, above it at
		// y=90..110.
		g.fillRect(20+2*q,110,4*q,10);
        g.setColor(new Color(200,200,210)); //4
		g.fillRect(20+2*q,90,q,20);
		g.setColor(Color.darkGray); 
		g.drawString("5",190,120);
		g.drawString("4",126,105);
		g.drawRect(20+2*q,110,4*q,10);
		g.drawRect(20+2*q,90,1*q,20);
		//previous
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,5*q,20);
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		break;
case 5: 
		g.setColor(new Color(150,150,230)); //6
		// Activity 6 spans t=3..5 with need 1. It sits at y=150..160 on top of activity 3, where
		// activity 2 has ended.
		g.fillRect(20+3*q,150,2*q,10);
		g.setColor(Color.darkGray); 
		g.drawString("6",190,160);
		g.drawRect(20+3*q,150,2*q,10);
		//previous
		g.setColor(new Color(200,200,220)); //5
		g.fillRect(20+2*q,110,4*q,10);
        g.setColor(new Color(200,200,210)); //4
		g.fillRect(20+2*q,90,q,20);
		g.setColor(Color.darkGray); 
		g.drawString("5",190,120);
		g.drawString("4",126,105);
		g.drawRect(20+2*q,110,4*q,10);
		g.drawRect(20+2*q,90,1*q,20);
		//previous
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,5*q,20);
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		break;
case 6: 
		g.setColor(new Color(140,140,230)); //8
		// Activities 8 and 7 start at t=5, where activity 3 ends. Activity 7 (4 units, need 3) is
		// on the axis at y=150..180, and activity 8 (3 units, need 2) is above it.
		g.fillRect(20+5*q,130,3*q,20);
		g.setColor(new Color(140,140,240)); //7
		g.fillRect(20+5*q,150,4*q,30);
		g.setColor(Color.darkGray); 
		g.drawString("8",300,145);
		g.drawString("7",320,170);
		g.drawRect(20+5*q,130,3*q,20);
		g.drawRect(20+5*q,150,4*q,30);
		//previous
		g.setColor(new Color(150,150,230)); //6
		g.fillRect(20+3*q,150,2*q,10);
		g.setColor(Color.darkGray); 
		g.drawString("6",190,160);
		g.drawRect(20+3*q,150,2*q,10);
		//previous
		g.setColor(new Color(200,200,220)); //5
		g.fillRect(20+2*q,110,4*q,10);
        g.setColor(new Color(200,200,210)); //4
		g.fillRect(20+2*q,90,q,20);
		g.setColor(Color.darkGray); 
		g.drawString("5",190,120);
		g.drawString("4",126,105);
		g.drawRect(20+2*q,110,4*q,10);
		g.drawRect(20+2*q,90,1*q,20);
		//previous
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,5*q,20);
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		break;
case 7:
		g.setColor(new Color(170,170,240)); //9
		// Activity 9 spans t=3..7 with need 2, at y=90..110, level with activity 4, which ends
		// where activity 9 starts.
		g.fillRect(20+3*q,90,4*q,20);
		g.setColor(Color.darkGray); 
		g.drawRect(20+3*q,90,4*q,20);
		g.drawString("9",20+5*q,105);
		//previous
		g.setColor(new Color(140,140,230)); //8
		g.fillRect(20+5*q,130,3*q,20);
		g.setColor(new Color(140,140,240)); //7
		g.fillRect(20+5*q,150,4*q,30);
		g.setColor(Color.darkGray); 
		g.drawString("8",300,145);
		g.drawString("7",320,170);
		g.drawRect(20+5*q,130,3*q,20);
		g.drawRect(20+5*q,150,4*q,30);
		//previous
		g.setColor(new Color(150,150,230)); //6
		g.fillRect(20+3*q,150,2*q,10);
		g.setColor(Color.darkGray); 
		g.drawString("6",190,160);
		g.drawRect(20+3*q,150,2*q,10);
		//previous
		g.setColor(new Color(200,200,220)); //5
		g.fillRect(20+2*q,110,4*q,10);
        g.setColor(new Color(200,200,210)); //4
		g.fillRect(20+2*q,90,q,20);
		g.setColor(Color.darkGray); 
		g.drawString("5",190,120);
		g.drawString("4",126,105);
		g.drawRect(20+2*q,110,4*q,10);
		g.drawRect(20+2*q,90,1*q,20);
		//previous
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,5*q,20);
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		break;
case 8:
		g.setColor(new Color(190,190,240)); //10
		// Activity 10 spans t=7..8 with need 3, at y=100..130, above activity 8.
		g.fillRect(20+7*q,100,1*q,30);
		g.setColor(Color.darkGray); 
		g.drawString("10",335,120);
	    g.drawRect(20+7*q,100,1*q,30);
	    //previous
		g.setColor(new Color(170,170,240)); //9
		g.fillRect(20+3*q,90,4*q,20);
		g.setColor(Color.darkGray); 
		g.drawRect(20+3*q,90,4*q,20);
		g.drawString("9",20+5*q,105);
		//previous
		g.setColor(new Color(140,140,230)); //8
		g.fillRect(20+5*q,130,3*q,20);
		g.setColor(new Color(140,140,240)); //7
		g.fillRect(20+5*q,150,4*q,30);
		g.setColor(Color.darkGray); 
		g.drawString("8",300,145);
		g.drawString("7",320,170);
		g.drawRect(20+5*q,130,3*q,20);
		g.drawRect(20+5*q,150,4*q,30);
		//previous
		g.setColor(new Color(150,150,230)); //6
		g.fillRect(20+3*q,150,2*q,10);
		g.setColor(Color.darkGray); 
		g.drawString("6",190,160);
		g.drawRect(20+3*q,150,2*q,10);
		//previous
		g.setColor(new Color(200,200,220)); //5
		g.fillRect(20+2*q,110,4*q,10);
        g.setColor(new Color(200,200,210)); //4
		g.fillRect(20+2*q,90,q,20);
		g.setColor(Color.darkGray); 
		g.drawString("5",190,120);
		g.drawString("4",126,105);
		g.drawRect(20+2*q,110,4*q,10);
		g.drawRect(20+2*q,90,1*q,20);
		//previous
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,5*q,20);
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		break;
case 9:
		g.setColor(new Color(190,190,220)); //11
		// Activity 11 spans t=5..7 with need 2, at y=70..90, on top of activity 9.
		g.fillRect(20+5*q,70,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("11",225+q,85);
	    g.drawRect(20+5*q,70,2*q,20);
		//previous
		g.setColor(new Color(190,190,240)); //10
		g.fillRect(20+7*q,100,1*q,30);
		g.setColor(Color.darkGray); 
		g.drawString("10",335,120);
	    g.drawRect(20+7*q,100,1*q,30);
	    //previous
		g.setColor(new Color(170,170,240)); //9
		g.fillRect(20+3*q,90,4*q,20);
		g.setColor(Color.darkGray); 
		g.drawRect(20+3*q,90,4*q,20);
		g.drawString("9",20+5*q,105);
		//previous
		g.setColor(new Color(140,140,230)); //8
		g.fillRect(20+5*q,130,3*q,20);
		g.setColor(new Color(140,140,240)); //7
		g.fillRect(20+5*q,150,4*q,30);
		g.setColor(Color.darkGray); 
		g.drawString("8",300,145);
		g.drawString("7",320,170);
		g.drawRect(20+5*q,130,3*q,20);
		g.drawRect(20+5*q,150,4*q,30);
		//previous
		g.setColor(new Color(150,150,230)); //6
		g.fillRect(20+3*q,150,2*q,10);
		g.setColor(Color.darkGray); 
		g.drawString("6",190,160);
		g.drawRect(20+3*q,150,2*q,10);
		//previous
		g.setColor(new Color(200,200,220)); //5
		g.fillRect(20+2*q,110,4*q,10);
        g.setColor(new Color(200,200,210)); //4
		g.fillRect(20+2*q,90,q,20);
		g.setColor(Color.darkGray); 
		g.drawString("5",190,120);
		g.drawString("4",126,105);
		g.drawRect(20+2*q,110,4*q,10);
		g.drawRect(20+2*q,90,1*q,20);
		//previous
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,5*q,20);
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		break;
	case 10:
		g.setColor(new Color(190,190,230)); //12
		// Activity 12 spans t=9..10 with need 4. It is 40 pixels high and rests on the axis after
		// activity 7 ends.
		g.fillRect(20+9*q,140,1*q,40);
		g.setColor(Color.darkGray); 
		g.drawString("12",20+9*q+15,165);
	    g.drawRect(20+9*q,140,1*q,40);
		//previous
		g.setColor(new Color(190,190,220)); //11
		g.fillRect(20+5*q,70,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("11",225+q,85);
	    g.drawRect(20+5*q,70,2*q,20);
		//previous
		g.setColor(new Color(190,190,240)); //10
		g.fillRect(20+7*q,100,1*q,30);
		g.setColor(Color.darkGray); 
		g.drawString("10",335,120);
	    g.drawRect(20+7*q,100,1*q,30);
	    //previous
		g.setColor(new Color(170,170,240)); //9
		g.fillRect(20+3*q,90,4*q,20);
		g.setColor(Color.darkGray); 
		g.drawRect(20+3*q,90,4*q,20);
		g.drawString("9",20+5*q,105);
		//previous
		g.setColor(new Color(140,140,230)); //8
		g.fillRect(20+5*q,130,3*q,20);
		g.setColor(new Color(140,140,240)); //7
		g.fillRect(20+5*q,150,4*q,30);
		g.setColor(Color.darkGray); 
		g.drawString("8",300,145);
		g.drawString("7",320,170);
		g.drawRect(20+5*q,130,3*q,20);
		g.drawRect(20+5*q,150,4*q,30);
		//previous
		g.setColor(new Color(150,150,230)); //6
		g.fillRect(20+3*q,150,2*q,10);
		g.setColor(Color.darkGray); 
		g.drawString("6",190,160);
		g.drawRect(20+3*q,150,2*q,10);
		//previous
		g.setColor(new Color(200,200,220)); //5
		g.fillRect(20+2*q,110,4*q,10);
        g.setColor(new Color(200,200,210)); //4
		g.fillRect(20+2*q,90,q,20);
		g.setColor(Color.darkGray); 
		g.drawString("5",190,120);
		g.drawString("4",126,105);
		g.drawRect(20+2*q,110,4*q,10);
		g.drawRect(20+2*q,90,1*q,20);
		//previous
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,5*q,20);
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		break;
case 11:
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,175,20);
		g.setColor(new Color(190,190,230)); //12
		g.fillRect(20+9*q,140,1*q,40);
		g.setColor(Color.darkGray); 
		g.drawString("12",20+9*q+15,165);
	    g.drawRect(20+9*q,140,1*q,40);
		//previous
		g.setColor(new Color(190,190,220)); //11
		g.fillRect(20+5*q,70,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("11",225+q,85);
	    g.drawRect(20+5*q,70,2*q,20);
		//previous
		g.setColor(new Color(190,190,240)); //10
		g.fillRect(20+7*q,100,1*q,30);
		g.setColor(Color.darkGray); 
		g.drawString("10",335,120);
	    g.drawRect(20+7*q,100,1*q,30);
	    //previous
		g.setColor(new Color(170,170,240)); //9
		g.fillRect(20+3*q,90,4*q,20);
		g.setColor(Color.darkGray); 
		g.drawRect(20+3*q,90,4*q,20);
		g.drawString("9",20+5*q,105);
		//previous
		g.setColor(new Color(140,140,230)); //8
		g.fillRect(20+5*q,130,3*q,20);
		g.setColor(new Color(140,140,240)); //7
		g.fillRect(20+5*q,150,4*q,30);
		g.setColor(Color.darkGray); 
		g.drawString("8",300,145);
		g.drawString("7",320,170);
		g.drawRect(20+5*q,130,3*q,20);
		g.drawRect(20+5*q,150,4*q,30);
		//previous
		g.setColor(new Color(150,150,230)); //6
		g.fillRect(20+3*q,150,2*q,10);
		g.setColor(Color.darkGray); 
		g.drawString("6",190,160);
		g.drawRect(20+3*q,150,2*q,10);
		//previous
		g.setColor(new Color(200,200,220)); //5
		g.fillRect(20+2*q,110,4*q,10);
        g.setColor(new Color(200,200,210)); //4
		g.fillRect(20+2*q,90,q,20);
		g.setColor(Color.darkGray); 
		g.drawString("5",190,120);
		g.drawString("4",126,105);
		g.drawRect(20+2*q,110,4*q,10);
		g.drawRect(20+2*q,90,1*q,20);
		//previous
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,5*q,20);
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		// needs of the critical activities
		g.setColor(new Color(130,0,80));
		// Maroon outline of the critical activities' combined need: 60 pixels (6 units) for
		// t=0..3, 30 pixels (3 units) for t=3..9, and 40 pixels (4 units) for t=9..10.
		g.drawLine(20,120,20+3*q,120);g.drawLine(20+3*q,120,20+3*q,150);g.drawLine(20+3*q,150,20+9*q,150);
		g.drawLine(20+9*q,140,20+9*q,150);g.drawLine(20+9*q,140,20+10*q,140);
		// The same outline again, shifted by one pixel, to give a line two pixels thick.
		g.drawLine(20,121,20+3*q,121);g.drawLine(21+3*q,120,21+3*q,150);g.drawLine(20+3*q,151,20+9*q,151);
		g.drawLine(19+9*q,140,19+9*q,150);g.drawLine(20+9*q,141,20+10*q,141);
		break;
case 12: 
		// From this page on, the rectangles are drawn as all fills first, then all labels, then
		// all outlines, so no fill covers a neighbour's border. Activities 4 and 5 use slightly
		// different colours here than on earlier pages.
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,5*q,20);
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
        g.setColor(new Color(190,190,220)); //5
		g.fillRect(20+2*q,110,4*q,10);
        g.setColor(new Color(180,180,210)); //4
		g.fillRect(20+2*q,90,q,20);
		g.setColor(new Color(150,150,230)); //6
		g.fillRect(20+3*q,150,2*q,10);
		g.setColor(new Color(140,140,230)); //8
		g.fillRect(20+5*q,130,3*q,20);
		g.setColor(new Color(140,140,240)); //7
		g.fillRect(20+5*q,150,4*q,30);
		g.setColor(new Color(170,170,240)); //9
		g.fillRect(20+3*q,90,4*q,20);
		g.setColor(new Color(190,190,240)); //10
		g.fillRect(20+7*q,100,1*q,30);
        g.setColor(new Color(190,190,220)); //11
		g.fillRect(20+5*q,70,2*q,20);
		g.setColor(new Color(190,190,230)); //12
		g.fillRect(20+9*q,140,1*q,40);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		g.drawString("5",190,120);
		g.drawString("4",126,105);
		g.drawString("6",190,160);
		g.drawString("8",300,145);
		g.drawString("7",320,170);
		g.drawString("9",20+5*q,105);
		g.drawString("10",335,120);
        g.drawString("11",225+q,85);
		g.drawString("12",20+9*q+15,165);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		g.drawRect(20+2*q,110,4*q,10);
		g.drawRect(20+2*q,90,q,20);
        g.drawRect(20+3*q,150,2*q,10);
		g.drawRect(20+5*q,130,3*q,20);
		g.drawRect(20+5*q,150,4*q,30);
		g.drawRect(20+3*q,90,4*q,20);
		g.drawRect(20+7*q,100,1*q,30);
        g.drawRect(20+5*q,70,2*q,20);
		g.drawRect(20+9*q,140,1*q,40);
		g.setFont(new Font("Dialog",Font.BOLD|Font.ITALIC,12));
		// Total need per unit interval, written above the chart. The label at x=k*q sits roughly
		// mid-way across interval k-1..k. Example for interval 2..3: activities 2 (4), 3 (2), 4
		// (2) and 5 (1) give 9.
		g.drawString("8",q,12);g.drawString("8",2*q,12);g.drawString("9",3*q,12);g.drawString("6",4*q,12);
		g.drawString("6",5*q,12);g.drawString("9",7*q,12);g.drawString("8",8*q,12);g.drawString("3",9*q,12);
		// The peak, 10 in interval 5..6 (activities 5, 7, 8, 9 and 11: 1+3+2+2+2), is drawn in
		// maroon.
		g.drawString("4",10*q,12);g.setColor(new Color(130,0,80));g.drawString("10",6*q,12);
        g.setColor(new Color(130,0,80));
		g.drawLine(20,120,20+3*q,120);g.drawLine(20+3*q,120,20+3*q,150);g.drawLine(20+3*q,150,20+9*q,150);
		g.drawLine(20+9*q,140,20+9*q,150);g.drawLine(20+9*q,140,20+10*q,140);
		g.drawLine(20,121,20+3*q,121);g.drawLine(21+3*q,120,21+3*q,150);g.drawLine(20+3*q,151,20+9*q,151);
		g.drawLine(19+9*q,140,19+9*q,150);g.drawLine(20+9*q,141,20+10*q,141);
		break;
case 13:
		g.setColor(new Color(190,190,220)); //5
		// Activity 5 now starts at t=3 instead of t=2 and sits at y=120..130, in the space
		// activity 2 leaves when it ends.
		g.fillRect(20+3*q,120,4*q,10);
		
		g.setColor(Color.darkGray); 
		g.drawString("5",232,130);
		g.drawRect(20+3*q,120,4*q,10);
		//previous
		g.setFont(new Font("Dialog",Font.BOLD|Font.ITALIC,12));
		// Second totals row, 13 pixels lower, after the shift. Interval 2..3 drops from 9 to 8 and
		// interval 6..7 rises from 9 to 10, so two peaks of 10 are drawn in maroon.
		g.drawString("8",q,25);g.drawString("8",2*q,25);g.drawString("8",3*q,25);g.drawString("6",4*q,25);
		g.drawString("6",5*q,25);g.drawString("8",8*q,25);g.drawString("3",9*q,25);
		g.drawString("4",10*q,25);g.setColor(new Color(130,0,80));g.drawString("10",6*q,25);
        g.drawString("10",7*q,25);
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,5*q,20); 
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
		g.setColor(new Color(180,180,210)); //4
		g.fillRect(20+2*q,90,q,20);
		g.setColor(new Color(150,150,230)); //6
		g.fillRect(20+3*q,150,2*q,10);
		g.setColor(new Color(140,140,230)); //8
		g.fillRect(20+5*q,130,3*q,20);
		g.setColor(new Color(140,140,240)); //7
		g.fillRect(20+5*q,150,4*q,30);
		g.setColor(new Color(170,170,240)); //9
		g.fillRect(20+3*q,90,4*q,20);
		g.setColor(new Color(190,190,240)); //10
		g.fillRect(20+7*q,100,q,30);
        g.setColor(new Color(190,190,220)); //11
		g.fillRect(20+5*q,70,q*2,20);
		g.setColor(new Color(190,190,230)); //12
		g.fillRect(20+9*q,140,q,40);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		g.drawString("4",126,105);
		g.drawString("6",190,160);
		g.drawString("8",300,145);
		g.drawString("7",320,170);
		g.drawString("9",20+5*q,105);
		g.drawString("10",335,120);
        g.drawString("11",225+q,85);
		g.drawString("12",20+9*q+15,165);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		g.drawRect(20+2*q,90,q,20);
        g.drawRect(20+3*q,150,2*q,10);
		g.drawRect(20+5*q,130,3*q,20);
		g.drawRect(20+5*q,150,4*q,30);
		g.drawRect(20+3*q,90,4*q,20);
		g.drawRect(20+7*q,100,q,30);
        g.drawRect(20+5*q,70,2*q,20);
		g.drawRect(20+9*q,140,q,40);
		g.setFont(new Font("Dialog",Font.BOLD|Font.ITALIC,12));
		g.drawString("8",q,12);g.drawString("8",2*q,12);g.drawString("9",3*q,12);g.drawString("6",4*q,12);
		g.drawString("6",5*q,12);g.drawString("9",7*q,12);g.drawString("8",8*q,12);g.drawString("3",9*q,12);
		g.drawString("4",10*q,12);g.setColor(new Color(130,0,80));g.drawString("10",6*q,12);
        g.setColor(new Color(130,0,80));
        g.drawLine(20,120,20+3*q,120);g.drawLine(20+3*q,120,20+3*q,150);g.drawLine(20+3*q,150,20+9*q,150);
		g.drawLine(20+9*q,140,20+9*q,150);g.drawLine(20+9*q,140,20+10*q,140);
		g.drawLine(20,121,20+3*q,121);g.drawLine(21+3*q,120,21+3*q,150);g.drawLine(20+3*q,151,20+9*q,151);
		g.drawLine(19+9*q,140,19+9*q,150);g.drawLine(20+9*q,141,20+10*q,141);
		break;
case 14:
		//4 and 9 moved down
		g.setColor(new Color(180,180,210)); //4
		// Activities 4 and 9 drop 10 pixels to y=100..120, filling the space left under them when
		// activity 5 moved. No interval's total changes.
		g.fillRect(20+2*q,100,q,20);
		g.setColor(new Color(170,170,240)); //9
		g.fillRect(20+3*q,100,4*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("4",126,115);
		g.drawString("9",20+5*q,115);
		g.drawRect(20+2*q,100,q,20);
		g.drawRect(20+3*q,100,4*q,20);
		//totals
		g.setFont(new Font("Dialog",Font.BOLD|Font.ITALIC,12));
		// The third totals row repeats the second, because moving shapes down changes no
		// interval's need.
		g.drawString("8",q,38);g.drawString("8",2*q,38);g.drawString("8",3*q,38);g.drawString("6",4*q,38);
		g.drawString("6",5*q,38);g.drawString("8",8*q,38);g.drawString("3",9*q,38);
		g.drawString("4",10*q,38);g.setColor(new Color(130,0,80));g.drawString("10",6*q,38);
        g.drawString("10",7*q,38);
        g.setColor(new Color(130,0,80));
		//previous
		g.setColor(new Color(190,190,220)); //5
		g.fillRect(20+3*q,120,4*q,10);
		g.setColor(Color.darkGray); 
		g.drawString("5",232,130);
		g.drawRect(20+3*q,120,4*q,10);
		//previous
		g.setFont(new Font("Dialog",Font.BOLD|Font.ITALIC,12));
		g.drawString("8",q,25);g.drawString("8",2*q,25);g.drawString("8",3*q,25);g.drawString("6",4*q,25);
		g.drawString("6",5*q,25);g.drawString("8",8*q,25);g.drawString("3",9*q,25);
		g.drawString("4",10*q,25);g.setColor(new Color(130,0,80));g.drawString("10",6*q,25);
        g.drawString("10",7*q,25);
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,5*q,20); 
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
		g.setColor(new Color(150,150,230)); //6
		g.fillRect(20+3*q,150,2*q,10);
		g.setColor(new Color(140,140,230)); //8
		g.fillRect(20+5*q,130,3*q,20);
		g.setColor(new Color(140,140,240)); //7
		g.fillRect(20+5*q,150,4*q,30);
		g.setColor(new Color(190,190,240)); //10
		g.fillRect(20+7*q,100,q,30);
        g.setColor(new Color(190,190,220)); //11
		g.fillRect(20+5*q,70,q*2,20);
		g.setColor(new Color(190,190,230)); //12
		g.fillRect(20+9*q,140,q,40);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		
		g.drawString("6",190,160);
		g.drawString("8",300,145);
		g.drawString("7",320,170);
		g.drawString("10",335,120);
        g.drawString("11",225+q,85);
		g.drawString("12",20+9*q+15,165);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		
        g.drawRect(20+3*q,150,2*q,10);
		g.drawRect(20+5*q,130,3*q,20);
		g.drawRect(20+5*q,150,4*q,30);
		
		g.drawRect(20+7*q,100,1*q,30);
        g.drawRect(20+5*q,70,2*q,20);
		g.drawRect(20+9*q,140,q,40);
		g.setFont(new Font("Dialog",Font.BOLD|Font.ITALIC,12));
		g.drawString("8",q,12);g.drawString("8",2*q,12);g.drawString("9",3*q,12);g.drawString("6",4*q,12);
		g.drawString("6",5*q,12);g.drawString("9",7*q,12);g.drawString("8",8*q,12);g.drawString("3",9*q,12);
		g.drawString("4",10*q,12);g.setColor(new Color(130,0,80));g.drawString("10",6*q,12);
        g.setColor(new Color(130,0,80));
        g.drawLine(20,120,20+3*q,120);g.drawLine(20+3*q,120,20+3*q,150);g.drawLine(20+3*q,150,20+9*q,150);
		g.drawLine(20+9*q,140,20+9*q,150);g.drawLine(20+9*q,140,20+10*q,140);
		g.drawLine(20,121,20+3*q,121);g.drawLine(21+3*q,120,21+3*q,150);g.drawLine(20+3*q,151,20+9*q,151);
		g.drawLine(19+9*q,140,19+9*q,150);g.drawLine(20+9*q,141,20+10*q,141);

		break;
case 15: 
		//11 moved to t=8
		g.setColor(new Color(190,190,220)); //11
		// Activity 11 now runs t=8..10 at y=120..140, its latest start.
		g.fillRect(20+8*q,120,q*2,20);
		g.setColor(Color.darkGray); 
		g.drawString("11",20+9*q,135);
	    g.drawRect(20+8*q,120,q*2,20);
		//totals
		g.setFont(new Font("Dialog",Font.BOLD|Font.ITALIC,12));
		// Fourth totals row. Taking 2 units out of intervals 5..6 and 6..7 lowers them from 10 to
		// 8. Adding them to 8..9 and 9..10 raises those from 3 to 5 and from 4 to 6. Every
		// interval at the new peak of 8 is drawn in maroon.
		g.drawString("6",4*q,51);g.drawString("6",5*q,51);g.drawString("5",9*q,51);g.drawString("6",10*q,51);
		g.setColor(new Color(130,0,80));g.drawString("8",q,51);g.drawString("8",2*q,51);g.drawString("8",3*q,51);g.drawString("8",6*q,51);
		g.drawString("8",7*q,51);g.drawString("8",8*q,51);
        g.setColor(new Color(180,180,210)); //4
		g.fillRect(20+2*q,100,q,20);
		g.setColor(new Color(170,170,240)); //9
		g.fillRect(20+3*q,100,4*q,20);
		g.setColor(Color.darkGray); 
		g.drawString("4",126,115);
		g.drawString("9",20+5*q,115);
		g.drawRect(20+2*q,100,q,20);
		g.drawRect(20+3*q,100,4*q,20);
		//previous totals
		g.setFont(new Font("Dialog",Font.BOLD|Font.ITALIC,12));
		g.drawString("8",q,38);g.drawString("8",2*q,38);g.drawString("8",3*q,38);g.drawString("6",4*q,38);
		g.drawString("6",5*q,38);g.drawString("8",8*q,38);g.drawString("3",9*q,38);
		g.drawString("4",10*q,38);g.setColor(new Color(130,0,80));g.drawString("10",6*q,38);
        g.drawString("10",7*q,38);
        g.setColor(new Color(130,0,80));
		//previous
		g.setColor(new Color(190,190,220)); //5
		g.fillRect(20+3*q,120,4*q,10);
		g.setColor(Color.darkGray); 
		g.drawString("5",232,130);
		g.drawRect(20+3*q,120,4*q,10);
		//previous
		g.setFont(new Font("Dialog",Font.BOLD|Font.ITALIC,12));
		g.drawString("8",q,25);g.drawString("8",2*q,25);g.drawString("8",3*q,25);g.drawString("6",4*q,25);
		g.drawString("6",5*q,25);g.drawString("8",8*q,25);g.drawString("3",9*q,25);
		g.drawString("4",10*q,25);g.setColor(new Color(130,0,80));g.drawString("10",6*q,25);
        g.drawString("10",7*q,25);
		g.setColor(new Color(200,200,230)); //3
		g.fillRect(20,160,5*q,20); 
		g.setColor(new Color(200,200,240)); //2
		g.fillRect(20,120,3*q,40);
		g.setColor(new Color(200,200,250)); //1
		g.fillRect(20,100,2*q,20);
		g.setColor(new Color(150,150,230)); //6
		g.fillRect(20+3*q,150,2*q,10);
		g.setColor(new Color(140,140,230)); //8
		g.fillRect(20+5*q,130,3*q,20);
		g.setColor(new Color(140,140,240)); //7
		g.fillRect(20+5*q,150,4*q,30);
		g.setColor(new Color(190,190,240)); //10
		g.fillRect(20+7*q,100,q,30);
		g.setColor(new Color(190,190,230)); //12
		g.fillRect(20+9*q,140,q,40);
		g.setColor(Color.darkGray); 
		g.drawString("1",62,115);
		g.drawString("3",122,175);
		g.drawString("2",77,145);
		g.drawString("6",190,160);
		g.drawString("8",300,145);
		g.drawString("7",320,170);
		g.drawString("10",335,120);
		g.drawString("12",20+9*q+15,165);
		g.drawRect(20,160,5*q,20);
		g.drawRect(20,120,3*q,40);
		g.drawRect(20,100,2*q,20);
		
        g.drawRect(20+3*q,150,2*q,10);
		g.drawRect(20+5*q,130,3*q,20);
		g.drawRect(20+5*q,150,4*q,30);
		
		g.drawRect(20+7*q,100,1*q,30);
		g.drawRect(20+9*q,140,q,40);
		g.setFont(new Font("Dialog",Font.BOLD|Font.ITALIC,12));
		g.drawString("8",q,12);g.drawString("8",2*q,12);g.drawString("9",3*q,12);g.drawString("6",4*q,12);
		g.drawString("6",5*q,12);g.drawString("9",7*q,12);g.drawString("8",8*q,12);g.drawString("3",9*q,12);
		g.drawString("4",10*q,12);g.setColor(new Color(130,0,80));g.drawString("10",6*q,12);
        g.setColor(new Color(130,0,80));
        g.drawLine(20,120,20+3*q,120);g.drawLine(20+3*q,120,20+3*q,150);g.drawLine(20+3*q,150,20+9*q,150);
		g.drawLine(20+9*q,140,20+9*q,150);g.drawLine(20+9*q,140,20+10*q,140);
		g.drawLine(20,121,20+3*q,121);g.drawLine(21+3*q,120,21+3*q,150);g.drawLine(20+3*q,151,20+9*q,151);
		g.drawLine(19+9*q,140,19+9*q,150);g.drawLine(20+9*q,141,20+10*q,141);
 
		break;
}  
	}
}
//-------------------------------------------------------------------------------------
class Panel_text 
extends JPanel {
	/**
	 * Prints the step's explanation in English or Russian, as language selects, one line per 15
	 * pixels from y=15. The 65-pixel-tall panel has room for four lines, at y=15, 30, 45 and 60.
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		
        g.setColor(new Color(180,0,60));
        g.setFont(new Font("Dialog",Font.BOLD|Font.ITALIC,16));
        // From page 1 on, the page number is drawn large at the start of the first line. Those
        // pages' first lines begin with spaces to leave room for it.
        if(step>0) g.drawString(""+step+".",6,15);
		g.setColor(new Color(0,0,80));
		g.setFont(new Font("SansSerif",Font.BOLD,12));
		// Any language value other than 0 falls through to the Russian switch below.
		if(language==0)
		 switch(step) {
		case 0: g.drawString("Consider the example of Resources Needs Graph Creations. Resources ",6,15);
				g.drawString("values are represented in table.",6,30);
				break;
		case 1: g.drawString("       Consider the example of Resources Needs Graph Creations. Resources ",6,15);
				g.drawString("values are represented in table.",6,30);
				break;
		case 2: g.drawString("       Consider the example of Resources Needs Graph Creations. Resources",6,15);
	            g.drawString("values are represented in table.",6,30);
				break;
        case 3: g.drawString("       Resources for activity are illustrated by rectangle. Rectangle height is",6,15);
                g.drawString("number of resources. Rectangle width is activity duration.",6,30);
                break;
		// Every line containing _{...} markup goes through OptimizationBasic.drawFormula instead
		// of drawString, in both languages.
		case 4: OptimizationBasic.drawFormula(g,"       Activities a_{4} and a_{5} lead on a_{1}. Projection of activity a_{4} is equal t_{4}=1.",6,15);
				OptimizationBasic.drawFormula(g,"Projection of activity a_{5} is equal t_{5}=4. Therefore, beginning time for ",6,30);
				OptimizationBasic.drawFormula(g,"activities a_{4} and a_{5} is t=2. Completion time for activity a_{4} is t=3.",6,45);
				// The fourth line, at y=60, is the lowest that fits within the panel's 65-pixel
				// height.
				OptimizationBasic.drawFormula(g,"Completion time for activity a_{5} is t=6.  ",6,60);
                break;
        case 5: OptimizationBasic.drawFormula(g,"       Create the activity a_{6}. Projection of activity a_{6} is equal t_{6}=2.",6,15);
				g.drawString("Therefore, beginning time 5 is t=3 and completion time is t=5.",6,30);
                break;
        case 6: OptimizationBasic.drawFormula(g,"       Create the activities a_{7} and a_{8}. Activities lead on \u0430_{3}. Therefore, beginning ",6,15);
				OptimizationBasic.drawFormula(g,"time is t=5. Completion time for activity a_{7} is t=9. Completion time for ",6,30);
				OptimizationBasic.drawFormula(g,"activity a_{8} is t=8.",6,45);
                break;
        case 7 : OptimizationBasic.drawFormula(g,"       Create the activity a_{9}. Beginning time is t=3. Completion time is t=7.",6,15);
                 break;
        case 8: OptimizationBasic.drawFormula(g,"       Create the activity a_{10}. Activity leads on \u0430_{5} and 9. Projection of activity ",6,15);
        		OptimizationBasic.drawFormula(g,"a_{10} is equal t_{10}=1. Therefore, beginning time for activity 10 is t=7.",6,30);
        		OptimizationBasic.drawFormula(g,"Completion time is t=8.",6,45);
                break;
        case 9 : OptimizationBasic.drawFormula(g,"       Create the activity a_{11}. Activities lead on \u0430_{6}. Therefore, beginning ",6,15);
       		        g.drawString("time is t=5. Completion time is t=7.",6,30);
                 break;
        case 10: OptimizationBasic.drawFormula(g,"         Create the activity a_{12}.",6,15);
                 break;
        case 11: g.drawString("         Create the critical activities.",6,15);
                break;
        case 12: g.drawString("         Total needs are represented above the graph. The maximal resources ",6,15);
                g.drawString("needs are 10 units.",6,30);
                
                break;
        case 13: OptimizationBasic.drawFormula(g,"         We can change the time for the activity a_{5} from t=2 to t=3. Float or slack ",6,15);
                g.drawString("time is equal 2.",6,30);
                break;
        case 14: OptimizationBasic.drawFormula(g,"         Therefore, move activities a_{4} and a_{9} on one item.",6,15);
                break;
        case 15:OptimizationBasic.drawFormula(g,"         Beginning time for activity a_{11} become t=8. The maximal resources",6,15);
                g.drawString("needs are 8 units.",6,30);
                 break;
  	}else
	 	 switch(step) {
  	//rus-----------------------------------------------------------------------------------------------------------
		    case 0: g.drawString("Рассмотрим пример построения и выравнивания потребности в ресурсах ",6,15);
             		 g.drawString("для сетевого графика. Данные о ресурсах представлены в таблице.",6,30);
            		break;
         	case 1: g.drawString("       Рассмотрим пример построения и выравнивания потребности ",6,15);
          			g.drawString("в ресурсах для сетевого графика. Данные о ресурсах представлены",6,30);
           		 	g.drawString("в таблице.",6,45);
          			break;
          	case 2: g.drawString("       Рассмотрим пример построения и выравнивания потребности ",6,15);
           			g.drawString("в ресурсах для сетевого графика. Данные о ресурсах представлены",6,30);
            		g.drawString("в таблице.",6,45);
           			break;
        	case 3: g.drawString("       Ресурсы каждой работы изображаются прямоугольником, высота ",6,15);
        			g.drawString("которого - число ресурсов, нужных для выполнения работы, и ширина - ",6,30);
        			g.drawString("длительность выполнения работы.",6,45);
        			break;
        	case 4: OptimizationBasic.drawFormula(g,"       Работы 4 и 5 опираются на работу 1. Проекция работы 4 равна t_{4}=1,",6,15);
        			OptimizationBasic.drawFormula(g,"а проекция работы 5 равна t_{5}=4. Следовательно, начало работ 4 и 5 ",6,30);
        			g.drawString("должно быть t=2, а конец: для работы 4 - t=3, для работы 5 - t=6.",6,45);
        			break;
        	case 5: OptimizationBasic.drawFormula(g,"       \u0410\u043d\u043e\u043b\u043e\u0433\u0438\u0447\u043d\u043e строим работу 6. Проекция этой работы равна t_{6}=2. ",6,15);
        			g.drawString("Следовательно, начало работы t=3, а конец - t=5, так как работа 6 ",6,30);
        			g.drawString("опирается на работу 2.",6,45);
        			break;
        	case 6: g.drawString("       Строим работы 7 и 8. Так как работы опираются на работу 3 (работа ",6,15);
        			g.drawString("7 опирается и на работу 6, но они заканчиваются в одно и тоже время), ",6,30);
        			g.drawString("то начало работ t=5, а конец: для работы 7 - t=9, для работы 8- t=8.",6,45);
        			break;
        	case 7: g.drawString("       \u0410\u043da\u043b\u043e\u0433\u0438\u0447\u043d\u043e строим работу 9, которая опирается на работу 4,  ",6,15);
        			OptimizationBasic.drawFormula(g,"следовательно, начало работы t=3, а конец - t=7, так как проекция ",6,30);
        			OptimizationBasic.drawFormula(g,"равна t_{9}=4.",6,45);
               		break;
        	case 8: g.drawString("       Строим работу 10. Работа опирается на работу 5 и работу 9, но ",6,15);
        			g.drawString("так как работа 9 заканчивается позже, то начало работы 10  t=7, следова-",6,30);
        			OptimizationBasic.drawFormula(g,"тельно, конец работы t=8, потому что проекция работы 10 равна t_{10}=1.",6,45);
               		break;
        	case 9: g.drawString("       Теперь строим работу 11. Так как работа опирается на работу 6,  ",6,15);
       		        g.drawString("то начало работы t=5, а конец - t=7. ",6,30);
                 	break;
        	case 10: g.drawString("         Аналогично строим работу 12.",6,15);
                 	break;
        	case 11: g.drawString("         Построим потребность критических операций, которая должна ",6,15);
                	g.drawString("быть обязательно удовлетворена.",6,30);
                	break;
        	case 12: g.drawString("         Над графиком указана суммарная потребность в ресурсах для ",6,15);
                	g.drawString("каждого промежутка времени. Максимальная потребность составляет ",6,30);
        			g.drawString("10 единиц ресурсов.",6,45);
                	break;
        	case 13: g.drawString("         У нас есть возможность изменить время работы 5, резерв времени ",6,15);
        			g.drawString("которой составляет 2, с t=2 на t=3. ",6,30);
                	break;
        	case 14: g.drawString("         Следовательно смещаются работы 4 и 9 на один пункт вниз.",6,15);
                	break;
        	case 15:g.drawString("         Начало работы 11 перенесем в наиболее поздний момент  ",6,15);
        	 		g.drawString("времени t=8. Максимальная потребность в ресурсах уменьшится ",6,30);
               		g.drawString("и составит 8 единиц.",6,45);
                	break;
  	}//---------------------------------------------------------------------------------------------------------------
        g.setColor(new Color(180,0,60));
        g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,16));
        // Two-digit page numbers start 10 pixels further left than one-digit ones.
        if(step<10) g.drawString(""+step+".",15,370);
        else 
         g.drawString(""+step+".",5,370);
		g.setColor(new Color(0,0,80));
		g.setFont(new Font("SansSerif",Font.BOLD,14));
	}
}
/**
 * The panel is 480 by 95 pixels as set in init, and its grid spans x 10..470 and y 5..85 inside
 * that.
 */
class  Panel_table 
extends JPanel  {
	/**
	 * Draws the activity table: a label column on the left and twelve activity columns giving
	 * predecessors, duration and need. A pink highlight marks the columns the current page is
	 * about.
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);	
        g.setColor(new Color(255,255,255));
		g.setColor(new Color(157,187,255));
		// Frame around the whole panel.
		g.drawRect(0,0,480,95);
		g.setColor(new Color(0,0,80));
		g.setFont(new Font("SansSerif",Font.PLAIN,10));
        // Row labels on the left, in the language chosen in init. Each label takes two lines, 9
        // pixels apart.
        if(language==0) {
        g.drawString("N:",14,15);
 		g.drawString("Previous",14,33);
 		g.drawString("activities",14,42);
 		g.drawString("Activities ",14,54);
 		g.drawString("durations",14,63);
		g.drawString("Resources ",14,74);
		g.drawString("needs",14,83); 
        }else{
        g.drawString("N:",14,15);
 		g.drawString("Предшест.",14,32);
 		g.drawString("  работы",14,41);
 		g.drawString("Длит-сть",14,54);
 		g.drawString("   работ",14,63);
		g.drawString("Потреб-сть",14,74);
		g.drawString("в ресурсах",14,83); 
        }
		g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,12));
		g.setColor(new Color(180,0,60));
		// Highlight x values follow the column grid drawn below: 70+33*(n-1), plus 1 pixel, for
		// column n. Example: step 5 fills from x=236, which is column 6, the activity page 5
		// builds. Pages 0, 11 and 12 have no case, so no column is highlighted.
		switch(step) {
		case 1: g.setColor(new Color(255,220,230));g.fillRect(69+1,5,32+1,80);break;
		case 2: g.setColor(new Color(255,220,230));g.fillRect(102+1,5,32+1,80); break;
		case 3: g.setColor(new Color(255,220,230));g.fillRect(135+1,5,32+1,80); break;
		// A width of 66 covers two columns, 4 and 5, which are added together on this page. Step 6
		// does the same for columns 7 and 8.
		case 4: g.setColor(new Color(255,220,230));g.fillRect(169+1,5,65+1,80); break;
		case 5: g.setColor(new Color(255,220,230));g.fillRect(235+1,5,32+1,80); break;
		case 6: g.setColor(new Color(255,220,230));g.fillRect(268+1,5,65+1,80); break;
		case 7: g.setColor(new Color(255,220,230));g.fillRect(334+1,5,32+1,80); break;
		case 8: g.setColor(new Color(255,220,230));g.fillRect(367+1,5,32+1,80); break;
		case 9: g.setColor(new Color(255,220,230));g.fillRect(400+1,5,32+1,80);;break;
	    case 10: g.setColor(new Color(255,220,230));g.fillRect(433+1,5,36+1,80);break;
	    // Column 5, the activity moved on page 13.
	    case 13:g.setColor(new Color(255,220,230));g.fillRect(202+1,5,32+1,80); break;
	    // Columns 4 and 9, the two activities moved down on page 14.
	    case 14:g.setColor(new Color(255,220,230));g.fillRect(169+1,5,32+1,80);g.fillRect(334+1,5,32+1,80);break;
	    case 15: g.setColor(new Color(255,220,230));g.fillRect(400+1,5,32+1,80);;break;
		}

		// The border and grid are drawn after the highlight, so the fill does not hide them.
		g.setColor(new Color(0,0,80));
		// The top, left and right edges are each drawn twice, one pixel apart, for a thicker
		// frame; the bottom edge is drawn once.
		g.drawLine(10,5+1,470,5+1); // top
        g.drawLine(10-1,4+1,471,4+1);
        g.drawLine(10,5+1,10,85); //left
        g.drawLine(10+1,5+1,10+1,85);
        g.drawLine(470,5+1,470,85); //right
        g.drawLine(470+1,5+1,470+1,85);
        g.drawLine(470,85+1,10,85+1); // bottom
        g.setFont(new Font("SansSerif",Font.BOLD,12));
 		g.setColor(new Color(0,0,80));
 		//матрица 4*12 
 		g.drawLine(80,35,80+8,35);g.drawString("2",83,60);g.drawString("2",83,80);
 		g.drawLine(111,35,111+9,35);g.drawString("3",116,60);g.drawString("4",116,80);
 		g.drawLine(144+1,35,144+10,35);g.drawString("5",149,60);g.drawString("2",149,80);
 		
 		// Column 4: predecessor 1, duration 1, need 2, matching activity 4's rectangle in the
 		// chart.
 		g.drawString("1",182,40);g.drawString("1",182,60);g.drawString("2",182,80);
 		g.drawString("1",215,40);g.drawString("4",215,60);g.drawString("1",215,80);
 		g.drawString("2",248,40);g.drawString("2",248,60);g.drawString("1",248,80);
 		g.drawString("3, 6",275,40);g.drawString("4",281,60);g.drawString("3",281,80);
 		g.drawString("3",314,40);g.drawString("3",314,60);g.drawString("2",314,80);
 		g.drawString("4",347,40);g.drawString("4",347,60);g.drawString("2",347,80);
 		g.drawString("5, 9",376,40);g.drawString("1",380,60);g.drawString("3",380,80);
 		g.drawString("6",413,40);g.drawString("2",413,60);g.drawString("2",413,80);
 		g.drawString("7,8,10",435,40);g.drawString("1",446,60);g.drawString("4",446,80);
         g.setColor(Color.darkGray);
		g.setFont(new Font("SansSerif",Font.PLAIN,10));
		// Vertical lines at 70+33*i (70, 103, ... 433) divide the twelve columns, and header
		// number i+1 is drawn at x=83+33*i. The frame's right edge at 470 closes column 12.
		for(int i=0;i<12;i++) {
		g.setColor(Color.black);
		g.drawLine(70+i*33,5+1,70+i*33,85); // drawVertical
        if(i<12) g.drawString(""+(i+1),50+(1+i)*33,20);
		// Four horizontal lines, at y=25, 45, 65 and 85, separate the header, predecessor,
		// duration and need rows.
		if(i<4) g.drawLine(10,25+i*20,470,25+i*20); // drawHorizontal
		}

}
}
}

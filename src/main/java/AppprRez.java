/*
 * Runs a nine-step Swing applet walkthrough of finding float time (time reserves) on a fixed
 * activity network, in English or Russian. The applet holds the state: current step, language,
 * node positions, arc list, activity durations and predecessor lists. Its Forward, Backward and
 * Refresh buttons move the step within 1..9 and repaint the drawing panel. On every paint the
 * nested panel refills that data through timeWork, then draws the table, time axis, nodes and
 * arcs, and overlays the highlights, table shading and caption for the current step. At step 9
 * four radio buttons appear, and the selected one decides which non-critical chain is highlighted.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import buildgraph.Stringer;

/**
 * Applet that owns all walkthrough state; the panel keeps a back-reference and reads these public
 * fields directly, so their meanings below are what the two classes agree on.
 */
public class AppprRez extends JApplet {
  /**
   * When true, getParameter reads system properties instead of applet parameters.
   */
  boolean isStandalone = false;
  private JButton jBtnBackward;
  private JButton jBtnForward=new JButton();
  private JButton jBtnNew;
  JLabel jLabel1;
  Panel_mypaint jPanel1;

  /**
   * Current walkthrough step, kept in 1..9 by the button handlers; the panel picks caption,
   * highlights and radio-button visibility from it.
   */
  public int step;
  /**
   * 0 selects English text, 1 Russian; set in init before jbInit builds the labels.
   */
  public int language;
  /**
   * time[i] is the duration of activity a(i+1), shown in the table's bottom row.
   */
  public int[] time;
  /**
   * works[i] holds up to three predecessor activity numbers of a(i+1); 0 marks an empty slot, and
   * a 0 in the first slot makes the table show a dash.
   */
  public int[][] works;
  /**
   * line[k] = {start node, end node} of arc k; arcs 0..11 are activities a1..a12, the rest are
   * drawn gray.
   */
  public int[][] line;
  /**
   * dx and dy hold node centre coordinates in panel pixels, indexed by node number.
   */
  public int[] dx;
  public int[] dy;
  /**
   * numR is the count of drawn arcs in line, and the last numC of them are the gray unlabelled
   * ones; buildGraph replaces these initial 50s with 18 and 6.
   */
  public int numR;
  public int numC;
  public int sel;
  public boolean flag;
  JLabel jLabel2;
  JLabel jLabel3;
  //Construct the applet
  public AppprRez() {
    // Creates components and sizes the arrays; nothing is positioned until jbInit. time and works
    // hold 12 activities, while line, dx and dy have room for 100 entries, more than the 14 nodes
    // and 18 arcs buildGraph fills.
    jBtnBackward = new JButton();
    jBtnNew = new JButton();
    // The panel gets this applet as owner so it can read the fields above while painting.
    jPanel1 = new Panel_mypaint(this);
    jLabel1 = new JLabel();
    // Starting at step 1 matches Backward and Refresh being disabled in jbInit.
    step=1;
    language=0;
    time=new int[12];
    works=new int[12][3];
    line=new int[100][2];
    dx=new int[100];
    dy=new int[100];
    numR=50;
    numC=50;
    sel=-1;
    flag=false;
    jLabel2 =new JLabel();
    jLabel3 =new JLabel();
    rbGroup =new ButtonGroup();
    jrb1=new JRadioButton();
    jrb2=new JRadioButton();
    jrb3=new JRadioButton();
    jrb4=new JRadioButton();
  }
  /**
   * Draws s followed by p as a subscript: s in 14pt bold at (x0,y0), p in 10pt placed s.length()*8
   * pixels right and 4 pixels lower, then restores 14pt. For s="a", p="3" at (100,50), the "3"
   * lands at (108,54).
   */
  public void LowIndex(Graphics g,String s,String p,int x0,int y0){
         g.setFont(new Font("SansSerif", Font.BOLD, 14));
         g.drawString(""+s,x0,y0);
         g.setFont(new Font("SansSerif", Font.BOLD, 10));
         g.drawString(""+p+" ",x0+s.length()*8,y0+4);
         g.setFont(new Font("SansSerif", Font.BOLD, 14));
  }
  /**
   * Clears dx, dy and line for all 100 entries, but time and works only for indices 0..7 because
   * of the t<=7 guard; works and time have 12 rows, so t must stay below 12 there.
   */
  public void aNew(){
    for(int t=0;t<100;t++){
      dx[t]=0;
      dy[t]=0;
      line[t][0]=0;
      line[t][1]=0;
      if (t<=7) {
        works[t][0]=0;
        works[t][1]=0;
        works[t][2]=0;
        time[t]=0;
      }
    }
  }
  /**
   * Fills the fixed network of 14 nodes and 18 arcs. Node x positions sit on the time-axis grid (x
   * = 10 + 40*t): node 2 at x=130 is t=3, the end of a2 whose duration time[1] is 3, and node 7 at
   * x=370 is t=9.
   */
  public void buildGraph(){
    dx[0]=10; dy[0]=210;
    dx[1]=90; dy[1]=170;
    dx[2]=130; dy[2]=210;
    dx[3]=210; dy[3]=285;
    dx[4]=130; dy[4]=140;
    dx[5]=250; dy[5]=170;
    dx[6]=210; dy[6]=210;
    dx[7]=370; dy[7]=250;
    dx[8]=330; dy[8]=285;
    dx[9]=290; dy[9]=140;
    dx[10]=330; dy[10]=140;
    dx[11]=290; dy[11]=210;
    dx[12]=410; dy[12]=250;
    // Node 13 is the merged event drawn with the label "3,6"; arc 6 (a7) starts from it.
    dx[13]=210; dy[13]=250;

    // Arcs 0..11 are a1..a12 in order, so line index k carries the label a(k+1).
    line[0][0]=0; line[0][1]=1;
    line[1][0]=0; line[1][1]=2;
    line[2][0]=0; line[2][1]=3;

    line[3][0]=1; line[3][1]=4;
    line[4][0]=1; line[4][1]=5;
    line[5][0]=2; line[5][1]=6;
    line[6][0]=13; line[6][1]=7;
    line[7][0]=3; line[7][1]=8;
    line[8][0]=4; line[8][1]=9;
    line[9][0]=9; line[9][1]=10;
    line[10][0]=6; line[10][1]=11;
    line[11][0]=7; line[11][1]=12;

    // Arcs 12..17 are the gray arcs, drawn with open arrowheads and no label; 3→13 and 6→13, for
    // instance, join nodes that all sit at x=210.
    line[12][0]=6; line[12][1]=13;
    line[13][0]=3; line[13][1]=13;
    line[14][0]=5; line[14][1]=9;
    line[15][0]=10; line[15][1]=7;
    line[16][0]=8; line[16][1]=7;

    line[17][0]=11; line[17][1]=12;
    // 18 arcs in total, the last 6 gray; the panel loops 0..numR-numC-1 for the labelled ones.
    numR=18;
    numC=6;
  }
  //Get a parameter value
  public String getParameter(String key, String def) {
    // Standalone mode reads a system property; otherwise the applet parameter is used, falling
    // back to def when it is absent.
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }

  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }

  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  //Initialize the applet
  public void init() {
    try {
      // Any value other than "en", including a missing parameter, selects Russian. language must
      // be set before jbInit, which picks label texts from it.
      if ("en".equals(getParameter("language")))
        language=0;
      else
        language=1;
      jbInit();    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Moves one step back, never below 1. Reaching 8 re-enables Forward, which is disabled only at
   * 9; reaching 1 disables Backward and Refresh, as in the initial state.
   */
  void jBtnBackward_actionPerformed(ActionEvent e) {
    step--;
    if (step < 1) step=1;
    if (step==8) jBtnForward.setEnabled(true);
    if (step==1) {
    jBtnBackward.setEnabled(false);
      jBtnNew.setEnabled(false);
    }
    jPanel1.repaint();
  }

  /**
   * Moves one step forward, capped at 9 where Forward is disabled; any step above 1 enables
   * Backward and Refresh. Steps change only by one or reset to 1, which the panel relies on for
   * radio-button visibility.
   */
  void jBtnForward_actionPerformed(ActionEvent e) {
    step++;
    if (step >=9) {
    step=9;
    jBtnForward.setEnabled(false);
    }
    if (step > 1) {
    jBtnBackward.setEnabled(true);
      jBtnNew.setEnabled(true);
    }
    jPanel1.repaint();
  }

  /**
   * Resets to step 1 from any step and restores the initial button states.
   */
  void jBtnNew_actionPerformed(ActionEvent e) {
    step=1;
    jPanel1.repaint();
    jBtnBackward.setEnabled(false);
    jBtnNew.setEnabled(false);
    jBtnForward.setEnabled(true);
  }

  void jPanel1_mouseMoved(MouseEvent e) {
  }
  TitledBorder titledBorder1;
  //Component initialization
  private void jbInit() throws Exception {
    // Builds the UI with absolute positioning. The content pane layout is set to null below, so
    // every component needs setBounds, and constraint arguments such as BorderLayout.NORTH have no
    // effect.
    titledBorder1 = new TitledBorder("");
    jBtnForward.setBackground(new Color(220, 230, 255));
    jBtnForward.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
    jBtnForward.setForeground(new Color(0, 0, 60));
    jBtnForward.setText("==>");
    jBtnForward.setBounds(new Rectangle(295, 453, 100, 23));
    jBtnForward.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnForward_actionPerformed(e);
      }
    });
    getContentPane().setBackground(new Color(247, 247, 255));
    // 450x480 leaves room for the button row at y=453.
    this.setSize(new Dimension(450, 480));
    getContentPane().setLayout(null);
    jBtnBackward.setBackground(new Color(220, 230, 255));
    jBtnBackward.setEnabled(false);
    jBtnBackward.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
    jBtnBackward.setForeground(new Color(0, 0, 60));
    jBtnBackward.setText("<==");
    jBtnBackward.setBounds(new Rectangle(55, 453, 100, 23));
    jBtnBackward.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnBackward_actionPerformed(e);
      }
    });
    jBtnNew.setBackground(new Color(220, 230, 255));
    jBtnNew.setEnabled(false);
    jBtnNew.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jBtnNew.setForeground(new Color(0, 0, 60));
    if (language==0)
    jBtnNew.setText("Refresh");
    else
    jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(175, 453, 100, 23));
    jBtnNew.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNew_actionPerformed(e);
      }
    });
    jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        jPanel1_mouseMoved(e);
      }
    });
    jPanel1.addMouseListener(new MouseAdapter()
     {
       public void jPanel1_mouseClicked(MouseEvent me)
       {
          jPanel1_mouseClicked(me);
       }
     });
    // The panel occupies 425x425 at (13,25) with a null layout too, so the radio buttons placed in
    // it keep their bounds relative to the panel.
    jPanel1.setBounds(new Rectangle(13, 25, 425, 425));
    jPanel1.setLayout(null);
    jLabel1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 15));
    jLabel1.setForeground(new Color(130, 0, 80));
    if (language==0)
    jLabel1.setText("Example");
    else
    jLabel1.setText("Пример");
    jLabel1.setBounds(new Rectangle(200, 3, 100, 25));
    jLabel2.setBounds(new Rectangle(6, 2, 56, 19));
    jLabel3.setBounds(new Rectangle(5, 16, 56, 23));
    jrb1.setBackground(Color.white);
    jrb1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
    jrb1.setForeground(new Color(0, 0, 80));
  jrb1.setText("R(1,4,9,10)=1");
    // y=389 is in panel coordinates, since the buttons end up inside jPanel1.
    jrb1.setBounds(new Rectangle(25, 389, 114, 25));
    // Every state change, including rollover and press, repaints so the step 9 highlight follows
    // the selection.
    jrb1.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jrb1_stateChanged(e);
      }
    });
    jrb2.setBackground(Color.white);
    jrb2.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
    jrb2.setForeground(new Color(0, 0, 80));
  jrb2.setText("R(1,5,10)=2");
    jrb2.setBounds(new Rectangle(145, 389, 103, 25));
    jrb2.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jrb2_stateChanged(e);
      }
    });
    jrb3.setBackground(Color.white);
    jrb3.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
    jrb3.setForeground(new Color(0, 0, 80));
  jrb3.setText("R(11)=3");
    jrb3.setBounds(new Rectangle(253, 389, 78, 25));
    jrb3.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jrb3_stateChanged(e);
      }
    });
    jrb4.setBackground(Color.white);
    jrb4.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
    jrb4.setForeground(new Color(0, 0, 80));
  jrb4.setText("R(8)=1");
    jrb4.setBounds(new Rectangle(340, 389, 70, 25));
    jrb4.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jrb4_stateChanged(e);
      }
    });
    // Hidden until step 9; after that, paintComponent sets visibility per step.
    jrb1.setVisible(false);
    jrb2.setVisible(false);
    jrb3.setVisible(false);
    jrb4.setVisible(false);

    getContentPane().add(jLabel2, null);
    getContentPane().add(jLabel3, null);
    getContentPane().add(jBtnForward, BorderLayout.NORTH);
    getContentPane().add(jBtnNew, null);
    getContentPane().add(jBtnBackward, null);
    getContentPane().add(jLabel1, null);
    getContentPane().add(jPanel1, null);
    getContentPane().add(jrb4, null);
    getContentPane().add(jrb3, null);
    getContentPane().add(jrb2, null);
    getContentPane().add(jrb1, null);
    // The group makes the four choices exclusive, so at most one chain is highlighted at step 9;
    // initially none is selected and nothing extra is drawn.
    rbGroup.add(jrb1);
    rbGroup.add(jrb2);
    rbGroup.add(jrb3);
    rbGroup.add(jrb4);
    // Adding each radio button to jPanel1 takes it out of the content pane it was just added to,
    // since an AWT component has a single parent; they are painted as children of the panel.
    jPanel1.add(jrb1, null);
    jPanel1.add(jrb2, null);
    jPanel1.add(jrb3, null);
    jPanel1.add(jrb4, null);
    jPanel1.setBackground(new Color(247, 247, 255));
  }
  ButtonGroup rbGroup;
  JRadioButton jrb1;
  JRadioButton jrb2;
  JRadioButton jrb3;
  JRadioButton jrb4;
  /**
   * Each radio handler only repaints; the panel reads isSelected itself.
   */
  void jrb1_stateChanged(ChangeEvent e) {
    jPanel1.repaint();
  }
  void jrb2_stateChanged(ChangeEvent e) {
    jPanel1.repaint();
  }
  void jrb3_stateChanged(ChangeEvent e) {
    jPanel1.repaint();
  }
  void jrb4_stateChanged(ChangeEvent e) {
    jPanel1.repaint();
  }
/**
 * Refills graph and table data on every panel paint, so the drawing does not depend on earlier
 * calls. works rows 0..2 stay 0, so a1..a3 show a dash for no predecessors. works[6]={3,6} lists
 * a3 and a6 before a7, matching arc a7 leaving node "3,6"; works[11]={7,8,10} matches a7, a8 and
 * a10 all reaching node 7, where a12 starts.
 */
public void timeWork() {
  buildGraph();
  time[0]=2;
  time[1]=3;
  time[2]=5;
  time[3]=1;
  time[4]=4;
  time[5]=2;
  time[6]=4;
  time[7]=3;
  time[8]=4;
  time[9]=1;
  time[10]=2;
  time[11]=1;
  works[3][0]=1;
  works[4][0]=1;
  works[5][0]=2;
  works[6][0]=3;
  works[6][1]=6;
  works[7][0]=3;
  works[8][0]=4;
  works[9][0]=5;
  works[9][1]=9;
  works[10][0]=6;
  works[11][0]=7;
  works[11][1]=8;
  works[11][2]=10;
}
/**
 * Drawing surface for the walkthrough; it keeps no state of its own and reads everything from
 * owner on each paint.
 */
static class Panel_mypaint extends JPanel {
  private final AppprRez owner;

  Panel_mypaint(AppprRez owner) {
    this.owner = owner;
  }

// k == 1 draws a filled arrowhead, anything else an open one; pp shortens both ends
void draw_arrow(Graphics g,int k,double pp,double x,double y,double nx,double ny)
  { double tan=0;
    // Slope of the segment; a vertical segment uses ±1e300 instead, so atan returns about ∓π/2.
    double dx=nx-x;
    double dy=ny-y;
    double x1=0,y1=0;
    double x2=0,y2=0;
    if (dx!=0) tan=dy/dx;
    else
    {
      if (dy>=0) tan=-1.0E300;
      else tan=1.0E300;
    }
    int dl=10;
    double px=0,py=0;
    // px,py is a vector of length pp along the line, used to pull both ends inward. atan covers
    // only -π/2..π/2, so for segments pointing left (dx<=0) the vector points backwards and is
    // negated. Example: (10,210)→(90,170) gives tan=-0.5, px≈8.94, py≈-4.47 with pp=10, so the
    // line runs from about (18.9,205.5) to (81.1,174.5), clear of the 10-pixel node circles.
    px=pp*Math.cos(Math.atan(tan));
    py=pp*Math.sin(Math.atan(tan));
    if (dx<=0) { px=-px; py=-py;}
    x+=px; y+=py; nx-=px; ny-=py;
    g.drawLine((int)x,(int)y,(int)nx,(int)ny);


    double ugol=Math.PI/8;

    // The barb ends lie 10 px from the tip, at the reverse direction ±22.5° (π/8), with the same
    // dx<=0 negation correcting the quadrant.
    x1=dl*Math.cos(Math.PI+ugol+Math.atan(tan));
    y1=dl*Math.sin(Math.PI+ugol+Math.atan(tan));
    if (dx<=0) {x1=-x1; y1=-y1;}

    x2=dl*Math.cos(Math.PI-ugol+Math.atan(tan));
    y2=dl*Math.sin(Math.PI-ugol+Math.atan(tan));
    if (dx<=0) {x2=-x2; y2=-y2;}

    // k==1 fills the triangle tip-barb-barb; any other k draws only the two barb lines.
    switch (k)
    { case 1 :
      {
        Polygon p=new Polygon();
        p.addPoint((int)nx,(int)ny);
        p.addPoint((int)(nx+x1),(int)(ny+y1));
        p.addPoint((int)(nx+x2),(int)(ny+y2));
        g.fillPolygon(p);
        break;
      }
      default:
      {
        g.drawLine((int)(nx),(int)(ny),(int)(nx+x1),(int)(ny+y1));
        g.drawLine((int)(nx),(int)(ny),(int)(nx+x2),(int)(ny+y2));
      }
     }
  }
/**
 * Open arrow with no shortening of the ends.
 */
void draw_arrow(Graphics g,double x,double y,double nx,double ny)
{
  draw_arrow(g,0,0,x,y,nx,ny);
}
/**
 * Draws a blue bracket just above the time axis between times t1 and t2 (40 px per unit from x=10)
 * and writes t2-t1 near its middle. For t1=2, t2=5 the bar runs x=90..210 and "3" is drawn at
 * x=145.
 */
public void interval(Graphics g,int t1,int t2){
   g.setColor(Color.blue);
   g.drawLine(t1*40+10,307,t2*40+10,307);
   g.drawLine(t1*40+10,307,t1*40+10,310);
   g.drawLine(t2*40+10,307,t2*40+10,310);
   g.setFont(new Font("Sans Serif",Font.ITALIC,12));
   g.drawString(""+(t2-t1), (t2+t1)*20 + 5,306);
}
public void paintComponent(Graphics g)
  {
     // Order matters: Stringer must get this Graphics before its drawString calls at the end, and
     // timeWork must fill the arrays before anything reads them. Later drawing covers earlier, so
     // paintTable's white panels come first and step highlights come after the plain graph.
     super.paintComponent(g);
     Stringer.setGraphics(g);
     owner.timeWork();
     paintTable(g);
     paintCoords(g);
     String comment=" ";
     String subcom="";
     String sub="";
     int i;
     // Nodes 0..12 get their index as label; node 13 gets "3,6".
     for (i=0;i<=12;i++) {
       paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i);
     }
     i=13;
      paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,"3,6");
     // Labelled arcs 0..11 with filled heads, each label about halfway along the arc; arc 11 skips
     // the midpoint label and a12 is drawn at a fixed spot instead.
     for (i=0;i<owner.numR-owner.numC;i++) {
       draw_arrow(g,1,10,owner.dx[owner.line[i][0]],owner.dy[owner.line[i][0]],owner.dx[owner.line[i][1]],owner.dy[owner.line[i][1]]);
       if (i!=11)
         owner.LowIndex(g,"a",""+(i+1),(owner.dx[owner.line[i][1]]+owner.dx[owner.line[i][0]]-22)/2,(owner.dy[owner.line[i][1]]+owner.dy[owner.line[i][0]])/2-5);
     }
     owner.LowIndex(g,"a","12",383,263);
     // Gray arcs 12..17 get open heads and no label.
     g.setColor(Color.gray);
     for (i=owner.numR-owner.numC;i<owner.numR;i++) {
       draw_arrow(g,0,10,owner.dx[owner.line[i][0]],owner.dy[owner.line[i][0]],owner.dx[owner.line[i][1]],owner.dy[owner.line[i][1]]);
      }

     // Step 1, reached at start and by Refresh, hides the radio buttons.
     if (owner.step==1) {
       if (owner.language==0)
         comment="Consider graphical way of float time determination.";
         else
         {
           comment="Рассмотрим графический способ определения временных ";
           subcom="резервов.";
         }
      owner.jrb1.setVisible(false);
      owner.jrb2.setVisible(false);
      owner.jrb3.setVisible(false);
      owner.jrb4.setVisible(false);
     }
     // Redraws the critical arcs a2, a3, a6, a7, a12 (indices 1, 2, 5, 6, 11) in red over the
     // plain ones.
     if (owner.step==2) {
       if (owner.language==0)
     comment="Consider two critical paths: a_{2}a_{6}a_{7}a_{12} \u0438 a_{3}a_{7}\u0430_{12}. ";
         else
         {
           comment="Выделим критическиe пути: a_{2}a_{6}a_{7}a_{12} \u0438 a_{3}a_{7}\u0430_{12}. ";
         }
        select(g,11,1);
        select(g,6,1);
        select(g,5,1);
        select(g,2,1);
        select(g,1,1);
        g.setColor(new Color(255,255,230));
     }
     if (owner.step==3) {
       if (owner.language==0) {
     comment="All other activities are not critical. Therefore, find float time ";
     subcom="for each of them.";
         }
         else
         {
         comment="Все остальные работы не являются критическими, ";
         subcom="следовательно, мы можем найти резерв для каждой из ";
         sub="некритических дуг.";
         }
        // Same critical arcs in the darker col 0 colour.
        select(g,11,0);
        select(g,6,0);
        select(g,5,0);
        select(g,2,0);
        select(g,1,0);
     }
     if (owner.step==4) {
       if (owner.language==0) {comment="Chain A_{0}a_{1}A_{1}a_{4}A_{4}a_{9}A_{9}a_{10}A_{10}A_{7 } contains 4 noncritical ";
       subcom="activities. The closing part of critical path \u0410_{0}\u0430_{2}\u0410_{2}\u0430_{6}\u0410_{6}\u0410_{3,6}\u0430_{7}\u0410_{7} ";
       sub="contains 3 critical activities.";
       } else
       {
       comment="На дуге A_{0}a_{1}A_{1}a_{4}A_{4}a_{9}A_{9}a_{10}A_{10}A_{7 } лежат 4 некритических ";
       subcom="работы. H\u0430 замыкающем её отрезке критического пути ";
       sub="\u0410_{0}\u0430_{2}\u0410_{2}\u0430_{6}\u0410_{6}\u0410_{3,6}\u0430_{7}\u0410_{7} - 3 критических работы.";
       }
     }
     // Non-critical chain a1, a4, a9, a10 and its nodes in red, the closing critical part a2, a6,
     // a7 and its nodes in blue. Nodes are repainted after the arcs so their filled discs cover
     // the arrow ends.
     if (owner.step==4) {
       select(g,0,1);
       select(g,3,1);
       select(g,8,1);
       select(g,9,1);
       i=1; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=0; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=4; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=9; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=10; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=7; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       select(g,1,2);
       select(g,5,2);
       select(g,6,2);
       i=2; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,2);
       i=6; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,2);
        i=13; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,"3,6",2);
     }
     // Repeats the red chain of step 4 without the blue critical part.
     if (owner.step==5) {
       if (owner.language==0) {comment="The float time for activities \u0430_{1},\u0430_{4},\u0430_{9},\u0430_{10} is equal R_{1,4,9,10} ="; subcom="= t_{2}+t_{6}+t_{7}-(t_{1}+t_{4}+t_{9}+t_{10}) = 3+2+4-(2+1+4+1)= 1.";}
       else {comment="Резерв времени, приходящийся на работы \u0430_{1},\u0430_{4},\u0430_{9},\u0430_{10} "; subcom="равен R_{1,4,9,10} = t_{2}+t_{6}+t_{7}-(t_{1}+t_{4}+t_{9}+t_{10}) ="; sub="= 3+2+4-(2+1+4+1)= 1.";}
       select(g,0,1);
       select(g,3,1);
       select(g,8,1);
       select(g,9,1);
       i=1; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=0; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=4; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=9; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=10; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=7; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
     }
     // Chain a1, a5, a10 in red with the same blue critical part as step 4.
     if (owner.step==6) {
       if (owner.language==0) {comment="Chain \u0410_{0}\u0430_{1}\u0410_{1}\u0430_{5}\u0410_{5}\u0410_{9}\u0430_{10}A_{10}\u0410_{7} contains 3 noncritical activities: ";
       subcom="R_{1,5,10} = t_{2}+t_{6}+t_{7}-(t_{1}+t_{5}+t_{10})=3+2+4-(2+4+1)=2.";
       } else
       {
         comment="На дуге \u0410_{0}\u0430_{1}\u0410_{1}\u0430_{5}\u0410_{5}\u0410_{9}\u0430_{10}A_{10}\u0410_{7} лежат 3 некритических ";
         subcom="работы: R_{1,5,10} = t_{2}+t_{6}+t_{7}-(t_{1}+t_{5}+t_{10})=3+2+4-(2+4+1)=2.";
       }
       select(g,0,1);
       select(g,4,1);
       select(g,9,1);
       i=1; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=0; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=5; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=9; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=7; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       i=10; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
       select(g,1,2);
       select(g,5,2);
       select(g,6,2);
       i=2; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,2);
       i=6; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,2);
       i=13; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,"3,6",2);
     }
     // a11 in red from node 6 to 11, with critical a7 and a12 in blue.
     if (owner.step==7) {
       if (owner.language==0) {comment="Chain \u0410_{6}\u0430_{11}\u0410_{11}\u0410_{12} contains 1 noncritical activity. The float ";
       subcom="time for this activity is equal: R_{11} = t_{7} + t_{12} - t_{11} = 4 + 1 - 2 = 3.";
       } else
       {
         comment="На дуге \u0410_{6}\u0430_{11}\u0410_{11}\u0410_{12} одна некритическая работа, ее резерв";
         subcom="равен: R_{11} = t_{7} + t_{12} - t_{11} = 4 + 1 - 2 = 3.";
         sub= "";
       }
      select(g,10,1);
      i=6; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=11; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=12; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      select(g,6,2);
      select(g,11,2);
      i=7; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,2);
      i=13; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,"3,6",2);
    }
     // a8 in red and critical a7 in blue. The radio buttons are hidden here as well, so going back
     // from step 9 removes them; steps 2..7 are reached only from 1 or 8, where they are already
     // hidden.
     if (owner.step==8) {
       if (owner.language==0) {comment="Chain \u0410_{3}\u0430_{8}\u0410_{8}\u0410_{7} contains 1 noncritical chain a_{8}: ";
       subcom="R_{8} = t_{7} - t_{8} = 4 - 3 = 1.";
       } else
       {
         comment="Дуга \u0410_{3}\u0430_{8}\u0410_{8}\u0410_{7} содержит некритическую a_{8}: ";
         subcom="R_{8} = t_{7} - t_{8} = 4 - 3 = 1.";
       }
     select(g,7,1);
     i=3; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
     i=8; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
     i=7; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
     select(g,6,2);
      i=13; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,"3,6",2);
      owner.jrb1.setVisible(false);
      owner.jrb2.setVisible(false);
      owner.jrb3.setVisible(false);
      owner.jrb4.setVisible(false);
    }
    // Shows the radio buttons and highlights only the chain of the selected one, repeating the red
    // part of step 5, 6, 7 or 8.
    if (owner.step==9) {
      if (owner.language==0) comment="Therefore, obtained 4 noncritical chains and following :";
      else {
                                   comment = "Таким образом, мы получили 4 некритических дуги и ";
          subcom = "соответствующи\u0065 им резервы: ";
        }
    owner.jrb1.setVisible(true);
    owner.jrb2.setVisible(true);
    owner.jrb3.setVisible(true);
    owner.jrb4.setVisible(true);
  if (owner.jrb1.isSelected()) {
      select(g,0,1);
      select(g,3,1);
      select(g,8,1);
      select(g,9,1);
      i=1; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=0; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=4; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=9; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=10; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=7; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      }
    if (owner.jrb2.isSelected()) {
      select(g,0,1);
      select(g,4,1);
      select(g,9,1);
      i=1; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=0; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=5; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=9; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=7; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=10; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
    }
  if (owner.jrb3.isSelected()) {
      select(g,10,1);
      i=6; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=11; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=12; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
    }
  if (owner.jrb4.isSelected()) {
      select(g,7,1);
      i=3; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=8; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
      i=7; paintPixel(g,owner.dx[i]-10,owner.dy[i]-10,""+i,1);
    }
    }

    // Step number and up to three caption lines come last, after the table shading.
    paintFormula(g);
    g.setColor(new Color(180,0,60));
    g.setFont(new Font("SansSerif",Font.BOLD+Font.ITALIC,16));
    g.drawString(""+owner.step+".",5,365);
    g.setColor(new Color(0,0,80));
    Stringer.drawString(comment,27,365);
    Stringer.drawString(subcom,10,385);
    Stringer.drawString(sub,10,405);
};
/**
 * Draws the time axis at y=310 with an arrowhead and 11 gray grid lines at x=10+40*i for t=0..10.
 * The loop labels 0..9, and "10" is drawn separately at x=400, left of its grid line.
 */
private void paintCoords(Graphics g) {
  g.setColor(Color.darkGray);
  g.drawLine(10,310,425,310);
  //стрелочка:
  g.drawLine(420,315,425,310);
  g.drawLine(420,305,425,310);

  g.setFont(new Font("SansSerif", Font.BOLD, 12));
  g.drawString("t", 417,325);
  g.drawString("10", 400,322);
  for (int i=0;i<11;i++) {
    g.setColor(Color.lightGray);
    g.drawLine(10+40*i,120,10+40*i,310);
    g.setColor(Color.darkGray);
    //отрисовка нумерации координат (i):
    if (i<10) g.drawString(""+i,10+40*i,322);
  }
}
/**
 * Shades table columns for the current step, then draws section titles, grid and values over the
 * shading. The column of activity i+1 spans x=64+28*i to 92+28*i: at step 2, (92,56 wide) covers
 * a2 and a3, (204,56 wide) covers a6 and a7, and (372,45 wide) covers a12 up to the right border.
 * Pink marks the chain being discussed, light blue the critical part it is compared with.
 */
private void paintFormula(Graphics g) {
    if (owner.step==2) {
    g.setColor(new Color(255,220,220));
      g.fillRect(92,25,56,60);
      g.fillRect(204,25,56,60);
      g.fillRect(372,25,45,60);
    }
    if (owner.step==4) {
    g.setColor(new Color(220,220,255));
    g.fillRect(92,25,28,60);
      g.fillRect(204,25,56,60);
      g.setColor(new Color(255,220,220));
    g.fillRect(64,25,28,60);
    g.fillRect(148,25,28,60);
      g.fillRect(288,25,56,60);
    }
    if (owner.step==5) {
    g.setColor(new Color(255,220,220));
    g.fillRect(64,25,28,60);
    g.fillRect(148,25,28,60);

      g.fillRect(288,25,56,60);
    }
    if (owner.step==6) {
      g.setColor(new Color(220,220,255));
      g.fillRect(92,25,28,60);
      g.fillRect(204,25,56,60);
      g.setColor(new Color(255,220,220));
    g.fillRect(64,25,28,60);
      g.fillRect(176,25,28,60);
    g.fillRect(316,25,28,60);
  }
  if (owner.step==7)
    {
      g.setColor(new Color(220,220,255));
      g.fillRect(232,25,28,60);
    g.fillRect(372,25,45,60);
      g.setColor(new Color(255,220,220));
    g.fillRect(344,25,28,60);
    }
     if (owner.step==8)
    {
      g.setColor(new Color(220,220,255));
      g.fillRect(232,25,28,60);
      g.setColor(new Color(255,220,220));
    g.fillRect(260,25,28,60);
    }
    if (owner.step==9) {
      if (owner.jrb1.isSelected()) {
	  g.setColor(new Color(255,220,220));
	  g.fillRect(64,25,28,60);
	  g.fillRect(148,25,28,60);
	  g.fillRect(288,25,56,60);
      }
      if (owner.jrb2.isSelected()) {
	  g.setColor(new Color(255,220,220));
	  g.fillRect(64,25,28,60);
	  g.fillRect(176,25,28,60);
	  g.fillRect(316,25,28,60);
      }
      if (owner.jrb3.isSelected()) {
	  g.setColor(new Color(255,220,220));
	  g.fillRect(344,25,28,60);
      }
      if (owner.jrb4.isSelected()) {
	  g.setColor(new Color(255,220,220));
	  g.fillRect(260,25,28,60);
      }
    }
    g.setFont(new Font("SansSerif",Font.BOLD+Font.ITALIC,12));
    g.setColor(new Color(180,0,60));
    if (owner.language==0) {
     g.drawString("Table:",5,17);
     g.drawString("Graphical illustration:",5,105);
     g.drawString("Solution:",5,340);
     } else
     {
      g.drawString("Таблица:",5,17);
      g.drawString("Графическая иллюстрация:",5,105);
      g.drawString("Решение:",5,340);
    }
    g.setColor(new Color(0,0,80));
    g.drawLine(10,26,418,26);
    g.drawLine(10,25,10,85);
    g.drawLine(11,25,11,85);
    g.drawLine(418,25,418,85);
    g.drawLine(417,25,417,85);
    g.drawLine(418,86,10,86);
    g.drawLine(64,26,64,86);
    g.setColor(new Color(0,0,80));
    g.setFont(new Font("SansSerif", Font.BOLD, 12));
    g.setColor(new Color(0,0,80));
    // One pass per activity draws a column separator, the number header at x=74+28*i, the duration
    // at y=80 and the predecessors at y=60; the first four passes also draw the rules at y=25, 45,
    // 65, 85.
    for (int i=0;i<12;i++) {
      g.drawLine(64+i*28,25,64+i*28,85);
      g.drawString(""+(i+1),46+28*(i+1),40);
      if (i<4) g.drawLine(10,25+i*20,418,25+i*20);
      g.drawString(""+owner.time[i],75+28*i,80);
      // A 0 in the first slot draws a dash; otherwise the first 0 ends the list, giving one, two
      // or three numbers, shifted left as the string grows.
      if (owner.works[i][0]==0) g.drawLine(70+i*28,55,85+i*28,55);
      else {
        if (owner.works[i][1]==0) {
          g.drawString(""+owner.works[i][0],75+28*i,60);
        } else if (owner.works[i][2]==0) {
            g.drawString(""+owner.works[i][0]+", "+owner.works[i][1],70+28*i,60);
          }
        else {
          g.drawString(""+owner.works[i][0]+", "+owner.works[i][1]+", "+owner.works[i][2],68+28*i,60);
        }
      }
    }
};
/**
 * Draws a node circle of diameter 20 with top-left (x,y), which is why callers pass centre minus
 * 10. The disc is first filled with the panel background, hiding arrow lines beneath it. col 0, 1,
 * 2 choose navy, red, blue for ring and label; any other value keeps the current colour. The label
 * is "A" with n as a subscript.
 */
private void paintPixel(Graphics g,int x,int y,String n,int col){
    g.setColor(new Color(247,247,255));
    g.fillOval(x,y,20,20);
    if (col==0) g.setColor(new Color(0,0,120));
    if (col==1) g.setColor(Color.red);
    if (col==2) g.setColor(Color.blue);
  g.drawOval(x,y,20,20);
  g.setFont(new Font("SansSerif", Font.BOLD, 14));
  g.drawString("A",x+3,y+13);
  g.setFont(new Font("SansSerif", Font.BOLD, 10));
  g.drawString(n,x+12,y+16);
}
/**
 * Navy ring by default.
 */
private void paintPixel(Graphics g,int x,int y,String n){
  paintPixel(g,x,y,n,0);
}
/**
 * Fills the three white regions, table (y 20..90), graph (110..325) and caption (345..415),
 * outlines them in blue, then writes the table's row headers in the chosen language.
 */
private void paintTable (Graphics g){
  g.setColor(new Color(255,255,255));
  g.fillRect(0,20,424,70);
  g.fillRect(0,110,424,215);
  g.fillRect(0,345,424,70);
  g.setColor(new Color(157,187,255));
  g.drawRect(0,20,424,70);
  g.drawRect(0,110,424,215);
  g.drawRect(0,345,424,70);
  g.setColor(new Color(0,0,80));
  g.setFont(new Font("SansSerif", Font.PLAIN, 10));
  if (owner.language==0) {
    g.drawString("N:",14,39);
    g.drawString("Previous",14,53);
    g.drawString("activities",14,62);
    g.drawString("Duration of",12,73);
    g.drawString("activities",14,82);
    } else {
    g.drawString("N:",14,39);
    g.drawString("Предшест.",14,53);
    g.drawString("  работы",14,62);
    g.drawString("Длит-сть",14,73);
    g.drawString("   работ",14,82);
  }
}
/**
 * Redraws arc n with a filled head in the colour chosen by col (1 red, 0 dark red, 2 blue) and
 * repeats its label, overlaying the plain arc drawn earlier; arc 11 uses the same fixed label spot
 * as paintComponent.
 */
public void select(Graphics g,int n,int col)
{
  if (col==1) g.setColor(Color.red);
  if (col==0) g.setColor(new Color(180,0,60));
  if (col==2) g.setColor(Color.blue);

  draw_arrow(g,1,10,owner.dx[owner.line[n][0]],owner.dy[owner.line[n][0]],owner.dx[owner.line[n][1]],owner.dy[owner.line[n][1]]);
  if (n!=11)
    owner.LowIndex(g,"a",""+(n+1),(owner.dx[owner.line[n][1]]+owner.dx[owner.line[n][0]]-22)/2,(owner.dy[owner.line[n][1]]+owner.dy[owner.line[n][0]])/2-5);
  else
    owner.LowIndex(g,"a","12",383,263);
}
/**
 * Red by default.
 */
public void select(Graphics g,int n)
{
  select(g,n,1);
}
}
}

/*
 * Runs a step-by-step lesson, in English or Russian, on building a network diagram of eight
 * activities and finding its critical paths. The applet holds the shared state: the current step
 * (1 to 15), the language, the node coordinates and arcs filled by buildGraph, and the precedence
 * table filled by timeWork. The forward, backward and refresh buttons only change step and ask the
 * nested panel to repaint. The panel's paintComponent then rebuilds the data and draws the table,
 * time axis and graph. It uses the step to choose which arcs, highlights, time intervals and
 * caption lines appear. Two radio buttons, shown on step 14, choose which of two critical paths is
 * drawn in red.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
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
 * Applet that illustrates, step by step, the construction of a network
 * diagram and the search for its critical path.
 */
public class AppstrKrP extends JApplet {
  /**
   * When true, getParameter(key, def) reads JVM system properties instead of applet parameters.
   */
  boolean isStandalone = false;
  private JButton jBtnForward = new JButton();
  private JButton jBtnBackward = new JButton(),
                  jBtnNew = new JButton();
  /**
   * Drawing surface for the whole lesson; it gets this applet so it can read step, language and
   * the graph arrays while painting.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  TitledBorder titledBorder1;
  JLabel jLabel1 = new JLabel();
  /**
   * Current lesson step. The button handlers keep it within 1..15, and paintComponent decides
   * everything it draws from this value.
   */
  public int step = 1;
  /**
   * 0 selects English texts, 1 Russian; set once in init before the components are built.
   */
  public int language = 0;
  /**
   * Duration of activity i+1 at index i, filled by timeWork.
   */
  private int[] time = new int[8];
  /**
   * Row i lists up to three predecessors of activity i+1 by their 1-based numbers, and a zero ends
   * the list. paintFormula draws a dash when the first entry is zero.
   */
  private int[][] works = new int[8][3];
  //описания дуг
  private int[][] line = new int[100][2];
  // координаты вершин
  private int[] dx = new int[100];
  /**
   * Together with dx, the screen centre of node k. paintPixel is given the centre minus 10, so its
   * 20-pixel circle is centred on this point.
   */
  private int[] dy = new int[100];
  private int[] sd = new int[100];
  private int numC,
              numR,
              rt;
  private int sel;
  private int[] ans = new int[100];
  public boolean flag=false,
                 begin=false;
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  /**
   * Makes the two path buttons exclusive. Its clearSelection on steps 13 and 15 leaves neither
   * selected, so step 14 shows no path until one is picked.
   */
  ButtonGroup rbGroup = new ButtonGroup();
  JRadioButton jrb1 = new JRadioButton();
  JRadioButton jrb2 = new JRadioButton();
  //Construct the applet
  public AppstrKrP()
  {
    numR = 50;
    numC = 50;
    sel = -1;
    rt=0;
  }

  /**
   Auxiliary method for letter output
   with lower index
   */
  public void LowIndex(Graphics g, String letter, String subscript, int x, int y){
    // The letter is drawn at 14-point bold and the subscript at 10-point, moved right by 8 pixels
    // per letter character and 4 down. For example ("a","1",37,177) puts "a" at x 37 and "1" at x
    // 45, y 181. The font is left at 14-point bold so the caller's later text keeps the main size.
    g.setFont(new Font("SansSerif", Font.BOLD, 14));
    g.drawString(""+letter,x,y);
    g.setFont(new Font("SansSerif", Font.BOLD, 10));
    g.drawString(""+subscript+" ",x+letter.length()*8,y+4);
    g.setFont(new Font("SansSerif", Font.BOLD, 14));
  }

  //Create the graph structure.
  public void buildGraph() {
    // Node x positions lie on the 40-pixel time grid of paintCoords, x = 10 + 40*t. For example A1
    // at 90 is t 2 and A5 at 250 is t 6, matching the brackets drawn on steps 4 and 8. Entry k-1
    // of line holds activity k as {from node, to node}, and paintComponent relies on this when it
    // reads line[i-1] for activity i. Node 9 is the junction that the dummy arcs from A3 and A4
    // lead into.
    dx[0] = 10; dy[0]=210; //вершина A0
    // вершина A1
    dx[1] = 90; dy[1]=150;
    // вершина A2
    dx[2] = 130; dy[2] = 260;
    // вершина A3
    dx[3] = 170; dy[3] = 150;
    // вершина A4
    dx[4] = 170; dy[4] = 260;
    // вершина A5
    dx[5] = 250; dy[5] =210;
    // вершина A6
    dx[6] = 290; dy[6] =240;
    // вершина A7
    dx[7] = 330; dy[7] =170;
    // вершина A8
    dx[8] = 370; dy[8] =170;
    // вершина "3,4": фиктивная работа
    dx[9] = 170; dy[9] = 210;

    //рисуем дугу для работы A1: A0<->A1
    line[0][0] = 0; line[0][1] = 1;
    //рисуем дугу для работы A2: A0<->A2
    line[1][0] = 0; line[1][1] = 2;
    //рисуем дугу для работы A3: A1<->A3
    line[2][0] = 1; line[2][1] = 3;
    //рисуем дугу для работы A4: A2<->A4
    line[3][0] = 2; line[3][1] = 4;
    //рисуем дугу для работы 5: "3,4"->A5
    line[4][0] = 9; line[4][1] = 5;
    //рисуем дуги для работ 6 и 7: A5->A6, A5->A7
    line[5][0] = 5; line[5][1] = 6;
    // Activities 6 and 7 both start at A5, the end node of activity 5. This is how the diagram
    // shows one activity preceding several.
    line[6][0] = 5; line[6][1] = 7;
    //рисуем дугу для работы 8: A7->A8
    line[7][0] = 7; line[7][1] = 8;
    //рисуем дугу A3->"3,4"
    line[9][0] = 3; line[9][1] = 9;
    //рисуем дугу A4->"3,4"
    line[10][0] = 4; line[10][1] = 9;
    //рисуем фиктивную дугу A6->A7
    line[11][0] = 6; line[11][1] = 7;
  }

  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }

  //Get parameter info
  public String getParameter(String key, String def) {
    // In standalone mode this reads the system property. Otherwise it reads the applet parameter
    // and falls back to def when the parameter is absent.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  public String[][] getParameterInfo() {
    return null;
  }

  //Initialize the applet
  public void init() {
    try {
      // Any value other than "en", including a missing parameter, selects Russian (1).
      if ("en".equals(getParameter("language"))) language = 0;
      else language = 1;
      // jbInit picks button and label texts by language, so language must be set before it runs.
      jbInit();
    }
    catch(Exception e) {
      // A failure while building the components is printed, and the applet keeps whatever had been
      // added before it.
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception {

    titledBorder1 = new TitledBorder("");
    jBtnForward.setBackground(new Color(220, 230, 255));
    jBtnForward.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
    jBtnForward.setForeground(new Color(0, 0, 60));
    jBtnForward.setText("==>");
    // The content pane gets a null layout further down, so these absolute bounds are what place
    // each component.
    jBtnForward.setBounds(new Rectangle(295, 460, 100, 23));
    jBtnForward.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnForward_actionPerformed(e);
      }
    });
    this.getContentPane().setBackground(new Color(247, 247, 255));
    this.setSize(new Dimension(450,460));
    // With no layout manager only setBounds positions components, so the BorderLayout.NORTH
    // constraint given to jBtnForward below has no effect.
    this.getContentPane().setLayout(null);
    jBtnBackward.setBackground(new Color(220, 230, 255));
    // Backward and Refresh start disabled because the lesson opens on step 1.
    jBtnBackward.setEnabled(false);
    jBtnBackward.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
    jBtnBackward.setForeground(new Color(0, 0, 60));
    jBtnBackward.setText("<==");
    jBtnBackward.setBounds(new Rectangle(55, 460, 100, 23));
    jBtnBackward.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnBackward_actionPerformed(e);
      }
    });
    jBtnNew.setBackground(new Color(220, 230, 255));
    jBtnNew.setEnabled(false);
    jBtnNew.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jBtnNew.setForeground(new Color(0, 0, 60));
    if(language==0) jBtnNew.setText("Refresh");
    else jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(175, 460, 100, 23));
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
    // All paint coordinates in the panel are relative to this 425 by 425 area at (13,25) of the
    // applet.
    jPanel1.setBounds(new Rectangle(13, 25, 425, 425));
    jPanel1.setLayout(null);
    jLabel1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 16));
    jLabel1.setForeground(new Color(130, 0, 80));
    if(language==0){
      jLabel1.setText("Strategy of Network Diagram Creation");
      jLabel1.setBounds(new Rectangle(80, 0, 471, 25));
    }
    else{
      jLabel1.setText("Идея построения сетевого графика");
      jLabel1.setBounds(new Rectangle(90, 0, 401, 25));
    }
    jLabel2.setBounds(new Rectangle(6, 2, 56, 19));
    jLabel3.setBounds(new Rectangle(5, 16, 56, 23));
    jrb1.setBackground(Color.white);
    jrb1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
    jrb1.setForeground(new Color(0, 0, 80));
    if(language==0) jrb1.setText("Path 1");
    else jrb1.setText("Путь 1");
    // These bounds end up as panel coordinates, because the buttons are later moved into jPanel1.
    // That puts them inside the caption box the panel draws at y 355..420.
    jrb1.setBounds(new Rectangle(130, 375, 90, 20));
    jrb1.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jrb1_stateChanged(e);
      }
    });
    jrb2.setBackground(Color.white);
    jrb2.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
    jrb2.setForeground(new Color(0, 0, 80));
    if(language==0) jrb2.setText("Path 2");
    else jrb2.setText("Путь 2");
    jrb2.setBounds(new Rectangle(250, 375, 90, 20));
    jrb2.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jrb2_stateChanged(e);
      }
    });
    // The path buttons stay hidden until paintComponent shows them on step 14.
    jrb1.setVisible(false);
    jrb2.setVisible(false);
    this.getContentPane().add(jLabel2, null);
    this.getContentPane().add(jBtnForward,BorderLayout. NORTH);
    this.getContentPane().add(jBtnBackward, null);
    this.getContentPane().add(jBtnNew, null);
    this.getContentPane().add(jLabel3, null);
    this.getContentPane().add(jLabel1, null);
    this.getContentPane().add(jrb1, null);
    this.getContentPane().add(jrb2, null);
    this.getContentPane().add(jPanel1, null);
    jPanel1.setBackground(new Color(247, 247, 255));
    // A Swing component has a single parent, so adding the radio buttons to jPanel1 takes them out
    // of the content pane. They then paint as children of the drawing panel.
    jPanel1.add(jrb1, null);
    jPanel1.add(jrb2, null);
    // Grouping lets at most one path be chosen at a time.
    rbGroup.add(jrb1);
    rbGroup.add(jrb2);
  }

   void jBtnBackward_actionPerformed(ActionEvent e) {
     // Step never drops below 1. Moving back from 15 to 14 re-enables Forward, which was disabled
     // on reaching 15. Reaching 1 disables Backward and Refresh again, as at start.
     step--;
     if(step<1) step=1;
     if(step==14) jBtnForward.setEnabled(true);
     if(step==1){
       jBtnBackward.setEnabled(false);
       jBtnNew.setEnabled(false);
    }
    jPanel1.repaint();
  }

  void jBtnForward_actionPerformed(ActionEvent e) {
     // Step is capped at 15, where Forward is disabled, and any step above 1 makes Backward and
     // Refresh usable. For example, pressing Forward on 14 gives 15, disables Forward and
     // repaints.
     step++;
     if(step>=15){step=15;jBtnForward.setEnabled(false);}
     if(step>1){
       jBtnBackward.setEnabled(true);
       jBtnNew.setEnabled(true);
     }
     jPanel1.repaint();
   }

  void jBtnNew_actionPerformed(ActionEvent e) {
    // Restores the start state: step 1, only Forward enabled, path buttons hidden.
    step=1;
    jPanel1.repaint();
    jBtnBackward.setEnabled(false);
    jBtnNew.setEnabled(false);
    jBtnForward.setEnabled(true);
    jrb1.setVisible(false);
    jrb2.setVisible(false);
  }

  void jPanel1_mouseMoved(MouseEvent e) {

  }

  /**
   * Toggling a path button repaints, so step 14 redraws the chosen path.
   */
  void jrb1_stateChanged(ChangeEvent e) {
    jPanel1.repaint();
  }

  void jrb2_stateChanged(ChangeEvent e) {
    jPanel1.repaint();
  }

   /**
    * Fills durations and predecessor lists for one of three fixed data sets chosen by index; any
    * other index leaves the arrays unchanged. Only nonzero predecessor entries are written and
    * nothing is reset. Entries from an earlier call with another index therefore remain wherever
    * this branch writes none. paintComponent calls it with 0 on every repaint, which rewrites the
    * same values.
    */
   public void timeWork(int index){
    if(index==0){
      time[0] = 2;
      time[1] = 3;
      time[2] = 5;
      time[3] = 1;
      time[4] = 4;
      time[5] = 2;
      time[6] = 4;
      time[7] = 3;
      // Activity 3 follows 1, 4 follows 2, 5 follows 3 and 4, 6 and 7 follow 5, and 8 follows 6
      // and 7. Rows 0 and 1 stay zero, so activities 1 and 2 have no predecessors.
      works[2][0] = 1;
      works[3][0] = 2;
      works[4][0] = 3;
      works[4][1] = 4;
      works[5][0] = 5;
      works[6][0] = 5;
      works[7][0] = 6;
      works[7][1] = 7;
    }
    // Second data set: activities 4 and 5 follow 1, 6 follows 2, 7 follows 3 and 6, and 8 follows
    // 3.
    if(index==1){
      time[0] = 3;
      time[1] = 3;
      time[2] = 5;
      time[3] = 1;
      time[4] = 4;
      time[5] = 2;
      time[6] = 4;
      time[7] = 3;
      works[3][0] = 1;
      works[4][0] = 1;
      works[5][0] = 2;
      works[6][0] = 3;
      works[6][1] = 6;
      works[7][0] = 3;
    }
    // Same precedence as index 1; only the first duration differs, 4 instead of 3.
    if(index==2){
      time[0] = 4;
      time[1] = 3;
      time[2] = 5;
      time[3] = 1;
      time[4] = 4;
      time[5] = 2;
      time[6] = 4;
      time[7] = 3;
      works[3][0] = 1;
      works[4][0] = 1;
      works[5][0] = 2;
      works[6][0] = 3;
      works[6][1] = 6;
      works[7][0] = 3;
    }
  }

  /**Supporting class that describes the panel
  for painting
  */
  static class Panel_mypaint extends JPanel {

    /**
     * The panel keeps no lesson state of its own and reads everything from this applet on each
     * paint.
     */
    private final AppstrKrP applet;

     Panel_mypaint(AppstrKrP applet) {
      this.applet = applet;
    }

    /**
     * Draws an arc from (x,y) to (nx,ny) with both ends pulled inward by inset along the line,
     * plus a 10-pixel head at the shortened end. Style 1 fills a triangular head and any other
     * style draws two strokes. With inset 10, the radius of the node circles, arcs between node
     * centres start and end on the circle rims.
     */
    void draw_arrow( Graphics g, // контекст
                     int style, // стиль стрелки
                     double inset, // отступ от маркера
                     double x, // начальные координаты
                     double y, // начальные координаты
                     double nx, // конечные координаты
                     double ny // конечные координаты
                     ) {
      double tan = 0.0, // наклон стрелки
      dx = nx - x, // разность координат - x
      dy = ny - y; // разность координат – y
      double x1 = 0.0, x2 = 0.0, y1 = 0.0, y2 = 0.0; // координаты концов стрелки
      // For a vertical line the tangent is replaced by a huge value with the sign opposite to dy.
      // atan then gives -pi/2 for downward and +pi/2 for upward, and the dx <= 0 flips below turn
      // the offsets along the real direction.
      if( dx != 0.0 )
        tan = dy / dx; // тангенс наклона
      else
        if( dy >= 0.0 )
          tan = -1e300; // i.e. well big Double
        else
          tan = +1e300;
      // параметры стрелки, зависящие от наклона
      // в данном случае данные параметры фиксированы
      int arrowLen = 10;
      double px = 0.0, // смещение параметров стрелки
      py = 0.0; // на величину отступа
      // atan only returns angles in (-pi/2, pi/2), pointing right, so the offset is negated when
      // the line runs left (dx <= 0). Example: from (10,210) to (130,150), tan is -0.5 and the
      // offset is about (8.94, -4.47). The drawn line then runs from (18,205) to (121,154) after
      // truncation to int.
      px = inset * Math.cos( Math.atan( tan ) );
      py = inset * Math.sin( Math.atan( tan ) );
      if( dx <= 0.0 ) {
        px = -px;
        py = -py;
      }
      x += px;
      y += py;
      nx -= px;
      ny -= py;
      g.drawLine( (int)x, (int)y, (int)nx, (int)ny ); // линия дуги
      double angle = ( Math.PI / 8.0 ); // 22.5°
      // Head points lie 10 pixels from the tip at the line angle plus 180 degrees, plus or minus
      // 22.5 degrees, so they point back along the arc; the same dx <= 0 flip applies. In the
      // example above they are about (-9.97, 0.71) and (-6.55, 7.56). That puts the head corners
      // near (111,155) and (114,162).
      x1 = arrowLen * Math.cos( ( Math.PI + angle ) + Math.atan( tan ) );
      y1 = arrowLen * Math.sin( ( Math.PI + angle ) + Math.atan( tan ) );
      if( dx <= 0.0 ) {
        x1 = -x1;
        y1 = -y1;
      }
      x2 = arrowLen * Math.cos( ( Math.PI - angle ) + Math.atan( tan ) );
      y2 = arrowLen * Math.sin( ( Math.PI - angle ) + Math.atan( tan ) );
      if( dx <= 0.0 ) {
        x2 = -x2;
        y2 = -y2;
      }
    switch( style ) {
      case 1:
        Polygon p = new Polygon();
        p.addPoint( (int)nx, (int)ny );
        p.addPoint( (int)(nx + x1), (int)(ny + y1) );
        p.addPoint( (int)(nx + x2), (int)(ny + y2) );
        g.fillPolygon( p );
        break;
      // The open head is the one the gray dummy arcs use.
      default:
        g.drawLine( (int)nx, (int)ny, (int)(nx + x1), (int)(ny + y1) );
        g.drawLine( (int)nx, (int)ny, (int)(nx + x2), (int)(ny + y2) );
        break;
      }
    }
  /**
   * Shorthand with an open head and no inset.
   */
  void draw_arrow( Graphics g, double x, double y, double nx, double ny ) {
    draw_arrow( g, 0, 0.0, x, y, nx, ny );
  }

    /**
    Marks the interval [t1, t2] on the time axis with a label,
    above the axis if f is true, below it otherwise.
    */
    public void interval(Graphics g, int t1, int t2, String text, boolean f){
      // Time t maps to x = 10 + 40*t on the axis at y 310. f selects a blue bracket just above the
      // axis with its label above, or a dark red bracket just below with its label underneath. The
      // label starts 5 pixels left of the bracket midpoint: interval(g,0,2,...) spans x 10..90 and
      // puts the text at x 45.
      if(f){
        g.setColor(Color.blue);
        g.drawLine(t1*40+10,307,t2*40+10,307);
        g.drawLine(t1*40+10,307,t1*40+10,310);
        g.drawLine(t2*40+10,307,t2*40+10,310);
        Stringer.drawString(text,(t2+t1)*20+5,300);
      }
      else{
        g.setColor(new Color(180, 0, 60));
        g.drawLine(t1*40+10,313,t2*40+10,313);
        g.drawLine(t1*40+10,313,t1*40+10,310);
        g.drawLine(t2*40+10,313,t2*40+10,310);
        Stringer.drawString(text,(t2+t1)*20+5,325);
      }
    }

    //Override the method which is responsible for the drawing of points
    //and lines on the screen (coloring too)
    public void paintComponent(Graphics g) {
      // The whole picture is rebuilt on every repaint, so what a step shows does not depend on the
      // step shown before it.
      super.paintComponent(g);
      //I'm going to use graphics functions in static class
      Stringer.setGraphics(g);
      // Stringer.drawString takes no Graphics, so the context is registered just above before any
      // text call. Table data and graph coordinates are refilled here, and buildGraph must run
      // before any dx, dy or line lookup below.
      applet.timeWork(0);
      //drawing table
      paintTable(g);
      // paintTable fills the white boxes first, so the axis and grid drawn after it lie on top of
      // them.
      paintCoords(g); //paint time axis
      applet.buildGraph(); //actually building graph
      String comment=" ",subcom="",sub="";
      // This first pass draws the table and step number with the blank caption texts. The step
      // branches then pick the texts and add highlights, and the same block repeats at the end so
      // texts and table contents end up on top.
      paintFormula(g); //paint table contents and captions
      //Number of step
      g.setColor(new Color(180, 0, 60));
      g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 16));
      // Two-digit step numbers start 10 pixels further left so both widths end near the same
      // place.
      if(applet.step<10) g.drawString(applet.step+".",15,370);
      else g.drawString(applet.step+".",5,370);
      g.setColor(new Color(0, 0, 80));
      g.setFont(new Font("SansSerif", Font.BOLD, 14));
      Stringer.drawString(comment,35,370);
      Stringer.drawString(subcom,10,390);
      Stringer.drawString(sub,10,410);
      //----Next we start to illustrate method from begin------
      if(applet.step==1){
        if(applet.language==0){
          comment="The purpose of network diagram construction is indication ";
          subcom="of all possible connections between activities.";
        }
        else{
          comment="Главной задачей построения сетевого графика является ";
          subcom="указание всех возможных связей между работами. ";
        }
      }
      int i;
      if(applet.step>2){
        i=0;
        // A0 is drawn plainly from step 3 on, and step 2 draws it with the blue rim (col 1).
        paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
      }
      if(applet.step==2){
        if(applet.language==0) comment="A_{0} is the beginning node for activities.";
        else comment="Вершина A_{0} является началом проведения работ.";
        i=0;
        paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i,1);
      }
      if(applet.step==3){
        if(applet.language==0){
          comment="Activities start at t=0. Therefore, activities don’t have previous. ";
          subcom="Corresponding arrows start from node A_{0}.";
        }
        else{
          comment="Работы, не имеющие предшествующих, начинаются в ";
          subcom="момент t = 0, соответствующие им дуги исходят из вершины A_{0}.";
        }
        // The first two arcs leave A0 with literal end points, and columns 1 and 2 (the activities
        // without predecessors) are highlighted.
        draw_arrow(g,1,10.0,10,210,130,150);
        draw_arrow(g,1,10.0,10,210,170,270);
        selection(g,1);
        selection(g,2);
      }
      if(applet.step==4){
        if(applet.language==0) comment="Projection length of activity is equal duration of activity.";
        else{
          comment="Длина проекции каждой из дуг определяется длительностью";
          subcom="соответствующей работы.";
        }
        selection(g,1);
        selection(g,2);
        g.setColor(Color.blue);
        i=1;
        // Activity i is the arc line[i-1] between its node centres; here activity 1 runs from A0
        // to A1.
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        applet.LowIndex(g,"a","1",37,177);
        g.setColor(new Color(180, 0, 60));
        i=2;
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        applet.LowIndex(g,"a","2",67,230);
        // Nodes are painted after their arcs, so the filled circles cover any stroke inside the
        // rim.
        for(i=1;i<3;i++) paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
        // Durations shown as brackets: activity 1 spans t 0..2 above the axis, activity 2 spans t
        // 0..3 below it.
        interval(g,0,2,"t_{1}",true);
        interval(g,0,3,"t_{2}",false);
      }
      if(applet.step>4){ //Previous model with  comments
        g.setColor(new Color(0, 0, 80));
        for(i=1;i<3;i++){
          paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
          draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                     applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                     applet.dy[applet.line[i-1][1]]);
        }
        applet.LowIndex(g,"a","1",37,177);
        applet.LowIndex(g,"a","2",67,230);
      }
      if(applet.step==5){
        if(applet.language==0){
          comment="Arrows with the one previous activity start from  ";
          subcom="corresponding nodes,";
        }
        else{
          comment="Дуги работ, которым предшествует по одной работе, ";
          subcom="исходят из соответствующих вершин,";
        }
        // Column 1 marks the predecessor and column 3 the activity being added.
        selection(g,1); //highlight previous activities
        selection(g,3); //highlight current activity
        g.setColor(Color.blue);
        i=3;
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        applet.LowIndex(g,"a","3",120,147);
        paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
        interval(g,0,2,"t_{1}",true);
        interval(g,2,4,"t_{3}",true);
        // T3 is the end time of the chain 1, 3, bracket 0..4, which equals the abscissa of A3 (170
        // = 10 + 40*4).
        interval(g,0,4,"T_{3} = t_{1} + t_{3}",false);
      }
      if(applet.step>5){ //Previous model with comments
        g.setColor(new Color(0, 0, 80));
        i=3;
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        applet.LowIndex(g,"a","3",120,147);
        paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
      }
      // Activity 4 stays drawn from step 7 on; step 6 introduces it.
      if(applet.step>6){
        g.setColor(new Color(0, 0, 80));
        i=4;
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        applet.LowIndex(g,"a","4",145,254);
        paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
      }
      if(applet.step==6){
        if(applet.language==0){
          comment="and completion abscissas are equal total duration of all ";
          subcom="activities of chain.";
        }
        else{
          comment="а конечные их абсциссы равны сумме длительностей ";
          subcom="работ, входящих в цепочку.";
        }
        selection(g,2); //highlight previous activities
        selection(g,4); //highlight current activity
        g.setColor(Color.blue);
        i=4;
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        applet.LowIndex(g,"a","4",145,254);
        paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
        interval(g,0,3,"t_{2}",true);
        interval(g,3,4,"t_{4}",true);
        interval(g,0,4,"T_{4} = t_{2} + t_{4}",false);
      }
      if(applet.step==7){
        if(applet.language==0){
          comment="If some activities finish together and have the same previous ";
          subcom="activities, enter the fictional activity.";
        }
        else{
          comment="Если некоторые работы заканчиваются одновременно и ";
          subcom="при этом предшествуют одной и той же работе, то вводят ";
          sub="фиктивную работу.";
        }
        selection(g,3);
        selection(g,4);
        selection(g,5);
        // The gray open-headed arcs from A3 and A4 to junction node 9 are the dummy activities.
        // The two equal brackets show that both predecessors of activity 5 end at t 4.
        g.setColor(Color.gray);
          //drawing fictive activity
        draw_arrow(g,0,10.0,applet.dx[applet.line[9][0]],
                applet.dy[applet.line[9][0]],applet.dx[applet.line[9][1]],
                applet.dy[applet.line[9][1]]);
          draw_arrow(g,0,10.0,applet.dx[applet.line[10][0]],
                     applet.dy[applet.line[10][0]],applet.dx[applet.line[10][1]],
                     applet.dy[applet.line[10][1]]);
        paintPixel(g,applet.dx[9] - 10,applet.dy[9] - 10,"3,4");
        interval(g,0,4,"T_{3}",true);
        interval(g,0,4,"T_{4}",false);
      }
      if(applet.step>7){
        g.setColor(Color.gray);
      //drawing fictive activity
        draw_arrow(g,0,10.0,applet.dx[applet.line[9][0]],
                applet.dy[applet.line[9][0]],applet.dx[applet.line[9][1]],
                applet.dy[applet.line[9][1]]);
          draw_arrow(g,0,10.0,applet.dx[applet.line[10][0]],
                     applet.dy[applet.line[10][0]],applet.dx[applet.line[10][1]],
                     applet.dy[applet.line[10][1]]);
        paintPixel(g,applet.dx[9] - 10,applet.dy[9] - 10,"3,4");}
      if(applet.step>8){
        //drawing activity number 5
        i=5;
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        g.setColor(new Color(0, 0, 80));
        applet.LowIndex(g,"a","5",202,204);
        paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
      }
      if(applet.step==8){
        if(applet.language==0) comment="Continue further construction from the fictional activity node.";
        else{
          comment="Дальнейшее построение производят из вершины ";
          subcom="фиктивной работы.";
        }
        selection(g,5);
        g.setColor(new Color(180, 0, 60));
        //drawing activity number 5
        i=5;
        // Activity 5 leaves from the junction node 9 instead of from A3 or A4.
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        applet.LowIndex(g,"a","5",202,204);
        paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
        interval(g,4,6,"t_{5}",false);
      }
      if(applet.step==9){
        if(applet.language==0){
          comment="If activity is previous for some activities, corresponding ";
          subcom="arrows start from one node. This node is finishing node for ";
          sub="previous activity.";
        }
        else{
          comment="Если одна работа предшествует нескольким,то соответст-";
          subcom="вующие дуги исходят из одной вершины, обозначающей ";
          sub="окончание первичной.";
        }
        // Columns 6 and 7 are highlighted: both activities have activity 5 as their only
        // predecessor.
        selection(g,6);
        selection(g,7);
        //drawing activity number 6
        g.setColor(new Color(180, 0, 60));
        i=6;
        // Both arcs start at A5. Activity 6 ends at A6 (x 290, t 7) and activity 7 at A7 (x 330, t
        // 8).
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        applet.LowIndex(g,"a","6",268,219);
        //drawing activity number 7
        g.setColor(Color.blue);
        i=7;
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        applet.LowIndex(g,"a","7",273,185);
        for(i=6;i<8;i++) paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
        interval(g,6,7,"t_{6}",false);
        interval(g,6,8,"t_{7}",true);
      }
      if(applet.step>9){ //painting activities 6 and 7
        applet.LowIndex(g,"a","6",268,219);
        applet.LowIndex(g,"a","7",273,185);
        for(i=6;i<8;i++){
          paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
          draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                     applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                     applet.dy[applet.line[i-1][1]]);
        }
      }
      if(applet.step==10){
        if(applet.language==0){
          comment="If activity has some previous activities, start of corresponding ";
          subcom="arrow lies in node with the largest abscissa.";
        }
        else{
          comment="Если одной работе предшествует несколько, то начало ";
          subcom="соответствующей дуги лежит в вершине, имеющей наибольшую ";
          sub="абсциссу,";
        }
        selection(g,8);
        //drawing additional line
        g.setColor(Color.blue);
        // Vertical guides from A6 and A7 down to the axis compare their end times. Activity 8,
        // preceded by both 6 and 7, starts at A7, the later of the two.
        g.drawLine(290,250,290,310);
        g.drawLine(330,180,330,310);
        g.setFont(new Font("SansSerif", Font.PLAIN, 10));
        Stringer.drawString("T_{6}<T_{7}",295,323);
        //drawing activity
        g.setColor(new Color(180, 0, 60));
        i=8;
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
        applet.LowIndex(g,"a","8",344,163);
        interval(g,8,9,"t_{8}",false);
      }
      if(applet.step>10){
        g.setColor(new Color(0, 0, 80));
        //drawing activity
        i=8;
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        paintPixel(g,applet.dx[i] - 10,applet.dy[i] - 10,""+i);
        applet.LowIndex(g,"a","8",344,163);
      }
      if(applet.step==11){
        if(applet.language==0) comment="Connect nodes with the list and largest abscissas. ";
        else{
          comment="при этом проводятся линии от вершин с меньшими абсцис-";
          subcom="сами к большей.";
        }
      }
      // From step 11 on, the gray dummy arc line[11] joins A6 to A7, from the smaller abscissa to
      // the larger.
      if(applet.step>=11){
        g.setColor(Color.gray);
        //drawing fictive activity
        i=12;
        draw_arrow(g,0,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
      }
      if(applet.step==12){
        if(applet.language==0){
          comment="Define critical path using network diagram. Therefore, ";
          subcom="the backward pass starts from the 'end' event.";
        }
        else{
          comment="По построенному графу определяют критический путь.";
          subcom="Для этого прослеживается обратная последовательность ";
          sub="работ: от последней к первой.";
        }
      }
      if(applet.step==13){
        if(applet.language==0){
          comment="The last activity has the latest completion time. Thus, this ";
          subcom="activity must be critical.";
        }
        else{
          comment="Критической является работа, которая заканчивается ";
          subcom="последней, и все работы, предшествующие ей при построении ";
          sub="цепочки дуг.";
        }
        // Stepping back from 14 hides the path buttons and clears the choice.
        applet.jrb1.setVisible(false);
        applet.jrb2.setVisible(false);
        applet.rbGroup.clearSelection();
      }
      if(applet.step==14){
        if(applet.language==0){
          comment="There are some critical paths:";
          subcom="An example:";
        }
        else{
          comment="Критических путей может быть несколько:";
          subcom="Пример:";
        }
        applet.jrb1.setVisible(true);
        applet.jrb2.setVisible(true);
        // Path 1 is activities 1, 3, 5, 7, 8 and path 2 below is 2, 4, 5, 7, 8. Both pass through
        // the junction node 9, so they differ only before it.
        if(applet.jrb1.isSelected()){
          //drawing path 1
          g.setColor(Color.red);
          //активность A1
          i=1;
          draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                     applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                     applet.dy[applet.line[i-1][1]]);
          //активность A3
          i=3;
          draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                     applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                     applet.dy[applet.line[i-1][1]]);
          //активность A5
          i=5;
          draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                     applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                     applet.dy[applet.line[i-1][1]]);
          //активность A7
          i=7;
          draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                     applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                     applet.dy[applet.line[i-1][1]]);
          //активность A8
          i=8;
          draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                     applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                     applet.dy[applet.line[i-1][1]]);
          applet.LowIndex(g,"a","1",37,177);
          applet.LowIndex(g,"a","5",202,204);
          applet.LowIndex(g,"a","3",120,147);
          applet.LowIndex(g,"a","7",273,185);
          applet.LowIndex(g,"a","8",344,163);
        }
        if(applet.jrb2.isSelected()){
          //drawing path 2
          g.setColor(Color.red);
          //активность A2
          i=2;
          draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                     applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                     applet.dy[applet.line[i-1][1]]);
          //активность A4
          i=4;
          draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                     applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                     applet.dy[applet.line[i-1][1]]);
          //активность A5
          i=5;
          draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                     applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                     applet.dy[applet.line[i-1][1]]);
          //активность A7
          i=7;
          draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                     applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                     applet.dy[applet.line[i-1][1]]);
          //активность A8
          i=8;
          draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                     applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                     applet.dy[applet.line[i-1][1]]);
          applet.LowIndex(g,"a","2",67,230);
          applet.LowIndex(g,"a","5",202,204);
          applet.LowIndex(g,"a","4",145,254);
          applet.LowIndex(g,"a","7",273,185);
          applet.LowIndex(g,"a","8",344,163);
        }
      }
      if(applet.step==13){
        g.setColor(Color.red);
        //drawing all critical activities
        for(i=1;i<9;i++) if(i!=6) draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                          applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                          applet.dy[applet.line[i-1][1]]);
        //activity labels
        applet.LowIndex(g,"a","1",37,177);
        applet.LowIndex(g,"a","2",67,230);
        applet.LowIndex(g,"a","5",202,204);
        applet.LowIndex(g,"a","4",145,254);
        applet.LowIndex(g,"a","3",120,147);
        applet.LowIndex(g,"a","7",273,185);
        applet.LowIndex(g,"a","8",344,163);
      }
      if(applet.step==15){
        if(applet.language==0){
          comment="If activity doesn’t enter to critical path, it is noncritical activity.";
          subcom="A noncritical activity has float time.";
        }
        else{
          comment="Все работы, не вошедшие в критический путь, являются ";
          subcom="некритическими и имеют временной резерв.";
        }
        g.setColor(Color.red);
        //activity 6
        i=6;
        // Step 15 marks activity 6, the one left out of both paths, in red.
        draw_arrow(g,1,10.0,applet.dx[applet.line[i-1][0]],
                   applet.dy[applet.line[i-1][0]],applet.dx[applet.line[i-1][1]],
                   applet.dy[applet.line[i-1][1]]);
        applet.LowIndex(g,"a","6",268,219);
        // Leaving step 14 forward hides the path buttons and drops the choice.
        applet.jrb1.setVisible(false);
        applet.jrb2.setVisible(false);
        applet.rbGroup.clearSelection();
      }
      // Repeated after all step drawing so table text and lines cover the pink column highlights
      // from selection, and the chosen captions are drawn.
      paintFormula(g); //paint table contents and captions
      //Number of step
      g.setColor(new Color(180, 0, 60));
      g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 16));
      if(applet.step<10) g.drawString(applet.step+".",15,370);
      else g.drawString(applet.step+".",5,370);
      g.setColor(new Color(0, 0, 80));
      g.setFont(new Font("SansSerif", Font.BOLD, 14));
      Stringer.drawString(comment,35,370);
      Stringer.drawString(subcom,10,390);
      Stringer.drawString(sub,10,410);
    }
/* =============Actual Procedures=============== */
    private void paintCoords(Graphics g){
      // The axis runs along y 310 from x 10 to 425 and ends in an arrowhead. Eleven light gray
      // guides at x 10 + 40*i mark t 0..10.
      g.setColor(Color.darkGray);
      //paint time axis
      g.drawLine(10,310,425,310);
      g.drawLine(420,315,425,310);
      g.drawLine(420,305,425,310);
      g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 14));
      g.drawString("t",410,325);
      //auxiliary lines
      for(int i=0;i<11;i++){
        g.setColor(Color.lightGray);
        g.drawLine(10+40*i,120,10+40*i,310);
      }
    }
      //-----------------------------------------
    private void paintFormula(Graphics g){
      g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
      g.setColor(new Color(180, 0, 60));
      if(applet.language==0){
        g.drawString("Table:",67,17);
        g.drawString("Graphical illustration:",5,112);
        g.drawString("Solution:",5,352);
      }
      else{
        g.drawString("Таблица:",67,17);
        g.drawString("Графическая иллюстрация:",5,112);
        g.drawString("Решение:",5,352);
      }
      g.setColor(new Color(0, 0, 80));
      // Double vertical strokes at x 72/73 and 352/353 give the table's side borders a 2-pixel
      // width.
      g.drawLine(72,26,352,26);
      g.drawLine(72,25,72,85);
      g.drawLine(73,25,73,85);
      g.drawLine(352,25,352,85);
      g.drawLine(353,25,353,85);
      g.drawLine(352,86,72,86);
      // rows of table
      g.setColor(new Color(0, 0, 80));
      g.setFont(new Font("SansSerif", Font.BOLD, 12));
      g.setColor(new Color(0, 0, 80));
      // There are eight columns, each 28 pixels wide, starting at x 126. Column i shows activity
      // i+1's number, its predecessors and its duration label. For i < 4 the horizontal rules at y
      // 25, 45, 65 and 85 split the rows.
      for(int i=0;i<8;i++){
        g.drawLine(126+i*28,25,126+i*28,85);
        g.drawString(""+(i+1),106+(i+1)*28,40);
        if(i<4) g.drawLine(72,25+i*20,352,25+i*20);
        //write character
        Stringer.drawString("t_{"+Integer.toString(i+1)+"}",137+28*i,80);
        //write previous activities
        g.setFont(new Font("SansSerif", Font.BOLD, 12));
        // A zero first entry means no predecessors and draws a dash. Otherwise entries are printed
        // up to the first zero, with the start x moved left as the text grows; for example
        // works[4] = {3,4,0} prints "3, 4".
        if(applet.works[i][0]==0) g.drawLine(132+i*28,55,147+i*28,55);
        else if(applet.works[i][1]==0)
          g.drawString(applet.works[i][0]+"",135+28*i,60);
        else if(applet.works[i][2]==0)
          g.drawString(applet.works[i][0]+", "+applet.works[i][1]+"",132+28*i,60);
        else g.drawString(applet.works[i][0]+", "+applet.works[i][1]+", "+applet.works[i][2]+"",125+28*i,60);
      }
    }
/*===== Basic Graphical Procedures ================ */
//Painting line
    private void paintLine( Graphics g, int xbegin, int ybegin, int xend, int yend) {
      // Two strokes one pixel apart give a 2-pixel thick line.
      g.drawLine( xbegin, ybegin, xend, yend);
      g.drawLine( xbegin, ybegin+1, xend, yend+1);
    }
//------------------------------------------
//paint node circle; col selects the rim color
    private void paintPixel( Graphics g, int x, int y, String n, int col){
      // (x,y) is the top-left of a 20-pixel circle, so callers pass the node centre minus 10. The
      // fill uses the panel background colour and hides arc ends under the node. col 0 gives a
      // dark navy rim and any other value blue. The label is "A" followed by n in a smaller font.
      g.setColor(new Color(247, 247, 255));
      g.fillOval(x,y,20,20);
      if(col==0) g.setColor(new Color(0, 0, 120));
      else  g.setColor(Color.blue);
      g.drawOval(x,y,20,20);
      //write name
      g.setFont(new Font("SansSerif", Font.BOLD, 14));
      g.drawString("A",x+3,y+13);
      g.setFont(new Font("SansSerif", Font.BOLD, 10));
      g.drawString(n,x+12,y+16);
    }
    private void paintPixel( Graphics g, int x, int y, String n) {
      paintPixel(g,x,y,n,0);
    }
//------------------------------------------
// paint table
    private void paintTable(Graphics g){
      //paint white rectangles in table:
      g.setColor(new Color(255, 255, 255));
      // White boxes for the table, the graph area from y 115 to 335 and the caption area from y
      // 355 to 420.
      g.fillRect(62,21,300,70);
      g.fillRect(0,115,424,220);
      g.fillRect(0,355,424,65);
      // paint rim
      g.setColor(new Color(157, 187, 255));
      //rim of table
      g.drawRect(62,21,300,70);
      //rim of first white rectangle
      g.drawRect(0,115,424,220);
      //rim of second white rectangle
      g.drawRect(0,355,424,65);
      //paint table
      g.setColor(new Color(0, 0, 80));
      g.setFont(new Font("SansSerif", Font.PLAIN, 10));
      if(applet.language==0){
        g.drawString("N:",76,39);
        g.drawString("Previous",76,53);
        g.drawString("activities",76,62);
        g.drawString("Duration of",74,73);
        g.drawString("activities",76,82);
      }
      else{
        g.drawString("N:",76,39);
        g.drawString("Предшест.",76,53);
        g.drawString("  работы",76,62);
        g.drawString("Длит-сть",76,73);
        g.drawString("   работ",76,82);
      }
    }
/*======= Graphical Procedures ================ */
// highlight column n of the table
public void selection(Graphics g,int n){
  // Fills the column of 1-based activity n in pink at x = 126 + 28*(n-1); for example n 5 covers x
  // 238..266. The fill goes over the table, which is why paintFormula runs again at the end of
  // paintComponent.
  g.setColor(new Color(255, 220, 230));
  g.fillRect(126+(n-1)*28,26,28,60);
}
  }//inner class
}//Outer class

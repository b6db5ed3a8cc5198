/*
 * Draws a step-by-step lesson on building a network diagram for twelve activities and then finding
 * its critical paths, as a Swing applet with forward, back and reset buttons. The applet holds the
 * shared state: the current step (1 to 19), the label language, node coordinates and the edge
 * list. The button handlers change the step and ask the nested panel to repaint. On each repaint
 * the panel rebuilds the graph arrays, draws the table, time axis and diagram layer by layer for
 * every step reached so far, highlights what the current step adds, and writes that step's three
 * caption lines.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import buildgraph.Stringer;

/**
 * Owns the step counter and the graph geometry that the nested panel reads directly on every
 * repaint; the panel changes none of this state except by refilling the coordinate and edge arrays
 * through buildGraph.
 */
public class AppprPost extends JApplet {

  /**
   * Built with a reference to this applet so that its paint code can read step, language, dx, dy
   * and line and call LowIndex and buildGraph.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();

//Construct the applet
  public AppprPost() {
  }
//Initialize the applet
  public void init() {
    try {
        // Any value other than exactly "en", including a missing parameter, selects the Russian
        // labels (language 1). This must run before jbInit, because jbInit picks the button and
        // title text from language.
        if("en".equals(getParameter("language"))) language=0;
        else language=1;
        // Exceptions thrown while the components are built are printed and swallowed, so the
        // applet can still appear with some controls missing.
        jbInit();
     }
     catch (Exception e) {
        e.printStackTrace();
     }
  }
  /**
   * Screen centres of the 14 diagram nodes, indexed by node number; index 13 is the extra node
   * labelled "3,6". They stay all zero until buildGraph fills them at the start of each paint.
   */
  private int[] dx = new int[14];
  private int[] dy = new int[14];
//Get a parameter value
  public String getParameter(String key, String def) {
    // isStandalone is never set to true here, so this returns the applet parameter, or def when
    // that parameter is absent.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  boolean isStandalone = false;
  /**
   * Advances one step; the walkthrough has 19 steps, so the step is clamped at 19 and the forward
   * button is disabled there.
   */
  void jBtnForward_actionPerformed(ActionEvent e) {
    step++;
    if(step>=19) {
                 step =19;
                 jBtnForward.setEnabled(false);
            }
            // Once past step 1 there is something to go back to or reset, so both of those buttons
            // are enabled.
            if(step>1) {
                 jBtnBackward.setEnabled(true);
                 jBtnNew.setEnabled(true);
            }

     // Only the panel is repainted, and it redraws everything from step alone, so no other state
     // needs updating.
     jPanel1.repaint();
  }

//Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }

//Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }
   private JButton jBtnBackward = new JButton(), jBtnForward = new JButton(), jBtnNew = new JButton();
   /**
    * Edge list, one row per arrow: row k joins node line[k][0] to node line[k][1]. Rows 0 to 11
    * are activities a_1 to a_12, so activity a_i is drawn from row i-1; rows 12 to 17 are the grey
    * connecting lines.
    */
   private int[][] line = new int[18][2];
   /**
    * 0 selects English text, any other value Russian; it is read by jbInit and by every paint.
    */
   public  int language;

   /**
    * Steps back with a floor of 1. Coming down from 19 to 18 is the only way forward can have been
    * disabled, so forward is re-enabled there.
    */
   void jBtnBackward_actionPerformed(ActionEvent e) {
       step--;
       if(step<1) step = 1;
       if(step==18) jBtnForward.setEnabled(true);
       // At the first step there is nothing earlier to show, so back and reset are disabled again,
       // mirroring the initial state set in jbInit.
       if(step == 1) {
                     jBtnBackward.setEnabled(false);
                     jBtnNew.setEnabled(false);
        }
       jPanel1.repaint();
     }
  /**
   * Returns to step 1 and restores the button states that jbInit sets up.
   */
  void jBtnNew_actionPerformed(ActionEvent e) {
      step =1;
      jPanel1.repaint();
      jBtnBackward.setEnabled(false);
      jBtnNew.setEnabled(false);
      jBtnForward.setEnabled(true);
  }
  /**
   * Current lesson step, 1 to 19, kept in range by the three button handlers; the panel uses it to
   * decide what is drawn in the diagram and which captions appear.
   */
  public int step = 1;

  void jPanel1_mouseMoved(MouseEvent e) {

  }

//Component initialization
  private void jbInit() throws Exception {
    // Back and reset start disabled and forward enabled because the applet opens at step 1.
    jBtnForward.setBackground(new Color(220,230,255));
    jBtnForward.setFont(new Font("SansSerif", Font.BOLD, 14));
    jBtnForward.setForeground(new Color(0,0,60));
    jBtnForward.setText("==>");
    jBtnForward.setBounds(new Rectangle(295, 458, 100, 23));
    jBtnForward.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnForward_actionPerformed(e);
      }
    });
    this.getContentPane().setBackground(new Color(247,247,255));
    this.setSize(new Dimension(450, 460));
    // With a null layout every component is placed only by its setBounds rectangle, so each
    // component added below needs explicit bounds.
    this.getContentPane().setLayout(null);
    jBtnBackward.setBackground(new Color(220,230,255));
    jBtnBackward.setEnabled(false);
    jBtnBackward.setFont(new Font("SansSerif", Font.BOLD, 14));
    jBtnBackward.setForeground(new Color(0,0,60));
    jBtnBackward.setText("<==");
    jBtnBackward.setBounds(new Rectangle(55, 458, 100, 23));
    jBtnBackward.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnBackward_actionPerformed(e);
      }
    });
    jBtnNew.setBackground(new Color(220,230,255));
    jBtnNew.setEnabled(false);
    jBtnNew.setFont(new Font("SansSerif", Font.BOLD, 12));
    jBtnNew.setForeground(new Color(0,0,60));
    // Button and label text is fixed here from language, so changing language after init would not
    // relabel these components.
    if(language==0) jBtnNew.setText("Refresh");
    else jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(175, 458, 100, 23));
    jBtnNew.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNew_actionPerformed(e);
      }
    });
    jPanel1.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        jPanel1_mouseMoved(e);
      }
    });
    // The 425×425 panel holds the table, time axis, diagram and captions; every coordinate in the
    // panel's paint code is relative to its top-left corner.
    jPanel1.setBounds(new Rectangle(13, 35, 425, 425));
    jLabel1.setFont(new Font("SansSerif", Font.BOLD, 16));
    jLabel1.setForeground(new Color(130,0,80));
    if(language==0) jLabel1.setText("Example");
    else jLabel1.setText("Пример");
    jLabel1.setBounds(new Rectangle(200, 6, 316, 30));
    jLabel2.setBounds(new Rectangle(6, 2, 56, 19));
    jLabel3.setBounds(new Rectangle(5, 16, 56, 23));
    this.getContentPane().add(jLabel2, null);
    // With the null layout there is no layout manager to act on the "North" constraint; this
    // button is still placed by its setBounds rectangle.
    this.getContentPane().add(jBtnForward, "North");
    this.getContentPane().add(jBtnBackward, null);
    this.getContentPane().add(jBtnNew, null);
    this.getContentPane().add(jLabel3, null);
    this.getContentPane().add(jLabel1, null);
    this.getContentPane().add(jPanel1, null);
    jPanel1.setBackground(new Color(247,247,255));
  }

  /**
   * Draws Let in 14-point bold, then Ind in 10-point bold shifted right by about 8 pixels per
   * character of Let and 4 pixels down, which gives a subscript look such as "a" with "12" below.
   * It leaves the font at 14-point bold for the caller.
   */
  public void LowIndex(Graphics g, String Let, String Ind, int x, int y) {
  //Let-базовая строка, Ind  - подстрока индекса
  g.setFont( new Font("SansSerif",Font.BOLD,14) );
  g.drawString(""+Let, x,  y);
  g.setFont( new Font("SansSerif",Font.BOLD,10) );
  // The appended space has no visible effect except when the Graphics is later used to measure or
  // underline text.
  g.drawString(""+Ind+" ",x+Let.length()*8,y+4);
  g.setFont( new Font("SansSerif",Font.BOLD,14) );
  }

   /**
    * Fills dx, dy and line with fixed values. It is called at the start of every paint, so the
    * arrays are always filled before they are indexed.
    */
   public void buildGraph() {
  //координаты вершин и список ребер сетевого графика
  dx[0] = 10;dy[0] = 210;
  // Node x-coordinates follow the time axis, x = 10 + 40·T; for example node 1 at x 90 gives T = 2
  // (the duration of a_1), and node 7 at x 370 gives T = 9.
  dx[1] = 90;dy[1] = 170;
  dx[2] = 130;dy[2] = 210;
  dx[3] = 210;dy[3] = 285;
  dx[4] = 130;dy[4] = 140;
  dx[5] = 250;dy[5] = 170;
  dx[6] = 210;dy[6] = 210;
  dx[7] = 370;dy[7] = 250;
  dx[8] = 330;dy[8] = 285;
  dx[9] = 290;dy[9] = 140;
  dx[10] = 330;dy[10] = 140;
  dx[11] = 290;dy[11] = 210;
  dx[12] = 410;dy[12] = 250;
  dx[13] = 210;dy[13] = 250;

  // The first three activities all start at node 0, the project start.
  line[0][0] = 0;line[0][1] = 1;
  line[1][0] = 0;line[1][1] = 2;
  line[2][0] = 0;line[2][1] = 3;
  line[3][0] = 1;line[3][1] = 4;
  line[4][0] = 1;line[4][1] = 5;
  line[5][0] = 2;line[5][1] = 6;
  // a_7 starts at the extra node 13 rather than at node 3 or 6, because it depends on both a_3 and
  // a_6.
  line[6][0] = 13;line[6][1] = 7;
  line[7][0] = 3;line[7][1] = 8;
  line[8][0] = 4;line[8][1] = 9;
  line[9][0] = 9;line[9][1] = 10;
  line[10][0] = 6;line[10][1] = 11;
  line[11][0] = 7;line[11][1] = 12;
  // Rows 12 and 13 tie nodes 6 and 3 to the extra node 13; they are drawn grey, without a filled
  // head.
  line[12][0] = 6;line[12][1] = 13;
  line[13][0] = 3;line[13][1] = 13;
  // Rows 14 to 17 are further grey links: node 5 to 9 (a_5 before a_10), nodes 10 and 8 to node 7,
  // and node 11 to node 12.
  line[14][0] = 5;line[14][1] = 9;
  line[15][0] = 10;line[15][1] = 7;
  line[16][0] = 8;line[16][1] = 7;
  line[17][0] = 11;line[17][1] = 12;

  }

  /**
   * Paints the whole lesson view; it is static, so it reaches the applet's state only through the
   * stored reference.
   */
  static class Panel_mypaint extends JPanel {
   private final AppprPost applet;

   Panel_mypaint(AppprPost applet) {
     this.applet = applet;
   }

   /**
    * Draws a node as a 20-pixel circle whose top-left corner is (x, y). Callers pass the node
    * centre minus 10 on both axes, so the circle is centred on the node.
    */
   private void paintPixel(Graphics g, int x, int y, String n, int col) {
  //x,y - координаты вверхнего левого угла
  //col = 0 - темно-синим, иначе - синим
  //рисуем узел
  g.setColor(new Color(247,247,255));
  // Filling the circle with the panel background first hides any arrow lines already drawn under
  // the node.
  g.fillOval( x, y, 20, 20 );
  if(col==0) g.setColor(new Color(0,0,120));
  else g.setColor(Color.blue);

  g.drawOval( x, y, 20, 20 );
  g.setFont( new Font("SansSerif",Font.BOLD,14) );
  // The node label is an "A" with n drawn smaller, lower and to the right as a subscript.
  g.drawString("A", x+3, y+13);
  g.setFont( new Font("SansSerif",Font.BOLD,10) );
  g.drawString(n, x+12, y+16);
  }

   /**
    * Shorthand for the dark-blue variant. It leaves the Graphics color at (0,0,120), and later
    * arrows in paintComponent rely on that.
    */
   private void paintPixel(Graphics g, int x, int y, String n) {
    paintPixel(g, x, y, n, 0);
   }

   /**
    * Draws the white, blue-framed boxes for the table (top), diagram (middle) and caption (bottom)
    * areas, plus the row titles of the table.
    */
   private void paintTable(Graphics g) {
   //рисуем фон и рамки
   g.setColor(new Color(255, 255, 255));
    g.fillRect(0, 20,424, 70);
    g.fillRect(0, 110,424, 215);
    g.fillRect(0, 345,424, 65);
    g.setColor(new Color(157,187,255));
    g.drawRect(0, 20,424, 70);
    g.drawRect(0, 110,424, 215);
    g.drawRect(0, 345,424, 65);

  //бирочки для таблицы
   g.setColor(new Color(0,0,80));
   g.setFont(new Font("SansSerif", Font.PLAIN, 10));
   // Only the row-title text differs by language; the box positions are shared.
   if(applet.language==0) {
          g.drawString("N:", 14, 39);
          g.drawString("Previous", 14, 53);
          g.drawString("activities",14,62);
          g.drawString("Duration of",12,73);
          g.drawString("activities",14,82);
       }
   else {
        g.drawString("N:", 14, 39);
        g.drawString("Предшест.",14,53);
        g.drawString("  работы",14,62);
        g.drawString("Длит-сть",14,73);
        g.drawString("   работ",14,82);
   };
   }

  /**
   * Time axis: one time unit is 40 pixels, starting at x 10.
   */
  private void paintCoords(Graphics g) {
  //рисуем ось координат (время)
  //на единицу времени - 40 пикселей
  g.setColor(Color.darkGray);
  // The two short lines meeting at x 425 form the arrowhead of the axis.
  g.drawLine(10,310, 10+415,310);
  g.drawLine(10+410,315, 10+415,310);
  g.drawLine(10+410,305, 10+415,310);
  g.setFont(new Font("SansSerif", Font.BOLD, 12));
  g.drawString("t",10+407,310+15);
  // Time 10 sits at x 410, where the loop below also draws a grid line. Its label is placed here
  // separately, shifted left so the two-digit label fits before the arrowhead.
  g.drawString("10",10+390,310+12);
  // Eleven light-grey grid lines at x = 10 + 40·i for i = 0 to 10, spanning the diagram area down
  // to the axis; each one marks a whole time unit.
  for(int i=0;i<11;i++) {
                        g.setColor(Color.lightGray);
                        g.drawLine(10+40*i,120,10+40*i,310);
                        g.setColor(Color.darkGray);
                        if(i<10) g.drawString(""+i,10+40*i,310+12);
   }

  }

  /**
   * Redraws the whole lesson for the current step. Parts from earlier steps are drawn by the "step
   * > k" blocks in dark blue or grey, while the "step == k" block for the current step draws its
   * part in crimson or red, fills its table column pink, and sets the caption text. For any k, the
   * two blocks for that k never both run.
   */
  public void paintComponent(Graphics g) {
  super.paintComponent(g);
  // Hands this Graphics to the Stringer helper, which is used only for the three caption lines at
  // the end.
  Stringer.setGraphics(g);
  paintTable(g);
  paintCoords(g);
  // The three caption lines start blank. Each step sets only the lines it needs, so unset lines
  // draw as empty or a single space.
  String comment = " ";
  String subcom = "";
  String sub = "";
  int i;
  // Refills the coordinate and edge arrays before any of the code below indexes them.
  applet.buildGraph();
  //////////////////////////
  if(applet.step>=1) {
        // Node 0, the start node, is centred at (10, 210), so its circle's top-left corner is (0,
        // 200).
        paintPixel(g, 0, 200, "0");
        g.setColor(new Color(0,0,120));
        g.setColor(new Color(0,0,80));
        applet.LowIndex(g, "a", "1", 36, 189);
    applet.LowIndex(g, "a", "2", 70, 205);
          applet.LowIndex(g, "a", "3", 107, 246);
        // The arrow for a_i is line[i-1], and its end node is also node i for i = 1 to 3, so the
        // same index serves both.
        for(i=1;i<4;i++) {
               //здесь рисуем путь от вершины 0 до i и вершину i с именем i
               g.setColor(new Color(0,0,120));
               // Arguments: kind 1 gives a filled head; 10 shortens both ends by the node radius,
               // so the arrow runs from circle edge to circle edge.
               draw_arrow(g, 1, 10,applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
               paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
        }
  }
  // Step 1 redraws a_1 to a_3 over the dark-blue copies drawn above, this time in crimson.
  if(applet.step==1) {
  //алгоритм для шага 1
  if (applet.language == 0) {
       comment =  "The activities a_{1}, a_{2}, a_{3} don’t have previous activities. ";
       subcom =   "Projections of activities are equal durations of following ";
       sub = "activities: t_{1} = 2, t_{2} = 3, t_{3} = 5.";
  }
  else {
       comment = "Работы a_{1}, a_{2}, a_{3} не имеют предшествующих. Их проекции";
       subcom = "на ось Ot равны временам выполнения соответствующих работ: ";
       sub="t_{1} = 2, t_{2} = 3, t_{3} = 5.";
  };
  // The pink column fills come before paintFormula, which runs last and draws the grid and numbers
  // on top of them.
  selection(g,1);
  selection(g,2);
  selection(g,3);
  // The color is set inside the loop because paintPixel leaves it dark blue at the end of each
  // pass.
  for(i=1;i<4;i++) {
           //здесь рисуем путь от вершины 0 до i и вершину i с именем i
           g.setColor(new Color(180,0,60));
           draw_arrow(g, 1, 10,applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
           paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
  }

  // Resetting the color here is needed because the last paintPixel call changed it.
  g.setColor(new Color(180,0,60));
  applet.LowIndex(g, "a", "1", 36, 189);
  applet.LowIndex(g, "a", "2", 70, 205);
  applet.LowIndex(g, "a", "3", 107, 246);
  }
  //////////////////////////
  if(applet.step==2) {
  if(applet.language==0) {
    comment = "Activity a_{4} lead on a_{1}. Projection of array а_{4} is equal t_{4} = 1.";
    subcom ="Therefore, T_{4} =t_{1} + t_{4} = 2 + 1 = 3. ";
    sub = "";
  }
  else {
      comment = "Работа a_{4} опирается на работу а_{1}. Проекция стрелки а_{4} ";
      subcom = "равна t_{4} = 1, следовательно, абсцисса узла А_{4} должна быть ";
      sub = "T_{4} = t_{1} + t_{4} = 2 + 1 = 3.";
  };
  // a_4 is arrow row 3 (node 1 to node 4). Its node sits at x 130, that is T_4 = 3, as the caption
  // derives.
  selection(g,4);
  g.setColor(new Color(180,0,60));
  i=4;
        draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
        applet.LowIndex(g, "a", "4", 94, 151);
        paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
   }
   // From step 3 on, a_4 is part of the background, drawn dark blue.
   if(applet.step>2) {
   /////////////////
   //нужно добавить вершину и i-е ребро от 1 к i
   g.setColor(new Color(0,0,120));
   i=4;
        draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
        applet.LowIndex(g, "a", "4", 94, 151);
        paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
  }
  //////////////////////////
  if(applet.step>3) {
        // The arrows in this loop take their color from the setColor call above it, and then from
        // the dark blue that each paintPixel call leaves.
        g.setColor(new Color(0,0,120));
        applet.LowIndex(g, "a", "5", 150, 165);
    applet.LowIndex(g, "a", "6", 170, 205);
          for(i=5;i<7;i++) {
                 //здесь рисуем стрелку работы a_{i} и вершину i с именем i
                draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
                paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
          }
  }
  // Step 3 adds a_5 (node 1 to 5, x 250, T = 6) and a_6 (node 2 to 6, x 210, T = 5).
  if(applet.step==3) {
  //алгоритм для шага 3
  if (applet.language == 0) {
       comment =  "Create the activities a_{5} (T_{5} = t_{1} + t_{5} = 2 + 4 = 6) and  ";
       subcom   =  "a_{6} (T_{6} = t_{2} + t_{6} = 3 + 2 = 5).";
  }
  else {
       comment = "Аналогично строим a_{5} (T_{5} = t_{1} + t_{5} = 2 + 4 = 6) и a_{6} ";
       subcom = "(T_{6} = t_{2} + t_{6} = 3 + 2 = 5).";
       g.setColor(new Color(180,0,60));
  };
  selection(g,5);
  selection(g,6);
  for(i=5;i<7;i++) {
           //здесь рисуем стрелку работы a_{i} и вершину i с именем i
           g.setColor(new Color(180,0,60));
           draw_arrow(g, 1, 10,applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
           paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
  }

  g.setColor(new Color(180,0,60));
  applet.LowIndex(g, "a", "5", 150, 165);
  applet.LowIndex(g, "a", "6", 170, 205);
  }

  //////////////////////////
  if(applet.step>4) {
  //здесь рисуем еще одну вершину с номером 13
  i=13;
        // Node 13 is labelled "3,6" instead of its index.
        paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, "3,6");
        g.setColor(Color.gray);
        // Rows 12 and 13 have kind 0, so each is drawn as a grey line with a two-stroke head.
        draw_arrow(g, 0,10,applet.dx[applet.line[13-1][0]], applet.dy[applet.line[13-1][0]], applet.dx[applet.line[13-1][1]], applet.dy[applet.line[13-1][1]]);
        draw_arrow(g, 0,10,applet.dx[applet.line[14-1][0]], applet.dy[applet.line[14-1][0]], applet.dx[applet.line[14-1][1]], applet.dy[applet.line[14-1][1]]);
  };
  if(applet.step==4) {
  //алгоритм для шага 4
  if (applet.language == 0) {
       comment =  "Activities а_{3} and а_{6} are previous for a_{7}. Because activities ";
       subcom   =  "a_{3} and a_{6} can’t run together, enter extra unit A_{3,6}.";
     sub = "";
     g.setColor(new Color(180,0,60));
  }
  else {
       comment = "Работе a_{7} предшествуют работы а_{3} и а_{6}. Чтобы показать, ";
       subcom = "что а_{3} и а_{6} могут выполняться одновременно, введем ";
       sub = "дополнительный узел А_{3,6}.";
       g.setColor(new Color(180,0,60));
  };
  //здесь рисуем еще одну вершину с номером 13
  i=13;
   // At step 4 the extra node and its grey links are drawn here instead of in the block above, and
   // the a_7 column is highlighted.
   paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, "3,6");
        g.setColor(Color.gray);
        draw_arrow(g, 0,10,applet.dx[applet.line[13-1][0]], applet.dy[applet.line[13-1][0]], applet.dx[applet.line[13-1][1]], applet.dy[applet.line[13-1][1]]);
        draw_arrow(g, 0,10,applet.dx[applet.line[14-1][0]], applet.dy[applet.line[14-1][0]], applet.dx[applet.line[14-1][1]], applet.dy[applet.line[14-1][1]]);
  selection(g,7);
  }

  //////////////////////////
  if(applet.step>5) {
  //строим # 7
  i=7;
         // Node 7 is drawn before its arrow here, so the arrow takes the dark blue that paintPixel
         // leaves.
         paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
          draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);

        g.setColor(new Color(0,0,120));
        applet.LowIndex(g, "a", "7", 270, 245);
  };
  // Step 5 draws a_7 from node 13 (x 210, T = 5) to node 7 (x 370, T = 9), i.e. 5 + 4 as the
  // caption shows.
  if(applet.step==5) {
  //алгоритм для шага 5
  if (applet.language == 0) {
       comment =  "Completion time of activities а_{3} and а_{6} is t = 5. Projection ";
       subcom   =  "of arrow a_{7} is equal t_{7} = 4. Therefore, T_{7} = 5 + t_{7} = 9.";
       g.setColor(new Color(180,0,60));
  }
  else {
       comment = "Работы а_{3} и а_{6} кончаются одновременно в t = 5. Проекция ";
       subcom = "стрелки a_{7} равна t_{7} = 4, следовательно, T_{7} = 5 + t_{7} = 9.";
       g.setColor(new Color(180,0,60));
  };
  //строим # 7
  i=7;
         paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
         g.setColor(new Color(180,0,60));
          draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  // The table highlight for the current activity is drawn after the arrow; each highlight lies
  // only in the table area.
  selection(g,7);

  g.setColor(new Color(180,0,60));
  applet.LowIndex(g, "a", "7", 250, 245);
  };
  //////////////////////////
  if(applet.step>6) {
  //строим # 8
  i=8;
         paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
          draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);

        g.setColor(new Color(0,0,120));
        applet.LowIndex(g, "a", "8", 270, 280);
  }

  // Step 6 adds a_8, which runs from node 3 (T = 5) to node 8 at x 330, i.e. T = 8.
  if(applet.step==6) {
  //алгоритм для шага 6
  if (applet.language == 0) {
       comment =  "Arrow of activity a_{8} starts at А_{3} and has ";
       subcom   =   "T_{8} = t_{3} + t_{8} = 5 + 3 = 8.";
       g.setColor(new Color(180,0,60));
  }
  else {
       comment = "Стрелка работы a_{8} начинается в А_{3} и имеет ";
       subcom = "T_{8} = t_{3} + t_{8} = 5 + 3 = 8.";
       g.setColor(new Color(180,0,60));
  };
  //строим # 8
  i=8;
    paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
         g.setColor(new Color(180,0,60));
          draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  selection(g,8);

  g.setColor(new Color(180,0,60));
  applet.LowIndex(g, "a", "8", 266, 280);
  }

  //////////////////////////
  if(applet.step>7) {
  //строим # 9
  i=9;
         paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
          draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);

        g.setColor(new Color(0,0,120));
        applet.LowIndex(g, "a", "9", 192, 135);
  }
  // Step 7 adds a_9, which runs from node 4 (T = 3) to node 9 at x 290, i.e. T = 7.
  if(applet.step==7) {
  //алгоритм для шага 7
  if (applet.language == 0) {
       comment =  "Arrow of activity a_{9} starts from А_{4} and stops at А_{9}";
       subcom   =   "with abscissa  T_{9} = t_{4} + t_{9} = 3 + 4 = 7.";
       g.setColor(new Color(180,0,60));
  }
  else {
       comment = "Стрелка работы a_{9} начинается в А_{4} и заканчивается в А_{9} с ";
       subcom = "абсциссой T_{9} = t_{4} + t_{9} = 3 + 4 = 7.";
       g.setColor(new Color(180,0,60));
  };
  //строим # 9
  i=9;
    paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
         g.setColor(new Color(180,0,60));
          draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  selection(g,9);

  g.setColor(new Color(180,0,60));
  applet.LowIndex(g, "a", "9", 190, 135);
  }
  //////////////////////////
  if(applet.step>8) {
  //строим # 10
  i=10;
         paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
          draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);

        g.setColor(new Color(0,0,120));
        applet.LowIndex(g, "a", "10", 298, 135);
  }
  // Step 8 adds a_10 from node 9 to node 10 at x 330, i.e. T = 8, as 7 + 1 in the caption.
  if(applet.step==8) {
  //алгоритм для шага 8
  if (applet.language == 0) {
       comment =  "Activities a_{10} lead on а_{5} and а_{9}. Therefore, arrow а_{10} ";
       subcom   =   "starts from А_{9}, since T_{9} > T_{5}: T_{10} = T_{9} + t_{10} = 7 + 1 = 8.";
       g.setColor(new Color(180,0,60));
  }
  else {
       comment = "Работа a_{10} опирается на работы а_{5} и а_{9}. Поэтому ";
       subcom = "стрелку а_{10} направим из узла А_{9}, так как T_{9} > T_{5}: ";
       sub = "T_{10} = T_{9} + t_{10} = 7 + 1 = 8.";
       g.setColor(new Color(180,0,60));
  };
  //строим # 10
  i=10;
    paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
         g.setColor(new Color(180,0,60));
          draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  selection(g,10);

  g.setColor(new Color(180,0,60));
  applet.LowIndex(g, "a", "10", 298, 135);
  }
  //////////////////////////
  if(applet.step>9) {
  g.setColor(Color.gray);
  i=15;
        // Row 14 (node 5 to node 9) is the grey link that shows a_5 also comes before a_10.
        draw_arrow(g, 0,10,applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
          //здесь рисуем ребро от A_{5} к A_{9}
   }
   // Step 9 draws only the grey link; it highlights no table column.
   if(applet.step==9) {
  //алгоритм для шага 9
        if (applet.language == 0) {
             comment =  "Connect А_{5} and А_{9}. Therefore, а_{5} precedes а_{10}.";

        }
  else {
       comment = "Соединим А_{5} с А_{9} линией, чтобы показать, что а_{5} ";
       subcom = "предшествует а_{10}.";
  }
        g.setColor(Color.gray);
  i=15;
        draw_arrow(g, 0,10,applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
          //здесь рисуем ребро от A_{5} к A_{9}
   }

  //////////////////////////
  if(applet.step>10) {
  i=11;
         paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
          draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);

        g.setColor(new Color(0,0,120));
        applet.LowIndex(g, "a", "11", 230, 205);
  }
  // Step 10 adds a_11 from node 6 (T = 5) to node 11 at x 290, i.e. T = 7.
  if(applet.step==10) {
  //алгоритм для шага 10
  if (applet.language == 0) {
       comment =  "Arrow of activity a_{11} starts from А_{6} and stops at ";
       subcom   =   "А_{11} with abscissa  T_{11} = T_{6} + t_{11} = 5 + 2 = 7.";
       g.setColor(new Color(180,0,60));
  }
  else {
       comment =    "Стрелка работы a_{11} начинается из А_{6} и заканчивается в ";
      subcom = "А_{11} с абсциссой T_{11} = T_{6} + t_{11} = 5 + 2 = 7.";
       g.setColor(new Color(180,0,60));
  };
  //строим # 11
  i=11;
    paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
    g.setColor(new Color(180,0,60));
          draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  selection(g,11);

  g.setColor(new Color(180,0,60));
  applet.LowIndex(g, "a", "11", 230, 205);
  }
  //////////////////////////
 if(applet.step>11) {
  i=12;
      paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
          draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);

        g.setColor(new Color(0,0,120));
        applet.LowIndex(g, "a", "12", 379, 262);
  }
  // Step 11 adds a_12 from node 7 (T = 9) to node 12 at x 410, i.e. T = 10, the end of the
  // project.
  if(applet.step==11) {
  //алгоритм для шага 11
  if (applet.language == 0) {
       comment =  "Activities а_{7}, a_{8} and а_{10} are previous for a_{12}. Direct a_{12}";
       subcom   =   "from А_{7}. Obtained T_{12} = T_{7} + t_{12} = 9 + 1 = 10.";
       sub = "";
       g.setColor(new Color(180,0,60));
  }
  else {
       comment = "Работе a_{12} предшествуют работы а_{7}, а_{8}, а_{10}. Направим ";
       subcom = "а_{12} из узла А_{7}, имеющего наибольшую абсциссу. Получаем  ";
       sub = "T_{12} = T_{7} + t_{12} = 9 + 1 = 10.";
       g.setColor(new Color(180,0,60));
  };
  //строим # 12
  i=12;
    paintPixel(g, applet.dx[i]-10, applet.dy[i]-10, ""+i);
    g.setColor(new Color(180,0,60));
          draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  selection(g,12);

  g.setColor(new Color(180,0,60));
  applet.LowIndex(g, "a", "12", 379, 262);
 }
 // Rows 15 and 16 are the grey links from nodes 10 and 8 into node 7.
 if(applet.step>12) {
   g.setColor(Color.gray);
   for(i=16;i<18;i++){
        draw_arrow(g, 0,10,applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
   }
 }
 if(applet.step==12) {
  //алгоритм для шага 12
  if (applet.language == 0) {
       comment =  "Consider connected activities a_{12}, а_{8}, а_{10}. ";
       g.setColor(new Color(180,0,60));
  }
  else {
       comment = "Обозначим связь работы a_{12} с работами а_{8}, а_{10} ";
       subcom = "соединением соответствующих узлов с узлом А_{7}.";
       g.setColor(new Color(180,0,60));
  };

   g.setColor(Color.gray);
   for(i=16;i<18;i++){
        draw_arrow(g, 0,10,applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
   }
  selection(g,12);
 }
 // Step 13 changes only the caption text.
 if(applet.step==13) {
  //алгоритм для шага 13
  if (applet.language == 0) {
       comment =  "Because activity а_{12} has the latest completion time, ";
       subcom   =   "А_{12} is the latest node for all activities.";
  }
  else {
       comment =   "Так как работа а_{12} завершается последней, то узел А_{12} ";
       subcom = "означает окончание всего комплекса работ.";
  };
  g.setColor(new Color(0,0,120));
 }
 // Row 17, the grey link from node 11 to node 12, is drawn at step 14 by the block below and by
 // this block on every later step.
 if(applet.step>14) {
   g.setColor(new Color(0,0,120));
    g.setColor(Color.gray);
   i=18;
        draw_arrow(g, 0,10,applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
 }
 if(applet.step==14) {
  //алгоритм для шага 14
  if (applet.language == 0) {
       comment =  "Connect А_{11} and А_{12}. End of all activities lead on а_{11}.";
  }
  else {
       comment = "Соединим узел А_{11} с узлом А_{12} линией: на работу а_{11} ";
       subcom =  "опирается только конец всех работ.";
  };
     g.setColor(Color.gray);
   i=18;
        draw_arrow(g, 0,10,applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
 }
 // Steps 15 to 19 trace the critical path backwards: the newly marked activity is red, and those
 // marked at earlier steps stay crimson.
 if(applet.step==15) {
  if (applet.language == 0) {
       comment =  "Define critical path using network diagram. Activity a_{12} ";
       subcom   =   "is critical, because it is the latest activity. ";
  }
  else {
       comment = "Определим критический путь при помощи построенного ";
       subcom =  "сетевого графика. Работа a_{12} является критической, так как ";
       sub =  "она заканчивается последней. ";
  };

  //строим # 12
  g.setColor(Color.red);
  i=12;
        draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  applet.LowIndex(g, "a", "12", 379, 262);
  selection(g,12);
 }
 // These crimson redraws replace the dark-blue copies drawn earlier, so critical activities stay
 // marked on every later step.
 if(applet.step>15) {
  //строим # 12
  g.setColor(new Color(180,0,60));
  i=12;
        draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  applet.LowIndex(g, "a", "12", 379, 262);
 }
 if(applet.step>16) {
  //строим # 7
  g.setColor(new Color(180,0,60));
  i=7;
        draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  applet.LowIndex(g, "a", "7", 270, 245);
 }
  if(applet.step==16) {
  if (applet.language == 0) {
       comment =  "Activity a_{7} is critical, because it is the latest activity before a_{12}.";
  }
  else {
       comment =  "Из всех работ, на которые опирается а_{12}, a_{7} заканчивается  ";
       subcom = "последней, следовательно, она тоже является критической. ";
  };

  //строим # 7
  g.setColor(Color.red);
  i=7;
        draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  applet.LowIndex(g, "a", "7", 270, 245);
 selection(g,7);
 selection(g,12);
 }
 // From step 18 on, a_3 and a_6 stay marked in crimson.
 if(applet.step>17) {
  //нужно выделить 3,6
  g.setColor(new Color(180,0,60));
  i=3;
        draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  i=6;
        draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);

  applet.LowIndex(g, "a", "3", 107, 246);
  applet.LowIndex(g, "a", "6", 170, 205);
 }

  if(applet.step==17) {
  if (applet.language == 0) {
       comment =  "Activities a_{3} and a_{6} are critical.";
  }
  else {
       comment = "Критическими будут работы a_{3} и a_{6}, так как они ";
       subcom =  "заканчиваются одновременно и являются предшествующими ";
       sub = "для работы a_{7}.";
  };

  //строим # 3 и # 6
  g.setColor(Color.red);
  i=3;
        draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  i=6;
        draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);
  applet.LowIndex(g, "a", "3", 107, 246);
  applet.LowIndex(g, "a", "6", 170, 205);
 selection(g,7);
 selection(g,3);
 selection(g,6);
 }
 // At step 18 the a_6 column is highlighted again along with a_2, because the a_2, a_6, a_7, a_12
 // path is being traced.
 if(applet.step==18) {
  if (applet.language == 0) {
       comment =  "Also activity a_{2} is critical.";
  }
  else {
       comment = "Следуя аналогичным рассуждениям, получаем, что";
       subcom =  " работа a_{2} так же является критической.";
  };

  //строим # 2
  g.setColor(Color.red);
  i=2;
        draw_arrow(g, 1,10, applet.dx[applet.line[i-1][0]], applet.dy[applet.line[i-1][0]], applet.dx[applet.line[i-1][1]], applet.dy[applet.line[i-1][1]]);

  applet.LowIndex(g, "a", "2", 70, 205);
 selection(g,2);
 selection(g,6);
 }
 // The last step redraws all five critical activities in red, covering both critical paths.
 if(applet.step==19) {
  if (applet.language == 0) {
       comment =  "Therefore, we obtained two critical paths: a_{2}a_{6}a_{7}a_{12} ";
       subcom   =   "and a_{3}a_{7}а_{12}.";
  }
  else {
       comment = "Таким образом, имеются два критических пути: a_{2}a_{6}a_{7}a_{12} ";
       subcom =  "и a_{3}a_{7}а_{12}.";
  };

  //выделяем все критические работы
  g.setColor(Color.red);

  draw_arrow(g, 1, 10,applet.dx[applet.line[2-1][0]], applet.dy[applet.line[2-1][0]], applet.dx[applet.line[2-1][1]], applet.dy[applet.line[2-1][1]]);
  applet.LowIndex(g, "a", "2", 70, 205);
  draw_arrow(g, 1,10, applet.dx[applet.line[3-1][0]], applet.dy[applet.line[3-1][0]], applet.dx[applet.line[3-1][1]], applet.dy[applet.line[3-1][1]]);
  applet.LowIndex(g, "a", "3", 107, 246);
  draw_arrow(g, 1,10, applet.dx[applet.line[6-1][0]], applet.dy[applet.line[6-1][0]], applet.dx[applet.line[6-1][1]], applet.dy[applet.line[6-1][1]]);
  applet.LowIndex(g, "a", "6", 170, 205);
  draw_arrow(g, 1,10, applet.dx[applet.line[7-1][0]], applet.dy[applet.line[7-1][0]], applet.dx[applet.line[7-1][1]], applet.dy[applet.line[7-1][1]]);
  applet.LowIndex(g, "a", "7", 270, 245);
  draw_arrow(g, 1,10, applet.dx[applet.line[12-1][0]], applet.dy[applet.line[12-1][0]], applet.dx[applet.line[12-1][1]], applet.dy[applet.line[12-1][1]]);
  applet.LowIndex(g, "a", "12", 379, 262);
 }
   // The table text and grid are drawn last so they lie on top of the pink column fills.
   paintFormula(g);
   g.setColor(new Color(180,0,60));
   g.setFont( new Font("SansSerif",Font.BOLD | Font.ITALIC,16) );
   // Two-digit step numbers start 10 pixels further left so the "." ends up in about the same
   // place.
   if(applet.step<10) g.drawString(""+applet.step+".", 15, 360);
   else g.drawString(""+applet.step+".", 5, 360);

   g.setColor(new Color(0,0,80));
   g.setFont( new Font("SansSerif",Font.BOLD,14) );
   // The first caption line starts at x 37, after the step number; the other two start at x 10.
   Stringer.drawString(comment,37,360);
   Stringer.drawString(subcom,10,380);
   Stringer.drawString(sub,10,400);

  }

  /**
   * Draws the three section titles and the activity table: a header row 1 to 12, a predecessors
   * row and a durations row.
   */
  private void paintFormula(Graphics g) {
    g.setFont( new Font("SansSerif",Font.BOLD | Font.ITALIC,12) );

          g.setColor(new Color(180,0,60));
     if (applet.language == 0) {
     g.drawString("Table:", 5, 17);
        g.drawString("Graphical illustration:", 5, 107);
        g.drawString("Solution:", 5, 342);}
     else   {
             g.drawString("Таблица:", 5, 17);
        g.drawString("Графическая иллюстрация:", 5, 107);
        g.drawString("Решение:", 5, 342);
         };
    g.setColor(new Color(0,0,80));
    // The doubled vertical lines at x 10/11 and 410/411 give the table a thicker outer border.
    g.drawLine(10,26,410,26);
    g.drawLine(10,25,10,85);
    g.drawLine(11,25,11,85);
    g.drawLine(410,25,410,85);
    g.drawLine(411,25,411,85);
    g.drawLine(410,86,10,86);
    // x 64 separates the row-title column from the activity columns, which are 28 pixels wide from
    // there on.
    g.drawLine(64,26,64,86);

    g.setFont( new Font("SansSerif",Font.BOLD,12) );


        g.setColor(new Color(0,0,80));
        // The dashes in the predecessor row mark a_1 to a_3 as having no predecessors; their
        // durations 2, 3 and 5 are in the row below.
        g.drawLine(70,55,85,55);
        g.drawString("2", 75,80);
        g.drawLine(98,55,113,55);
        g.drawString("3", 103,80);
        g.drawLine(126,55,141,55);
        g.drawString("5", 131,80);
        // Each pair gives one activity's predecessors (y 60) and duration (y 80), for a_4 to a_12
        // across the columns.
        g.drawString("1", 158,60);
        g.drawString("1", 158,80);
        g.drawString("1", 186,60);
        g.drawString("4", 186,80);
        g.drawString("2", 214,60);
        g.drawString("2", 214,80);
        g.drawString("3, 6", 236,60);
        g.drawString("4", 242,80);
        g.drawString("3", 270,60);
        g.drawString("3", 270,80);
        g.drawString("4", 298,60);
        g.drawString("4", 298,80);
        g.drawString("5, 9", 320,60);
        g.drawString("1",326,80);
        g.drawString("6", 355,60);
        g.drawString("2",355,80);
        g.drawString("7,8,10", 375,60);
        g.drawString("1",387,80);

        g.setColor(Color.darkGray);
    g.setFont( new Font("SansSerif",Font.PLAIN,10) );
    // Twelve passes draw each column's left edge at 64 + 28·i and its header i+1 at 74 + 28·i. The
    // first four passes also draw the horizontal rules at y 25, 45, 65 and 85.
    for(int i=0;i<12;i++) {
         g.setColor(Color.black);
         g.drawLine(64+i*28,25,64+i*28,85);
         if(i<12) g.drawString(""+(i+1),46+(i+1)*28,40);
         if(i<4) g.drawLine(10,25+i*20,410,25+i*20);

    }

  }

  /**
   * Fills column n (1 to 12) of the table pink over its predecessor and duration rows; the left
   * edge is 64 + 28·(n-1), so n = 7 starts at x 232.
   */
  public void selection(Graphics g, int n) {
  g.setColor(new Color(255, 220, 230));
        // The last column reaches past its 28-pixel slot, so column 12 gets an extra 40-pixel-wide
        // fill from x 372 to cover the wider "7,8,10" entry.
        if(n==12)   g.fillRect(64+(11)*28,26,40,60);
        g.fillRect(64+(n-1)*28, 26, 28, 60);
}

/**
 * Shorthand for an unshortened arrow with a two-stroke head.
 */
void draw_arrow(Graphics g, double x, double y, double nx, double ny)
{
   draw_arrow(g,0,0,x,y,nx,ny);
}

// kind = 1 - закрашенный наконечник, иначе - из двух линий;
// length - на сколько укорачивается линия с каждого конца
void draw_arrow(Graphics g, int kind, double length, double x, double y, double nx, double ny)
{
    // Draws a line from (x, y) to (nx, ny), moved in by length at each end along the line, and
    // adds a 10-pixel head at the moved end. The direction comes from the slope, corrected for the
    // side the line points to.
    double tan=0.;
    double dx=nx-x, dy=ny-y;
    double x1=0., y1=0., x2=0., y2=0.;
    // atan of the slope only covers -π/2 to π/2; lines pointing left (dx ≤ 0) are handled by
    // negating the offsets below.
    if(dx!=0.)  tan=dy/dx;
    else{
        // For a vertical line a huge slope stands in for infinity. With dy ≥ 0, atan gives about
        // -π/2 and the dx ≤ 0 flip turns the offset to +length in y, that is downward along the
        // line.
        if(dy>=0)tan=-1e300;
        else
        tan=1e300;
    }
    // arrowhead length
    int dl=10;

    double px=0., py=0.;
// Offset along the line. For example, from (10, 210) to (90, 170): the slope is -0.5, atan is
// about -0.464, so px ≈ 8.94 and py ≈ -4.47.
px=length*Math.cos(Math.atan(tan));
py=length*Math.sin(Math.atan(tan));
      // Flipping the sign points the offset the right way when the line runs leftward or straight
      // up or down.
      if(dx<=0.) {px=-px; py=-py; }

    // Continuing the example, the line becomes (18.9, 205.5) to (81.1, 174.5), so it stops at the
    // 10-pixel node circles instead of their centres.
    x+=px; y+=py;
    nx-=px; ny-=py;

    // Coordinates are truncated to int only when drawing, so no rounding builds up over the steps
    // above.
    g.drawLine((int)x,(int)y,(int)nx,(int)ny);
    // angle of arrowhead
    double ugol;
    ugol=Math.PI/8.;
    // координаты концов стрелок
    x1=dl*Math.cos(Math.PI+ugol+Math.atan(tan));
    y1=dl*Math.sin(Math.PI+ugol+Math.atan(tan));
    // Same correction as for the offsets: for leftward lines atan gives the opposite direction, so
    // the barbs are mirrored through the tip.
    if(dx<=0.) {x1=-x1; y1=-y1; }
    x2=dl*Math.cos(Math.PI-ugol+Math.atan(tan));
    y2=dl*Math.sin(Math.PI-ugol+Math.atan(tan));
    if(dx<=0.) {x2=-x2; y2=-y2; }
    // Kind 1 fills a triangle from the tip and both barb ends; any other kind draws just the two
    // barbs as lines.
    switch(kind){
        case 1: Polygon p = new Polygon();
        p.addPoint((int)nx,(int)ny);
        p.addPoint((int)(nx+x1),(int)(ny+y1));
        p.addPoint((int)(nx+x2),(int)(ny+y2));
        g.fillPolygon(p);
        break;
        default:
        g.drawLine((int)nx,(int)ny,(int)(nx+x1),(int)(ny+y1));
        g.drawLine((int)nx,(int)ny,(int)(nx+x2),(int)(ny+y2));
    }
}
  }
}

/*
 * Teaches critical path calculation through a fourteen-step applet that compares a table of
 * earliest and latest times with a time-scaled network drawing of twelve sample activities.
 * timeWork loads durations into time and predecessor lists into works. countES, countLS and
 * countRes derive es/et, ls/lt and res from them. buildGraph turns the same data into node
 * coordinates dx/dy and arrow endpoints line. The buttons move the shared step counter, and
 * Panel_mypaint repaints the table, axis, network and a caption chosen by step and by language (0
 * English, 1 Russian). buildGraph must run before any step of 2 or more is painted, and the
 * forward button at step 2 and the refresh button make sure it does.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import buildgraph.Stringer;

/**
 * Holds all state the inner panel reads: per-activity arrays indexed from 0, node arrays indexed
 * by node number, and step/language, which decide what is drawn.
 */
public class AppprSrav extends JApplet {
  boolean isStandalone = false;
  private JButton jBtnForward = new JButton();
  private JButton jBtnNew = new JButton();
  /**
   * time[i] is the duration of activity i+1, in the same units as the axis ticks.
   */
  private  int[] time = new int[12];
  /**
   * es, et, ls and lt hold the earliest start, earliest finish, latest start and latest finish of
   * activity i+1, filled by countES and countLS on every paint.
   */
  private  int[] es =new int[12];
  private  int[] et = new int[12];
  private  int[] ls = new int[12];
  private  int[] lt=new int[12];
  /**
   * t[n] is the earliest finish of activity n (1-based), computed by buildGraph; it is also the
   * time position of node n, which ends activity n.
   */
  private   int[] t= new int[100];
  /**
   * res[i] is the float of activity i+1, lt minus et.
   */
  private  int[] res = new int[12];
  /**
   * Pixel centre of node n: node 0 is the common start, and node n for 1..12 is where activity n
   * ends.
   */
  private  int[] dx = new int[20];
  private  int[] dy = new int[20];
  /**
   * line[n] = {from node, to node}; entries 1..12 are activity arrows, 13..25 are dummy arrows
   * drawn in gray, and a zero second entry means no dummy arrow.
   */
  private  int[][] line =new int[100][2];
  /**
   * works[i] lists up to three predecessor activity numbers (1-based) and is filled from the
   * front; the code reads the first zero as the end of the list.
   */
  private  int[][] works =  new int[12][3];
  public boolean flag=false;

  public AppprSrav() {
  }

  /**
   * Draws str1 in 14pt and str2 in 10pt, 8 px right per character of str1 and 4 px lower, so
   * "a","3" looks like a subscripted a_3; it leaves the 14pt font set for the caller.
   */
  public void LowIndex(Graphics g,String str1,String str2,int x,int y){
    Font fn=new Font("SansSerif",Font.BOLD,14);
    Font fn1=new Font("SansSerif",Font.BOLD,10);
    g.setFont(fn);
    g.drawString(""+str1+"",x,y);
    g.setFont(fn1);
    g.drawString(""+str2+" ",x+8*str1.length(),y+4);
    g.setFont(fn);
  }
  /**
   * Zeroes the activity data and the counters c, mist and rt so a new set of activities can be
   * loaded.
   */
  public void aNew(){
    for(int t=0;t<12;t++) {
        works[t][0]=0;
        works[t][1]=0;
        works[t][2]=0;
        time[t]=0;es[t]=0;et[t]=0;ls[t]=0;ls[t]=0;
    }
    c=0;mist=0;rt=0;c=0;
  }
/**
 * Computes node positions and arrow endpoints for the network drawing from time and works, using
 * 40 px per time unit from x=20, to match the axis drawn by paintCoords.
 */
public void buildGraph(){
  // Vertical positions are fixed per node; only dx[1..11] is derived from the data.
  dx[0]=20;dy[0]=290;
  dy[1]=230;dy[2]=340;
  dy[3]=230;dy[4]=340;
  dy[5]=300;dy[6]=340;
  dy[7]=305;dy[8]=230;
  dy[9]=305;dy[10]=360;
  dy[11]=230;
  dx[12]=460;dy[12]=305;
  dy[13]=250;
  int dd=0;
  // Forward pass over node times: t[k+1] = the largest predecessor finish + time[k]; with the
  // sample data t1..t12 = 3,2,5,4,5,6,7,8,9,8,9,11.
  for(int k=0;k<12;k++){
    if (works[k][0]==0){
      t[k+1]=time[k];
    } else if(works[k][1]==0){
      t[k+1]=t[works[k][0]]+time[k];
    } else if(works[k][2]==0){
      if (t[works[k][0]]<t[works[k][1]]){
        t[k+1]=t[works[k][1]]+time[k];
      } else {
        t[k+1]=t[works[k][0]]+time[k];
      }
    } else {
      if(t[works[k][0]]>t[works[k][1]] && t[works[k][0]]>t[works[k][2]]){
        t[k+1]=t[works[k][0]]+time[k];
      }
      if(t[works[k][1]]>t[works[k][0]] && t[works[k][1]]>t[works[k][2]]){
        t[k+1]=t[works[k][1]]+time[k];
      }
      if(t[works[k][2]]>t[works[k][0]] && t[works[k][2]]>t[works[k][1]]){
        t[k+1]=t[works[k][2]]+time[k];
      }
    }
    // t[k] was set one iteration earlier, so dx[k] can use it, e.g. t[6]=6 gives dx[6]=260; dx[0]
    // stays 20, and dx[12] keeps the fixed 460 because k stops at 11.
    if(k!=0)dx[k]=t[k]*40+20;
  }
  // Second pass: each activity arrow starts at the predecessor node that finishes last, so its
  // start lies on the axis at its earliest start.
  for(int k=0;k<12;k++){
    line[k+1][1]=k+1;
    if (works[k][0]==0){
      dd=0;
    } else if(works[k][1]==0){
      dd=works[k][0];
    } else if(works[k][2]==0){
      if (t[works[k][0]]<t[works[k][1]]){
        dd=works[k][1];
        line[k+13][0]=works[k][0];line[k+13][1]=works[k][1];
      } else {
        dd=works[k][0];
        line[k+13][0]=works[k][1];line[k+13][1]=works[k][0];
      }
    } else {
      // With three predecessors no dummy arrows are stored, and dd stays as set for an earlier
      // activity if no predecessor strictly exceeds the others.
      if(t[works[k][0]]>t[works[k][1]] && t[works[k][0]]>t[works[k][2]]){
        dd=works[k][0];
      }
      if(t[works[k][1]]>t[works[k][0]] && t[works[k][1]]>t[works[k][2]]){
        dd=works[k][1];
      }
      if(t[works[k][2]]>t[works[k][0]] && t[works[k][2]]>t[works[k][1]]){
        dd=works[k][2];
      }
    }
    line[k+1][0]=dd;
  }
  // line[12] repeats what the loop already set for a12; line[20] and line[21] link nodes 10 and
  // 11, which precede nothing, to the final node 12, and slots 20 and 21 are never written by the
  // loop because a8 and a9 do not have exactly two predecessors.
  line[12][0]=9; line[12][1]=12;
  line[20][0]=10; line[20][1]=12;
  line[21][0]=11; line[21][1]=12;
}//end
/**
 * Forward pass of the table method: es = largest et among predecessors (0 if none) and et = es +
 * time; works holds 1-based numbers, hence the -1.
 */
private void countES(){
  for(int n = 0; n < 12; n++){
    if(works[n][0] == 0){
      es[n] = 0;
    }else if(works[n][1] == 0){
      es[n] = et[works[n][0]-1];
    }else if(works[n][2] == 0){
      if(et[works[n][0]-1] > et[works[n][1]-1])
        es[n] = et[works[n][0]-1];
      else es[n] = et[works[n][1]-1];
    }else{
      // With the sample a9, the predecessor finish times 5, 5 and 7 give es=7; if two tie for the
      // largest, no branch matches and es[n] keeps its value from the previous paint.
      if( et[works[n][0]-1] > et[works[n][1]-1] && et[works[n][0]-1] > et[works[n][2]-1]) es[n] = et[works[n][0]-1];
      if( et[works[n][1]-1] > et[works[n][0]-1] && et[works[n][1]-1] > et[works[n][2]-1]) es[n] = et[works[n][1]-1];
      if( et[works[n][2]-1] > et[works[n][0]-1] && et[works[n][2]-1] > et[works[n][1]-1]) es[n] = et[works[n][2]-1];
    }
  // et is stored inside the loop so later activities can read it, which requires every predecessor
  // to have a lower index than n.
  et[n] = es[n] + time[n];
  }//end for
}//end
/**
 * Backward pass: lt = smallest ls among successors (the project end T if none) and ls = lt - time,
 * processed from activity 12 down so successors are finished first.
 */
private void countLS(){
int e1=-1,e2=-1;
  /* T - конечный срок */
  int T=0;
  // T is the largest earliest finish, 11 for the sample data.
  for(int n = 11; n > -1 ; n--) if(et[n] > T) T = et[n];
  for(int n = 11; n > -1 ; n--){
    // Successors are found by scanning works for n+1 from index 11 down: e1 keeps the first hit,
    // and e2 is overwritten by each later hit, so with three successors only the highest and
    // lowest index are compared; for a6 these are a11 (ls 10) and a7 (ls 6), giving lt=6.
    for(int i = 11; i > -1 ; i--){
      for(int j = 0; j < 3 ; j++)
        if (works[i][j] == n + 1){
          if(e1 == -1) e1 = i;
          else e2 = i;
        }
    }//end for i
      // An activity that precedes nothing may finish as late as T, e.g. a11 gets lt=11 and ls=10.
      if( e1 == -1 ) lt[n] = T;
      else {
      if(e2 == -1) lt[n] = ls[e1];
    else if(ls[e1] < ls[e2]) lt[n] = ls[e1];
  else lt[n] = ls[e2];
  }//end if
  ls[n] = lt[n] - time[n];
  // e1/e2 must be reset for each n, or successors of one activity would leak into the next.
  e1 = -1; e2 = -1;
  }//end for n
}//end
/**
 * Float per activity; for the sample data this gives 1,0,1,0,2,0,0,2,0,3,2,0, so a2, a4, a6, a7,
 * a9 and a12 have zero float.
 */
private void countRes(){
for(int i = 0; i < 12; i++) res[i] = lt[i] - et[i];
}

  void jPanel1_mouseMoved(MouseEvent e) {
  }
  void formula_actionPerformed(ActionEvent e) {
    jPanel1.repaint();
  }
  public String getAppletInfo() {
    return "Applet Information";
  }
  /**
   * Run standalone, reads a system property; inside a browser, reads the applet parameter,
   * returning def when it is absent.
   */
  public String getParameter(String key, String def) {
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }
  public String[][] getParameterInfo() {
    return null;
  }
  public void init() {
    try {
      // Only the exact value "en" selects English; any other value, or no parameter, selects
      // Russian.
      if ( "en".equals(getParameter("language")) ) language=0; else language=1;
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Steps back with a floor of 1, so step 0 is only shown before the first forward press; leaving
   * step 14 re-enables forward.
   */
  void jBtnBackward_actionPerformed(ActionEvent e) {
    step--;
    if (step<1) step=1;
    if (step==13) jBtnForward.setEnabled(true);
    if(step==1) {
      jBtnBackward.setEnabled(false);
      jBtnNew.setEnabled(false);
    }
    jPanel1.repaint();
  }

  /**
   * Steps forward up to 14; reaching step 2 first computes the graph, because step 2 is the first
   * to draw nodes and arrows.
   */
  void jBtnForward_actionPerformed(ActionEvent e) {
    step++;
    if (step>14) step=14;
    if(step==2) {
      jBtnBackward.setEnabled(true);
      jBtnNew.setEnabled(true);
      // time and works are already filled here, since every earlier paint called timeWork.
      buildGraph();
    }
    if (step==14) jBtnForward.setEnabled(false);
    jPanel1.repaint();
  }
  /**
   * Restarts at step 1 with the same button states as after a first forward press and recomputes
   * the graph.
   */
  void jBtnNew_actionPerformed(ActionEvent e) {
    step=1;
    jBtnBackward.setEnabled(false);
    jBtnNew.setEnabled(false);
    jBtnForward.setEnabled(true);
    jPanel1.repaint();
    buildGraph();
  }
  /**Component initialization*/
  private void jbInit() throws Exception{
    // Builds the fixed-size UI: all components use absolute bounds, and texts depend on language,
    // which init sets before this call.
    border1 = BorderFactory.createLineBorder(Color.white,1);
    jBtnForward.setBackground(new Color(220, 230, 255));
    jBtnForward.setFont(new Font("SansSerif", Font.BOLD, 14));
    jBtnForward.setForeground(new Color(0, 0, 60));
    jBtnForward.setText("==>");
    jBtnForward.setBounds(new Rectangle(423-100, 510, 100, 23));
    jBtnForward.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnForward_actionPerformed(e);
      }
    });
    this.getContentPane().setBackground(new Color(247, 247, 255));
    this.setSize(new Dimension(512, 539));
    // With a null layout the setBounds calls alone place each component.
    this.getContentPane().setLayout(null);
    jBtnNew.setBackground(new Color(220, 230, 255));
    jBtnNew.setEnabled(false);
    jBtnNew.setFont(new Font("SansSerif", Font.BOLD, 12));
    jBtnNew.setForeground(new Color(0, 0, 60));
    if (language==0) jBtnNew.setText("Refresh"); else jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(203, 510, 100, 23));
    jBtnNew.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNew_actionPerformed(e);
      }
    });
    jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter(){
      public void mouseMoved(MouseEvent e) {
        jPanel1_mouseMoved(e);
      }
    });
    jPanel1.setLayout(null);
    jPanel1.setBounds(new Rectangle(8, 40, 490, 470));
    jLabel1.setFont(new Font("SansSerif", Font.BOLD, 16));
    jLabel1.setForeground(new Color(130, 0, 80));
    if (language==0) {
      jLabel1.setText("Comparison of graphical and analytical methods");
      jLabel1.setBounds(new Rectangle(78, 1, 462, 25));
    } else {
      jLabel1.setText("Сравнение графического и аналитического методов");
      jLabel1.setBounds(new Rectangle(38, 1, 462, 25));
    }
    jLabel2.setBounds(new Rectangle(447, 1, 56, 19));
    jLabel3.setBounds(new Rectangle(447, 15, 56, 23));
    check.setBackground(Color.white);
    check.setFont(new Font("Dialog", Font.PLAIN, 14));
    check.setBounds(new Rectangle(50, 385, 131, 23));
    formula.setBackground(new Color(247, 247, 255));
    formula.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
    formula.setForeground(new Color(180, 0, 60));
    if (language==0) formula.setText("Formulas"); else formula.setText("Формулы");
    formula.setBounds(new Rectangle(390, 5, 89, 15));
    formula.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        formula_actionPerformed(e);
      }
    });
    jBtnBackward.setBackground(new Color(220, 230, 255));
    jBtnBackward.setEnabled(false);
    jBtnBackward.setFont(new Font("SansSerif", Font.BOLD, 14));
    jBtnBackward.setForeground(new Color(0, 0, 60));
    jBtnBackward.setText("<==");
    jBtnBackward.setBounds(new Rectangle(83, 510, 100, 23));
    jBtnBackward.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnBackward_actionPerformed(e);
      }
    });
    jLabel4.setFont(new Font("SansSerif", Font.BOLD, 16));
    jLabel4.setForeground(new Color(130, 0, 80));
    if (language==1){
    jLabel4.setText("определения критических работ и временных резервов");
    jLabel4.setBounds(new Rectangle(27, 22, 463, 21));
    } else {
    jLabel4.setText("of critical paths and float time determination");
    jLabel4.setBounds(new Rectangle(67, 22, 463, 21));
    }
    this.getContentPane().add(jBtnForward, "North");
    this.getContentPane().add(jBtnNew, null);
    this.getContentPane().add(jPanel1, null);
    jPanel1.setBackground(new Color(247, 247, 255));
    this.getContentPane().add(check, null);
    this.getContentPane().add(jLabel1, null);
    this.getContentPane().add(jLabel3, null);
    this.getContentPane().add(jLabel2, null);
    this.getContentPane().add(formula, null);
    this.getContentPane().add(jBtnBackward, null);
    this.getContentPane().add(jLabel4, null);
    // Adding check and formula to jPanel1 moves them out of the content pane, since a Swing
    // component has one parent; their bounds then count from the panel's corner.
    jPanel1.add(check, null);
    jPanel1.add(formula, null);
    }//end
  // durations and predecessors of the sample activities
  public void timeWork(){

    // Sample data, rewritten on every paint; works cells not assigned below keep their value, zero
    // at start, meaning no further predecessor.
    time[0]=3;
    time[1]=2;
    time[2]=2;
    time[3]=2;
    time[4]=1;
    time[5]=2;
    time[6]=1;
    time[7]=3;
    time[8]=2;
    time[9]=2;
    time[10]=1;
    time[11]=2;
    // works[i][j] = p means activity p must finish before activity i+1 starts, e.g. a9 depends on
    // a3, a5 and a7.
    works[2][0]=1;
    works[3][0]=2;
    works[4][0]=4;
    works[5][0]=1;works[5][1]=4;
    works[6][0]=3;works[6][1]=6;
    works[7][0]=3;
    works[8][0]=3;works[8][1]=5;works[8][2]=7;
    works[9][0]=6;
    works[10][0]=6;works[10][1]=8;
    works[11][0]=9;

  }//end

  JLabel jLabel1 = new JLabel();

  Border border1;
  JCheckBox formula = new JCheckBox();
  JLabel check = new JLabel();
  public int step=0;
  public int c=0, mist=0, rt=0;
  public int language=0;
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JButton jBtnBackward = new JButton();
  JLabel jLabel4 = new JLabel();

  /**
   * Drawing surface for the whole lesson; every paint reads the applet's arrays and step through
   * the applet reference.
   */
  static class Panel_mypaint extends JPanel{
    private final AppprSrav applet;

    Panel_mypaint(AppprSrav applet){
      this.applet = applet;
    }

    /**
     * Draws a line from (x,y) to (nx,ny) trimmed by pp at both ends so it stops at the node
     * circles, with a filled head when k is 1 and an open head otherwise.
     */
    void draw_arrow( Graphics g, int k, double pp, double x, double y, double nx, double ny) {
    double tan = 0.0;
    double dx = nx - x;
    double dy = ny - y;
    double x1 = 0, y1 = 0, x2 = 0, y2 = 0;
    // A vertical segment has no slope, so a huge tangent makes atan give about -pi/2; the dx<=0
    // flip then points it the right way.
    if(dx != 0) tan = dy / dx;
    else if(dy >= 0) tan = -1.0e300;
    else tan = 1.0e300;
    int dl = 10;
    double px = 0, py = 0;
    // The trim is the unit direction times pp; e.g. from (20,290) to (140,230) the slope is -0.5
    // and pp=10 moves each end by about (8.9,-4.5).
    px = pp * Math.cos(Math.atan(tan));
     py = pp * Math.sin(Math.atan(tan));
    // atan only covers -pi/2..pi/2, so lines running left or straight need their offsets negated.
    if( dx <= 0) {px = -px; py = -py;}
    x += px; y += py; nx -= px; ny -= py;
    g.drawLine((int) x, (int) y, (int) nx, (int) ny);

    // The two head points lie dl=10 px back from the tip, turned pi/8 either side of the line
    // direction.
    double ugol = Math.PI / 8;
    x1 = dl * Math.cos(Math.PI + ugol + Math.atan(tan));
    y1 = dl * Math.sin(Math.PI + ugol + Math.atan(tan));
    if( dx <= 0) {x1 = -x1; y1 = -y1;}
    x2 = dl * Math.cos(Math.PI - ugol + Math.atan(tan));
    y2 = dl * Math.sin(Math.PI - ugol + Math.atan(tan));
    if( dx <= 0) {x2 = -x2; y2 = -y2;}
    switch(k){
     case 1:
        Polygon p = new Polygon();
        p.addPoint((int)nx, (int)ny);
        p.addPoint((int)(nx + x1), (int)(ny + y1));
        p.addPoint((int)(nx + x2), (int)(ny + y2));
        g.fillPolygon(p);
     break;
     default:
        g.drawLine((int)nx, (int)ny , (int)(nx + x1), (int)(ny + y1));
        g.drawLine((int)nx, (int)ny, (int)(nx + x2), (int)(ny + y2));

    }//end switch
  }//end

  /**
   * Open-headed arrow with no trim.
   */
  void draw_arrow( Graphics g,  double x, double y, double nx, double ny) {
    draw_arrow(g, 0, 0, x, y, nx, ny);
  }

  /**
   * Replaces the table with the definitions of ES, ET, LT, LS and float when the Formulas box is
   * ticked; the short line groups form the left braces of the two-case definitions.
   */
  public void formula(Graphics g){
    g.setColor(new Color(180, 0, 60));
    g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
    if (applet.language==0) g.drawString("Formulas: ", 170,35); else  g.drawString("Формулы: ", 170,35);
    g.setColor(new Color(0, 0, 80));
    g.setFont(new Font("SansSerif", Font.BOLD, 11));
    g.drawString("ES( i ) =",55,60);
    g.drawString("LT( i ) =",55,120);
    g.drawString("0, ",100,110);
    g.drawString("min {LS( j )},", 100,130);
    g.drawString("ET( i ) = ES( i ) + t",55,90);
    g.drawString("LS( i ) = LT( i ) - t",55,150);
    if (applet.language==0){
    g.drawString("Reserve( i ) = LT( i ) - ET( i ) = LS( i ) - ES( i )",55,170);
    } else {
    g.drawString("Резерв( i ) = LT( i ) - ET( i ) = LS( i ) - ES( i )",55,170);
    }
    g.drawString("0, ",100,50);
    g.drawString("max {ET(k)},", 100,70);
    g.setFont(new Font("SansSerif", Font.BOLD, 11));
    g.drawString("i",144,93);
    g.drawString("i",144,153);
    g.setFont(new Font("SansSerif", Font.PLAIN, 11));
    g.drawLine(100, 40, 97, 40);
    g.drawLine(100, 72, 97, 72);
    g.drawLine(97, 40, 97, 72);
    g.drawLine(100, 100, 97, 100);
    g.drawLine(100, 132, 97, 132);
    g.drawLine(97, 100, 97, 132);
    if (applet.language==0){
    g.drawString("if there are no previous activities",115,50);
    g.drawString("k ≤ K (set of previous activities)",170,70);
    g.drawString("if i does not precede any activities",115,110);
    g.drawString("j ≤ J (set of activities where i is previous activity)",170,130);
    } else {
    g.drawString("если нет предшествующих работ",115,50);
    g.drawString("k ≤ K (множество работ, предшествующих i)",170,70);
    g.drawString("если i не предшествует никаким работам",115,110);
    g.drawString("j ≤ J (множ-во работ, для которых i - предшеств.)",170,130);
    }

  }//end
  /**
   * Draws a red bracket under the axis from time i to time j with s centred below; (i+j)*20+5 is
   * the bracket midpoint (i+j)*20+20 moved 15 px left.
   */
  void interval(Graphics g, int i, int j, String s){
  g.setColor(Color.red);
  g.drawLine(i * 40 + 20, 373, j * 40 + 20, 373);
  g.drawLine(i * 40 + 20, 373, i * 40 + 20, 373-3);
  g.drawLine(j * 40 + 20, 373, j * 40 + 20, 373-3);
  Stringer.drawString(s, (i+j)*20+5, 385);
  }//end


/**
 * Repaints everything each time: the frames, the reloaded data, the axis and fresh ES/LS/float
 * values, then the network and captions for the current step.
 */
public void paintComponent( Graphics g ){
    super.paintComponent( g ) ;

    Stringer.setGraphics(g);
    paintTable(g);
    // Data and results are recomputed before any drawing reads them, so table and graph always
    // agree.
    applet.timeWork();
    paintCoords(g);
    String comment=" ", subcom="";
    applet.countES();
    applet.countLS();
    applet.countRes();
    if (applet.step==0) {
      g.setFont(new Font("Sans Serif", Font.BOLD, 14));
      g.setColor(new Color(0, 0, 80));
      if (applet.language==0) {
      g.drawString("Compare graphical and analytical methods of critical paths ", 20, 425);
      g.drawString("determination.", 205, 445);
      } else {
      g.drawString("Сравним графический и аналитический способы ", 20, 425);
      g.drawString("нахождения критических работ.", 100, 445);
      }
    }
  if (applet.step==1) {
    if (applet.language==0){
    comment="Fill cells for ES and ET for analytical method. Create the network ";
    subcom="diagram for graphical method.";
    } else {
    comment="Заполнению строк ES и ET таблицы аналитического способа ";
    subcom="соответствует построение сетевого графика.";
    }
  }
  if (applet.step==2) {
   if (applet.language==0){
   comment="Earliest start time of all the activities emanating from event i (ES(i)) is ";
   subcom="abscissa of arrow  start for activity a_{i}.";
   } else {
   comment="Самый ранний момент, когда работа может быть начата, т.е. ES( i ), ";
   subcom="является абсциссой начала стрелки работы a_{i}. ";
   }
   // Step 2 shows only nodes 0..5 and arrows a1..a5, whose ends all lie among those nodes.
   for(int i=0; i<6; i++) {
      paintPixel( g, applet.dx[i]-10, applet.dy[i]-10 ,""+i+"", 0);
      if(i != 0) {
        g.setColor(new Color(0,0, 80));
       draw_arrow(g, 1, 10, applet.dx[applet.line[i][0]], applet.dy[applet.line[i][0]], applet.dx[applet.line[i][1]], applet.dy[applet.line[i][1]]);
      applet.LowIndex(g, "a", ""+i, (applet.dx[applet.line[i][1]]+applet.dx[applet.line[i][0]]-20)/2, (applet.dy[applet.line[i][1]]+applet.dy[applet.line[i][0]])/2-5);
      }//end if
    }//end for
  }//end

  // From step 3 on, all 13 nodes and 12 activity arrows are drawn, with the dummy arrows in gray
  // and open-headed.
  if (applet.step>=3) {
  for(int i=0; i<=12; i++) {
      paintPixel( g, applet.dx[i]-10, applet.dy[i]-10 ,""+i+"", 0);
      if(i != 0) {
        g.setColor(new Color(0,0, 80));
       draw_arrow(g, 1, 10, applet.dx[applet.line[i][0]], applet.dy[applet.line[i][0]], applet.dx[applet.line[i][1]], applet.dy[applet.line[i][1]]);
        applet.LowIndex(g, "a", ""+i, (applet.dx[applet.line[i][1]]+applet.dx[applet.line[i][0]]-20)/2, (applet.dy[applet.line[i][1]]+applet.dy[applet.line[i][0]])/2-5);
      }
      g.setColor(Color.gray);
      // Only dummy slots that buildGraph filled have a non-zero end node.
      if(applet.line[13+i][1] != 0)
      draw_arrow(g, 0, 10, applet.dx[applet.line[i+13][0]], applet.dy[applet.line[i+13][0]], applet.dx[applet.line[i+13][1]], applet.dy[applet.line[i+13][1]]);
  }//end for
      // The two dummies into the final node are drawn again after the loop in the same gray.
      int i=20;
      draw_arrow(g, 0, 10, applet.dx[applet.line[i][0]], applet.dy[applet.line[i][0]], applet.dx[applet.line[i][1]], applet.dy[applet.line[i][1]]);
      i=21;
      draw_arrow(g, 0, 10, applet.dx[applet.line[i][0]], applet.dy[applet.line[i][0]], applet.dx[applet.line[i][1]], applet.dy[applet.line[i][1]]);
  }//end

if (applet.step==3) {
if (applet.language==0){
comment="Earliest completion time of the activity i (ET(i)) is abscissa of arrow end.";
} else {
comment="Соответственно, самое раннее окончание работы, ET( i ), является ";
subcom="абсциссой конца ее стрелки.";
}
}
if (applet.step==4) {
if (applet.language==0){
comment="Activity a_{12} is the latest activity. This activity is critical. Float time of this ";
subcom="activity is equal 0.";
} else {
comment="Работа a_{12} заканчивается последней и является критической. ";
subcom="Ее резерв равен 0.";
}
  }
  if (applet.step==5){
  if (applet.language==0){
  comment="Activity a_{11} does not precede any activities. Float time of this activity is ";
  subcom="equal 2.";
  } else {
  comment="Работа a_{11} не предшествует никаким работам. Ее резерв равен 2.";
  subcom="";
  }
  }
  if (applet.step==6){
  if (applet.language==0) comment="Also for activity a_{10}."; else  comment="Аналогичен расчет для работы a_{10}.";
  }
if (applet.step==7){
if (applet.language==0){
comment="Activity a_{9} is previous for critical activity a_{12}. Therefore, a_{9} is critical. ";
subcom="Float time of this activity is equal 0.";
} else {
comment="Работа a_{9} предшествует критической a_{12}, следовательно, она тоже ";
subcom="является критической. Ее резерв равен 0.";
  }
}
if (applet.step==8){
if (applet.language==0){
comment="Float time of activity a_{8} is equal 2. This activity is previous for a_{11}.";
} else {
comment="Работа a_{8} имеет резерв равный 2, так как она предшествует работе ";
subcom="a_{11} и образует с ней некритическую дугу.";
}
}
if (applet.step==9){
if (applet.language==0){
comment="Activities a_{7}, a_{6} are critical.";
} else {
comment="Работы a_{7}, a_{6} являются критическими.";
}
}
if (applet.step==10) {
if (applet.language==0){
comment="Activity a_{5} is previous for critical activity a_{9}. Float time of this activity ";
subcom="is equal 2.";
g.setColor(new Color(0, 0, 80));
} else {
comment="Работа a_{5} предшествует критической a_{9}, зависящей от 3^{х} работ, ";
g.setColor(new Color(0, 0, 80));
Stringer.drawString("но заканчивается раньше остальных. Ее резерв равен 2.",15,445);
}

}//10
if (applet.step==11){
  if (applet.language==0){
  comment="Activity a_{4} is previous for critical activity a_{6}. This activity does not ";
  subcom="have float time.";
  } else {
  comment="Работа a_{4} предшествует критической a_{6} и не имеет резерва.";
  }
}//11
if (applet.step==12){
if (applet.language==0){
comment="a_{3} and a_{1} create noncritical chain. The float time of this chain is equal 1.";
subcom="";
select(g,3);
select(g,1);
} else {
comment="a_{3} и a_{1} образуют некритическую дугу с резервом в 1 ед. времени.";
subcom="";
select(g,3);
select(g,1);
}
}
if (applet.step==13) {
  if (applet.language==0){
  comment="Activity a_{2} is previous for critical activity a_{4}. This activity is critical.";
  } else {
  comment="Работа a_{2} предшествует критической a_{4} и также является ";
  subcom="критической.";
  }
}
if (applet.step==14) {
 if (applet.language==0) {
  comment="Therefore, obtained critical path. This path contains 6 critical activities.";
  for(int i=0; i<=11; i++)
  if (applet.res[i]==0)  select(g, i+1);
  g.setColor(new Color(0, 0, 80));
  } else {
 comment="Таким образом, мы получили 6 работ, составляющих критический ";
for(int i=0; i<=11; i++)
 if (applet.res[i]==0) select(g, i+1);
g.setColor(new Color(0, 0, 80));
Stringer.drawString("путь и рассчитали резервы для некритических дуг.",15,445);
  }
}
// The checkbox swaps the table for the formula sheet; both use the same top area that paintTable
// cleared.
if (applet.formula.isSelected()) formula(g);
 else {
 table(g, applet.step);
 paintFormula(g);
 }
 g.setColor(new Color(180, 0, 60));
 g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 16));
 if (applet.step!=0) g.drawString(""+applet.step+".",15,425);
 g.setColor(new Color(0, 0, 80));
 g.setFont(new Font("SansSerif", Font.BOLD, 14));
 // From step 10 the number has two digits, so the caption starts 6 px further right.
 if (applet.step<10) {
   Stringer.drawString(comment, 34, 425);
   Stringer.drawString(subcom, 10, 445);
  }
 else {
 Stringer.drawString(comment, 40, 425);
 Stringer.drawString(subcom, 10, 445);
 }
 }

 /**
  * Time axis from 0 to 11 at 40 px per unit, starting at x=20, with light vertical grid lines up
  * to the graph frame; labels of two digits move 4 px left to stay centred.
  */
 void paintCoords(Graphics g){
 g.setColor(Color.darkGray);
 g.drawLine(20, 370, 480, 370);
 g.drawLine(475, 375, 480, 370);
 g.drawLine(475, 365, 480, 370);
 g.setFont(new Font("SansSerif", Font.BOLD, 12));
 g.drawString("t", 477, 385);
  for(int i = 0; i < 12; i++){
    g.setColor(Color.lightGray);
    g.drawLine(20+40*i, 210, 20+40*i, 370);
    g.setColor(Color.darkGray);
   if(i < 10) g.drawString(""+i+"", 20+40*i, 382);
                          else g.drawString(""+i+"", 16+40*i, 382);
  }
 }//end

 /**
  * Draws the table grid, row titles, column numbers, durations and predecessor lists; the numbers
  * in the ES..float rows are drawn by table.
  */
 void paintFormula(Graphics g){
  g.setColor(Color.black);
  g.setFont(new Font("SansSerif", Font.PLAIN, 11));
 if (applet.language==0){
  g.drawString("N:",14,39);
  g.drawString("Previous",14,54);
  g.drawString("activities",14,63);
  g.drawString("Duration of",12,74);
  g.drawString("activities",14,83);
  g.drawString("Reserve",20,179);
 } else {
 g.drawString("N:",14,39);
 g.drawString("Предшест.",12,54);
 g.drawString("  работы",14,63);
 g.drawString("Длит-сть",14,74);
 g.drawString("   работ",14,83);
 g.drawString("Резерв",20,179);
 }
  g.drawString("ES( i )",24,99);
  g.drawString("ET( i )",24,119);
  g.drawString("LS( i )",24,139);
  g.drawString("LT( i )",24,159);
  g.setFont(new Font("SansSerif", Font.BOLD, 12));
  g.setColor(new Color(0, 0, 80));
  g.setColor(new Color(0, 0, 80));
 // Column i spans x 64+35i to 99+35i, and its values start at 78+35i.
 for(int i=0; i<12; i++){
   g.drawLine(64+i*35, 25, 64+i*35,  185);
 // Column numbers from 10 up start a few pixels left so the two digits stay centred.
 if(i < 9) g.drawString(""+(i+1)+"",78+35*i, 40);
 else g.drawString(""+(i+1)+"",  390+(i-9)*35, 40);
 if(i < 9) g.drawLine(10, 25+i*20, 480, 25+i*20);
 g.drawString(""+applet.time[i]+"", 78+35*i, 80);
 // No predecessors shows a dash; longer predecessor lists start further left to fit the cell.
 if(applet.works[i][0] == 0) g.drawLine(75+i*35, 55, 90+i*35, 55);
 else  if(applet.works[i][1] == 0) g.drawString(""+applet.works[i][0]+"", 78+35*i, 60);
 else  if(applet.works[i][2] == 0) g.drawString(""+applet.works[i][0]+""+", "+applet.works[i][1]+"", 73+35*i, 60);
 else g.drawString(""+applet.works[i][0]+""+", "+applet.works[i][1]+""+", "+applet.works[i][2]+"", 66+35*i, 60);
 }
 g.drawRect(10, 25, 470, 160);
 }

 /**
  * Node marker: a 20 px circle at (x,y) filled with the background so it hides arrow ends,
  * labelled A with n as a small index; callers pass the centre minus 10.
  */
 void paintPixel( Graphics g, int x, int y, String n, int col) {
 g.setColor( new Color(247, 247, 255));
 g.fillOval(x, y , 20, 20);
 if (col==0) g.setColor(new Color(0, 0, 120)); else g.setColor(Color.blue);
 g.drawOval(x, y , 20 , 20);
 g.setFont(new Font("SansSerif", Font.BOLD, 14));
 g.drawString( "A", x+3, y+13);
 g.setFont(new Font("SansSerif", Font.BOLD, 10));
 g.drawString( n, x+12, y+16);
 }//end

 void paintPixel( Graphics g, int x, int y, String n) {
  paintPixel( g, x, y, n, 0);
 }//end

/**
 * Wipes and frames the three areas (table, graph, caption) so each paint starts from blank boxes.
 */
void paintTable(Graphics g){
 g.setColor(new Color(180, 0, 60));
 g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
 if (applet.language==0){
 g.drawString("Table:", 15,16);
 g.drawString("Graphical illustration:", 15,206);
 g.drawString("Solution:", 15,404);
 } else {
 g.drawString("Таблица:", 15,16);
 g.drawString("Графическая иллюстрация:", 15,206);
 g.drawString("Решение:", 15,404);
 }
//clear
 g.setColor(new Color(255, 255, 255));
 g.fillRect(5, 20, 480, 170);
 g.fillRect(5, 210, 480, 177);
 g.fillRect(5, 407, 480, 50);
//draw frame
 g.setColor(new Color(157, 187, 255));
 g.drawRect(5, 20, 480, 170);
 g.drawRect(5, 210, 480, 177);
 g.drawRect(5, 407, 480, 50);
 }//end
 //highlight activity n
 void select(Graphics g,int n) {
  // Redraws activity n's arrow and label in red over the gray-blue one, using the same endpoints
  // as the normal drawing.
  g.setColor(Color.red);
  draw_arrow( g, 1, 10,applet.dx[applet.line[n][0]], applet.dy[applet.line[n][0]], applet.dx[applet.line[n][1]], applet.dy[applet.line[n][1]] );
  applet.LowIndex( g, "a", ""+n, (applet.dx[applet.line[n][1]]+applet.dx[applet.line[n][0]]-20)/2, (applet.dy[applet.line[n][1]]+applet.dy[applet.line[n][0]])/2-5);
}//end

/**
 * Fills a pink band over the upper rows for column n, 28 px wide, with an extra block when n is
 * 12.
 */
public void selection(Graphics g, int n){
  g.setColor(new Color(255, 220, 230));
 if (n==12) g.fillRect(372, 26, 40, 60);
 g.fillRect(64+(n-1)*28, 26, 28, 60);
}//end
/*number step*/
 void table(Graphics g, int jump){
 // Highlights and fills the table according to the step passed as jump: rows 1..3, then one column
 // per step going backward from a12.
 if (jump==1) {
   g.setColor(new Color(255, 220, 230));
   g.fillRect(11, 26+60, 468, 39);
 }
 if (jump==2) {
   g.setColor(new Color(255, 220, 230));
   g.fillRect(65, 26+60, 174, 39);
   g.setFont(new Font("SansSerif", Font.BOLD, 12));
   g.setColor(new Color(0, 0, 80));
   for(int i=0; i<5;i++){
     g.drawString(""+applet.es[i]+"", 78+35*i, 100);
     g.drawString(""+applet.et[i]+"", 78+35*i, 120);
   }
 }

   g.setColor(new Color(255, 220, 230));
   if (jump==3) {
   g.fillRect(11, 26+60, 468, 39);
 }
   if (jump==4) {
   g.fillRect(450, 26, 29, 159);
 }
 if (jump==12) {
  g.fillRect(65, 26, 34, 159);
 }

// Checked before jump is shifted, so these apply to steps 12 and 13: the single pass prints column
// 15-15=0, a1's LS, LT and float.
if (jump==12 || jump==13) {
  for(int i =15; i<=15; i++){
   g.setColor(new Color(0, 0, 80));
   g.setFont(new Font("SansSerif", Font.BOLD, 12));
   g.drawString(""+applet.ls[15-i]+"", 78+35*(15-i), 140);
   g.drawString(""+applet.lt[15-i]+"", 78+35*(15-i), 160);
   g.drawString(""+applet.res[15-i]+"", 78+35*(15-i), 180);
}
}
   g.setColor(new Color(255, 220, 230));

 // Step 9 covers two columns (a7 and a6), so steps 10..14 become 11..15 to keep the rule column =
 // 15 - jump; e.g. step 11 gives jump 12 and x 170, column 3, a4.
 if (jump>9) jump=jump+1;

 // Column 415-(jump-5)*35 is index 15-jump: jump 5 → x 415, a11; jump 14 (step 13) → x 100, a2.
 if ( jump>=5 && jump<=14) {
   g.fillRect(415-(jump-5)*35, 26, 34, 159);
 }
 // The last step highlights every zero-float column, the critical activities.
 if (jump==15) {
   for(int i=0; i<=11; i++)
   if (applet.res[i]==0) g.fillRect(65+i*35, 26, 34, 159);
 }
  if (jump==9) {
  g.fillRect(240, 26, 34, 159);
 }
  g.setColor(new Color(0, 0, 80));
  g.setFont(new Font("SansSerif", Font.BOLD, 12));
 // ES and ET rows stay filled for every column from step 3 on.
 if ( jump>=3 ) {
 for(int i=0; i<=11; i++){
   g.drawString(""+applet.es[i]+"", 78+35*i, 100);
   g.drawString(""+applet.et[i]+"", 78+35*i, 120);
 }
}
 // Fills LS, LT and float from a12 backward up to the current column: at jump 4 only a12, and at
 // jump 15 all twelve.
 if ( jump>=4 && jump <=15) {
 for(int i=4; i<=jump; i++){
   g.drawString(""+applet.ls[15-i]+"", 78+35*(15-i), 140);
   g.drawString(""+applet.lt[15-i]+"", 78+35*(15-i), 160);
   g.drawString(""+applet.res[15-i]+"", 78+35*(15-i), 180);
}
}
 // At step 9 the loop above stops at a7, so a6 (index 5) is printed here as well.
 if (jump==9) {
   for(int i = 10; i<=10; i++){
   g.drawString(""+applet.ls[15-i]+"", 78+35*(15-i), 140);
   g.drawString(""+applet.lt[15-i]+"", 78+35*(15-i), 160);
   g.drawString(""+applet.res[15-i]+"", 78+35*(15-i), 180);
 }
 }
}//end

  }//end class Panel
  }//end class AppprSrav

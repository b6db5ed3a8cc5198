/*
 * Runs an applet that walks through critical path analysis of a fixed project of twelve activities
 * in 22 steps. The three buttons move the shared `step` counter, and every press repaints the
 * drawing panel. On each paint the panel loads durations and predecessor lists through `timeWork`
 * and recomputes the forward pass (ES, ET), the backward pass (LS, LT) and the float into the
 * applet's public arrays. It then draws the table with the values explained so far, plus a
 * highlight and an explanation for the current step. `language` is 0 for English and otherwise
 * Russian, is read once in `init`, and selects every label and explanation.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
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
 * Holds the state shared with the drawing panel: the step counter, the language switch and the
 * per-activity arrays that the panel fills and reads on every paint.
 */
public class AppprAnal extends JApplet {

  /**
   * Starts false and is only read in `getParameter`, where true makes lookups use system
   * properties instead of applet parameters.
   */
  boolean isStandalone = false;
  private JButton jBtnBackward;
  private JButton jBtnForward = new JButton();
  private JButton jBtnNew;

  Panel_mypaint jPanel1;
  JLabel jLabel1;

  /**
   * 0 picks English texts; any other value picks Russian ones. The constructor sets 1, so Russian
   * is used until `init` finds the parameter "en".
   */
  public int language;
        /**
         * Current step in 1..22. The button handlers keep it in this range, and `paintComponent`
         * uses it to choose the explanation, the highlights and which table values are revealed.
         */
        public int step = 1;

        /**
         * Duration of each activity, where index i holds activity i+1; `timeWork` fills it on
         * every paint.
         */
        public int[] time = new int[12];
	/**
	 * Earliest start per activity, filled by `countES` together with `et`, the earliest finish,
	 * which equals `es` plus `time`.
	 */
	public int[] es = new int[12];
	public int[] et = new int[12];
	/**
	 * Latest start and, on the next line, latest finish per activity, both filled by `countLS` in
	 * the backward pass.
	 */
	public int[] ls = new int[12];
	public int[] lt = new int[12];
	/**
	 * Float per activity (`lt` minus `et`). A zero marks a critical activity, which step 22
	 * highlights.
	 */
	public int[] res = new int[12];
	/**
	 * Up to three one-based predecessor numbers per activity, filled left to right; the first 0
	 * ends the list. For example, row 11 holds {7, 8, 10}, meaning activity 12 follows activities
	 * 7, 8 and 10.
	 */
	public int[][] works = new int[12][3];

   JLabel jLabel2;
   JLabel jLabel3;
   JLabel jLabel4;

/**
 * Builds the widgets and arrays but lays nothing out; positions, texts and listeners are set later
 * by `jbInit`, which `init` calls after reading the language.
 */
public AppprAnal() {
    this.jBtnBackward = new JButton();
    this.jBtnNew = new JButton();
    // The panel keeps this reference and reads and writes the applet's arrays through it during
    // painting.
    this.jPanel1 = new Panel_mypaint(this);
    this.jLabel1 = new JLabel();
    this.step = 1;
    this.language = 1;
    this.time = new int[12];
    this.es = new int[12];
    this.et = new int[12];
    this.ls = new int[12];
    this.lt = new int[12];
    this.res = new int[12];
    this.works = new int[12][3];
    this.jLabel2 = new JLabel();
    this.jLabel3 = new JLabel();
    this.jLabel4 = new JLabel();
}

/**
 * Draws `main` in 14-point bold with `index` as a smaller, lowered subscript after it, and leaves
 * the font at 14-point bold for the caller.
 */
public void LowIndex(Graphics g, String main, String index, int x, int y) {
  g.setFont( new Font("Dialog", Font.BOLD, 14) );
  g.drawString(""+main, x, y);
  g.setFont( new Font("Dialog", Font.BOLD, 10) );
  // The subscript starts 8 pixels per character of `main` to the right and 4 pixels lower; for
  // "ES" at (100, 50) it goes to (116, 54). A null `main` throws here at `length()`.
  g.drawString(""+index+" ", x+8*main.length(), y+4);
  g.setFont( new Font("Dialog", Font.BOLD, 14) );
}

  //Get a parameter value
  public String getParameter(String key, String def) {
    // Standalone mode reads system properties. Otherwise the applet parameter is fetched, and
    // `def` is returned only when that parameter is absent.
    return isStandalone ? System.getProperty(key, def) : (getParameter(key) != null ? getParameter(key) : def);
  }

  //Obtain applet information
  public String getAppletInfo() {
    return "Applet Information";
  }

  //Obtain parameter metadata
  public String[][] getParameterInfo() {
    return null;
  }

  //Initialize the applet
  public void init() {
    try {
      // Calling `equals` on the literal avoids a NullPointerException when the parameter is
      // missing; a missing or other value selects Russian. This must run before `jbInit`, because
      // the widget texts are chosen there only once.
      if ("en".equals(this.getParameter("language"))) language = 0;
                                                             else language = 1;
      jbInit();
    }
    catch(Exception e) {
      // A failure is only printed, so the applet can remain partly built.
      e.printStackTrace();
    }
  }

  /**
   * Moves one step back and keeps the button states consistent with the new step.
   */
  void jBtnBackward_actionPerformed(ActionEvent e) {
    step --;
    // Clamps at the first step, so an extra press leaves `step` at 1.
    if (step<1) step = 1;
    // Reaching 21 means the user came back from 22, where forward was disabled, so it is
    // re-enabled here.
    if (step==21) jBtnForward.setEnabled(true);
    if (step==1) {
        jBtnBackward.setEnabled(false);
        jBtnNew.setEnabled(false);
    }
        // Repainting recomputes all values and redraws the table for the new step.
        jPanel1.repaint();
}

/**
 * Moves one step forward and mirrors the enabling rules of the backward handler.
 */
void jBtnForward_actionPerformed(ActionEvent e) {
    step ++;
    // Clamps at the last step, 22.
    if (step>22) step = 22;
    if (step==2) {
        jBtnBackward.setEnabled(true);
        jBtnNew.setEnabled(true);
    }
    // Only `setEnabled` belongs to this `if`; the `repaint` on the next line runs on every press.
    if (step==22)
        jBtnForward.setEnabled(false);
        jPanel1.repaint();
    }

/**
 * Returns to the first step and enables forward again, which step 22 disabled.
 */
void jBtnNew_actionPerformed(ActionEvent e) {
    step =1;
    // Sets the same button states that `jbInit` establishes for step 1.
    jBtnBackward.setEnabled(false);
    jBtnNew.setEnabled(false);
    jBtnForward.setEnabled(true);
    jPanel1.repaint();
}

  /**
   * Shows the pointer position, in panel coordinates, in the two small labels at the top left.
   */
  void jPanel1_mouseMoved(MouseEvent e) {
     jLabel2.setText("X: " + e.getX());
     jLabel3.setText("Y: " + e.getY());
  }

  //Component initialization
  private void jbInit() throws Exception  {

    // Every component gets an explicit rectangle, because the content pane uses no layout manager
    // (set below).
    jBtnForward.setBackground(new Color(220, 230, 255));
    jBtnForward.setFont(new Font("Dialog", Font.BOLD, 14));
    jBtnForward.setForeground(new Color(0, 0, 60));
    jBtnForward.setText("==>");
    jBtnForward.setBounds(new Rectangle(328, 485, 100, 23));
    jBtnForward.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){
        jBtnForward_actionPerformed(e);
        }
    });
    this.getContentPane().setBackground(new Color(247, 247, 255));
    // The fixed 519 by 519 size matches the absolute rectangles used for the buttons and the
    // panel.
    this.setSize(new Dimension(519, 519));
    // With a null layout, each component appears only where its `setBounds` places it; without
    // those calls it would have zero size.
    this.getContentPane().setLayout(null);

    jBtnBackward.setBackground(new Color(220, 230, 255));
    // Backward and refresh start disabled, because `step` starts at 1.
    jBtnBackward.setEnabled(false);
    jBtnBackward.setFont(new Font("Dialog", Font.BOLD, 14));
    jBtnBackward.setForeground(new Color(0, 0, 60));
    jBtnBackward.setText("<==");
    jBtnBackward.setBounds(new Rectangle(88, 485, 100, 23));
    jBtnBackward.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){
        jBtnBackward_actionPerformed(e);
        }
    });

    jBtnNew.setBackground(new Color(220, 230, 255));
    jBtnNew.setEnabled(false);
    jBtnNew.setFont(new Font("Dialog", Font.BOLD, 12));
    jBtnNew.setForeground(new Color(0, 0, 60));
    // The button text is chosen once here, so `language` must already be set by `init`.
    if (language == 0) jBtnNew.setText("Refresh");
                  else jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(208, 485, 100, 23));
    jBtnNew.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){
        jBtnNew_actionPerformed(e);
        }
    });

    jPanel1.addMouseMotionListener(new MouseMotionAdapter() {
    public void mouseMoved(MouseEvent e){
    jPanel1_mouseMoved(e);
        }
     });
    // All drawing coordinates in the panel are relative to this 498 by 440 rectangle.
    jPanel1.setBounds(new Rectangle(8, 40, 498, 440));

     jLabel1.setFont(new Font("Dialog", Font.BOLD, 16));
     jLabel1.setForeground(new Color(130, 0, 80));
     if (language == 0) jLabel1.setText("Example");
                   else jLabel1.setText("Пример");
     jLabel1.setBounds(new Rectangle(220, 1, 462, 25));

     jLabel4.setFont(new Font("Dialog", Font.BOLD, 16));
     jLabel4.setForeground(new Color(130, 0, 80));
     jLabel4.setBounds(new Rectangle(338, 6, 159, 22));
     jLabel2.setBounds(new Rectangle(6, 2, 56, 19));
     jLabel3.setBounds(new Rectangle(5, 16, 56, 23));
     this.getContentPane().add(jLabel1, null);
     this.getContentPane().add(jLabel4, null);

     this.getContentPane().add(jLabel3, null);
     this.getContentPane().add(jLabel2, null);
     this.getContentPane().add(jBtnBackward, null);
     this.getContentPane().add(jBtnNew, null);
     // With the null layout, the position comes from the rectangle set on the forward button, not
     // from this constraint.
     this.getContentPane().add(jBtnForward, BorderLayout.NORTH);
     this.getContentPane().add(jPanel1, null);
     jPanel1.setBackground(new Color(247, 247, 255));

  }

//****************************** Таблицы *****************************************

  public void timeWork() {
      // Rewrites the same fixed durations on every paint, so the table always shows the same
      // project.
      time[0]=5; time[1]=3; time[2]=4; time[3]=3; time[4]=3; time[5]=2; time[6]=1;
      time[7]=3; time[8]=2; time[9]=3; time[10]=1; time[11]=2;  
      // Rows 0–2 keep zero, meaning no predecessors. Each listed predecessor has a lower number
      // than its own activity, which `countES` relies on when it reads `et` of earlier rows.
      works[3][0]=1;
      works[4][0]=1;
      works[5][0]=2;
      works[6][0]=3;     works[6][1]=6;
      works[7][0]=3;
      works[8][0]=4;
      works[9][0]=5;     works[9][1]=9;
      works[10][0]=6;
      works[11][0]=7;    works[11][1]=8;     works[11][2]=10;
  }

  /**
   * Draws the whole lesson. Every paint recomputes the schedule from the applet's arrays and then
   * draws the parts belonging to the current step.
   */
  static class Panel_mypaint extends JPanel {

  private final AppprAnal applet;

  Panel_mypaint(AppprAnal applet){
      this.applet = applet;
  }

  /**
   * Forward pass in ascending index order: the ES of an activity is the largest ET among its
   * predecessors. This is only correct because each predecessor has a lower index and so already
   * has its ET.
   */
  private void countES() { //считаем ES( i )
  for(int n=0; n<12; n++) {
       // With no predecessors, ES is 0 and ET is set directly to the duration. This branch does
       // not reach the shared ET line further down, because that line is inside the `else`.
       if ( applet.works[n][0]==0 ) { applet.es[n] = 0; applet.et[n] = applet.time[n]; }
                                else {
           // One predecessor: ES copies its ET. For row 3, `works` gives 1, so ES = et[0] = 5 and
           // ET = 5 + 3 = 8.
           if( applet.works[n][1]==0) applet.es[n] = applet.et[applet.works[n][0]-1];
           else if( applet.works[n][2]==0 ) {
               // Two predecessors: the strict `>` sends ties to the second one, which has the same
               // value. For row 6, predecessors 3 and 6 give et[2]=4 and et[5]=5, so ES = 5 and ET
               // = 6.
               if(applet.et[applet.works[n][0]-1] > applet.et[applet.works[n][1]-1]) applet.es[n] = applet.et[applet.works[n][0]-1];
               else applet.es[n] = applet.et[applet.works[n][1]-1];
           }
           else {
               // The maximum of three predecessors is picked with >=, so tied maxima still set it.
               if(applet.et[applet.works[n][0]-1] >= applet.et[applet.works[n][1]-1] && applet.et[applet.works[n][0]-1] >= applet.et[applet.works[n][2]-1]) { applet.es[n] = applet.et[applet.works[n][0]-1]; }
               // Each of the three tests can overwrite the earlier result, but they can only
               // overwrite it with the same maximum. For row 11, et values 6, 7 and 13 give ES =
               // 13 and ET = 15.
               if(applet.et[applet.works[n][1]-1] >= applet.et[applet.works[n][0]-1] && applet.et[applet.works[n][1]-1] >= applet.et[applet.works[n][2]-1]) applet.es[n] = applet.et[applet.works[n][1]-1];
               if(applet.et[applet.works[n][2]-1] >= applet.et[applet.works[n][0]-1] && applet.et[applet.works[n][2]-1] >= applet.et[applet.works[n][1]-1]) applet.es[n] = applet.et[applet.works[n][2]-1];
           }
           // ET is always the found ES plus the duration.
           applet.et[n] = applet.es[n] + applet.time[n];
                                        }
       } // закончился цикл по еs и et
  }

  /**
   * Backward pass from the last index down: the LT of an activity is the smallest LS among the
   * activities that list it as a predecessor, or the project time T if there are none.
   */
  private void countLS() { //считаем LS( i )
  // `e1` and `e2` hold row indexes of successors found for the current activity; -1 means none
  // found.
  int e1=-1, e2=-1; //индексы работ, в которую входит активити с индексом n
  int project_time = 0;
       // T is the largest ET; here it is ET of the last row, 15. Starting from 0 works because
       // every ET is at least 0.
       for (int n=11; n>-1; n--)
            if ( applet.et[n] > project_time ) project_time = applet.et[n];
       // Descending order matters, because successors have higher indexes and their LS must
       // already be computed when it is read below.
       for (int n=11; n>-1; n--) {
            for (int i=11; i>-1; i--) {
                 for (int j=0; j<3; j++) {
                      // The scan runs from row 11 down. The first match becomes `e1`, and each
                      // later match overwrites `e2`, so with three or more successors only the
                      // highest and lowest rows are compared. For activity 6 (n=5), row 10 sets
                      // `e1` and row 6 sets `e2`.
                      if (applet.works[i][j]==(n+1)) {
                          if (e1==-1) e1=i; else e2=i;
                      }
                 } // цикл по j - предшествуемые работы
            } // цикл по i - активити, работы которых входят в n
            // With no successor, LT is T; rows 11 and 10 get 15, so LS becomes 13 and 14.
            if (e1==-1) applet.lt[n] = project_time;
            else {
            if (e2==-1) applet.lt[n] = applet.ls[e1];
            else {
                // Minimum of two LS values; a tie takes `e2`, which has the same value. For n=5,
                // ls[10]=14 and ls[6]=12 give LT = 12 and LS = 10.
                if (applet.ls[e1]<applet.ls[e2]) applet.lt[n] = applet.ls[e1];
                                           else applet.lt[n] = applet.ls[e2];
            }
            }
            applet.ls[n] = applet.lt[n]-applet.time[n];
            // The reset is required; otherwise the next activity would inherit successors from
            // this one.
            e1 = -1; e2 = -1;
       } //цикл по n - активити
  } //метод countLS

  /**
   * Float is LT minus ET, which equals LS minus ES, because both pairs differ by the same
   * duration. With these data it is zero at indexes 0, 3, 8, 9 and 11, which are the activities
   * that step 22 highlights.
   */
  private void countRes() { for(int i=0; i<12; i++) applet.res[i] = applet.lt[i] - applet.et[i]; }

  public void paintComponent (Graphics g){
    super.paintComponent(g);
    // Passes this paint's Graphics to `Stringer` before any `Stringer.drawString` call in this
    // method.
    Stringer.setGraphics(g);
      // Must run first: it draws the white boxes that later text lies on and calls `timeWork`,
      // which fills `time` and `works` before `countES` reads them.
      paintTable( g );

   // Up to three lines for the solution box. `sub` is drawn only when `numb` is 10 or more.
   String comment = " ", subcom = "", sub = "";
   // Order is required: `countLS` takes T and nothing else from `et`, and `countRes` needs both
   // `lt` and `et`.
   countES();
   countLS();
   countRes();
   g.setFont(new Font("Sans Serif", Font.BOLD, 12));

  // Number printed before the explanation. Steps 6 and 7 both set 6, so from step 8 on the shown
  // number is one less than `step`.
  int numb=0;
        if (applet.step==1) {
            if (applet.language==0) {
                comment = "Consider an analytical definition of critical activities. Look at the table."; }
            else { comment = "Рассмотрим аналитический способ определения критических  ";
                subcom ="работ. Просмотрим таблицу от начала до конца.";
            }
            g.setColor(new Color(255, 220, 230));
            // Covers the predecessor column (x 40–85) for all twelve rows, which span y 50–350.
            g.fillRect(41, 51, 44, 299);
            numb = 1;
        }

        if (applet.step==2) {
            // Step 2 draws its first line itself; `comment` stays a single space, so the final
            // draw at the same spot adds nothing visible.
            if (applet.language==0) { Stringer.drawString("Activities \u0430_{1}, \u0430_{2}, \u0430_{3} don\u2019t have activities. Therefore, ES (i) = 0. ET (i) ", 37, 390);
                subcom = "are calculated using formulas.";
            }
            else { Stringer.drawString("Работы \u0430_{1}, \u0430_{2}, \u0430_{3} не имеют предшествующих, поэтому для них  ", 37, 390);
                subcom = "ES( i ) = 0. ET (i) вычисляются по формуле. ";
            }
            g.setColor(new Color(255, 220, 230));
            g.fillRect(41, 51, 45, 75);
            numb = 2;

            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            for (int i=0; i<3; i++) {
                // Row i spans y 50+25i to 75+25i, with its text baseline at 68+25i; x 138 is the
                // ES column and x 166 the ET column, where the blue formula stands until step 3
                // shows the result.
                g.drawString(""+applet.es[i], 138, 68+25*i);
                g.drawString("= "+applet.es[i]+" + "+applet.time[i], 166, 68+25*i);
            }
        }

        if (applet.step==3) {
            if (applet.language==0) comment = "Activity \u0430_{1} is preceded by \u0430_{4} and \u0430_{5}, therefore ES (4) = ES (5) = ET (1) = 5.";
                              else { comment = "Так как работа \u0430_{1} предшествует работам \u0430_{4} и \u0430_{5}, то ";
                                     subcom = "ES (4) = ES (5) = ET (1) = 5."; }
            numb = 3;
            g.setColor( new Color(255, 220, 230));
            // The light fill marks the predecessor cells of rows 3–4 and the number cell of row 0;
            // the darker fill at x 160–210 marks row 0's ET, which is the value being reused.
            g.fillRect( 41, 126, 45, 50 ); g.fillRect( 11, 51, 30, 25 );
            g.setColor( new Color(255, 150, 175));
            g.fillRect( 160, 51, 50, 25 );
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            for (int i=3; i<5; i++) {
            g.drawString("= "+applet.es[i]+" + "+applet.time[i], 166, 68+25*i);
            g.drawString(""+applet.es[i], 138, 68+25*i);
            }
        }

        if (applet.step==4) {
            if (applet.language==0) { comment = "Activities \u0430_{6}, \u0430_{8}, \u0430_{9} lead on \u0430_{2}, \u0430_{3} \u0438 \u0430_{4}. Therefore, ES (6) = ";
                                          subcom = "= ET (2), ES (8) = ET (3), ES (9) = ET (4).  "; }
            else { comment = "Работы \u0430_{6}, \u0430_{8}, \u0430_{9} опираются на работы \u0430_{2}, \u0430_{3} и \u0430_{4} соотв-но. ";
                   subcom = "Поэтому ES(6) = ET(2), ES(8) = ET(3), и, наконец, ES(9) = ET(4).  "; }
            sub = "";
            numb = 4;
            g.setColor( new Color(255, 220, 230));
            // Same scheme: number cells of rows 1–3 are the sources, predecessor cells of rows 5,
            // 7 and 8 are the targets, and their ET cells are shown darker.
            g.fillRect( 11, 76, 30, 75 ); g.fillRect( 41, 176, 45, 25 );
            g.fillRect( 41, 226, 45, 50 );
            g.setColor( new Color(255, 150, 175));
            g.fillRect( 160, 76, 50, 75 );
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            // The fixed y values are the row baselines: 192 ≈ 68+25·5, 242 ≈ 68+25·7, 268 =
            // 68+25·8.
            g.drawString(""+applet.es[5], 138, 192);
            g.drawString(""+applet.es[7], 138, 242);
            g.drawString(""+applet.es[8], 138, 268);
            g.drawString("= "+applet.es[5]+" + "+applet.time[5], 166, 193);
            g.drawString("= "+applet.es[7]+" + "+applet.time[7], 166, 243);
            g.drawString("= "+applet.es[8]+" + "+applet.time[8], 166, 268);
        }

        if (applet.step==5) {
            if (applet.language==0) comment = "Two activities are preceded by activity \u0430_{7}: \u0430_{3} and \u0430_{6}. ES( 7 ) = max { ET(3), ET(6) } = 5.";
                              else  comment = "Работе \u0430_{7} предшествуют две работы: \u0430_{3} и \u0430_{6}. ES( 7 ) = max { ET(3), ET(6) } = 5.";
            subcom = "";
            numb = 5;
            g.setColor( new Color(255, 220, 230));
            // Marks row 6's predecessor cell and the number cells of rows 2 and 5; the ETs of rows
            // 2 and 5 (4 and 5) are compared to give ES = 5.
            g.fillRect( 41, 201, 45, 25 ); g.fillRect( 11, 101, 30, 25 );
            g.fillRect( 11, 176, 30, 25 );
            g.setColor( new Color(255, 150, 175));
            g.fillRect( 160, 101, 50, 25 ); g.fillRect( 160, 176, 50, 25 );
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            g.drawString(""+applet.es[6], 138, 217);
            g.drawString("= "+applet.es[6]+" + "+applet.time[6], 166, 217);
        }

        if (applet.step==6) {
            if (applet.language==0) comment = "Therefore, for activities \u0430_{10} and \u0430_{11}: ES( 10 ) = max ( ET(5), ET(9) ) = 10, ";
                              else { comment = "Для работ \u0430_{10} и \u0430_{11} действуем аналогично: ";
                                     subcom = "ES( 10 ) = max ( ET(5), ET(9) ) = 10, "; }
                g.setColor( new Color(255, 220, 230));
                // Row 9's predecessor cell plus the sources, rows 4 and 8, whose ETs 8 and 10 give
                // ES = 10.
                g.fillRect( 41, 276, 45, 25 );
                g.fillRect( 11, 151, 30, 25 ); g.fillRect( 11, 251, 30, 25 );
                g.setColor( new Color(255, 150, 175));
                g.fillRect( 160, 151, 50, 25 ); g.fillRect( 160, 251, 50, 25 );
                g.setFont( new Font("Dialog", Font.BOLD, 12) );
                g.setColor( Color.blue );
                g.drawString(""+applet.es[9], 138, 293);
                g.drawString("= "+applet.es[9]+" + "+applet.time[9], 166, 293);
                numb = 6;
            }

        if (applet.step==7) {
            if (applet.language==0) comment = "and ES( 11 ) = ET( 6 ) = 5.";
                              else  comment = "и ES( 11 ) = ET( 6 ) = 5.";
                g.setColor( new Color(255, 220, 230));
                // Row 10 takes its ES from row 5, so ES = ET(6) = 5.
                g.fillRect( 41, 301, 45, 25 );
                g.fillRect( 11, 176, 30, 25 ); g.setColor( new Color(255, 150, 175));
                g.fillRect( 160, 176, 50, 25 );
                g.setFont( new Font("Dialog", Font.BOLD, 12) );
                g.setColor( Color.blue );
                g.drawString(""+applet.es[10], 138, 317);
                g.drawString("= "+applet.es[10]+" + "+applet.time[10], 166, 317);
                numb = 6;
        }

        if (applet.step==8) {
            if (applet.language==0) comment = "Three activities are preceded by activity \u0430_{12}: \u0430_{7}, \u0430_{8} and \u0430_{10}. ";
                              else  comment = "Работе \u0430_{12} предшествуют 3 работы : \u0430_{7}, \u0430_{8} и \u0430_{10}. ";
            subcom = "ES( 12 ) = max ( ET (7), ET (8), ET (10) )  = 13.  ";
                g.setColor( new Color(255, 220, 230));
                // Row 11's three sources are rows 6, 7 and 9; the fill of height 50 covers rows 6
                // and 7 together.
                g.fillRect( 41, 326, 45, 24 );
                g.fillRect( 11, 201, 30, 50 ); g.fillRect( 11, 276, 30, 25 );
                g.setColor( new Color(255, 150, 175));
                g.fillRect( 160, 201, 50, 50 ); g.fillRect( 160, 276, 50, 25 );
                g.setFont( new Font("Dialog", Font.BOLD, 12) );
                g.setColor( Color.blue );
                g.drawString(""+applet.es[11], 138, 343);
                g.drawString("= "+applet.es[11]+" + "+applet.time[11], 166, 343);
                numb = 7;
        }

        // Steps 1–8 show the ES/ET formulas and steps 9–20 the LT/LS ones. Step 21 draws the float
        // formula inside its own block, and step 22 shows none.
        if (applet.step<9) paintF(g, 1);//F(время ES)
        else
        if (applet.step<21) paintF(g, 2);

        if (applet.step==9) {
            // The stated 15 is the T that `countLS` computes as the largest ET.
            if (applet.language==0) comment = "Define duration of the project: \u0422 = max ET (i) = ET (12) = 15.";
                              else { comment = "Определим время выполнения всего проекта: ";
                                     subcom = "\u0422 = max ET (i) = ET (12) = 15."; }
            numb = 8;
        }

        if (applet.step==10) {
            if (applet.language==0) comment = "Look at the table. Begin from the 'start' node and move to the 'end' node. ";
                              else  comment = "Просмотрим таблицу от конца до начала. ";
            g.setColor( new Color(255, 220, 230));
            // Same highlight as step 1, now opening the backward pass.
            g.fillRect( 41, 51, 45, 299);
            numb = 9;
        }

        if (applet.step==11) {
            if (applet.language==0) {comment = "Activity \u0430_{12} isn\u2019t preceded by other activities, therefore LT (12) = T = 15. "; subcom = "Calculate LS (12).";}
            else { comment = "Работа \u0430_{12} не предшествует никаким работам, поэтому "; subcom = "LT (12) = T = 15. LS (12) определим по формуле.";
            }
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            // LT is drawn at x 275 (LT column), and the formula "= LT - t" at x 215 in the LS
            // column, where step 12 later replaces it with the LS value.
            g.drawString(""+applet.lt[11], 275, 343); //LT
            g.drawString("= "+applet.lt[11]+" - "+applet.time[11], 215, 343); //formula
            numb = 10;
        }

        if (applet.step==12) {
            if (applet.language==0) comment = "Calculations for following activities are similar \u0430_{11}: LT (11) = \u0422 = 15. ";
                              else  comment = "Аналогичны расчеты для работы \u0430_{11}: LT (11) = \u0422 = 15. ";
            subcom = "";
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            g.drawString(""+applet.lt[10], 275, 318); //LT
            g.drawString("= "+applet.lt[10]+" - "+applet.time[10], 215, 318); //formula
            numb = 11;
        }

        if (applet.step==13) {
            if (applet.language==0) comment = "Activity \u0430_{10} is preceded by \u0430_{12}, therefore LT (10) = LS (12).";
                              else  comment = "Работа \u0430_{10} предшествует работе \u0430_{12}, поэтому LT (10) = LS (12).";
            subcom = "";
            g.setColor( new Color(255, 220, 230));
            // Number cell of row 9 and predecessor cell of row 11; the darker LS cell of row 11 is
            // the value that becomes LT of row 9, 13.
            g.fillRect( 11, 276, 30, 25 ); g.fillRect( 41, 326, 45, 24 );
            g.setColor( new Color(255, 150, 175));
            g.fillRect( 210, 326, 50, 24 );
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            g.drawString(""+applet.lt[9], 275, 293); //LT
            g.drawString("= "+applet.lt[9]+" - "+applet.time[9], 215, 293); //formula
            numb = 12;
        }

        if (applet.step==14) {
            if (applet.language==0) comment = "Activities \u0430_{7} and \u0430_{8} is preceded by \u0430_{12}, therefoe LT (7) = LT (8) = LS (12).";
                              else { comment = "Работы \u0430_{7} и \u0430_{8} предшествуют работе \u0430_{12}, поэтому ";
                                     subcom = "LT (7) = LT (8) = LS (12)."; }
            g.setColor( new Color(255, 220, 230));
            // Rows 6 and 7 both take LS of row 11, 13, giving LS 12 and 10.
            g.fillRect( 11, 200, 30, 50 ); g.fillRect( 41, 326, 45, 24 );
            g.setColor( new Color(255, 150, 175));
            g.fillRect( 210, 326, 50, 24 );
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            g.drawString(""+applet.lt[6], 275, 218); //LT
            g.drawString("= "+applet.lt[6]+" - "+applet.time[6], 215, 218); //formula
            g.drawString(""+applet.lt[7], 275, 243); //LT
            g.drawString("= "+applet.lt[7]+" - "+applet.time[7], 215, 243); //formula
            numb = 13;
        }

        if (applet.step==15) {
            if (applet.language==0) comment = "Calculations for following activities are similar \u0430_{5} and \u0430_{9}.";
                              else  comment = "Для работ \u0430_{5} и \u0430_{9} расчет аналогичен.";
            g.setColor( new Color(255, 220, 230));
            // Rows 4 and 8 take LS of rows 9 and 8's successor: LT(5) = LS(10) = 10 and LT(9) =
            // LS(10) = 10.
            g.fillRect( 11, 150, 30, 25 ); g.fillRect( 11, 250, 30, 25 );
            g.fillRect( 41, 275, 45, 25 );
            g.setColor( new Color(255, 150, 175));
            g.fillRect( 210, 275, 50, 25 );
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            g.drawString(""+applet.lt[8], 275, 268); //LT
            g.drawString("= "+applet.lt[8]+" - "+applet.time[8], 215, 268); //formula
            g.drawString(""+applet.lt[4], 275, 168); //LT
            g.drawString("= "+applet.lt[4]+" - "+applet.time[4], 215, 168); //formula
            numb = 14;
        }

        if (applet.step==16) {
            if (applet.language==0) { comment = "Activity \u0430_{6} is preceded by: \u0430_{7} and \u0430_{11}, therefore LT (6) = ";
                                      subcom = "= min ( LS (7), LS (11) ) = 12."; }
                              else { comment = "Работа \u0430_{6} предшествует двум работам: \u0430_{7} и \u0430_{11}. Согласно ";
                                     subcom = "формуле LT (6) = min ( LS (7), LS (11) ) = 12."; }
            g.setColor( new Color(255, 220, 230));
            // Row 5 has two successors, rows 6 and 10; the smaller LS, 12, becomes its LT.
            g.fillRect( 11, 175, 30, 25 ); g.fillRect( 41, 200, 45, 25 );
            g.fillRect( 41, 300, 45, 25 );
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            g.drawString(""+applet.lt[5], 275, 193); //LT
            g.drawString("= "+applet.lt[5]+" - "+applet.time[5], 215, 193); //formula
            numb = 15;
        }

        if (applet.step==17) {
            if (applet.language==0) comment = "Activity \u0430_{4} is preceded by \u0430_{9}: LT (4) = LS (9).";
                              else  comment = "Работа \u0430_{4} предшествует работе \u0430_{9}: LT (4) = LS (9).";
            g.setColor( new Color(255, 220, 230));
            // Row 3's only successor is row 8, so LT = LS(9) = 8 and LS = 5.
            g.fillRect( 11, 125, 30, 25 ); g.fillRect( 41, 250, 45, 25 );
            g.setColor( new Color(255, 150, 175));
            g.fillRect( 211, 250, 50, 25 );
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            g.drawString(""+applet.lt[3], 275, 143); //LT
            g.drawString("= "+applet.lt[3]+" - "+applet.time[3], 215, 143); //formula
            numb = 16;
        }

        if (applet.step==18) {
            if (applet.language==0) comment = "Calculations for following activities are similar \u0430_{2}: LT (2) = LS(6), ";
                              else  comment = "Аналогично для работ \u0430_{2}: LT (2) = LS (6), ";
            g.setColor( new Color(255, 220, 230));
            // Row 1's successor is row 5, so LT = 10 and LS = 7.
            g.fillRect( 11, 75, 30, 25 ); g.fillRect( 41, 175, 45, 25 );
            g.setColor( new Color(255, 150, 175));
            g.fillRect( 211, 175, 50, 25 );
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            g.drawString(""+applet.lt[1], 275, 93); //LT
            g.drawString("= "+applet.lt[1]+" - "+applet.time[1], 215, 93); //formula
            numb = 17;
        }

        if (applet.step==19) {
            if (applet.language==0) comment = "and a_{3}: LT (3) = LS (8).";
                              else  comment = "и a_{3}: LT (3) = LS (8).";
            g.setColor( new Color(255, 220, 230));
            // Row 2's successors are rows 6 and 7, whose LS values are 12 and 10, so LT = 10.
            g.fillRect( 11, 100, 30, 25 ); g.fillRect( 41, 225, 45, 25 );
            g.setColor( new Color(255, 150, 175));
            g.fillRect( 211, 225, 50, 25 );
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            g.drawString(""+applet.lt[2], 275, 118); //LT
            g.drawString("= "+applet.lt[2]+" - "+applet.time[2], 215, 118); //formula
            numb = 18;
        }

        if (applet.step==20) {
            if (applet.language==0) { comment = "Activity \u0430_{1} is preceded by \u0430_{4} and \u0430_{5}, therefore LT (1) = ";
                                      subcom = "= min ( LS (4), LS (5) ) = 5."; }
                              else { comment = "Работа \u0430_{1} предшествует двум работам: \u0430_{4} и \u0430_{5}. Согласно ";
                                     subcom = "формуле LT (1) = min ( LS (4), LS (5) ) = 5."; }
            g.setColor( new Color(255, 220, 230));
            // Row 0's successors are rows 3 and 4, whose LS values are 5 and 7, so LT = 5 and LS =
            // 0.
            g.fillRect( 11, 50, 30, 25 ); g.fillRect( 41, 125, 45, 50 );
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            g.drawString(""+applet.lt[0], 275, 68); //LT
            g.drawString("= "+applet.lt[0]+" - "+applet.time[0], 215, 68); //formula
            numb = 19;
        }

        if (applet.step==21) {
            if (applet.language==0) comment = "Calculate the total float or slack time using the formula."; 
            else {
                 comment = "Резерв рассчитывают по приведенной формуле."; 
            }
            g.setFont( new Font("Dialog", Font.BOLD, 12) );
            g.setColor( Color.blue );
            // Shows "= LT - ET" in the float column (x 300–350) for every row at once, before step
            // 22 shows the results.
            for (int i=0; i<12; i++) g.drawString("= "+applet.lt[i]+" - "+applet.et[i], 302, 68+i*25);
            paintF(g, 3);
            numb = 20;
        }

         if (applet.step==22) {
            if (applet.language==0) { comment = "Activity must be critical when there is no float or slack time between   ";
                                      subcom = "the earliest start (completion) and the latest start (completion) of the activity.";
                                      sub = "It - a_{1}, a_{4}, a_{9}, a_{10} \u0438 a_{12}."; }
            else { comment = "Критическими являются работы, у которых резерв равен 0.";
                   subcom = "Это - a_{1}, a_{4}, a_{9}, a_{10} и a_{12}. ";
            }
            // Rows whose float is zero are filled across the number to LT columns (x 11–349); the
            // float value itself is written at x 323 for every row.
            for (int i=0; i<12; i++) {
                 if (applet.res[i]==0) {
                     g.setColor( new Color(255, 220, 230));
                     g.fillRect( 11, 51+25*i, 338, 24 );
                 }
                 g.setFont( new Font("Dialog", Font.BOLD, 12) );
                 g.setColor( new Color(0, 0, 80) );
                 g.drawString(""+applet.res[i], 323, 68+i*25);
            }
            numb = 21;
        }

          // Reveals the results of earlier steps in dark blue. Each threshold is one above the
          // step that explains those rows, so the current step still shows its blue formula.
          g.setFont( new Font("Dialog", Font.BOLD, 12) );
          if (applet.step>2){
              g.setColor( new Color(0, 0, 80) );
              for (int i=0; i<3; i++) {
              g.drawString(""+applet.es[i], 138, 68+25*i);
              g.drawString(""+applet.et[i], 182, 68+25*i);
              }
          }
          if (applet.step>3){
              g.setColor( new Color(0, 0, 80) );
              for (int i=3; i<5; i++) {
              g.drawString(""+applet.es[i], 138, 68+25*i);
              g.drawString(""+applet.et[i], 182, 68+25*i);
              }
          }
          if (applet.step>4){
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.es[5], 138, 192); g.drawString(""+applet.et[5], 182, 192);
              g.drawString(""+applet.es[7], 138, 242); g.drawString(""+applet.et[7], 182, 242);
              g.drawString(""+applet.es[8], 138, 268); g.drawString(""+applet.et[8], 182, 268);
          }
          if (applet.step>5) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.es[6], 138, 217); g.drawString(""+applet.et[6], 182, 217);
          }
          if (applet.step>6) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.es[9], 138, 293); g.drawString(""+applet.et[9], 182, 293);
          }
          if (applet.step>7) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.es[10], 138, 318); g.drawString(""+applet.et[10], 182, 318);
          }
          if (applet.step>8) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.es[11], 138, 343); g.drawString(""+applet.et[11], 182, 343);
          }
          // The LS/LT results follow the same rule for the backward pass. Each block draws
          // different rows, so the order of the blocks does not matter.
          if (applet.step>11) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.lt[11], 275, 343); // LT
              g.drawString(""+applet.ls[11], 230, 343); // LS
          }
          if (applet.step>12) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.lt[10], 275, 318); // LT
              g.drawString(""+applet.ls[10], 230, 318); // LS
          }
          if (applet.step>13) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.lt[9], 275, 293); // LT
              g.drawString(""+applet.ls[9], 230, 293); // LS
          }
          if (applet.step>15) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.lt[8], 275, 268); // LT
              g.drawString(""+applet.ls[8], 230, 268); // LS
              g.drawString(""+applet.lt[4], 275, 168); // LT
              g.drawString(""+applet.ls[4], 230, 168); // LS
          }
          if (applet.step>14) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.lt[7], 275, 243); // LT
              g.drawString(""+applet.ls[7], 230, 243); // LS
              g.drawString(""+applet.lt[6], 275, 218); // LT
              g.drawString(""+applet.ls[6], 230, 218); // LS
          }
          if (applet.step>16) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.lt[5], 275, 193); // LT
              g.drawString(""+applet.ls[5], 230, 193); // LS
          }
          if (applet.step>17) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.lt[3], 275, 143); // LT
              g.drawString(""+applet.ls[3], 230, 143); // LS
          }
          if (applet.step>18) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.lt[1], 275, 93); // LT
              g.drawString(""+applet.ls[1], 230, 93); // LS
          }
          if (applet.step>19) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.lt[2], 275, 118); // LT
              g.drawString(""+applet.ls[2], 230, 118); // LS
          }
          if (applet.step>20) {
              g.setColor( new Color(0, 0, 80) );
              g.drawString(""+applet.lt[0], 275, 68); // LT
              g.drawString(""+applet.ls[0], 230, 68); // LS
          }
          // Drawn after all highlights, so the grid lines, durations and predecessor lists lie on
          // top of the colored fills.
          paintFormula(g);
            g.setColor( new Color(180, 0, 60) );
            g.setFont( new Font("Dialog", Font.BOLD | Font.ITALIC, 16) );
            g.drawString(""+numb+".", 15, 390);
            g.setColor( new Color(0, 0, 80) );
            g.setFont( new Font("Dialog", Font.BOLD, 14) );
            // A two-digit number is wider, so the first line starts at 42 instead of 37; a third
            // line exists only from number 10 on.
            if (numb<10) {
                Stringer.drawString(comment, 37, 390);
                Stringer.drawString(subcom, 10, 410);
            } else {
                Stringer.drawString(comment, 42, 390);
                Stringer.drawString(subcom, 10, 410);
                Stringer.drawString(sub, 10, 425);
            }

  } // конец paint

// ****************************** Формулы *****************************************
  private void paintF(Graphics g, int f) {

      // Draws one of three formula blocks into the "Formulas" box (x 373–497, y 235–355): 1 for
      // ES/ET, 2 for LT/LS and 3 for the float. Any other value draws nothing but the font reset.
      g.setColor( new Color(0, 0, 80));
      if(f==1) {//F(ES)
         // The three lines form a left brace from y 245 to 320, which groups the two cases of the
         // ES formula.
         g.drawLine(418, 245, 418, 320);//тень фиг.скобки
         g.drawLine(418, 245, 420, 245);//верхняя скобка
         g.drawLine(418, 320, 420, 320);//нижняя скобка
         g.setFont( new Font("Dialog", Font.BOLD, 11) );
         g.drawString("0", 423, 255);// значение 0
         g.drawString("max { ET(k) }, ", 423, 280);// второе значение
         g.drawString("ES( i ) =", 376, 277);//гл.верхн.
         g.drawString("ET( i ) = ES( i ) + t", 376, 340);//гл.нижн.
         g.setFont( new Font("Dialog", Font.PLAIN, 9) ); //9 - относительно малый шрифт
         if (applet.language==0) {
             g.drawString(", if there are no", 428, 255);
             g.drawString("previous activities", 422, 265);
             g.drawString("k ", 435, 287); g.drawString("i", 465, 345);
             g.drawString("k ≤ K ( set", 423, 295);
             g.drawString("in works prece-", 423, 305);
             g.drawString("ding i )", 423, 315);
         } else {
             g.drawString(", если нет ", 428, 255);
             g.drawString("предш. работ", 423, 265);
             g.drawString("k ", 435, 287); g.drawString("i", 465, 345);
             g.drawString("k ≤ K ( множ-во ", 423, 295);
             g.drawString("работ, пред -", 423, 305);
             g.drawString("шествующих i )", 423, 315);
         }
      }

      if(f==2) {//LS, LT
         // This brace is longer (to y 333), because the English and Russian condition texts of the
         // LT case take four lines.
         g.drawLine(418, 245, 418, 333);//тень фиг.скобки
         g.drawLine(418, 245, 420, 245);//верхняя скобка
         g.drawLine(418, 333, 420, 333);//нижняя скобка
         g.setFont( new Font("Dialog", Font.BOLD, 11) );
         g.drawString("T", 423, 255);// значение T
         g.drawString("min { LS(k) }, ", 423, 285);// второе значение
         g.drawString("LT( i ) =", 376, 277);//гл.верхн.
         g.drawString("LS( i ) = LT( i ) - t", 376, 350);//гл.нижн.
         g.setFont( new Font("Dialog", Font.PLAIN, 10) ); //10 - относительно малый шрифт
         if (applet.language==0) {
             g.drawString(", if i does ", 428, 255);
             g.drawString("not precede", 423, 265);
             g.drawString("works", 423, 275);
             g.drawString("k ", 435, 292); g.drawString("i", 464, 353);
             g.drawString("k ≤ K ( Set of ", 423, 300);
             g.drawString("works, for", 423, 310);
             g.drawString("which i", 423, 320);
             g.drawString("preceding)", 423, 330);
         } else {
             g.drawString(", если i не ", 428, 255);
             g.drawString("предшествует", 423, 265);
             g.drawString("работам", 423, 275);
             g.drawString("k ", 435, 292); g.drawString("i", 464, 353);
             g.drawString("k ≤ K ( множ-во ", 423, 300);
             g.drawString("работ, для", 423, 310);
             g.drawString("которых i -  ", 423, 320);
             g.drawString("предшеств.)", 423, 330);
         }
      }

      if(f==3) {//Резерв
         g.setFont( new Font("Dialog", Font.PLAIN, 11) );
         // Only the float formula is shown; the values come from step 21's formulas and step 22's
         // results.
         if (applet.language==0) g.drawString("Rezerv(i) = LS(i) - ES(i) = ", 375, 270);
                            else g.drawString("Резерв(i) = LS(i) - ES(i) = ", 375, 270);
         g.drawString("= LT(i) - ET(i) ", 425, 290);
      }

      // Leaves the font that `paintComponent` set before the step blocks, so later drawing is not
      // affected by the small fonts used here.
      g.setFont( new Font("Sans Serif", Font.BOLD, 12) );
  }

// ****************************** Заполнение таблицы ******************************
private void paintFormula(Graphics g) {

// Writes the fixed part of each row: the separator line, the activity number, the duration and the
// predecessor list.
g.setFont( new Font("Dialog", Font.BOLD, 12) );
g.setColor( new Color(0, 0, 80) );
for(int i=0; i<12; i++) {// обозначения (индексы)
   // The line sits at y 50+25i, the top edge of row i, so row 0 begins just below the header.
   g.drawLine(10, (i*25+35+15), 350, (i*25+35+15));
   // Only numbers 1–9 are drawn here; 10–12 are drawn below at x 19, so their two digits fit the
   // narrow number column.
   if(i<9) g.drawString(""+(i+1), 23, 53+25*i+15);//i

   // The duration goes into column x 85–120. The chain that follows draws a dash when there is no
   // predecessor, or lists the one to three predecessor numbers, starting further left as the list
   // grows.
   g.drawString(""+applet.time[i], 100, 53+25*i+15);//время i
   // работу i предшествуют ...
   if(applet.works[i][0]==0) g.drawLine(55, 48+i*25+15, 70, 48+i*25+15);
        else if(applet.works[i][1]==0) g.drawString(""+applet.works[i][0], 60, 68+25*i);
             else if(applet.works[i][2]==0) g.drawString(""+applet.works[i][0]+", "+applet.works[i][1], 53, 68+25*i);
                  else g.drawString(""+applet.works[i][0]+", "+applet.works[i][1]+", "+applet.works[i][2], 43, 68+25*i);
   }
g.setColor( new Color(0, 0, 80) );
g.drawString("10", 19, 293);
g.drawString("11", 19, 318);
g.drawString("12", 19, 343);

// Column borders: number, predecessors, duration, ES, ET, LS, LT, and float from x 300 to the
// frame at 350.
g.drawLine(40, 20, 40, 350);//вертикальные линии обозначений
g.drawLine(85, 20, 85, 350);
g.drawLine(120, 20, 120, 350);
g.drawLine(160, 20, 160, 350);
g.drawLine(210, 20, 210, 350);
g.drawLine(260, 20, 260, 350);
g.drawLine(300, 20, 300, 350);

}
// ****************************** Рисование таблицы *********************************
private void paintTable(Graphics g) {

  // Draws the frames, headings and legends that every step shares, and loads the project data.
  g.setColor( new Color(180, 0, 60) );
  g.setFont( new Font("Dialog", Font.BOLD | Font.ITALIC, 12) );
  if (applet.language==0) {
     g.drawString("Table:", 5, 10);
     g.drawString("Variables:", 373, 10);
     g.drawString("Formulas:", 373, 230);
     g.drawString("Solution:", 5, 370);
  } else {
     g.drawString("Таблица:", 5, 10);
     g.drawString("Обозначения:", 373, 10);
     g.drawString("Формулы:", 373, 230);
     g.drawString("Решение:", 5, 370);
  }

  g.setColor( new Color(255, 255, 255) );
  // White fills come first and blue borders after them, so the borders are not covered.
  g.fillRect(5, 15, 350, 340);
  g.fillRect(373, 15, 124, 198);
  g.fillRect(373, 235, 124, 120);
  g.fillRect(5, 375, 491, 60);
  g.setColor( new Color(157, 187, 255) );//157, 187, 255 - синий
  g.drawRect(5, 15, 350, 340);
  g.drawRect(373, 15, 124, 198);
  g.drawRect(373, 235, 124, 120);
  g.drawRect(5, 375, 491, 60);
  g.setColor( Color.black );
  g.setFont( new Font("Dialog", Font.PLAIN, 11) );

  // Fills `time` and `works` here, before `paintComponent` runs the three passes that read them.
  applet.timeWork();// длительности и предшествование работ

  g.drawRect(10, 20, 340, 330);//большой прямоуг.
  g.setColor( new Color(0, 0, 80) );
  g.setFont( new Font("Dialog", Font.BOLD, 11) );
  // Legend names in the "Variables" box, followed by the explanation in the chosen language.
  g.drawString("ES( i )",378,30);      g.drawString("E\u0422( i )",378,87);
  g.drawString("LS( i )",378,130);     g.drawString("LT( i )",376,178);
  g.setFont( new Font("Dialog", Font.PLAIN, 11) );
  if (applet.language==0) {
     g.drawString(" - earliest start ", 408, 30);
     g.drawString("time of all the activities ", 378, 43);
     g.drawString("emanating from event i;", 378, 56);
     g.drawString("", 370, 69);
     g.drawString(" - earliest ", 408, 87);
     g.drawString("completion time ", 378, 100);
     g.drawString("of the activity i;", 378, 113);
     g.drawString(" - possible latest ", 408, 130);
     g.drawString("beginning time for all the ", 376, 143);
     g.drawString("activities coming into", 378, 156);
     g.drawString("event i;", 378, 168);
     g.drawString(" - latest completion", 405, 178);
     g.drawString("time for all the activities", 378, 191);
     g.drawString("coming into event i;", 378, 204);
  }
    else {
     g.drawString(" - самый ранний ", 408, 30);
     g.drawString("момент, в который ", 378, 43);
     g.drawString("работа i может быть ", 378, 56);
     g.drawString("начата;", 378, 69);
     g.drawString(" - время самого ", 408, 87);
     g.drawString("раннего окончания ", 378, 100);
     g.drawString("работы i;", 378, 113);
     g.drawString(" - время возмож-", 408, 130);
     g.drawString("ного наиболее позднего ", 376, 143);
     g.drawString("начала работы i;", 378, 156);
     g.drawString(" - время наиболее ", 405, 178);
     g.drawString("позднего завершения ", 378, 191);
     g.drawString("работы i;", 378, 204);
     }

   if (applet.language==0) {
       // The English column headings use a 10-point font, while the Russian ones use 11-point.
       g.setFont( new Font("Dialog", Font.PLAIN, 10) );
       g.drawString("Previous", 44, 33);
       g.drawString("activities", 42, 43);
       g.drawString("Durat.", 87, 33);
       g.drawString("of real", 87, 43);
       g.drawString("Float", 305, 40);
       } else {
       g.setFont( new Font("Dialog", Font.PLAIN, 11) );
       g.drawString("Пред.", 48, 33);
       g.drawString("работы", 44, 43);
       g.drawString("Длит.", 90, 33);
       g.drawString("выпол.", 87, 43);
       g.drawString("Резерв", 305, 40);
   }
   g.setFont( new Font("Dialog", Font.PLAIN, 12) );
   g.drawString("ES( i )", 125, 40); g.drawString("ET( i )", 170, 40);
   g.drawString("LS( i )", 220, 40); g.drawString("LT( i )", 265, 40);
   g.setFont( new Font("Dialog", Font.ITALIC, 12) );
   g.drawString("N", 20, 40);
   g.setFont( new Font("Dialog", Font.BOLD, 12) );

  }

  /**
   * Fills a 28 by 60 cell at x 64+28(n-1) from y 16; n=1 gives x 64.
   */
  public void selection(Graphics g, int n) {//рисование цветной ячейки с начала
      g.setColor(new Color(255, 220, 230));
      if (n==12) g.fillRect(372, 1, 40, 60);
         // Not part of the `if` above and runs for every n; when n is 12 the extra rectangle at x
         // 372 is drawn as well.
         g.fillRect(64+28*(n-1), 16, 28, 60);
      }
  }// конец панели рисования

}// конец апплета

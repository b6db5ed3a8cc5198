/*
 * Runs an interactive exercise on the critical path method for a network of twelve activities. A
 * random variant fills each activity's duration and predecessor list. countES, countLS and
 * countRes then compute earliest start and finish, latest start and finish, and float. The user
 * types these values into a drawn table, one cell per step. The button handlers move step from 0
 * through 29 and check each answer against the computed arrays, while the nested Panel_mypaint
 * reads the same fields on every repaint to draw the table, place the answer box over the asked
 * cell and reveal values already earned. The flag field links the two sides: the check handler
 * sets it on a correct answer, and the next paint uses it and clears it.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import buildgraph.Stringer;

/**
 * Holds all exercise state in fields shared with its nested panel. Steps 1–12 ask the forward pass
 * row by row, steps 13–24 ask the backward pass from row 11 up to row 0, steps 25–28 ask the float
 * of rows 0, 3, 6 and 9, and step 29 shows the finished table and the score.
 */
public class AppuprAnal extends JApplet {

    /**
     * Check button. jbInit ends up placing it inside jPanel1, so its bounds are panel coordinates.
     * It is disabled after every check and enabled again by a key press in answerField or by the
     * forward button.
     */
    JButton btnCheck = new JButton();
    /**
     * Single input box that paintComponent moves onto the cell being asked. The panel paints its
     * children after its own drawing, so the box covers the value drawn underneath until a correct
     * answer hides the box.
     */
    JTextField answerField = new JTextField();
    Border border1;
    JComboBox cbox = new JComboBox();
    /**
     * Toggles the score box through fflag; it is made visible only once step exceeds 28.
     */
    JCheckBox chbRez = new JCheckBox();
    JLabel check = new JLabel();


//Старт состояния
public int step = 0;
public int c = 0;
/**
 * Wrong attempts at the current question; reset to 0 whenever step advances, so only the first
 * miss of each question is scored.
 */
public int mist = 0;
public int rt = 0;
/**
 * Set in init, where only the exact parameter value en gives 0.
 */
public int language = 0;//0 - English,  else - Russian
/**
 * Questions whose first attempt was wrong at an even step from 2 to 24 or at steps 26–28; printed
 * as calculation errors.
 */
public int vic=0;
/**
 * Questions whose first attempt was wrong at an odd step from 1 to 25; printed as application
 * errors.
 */
public int priem=0;
public int k = 0;
//Значение переключателей
public int fflag = 1;
/**
 * FunRezalt sets both of these to 0 just before printing them, so those two lines of the score box
 * always read 0.
 */
public int znanie = 0;
public int ponim = 0;
/**
 * Duration of each of the 12 activities, indexed by row, filled by timeWork.
 */
private int[] time = new int[12];
/**
 * Forward-pass results from countES: a start is the latest finish among the row's predecessors,
 * and a finish is that start plus the duration.
 */
private int[] earliestStart = new int[12];
private int[] earliestFinish = new int[12];
/**
 * Backward-pass results from countLS; every entry is rewritten on each call.
 */
private int[] latestStart = new int[12];
private int[] latestFinish = new int[12];
/**
 * latestFinish minus earliestFinish per row; a 0 marks the rows that step 29 highlights.
 */
private int[] reserve = new int[12];
private int[] variants = new int[12];

/**
 * Row n lists up to three predecessors of activity n as 1-based activity numbers. Slots are filled
 * left to right and 0 marks an empty slot, so countES and paintFormula stop reading at the first
 * 0.
 */
private int[][] works = new int[12][3];  //  previous activities
/**
 * Selects whether getParameter(key, def) reads system properties or applet parameters.
 */
boolean isStandalone = false;
/**
 * Set by btnCheck_actionPerformed on a correct answer and cleared by the next paintComponent,
 * which uses it to draw the just-answered cell and to empty the answer box.
 */
public boolean flag = false;
/**
 * Advances step. It is enabled at startup and after Refresh, and otherwise only by a correct
 * answer, so a question cannot be skipped.
 */
private JButton jBtnForward = new JButton();
/**
 * Refresh button; disabled until the first step forward.
 */
private JButton jBtnNew = new JButton();
JLabel jLabel1 = new JLabel();
JLabel jLabel2 = new JLabel();
JLabel jLabel3 = new JLabel();
JLabel jLabel4 = new JLabel();
/**
 * Drawing surface; it gets this applet so it can read the exercise state while painting.
 */
Panel_mypaint jPanel1 = new  Panel_mypaint(this);
JLabel jLabel5 = new JLabel();

/**
 * Draws the score box over the table: a white rectangle with a grey shadow, the question count
 * kol, the correct count, and the error counts taken from the vic and priem fields. Each of zn,
 * po, vi and pr draws its line in black when it equals 1 and in light grey for any other value;
 * the shown caller passes 0, 0, 1, 1.
 */
void FunRezalt(Graphics g, int kol, int zn, int po, int vi, int pr){
    //  kol -- количество вопросов
    //  zn -- 1 - true, -1 - false                                                           знания
    //  po -- 1 - true, -1 - false                                                           понимание
    //  vi -- 1 - true, -1 - false                                                           вычисление
    //  pr -- 1 - true, -1 - false                                                           применение

    int razm1 = 350;
    int razm2 = 200;
    int dx = 65;
    int dy = 130;
    // Box size and origin depend on language: the Russian box is 30 pixels wider and starts 10
    // pixels further left, so its right edge is at 415 against 395 for English.
    if (language == 0) {
        razm1 = 320;
        razm2 = 200;
        dx = 75;
        dy = 130;
    }else{
        razm1 = 350;
        razm2 = 200;
        dx = 65;
        dy = 130;
    }
    g.setColor(Color.white);
    g.fillRect(dx, dy, razm1, razm2);
    g.setColor( Color.lightGray );
    // Shadow strips along the bottom and right edges, offset 10 pixels down and to the right of
    // the box.
    g.fillRect( dx+10, dy+razm2 ,razm1, 10);
    g.fillRect( dx+razm1, dy+10 ,10, razm2);
    g.setColor( new Color( 157, 187, 255 )  );
    g.drawRect( dx, dy ,razm1, razm2);
    g.setColor(new Color( 180, 0, 80)  );
    g.setFont( new Font( "Dialog", Font.BOLD | Font.ITALIC, 12 ) );
    if (language == 0) {
        g.drawString("Yuor result:",   dx+130  , dy+17 );
    }else{
        g.drawString("Ваш результат:",   dx+120  , dy+17 );
    }
    // Score as a whole-number percentage of the kol questions answered without error; integer
    // division truncates, so with kol = 28 and 3 errors (28-3)*100/28 = 2500/28 = 89.
    int itog = (kol-vic-priem)*100/ kol;
    g.setColor(Color.black);


    znanie=0;
    ponim = 0;

   g.setFont( new Font( "Dialog", Font.BOLD | Font.ITALIC, 14 ) );

    if (language == 0) {
        g.drawString("Number of questions: " + kol,   dx+85  , dy+40 );
        // The correct count uses the literal 28 rather than kol; with 2 calculation errors and 1
        // application error it prints 28-2-1 = 25.
        g.drawString("Number of correct answers: " + (28-vic-priem),   dx+40  , dy+60 );
        g.drawString("Number of errors: ",   dx+90  , dy+80 );
        g.drawString("Result of problem solution: " + itog + "%",   dx + 45 , dy+185 );
    }else{
        g.drawString("Количество вопросов: "  + kol ,   dx+85  , dy+40 );
        g.drawString("Количество правильных ответов: "  + (28-vic-priem) ,   dx+40  , dy+60 );
        g.drawString("Количество допущенных ошибок: ",   dx+55  , dy+80 );
        g.drawString("Результат выполнения упражнения: " + itog + "%",   dx+30  , dy+185 );
    }

    if (zn == 1) {
        g.setColor(Color.black);
    }
    else{
        g.setColor( Color.lightGray );
    }
    if (language == 0) {
        g.drawString("- knowledge errors:     " + znanie,   dx +90 , dy + 100 );
    }else{
        g.drawString("- на знание:     " + znanie,   dx +90 , dy + 100 );
    }
        if (po == 1) {
                g.setColor(Color.black);
        }
        else{
                g.setColor( Color.lightGray );
        }

    if (language == 0) {
        g.drawString("- understanding errors:  " + ponim,   dx + 90   , dy +120  );
    }else{
        g.drawString("- на понимание:  " + ponim,   dx + 90   , dy +120  );
    }
        if (vi == 1) {
            g.setColor(Color.black);
        }
        else{
            g.setColor( Color.lightGray );
        }
    if (language == 0) {
        g.drawString("- calculation errors: " + vic ,   dx + 90   , dy +140  );
    }else{
        g.drawString("- на вычисление: " + vic ,   dx + 90   , dy +140  );
    }
        if (pr == 1) {
            g.setColor(Color.black);
        }
        else{
            g.setColor( Color.lightGray );
        }
    if (language == 0) {
        g.drawString("- application errors: " + priem,   dx + 90   , dy +160  );
    }else{
        g.drawString("- на применение: " + priem,   dx + 90   , dy +160  );
    }
}


/**
 * Draws s in 14-point bold, then draws low in 10 points as a subscript 4 pixels lower, placed
 * after an estimated 8 pixels per character of s. The font is left at 14-point bold for the
 * caller.
 */
public void LowIndex(Graphics g, String s, String low, int x, int y){
           g.setFont( new Font( "SansSerif", Font.BOLD, 14 ) );
           g.drawString(""+s, x,y);
           g.setFont( new Font( "SansSerif", Font.BOLD, 10 ) );
           g.drawString("" +low +" ", x+ s.length()*8, y+4);
           g.setFont( new Font( "SansSerif", Font.BOLD, 14 ) );
}

/**
 * Any key press in the answer box re-enables the check button that the previous check disabled,
 * which allows a retry.
 */
void answerField_keyPressed(KeyEvent e) {
    btnCheck.setEnabled(true);
}

/**
 * Clears the activity data before a new variant is loaded. timeWork writes only the nonzero
 * predecessor slots, so without this clear, predecessors of the previous variant would stay in
 * works. Every caller then runs countES, countLS and countRes, which rewrite the computed arrays
 * entry by entry.
 */
public void aNew() {
    int t;
    for (t=0; t<12; t++)
    {
        works[t][0]=0;
        works[t][1]=0;
        works[t][2]=0;
        time[t]=0;
        earliestStart[t]=0;
        earliestFinish[t]=0;
        latestStart[t]=0;
        latestStart[t]=0;
    }
    // Resets the per-question miss counter; the score counters vic and priem are reset by the
    // Refresh handler instead.
    c = 0;
    mist=0;
    rt=0;
    c = 0;
}

/**
 * Compares the typed number with the array cell that the current step asks for. On a match it sets
 * flag and unlocks the forward button. Otherwise it records a first miss and waits for another key
 * press. Both paths end with a repaint so the panel shows the verdict.
 */
void btnCheck_actionPerformed(ActionEvent e) {
    // проверки
    if(!answerField.getText().equals(""))
    {
        // Only empty text is filtered out. Other non-numeric text is read as -1, which no value of
        // the table has, so it is checked as a wrong answer.
        int answer;
        try {
            answer = Integer.parseInt(answerField.getText());
        } catch (NumberFormatException ex) {
            answer = -1;
        }
        // Steps 1–12 walk rows 0–11 in order: odd steps ask the earliestStart of row step-1 and
        // even steps ask its earliestFinish, so step 4 asks earliestFinish[3].
        if (step<=12) {
            if ( (step%2==1 ) && (answer==earliestStart[step-1])) {flag = true; }
            if ( (step%2==0 ) && (answer==earliestFinish[step-1])) {flag = true; }
        }
        // Steps 13–24 walk the rows backwards. The index 11 - (step-1)%12 gives row 11 at step 13
        // and row 0 at step 24; odd steps ask latestFinish and even steps latestStart. For step 14
        // this is 11 - 13%12 = 10, so latestStart[10].
        if (step>12 && step<=24)  {
            if ( (step%2 == 1) && ( answer == latestFinish[11 - (step - 1)%12]) ) {flag = true;}
            if ( (step%2 == 0) && ( answer == latestStart[11 - (step - 1)%12]) ) {flag = true;}
        }
        // Steps 25–28 ask the float of rows 0, 3, 6 and 9; for step 26, ((26-1)%4)*3 = 3 gives
        // reserve[3].
        if (step>24) {
            if ( answer == reserve[((step-1)%4)*3] ) {flag = true; }
        }

        // Hiding the answer box uncovers the value drawn beneath it; flag stays set until the next
        // paint uses it.
        if (flag) {
            if (language == 0) {
                jPanel1.subMessage = "Correct";
            }else{
                jPanel1.subMessage = "Правильно";
            }

            jBtnForward.setEnabled(true);
            btnCheck.setEnabled(false);
            answerField.setVisible(false);
        }	else {
            mist++;
//определение, какой шаг был неверно сделан
            // mist counts the wrong attempts at this question, so only its first one is an error.
            if (mist == 1 && (step == 1 || step == 3 || step == 5 || step == 7 || step == 9 ||
                    step == 11 || step == 13 || step == 15 || step == 17 || step == 19 || step == 21 || step == 23 || step == 25))
            {
                priem++;
            }
            if (mist == 1 && (step == 2 || step == 4 || step == 6 || step == 8 || step == 10 ||
                    step == 12 || step == 14 || step == 16 || step == 18 || step == 20 || step == 22 || step == 24 || step == 26 || step == 27 || step == 28))
            {
                vic++;
            }

            if (language == 0) {
                jPanel1.subMessage = "Incorrect";
            }else{
                jPanel1.subMessage = "Неправильно";
            }
            // A miss also disables checking until answerField_keyPressed sees the answer being
            // edited.
            btnCheck.setEnabled(false);
      }
      }
    // The repaint is only queued, so the panel draws the new subMessage and flag after this
    // handler returns.
    jPanel1.repaint();
    // At step 29 no question is left to check.
    if (step == 29) {
        btnCheck.setVisible(false);
    }
}

/**
 * Maps the checkbox to fflag and repaints the panel, so the score box appears or disappears.
 */
void chbRez_actionPerformed(ActionEvent e) {
  // Переключатель типов результатов
    if (chbRez.isSelected()){
        fflag = 1;
    }else{
        fflag = -1;
    }
    jPanel1.repaint();
}


    /**
     * Forward pass in row order. It needs every predecessor of row n to sit in a lower row so that
     * its earliestFinish is already computed; every variant in timeWork lists only lower-numbered
     * predecessors. In variant 3, row 5 has predecessors 2 and 3 with finishes 3 and 5, so
     * earliestStart[5] = 5 and earliestFinish[5] = 5 + 3 = 8.
     */
    public void countES(){
//경과시간 계산
        int n;

        for (n=0; n<12; n++) {
            // An empty first slot means the activity has no predecessors and can start at time 0.
            if (works[n][0]==0) {
                earliestStart[n]=0;
            }
            else    {
                // With one predecessor the activity starts when that predecessor finishes; the
                // works values are 1-based, hence the -1.
                if (works[n][1]==0) {
                    earliestStart[n]=earliestFinish[works[n][0]-1];
                }
                else if (works[n][2]==0) {
                    // With two predecessors the later finish wins; on a tie the else branch takes
                    // the second, which holds the same value.
                    if (earliestFinish[works[n][0]-1]>earliestFinish[works[n][1]-1])
                    {
                        earliestStart[n]=earliestFinish[works[n][0]-1];
                    }
                    else {
                        earliestStart[n]=earliestFinish[works[n][1]-1];
                    }
                }
                else {
                    // With three predecessors each test uses strict >, so a test writes
                    // earliestStart[n] only when that finish exceeds both others. Variant 3, row 8
                    // has predecessors 1, 6 and 7 with finishes 3, 8 and 7, so the second test
                    // sets 8.
                    if (earliestFinish[works[n][0]-1]>earliestFinish[works[n][1]-1]
                       && earliestFinish[works[n][0]-1]>earliestFinish[works[n][2]-1])
                        earliestStart[n]=earliestFinish[works[n][0]-1];

                    if (earliestFinish[works[n][1]-1]>earliestFinish[works[n][0]-1]
                       && earliestFinish[works[n][1]-1]>earliestFinish[works[n][2]-1])
                        earliestStart[n]=earliestFinish[works[n][1]-1];

                    if (earliestFinish[works[n][2]-1]>earliestFinish[works[n][0]-1]
                       && earliestFinish[works[n][2]-1]>earliestFinish[works[n][1]-1])
                        earliestStart[n]=earliestFinish[works[n][2]-1];
                }
            }
            // Later rows read this finish when they list this row as a predecessor.
            earliestFinish[n]=earliestStart[n]+time[n];
        }
    }

/**
 * Backward pass. The latest finish of activity n is the smallest latestStart among the activities
 * that list n+1 as a predecessor, or the project length maxEt if none do; latestStart is that
 * value minus the duration. Rows go from 11 down to 0 because successors lie in higher rows, so
 * their latestStart is ready. In variant 3, row 8 has successors in rows 11 and 9, both with
 * latestStart 13, which gives latestFinish 13 and latestStart 13 - 5 = 8.
 */
public void countLS()  {
	int n,idx1=-1,idx2=-1,idx3=-1,maxEt=0;
	// Project length: the largest earliestFinish over all rows, which is 18 for variant 3.
	for (n=11; n>-1; n--)  {
		if (earliestFinish[n]>maxEt) {
                    maxEt=earliestFinish[n];
                }
	}
	for (n=11; n>-1; n--)
	{
		// Collects the successors of n, scanning rows from 11 downward; only the first three found
		// are kept, in idx1 to idx3.
		for (int i=11; i>-1; i--) {
			for (int j=0; j<3; j++) {
				if (works[i][j]==n+1)    {
                                    if (idx1==-1){
                                        idx1=i;
                                    }
                                    else if (idx2==-1) {
                                        idx2=i;
					}
					else if (idx3==-1){
                                            idx3=i;
                                        }
				}
			}
		}
		if(idx1==-1)
		{
			// An activity without successors may end as late as the project end.
			latestFinish[n]=maxEt;
		}
                // ищем МИН
		else if (idx2==-1)
		{
			// With one successor the activity must finish by the time that successor has to start.
			latestFinish[n]=latestStart[idx1];
		}
		else if (idx3==-1)
		{
			// With two successors the smaller latestStart wins; on a tie the else branch gives the
			// same value.
			if(latestStart[idx1]<latestStart[idx2]) {
                            latestFinish[n]=latestStart[idx1];
                        }
			else {
                            latestFinish[n]=latestStart[idx2];
                        }
		}
		else
		{
			// With three successors these tests use <=, so on ties several of them fire, and all
			// of them write the same minimum.
			if(latestStart[idx1]<=latestStart[idx2] && latestStart[idx1]<=latestStart[idx3]) {
                            latestFinish[n]=latestStart[idx1];
                        }
			if(latestStart[idx2]<=latestStart[idx1] && latestStart[idx2]<=latestStart[idx3]) {
                            latestFinish[n]=latestStart[idx2];
                        }
			if(latestStart[idx3]<=latestStart[idx1] && latestStart[idx3]<=latestStart[idx2]) {
                            latestFinish[n]=latestStart[idx3];
                        }
		}
		// This is computed here so that lower rows, handled later in the loop, can read it as a
		// successor start.
		latestStart[n]=latestFinish[n]-time[n];
		// Reset for the next n; without the reset, the next row would reuse this row's successors.
		idx1=-1;
		idx2=-1;
		idx3=-1;
	}
}

    /**
     * Float of each activity: how far its finish may slip without moving the project end. In
     * variant 3, row 10 finishes at 10 and its latest finish is 18, giving 8; rows on the critical
     * path get 0.
     */
    public void countRes() {
    int i;
    for (i=0; i<12; i++) {
        reserve[i]=latestFinish[i]-earliestFinish[i];
    }
}


    public AppuprAnal() {
    }

    public String getAppletInfo(){
	return "Applet Information";
    }

/**
 * Reads the setting from system properties when isStandalone is true; otherwise it reads the
 * applet parameter, falling back to def when the parameter is absent.
 */
public String getParameter(String key, String def)
{

    return isStandalone ? System.getProperty(key, def) :
	(getParameter(key) != null ? getParameter(key) : def);
}


    public String[][] getParameterInfo() {
      return null;
    }
//Initialize the applet
    public void init() {

      try
      {
        // Only the exact value en selects English; a missing parameter gives null, fails equals,
        // and selects Russian.
        if ("en".equals(getParameter("language")))
         {
            language = 0;
          }
        else
        {
            language = 1;
        }

        // jbInit must run after language is set, because it chooses button and label texts from
        // it.
        jbInit();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }

    /**
     * Moves to the next question. mist is cleared so the next first miss counts, the check button
     * and answer box come back, and forward stays disabled until a correct answer. The three
     * passes rerun on the current variant, since the variant changes only while step is 0.
     */
    void jBtnForward_actionPerformed(ActionEvent e) {
        step++;
        mist = 0;
        jBtnNew.setEnabled(true);
        btnCheck.setEnabled(true);
        jBtnForward.setEnabled(false);
        answerField.setVisible(true);
        if (step == 25)
            jBtnForward.setEnabled(false);
        jPanel1.repaint();
        countES();
        countLS();
        countRes();
    }

    /**
     * Restarts at step 0: it clears the score counters and activity data and hides the exercise
     * controls. The queued repaint then runs with step 0, where paintComponent picks and computes
     * a new random variant.
     */
    void jBtnNew_actionPerformed(ActionEvent e) {
        step = 0;
        vic = 0;
        priem = 0;
        jBtnNew.setEnabled(false);
        jPanel1.repaint();
        aNew();
        btnCheck.setVisible(false);
        jBtnForward.setEnabled(true);
        answerField.setVisible(false);
        chbRez.setVisible(false);
        // Presets the score box to shown for the next completed exercise.
        chbRez.setSelected(true);
        fflag = 1;
        countES();
        countLS();
        countRes();
    }

    void jPanel1_mouseMoved(MouseEvent e) {
    }

    /**
     * Builds the fixed layout and wires each control to its handler. All texts that depend on
     * language are chosen here.
     */
    private void jbInit() throws Exception {
        border1 = BorderFactory.createLineBorder(Color.white,1);
        jBtnForward.setBackground(new Color(220, 230, 255));
        jBtnForward.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
        jBtnForward.setForeground(new Color(0, 0, 60));
        jBtnForward.setText("==>");
        jBtnForward.setBounds(new Rectangle(268, 498, 100, 23));
        jBtnForward.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
          jBtnForward_actionPerformed(e);
    }
        });
        this.getContentPane().setBackground(new Color(247, 247, 255));
        this.setSize(new Dimension(512, 510));
        // With the null layout, every component is placed by its setBounds pixel rectangle.
        getContentPane().setLayout(null);
        jBtnNew.setBackground(new Color(220, 230, 255));
        jBtnNew.setEnabled(false);
        jBtnNew.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
        jBtnNew.setForeground(new Color(0, 0, 60));
        if(language==0) {
            jBtnNew.setText("Refresh"); }
        else {jBtnNew.setText("Обновить"); }
        jBtnNew.setBounds(new Rectangle(148, 498, 100, 23));
        jBtnNew.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jBtnNew_actionPerformed(e);
            }
        });

        jPanel1.addMouseMotionListener(new MouseMotionAdapter() {
    public void mouseMoved(MouseEvent e) {
    jPanel1_mouseMoved(e);
    }
});
        jPanel1.setLayout(null);
        jPanel1.setBounds(new Rectangle(8, 40, 500, 450));
        jLabel1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 16));
        jLabel1.setForeground(new Color(130, 0, 80));
        jLabel1.setBounds(new Rectangle(35, 19, 462, 25));
        jLabel2.setBounds(new Rectangle(-1, 1, 56, 19));
        jLabel3.setBounds(new Rectangle(57, 1, 56, 23));
        jLabel4.setFont(new java.awt.Font("SansSerif", Font.BOLD, 16));
        jLabel4.setForeground(new Color(130, 0, 80));
        jLabel4.setBounds(new Rectangle(338, 6, 159, 22));
        btnCheck.setBackground(new Color(220, 230, 255));
        btnCheck.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
        if(language==0) {
            btnCheck.setText("Evaluate"); }
        else {btnCheck.setText("Проверить");}
        btnCheck.setBounds(new Rectangle(380, 393, 100, 23));
        btnCheck.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCheck_actionPerformed(e);
            }
        });
        btnCheck.setVisible(false);
        answerField.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, 14));
        answerField.setForeground(new Color(130, 0, 80));
        answerField.setBorder(BorderFactory.createLineBorder(Color.black));
        answerField.setBounds(new Rectangle(123, 37, 34, 22));
        answerField.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                answerField_keyPressed(e);
            }
        });
        check.setBackground(Color.white);
        check.setFont(new java.awt.Font("Dialog", Font.PLAIN, 14));
        check.setBounds(new Rectangle(50, 395, 131, 23));
        jLabel5.setFont(new java.awt.Font("SansSerif", Font.BOLD, 16));
        jLabel5.setForeground(new Color(130, 0, 80));
        if (language == 0) {
            jLabel5.setText("Exercise");
            //упражнение
            jLabel5.setBounds(new Rectangle(213, 10, 135, 25));
        }else{
            jLabel5.setText("Упражнение");
            //упражнение
            jLabel5.setBounds(new Rectangle(193, 10, 135, 25));
        }
        // chbRez gets two listeners: this one repaints the whole applet, and the one added below
        // updates fflag and repaints the panel.
        chbRez.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent e)  {
                repaint();
            }
        });
        // A Swing component has only one parent, so adding chbRez to jPanel1 on the next line
        // moves it there. In the same way btnCheck and answerField end up in jPanel1, while check
        // ends up in the content pane.
        getContentPane().add(chbRez, null);
        jPanel1.add(chbRez, null);
        chbRez.setBackground(Color.white);
        chbRez.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        chbRez.setForeground(new Color(180, 0, 80));
        if (language == 0) {
            chbRez.setText("Your result");
        }else{
            chbRez.setText("Ваш результат");
        }
        chbRez.setSelected(true);
        chbRez.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                chbRez_actionPerformed(e);
            }
        });
        chbRez.setVisible(false);
        getContentPane().add(jLabel4, null);
        getContentPane().add(answerField, null);
        // Under the null layout the BorderLayout.NORTH constraint has no effect; the bounds set
        // above place the button.
        getContentPane().add(jBtnForward, BorderLayout.NORTH);
        getContentPane().add(jBtnNew, null);
        getContentPane().add(btnCheck, null);
        getContentPane().add(jPanel1, null);
        jPanel1.setBackground(new Color(247, 247, 255));
        jPanel1.add(btnCheck, null);
        jPanel1.add(check, null);
        getContentPane().add(check, null);
        getContentPane().add(jLabel1, null);
        getContentPane().add(jLabel2, null);
        getContentPane().add(jLabel3, null);
        getContentPane().add(jLabel5, null);
        // answerField's final parent is jPanel1, so the bounds that paintComponent sets on it are
        // panel coordinates.
        jPanel1.add(answerField, null);
        answerField.setVisible(false);

    }

    /**
     * Loads one of twelve fixed networks, numbered 0 to 11: the durations of all 12 activities and
     * each row's predecessors by 1-based number. Only nonzero slots are written, so aNew must
     * clear works first. Any other variant number writes nothing. In every variant each
     * predecessor number is lower than the row's own activity number, which countES and countLS
     * rely on.
     */
    public void timeWork(int variant){
		if(variant==3) {
			time[0]=3;
			time[1]=3;
			time[2]=5;
			time[3]=3;
			time[4]=3;
			time[5]=3;
			time[6]=2;
			time[7]=4;
			time[8]=5;
			time[9]=5;
			time[10]=4;
			time[11]=5;
	//역(績)그래프
			works[3][0]=1;
			works[4][0]=1;
			works[4][1]=2;
			works[5][0]=2;
			works[5][1]=3;
			works[6][0]=2;
			works[6][1]=3;
			works[7][0]=5;
			works[8][0]=1;
			works[8][1]=6;
			works[8][2]=7;
			works[9][0]=4;
			works[9][1]=9;
			works[10][0]=4;
			works[11][0]=8;
			works[11][1]=9;
		}
	if(variant==1) {
			time[0]=4;
			time[1]=3;
			time[2]=3;
			time[3]=4;
			time[4]=3;
			time[5]=4;
			time[6]=3;
			time[7]=4;
			time[8]=4;
			time[9]=5;
			time[10]=3;
			time[11]=4;
	//역(績)그래프 Previous activities
			works[4][0]=2;
			works[4][1]=3;
			works[5][0]=1;
			works[5][1]=2;
			works[6][0]=3;
			works[6][1]=4;
			works[7][0]=1;
			works[7][1]=6;
			works[7][2]=7;
			works[8][0]=2;
			works[8][1]=5;
			works[9][0]=9;
			works[10][0]=9;
			works[11][0]=7;
			works[11][1]=10;
			works[11][2]=11;

		}
	
	
	if(variant==2) {
			time[0]=3;
			time[1]=5;
			time[2]=3;
			time[3]=3;
			time[4]=3;
			time[5]=5;
			time[6]=3;
			time[7]=2;
			time[8]=3;
			time[9]=3;
			time[10]=4;
			time[11]=4;
	//그래프
			works[2][0]=1;
			works[3][0]=2;
			works[4][0]=1;
			works[4][1]=2;
			works[5][0]=1;
			works[5][1]=2;
			works[6][0]=6;
			works[7][0]=3;
			works[7][1]=5;
			works[8][0]=6;
			works[9][0]=7;
			works[9][1]=9;
			works[10][0]=8;
			works[10][1]=10;
			works[11][0]=3;
			works[11][1]=10;
		}
	if(variant==0) {
			time[0]=4;
			time[1]=5;
			time[2]=5;
			time[3]=4;
			time[4]=2;
			time[5]=3;
			time[6]=2;
			time[7]=3;
			time[8]=4;
			time[9]=4;
			time[10]=5;
			time[11]=5;
	//역(績)그래프
			works[3][0]=1;
			works[3][1]=3;
			works[4][0]=1;
			works[4][1]=2;
			works[5][0]=2;
			works[5][1]=4;
			works[6][0]=4;
			works[6][1]=6;
			works[7][0]=4;
			works[8][0]=5;
			works[9][0]=5;
			works[9][1]=8;
			works[10][0]=8;
			works[11][0]=9;
			works[11][1]=11;
		}
	if(variant==4) {
	  time[0]=3;
	  time[1]=3;
	  time[2]=4;
	  time[3]=4;
	  time[4]=2;
	  time[5]=4;
	  time[6]=2;
	  time[7]=2;
	  time[8]=5;
	  time[9]=4;
	  time[10]=5;
	  time[11]=5;
	//describing work network graph
	  works[3][0]=1;
	  works[4][0]=1;
	  works[4][1]=2;
	  works[5][0]=2;
	  works[5][1]=3;
	  works[6][0]=2;
	  works[6][1]=3;
	  works[7][0]=5;
	  works[7][1]=7;
	  works[8][0]=1;
	  works[8][1]=6;
	  works[9][0]=4;
	  works[10][0]=4;
	  works[10][1]=9;
	  works[11][0]=8;
	  works[11][1]=9;
	}
	if(variant==5) {
	  time[0]=4;
	  time[1]=3;
	  time[2]=3;
	  time[3]=3;
	  time[4]=2;
	  time[5]=4;
	  time[6]=3;
	  time[7]=4;
	  time[8]=5;
	  time[9]=2;
	  time[10]=4;
	  time[11]=4;
	//описание графа работ
	  works[4][0]=3;
	  works[4][1]=4;
	  works[5][0]=1;
	  works[5][1]=2;
	  works[6][0]=2;
	  works[6][1]=3;
	  works[7][0]=1;
	  works[7][1]=5;
	  works[7][2]=7;
	  works[8][0]=7;
	  works[9][0]=9;
	  works[10][0]=9;
	  works[11][0]=5;
	  works[11][1]=10;
	  works[11][2]=11;
	
	}
	if(variant==6) {
	  time[0]=4;
	  time[1]=5;
	  time[2]=3;
	  time[3]=2;
	  time[4]=5;
	  time[5]=4;
	  time[6]=2;
	  time[7]=3;
	  time[8]=4;
	  time[9]=2;
	  time[10]=5;
	  time[11]=5;
	//making of alphabetic net diagram
	  works[2][0]=1;
	  works[3][0]=1;
	  works[3][1]=2;
	  works[4][0]=1;
	  works[4][1]=2;
	  works[5][0]=2;
	  works[6][0]=3;
	  works[6][1]=4;
	  works[7][0]=5;
	  works[8][0]=5;
	  works[9][0]=8;
	  works[9][1]=9;
	  works[10][0]=3;
	  works[10][1]=10;
	  works[11][0]=7;
	  works[11][1]=10;
	}
	// Same durations as variant 0; the two networks differ only in row 5, whose predecessors are 2
	// and 3 here and 2 and 4 there.
	if(variant==7) {
			time[0]=4;
			time[1]=5;
			time[2]=5;
			time[3]=4;
			time[4]=2;
			time[5]=3;
			time[6]=2;
			time[7]=3;
			time[8]=4;
			time[9]=4;
			time[10]=5;
			time[11]=5;
	//그래프
			works[3][0]=1;
			works[3][1]=3;
			works[4][0]=1;
			works[4][1]=2;
			works[5][0]=2;
			works[5][1]=3;
			works[6][0]=4;
			works[6][1]=6;
			works[7][0]=4;
			works[8][0]=5;
			works[9][0]=5;
			works[9][1]=8;
			works[10][0]=8;
			works[11][0]=9;
			works[11][1]=11;
		}
	
	if(variant==8) {
			time[0]=3;
			time[1]=4;
			time[2]=3;
			time[3]=2;
			time[4]=3;
			time[5]=2;
			time[6]=4;
			time[7]=4;
			time[8]=5;
			time[9]=4;
			time[10]=3;
			time[11]=5;
	//그래프
			works[3][0]=2;
			works[3][1]=3;
			works[4][0]=3;
			works[5][0]=1;
			works[5][1]=2;
			works[6][0]=1;
			works[6][1]=2;
			works[7][0]=4;
			works[7][1]=6;
			works[8][0]=3;
			works[8][1]=7;
			works[9][0]=5;
			works[9][1]=6;
			works[10][0]=5;
			works[10][1]=9;
			works[11][0]=8;
			works[11][1]=9;
	
		}

	if(variant==9) {
			time[0]=3;
			time[1]=2;
			time[2]=2;
			time[3]=3;
			time[4]=4;
			time[5]=5;
			time[6]=4;
			time[7]=3;
			time[8]=5;
			time[9]=3;
			time[10]=3;
			time[11]=4;
	//그래프
			works[4][0]=2;
			works[4][1]=4;
			works[5][0]=1;
			works[5][1]=2;
			works[6][0]=2;
			works[6][1]=3;
			works[7][0]=1;
			works[7][1]=5;
			works[8][0]=1;
			works[9][0]=6;
			works[9][1]=8;
			works[10][0]=9;
			works[11][0]=3;
			works[11][1]=5;
			works[11][2]=11;
		}

	if(variant==10) {
			time[0]=5;
			time[1]=3;
			time[2]=2;
			time[3]=3;
			time[4]=5;
			time[5]=3;
			time[6]=2;
			time[7]=3;
			time[8]=4;
			time[9]=3;
			time[10]=4;
			time[11]=4;
	//그래프
			works[2][0]=1;
			works[2][1]=2;
			works[3][0]=2;
			works[4][0]=1;
			works[4][1]=2;
			works[5][0]=1;
			works[6][0]=3;
			works[7][0]=5;
			works[8][0]=5;
			works[9][0]=6;
			works[9][1]=9;
			works[10][0]=4;
			works[10][1]=10;
			works[11][0]=7;
			works[11][1]=10;
	
		}
	if(variant==11) {
		time[0]=3;
		time[1]=4;
		time[2]=4;
		time[3]=3;
		time[4]=5;
		time[5]=3;
		time[6]=4;
		time[7]=3;
		time[8]=4;
		time[9]=5;
		time[10]=3;
		time[11]=5;
		//making of alphabetic net diagram
		works[3][0]=1;
		works[3][1]=3;
		works[4][0]=2;
		works[4][1]=3;
		works[5][0]=1;
		works[5][1]=2;
		works[6][0]=6;
		works[7][0]=4;
		works[7][1]=5;
		works[8][0]=5;
		works[9][0]=9;
		works[10][0]=6;
		works[10][1]=9;
		works[11][0]=8;
		works[11][1]=10;
	
	}

	
	}
////////panel_mypaint
static class Panel_mypaint extends JPanel {
  /**
   * Verdict text set by the check handler. Every paint draws it once and then clears it, so it
   * disappears on the next repaint.
   */
  String   subMessage ;
  /**
   * Owning applet; the panel reads and changes the applet's fields directly while painting.
   */
  private final AppuprAnal applet;
        Panel_mypaint(AppuprAnal applet) {
            this.applet = applet;
            subMessage = "" ;}
        /**
         * Redraws the whole exercise from the applet's state. It draws, in order, the frames and
         * legends, the formula for the current phase, the table values earned so far, the verdict,
         * the step-29 summary, the grid with its fixed columns, and finally the score box on top.
         * It also moves the answer box, shows or hides controls, and chooses the variant while
         * step is 0.
         */
        public void paintComponent(Graphics g) {

    super.paintComponent(g);
    // Hands this paint's Graphics to Stringer before Stringer draws the comment lines at the end.
    Stringer.setGraphics(g);
    paintTable(g);

    String comment=" ";
    String subcom="";
	// Forward phase: the answer box moves one row down per step and alternates columns, with x =
	// 123 over the ES column at odd steps and 163 over the ET column at even steps. Step 2 places
	// it at (163, 87).
	if (applet.step<=12) {
		paintF(g, 1);
		applet.answerField.setBounds(123+40*((applet.step+1)%2) , 62+25*((applet.step)-1), 35, 22);// пар, нчет
	}
	else
    {
		// Steps 13–23 show the backward-pass formula. Formula 3 matches neither branch in paintF,
		// so from step 24 on no formula is drawn.
		if (applet.step<24) {
			paintF(g, 2);
		}else {
			paintF(g,3);
		}
		// Backward phase: x is 263 over the LT column at odd steps and 213 over the LS column at
		// even steps, and the row is 11 - (step-1)%12 as in the checker, so step 13 gives (263,
		// 337).
		applet.answerField.setBounds(263-50*((applet.step-1)%2) , 62+25*(11-((applet.step-1)%12)), 35, 22);
    // Float phase: the box sits over the R column at rows 0, 3, 6 and 9, with y = 62 +
    // 75*((step-1)%4).
    if (applet.step>24) {applet.answerField.setBounds(307 , 62+75*(((applet.step-1)%4)), 35, 22); }
	}
        int i;
        int numb=0;
	if (applet.step==0)
        {
                g.setFont( new Font( "Sans Serif", Font.BOLD, 14 ) );
                if (applet.language == 0){
                    g.drawString("Fill all cells of the table. Use button 'Evaluate' for ", 60, 400);
                    g.drawString("determination of correctness. ", 105, 421);
                }else{
                    g.drawString("Последовательно заполните ячейки таблицы,", 65, 400);
                    g.drawString("проверяя правильность нажатием кнопки 'Проверить'.", 40, 421);
                }
                // A new variant is chosen on every repaint while step is 0. Math.random() is in
                // [0,1), so variant is always in 0..11.
                applet.aNew();
                    int variant = (int) (12*Math.random());

                        applet.timeWork(variant);

                // The answers for this variant are ready as soon as step leaves 0, since the
                // forward handler only reruns the passes on this same data.
                applet.countES();
                applet.countLS();
                applet.countRes();
        }
        // The check button first appears here, after forward has been pressed from step 0.
        if (applet.step==1) {
            applet.btnCheck.setVisible(true);

        }
        g.setFont( new Font( "SansSerif", Font.BOLD, 12 ) );
        int pos=-1;
        int parity;
        pos = applet.step % 2 ;
        // Rows before the current one are shown in full. In the current row the start is always
        // drawn, and at odd steps it lies under the answer box, while the finish is added only
        // after a correct answer. At even steps the start is shown outright and the finish lies
        // under the box.
        if ((applet.step>=1)&&(applet.step<=12)) {
            for (i=0; i<applet.step-1; i++) {
                g.drawString(""+applet.earliestStart[i], 138, 78+25*i);//ES
                g.drawString(""+applet.earliestFinish[i], 174, 78+25*i);//ET
            }
            g.drawString(""+applet.earliestStart[applet.step-1], 138, 78+25*(applet.step-1));
            if (pos==1 && applet.flag) {g.drawString(""+applet.earliestFinish[applet.step-1], 174, 78+25*(applet.step-1));}

            if (pos==0) { g.drawString(""+applet.earliestFinish[applet.step-1], 174, 78+25*(applet.step-1));}
        }
        // The forward columns are complete in this phase. pos = step - 12, so the loop fills rows
        // 11 down to 25 - step, just below the current row 24 - step; at step 15, pos = 3 fills
        // rows 11 and 10, and row 9 is asked.
        if ((applet.step>12)&&(applet.step<=24))
        {
            for (i=0; i<12; i++)
            {
                g.drawString(""+applet.earliestStart[i], 138, 78+25*i);//ES
                g.drawString(""+applet.earliestFinish[i], 174, 78+25*i);//ET
            }
            if (applet.step%2 == 1) {pos = (applet.step%12)-1 ;}
            else {pos = applet.step%12; }
            pos=applet.step-12;
            parity = applet.step%2;
            if (applet.step>=24) {pos=12;}
            for (i=0;i<pos-1;i++) {
                g.drawString(""+applet.latestStart[11-i], 220, 78+25*(11-i));//LS
                g.drawString(""+applet.latestFinish[11-i], 270, 78+25*(11-i));//LT
            }
            // The current row's latest finish is always drawn, lying under the box at odd steps.
            // Its latest start is shown outright at even steps, where the box covers it, and at
            // odd steps it appears only after a correct answer.
            g.drawString(""+applet.latestFinish[24-applet.step] , 270, 78+25*(24-applet.step) );
            if (parity==1 && applet.flag) {g.drawString(""+applet.latestStart[24-applet.step], 220, 78+25*(24-applet.step));}

            if (parity==0) {g.drawString(""+applet.latestStart[24-applet.step], 220, 78+25*(24-applet.step));}

        }
        // Float phase: all four time columns are complete. The asked row's float is drawn only
        // after a correct answer, and every row above the asked one is filled in, so at step 27,
        // pos = 6 shows rows 0 to 5 while row 6 is asked.
        if ((applet.step>=25)&&(applet.step<=28))	{
            for (i=0; i<12; i++)
            {
                g.drawString(""+applet.earliestStart[i], 138, 78+25*i);//ES
                g.drawString(""+applet.earliestFinish[i], 174, 78+25*i);//ET
                g.drawString(""+applet.latestStart[i], 220, 78+25*i);//LS
                g.drawString(""+applet.latestFinish[i], 270, 78+25*i);//LT
            }
            pos=((applet.step-1)%4)*3;
            if (applet.flag) { g.drawString(""+applet.reserve[((applet.step-25)%4)*3], 313, 78+25*(((applet.step-25)%4)*3));}//R
            if (applet.step==29) {pos=12;}
            for (i=0;i<pos;i++)	{
                g.drawString(""+applet.reserve[i], 313, 78+25*i);
            }
	}
        // Consumes the flag set by the check handler: the answered value was drawn above, and the
        // box is emptied for the next question.
        if (applet.flag) {
            applet.flag = false;
            applet.answerField.setText("");
        }
        if (applet.step>=1) {
            if (applet.language == 0) {
                comment = "Enter variable values to the table cells.";
            }else{
                comment = "Впишите значения переменных в ячейки таблицы.";
            }
        }
        // == compares references, and it matches because subMessage only ever holds these same
        // literals, which Java interns; blue marks a correct answer and red a wrong one.
        if (subMessage=="Правильно" || subMessage=="Correct") { g.setColor( Color.blue );}
        if (subMessage=="Неправильно" || subMessage=="Incorrect")  {g.setColor( Color.red );}
        // At steps 1 and 29 no verdict is shown.
        if (applet.step==29 || applet.step==1) { subMessage=""; }
        g.setFont( new Font( "Dialog", Font.BOLD, 14 ) );
        g.drawString(subMessage,40,425);
        subMessage = "";
        g.setColor(new Color( 0, 0, 80));
        // Final summary: rows with zero float, the critical activities, get a pink band, and then
        // all values are redrawn over it.
        if (applet.step==29) {
            g.setFont( new Font( "Dialog", Font.BOLD, 14 ) );
            comment=" ";
            applet.answerField.setVisible(false);
            applet.btnCheck.setVisible(false);
            g.setColor(new Color( 255,220,230));

            for (i=0; i<12; i++)	{
                if (applet.reserve[i]==0) {
                    g.fillRect(11,61+25*i,339,24); } }
            g.setColor(new Color( 0, 0, 80));
            for (i=0; i<12; i++)
            {
                g.drawString(""+applet.earliestStart[i], 138, 78+25*i);//ES
                g.drawString(""+applet.earliestFinish[i], 174, 78+25*i);//ET
                g.drawString(""+applet.latestStart[i], 220, 78+25*i);//LS
                g.drawString(""+applet.latestFinish[i], 270, 78+25*i);//LT
                g.drawString(""+applet.reserve[i], 313, 78+25*i);//R
            }
	}
      // Grid lines, row numbers, durations and predecessor lists are drawn after the values.
      paintFormula(g);
      // The score box is drawn after the grid so that it covers the table; it uses 28 questions
      // and greys out the knowledge and understanding lines.
      if (applet.step>28) {
          applet.chbRez.setVisible(true);
          if(applet.language==0) {
            applet.chbRez.setBounds(new Rectangle(190, 390, 130, 18)); }
          else {
              applet.chbRez.setBounds(new Rectangle(170, 390, 130, 18)); }
          if (applet.fflag==1) {
              applet.FunRezalt(g, 28, 0, 0, 1,  1); }
	}
        if (numb<10) {
            Stringer.drawString(comment,17,410);
            Stringer.drawString(subcom,17,415);
	}else {
            Stringer.drawString(comment,17,410);
            Stringer.drawString(subcom,17,415);
	}

        }

/**
 * Draws the formula panel at fixed pixel positions: formula 1 is the forward-pass rule for ES and
 * ET, and formula 2 is the backward-pass rule for LT and LS. Any other value draws nothing. The
 * brace is made of three lines drawn before the text.
 */
void paintF(Graphics g, int formula) {
    g.setColor(new Color( 0, 0, 80));
    if (formula==1) {
        if (applet.language == 0) {
            g.drawLine(413,255,413,330); g.drawLine(413,255,415,255); g.drawLine(413,330,415,330);
            g.setFont( new Font( "SansSerif", Font.BOLD, 11 ) );
            g.drawString( "0", 415,265);
            g.drawString( "max { ET(k) }, ", 415,290);
            g.drawString( "ES( i )=", 376,287);
            g.drawString( "ET( i ) = ES( i ) + t", 376,350);
            g.drawString( ",if there are ", 420,265);
            g.drawString( "no prev. activit." , 415,275);
            g.drawString( "k ", 428, 297);
            g.drawString( "i", 465, 355);
            g.drawString( "K э k( set of" , 415,305);
            g.drawString( "previous acti-" , 415,315);
            g.drawString( "vities i)" , 415,325);
        }
        else {
            g.drawLine(418,255,418,330); g.drawLine(418,255,420,255); g.drawLine(418,330,420,330);
            g.setFont( new Font( "SansSerif", Font.BOLD, 11 ) );
            g.drawString( "0", 423,265);
            g.drawString( "max { ET(k) }, ", 423,290);
            g.drawString( "ES( i ) =", 376,287);
            g.drawString( "ET( i ) = ES( i ) + t", 376,350);
            g.setFont( new Font( "SansSerif", Font.PLAIN, 10 ) );
            g.drawString( ", если нет ", 428,265);
            g.drawString( "предш. работ" , 423,275);
            g.drawString( "k ", 435, 297);
            g.drawString( "i", 465, 355);
            g.drawString( "k ≤ K ( множ-во " , 423,305);
            g.drawString( "работ, пред -" , 423,315);
            g.drawString( "шествующих i )" , 423,325);
        }
    }
    if (formula==2) {
        g.drawLine(418,255,418,343); g.drawLine(418,255,420,255); g.drawLine(418,343,420,343);
        g.setFont( new Font( "SansSerif", Font.BOLD, 11 ) );
        g.drawString( "T", 423,265);
        g.drawString( "min { LS(k) }, ", 423,295);
        g.drawString( "LT( i ) =", 376,287);
        g.drawString( "LS( i ) = LT( i ) - t", 376,360);
        if (applet.language==0) {
            g.drawString( ", if there are", 428,265);
            g.drawString( "no previous ", 423,275);
            g.drawString( "activities", 423,285);
            g.drawString( "k ", 435, 302);
            g.drawString( "i", 466, 363);
            g.drawString( "k ≤ K (set of", 423,310);
            g.drawString( "activities ", 423,320);
            g.drawString( "where i is ", 423,330);
            g.drawString( "prev. activity)", 423,340);
        } else {
            g.setFont( new Font( "SansSerif", Font.PLAIN, 10 ) );
            g.drawString( ", если i не ", 428,265);
            g.drawString( "предшествует", 423,275);
            g.drawString( "работам" , 423,285);
            g.drawString( "k ", 435, 302);
            g.drawString( "i", 466, 363);
            g.drawString( "k ≤ K ( множ-во " , 423,310);
            g.drawString( "работ, для", 423,320);
            g.drawString( "которых i -  " , 423,330);
            g.drawString( "предшеств.)" , 423,340);
        }
    }

}

/**
 * Draws the table body: a horizontal line above each of the 12 rows, each row's number, duration
 * and predecessor list, and then the vertical column separators. Numbers 1–9 are drawn at x = 23,
 * while 10–12 are drawn separately at x = 19 so the wider two-digit labels line up.
 */
void paintFormula(Graphics g) {
    int i;
    g.setFont( new Font( "SansSerif", Font.BOLD, 12 ) );
    g.setColor(new Color( 0, 0, 80));
    for (i=0; i<12;i++) {
        g.drawLine(10,60+i*25,350,60+i*25);
        if(i<9){
            g.drawString( ""+(i+1), 23, 78+25*i);  }
        g.drawString( ""+ applet.time[i], 100, 78+25*i);
        // An empty predecessor list shows as a dash, and longer lists start further left (60, 53,
        // then 43) so they stay inside the column.
        if (applet.works[i][0]==0){
            g.drawLine(55,73+i*25,70,73+i*25);
                    } else if (applet.works[i][1]==0) {
                            g.drawString( ""+applet.works[i][0], 60, 78+25*i);
                          } else if (applet.works[i][2]==0) {
                                      g.drawString( ""+applet.works[i][0]+", "+applet.works[i][1], 53, 78+25*i);
                                  } else {
                                            g.drawString( ""+applet.works[i][0]+", "+applet.works[i][1]+", "+applet.works[i][2], 43, 78+25*i);
                                              }

    }
    //вертикальные линии
    g.setColor(	new Color( 0, 0, 80));
    g.drawString( "10", 19, 303);
    g.drawString( "11", 19, 328);
    g.drawString( "12", 19, 353);
    g.drawLine(40,30,40,360);
    g.drawLine(85,30,85,360);
    g.drawLine(120,30,120,360);
    g.drawLine(160,30,160,360);
    g.drawLine(210,30,210,360);
    g.drawLine(260,30,260,360);
    g.drawLine(300,30,300,360);
}

/**
 * Paints white panels with blue frames for the table, legend, formulas and message area, then the
 * headings and column titles in the current language. paintComponent calls it first, so everything
 * else draws on top of it.
 */
void paintTable(Graphics g) {
    //frames

    g.setColor(	new Color( 180 , 0, 60 ) );
    g.setFont( new Font( "SansSerif", Font.BOLD | Font.ITALIC, 12 ) );
    if (applet.language==0) {
        g.drawString("Variables:", 373, 20 );
        g.drawString("Formulas:", 373, 240 );
        g.drawString("Table:", 10, 20 );
    }
    else {
        g.drawString("Обозначения:", 373, 20 );
        g.drawString("Формулы:", 373, 240 );
        g.drawString("Таблица:", 10, 20 );
    }
    g.setColor( new Color( 255, 255, 255 )  );
    g.fillRect( 5, 25, 350, 340 );
    g.fillRect( 373, 25, 124, 198 );
    g.fillRect( 373, 245, 124, 120 );
    g.fillRect( 5, 385, 492, 60 );
    g.setColor( new Color( 157, 187, 255 )   );
    g.drawRect( 5, 25, 350, 340 );
    g.drawRect( 373, 25, 124, 198 );
    g.drawRect( 373, 245, 124, 120 );
    g.drawRect( 5, 385, 492, 60 );

    g.setColor(Color.black);
    g.setFont( new Font( "SansSerif", Font.PLAIN, 11 ) );

    g.drawRect( 10, 30, 340, 330 );

    //description text
    g.setColor(new Color( 0, 0, 80));
    if (applet.language == 0) {
        g.setFont( new Font( "SansSerif", Font.BOLD, 11 ) );
        g.drawString("ES( i )", 378, 45 );
        g.drawString("E\u0422( i )", 378, 100 );
        g.drawString("LS( i )", 378, 130 );
        g.drawString("LT( i )", 376, 184 );
        g.setFont( new Font( "SansSerif", Font.PLAIN, 11 ) );
        g.drawString(" - earliest start ", 408, 45 );
        g.drawString("time of all the activities ", 380, 60 );
        g.drawString("emanating from event i;", 380, 75);
        g.drawString("", 378, 84 );
        g.drawString(" - earliest comple- ", 408, 100 );
        g.drawString("tion time of the activity i;", 378, 115 );
        g.drawString("", 370, 126 );
        g.drawString(" - possible latest  ", 408, 130);
        g.drawString("beginning time for all the ", 378, 145 );
        g.drawString("activities coming into ", 378, 160);
        g.drawString("event i;", 378, 174 );
        g.drawString(" - latest completion ", 405, 184 );
        g.drawString("time for all the activities  ", 378, 201 );
        g.drawString("coming into event i;", 378, 216 );
        g.drawString("Previous", 42, 43 );
        g.drawString("activities", 42, 53 );
        g.drawString("Activit. ", 87, 43 );
        g.drawString("durat.", 87, 53 );
        g.drawString("Float time",303, 50 );
        g.setFont( new Font( "SansSerif", Font.PLAIN, 12 ) );
        g.drawString("ES( i )", 125, 50 );
        g.drawString("ET( i )", 170, 50 );
        g.drawString("LS( i )", 220, 50 );
        g.drawString("LT( i )", 265, 50 );
        g.setFont( new Font( "SansSerif", Font.ITALIC, 12 ) );
        g.drawString("N", 20, 50 );
        g.setFont( new Font( "SansSerif", Font.BOLD, 12 ) );
    }else {
        g.setFont( new Font( "SansSerif", Font.BOLD, 11 ) );
        g.drawString("ES( i )", 378, 45 );
        g.drawString("E\u0422( i )", 378, 100 );
        g.drawString("LS( i )", 378, 142 );
        g.drawString("LT( i )", 376, 184 );
        g.setFont( new Font( "SansSerif", Font.PLAIN, 11 ) );
        g.drawString(" - самый ранний ", 408, 45 );
        g.drawString("момент, в который ", 378, 58 );
        g.drawString("работа i может быть ", 378, 71);
        g.drawString("начата;", 378, 84);
        g.drawString(" - время самого ", 408, 100 );
        g.drawString("раннего окончания ", 378, 113 );
        g.drawString("работы i;", 378, 126 );
        g.drawString(" - время возмож-", 408, 142);
        g.drawString("ного наиболее позднего ", 376, 155 );
        g.drawString("начала работы i;", 378, 168 );
        g.drawString(" - время наиболее ", 405, 184 );
        g.drawString("позднего завершения ", 378, 197 );
        g.drawString("работы i;", 378, 210 );
        g.drawString("Пред.", 48, 43 );
        g.drawString("работы", 44, 53 );
        g.drawString("Длит.", 90, 43 );
        g.drawString("выпол.", 87, 53 );
        g.setFont( new Font( "SansSerif", Font.PLAIN, 12 ) );
        g.drawString("ES( i )", 125, 50 );
        g.drawString("ET( i )", 170, 50 );
        g.drawString("LS( i )", 220, 50 );
        g.drawString("LT( i )", 265, 50 );
        g.drawString("Резерв", 305, 50 );
        g.setFont( new Font( "SansSerif", Font.ITALIC, 12 ) );
        g.drawString("N", 20, 50 );
        g.setFont( new Font( "SansSerif", Font.BOLD, 12 ) );
    }
}

}

}

/*
 * Runs an exercise in building an activity network and finding its critical path, drawn in a Swing
 * applet. The New button loads one of twelve preset tables of eight works, each with a duration
 * and up to three predecessors. In steps 1 to 8 the learner drags each work's end node to its
 * earliest time on the time axis and types the node its arrow starts from, and checks() grades
 * each attempt. In step 9 the learner clicks the critical arrows, and the score combines failed
 * checks, missed critical works and wrong clicks. All state lives in the applet's fields; on every
 * paint the nested panel reads them, recomputes the early and late times, and draws the table, the
 * diagram and the messages.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import buildgraph.Stringer;

public class AppuprPostKrP extends JApplet {
  /**
   * When true, getParameter reads system properties instead of applet parameters.
   */
  boolean isStandalone = false;
  private JButton jBtnNew = new JButton();
  private JButton jBtnNext = new JButton();
  /**
   * Drawing surface; it keeps a reference back to this applet and reads its fields while painting.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  /**
   * Exercise phase: 0 before the first New, 1..8 places the node and arrow of that work, 9 selects
   * critical arrows. It also indexes dx, dy, t and line for the node being placed.
   */
  private int step = 0;
  /**
   * Number of clicks stored in sd during step 9; sd[1..c] are used and sd[0] is not. aNew sets it
   * to 0.
   */
  private int c = -1;
  /**
   * Failed checks in steps 1..8. One check can add two: one for a misplaced node and one for a
   * wrong beginning.
   */
  private int mist = 0;
  private int kol = 0;
  /**
   * 1 while the current step's arrow is not accepted, so paint draws nodes and arrows only up to
   * step - 1. 0 once the beginning node is right, so paint includes the current arrow.
   */
  private int strela = 1;
  /**
   * 1 asks the next paint to load a random variant through timeWork. That paint resets it, and
   * most handlers set it to 0 before repainting so a later paint does not reload the table.
   */
  private int ss = 0;
  /**
   * 0 selects English texts, 1 Russian.
   */
  private int language = 1;
  /**
   * Error counters for the result box. ponim is recomputed during paint and priem counts wrong
   * clicks in step 9; FunRezalt zeroes znanie and vicisl.
   */
  private int ponim = 0;
  private int znanie = 0;
  private int vicisl = 0;
  private int priem = 0;
  /**
   * es, et, ls and lt hold the early start, early finish, late start and late finish of works 1..8
   * at indices 0..7. res is lt - et, and ans lists in ascending order the numbers of works whose
   * res is 0.
   */
  private int[] es;
  private int[] et;
  private int[] ls;
  private int[] lt;
  private int[] res;
  /**
   * time[i] is the duration of work i + 1.
   */
  private int[] time;
  private int[] ans;
  /**
   * works[i] lists up to three 1-based predecessor work numbers, and a 0 ends the list, so
   * works[i][0] == 0 means the work has no predecessor.
   */
  private int[][] works;
  /**
   * Arrow i runs from node line[i][0] to node line[i][1]. Indices 1..8 are the works, each ending
   * at the node with its own number; 9..16 hold gray dummy arrows; every other entry stays {0, 0}.
   */
  private int[][] line;
  /**
   * Pixel centre of node i; node 0 is the start at (10, 210).
   */
  private int[] dx;
  private int[] dy;
  /**
   * Time of node i, which fixes its x as 10 + 40 * t; sd keeps the arrow indices clicked in step
   * 9.
   */
  private int[] t;
  private int[] sd;
  /**
   * In steps 1..8 flag means the node is being dragged; in step 9 it means the solution and score
   * are shown. Leaving the panel clears it, and in steps 1..8 so does releasing the mouse button.
   */
  public boolean flag;
  /**
   * Message for the next paint. Paint compares it by identity with the same literals, which match
   * because string literals are interned, and clears it afterwards.
   */
  private String RW;
  /**
   * Number of entries in ans.
   */
  private int numR;
  /**
   * Last arrow index found by yourSelect, -1 when a click hit none.
   */
  private int sel;
  /**
   * Number of distinct critical works clicked in step 9.
   */
  private int rt;
  JButton btnCheck;
  JTextField txtbegin;
  JTextField txtend;
  JCheckBox chbRez;
  JLabel jLabel2;

  /**
   * Allocates eight slots for per-work data and a hundred for nodes and lines. The controls are
   * only created here; jbInit configures them. fflag 1 shows the result box by default.
   */
  public AppuprPostKrP() {
    jLabel1 = new JLabel();
    fflag = 1;
    es = new int[8];
    et = new int[8];
    ls = new int[8];
    lt = new int[8];
    res = new int[8];
    time = new int[8];
    ans = new int[8];
    works = new int[8][3];
    line = new int[100][2];
    dx = new int[100];
    dy = new int[100];
    t = new int[100];
    sd = new int[100];
    flag = false;
    RW = "";
    numR = 50;
    sel = -1;
    rt = 0;
    btnCheck = new JButton();
    txtbegin = new JTextField();
    txtend = new JTextField();
    chbRez = new JCheckBox();
    jLabel2 = new JLabel();
  }

  /**
   * Draws the result box. kol is the question count and divides the score, so it must not be 0.
   * zn..pr draw their rows in black when 1 and light gray otherwise. znanie and vicisl are zeroed
   * here, so those rows always show 0.
   */
  void FunRezalt(Graphics g, int kol, int zn, int po, int vi, int pr) {
    int y1, x1, xx, yy;
    xx = 350;
    yy = 200;
    x1 = 35;
    y1 = 130;
    // The English box is 30 px narrower and starts 15 px further right.
    if (language == 0) {
      xx = 320;
      yy = 200;
      x1 = 50;
      y1 = 130;
    }
    else {
      xx = 350;
      yy = 200;
      x1 = 35;
      y1 = 130;
    }
    g.setColor(Color.white);
    g.fillRect(x1, y1, xx, yy);
    g.setColor(Color.lightGray);
    // Two gray strips offset by 10 px draw a shadow along the bottom and right edges.
    g.fillRect(x1 + 10, y1 + yy, xx, 10);
    g.fillRect(x1 + xx, y1 + 10, 10, yy);
    g.setColor(new Color(157, 187, 255));
    g.drawRect(x1, y1, xx, yy);
    g.setColor(new Color(180, 0, 80));
    g.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    if (language == 0) {
      g.drawString("Yuor rezult:", x1 + 120, y1 + 17);
    }
    else {
      g.drawString("Ваш результат:", x1 + 120, y1 + 17);
    }
        // Integer division truncates the percentage: ocko 7 of 12 gives 700 / 12 = 58.
        int itog = ocko * 100 / kol;
    vicisl = 0;
    znanie = 0;
    g.setColor(Color.black);
    g.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
    if (language == 0) {
      g.drawString("Number of questions: " + kol, x1 + 85, y1 + 40);
        g.drawString("Number of correct answers: " + ocko, x1 + 40, y1 + 60);
        g.drawString("Number of errors: ", x1 + 90, y1 + 80);
      g.drawString("Result of problem solution: " + itog + "%", x1 + 45, y1 + 185);
    }
    else {
      g.drawString("Количество вопросов: " + kol, x1 + 85, y1 + 40);
        g.drawString("Количество правильных ответов: " + ocko, x1+40, y1+60);
        g.drawString("Количество допущенных ошибок: ", x1+55, y1+80);
      g.drawString("Результат выполнения упражнения: " + itog + "%", x1 + 30, y1 + 185);
    }
    if (zn == 1) {
      g.setColor(Color.black);
    }
    else {
      g.setColor(Color.lightGray);
    }
    if (language == 0) {
      g.drawString("- knowledge errors:     " + znanie, x1 + 90, y1 + 100);
    }
    else {
      g.drawString("- на знание:     " + znanie, x1 + 90, y1 + 100);
    }
    if (po == 1) {
      g.setColor(Color.black);
    }
    else {
      g.setColor(Color.lightGray);
    }
    if (language == 0) {
      g.drawString("- understanding errors:  " + ponim, x1 + 90, y1 + 120);
    }
    else {
      g.drawString("- на понимание:  " + ponim, x1 + 90, y1 + 120);
    }
    if (vi == 1) {
      g.setColor(Color.black);
    }
    else {
      g.setColor(Color.lightGray);
    }
    if (language == 0) {
      g.drawString("- calculation errors: " + vicisl, x1 + 90, y1 + 140);
    }
    else {
      g.drawString("- на вычисление: " + vicisl, x1 + 90, y1 + 140);
    }
    if (pr == 1) {
      g.setColor(Color.black);
    }
    else {
      g.setColor(Color.lightGray);
    }
    if (language == 0) {
      g.drawString("- application errors: " + priem, x1 + 90, y1 + 160);
    }
    else {
      g.drawString("- на применение: " + priem, x1 + 90, y1 + 160);
    }
  }

  /**
   * Draws text in 14 pt bold with index as a 10 pt subscript, placed 8 px right per text character
   * and 4 px lower, and leaves the 14 pt font set. Example: text "a" at x 100 puts the index at x
   * 108.
   */
  public void LowIndex(Graphics g, String text, String index, int x, int y) {
    g.setFont(new Font("SansSerif", Font.BOLD, 14));
    g.drawString("" + text + "", x, y);
    g.setFont(new Font("SansSerif", Font.BOLD, 10));
    g.drawString("" + index + " ", x + text.length() * 8, y + 4);
    g.setFont(new Font("SansSerif", Font.BOLD, 14));
  }

  /**
   * Clears the exercise before a new table is loaded. Each node starts at (136, 361), the centre
   * of the editor's node box drawn by pixel(), so the next node to place appears there.
   */
  void aNew() {
    int k;
    for (k = 0; k < 100; k++) {
      dx[k] = 136;
      dy[k] = 361;
      line[k][0] = 0;
      line[k][1] = 0;
      t[k] = 0;
      sd[k] = 0;
      if (k <= 7) {
        works[k][0] = 0;
        works[k][1] = 0;
        works[k][2] = 0;
        time[k] = 0;
        ans[k] = 0;
        es[k] = 0;
        et[k] = 0;
        ls[k] = 0;
        ls[k] = 0;
        res[k] = 0;
      }
    }
    // c restarts at 0 so the first click in step 9 goes to sd[1].
    c = 0;
    mist = 0;
    sel = -1;
    kol = 0;
    numR = 0;
    rt = 0;
    priem = 0;
  }

  /**
   * Grades the current step and repaints; ss = 0 keeps that paint from loading a new table.
   */
  void btnCheck_actionPerformed(ActionEvent e) {
    checks();
    ss = 0;
    jPanel1.repaint();
  }

  /**
   * fflag follows the check box and decides whether paint draws the result box. flag is set in
   * both branches so the solution stays shown in step 9.
   */
  void chbRez_actionPerformed(ActionEvent e) {
    if (chbRez.isSelected()) {
      fflag = 1;
      flag = true;
    }
    else {
      fflag = -1;
      flag = true;
    }
    repaint();
  }

  /**
   * Grades steps 1..8, first the node position and then the typed beginning node. The step closes
   * only when both pass: the beginning field is cleared, Next is enabled and Evaluate disabled. In
   * step 9 it only sets flag, which makes paint show the solution and score.
   */
  public void checks() {
    int begin = 0;
    int end = 0;
    int dd = 0;
    if (step == 9) {
      flag = true;
    }
    boolean fl = false; 
    boolean fl2 = false;
    if (step < 9) {
      if (step != 0) {
        // The node time is the largest time among the predecessors' end nodes plus the work's
        // duration, or just the duration when there is no predecessor. Example: predecessor nodes
        // at 3 and 5 with duration 2 give 7.
        if (works[step-1][0] == 0) {
          t[step] = time[step-1];
        }
        else if (works[step-1][1] == 0) {
          t[step] = t[works[step-1][0]] + time[step-1];
        }
        else if (works[step-1][2] == 0) {
          if (t[works[step-1][0]] < t[works[step-1][1]]) {
             t[step] = t[works[step-1][1]] + time[step-1];
          }
          else {
             t[step] = t[works[step-1][0]] + time[step-1];
           }
        }
        else {
           if (t[works[step-1][0]] > t[works[step-1][1]] && t[works[step-1][0]] > t[works[step-1][2]]) {
             t[step] = t[works[step-1][0]] + time[step-1];
          }
          if (t[works[step-1][1]] > t[works[step-1][0]] && t[works[step-1][1]] > t[works[step-1][2]])  {
             t[step] = t[works[step-1][1]] + time[step-1];
           }
           if (t[works[step-1][2]] > t[works[step-1][0]] && t[works[step-1][2]] > t[works[step-1][1]])  {
             t[step] = t[works[step-1][2]] + time[step-1];
           }
        }
         // The node must lie within 5 px of x = 10 + 40 * t, and a match snaps it there exactly.
         // Example: t 4 gives 170, so any x from 165 to 175 passes.
         if (dx[step] - (10 + t[step]*40) <= 5 && dx[step] - (10 + t[step]*40) >= -5) {
          if (language == 0) {
            RW = "Correct";
          }
          else {
            RW = "Правильно";
          }
          // The beginning check below always overwrites strela, so it alone decides whether the
          // arrow is drawn.
          strela = 0;
          dx[step] = 10 + t[step]*40;
          fl=true;
        }
        else {
          if (language == 0) {
            RW = "Move the node.";
          }
          else {
            RW = "Переместите вершину.";
          }
          mist++;
        }
        // Only emptiness of txtbegin is tested; non-numeric text is read as -1, which no node has,
        // so it is refused as a wrong beginning. txtend always holds step, written in arrow().
        if (txtbegin.getText().compareTo("") != 0) {
          try {
            begin = Integer.parseInt(txtbegin.getText());
          }
          catch (NumberFormatException ex) {
            begin = -1;
          }
          end = Integer.parseInt(txtend.getText());

          // The arrow always ends at the node named after its work.
          line[step][1] = step;
          // The expected beginning dd is the end node of the latest-finishing predecessor, or node
          // 0 when there is none. With two predecessors, a dummy arrow at step + 8 runs from the
          // other predecessor's node to dd. Example: step 5 after works 1 (t 1) and 2 (t 3) gives
          // dd 2 and line[13] = {1, 2}.
          if (works[step-1][0] == 0) {
            dd = 0;
          }
          else if (works[step-1][1] == 0) {
            dd = works[step-1][0];
          }
          else if (works[step-1][2] == 0) {
            if (t[works[step-1][0]] < t[works[step-1][1]]) {
               dd = works[step-1][1];
               line[step+8][0] = works[step-1][0];
               line[step+8][1] = works[step-1][1];
            }
            else {
               dd = works[step-1][0];
               line[step+8][0] = works[step-1][1];
               line[step+8][1] = works[step-1][0];
             }
          }
          else {
            if (t[works[step-1][0]] > t[works[step-1][1]] && t[works[step-1][0]] > t[works[step-1][2]]) {
              dd = works[step-1][0];
           }
           if (t[works[step-1][1]] > t[works[step-1][0]] && t[works[step-1][1]] > t[works[step-1][2]])  {
              dd = works[step-1][1];
            }
            if (t[works[step-1][2]] > t[works[step-1][0]] && t[works[step-1][2]] > t[works[step-1][1]])  {
              dd = works[step-1][2];
            }
          }
          // A wrong beginning leaves line[step][0] unset, and strela 1 keeps paint from drawing
          // this arrow.
          if (dd!=begin) {
            if (language == 0) {
              RW = "Begin of arrow is entered incorrect.";
            }
            else {
              RW="Начало дуги введено неверно.";
            }
            strela = 1;
            mist++;
          }
          else {
            line[step][0]=begin;
            strela = 0;
            fl2 = true;
          }
        }
        else {
          if (language == 0) {
            RW = "Fill cells.";
          }
          else {
            RW = "Заполните поля ввода.";
          }
          strela = 1;
        }
        if (fl && fl2) {
          txtbegin.setText("");
          jBtnNext.setEnabled(true);
          btnCheck.setEnabled(false);
        }
      }
    }
  }

  /**
   * Forward pass in work order: es is the largest et among the predecessors, or 0 with none, and
   * et = es + time. It reads predecessors' et from this same pass, so each predecessor must have a
   * lower number, as in every table timeWork sets. Example, variant 0: works 1..3 finish at 1, 3
   * and 3, so work 4 (after 1 and 3) gets es 3 and et 5.
   */
  void countES() { 
      int n=0;
      for (n = 0; n < 8; n++) {
        if (works[n][0] == 0) {
          es[n] = 0;
        }
        else if (works[n][1] == 0) {
          es[n] = et[works[n][0]-1];
        }
        else if (works[n][2] == 0) {
          if (et[works[n][0]-1] > et[works[n][1]-1]) {
            es[n] = et[works[n][0]-1];
          }
          else {
            es[n] = et[works[n][1]-1];
          }
        }
        else {
          // With three predecessors, es is written only when one of them finishes strictly latest.
          if (et[works[n][0]-1] > et[works[n][1]-1] && et[works[n][0]-1] > et[works[n][2]-1]){
            es[n] = et[works[n][0]-1];
          }
          if (et[works[n][1]-1] > et[works[n][0]-1] && et[works[n][1]-1] > et[works[n][2]-1]) {
            es[n] = et[works[n][1]-1];
          }
          if (et[works[n][2]-1] > et[works[n][0]-1] && et[works[n][2]-1] > et[works[n][1]-1]) {
            es[n] = et[works[n][2]-1];
          }
        }
        et[n] = es[n] + time[n] ;
      }
  }

  /**
   * Latest times in one backward pass, so every successor must have a higher number than the work.
   * T is the project length, the largest early finish. A work that no other work lists gets lt =
   * T. Otherwise lt is the smallest ls among its successors: e1 is the first found and e2 the one
   * with the smallest ls of the others. Then ls = lt - time.
   */
  void countLS() {
        int n=0, i=0, j=0, e1=-1, e2=-1, T=0;
        // T is the largest early finish; variant 0 gives 9, from work 8.
        for (n = 7; n > -1; n--) {
          if (et[n] > T) {
            T = et[n];
          }
        }
        // Works are handled from 8 down to 1, so every higher-numbered successor already has its
        // final ls. Example, variant 0: work 5 has successors 7 (ls 7) and 8 (ls 6), giving lt 6
        // and ls 3.
        for (n = 7; n > -1; n--) {
          for (i = 7; i > -1; i--) {
            for (j = 0; j < 3; j++) {
              if (works[i][j] == n+1) {
                if (e1 == -1) {
                  e1 = i;
                }
                else if (e2 == -1 || ls[i] < ls[e2]) {
                  e2 = i;
                }
              }
            }
          }
          if (e1 == -1) {
            lt[n] = T;
          }
          else {
            if (e2 == -1) {
              lt[n] = ls[e1];
            }
            else {
              if (ls[e1] < ls[e2]) {
                lt[n] = ls[e1];
              }
              else {
                lt[n] = ls[e2];
              }
            }
          }
          ls[n] = lt[n] - time[n];
          // Resetting e1 and e2 keeps the next work from inheriting this work's successors.
          e1 = -1;
          e2 = -1;
        }
  }

  /**
   * res = lt - et is the total float. Each work with zero float is critical and its number is
   * appended to ans, and numR counts them. Variant 0 gives floats 2, 0, 1, 1, 0, 3, 1, 0, so ans
   * starts 2, 5, 8 and numR is 3.
   */
  void countRes() {
      int k=0;
      for (int i=0; i < 8; i++) {
        res[i] = lt[i] - et[i];
        if (res[i] == 0) {
          ans[k] = i + 1;
          k++;
          numR = k;
        }
      }
  }

  //Get a parameter value
  public String getParameter(String key, String def) {
      // Standalone runs read system properties; otherwise the applet parameter is used, with def
      // when it is absent.
      return isStandalone ? System.getProperty(key, def) :(getParameter(key) != null ? getParameter(key) : def);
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
          // Any language value other than "en", including none, selects Russian. language must be
          // set before jbInit, which chooses the labels.
          if ("en".equals(getParameter("language"))) {
         		language = 0;
          }
          else {
         		language = 1;
          }
          jbInit();
      }
      catch (Exception e) {
          e.printStackTrace();
      }
  }
  /**
   * True when (x2, y2) lies within radius of (x1, y1), border included; mousePressed passes 10,
   * the radius of the drawn node circle.
   */
  public boolean inOval(int x1, int y1, int x2, int y2, int radius) {
    if (Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)) <= radius) {
      return true;
    }
    return false;
  }

  /**
   * Starts a new exercise at step 1. repaint only schedules a paint, so it runs after aNew has
   * cleared the arrays, and because ss is 1 that paint loads a random table. The counts below run
   * on the cleared arrays; the panel's paint recomputes them each time.
   */
  void jBtnNew_actionPerformed(ActionEvent e) {
    step = 1;
    ss = 1;
    jPanel1.repaint();
    btnCheck.setVisible(true);
    btnCheck.setEnabled(true);
    strela = 1;
    jBtnNext.setEnabled(false);
    chbRez.setVisible(false);
    chbRez.setSelected(true);
    fflag = 1;
    aNew();
    countES();
    countLS();
    countRes();
  }

  /**
   * Moves to the next work; strela = 1 hides its arrow until checks() accepts it. From step 8 this
   * leads to step 9.
   */
  void jBtnNext_actionPerformed(ActionEvent e) {
    step++;
    strela = 1;
    ss = 0;
    jPanel1.repaint();
    jBtnNext.setEnabled(false);
    btnCheck.setEnabled(true);
  }
 
  /**
   * In step 9 each click on an arrow is recorded in sd[1..c]; c is incremented first. A critical
   * work counts as a hit in rt the first time it is clicked, anything else as an application error
   * in priem. Line indices 9..16 are dummy arrows and never match ans.
   */
  void jPanel1_mouseClicked(MouseEvent e) {
    int n1;
    if (step == 9) {
      sel = yourSelect(e.getX(), e.getY());
      if (sel > -1) {
        c++;
        btnCheck.setEnabled(true);
        sd[c] = sel;
        int k = 0, again = 0;
        n1 = -1;
        // again becomes 1 when this arrow was clicked before, so a repeated click on a critical
        // work is not counted in rt twice; the priem test below does not look at again.
        for (k = 1; k < c; k++) {
          if (sd[k] == sel) {
            again = 1;
          }
        }
        for (k = 0; k < numR; k++) {
          if (sd[c] == ans[k]) {
            n1 = 1;
            if (again == 0) {
              rt++;
            }
          }
        }
        if (n1 != 1) {
          priem++;
        }
        n1 = -1;
      }
    }
    // ss = 0 keeps this repaint from loading a new table, and fflag is synced with the check box.
    ss = 0;
    if (chbRez.isSelected()) {
      fflag = 1;
    }
    else {
      fflag = -1;
    }
    jPanel1.repaint();
  }

  /**
   * Moves the current node only while it is grabbed and its step is still open (Evaluate enabled).
   * The node is then clamped to x 10..410 and y 130..300, inside the illustration box. Clearing RW
   * hides the last verdict while dragging.
   */
  void jPanel1_mouseDragged(MouseEvent e) {
    if (flag && btnCheck.isEnabled()) {
      dx[step] = e.getX();
      dy[step] = e.getY();
    }
    if (dx[step] > 410) {
      dx[step] = 410;
    }
    if (dx[step] < 10) {
      dx[step] = 10;
    }
    if (dy[step] > 300) {
      dy[step] = 300;
    }
    if (dy[step] < 130) {
      dy[step] = 130;
    }
    RW = "";
    ss = 0;
    if (chbRez.isSelected()) {
      fflag = 1;
    }
    else {
      fflag = -1;
    }
    jPanel1.repaint();
  }

  /**
   * Grabs the node when the press falls within 10 px of its centre, the radius of its drawn
   * circle.
   */
  void jPanel1_mousePressed(MouseEvent e) {
    if (inOval(dx[step], dy[step], e.getX(), e.getY(), 10) == true) {
      flag = true;
    }
    ss = 0;
    if (chbRez.isSelected()) {
      fflag = 1;
    }
    else {
      fflag = -1;
    }
    jPanel1.repaint();
  }
  Border border1;
  TitledBorder titledBorder1;
  Border border2;
  Border border3;
  Border border4;
  TitledBorder titledBorder2;
  JLabel jLabel1;
  /**
   * Score out of 12, computed during paint in step 9.
   */
  private int ocko;
  /**
   * 1 shows the result box in step 9 and -1 hides it; it follows chbRez.
   */
  private int fflag;

  /**
   * Builds the layout with null layouts and absolute bounds, and wires the listeners. Texts depend
   * on language, so init sets it first.
   */
  private void jbInit() throws Exception {
    titledBorder1 = new TitledBorder("");
    border1 = new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(178, 178, 178));
    border2 = BorderFactory.createBevelBorder(BevelBorder.RAISED, Color.white, Color.white, new Color(178, 178, 178), new Color(124, 124, 124));
    border3 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.white, new Color(178, 178, 178), new Color(124, 124, 124));
    border4 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.white, new Color(124, 124, 124), new Color(178, 178, 178));
    titledBorder2 = new TitledBorder("");
    this.getContentPane().setBackground(new Color(247, 247, 255));
    this.setSize(new Dimension(450, 480));
    this.getContentPane().setLayout(null);
    jBtnNew.setBackground(new Color(220, 230, 255));
    jBtnNew.setFont(new Font("SansSerif", Font.BOLD, 12));
    jBtnNew.setForeground(new Color(0, 0, 60));
    if (language == 0)
      jBtnNew.setText("Refresh");
    else
      jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(115, 515, 100, 23));
    jBtnNew.addActionListener(new java.awt.event.ActionListener() {
    public void actionPerformed(ActionEvent e) {
        jBtnNew_actionPerformed(e);
             }
    });
    jBtnNext.setBackground(new Color(220, 230, 255));
    jBtnNext.setFont(new Font("SansSerif", Font.BOLD, 14));
    jBtnNext.setForeground(new Color(0, 0, 60));
    jBtnNext.setText("==>");
    jBtnNext.setBounds(new Rectangle(235, 515, 100, 23));
    jBtnNext.addActionListener(new java.awt.event.ActionListener() {
    public void actionPerformed(ActionEvent e) {
        jBtnNext_actionPerformed(e);
      }
    });
    // chbRez gets two action listeners: this one only repaints the applet, and the one added below
    // also updates fflag and flag.
    chbRez.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        repaint();
      }
    });
    getContentPane().add(chbRez,null);
    // A Swing component has one parent, so adding chbRez to jPanel1 right after the content pane
    // leaves it in the panel, and its bounds are panel coordinates.
    jPanel1.add(chbRez,null);
    chbRez.setBackground(Color.white);
    chbRez.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    chbRez.setForeground(new Color(180, 0, 80));
    if (language == 0)
      chbRez.setText("Your result");
    else
      chbRez.setText("Ваш результат");
    chbRez.setSelected(true);
    chbRez.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        chbRez_actionPerformed(e);
      }
    });
    chbRez.setVisible(false);
    jPanel1.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        jPanel1_mouseDragged(e);
      }
    });
    jPanel1.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jPanel1_mousePressed(e);
      }
    });
    jPanel1.addMouseListener(new MouseAdapter() {
      public void mouseExited(MouseEvent e) {
        flag = false;
      }
      public void mouseReleased(MouseEvent e) {
        if (step < 9) {
          flag = false;
        }
      }
    });
    // The panel sits at (13, 32); all painting and mouse coordinates are relative to it.
    jPanel1.setBounds(new Rectangle(13, 32, 425, 472));
    jPanel1.setLayout(null);
    jLabel1.setFont(new Font("SansSerif", Font.BOLD, 16));
    jLabel1.setForeground(new Color(130, 0, 80));
    if(language==0) {
      jLabel1.setText("Exercise");
      jLabel1.setBounds(new Rectangle(190, 10, 363, 25));
    }
    else {
      jLabel1.setText("Упражнение");
      jLabel1.setBounds(new Rectangle(180, 10, 363, 25));
    }
    btnCheck.setBackground(new Color(220, 230, 255));
    btnCheck.setFont(new Font("SansSerif", Font.BOLD, 12));
    if(language==0)
      btnCheck.setText("Evaluate");
    else
      btnCheck.setText("Проверить");
    btnCheck.setBounds(new Rectangle(315,350,100,23));
    btnCheck.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnCheck_actionPerformed(e);
      }
    });

    txtbegin.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
    txtbegin.setForeground(new Color(180, 0, 60));
    txtbegin.setBounds(new Rectangle(315, 377, 32, 25));
    txtbegin.setVisible(false);
    txtbegin.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e) {
        txtbegin_propertyChange(e);
      }
    });
    jPanel1.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jPanel1_mouseClicked(e);
      }
    });
    txtbegin.setVisible(false);
    txtbegin.setBorder(BorderFactory.createLineBorder(Color.black));
    txtbegin.setEnabled(false);
    txtend.setEnabled(false);
    txtend.setVisible(false);
    txtend.setBorder(BorderFactory.createLineBorder(Color.black));
    txtend.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
    txtend.setForeground(new Color(180, 0, 60));
    txtend.setDisabledTextColor(Color.black);
    txtend.setBounds(new Rectangle(350, 377, 32, 25));
    this.getContentPane().add(btnCheck,null);
    this.getContentPane().add(jBtnNew, null);
    this.getContentPane().add(jBtnNext, null);
    this.getContentPane().add(txtbegin,null);
    this.getContentPane().add(txtend,null);
    this.getContentPane().add(jLabel1,null);
    this.getContentPane().add(jLabel2,null);
    this.getContentPane().add(jPanel1,null);
    jPanel1.setBackground(new Color(247, 247, 255));
    // btnCheck, txtbegin and txtend move from the content pane into the panel here, so their
    // bounds set above are panel coordinates, inside the editor area.
    jPanel1.add(btnCheck,null);
    jPanel1.add(txtbegin,null);
    jPanel1.add(txtend,null);
  }

  /**
   * Returns the largest element, or -1 for an empty array.
   */
  public int maxElem(int[] mas) {
    int m = -1;
    int length = mas.length;
    for (int n = 0; n < length; n++) {
      if (mas[n] >= m) {
        m = mas[n];
      }
    }
    return m;
  }

  /**
   * Fills durations and predecessors for variant 0..11; any other value changes nothing. Only
   * nonzero predecessor slots are written, so works must be zeroed first, as aNew does. Every
   * variant lists at most three predecessors, each with a lower number than its work, as countES
   * and countLS need.
   */
  public void timeWork(int variant) {
    if (variant == 0) {
      time[0] = 1; time[1] = 3; time[2] = 3; time[3] = 2; time[4] = 3; time[5] = 3; time[6] = 2; time[7] = 3;
      works[3][0] = 1; works[3][1] = 3; // t4
      works[4][0] = 1; works[4][1] = 2; // t5
      works[5][0] = 2;                  // t6
      works[6][0] = 3; works[6][1] = 5; // t7
      works[7][0] = 4; works[7][1] = 5; // t8
    }
    if (variant == 1){
      time[0] = 1; time[1] = 3; time[2] = 2; time[3] = 4; time[4] = 3; time[5] = 2; time[6] = 3; time[7] = 1;
      works[4][0] = 1; works[4][1] = 3; // t5
      works[5][0] = 1; works[5][1] = 2; // t6
      works[6][0] = 3; works[6][1] = 4; // t7
      works[7][0] = 1; works[7][1] = 5; works[7][2] = 7; // t8
    }
    if (variant == 2){
      time[0] = 2; time[1] = 3; time[2] = 2; time[3] = 3; time[4] = 2; time[5] = 2; time[6] = 3; time[7] = 2;
      works[2][0] = 1; // t3
      works[3][0] = 2; // t4
      works[4][0] = 1; works[4][1] = 2; // t5
      works[5][0] = 3; works[5][1] = 5; // t6
      works[6][0] = 1; works[6][1] = 4; // t7
      works[7][0] = 6;
    }
    if (variant == 3) {
      time[0] = 2; time[1] = 3; time[2] = 1; time[3] = 2; time[4] = 2; time[5] = 3; time[6] = 2; time[7] = 2;
      works[3][0] = 1; // t4
      works[4][0] = 1; works[4][1] = 2; // t5
      works[5][0] = 2; works[5][1] = 3; // t6
      works[6][0] = 2; works[6][1] = 4; // t7
      works[7][0] = 5; works[7][1] = 7; // t8
    }
    if (variant == 4){
      time[0] = 3; time[1] = 2; time[2] = 1; time[3] = 2; time[4] = 3; time[5] = 2; time[6] = 3; time[7] = 2;
      works[3][0] = 1; // t4
      works[4][0] = 1; works[4][1] = 2; // t5
      works[5][0] = 2; works[5][1] = 3; // t6
      works[6][0] = 2; works[6][1] = 3; // t7
      works[7][0] = 5; works[7][1] = 7; // t8
    }
    if (variant == 5){
      time[0] = 1; time[1] = 2; time[2] = 3; time[3] = 4; time[4] = 2; time[5] = 3; time[6] = 3; time[7] = 3;
      works[4][0] = 3; works[4][1] = 4; // t5
      works[5][0] = 1; works[5][1] = 2; // t6
      works[6][0] = 2; works[6][1] = 3; // t7
      works[7][0] = 1; works[7][1] = 5; works[7][2] = 6; // t8
    }
    if (variant == 6){
      time[0] = 2; time[1] = 3; time[2] = 2; time[3] = 2; time[4] = 3; time[5] = 2; time[6] = 3; time[7] = 2;
      works[2][0] = 1; // t3
      works[3][0] = 1; works[3][1] = 2;
      works[4][0] = 1; works[4][1] = 2; // t5
      works[5][0] = 3; // t6
      works[6][0] = 3; works[6][1] = 4; // t7
      works[7][0] = 5; works[7][1] = 7; // t8
    }
    if (variant == 7) {
      time[0] = 2; time[1] = 3; time[2] = 4; time[3] = 2; time[4] = 1; time[5] = 3; time[6] = 2; time[7] = 2;
      works[3][0] = 1; works[3][1] = 3; // t4
      works[4][0] = 1; works[4][1] = 2; // t5
      works[5][0] = 2; works[5][1] = 3; // t6
      works[6][0] = 4; works[6][1] = 6; // t7
      works[7][0] = 4; works[7][1] = 5; // t8
    }
    if (variant == 8){
      time[0] = 2; time[1] = 1; time[2] = 3; time[3] = 2; time[4] = 2; time[5] = 2; time[6] = 1; time[7] = 3;
      works[3][0] = 2; works[3][1] = 3; // t4
      works[4][0] = 3; // t5
      works[5][0] = 1; works[5][1] = 2; // t6
      works[6][0] = 1; works[6][1] = 2; // t7
      works[7][0] = 4; works[7][1] = 6; // t8
    }
    if (variant == 9) {
      time[0] = 3; time[1] = 1; time[2] = 2; time[3] = 3; time[4] = 1; time[5] = 1; time[6] = 2; time[7] = 3;
      works[4][0] = 2; works[4][1] = 4; // t5
      works[5][0] = 1; works[5][1] = 2; // t6
      works[6][0] = 2; works[6][1] = 3; // t7
      works[7][0] = 1; works[7][1] = 5; // t8
    }
    if (variant == 10) {
      time[0] = 1; time[1] = 2; time[2] = 3; time[3] = 3; time[4] = 2; time[5] = 3; time[6] = 1; time[7] = 3;
      works[2][0] = 1; works[2][1] = 2; // t3
      works[3][0] = 2; // t4
      works[4][0] = 1; works[4][1] = 2; // t5
      works[5][0] = 1; // t6
      works[6][0] = 3; // t7
      works[7][0] = 5; // t8
    }
    if (variant == 11) {
      time[0] = 1; time[1] = 3; time[2] = 2; time[3] = 1; time[4] = 3; time[5] = 1; time[6] = 2; time[7] = 2;
      works[3][0] = 1; works[3][1] = 3; // t4
      works[4][0] = 2; works[4][1] = 3; // t5
      works[5][0] = 1; works[5][1] = 2; // t6
      works[6][0] = 6; // t7
      works[7][0] = 4; works[7][1] = 5; // t8
    }
  }

  /**
   * Any property change of the beginning field enables the end field and shows Evaluate.
   */
  void txtbegin_propertyChange(PropertyChangeEvent e) {
    txtend.setEnabled(true);
    btnCheck.setVisible(true);
  }

  /**
   * Finds the arrow nearest a click. Each line is written as a*x + b*y + c = 0 through its two
   * node centres, and the distance is |a*x + b*y + c| / sqrt(a*a + b*b). A line qualifies when the
   * rounded distance is at most 10 and x lies strictly between its begin and end x, with the begin
   * on the left. A vertical line qualifies when y lies strictly between its end y values. The
   * nearest qualifying line wins, and the later index wins a tie.
   */
  public int yourSelect(int x, int y) {
    int result = -1;
    int a, b, c;
    double min = 5000, cow;
    for (int i = 0; i < 100; i++) {
      a = dy[line[i][1]] - dy[line[i][0]]; b = dx[line[i][0]] - dx[line[i][1]];
      c = -dx[line[i][0]]*dy[line[i][1]]+dy[line[i][0]]*dx[line[i][1]];
      // Unused lines have both ends on node 0, so a, b and c are 0; 0 / 0.0 is NaN, which fails
      // cow <= min. Example: a line from (10, 210) to (130, 210) has a 0, b -120 and c 25200; a
      // click at (70, 215) lies 600 / 120 = 5 px away and is taken.
      cow = Math.abs(a*x+b*y+c)/Math.sqrt(a*a+b*b);
      if (cow <= min) {
        if (Math.round(cow) <= 10 && (((dx[line[i][0]] < x && x < dx[line[i][1]])) || ((dx[line[i][1]] == dx[line[i][0]]) && ((dy[line[i][0]] < y && y < dy[line[i][1]]) || (dy[line[i][0]] > y && y > dy[line[i][1]]))))) {
          min = cow;
          result = i;
        }
      }
    }
    return result;
  }

  /**
   * Paints the whole exercise from the owner's fields and keeps no state of its own besides the
   * owner reference.
   */
  static class Panel_mypaint extends JPanel {
    private final AppuprPostKrP owner;

    Panel_mypaint(AppuprPostKrP owner) {
      this.owner = owner;
    }
    /**
     * Draws the editor's arrow row: a sample arrow in the box at (124, 377) and the prompt. It
     * enables the beginning field and writes the current step into the end field, which is where
     * checks() reads the arrow's end node.
     */
    void arrow(Graphics g, int type) {
      g.setColor(new Color(157, 187, 255));
      g.drawRect(124, 377, 24, 24);
      g.setColor(new Color(0, 0, 80));
      draw_arrow(g, type, 0, 126, 400, 148, 378);
      g.setFont(new Font("SansSerif", Font.PLAIN, 11));
      if (owner.language == 0) {
        g.drawString("Enter the beginning node. ", 155, 386);
        g.drawString("Create an arrow.", 35, 386);
      }
      else {
        g.drawString("указав ее начальную вершину.", 155, 386);
        g.drawString("Нарисуйте стрелку,", 5, 386);
      }
      owner.txtbegin.setEnabled(true);
      owner.txtend.setText(""+owner.step);
    }

    /**
     * Draws a line from (x, y) to (nx, ny) with both ends pulled in by pp, and a head of two 10 px
     * sides at pi/8 either side of the reversed direction. k 1 fills the head and any other value
     * draws it open. With pp 10, the node radius, arrows stop at the circle edges.
     */
    void draw_arrow(Graphics g, int k, double pp, double x, double y, double nx, double ny) {
      double tan = 0, dx = 0, dy = 0, x1 = 0, y1 = 0, x2 = 0, y2 = 0;
      int dl = 10;
      dx = nx - x;
      dy = ny - y;
      // atan only yields directions pointing right, so for dx <= 0 the offsets below are negated.
      // A vertical line uses 1E300 or -1E300 as its slope, whose atan is about pi/2 or -pi/2.
      // Example: dy > 0 gives -pi/2, pointing up, and the flip turns it down toward the target.
      if (dx != 0) {
        tan = dy / dx;
      }
      else {
        if (dy >= 0) {
          tan = -1E300;
        }
        else {
          tan = 1E300;
        }
      }
      double px = 0, py = 0, ugol = 0, MA25 = Math.PI / 8.0;
      px = pp * Math.cos(Math.atan(tan));
      py = pp * Math.sin(Math.atan(tan));
      if (dx <= 0) {
        px = -px;
        py = -py;
      }
      x = x + px;
      y = y + py;
      nx = nx - px;
      ny = ny - py;
      g.drawLine((int) x, (int) y, (int) nx, (int) ny);
      ugol = MA25;
      x1 = dl * Math.cos(Math.PI+ugol+Math.atan(tan));
      y1 = dl * Math.sin(Math.PI+ugol+Math.atan(tan));
      if (dx <= 0) {
        x1 = -x1;
        y1 = -y1;
      }
      x2 = dl * Math.cos(Math.PI-ugol+Math.atan(tan));
      y2 = dl * Math.sin(Math.PI-ugol+Math.atan(tan));
      if (dx <= 0) {
        x2 = -x2;
        y2 = -y2;
      }
      switch (k) {
        case 1:
          Polygon p = new Polygon();
          p.addPoint((int) nx, (int) ny);
          p.addPoint((int) (nx + x1), (int) (ny + y1));
          p.addPoint((int) (nx + x2), (int) (ny + y2));
          g.fillPolygon(p);
          break;
        default:
          g.drawLine((int) nx, (int) ny, (int) (nx+x1), (int) (ny+y1));
          g.drawLine((int) nx, (int) ny, (int) (nx+x2), (int) (ny+y2));
        }
      }

    /**
     * Open head and no shortening at the ends.
     */
    void draw_arrow(Graphics g, double x, double y, double nx, double ny) {
      draw_arrow(g, 0, 0.0, x, y, nx, ny);
}

    /**
     * Recomputes early and late times from the current table before drawing, so the red solution
     * matches the table shown.
     */
    public void paintComponent(Graphics g) {
      super.paintComponent(g);
      Stringer.setGraphics(g);
      owner.countES();
      owner.countLS();
      owner.countRes();
      String comment = " ";
      int i = 0;
      // A variant is drawn on every paint but used only when ss is 1, right after New.
      int variant = (int) (12. * Math.random());
      if (owner.ss == 1) {
        owner.timeWork(variant);
        owner.ss = 0;
      }
      // The section boxes go first so the nodes and arrows lie on top.
      paintTable(g);
      paintCoords(g);
      if (owner.step < 9) {
        arrow(g, 1);
        pixel(g, owner.step);
      }
      if (owner.step == 0) {    
        owner.btnCheck.setVisible(false);        
      }
      if (owner.step < 9) {
        if (owner.step != 0) {
          owner.txtbegin.setVisible(true);
          // Node 0, the start, is fixed at time 0 on the axis (x 10) at mid-height.
          owner.dx[0] = 10;
          owner.dy[0] = 210;
          if (owner.language == 0) {
            // The prompt covers works with zero, one or two predecessors; with three, none of
            // these branches match and the prompt keeps its blank text.
            if (owner.works[owner.step-1][0] == 0) {
              comment = "Work \u0430_{"+owner.step + "} has no preceding.   ";
            }
            if (owner.works[owner.step-1][0] != 0 && owner.works[owner.step-1][1] == 0) {
              comment = "To work \u0430_{"+owner.step + "} work precedes \u0430_{" + ""+owner.works[owner.step-1][0] + "}.";
            }
            if (owner.works[owner.step-1][0] != 0 && owner.works[owner.step-1][1] != 0 && owner.works[owner.step-1][2] == 0) {
              comment = "To work \u0430_{"+owner.step + "} works precede \u0430_{" + ""+owner.works[owner.step-1][0]+"} and \u0430_{" + ""+owner.works[owner.step-1][1] + "}.";
            }
          }
          else {
            if (owner.works[owner.step-1][0] == 0) {
              comment = "\u0420\u0430\u0431\u043e\u0442\u0430 \u0430_{"+owner.step + "} не имеет предшествующих.   ";
            }
            if (owner.works[owner.step-1][0] != 0 && owner.works[owner.step-1][1] == 0) {
              comment = "\u0420\u0430\u0431\u043e\u0442e \u0430_{"+owner.step + "} предшествует работа \u0430_{" + ""+owner.works[owner.step-1][0] + "}.";
            }
            if (owner.works[owner.step-1][0] != 0 && owner.works[owner.step-1][1] != 0 && owner.works[owner.step-1][2] == 0) {
              comment = "\u0420\u0430\u0431\u043e\u0442e \u0430_{"+owner.step + "} предшествуют работы \u0430_{" + ""+owner.works[owner.step-1][0]+"} \u0438 \u0430_{" + ""+owner.works[owner.step-1][1] + "}.";
            }
          }

          // Shades the current work's column in the table.
          selection(g, owner.step);
          // Draws nodes 0..step, or up to step - 1 while the current arrow is not accepted. Each
          // arrow i runs from its beginning node to node i, labelled a_i near its midpoint,
          // together with gray dummy arrow i + 8 when its end is set.
          for (i = 0; i <= owner.step - owner.strela; i++) {
            paintPixel(g, owner.dx[i] - 10, owner.dy[i] - 10, ""+i, 0);
            if (i != 0) {
              g.setColor(new Color(0, 0, 80));
              draw_arrow(g, 1, 10., owner.dx[owner.line[i][0]], owner.dy[owner.line[i][0]], owner.dx[owner.line[i][1]], owner.dy[owner.line[i][1]]);
              owner.LowIndex(g, "a", ""+i, (owner.dx[owner.line[i][1]] + owner.dx[owner.line[i][0]] - 22) / 2, (owner.dy[owner.line[i][1]] + owner.dy[owner.line[i][0]]) / 2 - 5);
            }
            g.setColor(Color.gray);
            if (i != 0 && owner.line[8+i][1] != 0) {
              draw_arrow(g, 0, 10., owner.dx[owner.line[i+8][0]], owner.dy[owner.line[i+8][0]], owner.dx[owner.line[i+8][1]], owner.dy[owner.line[i+8][1]]);
            }
          }
          owner.btnCheck.setVisible(true);
        }
      }
      // Step 9 draws all eight works and their dummies, then paints the clicked arrows blue on top
      // and, once flag is set, the critical ones red with the score.
      if (owner.step == 9) {
        if (!owner.flag) {
          if (owner.language == 0) {
            comment = "Click on critical path arrows.";
          }
          else {
            comment = "Выделите критические работы щелчками мыши.";
          }
        }
        for (i = 0; i <= owner.step - 1; i++) {
          paintPixel(g, owner.dx[i] - 10, owner.dy[i] - 10, ""+i, 0);
          if (i != 0) {
            g.setColor(new Color(0, 0, 80));
            draw_arrow(g, 1, 10., owner.dx[owner.line[i][0]], owner.dy[owner.line[i][0]], owner.dx[owner.line[i][1]], owner.dy[owner.line[i][1]]);
            owner.LowIndex(g, "a", ""+i, (owner.dx[owner.line[i][1]] + owner.dx[owner.line[i][0]] - 22) / 2, (owner.dy[owner.line[i][1]] + owner.dy[owner.line[i][0]]) / 2 - 5);
            g.setColor(Color.gray);
            if (owner.line[8+i][1] != 0) {
              draw_arrow(g, 0, 10., owner.dx[owner.line[i+8][0]], owner.dy[owner.line[i+8][0]], owner.dx[owner.line[i+8][1]], owner.dy[owner.line[i+8][1]]);
            }
          }
        }
        g.setColor(Color.blue);
        for (i = 1; i <= owner.c; i++) {
          draw_arrow(g, 1, 10., owner.dx[owner.line[owner.sd[i]][0]], owner.dy[owner.line[owner.sd[i]][0]], owner.dx[owner.line[owner.sd[i]][1]], owner.dy[owner.line[owner.sd[i]][1]]);
        }
        if (owner.flag) {
          for (i = 0; i < owner.numR; i++) {
            g.setColor(Color.red);
            draw_arrow(g, 1, 10., owner.dx[owner.line[owner.ans[i]][0]], owner.dy[owner.line[owner.ans[i]][0]], owner.dx[owner.line[owner.ans[i]][1]], owner.dy[owner.line[owner.ans[i]][1]]);
            owner.LowIndex(g, "a", ""+owner.ans[i], (owner.dx[owner.line[owner.ans[i]][1]] + owner.dx[owner.line[owner.ans[i]][0]] - 22) / 2, (owner.dy[owner.line[owner.ans[i]][1]] + owner.dy[owner.line[owner.ans[i]][0]]) / 2 - 5);
          }
          owner.btnCheck.setVisible(false);
          owner.chbRez.setVisible(true);
          if (owner.language == 0) owner.chbRez.setBounds(new Rectangle(160,440,130,18));
          else owner.chbRez.setBounds(new Rectangle(150,440,130,18));
          // Understanding errors are all failed checks in steps 1..8 plus critical works not
          // picked. The score is out of 12, and not below 0. Example: mist 2, numR 4, rt 3 and
          // priem 1 give ponim 3 and ocko 8, shown as 800 / 12 = 66%.
          owner.ponim = owner.mist + owner.numR - owner.rt;//ошибки
          owner.ocko = Math.max(0, 12 - owner.ponim - owner.priem);
          // With the box unticked (fflag -1) the red solution stays but the result box is skipped;
          // FunRezalt receives 12 as the question count and draws the understanding and
          // application rows in black.
          if (owner.fflag == 1) {
            owner.FunRezalt(g, 12, 0, 1, 0, 1);
          }
          comment = "";
        }
        owner.txtbegin.setVisible(false);
      }
      if (owner.step != 0) {
        if (owner.language == 0) {
          owner.jBtnNew.setText("Refresh");
        }
        else {
          owner.jBtnNew.setText("Обновить");
        }
      }
      if (owner.step > 9) {
        for (i = 0; i <= 8; i++) {
          paintPixel(g, owner.dx[i] - 10, owner.dy[i] - 10, ""+i, 0);
          if (i != 0) {
            draw_arrow(g, 1, 10., owner.dx[owner.line[i][0]], owner.dy[owner.line[i][0]], owner.dx[owner.line[i][1]], owner.dy[owner.line[i][1]]);
          }
          owner.LowIndex(g, "a", ""+i, (owner.dx[owner.line[i][1]] + owner.dx[owner.line[i][0]]) / 2, (owner.dy[owner.line[i][1]] + owner.dy[owner.line[i][0]]) / 2 - 5);
          g.setColor(Color.gray);
          if (owner.line[8+i][1] != 0) {
            draw_arrow(g, 0, 10., owner.dx[owner.line[i+8][0]], owner.dy[owner.line[i+8][0]], owner.dx[owner.line[i+8][1]], owner.dy[owner.line[i+8][1]]);
          }
        }
      }
      paintFormula(g);
      // Before the first New the button reads Next, Next and Evaluate stay unusable, and only the
      // table frame and the instruction show.
      if (owner.step == 0) {
        if (owner.language == 0) {
          g.drawString("Create the network diagram using editor.", 65, 440);
          owner.jBtnNew.setText("Next");
        }
        else {
          g.drawString("Постройте сетевой график при помощи редактора.", 65, 440);
          owner.jBtnNew.setText("Далее");
        }
        owner.jBtnNext.setEnabled(false);
        owner.btnCheck.setVisible(false);
      }
      g.setColor(new Color(180, 0, 60));
      g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 16));
      // Steps 1..8 are numbered in front of the prompt in the solution area.
      if (owner.step < 9 && owner.step != 0) {
        g.drawString(""+owner.step+".", 15, 440);
      }
      g.setColor(new Color(0, 0, 80));
      g.setFont(new Font("Dialog", Font.BOLD, 14));
      // Stringer was given this paint's Graphics at the start, and the prompt line is drawn
      // through it.
      Stringer.drawString(comment, 37,440);
      g.setFont(new Font("SansSerif", Font.BOLD, 14));
      // RW is matched by identity against the literals assigned in checks(); each verdict shows on
      // one paint only, since RW is cleared right after.
      if (owner.RW == "Правильно" || owner.RW == "Correct") {
        g.setColor(Color.blue);
        g.drawString(owner.RW, 50, 460);
      }
      if (owner.RW == "Неправильно" || owner.RW == "Incorrect")
        g.setColor(Color.red);
      if (owner.RW == "Начало дуги введено неверно." || owner.RW == "Begin of arrow is entered incorrect.") {
        g.setColor(Color.red);
        g.drawString(owner.RW, 50, 460);
      }
      if (owner.RW == "Переместите вершину." || owner.RW == "Move the node.") {
        g.setColor(Color.red);
        g.drawString(owner.RW, 50, 460);
      }

      if (owner.RW == "Заполните поля ввода." || owner.RW == "Fill cells.") {
        g.setColor(Color.red);
        g.drawString(owner.RW, 50, 460);
      }
      owner.RW = "";
      // The current node is painted last with a blue outline, so it stays above arrows and other
      // nodes while being dragged.
      if (owner.step < 9 && owner.step != 0) {
        paintPixel(g, owner.dx[owner.step] - 10, owner.dy[owner.step] - 10, ""+owner.step, 1);
        i = owner.step-1;
        g.setColor(Color.blue);
      }
    }
    
    /**
     * Draws the time axis at y 310 with a grid line every 40 px from x 10 for times 0..10. Ticks
     * 0..9 are labelled and 10 sits near the arrow head; this is the x = 10 + 40 * t scale that
     * checks() tests.
     */
    private void paintCoords(Graphics g) {
      int i;
      g.setColor(Color.darkGray);
      g.drawLine(10,310,425,310);
      g.drawLine(420,315,425,310);
      g.drawLine(420,305,425,310);
      g.setFont(new Font("SansSerif", Font.BOLD, 12));
      g.drawString("t", 10+407, 325);
      g.drawString("10", 10+390, 325-3);
      for (i=0; i<11; i++) {
          g.setColor(Color.lightGray);
          g.drawLine(10+40*i,120, 10+40*i,310);
          g.setColor(Color.darkGray);
          if (i<10) {
             g.drawString(""+i, 10+40*i, 325-3);
          }
      }
    }
    
    /**
     * Draws the task table at x 70..350. A header column reaches x 124, followed by one column per
     * work starting at 124 + 28 * i, with rows for the work number, its predecessors (a dash when
     * none) and its duration. selection() shades these same columns.
     */
    private void paintFormula(Graphics g) {
      g.setColor(new Color(0, 0, 80));
      int t=75-15;
      g.drawLine(t+10,  26, t+290, 26);
      g.drawLine(t+10,  25, t+10,  85);
      g.drawLine(t+11,  25, t+11,  85);
      g.drawLine(t+290, 25, t+290, 85);
      g.drawLine(t+291, 25, t+291, 85);
      g.drawLine(t+290, 86, t+10,  86);
      g.drawLine(t+64,  26, t+64,  86);
      g.setColor(new Color(0, 0, 80));
      g.setFont(new Font("SansSerif", Font.BOLD, 12));
      
      g.setColor(new Color(0, 0, 80));
      for (int i=0; i<8; i++) {
        g.drawLine(t+64+i*28, 25, t+64+i*28, 85);
        g.drawString(""+(i+1), t+46+(i+1)*28, 40);
        // Four horizontal lines at y 25, 45, 65 and 85 frame the three rows.
        if ( i<4 ){
          g.drawLine(t+10, 25+i*20, t+290, 25+i*20);
        }
        g.drawString(""+owner.time[i], t+75+28*i, 80);
        if (owner.works[i][0] == 0) {
          g.drawLine(t+70+i*28, 55, t+85+i*28, 55);
        }
        else {
          if (owner.works[i][1] == 0) 
            g.drawString(""+owner.works[i][0], t+75+28*i, 60);
          else
           if (owner.works[i][2] == 0) 
             g.drawString(""+owner.works[i][0]+", "+owner.works[i][1], t+70+28*i, 60);
           else
             g.drawString(""+owner.works[i][0]+", "+owner.works[i][1]+", "+owner.works[i][2], t+63+28*i, 60);
        }
      }
    }
 
    /**
     * Draws a 20 px node circle with top-left corner (x, y), filled with the background colour so
     * it hides arrow ends, showing "A" with n as a subscript; col 1 gives a blue outline. Callers
     * pass dx - 10 and dy - 10 to centre it on the node.
     */
    private void paintPixel(Graphics g, int x, int y, String n, int col) {
      g.setColor(new Color(247, 247, 255));
      g.fillOval(x, y, 20, 20);
      if (col == 0) 
        g.setColor(new Color(0, 0, 120));
      else g.setColor(Color.blue);
      g.drawOval(x, y, 20, 20);
      g.setFont(new Font("SansSerif", Font.BOLD, 14));
      g.drawString("A", x + 3, y + 13);
      g.setFont(new Font("SansSerif", Font.BOLD, 10));
      g.drawString(n, x + 12, y + 16);
    }

    /**
     * Labels the four sections and paints their white boxes: the table at the top, the
     * illustration at y 110..325, the editor at y 345..405 and the solution at y 425..470. The
     * texts of the table's header column are drawn last.
     */
    private void paintTable(Graphics g) {
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
      g.setColor(new Color(180,0,60));
      int t=75-15;
      if (owner.language == 0) {
          g.drawString("Table:", t+5, 17);
          g.drawString("Graphical illustration:", 5, 107);
          g.drawString("Editor:", 5, 343);
          g.drawString("Solution:", 5, 423);
      }
      else {
          g.drawString("Таблица:", t+5, 17);
          g.drawString("Графическая иллюстрация:", 5, 107);
          g.drawString("Редактор:", 5, 343);
          g.drawString("Решение:", 5, 423);
      }
      g.setColor(new Color(255,255,255));
      g.fillRect(t+0, 20, 300, 70);
      g.fillRect(0, 110, 424, 215);
      g.fillRect(0, 345, 424, 60);
      g.fillRect(0, 425, 424, 45);
      g.setColor(new Color(157, 187, 255));
      g.drawRect(t+0, 20, 300, 70);
      g.drawRect(0, 110, 424, 215);
      g.drawRect(0, 345, 424, 60);
      g.drawRect(0, 425, 424, 45);

      g.setColor(new Color(0, 0, 80));
      g.setFont(new java.awt.Font("SansSerif",Font.PLAIN, 10));
      if (owner.language == 0) {
        g.drawString("N: activity ", t+14, 39);
        g.drawString("Previous", t+14, 53);
        g.drawString("activities", t+14, 62);
        g.drawString("Duration of", t+12, 73);
        g.drawString("activities", t+14, 82);
      }
      else {
        g.drawString("N: работы", t+14, 39);
        g.drawString("Предшест.", t+14, 53);
        g.drawString("  работы", t+14, 62);
        g.drawString("Длит-сть", t+14, 73);
        g.drawString("   работ", t+14, 82);
      }
    }

    /**
     * Draws the editor's node box at (124, 349) with node n in it. Its centre (136, 361) is where
     * aNew puts every node, so the node sits in this box until dragged out.
     */
    void pixel(Graphics g, int n) {
      g.setColor(new Color(157, 187, 255));
      g.drawRect(124, 349, 24, 24);
      paintPixel(g, 124 + 2, 349 + 2, ""+n, 1);
      g.setColor(new Color(0, 0, 80));
      g.setFont(new Font("SansSerif", Font.PLAIN, 11));
      if (owner.language == 0) {
        g.drawString("Fix node ", 35, 357);
        g.drawString("moving to the diagram.", 155, 357);
      }
      else {
        g.drawString("Установите вершину", 5, 357);
        g.drawString("перемещением на график.", 155, 357);
      }
    }

    /**
     * Shades work n's column, 28 px wide from 124 + 28 * (n - 1), matching the grid of
     * paintFormula.
     */
    public void selection(Graphics g, int n) {
      g.setColor(new Color(255,220,230));
      g.fillRect(124+(n-1)*28, 26, 28, 60);
    }
  }
}

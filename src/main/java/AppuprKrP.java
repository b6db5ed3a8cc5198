/*
 * A Swing applet exercise on a network graph. The user picks one of three variants in a combo box,
 * clicks arrows on the drawn graph, and presses the check button; the answer arrows are then
 * painted in red, and for two of the variants a result box is shown. AppuprKrP keeps all state in
 * parallel arrays and counters: node coordinates dx/dy, arrow endpoints line, answer indices ans,
 * clicked arrows sd and the table rows time/works. buildGraph and timeWork fill these arrays for
 * one variant, and aNew clears them. Clicks go through yourSelect, which maps a point to an arrow,
 * and the click handler tallies right and wrong picks. Panel_mypaint reads and writes the applet's
 * fields directly, and every paint first reloads the variant data through timeWork.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import buildgraph.Stringer;

/**
 * The nested painting panel reads and writes most of these fields directly, so the field names and
 * array layouts are the contract between the event handlers and paintComponent.
 */
public class AppuprKrP extends JApplet {
    /**
     * When true, getParameter(key, def) reads system properties instead of applet parameters.
     */
    boolean isStandalone = false;
    private JButton jBtnNew = new JButton();
    /**
     * The panel gets this applet so it can read its state. It receives the mouse listeners, and
     * after jbInit it also holds the combo box, check button, radio buttons and result checkbox.
     */
    Panel_mypaint jPanel1 = new Panel_mypaint(this);
    JLabel jLabel1;
    /**
     * c is the number of recorded arrow clicks in sd, mist counts clicks that matched no answer
     * arrow, and kol is the number of answer arrows per path, set by buildGraph.
     */
    private int c, mist, kol;
    /**
     * Duration row of the 8-column table, one entry per activity 1 to 8.
     */
    private int time[] = new int[8];
    /**
     * Up to three predecessor activity numbers per activity. 0 marks an empty slot, and a 0 in the
     * first slot makes the table draw a dash.
     */
    private int works[][] = new int[8][3];
    /**
     * Arrow i runs from node line[i][0] to node line[i][1]. Only the first numR rows are read.
     */
    private int line[][] = new int[100][2];
    /**
     * Used only for the variant at combo index 1: slot k gets 1 when path-1 answer k is clicked,
     * and slot k+kol gets 2 for a path-2 answer.
     */
    private int check[] = new int[10];
    /**
     * Node centres in panel pixels, indexed by node number. Nodes are drawn as 20-pixel circles
     * around these points.
     */
    private int dx[] = new int[100];
    private int dy[] = new int[100];
    /**
     * Indices of clicked arrows, stored from slot 1 up to slot c. Slot 0 is never filled by the
     * click handler or read by the painter.
     */
    private int sd[] = new int[100];
    /**
     * Answer arrow indices. The first kol entries form the path; for combo index 1, entries kol to
     * 2*kol-1 hold a second path.
     */
    private int ans[] = new int[100];
    /**
     * numR is the total arrow count, and numC is how many trailing arrows are drawn gray. sel is
     * the last click result and rt the number of distinct correct arrows. ocko is the score base
     * that buildGraph reloads and paint reduces. fflag is 1 to show the result box and -1 to hide
     * it.
     */
    private int numR, numC, sel, rt, ocko,
            znanie, ponim, vicisl, priem, fflag;
    /**
     * flag is set by the check button or the result checkbox and makes paint show the answers.
     * aNew clears it.
     */
    public boolean begin, flag;
    private int language; // 0 -англ. яз.; 1 - русс.яз.

    JLabel jLabel2;
    JLabel jLabel3;
    JComboBox cbox;
    JButton btnCheck;
    JRadioButton jrb1, jrb2;
    ButtonGroup rbGroup;
    JCheckBox chbRez;
    TitledBorder titledBorder1;
    Border border1;

    //Construct the applet
    public AppuprKrP() {
        // language starts at 0 but init overwrites it before jbInit. numR and numC hold 50 until
        // buildGraph runs, which paint does before reading them.
        jLabel1 = new JLabel ();
        c = 0; mist = 0; kol = 0;
        flag = false; begin = false;
        numR = 50; numC = 50 ;
        sel = -1; rt = 0; language = 0;
        ocko = 0; znanie = 0; ponim = 0;
        vicisl = 0; priem = 0;
        fflag = 1;
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        cbox = new JComboBox<>();
        btnCheck = new JButton();
        rbGroup = new ButtonGroup();
        jrb1 = new JRadioButton();
        jrb2 = new JRadioButton();
        chbRez = new JCheckBox();
    }

    /**
     * Draws the result panel. The kol parameter hides the field of the same name and is the
     * divisor for the percentage. paint passes the unreduced ocko as kol. For variant 2 (ocko 2)
     * with both answer arrows and one miss, znanie is 1, ocko drops to 1, and the result is
     * 1*100/2 = 50%.
     */
    void FunRezalt(Graphics g, int kol, int zn,
                   int po, int vi, int pr) {
        int width = 350, height = 200, xd = 35, yd = 130;
        switch (language) {
            case 0:
                width = 350;
                height = 200;
                xd = 35;
                yd = 130;
                break;
            case 1:
                width = 350;
                height = 200;
                xd = 35;
                yd = 130;
                break;
        }
        g.setColor(Color.white);
        // A white box, then two light gray strips offset 10 pixels below and to the right, which
        // form a drop shadow.
        g.fillRect(xd, yd, width, height);
        g.setColor(Color.lightGray);
        g.fillRect(xd + 10, yd + height, width, 10);
        g.fillRect(xd + width, yd + 10, 10, height);
        g.setColor(new Color(157, 187, 255));
        g.drawRect(xd, yd, width, height);
        g.setColor(new Color(180, 0, 80));
        g.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        switch (language) {
            case 0:
                g.drawString("Your result:", xd + 140, yd + 17);
                break;
            case 1:
                g.drawString("Ваш результат:", xd + 130, yd + 17);
                break;
        }
        // Integer division truncates, and kol must be nonzero. paint only calls this method for
        // variants whose ocko is 4 or 2.
        int itog = ocko * 100 / kol;
        // These three counts are zeroed right before drawing, so their rows always read 0. Only
        // znanie carries a count from paint.
        priem = 0;
        vicisl = 0;
        ponim = 0;
        g.setColor(Color.black);
        g.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));

        switch (language) {
            case 0:
                g.drawString("Number of questions: " + kol, xd + 95, yd + 40);
                g.drawString("Number of correct answers: " + ocko, xd + 50, yd + 60);
                g.drawString("Number of errors: ", xd + 95, yd + 80);
                g.drawString("Result of problem solution: " + itog + "%", xd + 45, yd + 185);
                break;
            case 1:
                g.drawString("Количество вопросов: " + kol, xd + 85, yd + 40);
                g.drawString("Количество правильных ответов: " + ocko, xd + 40, yd + 60);
                g.drawString("Количество допущенных ошибок: ", xd + 55, yd + 80);
                g.drawString("Результат выполнения упражнения: " + itog + "%", xd + 30, yd + 185);
                break;
        }
        // Each flag that equals 1 draws its row in black, and any other value draws it gray. paint
        // passes 1, 0, 0, 0, so only the knowledge row is black.
        if (zn == 1) g.setColor(Color.black);
        else g.setColor(Color.lightGray);
        switch (language) {
            case 0:
                g.drawString("- knowledge errors:     " + znanie, xd + 100, yd + 100);
                break;
            case 1:
                g.drawString("- на знание:     " + znanie, xd + 90, yd + 100);
                break;
        }
        if (po == 1) g.setColor(Color.black);
        else g.setColor(Color.lightGray);
        switch (language) {
            case 0:
                g.drawString("- understanding errors:  " + ponim, xd + 100, yd + 120);
                break;
            case 1:
                g.drawString("- на понимание:  " + ponim, xd + 90, yd + 120);
                break;
        }
        if (vi == 1) g.setColor(Color.black);
        else g.setColor(Color.lightGray);
        switch (language) {
            case 0:
                g.drawString("- calculation errors: " + vicisl, xd + 100, yd + 140);
                break;
            case 1:
                g.drawString("- на вычисление: " + vicisl, xd + 90, yd + 140);
                break;
        }
        if (pr == 1) g.setColor(Color.black);
        else g.setColor(Color.lightGray);
        switch (language) {
            case 0:
                g.drawString("- application errors: " + priem, xd + 100, yd + 160);
                break;
            case 1:
                g.drawString("- на применение: " + priem, xd + 90, yd + 160);
                break;
        }
    }

    /**
     * Draws buk at 14 pt, then ind at 10 pt, shifted right 8 pixels per character of buk and down
     * 4 pixels as a subscript. It ends by setting 14 pt again for the caller's next text.
     */
    public void LowIndex(Graphics gr, String buk, String ind, int x, int y) {
        gr.setFont(new Font("SansSerif", Font.BOLD, 14));
        gr.drawString("" + buk, x, y + 0);
        gr.setFont(new Font("SansSerif", Font.BOLD, 10));
        gr.drawString("" + ind + " ", x + buk.length() * 8, y + 4);
        gr.setFont(new Font("SansSerif", Font.BOLD, 14));
    }

    /**
     * Clears the per-variant arrays and the click counters. It does not touch numR, numC, kol,
     * ocko or fflag, which buildGraph, timeWork or the handlers set again.
     */
    public void aNew() {
        for (int t = 0; t < 100; t++) {
            dx[t] = 0;
            dy[t] = 0;
            line[t][0] = 0;
            line[t][1] = 0;
            sd[t] = 0;
            // Bounds the 8-slot arrays. ans is cleared only in slots 0 to 7, so slots 8 and 9 keep
            // whatever buildGraph last wrote there.
            if (t <= 7) {
                works[t][0] = 0;
                works[t][1] = 0;
                works[t][2] = 0;
                time[t] = 0;
                ans[t] = 0;
            }
            if (t < 10) check[t] = 0;
        }
        c = 0;
        mist = 0;
        rt = 0;
        c = 0;
        flag = false;
    }

    /**
     * Setting flag makes the next paint show the answers and, outside combo index 1, the score.
     * For combo index 1 it shows the two path radio buttons instead.
     */
    void btnCheck_actionPerformed(ActionEvent e) {
        flag = true;
        if (cbox.getSelectedIndex() == 1) {
            jrb1.setVisible(true);
            jrb2.setVisible(true);
        }
        jPanel1.repaint();
    }

    /**
     * Loads one variant's graph: node positions, arrows, how many arrows are gray, and the answers
     * with their count. Any variant other than 0 to 2 changes nothing.
     */
    public void buildGraph(int variant) {

        // Node x positions lie on the time grid x = 10 + 40*t, so node 8 at x 370 sits on mark 9.
        if (variant == 0) {
            dx[0] = 10;
            dy[0] = 210;
            dx[1] = 50;
            dy[1] = 160;
            dx[2] = 90;
            dy[2] = 210;
            dx[3] = 90;
            dy[3] = 270;
            dx[4] = 170;
            dy[4] = 210;
            dx[5] = 210;
            dy[5] = 210;
            dx[6] = 170;
            dy[6] = 160;
            dx[7] = 250;
            dy[7] = 160;
            dx[8] = 370;
            dy[8] = 210;
            line[0][0] = 0;
            line[0][1] = 1;
            line[1][0] = 0;
            line[1][1] = 2;
            line[2][0] = 0;
            line[2][1] = 3;
            line[3][0] = 2;
            line[3][1] = 4;
            line[4][0] = 4;
            line[4][1] = 5;
            line[5][0] = 1;
            line[5][1] = 6;
            line[6][0] = 6;
            line[6][1] = 7;
            line[7][0] = 7;
            line[7][1] = 8;
            line[8][0] = 5;
            line[8][1] = 7;
            line[9][0] = 3;
            line[9][1] = 4;
            line[10][0] = 1;
            line[10][1] = 2;
            line[11][0] = 2;
            line[11][1] = 6;
            line[12][0] = 5;
            line[12][1] = 8;
            // With 13 arrows and 5 gray, arrows 0 to 7 are drawn solid and labelled a1 to a8, and
            // arrows 8 to 12 are drawn gray. The answers 7, 6, 5 and 0 chain nodes 0→1→6→7→8.
            numR = 13;
            numC = 5;
            ocko = 4;
            ans[0] = 7;
            ans[1] = 6;
            ans[2] = 5;
            ans[3] = 0;
            kol = 4;
        }
        // Ten nodes. paint draws node 9 only for this variant and labels it "3,4".
        if (variant == 1) {
            dx[0] = 10;
            dy[0] = 210;
            dx[1] = 130;
            dy[1] = 160;
            dx[2] = 90;
            dy[2] = 260;
            dx[3] = 210;
            dy[3] = 260;
            dx[4] = 210;
            dy[4] = 160;
            dx[5] = 250;
            dy[5] = 210;
            dx[6] = 330;
            dy[6] = 210;
            dx[7] = 290;
            dy[7] = 260;
            dx[8] = 410;
            dy[8] = 260;
            dx[9] = 210;
            dy[9] = 210;
            line[0][0] = 0;
            line[0][1] = 1;
            line[1][0] = 0;
            line[1][1] = 2;
            line[2][0] = 2;
            line[2][1] = 3;
            line[3][0] = 1;
            line[3][1] = 4;
            line[4][0] = 9;
            line[4][1] = 5;
            line[5][0] = 5;
            line[5][1] = 6;
            line[6][0] = 3;
            line[6][1] = 7;
            line[7][0] = 6;
            line[7][1] = 8;
            line[8][0] = 2;
            line[8][1] = 1;
            line[9][0] = 4;
            line[9][1] = 9;
            line[10][0] = 3;
            line[10][1] = 9;
            line[11][0] = 4;
            line[11][1] = 5;
            line[12][0] = 7;
            line[12][1] = 8;
            numR = 13;
            numC = 5;
            // ans holds two paths of kol = 5: slots 0 to 4 are path 1 and slots 5 to 9 are path 2,
            // and both contain arrows 7, 5 and 4. ocko is not used to score this variant, because
            // the result box is drawn only for the other two.
            ocko = 7;
            ans[0] = 7;
            ans[1] = 5;
            ans[2] = 4;
            ans[3] = 3;
            ans[4] = 0;
            kol = 5;
            ans[5] = 2;
            ans[6] = 1;
            ans[7] = 7;
            ans[8] = 5;
            ans[9] = 4;
        }
        if (variant == 2) {
            dx[0] = 10;
            dy[0] = 210;
            dx[1] = 130;
            dy[1] = 140;
            dx[2] = 90;
            dy[2] = 190;
            dx[3] = 90;
            dy[3] = 240;
            dx[4] = 130;
            dy[4] = 290;
            dx[5] = 290;
            dy[5] = 290;
            dx[6] = 330;
            dy[6] = 140;
            dx[7] = 170;
            dy[7] = 210;
            dx[8] = 290;
            dy[8] = 210;
            line[0][0] = 0;
            line[0][1] = 1;
            line[1][0] = 0;
            line[1][1] = 2;
            line[2][0] = 0;
            line[2][1] = 3;
            line[3][0] = 0;
            line[3][1] = 4;
            line[4][0] = 4;
            line[4][1] = 5;
            line[5][0] = 1;
            line[5][1] = 6;
            line[6][0] = 3;
            line[6][1] = 7;
            line[7][0] = 7;
            line[7][1] = 8;
            line[8][0] = 2;
            line[8][1] = 4;
            line[9][0] = 1;
            line[9][1] = 7;
            line[10][0] = 2;
            line[10][1] = 1;
            line[11][0] = 2;
            line[11][1] = 3;
            // 12 arrows, of which the last 4 are gray. The answers 5 and 0 chain nodes 0→1→6.
            numR = 12;
            numC = 4;
            ocko = 2;
            ans[0] = 5;
            ans[1] = 0;
            kol = 2;
        }
    }

    /**
     * JComboBox fires this for both the deselected and the selected item, so it runs twice per
     * change, and both runs leave the same state.
     */
    void cbox_itemStateChanged(ItemEvent e) {
        aNew();
        timeWork(cbox.getSelectedIndex());
        jPanel1.repaint();
        // The check stays disabled until a click hits an arrow.
        btnCheck.setEnabled(false);
        jrb1.setVisible(false);
        jrb2.setVisible(false);
    }

    /**
     * Either state sets flag, so toggling the checkbox also counts as checking. fflag alone
     * decides whether the result box is drawn.
     */
    void chbRez_actionPerformed(ActionEvent e) {
        if (chbRez.isSelected()) {
            fflag = 1;
            flag = true;
        } else {
            fflag = -1;
            flag = true;
        }
        // jbInit registers a second listener on chbRez that also repaints, so each click triggers
        // both.
        repaint();
    }

    //Get Applet information
    public String getAppletInfo() {
        return "Applet Information";
    }

    //Get a parameter value
    public String getParameter(String key, String def) {
        // Standalone mode reads system properties. Otherwise it uses the applet parameter, or def
        // when that parameter is absent.
        return isStandalone ? System.getProperty(key, def) :
                (getParameter(key) != null ? getParameter(key) : def);
    }

    public String[][] getParameterInfo() {
        return null;
    }

    //Initialize the applet
    public void init() {
        try {
            // Only the exact value "en" selects English. Any other value, or a missing parameter,
            // selects Russian. This must run before jbInit, which picks the texts.
            if ("en".equals(getParameter("language"))) {
                language = 0;
            } else {
                language = 1;
            }
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* -----------------------Button and so on----------------------------*/

    void jBtnNew_actionPerformed(ActionEvent e) {
        // ocko is not reset here, because the next paint reloads it through timeWork. Selecting
        // the checkbox and setting fflag to 1 makes the result box show again after the next
        // check.
        rt = 0;
        aNew();
        jPanel1.repaint();
        jrb1.setVisible(false);
        jrb2.setVisible(false);
        chbRez.setVisible(false);
        chbRez.setSelected(true);
        fflag = 1;
    }

    void jPanel1_mouseClicked(MouseEvent e) {
        // yourSelect gives -1 when no arrow is near the click.
        sel = yourSelect(e.getX(), e.getY());
        if (sel > -1) {
            // c is incremented before storing, so sd fills from slot 1. sd has room for clicks up
            // to c = 99.
            c++;
            btnCheck.setEnabled(true);
            sd[c] = sel;
        }
        // The duplicate test looks only at earlier clicks 1 to c-1, not at the one just stored.
        int N = -1, k = 0, again = 0;
        for (k = 1; k < c; k++)
            if (sd[k] == sel) again = 1;

        // rt counts each correct arrow once, however often it is clicked. Any click that matches
        // no answer, including one that hits no arrow, adds to mist.
        if (cbox.getSelectedIndex() != 1) {
            for (k = 0; k < kol; k++)
                if (sel == ans[k]) {
                    N = 1;
                    if (again == 0) rt++;
                }
            if (N != 1) mist++;
            N = -1;
        } else {
            // For combo index 1 no rt is counted; a hit on either path only sets its check slot.
            for (k = 0; k < kol; k++)
                if (ans[k] == sel) {
                    check[k] = 1;
                    N = 1;
                }
            // For the second path, ans[k+kol] reads up to slot 2*kol-1, which is 9 when kol is 5.
            for (k = 0; k < kol; k++)
                if (ans[k + kol] == sel) {
                    check[k + kol] = 2;
                    N = 1;
                }
            if (N != 1) mist++;
        }
        N = -1;
        jPanel1.repaint();
    }

    void jPanel1_mouseMoved(MouseEvent e) {
    }

    //Component initialization
    private void jbInit() throws Exception {
        // The content pane uses a null layout, so every control is placed by setBounds.
        titledBorder1 = new TitledBorder("");
        border1 = BorderFactory.createMatteBorder(4, 4, 4, 4, Color.white);
        this.getContentPane().setBackground(new Color(247, 247, 255));
        this.setSize(new Dimension(451, 494));
        this.getContentPane().setLayout(null);
        jBtnNew.setBackground(new Color(220, 230, 255));
        jBtnNew.setFont(new Font("SansSerif", Font.BOLD, 12));
        jBtnNew.setForeground(new Color(0, 0, 60));
        switch (language) {
            case 0:
                jBtnNew.setText("Refresh");
                break;
            case 1:
                jBtnNew.setText("Обновить");
                break;
        }
        jBtnNew.setBounds(new Rectangle(175, 448, 100, 23));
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
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                jPanel1_mouseClicked(e);
            }
        });

        // jPanel1 also uses a null layout, so the bounds of controls later moved into it are
        // relative to the panel.
        jPanel1.setBounds(new Rectangle(13, 25, 425, 420));
        jPanel1.setLayout(null);
        cbox.setForeground(new Color(0, 0, 80));
        switch (language) {
            case 0:
                cbox.addItem("Variant 1");
                cbox.addItem("Variant 2");
                cbox.addItem("Variant 3");
                break;
            case 1:
                cbox.addItem("Случай 1");
                cbox.addItem("Случай 2");
                cbox.addItem("Случай 3");
                break;
        }
        jLabel1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 16));
        jLabel1.setForeground(new Color(130, 0, 80));
        switch (language) {
            case 0:
                jLabel1.setText("Exercise");
                jLabel1.setBounds(new Rectangle(200, 3, 373, 25));
                break;
            case 1:
                jLabel1.setText("Упражнение");
                jLabel1.setBounds(new Rectangle(170, 3, 373, 25));
                break;
        }
        jLabel2.setBounds(new Rectangle(6, 2, 56, 19));
        jLabel3.setBounds(new Rectangle(5, 16, 56, 23));
        cbox.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, 14));
        cbox.setBorder(BorderFactory.createLoweredBevelBorder());
        cbox.setBounds(new Rectangle(310, 30, 100, 25));
        cbox.setBackground(Color.white);
        cbox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                cbox_itemStateChanged(e);
            }
        });
        // This listener only repaints. The one added further down also updates fflag and flag.
        chbRez.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                repaint();
            }
        });
        // The later jPanel1.add moves the checkbox into the panel, because a component has one
        // parent. Its bounds are set in paint.
        this.getContentPane().add(chbRez, null);
        jPanel1.add(chbRez, null);
        chbRez.setBackground(Color.white);
        chbRez.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        chbRez.setForeground(new Color(180, 0, 80));
        switch (language) {
            case 0:
                chbRez.setText("Your result");
                break;
            case 1:
                chbRez.setText("Ваш результат");
                break;
        }
        chbRez.setSelected(true);
        chbRez.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                chbRez_actionPerformed(e);
            }
        });
        // The checkbox stays hidden until paint shows it after a check.
        chbRez.setVisible(false);
        btnCheck.setBackground(new Color(220, 230, 255));
        // Disabled until a click selects an arrow.
        btnCheck.setEnabled(false);
        btnCheck.setFont(new Font("SansSerif", Font.BOLD, 12));
        switch (language) {
            case 0:
                btnCheck.setText("Evaluate");
                break;
            case 1:
                btnCheck.setText("Проверить");
                break;
        }
        // These bounds apply inside jPanel1 once the button is moved there.
        btnCheck.setBounds(new Rectangle(315, 370, 100, 23));
        btnCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCheck_actionPerformed(e);
            }
        });
        jrb1.setBackground(Color.white);
        jrb1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
        jrb1.setForeground(new Color(0, 0, 80));
        switch (language) {
            case 0:
                jrb1.setText("Path 1");
                break;
            case 1:
                jrb1.setText("Путь 1");
                break;
        }
        jrb1.setBounds(new Rectangle(100, 366, 75, 20));
        jrb1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jrb1_stateChanged(e);
            }
        });
        jrb2.setBackground(Color.white);
        jrb2.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
        jrb2.setForeground(new Color(0, 0, 80));
        switch (language) {
            case 0:
                jrb2.setText("Path 2");
                break;
            case 1:
                jrb2.setText("Путь 2");
                break;
        }
        jrb2.setBounds(new Rectangle(180, 366, 90, 20));
        jrb2.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jrb2_stateChanged(e);
            }
        });
        // Shown only after a check for combo index 1.
        jrb1.setVisible(false);
        jrb2.setVisible(false);
        // The jPanel1.add calls below move cbox, btnCheck, jrb1 and jrb2 out of the content pane.
        // The labels, jBtnNew and jPanel1 stay in the content pane.
        this.getContentPane().add(jLabel2, null);
        this.getContentPane().add(jLabel3, null);
        this.getContentPane().add(cbox, null);
        this.getContentPane().add(jBtnNew, null);
        this.getContentPane().add(btnCheck, null);
        this.getContentPane().add(jLabel1, null);
        this.getContentPane().add(jPanel1, null);
        this.getContentPane().add(jrb1, null);
        this.getContentPane().add(jrb2, null);
        jPanel1.setBackground(new Color(247, 247, 255));
        jPanel1.add(cbox, null);
        jPanel1.add(btnCheck, null);
        jPanel1.add(jrb1, null);
        jPanel1.add(jrb2, null);
        // Grouping keeps at most one path selected, which is what paint reads to choose the path
        // it draws.
        rbGroup.add(jrb1);
        rbGroup.add(jrb2);
    }

    /**
     * A repaint redraws whichever answer path is now selected.
     */
    void jrb1_stateChanged(ChangeEvent e) {
        jPanel1.repaint();
    }

    void jrb2_stateChanged(ChangeEvent e) {
        jPanel1.repaint();
    }

    /**
     * Calls buildGraph, then fills the table rows. Only nonzero predecessor slots are written, so
     * the others rely on aNew or the initial zeros. In variant 0, activity 4 (works[3]) shows "1,
     * 2" and activities 1 to 3 show a dash.
     */
    public void timeWork(int variant) {
        buildGraph(variant);
        if (variant == 0) {
            time[0] = 1;
            time[1] = 2;
            time[2] = 2;
            time[3] = 2;
            time[4] = 1;
            time[5] = 3;
            time[6] = 3;
            time[7] = 4;
            works[3][0] = 1;
            works[3][1] = 2;
            works[4][0] = 3;
            works[4][1] = 4;
            works[5][0] = 1;
            works[6][0] = 2;
            works[6][1] = 6;
            works[7][0] = 5;
            works[7][1] = 7;
        }
        if (variant == 1) {
            time[0] = 3;
            time[1] = 2;
            time[2] = 3;
            time[3] = 2;
            time[4] = 1;
            time[5] = 2;
            time[6] = 2;
            time[7] = 3;
            works[2][0] = 2;
            works[3][0] = 1;
            works[3][1] = 2;
            works[4][0] = 3;
            works[4][1] = 4;
            works[5][0] = 4;
            works[5][1] = 5;
            works[6][0] = 3;
            works[7][0] = 6;
        }
        if (variant == 2) {
            time[0] = 3;
            time[1] = 2;
            time[2] = 2;
            time[3] = 3;
            time[4] = 4;
            time[5] = 5;
            time[6] = 2;
            time[7] = 3;
            works[4][0] = 2;
            works[4][1] = 4;
            works[5][0] = 1;
            works[5][1] = 2;
            works[6][0] = 2;
            works[6][1] = 3;
            works[7][0] = 1;
            works[7][1] = 7;
        }
    }

    /**
     * Returns the index of the arrow nearest (x, y) within 10 pixels, or -1. For each arrow it
     * builds the line a*x + b*y + cc = 0 through both end nodes. For arrow 0 of variant 0, from
     * (10,210) to (50,160), a is -50, b is -40 and cc is 8900. A click at (30,195) gives |-400| /
     * √4100 ≈ 6.2, so the arrow is picked.
     */
    public int yourSelect(int x, int y) {
        int n = -1;
        int i, a, b, cc;
        double cow, min = 5000;
        for (i = 0; i < numR; i++) {
            // The distance is measured to the whole infinite line, so the span test below keeps
            // clicks beyond an arrow's ends from matching it.
            a = dy[line[i][1]] - dy[line[i][0]];
            b = dx[line[i][0]] - dx[line[i][1]];
            cc = -dx[line[i][0]] * dy[line[i][1]] + dy[line[i][0]] * dx[line[i][1]];
            cow = Math.abs(a * x + b * y + cc) / Math.sqrt(a * a + b * b);
            // min shrinks only for an arrow whose span holds the click, so the line of an arrow
            // beside it blocks no later arrow. On equal distances the later arrow wins.
            if (cow <= min) {
                // A non-vertical arrow matches only if its start x is strictly less than its end x
                // and the click x lies strictly between them. A vertical arrow matches when the
                // click y lies strictly between its ends, in either direction.
                if ((Math.round(cow) <= 10) &&
                        (((dx[line[i][0]] < x) && (x < dx[line[i][1]]))
                                ||
                                (dx[line[i][1]] == dx[line[i][0]]) && ((dy[line[i][0]] < y) && (y < dy[line[i][1]]) ||
                                        (dy[line[i][0]] > y) && (y > dy[line[i][1]])))) {
                    min = cow;
                    n = i;
                }
            }
        }
        return n;
    }

    /**
     * Paints the whole exercise from the owning applet's fields and writes back the score fields
     * during paint.
     */
    static class Panel_mypaint extends JPanel {
        private final AppuprKrP applet;
        Panel_mypaint(AppuprKrP applet) {
            this.applet = applet;
        }

        /* построение стрелки
         * (линия со скошенным концом)
         */
        void draw_arrow(Graphics g, int mode, double pp,
                        double x, double y, double nx, double ny) {
            // Shortens the segment by pp at each end along its direction, so with pp 10 the arrow
            // stops at the node circles. It then draws a 10-pixel head at the end with barbs π/8
            // on either side of the reversed direction.
            double tan = 0, dx, dy;
            dx = nx - x;
            dy = ny - y;

            int dl = 10;
            double x1, y1, x2, y2, px, py;
            x1 = y1 = x2 = y2 = 0;
            // For a vertical segment, a huge slope makes atan give about ±π/2. dy >= 0 uses the
            // negative value, which the dx <= 0 flip below turns into a downward step.
            if (dx != 0) tan = dy / dx;
            else if (dy >= 0) tan = -1e300;
            else tan = 1e300;
            px = py = 0;
            // atan only covers -π/2 to π/2, so for dx <= 0 the offsets are negated to point the
            // other way. For (10,210)→(90,210), px is 10 and the line runs from x 20 to 80.
            px = pp * Math.cos(Math.atan(tan));
            py = pp * Math.sin(Math.atan(tan));
            if (dx <= 0) {
                px = -px;
                py = -py;
            }
            x += px;
            y += py;
            nx -= px;
            ny -= py;
            g.drawLine((int) x, (int) y, (int) nx, (int) ny);

            double ugol = Math.PI / 8;
            // In that example the barbs end about 9.2 pixels back and 3.8 pixels to each side of
            // the tip, at (70.8, 206.2) and (70.8, 213.8).
            x1 = dl * Math.cos(Math.PI + ugol + Math.atan(tan));
            y1 = dl * Math.sin(Math.PI + ugol + Math.atan(tan));
            if (dx <= 0) {
                x1 = -x1;
                y1 = -y1;
            }
            x2 = dl * Math.cos(Math.PI - ugol + Math.atan(tan));
            y2 = dl * Math.sin(Math.PI - ugol + Math.atan(tan));
            if (dx <= 0) {
                x2 = -x2;
                y2 = -y2;
            }
            // Mode 1 fills a triangle head. Any other mode draws two open barbs.
            switch (mode) {
                case 1:
                    Polygon p = new Polygon();
                    p.addPoint((int) nx, (int) ny);
                    p.addPoint((int) (nx + x1), (int) (ny + y1));
                    p.addPoint((int) (nx + x2), (int) (ny + y2));
                    g.fillPolygon(p);
                    break;
                default:
                    g.drawLine((int) nx, (int) ny,
                            (int) (nx + x1), (int) (ny + y1));
                    g.drawLine((int) nx, (int) ny,
                            (int) (nx + x2), (int) (ny + y2));
            }
        }

        /**
         * An open-headed arrow that reaches exactly to both points, with no shortening.
         */
        void draw_arrow(Graphics g, double x, double y, double nx, double ny) {
            draw_arrow(g, 0, 0.0, x, y, nx, ny);
        }

        /**
         * Reloads the variant data, draws the backgrounds, time axis, nodes and arrows, then
         * either the answer overlay or the instructions, and last the table.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            Stringer.setGraphics(g);
            // Reloading here restores ocko to its buildGraph value on every paint, so the
            // deduction further down starts fresh each time instead of compounding across
            // repaints.
            applet.timeWork(applet.cbox.getSelectedIndex());
            paintTable(g);
            paintCoords(g);

            String comment = "";

            int i;
            // Nodes 0 to 8 are drawn for every variant. Node 9 exists only for combo index 1.
            for (i = 0; i <= 8; i++)
                paintPixel(g, applet.dx[i] - 10, applet.dy[i] - 10, "" + i);

            if (applet.cbox.getSelectedIndex() == 1)
                paintPixel(g, applet.dx[9] - 10, applet.dy[9] - 10, "3,4");

            // The first numR - numC arrows get filled heads and labels a1, a2 and so on. Their
            // label sits at the arrow's midpoint, shifted 7 pixels left and 5 up.
            for (i = 0; i < applet.numR - applet.numC; i++) {
                draw_arrow(g, 1, 10.0,
                        applet.dx[applet.line[i][0]],
                        applet.dy[applet.line[i][0]],
                        applet.dx[applet.line[i][1]],
                        applet.dy[applet.line[i][1]]);
                applet.LowIndex(g, "a", "" + (i + 1),
                        (applet.dx[applet.line[i][1]]
                                + applet.dx[applet.line[i][0]] - 14) / 2,
                        (applet.dy[applet.line[i][1]]
                                + applet.dy[applet.line[i][0]]) / 2 - 5);
            }
            g.setColor(Color.gray);
            // The trailing numC arrows are gray with open heads and no label. No answer list
            // points at them, so a click on one counts as a miss.
            for (i = applet.numR - applet.numC; i < applet.numR; i++) {
                draw_arrow(g, 0, 10.0,
                        applet.dx[applet.line[i][0]],
                        applet.dy[applet.line[i][0]],
                        applet.dx[applet.line[i][1]],
                        applet.dy[applet.line[i][1]]);
            }
            g.setColor(Color.blue);
            // Every recorded click is drawn in blue, so an arrow clicked twice is simply drawn
            // again.
            for (i = 1; i <= applet.c; i++)
                draw_arrow(g, 1, 10.0,
                        applet.dx[applet.line[applet.sd[i]][0]],
                        applet.dy[applet.line[applet.sd[i]][0]],
                        applet.dx[applet.line[applet.sd[i]][1]],
                        applet.dy[applet.line[applet.sd[i]][1]]);

            g.setColor(new Color(0, 0, 80));
            g.setFont(new Font("SansSerif", Font.PLAIN, 13));

            if (applet.flag) {
                if (applet.cbox.getSelectedIndex() != 1) {
                    g.setColor(Color.red);
                    // Red answer arrows are labelled with ans[i] + 1, the same number as the solid
                    // label a(i+1) for arrow i.
                    for (i = 0; i < applet.kol; i++) {
                        draw_arrow(g, 1, 10.0,
                                applet.dx[applet.line[applet.ans[i]][0]],
                                applet.dy[applet.line[applet.ans[i]][0]],
                                applet.dx[applet.line[applet.ans[i]][1]],
                                applet.dy[applet.line[applet.ans[i]][1]]);
                        applet.LowIndex(g, "a", "" + (applet.ans[i] + 1),
                                (applet.dx[applet.line[applet.ans[i]][1]]
                                        + applet.dx[applet.line[applet.ans[i]][0]] - 14) / 2,
                                (applet.dy[applet.line[applet.ans[i]][1]]
                                        + applet.dy[applet.line[applet.ans[i]][0]]) / 2 - 5);
                    }
                    applet.chbRez.setVisible(true);
                    switch (applet.language) {
                        case 0:
                            g.drawString("Critical path", 10, 145);
                            break;
                        case 1:
                            g.drawString("Критический путь", 10, 145);
                            break;
                    }
                    switch (applet.language) {
                        case 0:
                            applet.chbRez.setBounds(new Rectangle(160, 380, 130, 18));
                            break;
                        case 1:
                            applet.chbRez.setBounds(new Rectangle(150, 380, 130, 18));
                            break;
                    }
                    // Every wrong click and every answer arrow never clicked counts as a knowledge
                    // error. ocko drops from the question count to the correct count, but not below
                    // 0. With variant 0 (ocko 4), all four arrows and one miss, c1 is 4, ocko
                    // becomes 3 and the result box shows 75%.
                    applet.znanie = applet.mist + applet.kol - applet.rt;
                    int c1 = applet.ocko;
                    applet.ocko = Math.max(0, applet.ocko - applet.znanie);
                    // With fflag at -1, the score is still computed but the box is not drawn.
                    if (applet.fflag == 1)
                        applet.FunRezalt(g, c1, 1, 0, 0, 0);

                    // The check button is disabled after scoring. A later click on an arrow
                    // enables it again.
                    applet.btnCheck.setEnabled(false);
                    g.setFont(new Font("SansSerif", Font.PLAIN, 12));
                } else {
                    // end is 0 until a radio button is chosen. In that case only the "Answer"
                    // prefix is drawn and no path is shown.
                    int end = 0;
                    if (applet.jrb1.isSelected()) end = 1;
                    if (applet.jrb2.isSelected()) end = 2;
                    g.setColor(Color.red);
                    switch (applet.language) {
                        case 0:
                            comment = "Answer: ";
                            break;
                        case 1:
                            comment = "Ответ: ";
                            break;
                    }
                    if (end != 0) {
                        g.setFont(new Font("SansSerif", Font.PLAIN, 12));
                        switch (applet.language) {
                            case 0:
                                g.drawString("Critical path", 10, 145);
                                break;
                            case 1:
                                g.drawString("Критический путь", 10, 145);
                                break;
                        }
                    }
                    // Path 1 reads ans slots 0 to kol-1, and path 2 reads slots kol to 2*kol-1.
                    for (i = 0; i < applet.kol; i++) {
                        if (end == 1) {
                            draw_arrow(g, 1, 10.0,
                                    applet.dx[applet.line[applet.ans[i]][0]],
                                    applet.dy[applet.line[applet.ans[i]][0]],
                                    applet.dx[applet.line[applet.ans[i]][1]],
                                    applet.dy[applet.line[applet.ans[i]][1]]);
                            applet.LowIndex(g, "a", "" + (applet.ans[i] + 1),
                                    (applet.dx[applet.line[applet.ans[i]][1]]
                                            + applet.dx[applet.line[applet.ans[i]][0]] - 14) / 2,
                                    (applet.dy[applet.line[applet.ans[i]][1]]
                                            + applet.dy[applet.line[applet.ans[i]][0]]) / 2 - 5);
                        }
                        if (end == 2) {
                            draw_arrow(g, 1, 10.0,
                                    applet.dx[applet.line[applet.ans[applet.kol + i]][0]],
                                    applet.dy[applet.line[applet.ans[applet.kol + i]][0]],
                                    applet.dx[applet.line[applet.ans[applet.kol + i]][1]],
                                    applet.dy[applet.line[applet.ans[applet.kol + i]][1]]);
                            applet.LowIndex(g, "a", "" + (applet.ans[applet.kol + i] + 1),
                                    (applet.dx[applet.line[applet.ans[applet.kol + i]][1]]
                                            + applet.dx[applet.line[applet.ans[applet.kol + i]][0]] - 14) / 2,
                                    (applet.dy[applet.line[applet.ans[applet.kol + i]][1]]
                                            + applet.dy[applet.line[applet.ans[applet.kol + i]][0]]) / 2 - 5);
                        }
                    }
                }
            } else {
                // Before any check, only the instruction text is shown. The Russian text takes two
                // lines.
                g.setFont(new Font("Sans Serif", Font.BOLD, 14));
                switch (applet.language) {
                    case 0:
                        g.drawString("  Click on critical path arrows.", 7, 375);
                        break;
                    case 1:
                        g.drawString("  Щелкните мышкой на стрелках,", 7, 375);
                        g.drawString("составляющих критический путь.", 7,  395);
                        break;
                }
            }
            // The table is drawn last, on top of the white boxes from paintTable. Stringer gets
            // this paint's Graphics at the start, before the drawString call here.
            paintFormula(g);
            Stringer.drawString(comment, 7, 385);
        }

        /**
         * Draws the time axis at y 310 with grid lines at x = 10 + 40*i and labels 0 to 9, with
         * "10" and "t" placed at the arrow end. A node at dx 170 therefore sits on mark 4.
         */
        private void paintCoords(Graphics g) {
            g.setColor(Color.darkGray);
            g.drawLine(10, 310, 425, 310);
            g.drawLine(420, 315, 425, 310);
            g.drawLine(420, 305, 425, 310);
            g.setFont(new Font("SansSerif", Font.BOLD, 12));
            g.drawString("t", 417, 325);
            g.drawString("10", 400, 322);            
            for (int i = 0; i < 11; i++) {
                g.setColor(Color.lightGray);
                g.drawLine(10 + 40 * i, 120, 10 + 40 * i, 310);
                g.setColor(Color.darkGray);
                if (i < 10) g.drawString("" + i, 10 + 40 * i, 322);
            }
        }

        //таблица и ее заголовок
        private void paintFormula(Graphics g) {
            // Draws the section headings, then the 8-column table grid with activity numbers,
            // predecessors and durations.
            g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
            g.setColor(new Color(180, 0, 60));
            switch (applet.language) {
                case 0:
                    g.drawString("Table:", 5, 17);
                    g.drawString("Graphical illustration:", 5, 107);
                    g.drawString("Solution:", 5, 342);
                    break;
                case 1:
                    g.drawString("Таблица:", 5, 17);
                    g.drawString("Графическая иллюстрация:", 5, 107);
                    g.drawString("Решение:", 5, 342);
                    break;
            }
            g.setColor(new Color(0, 0, 80));
            g.drawLine(10, 26, 290, 26);
            g.drawLine(10, 25, 10, 85);
            g.drawLine(11, 25, 11, 85);
            g.drawLine(290, 25, 290, 85);
            g.drawLine(291, 25, 291, 85);
            g.drawLine(290, 86, 10, 86);
            g.drawLine(64, 26, 64, 86);

            g.setColor(new Color(0, 0, 80));
            g.setFont(new Font("SansSerif", Font.BOLD, 12));
            g.setColor(new Color(0, 0, 80));
            // Column i starts at x 64 + 28*i, and its number is drawn at 74 + 28*i. The first four
            // passes also draw the horizontal rules at y 25, 45, 65 and 85.
            for (int i = 0; i < 8; i++) {
                g.drawLine(64 + i * 28, 25, 64 + i * 28, 85);
                g.drawString("" + (i + 1), 46 + (i + 1) * 28, 40);
                if (i < 4) g.drawLine(10, 25 + i * 20, 290, 25 + i * 20);

                g.drawString("" + applet.time[i], 75 + 28 * i, 80);

                // Predecessors are shown as a dash when none are set, otherwise as one, two or
                // three comma-separated numbers. A three-number entry is drawn at fixed x 63.
                if (applet.works[i][0] == 0) g.drawLine(70 + i * 28, 55, 85 + i * 28, 55);
                else if (applet.works[i][1] == 0)
                    g.drawString("" + applet.works[i][0], 75 + 28 * i, 60);
                else if (applet.works[i][2] == 0)
                    g.drawString("" + applet.works[i][0] + ", " + applet.works[i][1], 70 + 28 * i, 60);
                else g.drawString("" + applet.works[i][0] + ", " + applet.works[i][1] + ", " +
                        applet.works[i][2], 63, 60);
            }
        }

        /**
         * Draws a 20-pixel node circle at (x, y) with a big "A" and text as its subscript. Callers
         * pass the centre minus 10 so the circle is centred on the node.
         */
        private void paintPixel(Graphics g, int x, int y, String text) {
            g.setColor(new Color(247, 247, 255));
            g.fillOval(x, y, 20, 20);
            g.setColor(new Color(0, 0, 120));
            g.drawOval(x, y, 20, 20);
            g.setFont(new Font("SansSerif", Font.BOLD, 14));
            g.drawString("A", x + 3, y + 13);
            g.setFont(new Font("SansSerif", Font.BOLD, 10));
            g.drawString(text, x + 12, y + 16);
        }
        
        /**
         * Paints the white backgrounds and blue frames for the table, graph and solution areas,
         * plus the table's row headings.
         */
        private void paintTable(Graphics g) {
            g.setColor(new Color(255, 255, 255));
            g.fillRect(0, 20, 300, 70);
            g.fillRect(0, 110, 424, 215);
            g.fillRect(0, 345, 424, 65);
            g.setColor(new Color(157, 187, 255));
            g.drawRect(0, 20, 300, 70);
            g.drawRect(0, 110, 424, 215);
            g.drawRect(0, 345, 424, 65);
            g.setColor(new Color(0, 0, 80));
            g.setFont(new Font("SansSerif", Font.PLAIN, 10));
            switch (applet.language) {
                case 0:
                    g.drawString("N: activity", 14, 39);
                    g.drawString("Preceding", 14, 53);
                    g.drawString("of activity", 14, 62);
                    g.drawString("Duration of", 12, 73);
                    g.drawString("activities", 14, 82);
                    break;
                case 1:
                    g.drawString("N: работы", 14, 39);
                    g.drawString("Предшест.", 14, 53);
                    g.drawString("  работы", 14, 62);
                    g.drawString("Длит-сть", 14, 73);
                    g.drawString("   работ", 14, 82);
                    break;
            }
        }

        /**
         * Fills a pink band over table column n (1-based) at x 64 + (n-1)*28. For n 12 it also
         * fills a band at x 372.
         */
        public void selection(Graphics g, int n) {
            g.setColor(new Color(255, 220, 230));
            if (n == 12) g.fillRect(372, 6, 40, 60);
            g.fillRect(64 + (n - 1) * 28, 6, 28, 60);
        }
    }
}

/*
 * An interactive exercise that asks the learner to place the event nodes of an eight-activity
 * graph on a time axis, each at its activity's earliest finish time. timeWork loads the selected
 * variant's durations, predecessor lists and arrow endpoints into shared arrays, and the nested
 * panel reads them on every repaint to draw the table, the grid, the nodes and the arrows. Mouse
 * handlers drag the node whose number equals step. The check button computes that node's time from
 * its predecessors and compares the node's x position against the grid. The buttons and the
 * variant box advance or reset step, the error count and the result flag, and at step 9 the panel
 * shows the whole graph and the score.
 */
package buildgraph;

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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Exercise: places the nodes of an activity graph on a time axis.
 */

public class appBuildGraph extends JApplet {
    /**
     * RW holds the verdict drawn under the solution text. The panel compares it with == to the
     * four literal verdicts, which matches because RW is only assigned string literals and Java
     * interns those.
     */
    private String RW = "", RW1 = "";
    /**
     * ocko is the number of correct answers fed to the result box, ponim counts failed checks, and
     * fflag is 1 to show the result box or -1 to hide it.
     */
    private int ocko, fflag, znanie, ponim, vicisl, priem, fl = 1;
    /*--- Obligatory variables setting up the form--- */
    boolean isStandalone = false;
    JCheckBox chbRez = new JCheckBox();
    Panel_mypaint jPanel1 = new Panel_mypaint(this);
    /**
     * step is 0 before the exercise starts, 1 to 8 while node number step is being placed, and 9
     * once every node is placed.
     */
    private int step, c = 0, mist = 0, kol = 0, language = 0;
    /**
     * time[k] is the duration of activity k+1, and works[k] lists up to three predecessor activity
     * numbers, with 0 marking an empty slot.
     */
    private int[] time = new int[8];
    private int[][] works = new int[8][3];
    private int numR = 50, numC = 50, sel = -1;
    /**
     * line[k] holds the start and end node numbers of the arrow for activity k+1; dx and dy are
     * node centres in panel pixels, indexed by node number.
     */
    private int[][] line = new int[100][2];
    private int[] dx = new int[100];
    private int[] dy = new int[100];
    /**
     * t[n] is the computed event time of node n, filled in by the check button; a node's own time
     * is built from the t entries of its predecessor nodes.
     */
    private int[] t = new int[100];
    JButton btnCheck = new JButton();
    JComboBox cbox = new JComboBox();
    /**
     * True while the pointer has grabbed the current node; dragging moves the node only while it
     * is set.
     */
    public boolean flag = false;

    /**
     * Construct the applet
     */
    public appBuildGraph() {
    }

    /**
     * Draws the result box with a 10 px grey shadow. kol is the number of questions and divides
     * the score, so it must not be 0. zn..pr pick which error line is black (1) or greyed.
     */
    void FunRezalt(Graphics g, int kol, int zn, int po, int vi, int pr) {
        // The Russian text needs a wider box, 350 px from x 35, against 330 px from x 40 in
        // English.
        int xx, y, x, yy;
        if (language == 0) {
            xx = 330;
            yy = 200;
            x = 40;
            y = 130;
        } else {
            xx = 350;
            yy = 200;
            x = 35;
            y = 130;
        }
        g.setColor(Color.white);
        g.fillRect(x, y, xx, yy);
        g.setColor(Color.lightGray);
        // Two 10 px strips below and to the right of the box, each offset by 10 px, form the
        // shadow.
        g.fillRect(x + 10, y + yy, xx, 10);
        g.fillRect(x + xx, y + 10, 10, yy);
        g.setColor(new Color(157, 187, 255));
        g.drawRect(x, y, xx, yy);
        g.setColor(new Color(180, 0, 80));
        g.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        if (language == 0) {
            g.drawString("Your result:", x + 140, y + 17);
        } else {
            g.drawString("Ваш результат:", x + 130, y + 17);
        }
        // Integer division truncates: 7 correct answers out of 8 give 700 / 8 = 87%.
        int itog = ocko * 100 / kol;
        // These three counters are zeroed on every call, so their lines always show 0; only ponim
        // keeps a value from the exercise.
        priem = znanie = vicisl = 0;
        g.setColor(Color.black);
        g.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
        if (language == 0) {
            g.drawString("Number of questions: " + kol, x + 95, y + 40);
            g.drawString("Number of correct answers: " + ocko, x + 50, y + 60);
            g.drawString("Number of errors: ", x + 100, y + 80);
            g.drawString("Result of problem solution: " + itog + "%", x + 45, y + 100 + 85);
        } else {
            g.drawString("Количество вопросов: " + kol, x + 85, y + 40);
            g.drawString("Количество правильных ответов: " + ocko, x + 40, y + 60);
            g.drawString("Количество допущенных ошибок: ", x + 55, y + 80);
            g.drawString("Результат выполнения упражнения: " + itog + "%", x + 30, y + 100 + 85);
        }
        // Each error line is black when its flag is 1 and light grey otherwise, so the caller
        // chooses which kinds of error to highlight.
        if (zn == 1) {
            g.setColor(Color.black);
        } else {
            g.setColor(Color.lightGray);
        }
        if (language == 0) {
            g.drawString("- knowledge errors:     " + znanie, x + 100, y + 100);
        } else {
            g.drawString("- на знание:     " + znanie, x + 90, y + 100);
        }
        if (po == 1) {
            g.setColor(Color.black);
        } else {
            g.setColor(Color.lightGray);
        }
        if (language == 0) {
            g.drawString("- understanding errors:  " + ponim, x + 100, y + 120);
        } else {
            g.drawString("- на понимание:  " + ponim, x + 90, y + 120);
        }
        if (vi == 1) {
            g.setColor(Color.black);
        } else {
            g.setColor(Color.lightGray);
        }
        if (language == 0) {
            g.drawString("- calculation errors: " + vicisl, x + 100, y + 140);
        } else {
            g.drawString("- на вычисление: " + vicisl, x + 90, y + 140);
        }
        if (pr == 1) {
            g.setColor(Color.black);
        } else {
            g.setColor(Color.lightGray);
        }
        if (language == 0) {
            g.drawString("- application errors: " + priem, x + 100, y + 160);
        } else {
            g.drawString("- на применение: " + priem, x + 90, y + 160);
        }
    }

    /**
     * Draws s with otn as a smaller subscript, then leaves the 14 pt bold font set for the caller.
     */
    public void LowIndex(Graphics g, String s, String otn, int x, int y) {
        g.setFont(new Font("SansSerif", Font.BOLD, 14));
        g.drawString("" + s, x, y);
        g.setFont(new Font("SansSerif", Font.BOLD, 10));
        // The subscript is placed about 8 px per character of s to the right and 4 px lower; for
        // "a" and "3" at (100,50) it lands at (108,54).
        g.drawString("" + otn + " ", x + s.length() * 8, y + 4);
        g.setFont(new Font("SansSerif", Font.BOLD, 14));
    }

    /**
     * Returns the exercise to its start: every node except node 0 is parked at (10,140), the
     * top-left of the grid, and all arrows, predecessor lists and durations are zeroed. The
     * zeroing matters because timeWork writes only a variant's non-zero entries, so values from a
     * previously chosen variant would otherwise remain.
     */
    public void aNew() {
        for (int t = 0; t < 100; t++) {
            if (t > 0) {
                dx[t] = 10;
                dy[t] = 140;
            }
            line[t][0] = 0;
            line[t][1] = 0;
            if (t <= 7) {
                works[t][0] = 0;
                works[t][1] = 0;
                works[t][2] = 0;
                time[t] = 0;
            }
        }
        c = 0;
        mist = 0;
    }

    /**
     * The drawing surface holds no state of its own; on each paint it reads and updates the
     * applet's fields through owner.
     */
    static class Panel_mypaint extends JPanel {
        private final appBuildGraph owner;

        Panel_mypaint(appBuildGraph owner) {
            this.owner = owner;
        }

        /**
         * Plain form: an open arrowhead, with the line running the full distance from point to
         * point.
         */
        void draw_arrow(Graphics g, double x1, double y1, double x2, double y2) {
            draw_arrow(g, 0, 0, x1, y1, x2, y2);
        }

        /**
         * Draws an arrow from (x1,y1) to (x2,y2) with both ends pulled inward by otr, so with otr
         * 10 it stops at the edge of the 20 px node circles. A t of 1 gives a filled head; any
         * other value gives two strokes.
         */
        void draw_arrow(Graphics g, int t, double otr, double x1, double y1, double x2, double y2) {
            double x_ar1 = 0, y_ar1 = 0;
            double x_ar2 = 0, y_ar2 = 0;
            double ugol = 0;
            int dl = 10;
            double c, dx, dy;
            // The direction is taken as the slope dy/dx. A vertical line gets a huge slope whose
            // sign makes atan return about +π/2 when the target is above and about -π/2 when it is
            // below.
            dx = x2 - x1;
            dy = y2 - y1;
            if (dx != 0) {
                c = dy / dx;
            } else {
                if (dy < 0) {
                    c = 1E300;
                } else {
                    c = -1E300;
                }
            }
            double x = 0, y = 0;
            // atan only returns angles between -π/2 and π/2, which are rightward directions. When
            // dx is zero or negative, the offset is negated so it still points from start to end.
            x = otr * Math.cos(Math.atan(c));
            y = otr * Math.sin(Math.atan(c));
            if (dx <= 0) {
                x = -x;
                y = -y;
            }
            x1 += x;
            y1 += y;
            x2 -= x;
            y2 -= y;
            g.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
            // The two head points lie 10 px back from the tip, at π/8 on either side of the
            // reversed direction. For a rightward horizontal line the slope is 0, so they sit at
            // about (x2-9.2, y2∓3.8).
            ugol = Math.PI / 8;
            x_ar1 = dl * Math.cos(Math.PI + ugol + Math.atan(c));
            y_ar1 = dl * Math.sin(Math.PI + ugol + Math.atan(c));
            if (dx <= 0) {
                x_ar1 = -x_ar1;
                y_ar1 = -y_ar1;
            }
            x_ar2 = dl * Math.cos(Math.PI - ugol + Math.atan(c));
            y_ar2 = dl * Math.sin(Math.PI - ugol + Math.atan(c));
            if (dx <= 0) {
                x_ar2 = -x_ar2;
                y_ar2 = -y_ar2;
            }
            switch (t) {
                case 1:
                    Polygon p = new Polygon();
                    p.addPoint((int) (x2), (int) (y2));
                    p.addPoint((int) (x2 + x_ar1), (int) (y2 + y_ar1));
                    p.addPoint((int) (x2 + x_ar2), (int) (y2 + y_ar2));
                    g.fillPolygon(p);
                    break;
                default:
                    g.drawLine((int) (x2), (int) (y2), (int) (x2 + x_ar1), (int) (y2 + y_ar1));
                    g.drawLine((int) (x2), (int) (y2), (int) (x2 + x_ar2), (int) (y2 + y_ar2));
            }
        }

        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            Stringer.setGraphics(g);
            int i;
            String s = " ";
            // Reloads the chosen variant's data on every paint, so the arrays are filled again
            // right after aNew has zeroed them.
            owner.timeWork(owner.cbox.getSelectedIndex());
            /*--- Painting the table ---*/
            paintTable(g);
            paintCoords(g);
            // Steps 1 to 8 draw the task. A zero coordinate means the node has not been placed, so
            // it is parked at the top-left of the grid, as aNew does.
            if ((owner.step < 9) && (owner.step != 0)) {
                if (owner.dx[owner.step] == 0) {
                    owner.dx[owner.step] = 10;
                }
                if (owner.dy[owner.step] == 0) {
                    owner.dy[owner.step] = 140;
                }
                // Node 0 is drawn in its fixed box at (0,200), which centres it on dx[0]=10,
                // dy[0]=210 from timeWork.
                paintPixel(g, 0, 200, "0", 0);
                if (owner.language == 0) {
                    // The prompt is chosen by how many predecessor slots of activity step are
                    // filled: none, one or two.
                    if (owner.works[owner.step - 1][0] == 0) {
                        s = "Activity \u0430_{" + (owner.step) + "} don’t have previous. ";
                    }
                    if ((owner.works[owner.step - 1][0] != 0) && (owner.works[owner.step - 1][1] == 0)) {
                        s = "Activity \u0430_{" + (owner.works[owner.step - 1][0]) + "} are previous for \u0430_{" + (owner.step) + "}.";
                    }
                    if ((owner.works[owner.step - 1][0] != 0) && (owner.works[owner.step - 1][1] != 0) && (owner.works[owner.step - 1][2] == 0)) {
                        s = "Activities \u0430_{" + (owner.works[owner.step - 1][0]) + "} and \u0430_{" + (owner.works[owner.step - 1][1]) + "} are previous for \u0430_{" + (owner.step) + "}.";
                    }
                }else {
                    if (owner.works[owner.step - 1][0] == 0) {
                        s = "Работа а_{" + (owner.step) + "} не имеет предшествующих.";
                    }
                    if ((owner.works[owner.step - 1][0] != 0) && (owner.works[owner.step - 1][1] == 0)) {
                        s = "Работе а_{" + (owner.step) + "} предшествует работа а_{" + (owner.works[owner.step - 1][0]) + "}.";
                    }
                    if ((owner.works[owner.step - 1][0] != 0) && (owner.works[owner.step - 1][1] != 0) && (owner.works[owner.step - 1][2] == 0)) {
                        s = "Работе а_{" + (owner.step) + "} предшествуют работы а_{" + (owner.works[owner.step - 1][0]) + "} и а_{" + (owner.works[owner.step - 1][1] + "}.");
                    }
                }
                selection(g, owner.step);
                // In every variant line[i] ends at node i+1. This loop therefore draws nodes 0 to
                // step-1 and the arrows into nodes 1 to step, including the arrow into the node
                // being dragged.
                for (i = 0; i <= owner.step - 1; i++) {
                    paintPixel(g, owner.dx[i] - 10, owner.dy[i] - 10, "" + (i), 0);
                    // The label a with the activity number sits 5 px above the midpoint of its
                    // arrow.
                    draw_arrow(g, 1, 10, owner.dx[owner.line[i][0]], owner.dy[owner.line[i][0]], owner.dx[owner.line[i][1]], owner.dy[owner.line[i][1]]);
                    owner.LowIndex(g, "a", "" + (i + 1), ((owner.dx[owner.line[i][1]]) + (owner.dx[owner.line[i][0]])) / 2, ((owner.dy[owner.line[i][1]]) + (owner.dy[owner.line[i][0]])) / 2 - 5);
                }
                owner.btnCheck.setVisible(true);
            }
            if (owner.step != 0) {
                if (owner.language == 0) {
                    owner.jBtnNew.setText("Refresh");
                } else {
                    owner.jBtnNew.setText("Обновить");
                }
            }
            // Finished state: all nine nodes and eight arrows are drawn, the check button is
            // hidden and the result checkbox appears.
            if (owner.step == 9) {
                owner.fl = 1;
                for (i = 0; i <= 8; i++) {
                    paintPixel(g, owner.dx[i] - 10, owner.dy[i] - 10, "" + i, 0);
                    if (i < 8) {
                        draw_arrow(g, 1, 10, owner.dx[owner.line[i][0]], owner.dy[owner.line[i][0]], owner.dx[owner.line[i][1]], owner.dy[owner.line[i][1]]);
                        owner.LowIndex(g, "a", "" + (i + 1), ((owner.dx[owner.line[i][1]]) + (owner.dx[owner.line[i][0]])) / 2, ((owner.dy[owner.line[i][1]]) + (owner.dy[owner.line[i][0]])) / 2 - 5);
                    }
                }
                g.setFont(new Font("SansSerif", Font.BOLD, 14));
                g.setColor(Color.red);
                owner.chbRez.setVisible(true);
                if (owner.language == 0) {
                    // chbRez ends up as a child of the panel, so these bounds are panel
                    // coordinates.
                    owner.chbRez.setBounds(new Rectangle(160, 380, 130, 18));
                } else {
                    owner.chbRez.setBounds(new Rectangle(150, 380, 130, 18));
                }
                // Eight questions, one per activity. With 2 wrong checks, ocko = 6 and FunRezalt
                // shows 6*100/8 = 75%; more than 8 wrong checks give 0.
                owner.ocko = Math.max(0, 8 - owner.ponim);
                // The result box is drawn only while the checkbox keeps fflag at 1; only the
                // understanding-errors line is highlighted.
                if ((owner.fflag == 1) && (owner.fl == 1)) {
                    owner.FunRezalt(g, 8, 0, 1, 0, 0);
                }
                owner.btnCheck.setVisible(false);
            }
            paintFormula(g);

            /*--- Message text ---*/
            g.setColor(new Color(180, 0, 60));
            g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 16));
            if ((owner.step < 9) && (owner.step != 0)) {
                g.drawString("" + (owner.step) + ".", 15, 370);
            }
            g.setColor(new Color(0, 0, 80));
            Stringer.drawString(s, 37, 370);

            // The verdict is red when wrong and blue when right, in either language.
            if (owner.RW == "Incorrect") {
                g.setColor(Color.red);
                g.drawString(owner.RW, 50, 400);
            }
            if (owner.RW == "Correct") {
                g.setColor(Color.blue);
                g.drawString(owner.RW, 50, 400);
            }
            if (owner.RW == "Неправильно") {
                g.setColor(Color.red);
                g.drawString(owner.RW, 50, 400);
            }
            if (owner.RW == "Правильно") {
                g.setColor(Color.blue);
                g.drawString(owner.RW, 50, 400);
            }

            // Before the first Refresh or variant change, the panel shows only the instruction;
            // there is no node to check, so the check button stays hidden.
            if (owner.step == 0) {
                if (owner.language == 0) {
                    g.drawString("Move the node to the necessary place.", 23, 370);
                    owner.btnCheck.setVisible(false);
                    owner.jBtnNew.setText("Refresh");
                } else {
                    g.drawString("Переместите вершину на предназначенное ей место.", 10, 370);
                    owner.btnCheck.setVisible(false);
                    owner.jBtnNew.setText("Обновить");
                }
            }

            /*--- New shape of the peak ---*/
            g.setFont(new Font("SansSerif", Font.BOLD, 14));
            // The verdict is cleared right after it is drawn, so it stays visible only until the
            // next repaint, such as the next drag.
            owner.RW = owner.RW1 = "";
            if ((owner.step < 9) && (owner.step != 0)) {
                // The current node is drawn last, with a brighter border, so it sits above the
                // other nodes.
                paintPixel(g, owner.dx[owner.step] - 10, owner.dy[owner.step] - 10, "" + (owner.step), 1);
            }
            i = owner.step - 1;
            // Its incoming arrow, line[step-1], is redrawn in blue so it follows the node while it
            // is dragged.
            if (owner.step < 9 && owner.step!=0) {
                g.setColor(Color.blue);
                draw_arrow(g, 1, 10, owner.dx[owner.line[i][0]], owner.dy[owner.line[i][0]], owner.dx[owner.line[i][1]], owner.dy[owner.line[i][1]]);
                owner.LowIndex(g, "a", "" + (i + 1), ((owner.dx[owner.line[i][1]]) + (owner.dx[owner.line[i][0]])) / 2, ((owner.dy[owner.line[i][1]]) + (owner.dy[owner.line[i][0]])) / 2 - 5);
            }
        }

        /**
         * Each grid column is one time unit, so time t sits at x = 10 + 40t, the same mapping the
         * check button uses. Times 0 to 9 are labelled at x 10 to 370, and 10 at the arrow end.
         */
        private void paintCoords(Graphics g) {
            /*--- Time axis ---*/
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
                if (i < 10) {
                    g.drawString("" + i, 10 + 40 * i, 322);
                }
            }
        }

        /**
         * Draws the section titles and the data table: eight 28 px columns from x 64, one per
         * activity, each showing its number, predecessors and duration.
         */
        private void paintFormula(Graphics g) {
            /*--- Signs ---*/
            g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
            g.setColor(new Color(180, 0, 60));
            if (owner.language == 0) {
                g.drawString("Table:", 5, 17);
                g.drawString("Graphical illustration:", 5, 107);
                g.drawString("Solution:", 5, 342);
            } else {
                g.drawString("Таблица:", 5, 17);
                g.drawString("Графическая иллюстрация:", 5, 107);
                g.drawString("Решение:", 5, 342);
            }

            /*--- Project Data Block ---*/
            g.setColor(new Color(0, 0, 80));
            g.drawLine(10, 26, 290, 26);
            g.drawLine(10, 25, 10, 85);
            g.drawLine(11, 25, 11, 85);
            g.drawLine(290, 25, 290, 85);
            g.drawLine(291, 25, 291, 85);
            g.drawLine(290, 86, 10, 86); //bottom line of the table

            g.drawLine(64, 26, 64, 86);
            g.setColor(new Color(0, 0, 80));
            g.setFont(new Font("SansSerif", Font.BOLD, 12));
            g.setColor(new Color(0, 0, 80));
            for (int i = 0; i < 8; i++) {
                g.drawLine(64 + i * 28, 25, 64 + i * 28, 85);
                g.drawString("" + (i + 1), 46 + (i + 1) * 28, 40);
                if (i < 4) {
                    g.drawLine(10, 25 + i * 20, 290, 25 + i * 20);
                }
                g.drawString("" + owner.time[i], 75 + 28 * i, 80);
                // A dash stands for no predecessors; otherwise the filled slots are listed,
                // separated by commas.
                if (owner.works[i][0] == 0) {
                    g.drawLine(70 + i * 28, 55, 85 + i * 28, 55);
                } else if (owner.works[i][1] == 0) {
                    g.drawString("" + owner.works[i][0], 75 + 28 * i, 60);
                } else if (owner.works[i][2] == 0) {
                    g.drawString("" + owner.works[i][0] + ", " + owner.works[i][1], 70 + 28 * i, 60);
                } else {
                    g.drawString("" + owner.works[i][0] + ", " + owner.works[i][1] + ", " + owner.works[i][2], 63, 60);
                }
            }
        }

        private void paintLine(Graphics g, int xbegin, int ybegin, int xend, int yend) {
            g.drawLine(xbegin, ybegin, xend, yend);
            g.drawLine(xbegin, ybegin + 1, xend, yend + 1);
        }

        /**
         * (x,y) is the top-left of a 20 px node circle. col other than 0 draws the border in
         * brighter blue for the node being moved.
         */
        private void paintPixel(Graphics g, int x, int y, String n, int col) {
            g.setColor(new Color(247, 247, 255));
            g.fillOval(x, y, 20, 20);

            if (col == 0) {
                g.setColor(new Color(0, 0, 120));
            } else {
                g.setColor(Color.blue);
            }
            g.drawOval(x, y, 20, 20);
            g.setFont(new Font("SansSerif", Font.BOLD, 14));
            // The node is labelled A, with its number n as a smaller index to the lower right.
            g.drawString("A", x + 3, y + 13);
            g.setFont(new Font("SansSerif", Font.BOLD, 10));
            g.drawString(n, x + 12, y + 16);
        }

        /**
         * Paints white backgrounds with blue frames for three areas: the table at y 20, the graph
         * at y 110 and the solution text at y 345. It then adds the row captions of the table.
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
            if (owner.language == 0) {
                g.drawString("N:", 14, 39);
                g.drawString("Previous", 14, 53);
                g.drawString("activities", 14, 62);
                g.drawString("Duration of", 12, 73);
                g.drawString("activities", 14, 82);
            } else {
                g.drawString("N: ", 14, 39);
                g.drawString("Предшест.", 14, 53);
                g.drawString("  работы", 14, 62);
                g.drawString("Длит-сть", 14, 73);
                g.drawString("   работ", 14, 82);
            }
        }

        /*--- Selection of the elements takes place ---*/
        public void selection(Graphics g, int step) {
            // Tints the table column of activity step; column k starts at x = 64 + 28(k-1).
            g.setColor(new Color(255, 220, 230));
            g.fillRect(64 + (step - 1) * 28, 26, 28, 60);
        }

    }

    /*----------------HTML-initialization------------------------------------*/
    /**
     * Get a parameter value
     */
    public String getParameter(String key, String def) {
        // Standalone runs read system properties; in a browser, an absent parameter falls back to
        // def.
        return isStandalone ? System.getProperty(key, def) :
                (getParameter(key) != null ? getParameter(key) : def);
    }

    /**
     * Get Applet information
     */
    public String getAppletInfo() {
        return "Applet Information";
    }

    /**
     * Get parameter info
     */
    public String[][] getParameterInfo() {
        return null;
    }

    /**
     * Initialize the applet
     */
    public void init() {
        try {
            // Only the exact value "en" selects English (0); any other value, or no parameter,
            // gives Russian (1).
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

    TitledBorder titledBorder1;
    private JButton jBtnNew = new JButton();
    private JButton jBtnNext = new JButton();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();

    /**
     * True when (xm,ym) lies within r of (Rx,Ry), edge included: a click 6 px right of and 8 px
     * below the centre is exactly 10 away and counts for r 10.
     */
    public boolean inOval(int Rx, int Ry, int xm, int ym, int r) {
        if (Math.sqrt((Rx - xm) * (Rx - xm) + (Ry - ym) * (Ry - ym))
                <= r) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Component initialization
     *
     * @throws java.lang.Exception
     */

    private void jbInit() throws Exception {
        titledBorder1 = new TitledBorder("");
        getContentPane().setBackground(new Color(247, 247, 255));
        this.setSize(new Dimension(450, 480));
        // With a null layout, every component is placed by the absolute bounds set below.
        getContentPane().setLayout(null);

        jBtnNew.setBackground(new Color(220, 230, 255));
        jBtnNew.setFont(new Font("SansSerif", Font.BOLD, 12));
        jBtnNew.setForeground(new Color(0, 0, 60));
        if (language == 0) {
            jBtnNew.setText("Refresh");
        } else {
            jBtnNew.setText("Обновить");
        }
        jBtnNew.setBounds(new Rectangle(115, 448, 100, 23));
        jBtnNew.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jBtnNew_actionPerformed(e);
            }
        });

        jBtnNext.setBackground(new Color(220, 230, 255));
        jBtnNext.setFont(new Font("SansSerif", Font.BOLD, 14));
        jBtnNext.setForeground(new Color(0, 0, 60));
        jBtnNext.setText("==>");
        jBtnNext.setBounds(new Rectangle(235, 448, 100, 23));
        jBtnNext.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jBtnNext_actionPerformed(e);
            }
        });

        // A press grabs the node, a drag moves it, and a release or leaving the panel drops it.
        jPanel1.addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseMoved(MouseEvent e) {
                jPanel1_mouseMoved(e);
            }
        });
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
                flag = false;
            }
        });
        jPanel1.setBounds(new Rectangle(13, 25, 425, 415));
        jPanel1.setLayout(null);

        if (language == 0) {
            cbox.addItem("Variant 1");
            cbox.addItem("Variant 2");
            cbox.addItem("Variant 3");
        } else {
            cbox.addItem("Случай 1");
            cbox.addItem("Случай 2");
            cbox.addItem("Случай 3");
        }
        jLabel1.setFont(new Font("SansSerif", Font.BOLD, 16));
        jLabel1.setForeground(new Color(130, 0, 80));
        if (language == 0) {
            jLabel1.setText("Exercise");
            jLabel1.setBounds(new Rectangle(200, 4, 388, 25));
        } else {
            jLabel1.setText("Упражнение");
            jLabel1.setBounds(new Rectangle(180, 4, 388, 25));
        }
        jLabel2.setBounds(new Rectangle(6, 2, 56, 19));
        jLabel3.setBounds(new Rectangle(5, 16, 56, 23));


        cbox.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 14));
        cbox.setBorder(BorderFactory.createLineBorder(Color.black));
        cbox.setBounds(new Rectangle(310, 30, 100, 25));

        cbox.setForeground(new Color(0, 0, 80));
        cbox.setBackground(Color.white);
        cbox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                cbox_itemStateChanged(e);
            }
        });
        // The checkbox has two listeners: this one repaints the applet, and the second switches
        // fflag and repaints the panel.
        chbRez.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                repaint();
            }
        });
        chbRez.setBackground(Color.white);
        chbRez.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        chbRez.setForeground(new Color(180, 0, 80));
        if (language == 0) {
            chbRez.setText("Your result");
        } else {
            chbRez.setText("Ваш результат");
        }
        chbRez.setSelected(true);
        chbRez.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                chbRez_actionPerformed(e);
            }
        });
        chbRez.setVisible(false);
        this.getContentPane().add(chbRez, null);
        // A component has only one parent, so adding chbRez to the panel takes it out of the
        // content pane; the same holds for cbox and btnCheck below.
        jPanel1.add(chbRez, null);
        btnCheck.setBackground(new Color(220, 230, 255));
        btnCheck.setFont(new Font("SansSerif", Font.BOLD, 12));
        if (language == 0) {
            btnCheck.setText("Evaluate");
        } else {
            btnCheck.setText("Проверить");
        }
        btnCheck.setBounds(new Rectangle(300, 380, 100, 23));
        btnCheck.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnCheck_actionPerformed(e);
            }
        });
        getContentPane().add(jLabel2, null);
        getContentPane().add(jLabel3, null);
        getContentPane().add(cbox, null);
        getContentPane().add(btnCheck, null);
        getContentPane().add(jBtnNew, null);
        getContentPane().add(jBtnNext, null);
        getContentPane().add(jLabel1, null);
        getContentPane().add(jPanel1, null);
        jPanel1.setBackground(new Color(247, 247, 255));
        jPanel1.add(cbox, null);
        jPanel1.add(btnCheck, null);
    }

    /**
     * Restarts the current variant at step 1 with no errors and the result box enabled; Next stays
     * disabled until a correct check.
     */
    void jBtnNew_actionPerformed(ActionEvent e) {
        step = 1;
        ponim = 0;
        // repaint only queues a paint, so aNew below still runs before the panel is drawn, and
        // timeWork then refills the variant.
        jPanel1.repaint();
        btnCheck.setVisible(true);
        btnCheck.setEnabled(true);
        jBtnNext.setEnabled(false);
        chbRez.setVisible(false);
        chbRez.setSelected(true);
        fflag = 1;
        aNew();
    }

    /**
     * Next is enabled only after a correct check, so step advances one node at a time; after node
     * 8 it reaches 9 and the panel shows the result.
     */
    void jBtnNext_actionPerformed(ActionEvent e) {
        step++;
        fflag = 1;
        jPanel1.repaint();
        btnCheck.setEnabled(true);
        jBtnNext.setEnabled(false);
    }

    /**
     * Switching variant restarts like Refresh. timeWork runs before aNew here, so it is the
     * repaint's own timeWork call that refills the zeroed arrays.
     */
    void cbox_itemStateChanged(ItemEvent e) {
        timeWork(cbox.getSelectedIndex());
        aNew();
        btnCheck.setVisible(true);
        btnCheck.setEnabled(true);
        jBtnNext.setEnabled(false);
        step = 1;
        ponim = 0;
        fflag = 1;
        chbRez.setVisible(false);
        jPanel1.repaint();
    }

    /*------------Data of the selected variant -----------*/
    public void timeWork(int variant) {
        // Node 0, the start event, has a fixed position; x 10 is time 0 on the axis.
        dx[0] = 10;
        dy[0] = 210;
//        Variant 1
        if (variant == 0) {
            // Variant 1 durations, activity 1 first.
            time[0] = 1;
            time[1] = 2;
            time[2] = 2;
            time[3] = 2;
            time[4] = 1;
            time[5] = 3;
            time[6] = 3;
            time[7] = 2;
            // Predecessors; activities 1 to 3 have none and keep the zeros aNew left.
            works[3][0] = 1;
            works[3][1] = 2;
            works[4][0] = 3;
            works[4][1] = 4;
            works[5][0] = 1;
            works[6][0] = 2;
            works[6][1] = 6;
            works[7][0] = 5;
            works[7][1] = 7;
            // Arrow endpoints by node number. Arrow k ends at node k+1, so node n is the finish
            // event of activity n, which is the time the check button computes for it.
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
        }
//        Variant 2
        if (variant == 1) {
            time[0] = 3;
            time[1] = 2;
            time[2] = 2;
            time[3] = 2;
            time[4] = 1;
            time[5] = 2;
            time[6] = 3;
            time[7] = 2;
            // Activity 3 follows activity 2, so its arrow line[2] starts at node 2 instead of node
            // 0.
            works[2][0] = 2;
            works[3][0] = 1;
            works[3][1] = 2;
            works[4][0] = 3;
            works[4][1] = 4;
            works[5][0] = 4;
            works[5][1] = 5;
            works[6][0] = 3;
            works[7][0] = 6;
            line[0][0] = 0;
            line[0][1] = 1;
            line[1][0] = 0;
            line[1][1] = 2;
            line[2][0] = 2;
            line[2][1] = 3;
            line[3][0] = 1;
            line[3][1] = 4;
            line[4][0] = 4;
            line[4][1] = 5;
            line[5][0] = 5;
            line[5][1] = 6;
            line[6][0] = 3;
            line[6][1] = 7;
            line[7][0] = 6;
            line[7][1] = 8;
        }
//        Variant 3
        if (variant == 2) {
            time[0] = 3;
            time[1] = 2;
            time[2] = 2;
            time[3] = 3;
            time[4] = 4;
            time[5] = 5;
            time[6] = 2;
            time[7] = 3;
            // Activities 1 to 4 have no predecessors here, and their arrows all start at node 0.
            works[4][0] = 2;
            works[4][1] = 4;
            works[5][0] = 1;
            works[5][1] = 2;
            works[6][0] = 2;
            works[6][1] = 3;
            works[7][0] = 1;
            works[7][1] = 7;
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
        }
    }

    /*----------------------------------What happens on mouse actions-----*/
    void jPanel1_mouseMoved(MouseEvent e) {
    }

    void jPanel1_mousePressed(MouseEvent e) {
        // Only the node being placed can be grabbed: the press must fall within 10 px of its
        // centre, the radius of its drawn circle.
        if (inOval(dx[step], dy[step], e.getX(), e.getY(), 10)) {
            // Grabbing stays on until the button is released or the pointer leaves the panel.
            flag = true;
        }
        jPanel1.repaint();
    }

    /**
     * Coordinates are clamped on every drag, grabbed or not, so the node stays inside the grid,
     * within x 10 to 410 and y 130 to 300.
     */
    void jPanel1_mouseDragged(MouseEvent e) {
        if (flag == true) {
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
        // Moving the node removes the previous verdict.
        RW = "";
        jPanel1.repaint();
    }

    /**
     * Computes the earliest finish time of activity step from its predecessors' node times. The
     * node is accepted if its x lies within 5 px of the matching grid line.
     */
    void btnCheck_actionPerformed(ActionEvent e) {
        if (step < 9) {
            // With no predecessor, the activity starts at time 0, so its finish time is just its
            // duration.
            if (works[step - 1][0] == 0) {
                t[step] = time[step - 1];
            } else {
                if (works[step - 1][1] == 0) {
                    t[step] = t[works[step - 1][0]] + time[step - 1];
                } else {
                    if (works[step - 1][2] == 0) {
                        // With two predecessors, the time is the later of the two finish times
                        // plus the duration; a tie uses the first, which gives the same value.
                        // Variant 1, step 4: t[1]=1 and t[2]=2, so t[4]=2+2=4.
                        if (t[works[step - 1][0]] < t[works[step - 1][1]]) {
                            t[step] = t[works[step - 1][1]] + time[step - 1];
                        } else {
                            t[step] = t[works[step - 1][0]] + time[step - 1];
                        }
                    }
                }
            }
            // For t[4]=4 the target is x = 170, so any x from 165 to 175 passes; y is not checked.
            if ((Math.abs(dx[step] - (10 + t[step] * 40)) <= 5)) {
                if (language == 0) {
                    RW = "Correct";
                } else {
                    RW = "Правильно";
                }
                // The node snaps onto the exact grid line, so later arrows start from it
                // precisely.
                dx[step] = 10 + t[step] * 40;
                jBtnNext.setEnabled(true);
                btnCheck.setEnabled(false);
            } else {
                if (language == 0) {
                    RW = "Incorrect";
                } else {
                    RW = "Неправильно";
                }
                // Every failed attempt counts as an error, including retries on the same node, and
                // Next stays disabled.
                ponim++;
            }
        }
        jPanel1.repaint();
    }

    /**
     * fflag follows the checkbox, so unchecking it hides the result box on the next paint without
     * resetting the score.
     */
    void chbRez_actionPerformed(ActionEvent e) {
        if (chbRez.isSelected()) {
            fflag = 1;
        } else {
            fflag = -1;
        }
        jPanel1.repaint();
    }
}

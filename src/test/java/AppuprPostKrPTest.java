/*
 * Tests AppuprPostKrP in two phases. First, nodes 1 to 8 are placed one per step: each is dragged
 * to a time and its beginning node is typed in. Then the critical works' arrows are clicked and
 * btnCheck evaluates them. The helpers take the expected time and beginning from the applet's own
 * et and works, so a fully right run must score 12 in ocko. Setup clicks "Next" before every test,
 * and the helpers paint after their actions so the applet's paint code runs at every stage.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import viewer.User;

public class AppuprPostKrPTest {

  private AppuprPostKrP applet;
  private AbstractButton next;

  @Before
  public void start() throws Exception {
    applet = (AppuprPostKrP) User.start("AppuprPostKrP");
    next = User.button(applet.getContentPane(), "==>");
    User.paint(applet.jPanel1);
    newExercise("Next");
  }

  @After
  public void close() throws Exception {
    User.close(applet);
  }

  private void newExercise(String button) throws Exception {
    User.click(User.button(applet.getContentPane(), button));
    User.paint(applet.jPanel1);
    User.paint(applet.jPanel1);
  }

  private int step() throws Exception {
    return User.number(applet, "step");
  }

  /** The time of the current work's node: its earliest finish, from the applet's own table. */
  private int rightTime() throws Exception {
    return User.ints(applet, "et")[step() - 1];
  }

  /** The node the current work's arrow starts from: the predecessor that finishes last, or 0. */
  private int rightBeginning() throws Exception {
    int[] et = User.ints(applet, "et");
    int begin = 0;
    // Example: predecessors {2, 3} with et[1] = 4 and et[2] = 6 give 3. A list holding only zeros
    // gives 0.
    for (int p : ((int[][]) User.field(applet, "works"))[step() - 1])
      if (p != 0 && (begin == 0 || et[p - 1] > et[begin - 1])) begin = p;
    return begin;
  }

  /** Drags the current node to the given time, at heights that keep the nodes off one line, enters the beginning and evaluates. */
  private String place(int time, String beginning) throws Exception {
    int step = step();
    // x is 10 + 40 * time, so time 3 lands at 130. y is 140 + (step * 53) % 150, which gives 193,
    // 246 and 149 for steps 1 to 3.
    User.drag(applet.jPanel1, User.ints(applet, "dx")[step], User.ints(applet, "dy")[step], 10 + 40 * time, 140 + step * 53 % 150);
    User.paint(applet.jPanel1);
    User.type(applet.txtbegin, beginning);
    // RW is read inside the same event as the check's click, so the value compared is the one that
    // click left.
    return User.clickAndRead(applet.btnCheck, () -> (String) User.field(applet, "RW"));
  }

  private void buildTheDiagram() throws Exception {
    // Stops once step reaches 9, that is, after the eighth node has been placed and "==>" clicked.
    while (step() < 9) {
      assertEquals("Correct", place(rightTime(), "" + rightBeginning()));
      User.paint(applet.jPanel1);
      User.click(next);
      User.paint(applet.jPanel1);
    }
  }

  /** Clicks arrow a at the first point of its middle part where no other arrow is nearer. */
  private void clickArrow(int a) throws Exception {
    int[][] line = (int[][]) User.field(applet, "line");
    int[] dx = User.ints(applet, "dx"), dy = User.ints(applet, "dy");
    int x = 0, y = 0;
    // Tries the points at 50, 40, 60, 30 and 70 percent of the way from the first end to the
    // second, and keeps the first point that yourSelect maps to a. If none does, the assertion
    // after the loop fails on the 70 percent point.
    for (int i : new int[] {50, 40, 60, 30, 70}) {
      x = dx[line[a][0]] + (dx[line[a][1]] - dx[line[a][0]]) * i / 100;
      y = dy[line[a][0]] + (dy[line[a][1]] - dy[line[a][0]]) * i / 100;
      if (applet.yourSelect(x, y) == a) break;
    }
    assertEquals(a, applet.yourSelect(x, y));
    User.mouse(applet.jPanel1, MouseEvent.MOUSE_CLICKED, x, y);
    User.paint(applet.jPanel1);
  }

  /** Clicks the critical works' arrows and evaluates; returns the score out of 12. */
  private int markTheCriticalWorks() throws Exception {
    int[] ans = User.ints(applet, "ans");
    // Clicks the first numR entries of ans.
    for (int k = 0; k < User.number(applet, "numR"); k++) clickArrow(ans[k]);
    return evaluate();
  }

  /** Evaluates the works clicked; returns the score out of 12. */
  private int evaluate() throws Exception {
    User.click(applet.btnCheck);
    User.paint(applet.jPanel1);
    // chbRez must be visible after every evaluation.
    assertTrue(applet.chbRez.isVisible());
    return User.number(applet, "ocko");
  }

  @Test
  public void theRightDiagramAndCriticalWorksScoreFull() throws Exception {
    buildTheDiagram();
    assertEquals(12, markTheCriticalWorks());
  }

  @Test
  public void aWrongPlaceOrAnEmptyBeginningIsRefused() throws Exception {
    assertEquals("Move the node.", place(rightTime() + 1, "" + rightBeginning()));
    assertEquals("Fill cells.", place(rightTime(), ""));
    assertFalse(next.isEnabled());
  }

  @Test
  public void refreshAfterAPassedCheckStartsAWorkableExercise() throws Exception {
    assertEquals("Correct", place(rightTime(), "" + rightBeginning()));
    newExercise("Refresh");
    assertTrue(applet.btnCheck.isEnabled());
    assertEquals(1, User.number(applet, "strela"));
    // time is cloned and works is kept as text, because the same arrays are read again after the
    // paints. Comparing against these copies detects changes made in place. The test requires that
    // four paints alter neither array, and that strela is back at 1.
    int[] time = User.ints(applet, "time").clone();
    int[][] works = (int[][]) User.field(applet, "works");
    String predecessors = Arrays.deepToString(works);
    for (int paint = 0; paint < 4; paint++) User.paint(applet.jPanel1);
    assertArrayEquals(time, User.ints(applet, "time"));
    assertEquals(predecessors, Arrays.deepToString(works));
    assertEquals("Correct", place(rightTime(), "" + rightBeginning()));
  }

  @Test
  public void aRepeatedClickOnACriticalWorkCountsOnce() throws Exception {
    buildTheDiagram();
    int numR = User.number(applet, "numR");
    for (int k = 0; k < numR; k++) clickArrow(User.ints(applet, "ans")[0]);
    // numR clicks on ans[0] count as one right pick, so the score drops by numR - 1; with numR 4
    // it is 9.
    assertEquals(12 - (numR - 1), evaluate());
  }

  @Test
  public void aWrongPickCountsOnlyInItsOwnRun() throws Exception {
    buildTheDiagram();
    int[] ans = User.ints(applet, "ans");
    int wrong = 1;
    // wrong starts at 1 and goes up by one each time an ans entry, taken in ans order, equals it.
    for (int k = 0; k < User.number(applet, "numR"); k++) if (ans[k] == wrong) wrong++;
    clickArrow(wrong);
    assertEquals(1, User.number(applet, "priem"));
    newExercise("Refresh");
    buildTheDiagram();
    // priem must be back at 0 after Refresh and a rebuilt diagram, and the full score must still
    // be reachable.
    assertEquals(0, User.number(applet, "priem"));
    assertEquals(12, markTheCriticalWorks());
  }

  @Test
  public void noGreyArrowJoinsTheStartToNodeEightAfterAWrongBeginning() throws Exception {
    while (step() < 8) {
      place(rightTime(), "" + rightBeginning());
      User.click(next);
    }
    int right = rightBeginning();
    // Enters 7 when the right beginning is 0 and 0 otherwise, so the beginning is wrong in either
    // case.
    assertNotEquals("Correct", place(rightTime(), "" + (right == 0 ? 7 : 0)));
    BufferedImage image = User.paint(applet.jPanel1);
    int[] dx = User.ints(applet, "dx"), dy = User.ints(applet, "dy");
    // pixelsAlong checks 31 points and three rows at each, 93 pixels in all, between the dx and dy
    // entries of nodes 0 and 8. Fewer than 10 grey ones passes.
    int grey = User.pixelsAlong(image, dx[0], dy[0], dx[8], dy[8], Color.gray);
    assertTrue("grey pixels along A0-A8: " + grey, grey < 10);
  }
}

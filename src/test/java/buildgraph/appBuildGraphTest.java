/*
 * Tests appBuildGraph's exercise, in which nodes 1 to 8 are placed by dragging each to x = 10 + 40
 * * time and then checking with btnCheck. Setup paints, clicks Refresh and paints again before
 * each test. rightTime computes the expected time from time and works itself rather than reading
 * it from the applet. The tests compare ocko and ponim after right, wrong and restarted runs.
 */
package buildgraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import viewer.User;

public class appBuildGraphTest {

  private appBuildGraph applet;
  private AbstractButton next;

  @Before
  public void start() throws Exception {
    applet = (appBuildGraph) User.start("buildgraph.appBuildGraph");
    next = User.button(applet.getContentPane(), "==>");
    User.paint(applet.jPanel1);
    User.click(User.button(applet.getContentPane(), "Refresh"));
    User.paint(applet.jPanel1);
  }

  @After
  public void close() throws Exception {
    User.close(applet);
  }

  /** The time at which the current step's node belongs: the latest finish of its predecessors plus its duration. */
  private int rightTime() throws Exception {
    int[] time = User.ints(applet, "time");
    int[][] works = (int[][]) User.field(applet, "works");
    // finish[0] stays 0, so a predecessor 0 adds nothing. Entries are filled in order 1 to 8, so a
    // predecessor's finish is known only if its number is below k. Example: time {3, 2, ...} and
    // works[1] = {1} give finish[1] = 3 and finish[2] = 5.
    int[] finish = new int[9];
    for (int k = 1; k <= 8; k++) {
      for (int p : works[k - 1]) if (p != 0) finish[k] = Math.max(finish[k], finish[p]);
      finish[k] += time[k - 1];
    }
    return finish[User.number(applet, "step")];
  }

  /** Drags the current node to the given time and evaluates it. */
  private String place(int time) throws Exception {
    int step = User.number(applet, "step");
    // Every node goes to height 150, so only x carries the time; time 4, for example, goes to 170.
    User.drag(applet.jPanel1, User.ints(applet, "dx")[step], User.ints(applet, "dy")[step], 10 + 40 * time, 150);
    User.paint(applet.jPanel1);
    return User.clickAndRead(applet.btnCheck, () -> (String) User.field(applet, "RW"));
  }

  private void placeAllRight() throws Exception {
    while (User.number(applet, "step") < 9) {
      assertEquals("Correct", place(rightTime()));
      User.paint(applet.jPanel1);
      User.click(next);
      User.paint(applet.jPanel1);
    }
  }

  @Test
  public void eachNodeAtItsTimeGivesTheFullResult() throws Exception {
    placeAllRight();
    assertEquals(8, User.number(applet, "ocko"));
  }

  @Test
  public void aWrongPlaceCountsOneUnderstandingError() throws Exception {
    // One wrong placement before the right ones costs one point: ponim 1, and ocko 7 out of 8.
    assertEquals("Incorrect", place(rightTime() + 1));
    placeAllRight();
    assertEquals(1, User.number(applet, "ponim"));
    assertEquals(7, User.number(applet, "ocko"));
  }

  @Test
  public void refreshOrANewVariantAfterAPassedCheckStartsAFreshExercise() throws Exception {
    // After a passed check, Refresh must enable btnCheck again, keep "==>" disabled and again mark
    // a wrong place "Incorrect". After another check, selecting cbox index 1 must do the same, and
    // a full right run must then score 8.
    place(rightTime());
    User.click(User.button(applet.getContentPane(), "Refresh"));
    assertTrue(applet.btnCheck.isEnabled());
    assertFalse(next.isEnabled());
    assertEquals("Incorrect", place(rightTime() + 1));
    place(rightTime());
    User.act(() -> applet.cbox.setSelectedIndex(1));
    User.paint(applet.jPanel1);
    assertTrue(applet.btnCheck.isEnabled());
    assertFalse(next.isEnabled());
    placeAllRight();
    assertEquals(8, User.number(applet, "ocko"));
  }
}

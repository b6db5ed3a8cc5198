/*
 * Drives AppprAnal through User. Before each test the applet starts fresh in English and its "==>"
 * button is found, and after each test its window is closed. One test checks the five computed int
 * arrays against fixed values and paints every step from 2 to 22. The other checks that Refresh at
 * the last step returns to step 1 with "==>" usable again.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import viewer.User;

public class AppprAnalTest {

  private AppprAnal applet;
  private AbstractButton next;

  @Before
  public void start() throws Exception {
    applet = (AppprAnal) User.start("AppprAnal");
    next = User.button(applet.getContentPane(), "==>");
  }

  @After
  public void close() throws Exception {
    User.close(applet);
  }

  @Test
  public void computesTheTableAndPaintsAllSteps() throws Exception {
    User.paint(applet.jPanel1);
    // The arrays are read after the first paint, and each must hold exactly these twelve entries
    // in this order.
    assertArrayEquals(new int[] {0, 0, 0, 5, 5, 3, 5, 4, 8, 10, 5, 13}, applet.es);
    assertArrayEquals(new int[] {5, 3, 4, 8, 8, 5, 6, 7, 10, 13, 6, 15}, applet.et);
    assertArrayEquals(new int[] {0, 7, 6, 5, 7, 10, 12, 10, 8, 10, 14, 13}, applet.ls);
    assertArrayEquals(new int[] {5, 10, 10, 8, 10, 12, 13, 13, 10, 13, 15, 15}, applet.lt);
    assertArrayEquals(new int[] {0, 7, 6, 0, 2, 7, 7, 6, 0, 0, 9, 0}, applet.res);
    // Each click must raise step by exactly one, and after the twenty-first click, at step 22,
    // "==>" must be disabled.
    for (int step = 2; step <= 22; step++) {
      User.click(next);
      assertEquals(step, applet.step);
      User.paint(applet.jPanel1);
    }
    assertFalse(next.isEnabled());
  }

  @Test
  public void refreshAtTheLastStepLetsTheUserGoOn() throws Exception {
    for (int step = 2; step <= 22; step++) User.click(next);
    User.click(User.button(applet.getContentPane(), "Refresh"));
    User.paint(applet.jPanel1);
    assertEquals(1, applet.step);
    assertTrue(next.isEnabled());
    User.click(next);
    assertEquals(2, applet.step);
  }
}

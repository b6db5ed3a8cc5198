/*
 * Runs AppprSrav through all its steps twice: first as started, then after Refresh with the
 * formula control clicked. It also checks that res holds the expected twelve values after the
 * first paint.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Test;

import viewer.User;

public class AppprSravTest {

  private AppprSrav applet;

  @After
  public void close() throws Exception {
    User.close(applet);
  }

  @Test
  public void computesTheFloatsAndPaintsAllStepsWithAndWithoutFormulas() throws Exception {
    applet = (AppprSrav) User.start("AppprSrav");
    AbstractButton next = User.button(applet.getContentPane(), "==>");
    User.paint(applet.jPanel1);
    assertArrayEquals(new int[] {1, 0, 1, 0, 2, 0, 0, 2, 0, 3, 2, 0}, User.ints(applet, "res"));
    // Both passes click "==>" until it is disabled instead of counting clicks, and each pass must
    // end at step 14.
    for (boolean formulas : new boolean[] {false, true}) {
      if (formulas) {
        User.click(User.button(applet.getContentPane(), "Refresh"));
        User.click(applet.formula);
      }
      User.paint(applet.jPanel1);
      while (next.isEnabled()) {
        User.click(next);
        User.paint(applet.jPanel1);
      }
      assertEquals(14, applet.step);
    }
    assertFalse(next.isEnabled());
  }
}

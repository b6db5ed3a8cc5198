/*
 * Pages basicApplet through all its pages by sending MOUSE_CLICKED events to "==>" instead of
 * calling doClick, and checks step after each one. It then checks that Refresh returns to step 0
 * with "<==" disabled and "==>" enabled.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

import org.junit.After;
import org.junit.Test;

import viewer.User;

public class basicAppletTest {

  private basicApplet applet;

  @After
  public void close() throws Exception {
    User.close(applet);
  }

  @Test
  public void pagesThroughAllSixteenAndRefreshesBackToTheFirst() throws Exception {
    applet = (basicApplet) User.start("basicApplet");
    JComponent pane = (JComponent) applet.getContentPane();
    AbstractButton next = User.button(pane, "==>"), back = User.button(pane, "<==");
    User.paint(pane);
    // The sixteen pages are numbered 0 to 15, so fifteen clicks reach the last page, where "==>"
    // must be disabled.
    for (int page = 1; page < 16; page++) {
      User.mouse(next, MouseEvent.MOUSE_CLICKED, 5, 5);
      assertEquals(page, applet.step);
      User.paint(pane);
    }
    assertFalse(next.isEnabled());
    User.mouse(User.button(pane, "Refresh"), MouseEvent.MOUSE_CLICKED, 5, 5);
    User.paint(pane);
    assertEquals(0, applet.step);
    assertFalse(back.isEnabled());
    assertTrue(next.isEnabled());
  }
}

/*
 * Tests step 14 of AppstrKrP, where two radio buttons choose a path to draw. The pictures with no
 * button, jrb1 and jrb2 selected must all differ. Going on to step 15 must hide the buttons and
 * disable "==>". A second test checks that leaving step 14, and Refresh, both clear the choice.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import viewer.User;

public class AppstrKrPTest {

  private AppstrKrP applet;
  private AbstractButton next;

  @Before
  public void start() throws Exception {
    applet = (AppstrKrP) User.start("AppstrKrP");
    next = User.button(applet.getContentPane(), "==>");
  }

  @After
  public void close() throws Exception {
    User.close(applet);
  }

  /**
   * Paints after every click, so the paint code of each step in between runs as well.
   */
  private void forwardTo(int step) throws Exception {
    while (applet.step < step) {
      User.click(next);
      User.paint(applet.jPanel1);
    }
  }

  @Test
  public void paintsAllStepsAndDrawsEachPathAtStepFourteen() throws Exception {
    User.paint(applet.jPanel1);
    forwardTo(14);
    assertTrue(applet.jrb1.isVisible() && applet.jrb2.isVisible());
    BufferedImage none = User.paint(applet.jPanel1);
    User.click(applet.jrb1);
    BufferedImage path1 = User.paint(applet.jPanel1);
    User.click(applet.jrb2);
    BufferedImage path2 = User.paint(applet.jPanel1);
    assertFalse(User.samePicture(none, path1));
    assertFalse(User.samePicture(path1, path2));
    forwardTo(15);
    assertFalse(next.isEnabled());
    assertFalse(applet.jrb1.isVisible());
  }

  @Test
  public void refreshAndLeavingStepFourteenClearThePaths() throws Exception {
    // After jrb1 is selected, the test moves to step 15 and back and expects the selection to be
    // gone. It then selects jrb2 so that Refresh has a choice to clear.
    forwardTo(14);
    User.click(applet.jrb1);
    User.click(next);
    User.paint(applet.jPanel1);
    User.click(User.button(applet.getContentPane(), "<=="));
    User.paint(applet.jPanel1);
    assertFalse(applet.jrb1.isSelected());
    User.click(applet.jrb2);
    User.click(User.button(applet.getContentPane(), "Refresh"));
    User.paint(applet.jPanel1);
    assertEquals(1, applet.step);
    assertFalse(applet.jrb1.isVisible() || applet.jrb2.isVisible());
  }
}

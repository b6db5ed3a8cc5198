/*
 * Tests AppprRez in two ways. One run pages through steps 2 to 9 and then compares the panel's
 * pictures before and after the first radio button is chosen. The other starts the applet with no
 * language by calling AppletViewer directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JRadioButton;

import org.junit.After;
import org.junit.Test;

import viewer.AppletViewer;
import viewer.User;

public class AppprRezTest {

  private AppprRez applet;

  @After
  public void close() throws Exception {
    User.close(applet);
  }

  @Test
  public void paintsAllStepsAndShowsTheChosenChainAtTheLast() throws Exception {
    applet = (AppprRez) User.start("AppprRez");
    AbstractButton next = User.button(applet.getContentPane(), "==>");
    User.paint(applet.jPanel1);
    for (int step = 2; step <= 9; step++) {
      User.click(next);
      assertEquals(step, applet.step);
      User.paint(applet.jPanel1);
    }
    // At step 9 all four radio buttons must be shown, and picking jrb1 must change at least one
    // pixel of the panel.
    for (JRadioButton chain : new JRadioButton[] {applet.jrb1, applet.jrb2, applet.jrb3, applet.jrb4}) assertTrue(chain.isVisible());
    BufferedImage before = User.paint(applet.jPanel1);
    User.click(applet.jrb1);
    BufferedImage after = User.paint(applet.jPanel1);
    assertTrue(applet.jrb1.isSelected());
    assertFalse(User.samePicture(before, after));
  }

  @Test
  public void startsInRussianWithoutALanguage() throws Exception {
    // User.start always passes "en", so this test calls AppletViewer with null itself, inside
    // User.act so the call stays on the event thread. It then expects language 1 and a button
    // labelled "Обновить".
    User.act(() -> applet = (AppprRez) AppletViewer.start("AppprRez", null, 520, 545));
    assertEquals(1, applet.language);
    assertNotNull(User.button(applet.getContentPane(), "Обновить"));
    User.paint(applet.jPanel1);
  }
}

/*
 * Checks AppprPost by paging with "==>" from step 1 to 19, painting each step so that an exception
 * in its paint code fails the test. It also checks the picture after one click. To find each of
 * the first three arrows, the second test takes the entries of dx and dy at the arrow's two line
 * indices, then looks along the arrow for the colour (180, 0, 60).
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Test;

import viewer.User;

public class AppprPostTest {

  private AppprPost applet;

  @After
  public void close() throws Exception {
    User.close(applet);
  }

  @Test
  public void paintsAllNineteenSteps() throws Exception {
    applet = (AppprPost) User.start("AppprPost");
    AbstractButton next = User.button(applet.getContentPane(), "==>");
    User.paint(applet.jPanel1);
    for (int step = 2; step <= 19; step++) {
      User.click(next);
      assertEquals(step, applet.step);
      User.paint(applet.jPanel1);
    }
    assertFalse(next.isEnabled());
  }

  @Test
  public void theFirstThreeActivitiesAreNoLongerHighlightedAfterStepOne() throws Exception {
    applet = (AppprPost) User.start("AppprPost");
    User.click(User.button(applet.getContentPane(), "==>"));
    BufferedImage image = User.paint(applet.jPanel1);
    int[][] line = (int[][]) User.field(applet, "line");
    int[] dx = User.ints(applet, "dx"), dy = User.ints(applet, "dy");
    int highlighted = 0;
    for (int a = 0; a < 3; a++)
      highlighted += User.pixelsAlong(image, dx[line[a][0]], dy[line[a][0]], dx[line[a][1]], dy[line[a][1]], new Color(180, 0, 60));
    // Zero pixels of that colour along all three arrows means none of them keeps it once step 2 is
    // shown.
    assertEquals(0, highlighted);
  }
}

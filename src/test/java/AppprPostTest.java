import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
}

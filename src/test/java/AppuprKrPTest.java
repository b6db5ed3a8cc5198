/*
 * Tests AppuprKrP, where arrows of the drawn diagram are picked by mouse clicks and btnCheck
 * evaluates the picks. The tests read ans, kol, mist, znanie, c and ocko by reflection. They
 * compare these values after different sets of clicks: the first kol entries of ans, a wrong
 * arrow, repeated clicks, and a click at (5, 5), which the second test expects to count in mist.
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import viewer.User;

public class AppuprKrPTest {

  private AppuprKrP applet;

  @Before
  public void start() throws Exception {
    applet = (AppuprKrP) User.start("AppuprKrP");
    User.paint(applet.jPanel1);
  }

  @After
  public void close() throws Exception {
    User.close(applet);
  }

  /** Clicks the middle of arrow number a of the diagram shown. */
  private void clickArrow(int a) throws Exception {
    int[][] line = (int[][]) User.field(applet, "line");
    int[] dx = User.ints(applet, "dx"), dy = User.ints(applet, "dy");
    // The click point averages the dx and dy entries at the arrow's two line indices, using
    // integer division. For example, ends at x 100 and 151 give x 125.
    clickAt((dx[line[a][0]] + dx[line[a][1]]) / 2, (dy[line[a][0]] + dy[line[a][1]]) / 2);
  }

  private void clickAt(int x, int y) throws Exception {
    User.mouse(applet.jPanel1, MouseEvent.MOUSE_CLICKED, x, y);
    User.paint(applet.jPanel1);
  }

  @Test
  public void theCriticalArrowsOfVariantOneGiveNoErrors() throws Exception {
    int[] ans = User.ints(applet, "ans");
    for (int k = 0; k < User.number(applet, "kol"); k++) clickArrow(ans[k]);
    User.click(applet.btnCheck);
    User.paint(applet.jPanel1);
    assertEquals(0, User.number(applet, "mist"));
    assertEquals(0, User.number(applet, "znanie"));
  }

  @Test
  public void aNonCriticalArrowOrAClickBesideTheArrowsCountsOneError() throws Exception {
    int[] ans = User.ints(applet, "ans");
    clickArrow(ans[0]);
    // Arrow 4 is clicked as the wrong pick, and the test requires that it raises mist from 0 to 1.
    clickArrow(4);
    assertEquals(1, User.number(applet, "mist"));
    clickAt(5, 5);
    assertEquals(2, User.number(applet, "mist"));
    assertEquals(2, User.number(applet, "c"));
    // The remaining ans entries are clicked afterwards, so that only the two misses can account
    // for znanie being 2.
    for (int k = 1; k < User.number(applet, "kol"); k++) clickArrow(ans[k]);
    User.click(applet.btnCheck);
    User.paint(applet.jPanel1);
    assertEquals(2, User.number(applet, "znanie"));
  }

  /** Evaluates and returns the number of correct answers shown. */
  private int correctAnswers() throws Exception {
    User.click(applet.btnCheck);
    User.paint(applet.jPanel1);
    return User.number(applet, "ocko");
  }

  @Test
  public void onlyCriticalArrowsClickedCountAsCorrectAndNeverFewerThanNone() throws Exception {
    int[] ans = User.ints(applet, "ans");
    clickArrow(ans[0]);
    // Clicking ans[0] twice must still give ocko 1.
    clickArrow(ans[0]);
    assertEquals(1, correctAnswers());
    User.click(User.button(applet.getContentPane(), "Refresh"));
    User.act(() -> applet.cbox.setSelectedIndex(2));
    User.paint(applet.jPanel1);
    ans = User.ints(applet, "ans");
    // wrong starts at 1 and steps past ans[0] and ans[1]; with ans {1, 2} it ends at 3. Three
    // clicks on it must leave ocko at 0, not below.
    int wrong = 1;
    while (wrong == ans[0] || wrong == ans[1]) wrong++;
    for (int miss = 0; miss < 3; miss++) clickArrow(wrong);
    assertEquals(0, correctAnswers());
  }
}

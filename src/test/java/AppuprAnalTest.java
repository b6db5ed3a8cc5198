/*
 * Answers AppuprAnal's questions by typing into answerField and clicking btnCheck. subMessage is
 * read within the same event as the click. Setup paints, pages once past step 1 and paints again.
 * rightAnswer takes the expected number from the applet's own arrays, so these tests check the
 * marking and the error count vic + priem, not the table itself.
 */
import static org.junit.Assert.assertEquals;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import viewer.User;

public class AppuprAnalTest {

  private AppuprAnal applet;
  private AbstractButton next;

  @Before
  public void start() throws Exception {
    applet = (AppuprAnal) User.start("AppuprAnal");
    next = User.button(applet.getContentPane(), "==>");
    User.paint(applet.jPanel1);
    User.click(next);
    User.paint(applet.jPanel1);
  }

  @After
  public void close() throws Exception {
    User.close(applet);
  }

  /** The value the current step asks for, from the applet's own computed table. */
  private int rightAnswer() throws Exception {
    int step = applet.step;
    // Steps 1 to 12 alternate over the twelve entries in order: step 3 asks for earliestStart[2],
    // and step 4 for earliestFinish[3].
    if (step <= 12) return User.ints(applet, step % 2 == 1 ? "earliestStart" : "earliestFinish")[step - 1];
    // Steps 13 to 24 run backwards: step 13 asks for latestFinish[11], and step 14 for
    // latestStart[10].
    if (step <= 24) return User.ints(applet, step % 2 == 1 ? "latestFinish" : "latestStart")[11 - (step - 1) % 12];
    // From step 25 on, the question cycles over reserve entries 0, 3, 6 and 9: step 25 gives (24 %
    // 4) * 3 = 0, and step 28 gives 9.
    return User.ints(applet, "reserve")[((step - 1) % 4) * 3];
  }

  private String answer(String text) throws Exception {
    User.type(applet.answerField, text);
    return User.clickAndRead(applet.btnCheck, () -> applet.jPanel1.subMessage);
  }

  /**
   * Answers every step up to and including last correctly and moves on after each, so step ends at
   * last + 1.
   */
  private void answerRightUpTo(int last) throws Exception {
    while (applet.step <= last) {
      assertEquals("Correct", answer("" + rightAnswer()));
      User.paint(applet.jPanel1);
      User.click(next);
      User.paint(applet.jPanel1);
    }
  }

  @Test
  public void allRightAnswersGiveTheFullResult() throws Exception {
    answerRightUpTo(28);
    assertEquals(29, applet.step);
    assertEquals(0, applet.vic + applet.priem);
  }

  @Test
  public void aWrongAnswerCountsOneErrorAndAnEmptyOneNothing() throws Exception {
    // An empty answer must produce an empty message and leave the error count at 0.
    assertEquals("", answer(""));
    assertEquals(0, applet.vic + applet.priem);
    assertEquals("Incorrect", answer("" + (rightAnswer() + 1)));
    User.paint(applet.jPanel1);
    answerRightUpTo(28);
    assertEquals(1, applet.vic + applet.priem);
  }

  @Test
  public void aLetterIsIncorrectAndWrongAttemptsAtOneQuestionCountOneError() throws Exception {
    assertEquals("Incorrect", answer("x"));
    User.paint(applet.jPanel1);
    assertEquals("Incorrect", answer("" + (rightAnswer() + 1)));
    User.paint(applet.jPanel1);
    answerRightUpTo(28);
    assertEquals(1, applet.vic + applet.priem);
  }

  @Test
  public void aFloatStepRejectsALatestFinishOfTheBackwardTable() throws Exception {
    answerRightUpTo(24);
    // After step 24 the applet is at step 25, and the backward table's first value,
    // latestFinish[11], must be refused there.
    assertEquals("Incorrect", answer("" + User.ints(applet, "latestFinish")[11]));
  }
}

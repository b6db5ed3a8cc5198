package viewer;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives an applet started through AppletViewer as a user would. Each action runs on the event
 * thread and waits for it, so the applet's own repaints are done before the test paints.
 */
public class User {

  public interface Action {
    void run() throws Exception;
  }

  /** Runs the action on the event thread, then lets the repaints it queued finish. */
  public static void act(Action action) throws Exception {
    // An array, so the lambda can store the failure.
    Exception[] failure = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        action.run();
      } catch (Exception e) {
        failure[0] = e;
      }
    });
    // Rethrown in the test thread. A Runnable cannot throw checked exceptions, so they are caught
    // above.
    if (failure[0] != null) throw failure[0];
    // This empty task runs after the events the action queued, such as repaints.
    SwingUtilities.invokeAndWait(() -> { });
  }

  /** Starts the applet in English in a window of the viewer's default size. */
  public static Applet start(String className) throws Exception {
    Applet[] applet = new Applet[1];
    // Always English, 520 by 545.
    act(() -> applet[0] = AppletViewer.start(className, "en", 520, 545));
    return applet[0];
  }

  /** Closes the applet's window. */
  public static void close(Applet applet) throws Exception {
    act(() -> SwingUtilities.getWindowAncestor(applet).dispose());
  }

  /** The button, check box or radio button whose text is the given one. */
  public static AbstractButton button(Container root, String text) {
    for (Component c : root.getComponents()) {
      // Searches depth first and returns the first match in component order, or null if there is
      // none.
      if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) return (AbstractButton) c;
      if (c instanceof Container) {
        AbstractButton b = button((Container) c, text);
        if (b != null) return b;
      }
    }
    return null;
  }

  public static void click(AbstractButton b) throws Exception {
    act(b::doClick);
  }

  /** Clicks the button and reads, in the same event, what its handler left for the next paint. */
  @SuppressWarnings("unchecked")
  public static <T> T clickAndRead(AbstractButton b, Callable<T> read) throws Exception {
    Object[] value = new Object[1];
    act(() -> {
      b.doClick();
      value[0] = read.call();
    });
    return (T) value[0];
  }

  /** Replaces the field's text as typing it would, key press included. */
  public static void type(JTextComponent field, String text) throws Exception {
    act(() -> {
      field.setText(text);
      // The key press comes after setText, so key listeners see the new text.
      field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
          KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED));
    });
  }

  /**
   * Paints the component into an image in this thread, so its paint code's exceptions fail the
   * test. The event thread waits meanwhile, so it paints nothing at the same time.
   */
  public static BufferedImage paint(JComponent c) throws Exception {
    CountDownLatch held = new CountDownLatch(1), release = new CountDownLatch(1);
    // Holds the event thread while this thread paints. The finally block releases it even if paint
    // throws, otherwise the event thread would wait forever.
    SwingUtilities.invokeLater(() -> {
      held.countDown();
      try {
        release.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    held.await();
    // A component with zero width or height makes BufferedImage throw.
    BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    try {
      c.paint(g);
    } finally {
      g.dispose();
      release.countDown();
    }
    // Lets the events queued during painting run before returning.
    SwingUtilities.invokeAndWait(() -> { });
    return image;
  }

  public static boolean samePicture(BufferedImage a, BufferedImage b) {
    // Images of different sizes never compare equal.
    return Arrays.equals(a.getRGB(0, 0, a.getWidth(), a.getHeight(), null, 0, a.getWidth()),
        b.getRGB(0, 0, b.getWidth(), b.getHeight(), null, 0, b.getWidth()));
  }

  /** Counts the pixels of the colour on and beside the middle part of the segment from (x1, y1) to (x2, y2). */
  public static int pixelsAlong(BufferedImage image, int x1, int y1, int x2, int y2, Color color) {
    int count = 0;
    // From 20% to 80% in steps of 2: 31 points, each with 3 pixels (y − 1, y, y + 1), so at most
    // 93. A point on the image's top or bottom row makes getRGB throw.
    for (int i = 20; i <= 80; i += 2) {
      int x = x1 + (x2 - x1) * i / 100, y = y1 + (y2 - y1) * i / 100;
      for (int d = -1; d <= 1; d++) if (image.getRGB(x, y + d) == color.getRGB()) count++;
    }
    return count;
  }

  /** Sends one mouse event of the given kind (MouseEvent.MOUSE_PRESSED, ...) to the component. */
  public static void mouse(Component c, int id, int x, int y) throws Exception {
    // Button 1 is held only for drags. The click count is always 1.
    act(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
        id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0, x, y, 1, false, MouseEvent.BUTTON1)));
  }

  /** Presses on (x1, y1), drags to (x2, y2) and releases there. */
  public static void drag(Component c, int x1, int y1, int x2, int y2) throws Exception {
    mouse(c, MouseEvent.MOUSE_PRESSED, x1, y1);
    mouse(c, MouseEvent.MOUSE_DRAGGED, x2, y2);
    mouse(c, MouseEvent.MOUSE_RELEASED, x2, y2);
  }

  /** Reads a field of the applet that it keeps private. */
  public static Object field(Object owner, String name) throws Exception {
    // getDeclaredField finds only fields declared by the owner's own class, not inherited ones.
    Field f = owner.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(owner);
  }

  public static int[] ints(Object owner, String name) throws Exception {
    return (int[]) field(owner, name);
  }

  public static int number(Object owner, String name) throws Exception {
    // Throws ClassCastException for a field that is not an int.
    return (Integer) field(owner, name);
  }
}

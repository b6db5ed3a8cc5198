/*
 * Checks Stringer.drawString on an image. "a_{10}" drawn at (10, 20) must place its subscript
 * lower than "a" and narrower than "10" in the 12-point font, and must draw no markup.
 */
package buildgraph;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class StringerTest {

  /** Ink rows and columns of the image between columns from and to: {top, bottom, left, right}. */
  private static int[] ink(BufferedImage image, int from, int to) {
    int[] box = {Integer.MAX_VALUE, -1, Integer.MAX_VALUE, -1};
    for (int x = from; x < to; x++)
      for (int y = 0; y < image.getHeight(); y++)
        if (image.getRGB(x, y) != Color.white.getRGB()) {
          box[0] = Math.min(box[0], y);
          box[1] = Math.max(box[1], y);
          box[2] = Math.min(box[2], x);
          box[3] = Math.max(box[3], x);
        }
    return box;
  }

  @Test
  public void drawsASubscriptLowerAndSmallerWithoutItsMarkup() {
    BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 120, 40);
    g.setColor(Color.black);
    Stringer.setGraphics(g);
    Stringer.drawString("a_{10}", 10, 20);
    // end is where Stringer starts the index, because it advances x by the 12-point width of the
    // plain text before it.
    int end = 10 + g.getFontMetrics(new Font("SansSerif", Font.BOLD, 12)).stringWidth("a");
    int[] base = ink(image, 0, end), index = ink(image, end, 120);
    assertTrue("subscript lower", index[1] > base[1]);
    assertTrue("subscript smaller", index[3] - index[2] < g.getFontMetrics(new Font("SansSerif", Font.BOLD, 12)).stringWidth("10"));
    // The index's ink must end within the 9-point width of "10" plus one pixel, which leaves no
    // room for a brace or underscore.
    assertTrue("no brace or underscore", index[3] < end + g.getFontMetrics(new Font("SansSerif", Font.BOLD, 9)).stringWidth("10") + 1);
    g.dispose();
  }
}

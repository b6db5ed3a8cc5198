package buildgraph;

import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws the applets' explanation lines on the Graphics handed over at the start of each paint.
 * "_{...}" draws the text in the braces as a subscript and "^{...}" as a superscript; everything
 * else is drawn as it is, in SansSerif bold 12 and the Graphics' current colour.
 */
public class Stringer {

  /**
   * Shared by all callers and null until setGraphics is called, so drawString before the first
   * setGraphics throws.
   */
  private static Graphics graphics;

  /** Keeps g for the drawString calls of the same paint. */
  public static void setGraphics(Graphics g) {
    graphics = g;
  }

  /** Draws text with its baseline starting at (x, y) and leaves the Graphics' font as it was. */
  public static void drawString(String text, int x, int y) {
    Font old = graphics.getFont();
    Font main = new Font("SansSerif", Font.BOLD, 12);
    Font index = new Font("SansSerif", Font.BOLD, 9);
    int i = 0;
    while (i < text.length()) {
      int sub = text.indexOf("_{", i), sup = text.indexOf("^{", i);
      // Takes the earlier of the two markers, or -1 when neither is left. For "a_{1}^{2}" from i =
      // 0, sub = 1 and sup = 6, so mark = 1.
      int mark = sub < 0 ? sup : (sup < 0 ? sub : Math.min(sub, sup));
      String plain = text.substring(i, mark < 0 ? text.length() : mark);
      graphics.setFont(main);
      graphics.drawString(plain, x, y);
      x += graphics.getFontMetrics().stringWidth(plain);
      if (mark < 0) break;
      int close = text.indexOf('}', mark + 2);
      // A brace that is never closed makes the rest of the text the index.
      if (close < 0) close = text.length();
      String part = text.substring(mark + 2, close);
      graphics.setFont(index);
      // Subscripts go 4 pixels below the baseline and superscripts 5 above it.
      graphics.drawString(part, x, text.charAt(mark) == '_' ? y + 4 : y - 5);
      x += graphics.getFontMetrics().stringWidth(part);
      // Skips the closing brace. Past the end of the text, this ends the loop.
      i = close + 1;
    }
    // Only the font is restored; the colour is never changed.
    graphics.setFont(old);
  }
}

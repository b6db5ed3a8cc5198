import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.JLabel;

import buildgraph.Stringer;

/**
 * The colours, label styles and formula text of basicApplet, the same that the other applets set
 * by hand.
 */
public class OptimizationBasic {

  /** Draws text on g with Stringer's "_{...}" and "^{...}" markup. */
  public static void drawFormula(Graphics g, String text, int x, int y) {
    // Stringer draws on whatever Graphics was last set, so this call must come before every
    // drawString.
    Stringer.setGraphics(g);
    Stringer.drawString(text, x, y);
  }

  /** Buttons get the light blue background and dark text; the content pane and panels the pale background. */
  public static void setColor(Component c) {
    if (c instanceof JButton) {
      c.setBackground(new Color(220, 230, 255));
      c.setForeground(new Color(0, 0, 60));
    } else c.setBackground(new Color(247, 247, 255));
  }

  /** "title" is the applets' title style, "show_info" their heading style. */
  public static void setColor(JLabel label, String style) {
    // The two styles are checked separately. Any other style leaves the label unchanged, and a
    // null style throws.
    if (style.equals("title")) {
      label.setFont(new Font("Dialog", Font.BOLD, 16));
      label.setForeground(new Color(130, 0, 80));
    }
    if (style.equals("show_info")) {
      label.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
      label.setForeground(new Color(180, 0, 60));
    }
  }
}

package viewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Stands in for the browser's applet host, which these machines lack: gives an applet its
 * "language" parameter, calls init() and start() and shows it in a window, and no more.
 * Usage: java viewer.AppletViewer &lt;applet class&gt; [language] [width height]
 */
public class AppletViewer {

  public static void main(String[] args) throws Exception {
    int width = args.length > 3 ? Integer.parseInt(args[2]) : 520;
    int height = args.length > 3 ? Integer.parseInt(args[3]) : 545;
    start(args[0], args.length > 1 ? args[1] : null, width, height);
  }

  /** Creates the applet of the named class, starts it in a frame of the given content size and returns it. */
  public static Applet start(String className, String language, int width, int height) throws Exception {
    Applet applet = (Applet) Class.forName(className).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return folder(); }
      public URL getCodeBase() { return folder(); }
      public String getParameter(String name) { return "language".equals(name) ? language : null; }
      // Returns no context, unlike a browser host, so an applet calling getAppletContext() methods
      // gets a NullPointerException.
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int w, int h) { }
    });
    JFrame frame = new JFrame(className);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    applet.setPreferredSize(new Dimension(width, height));
    frame.getContentPane().add(applet);
    frame.pack();
    applet.init();
    applet.start();
    frame.setVisible(true);
    return applet;
  }

  private static URL folder() {
    try {
      return new File(".").toURI().toURL();
    } catch (MalformedURLException e) {
      return null;
    }
  }
}

/*
 * Ends the whole JVM at once, with status 0, from the menu or Ctrl+Q.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

public class ActionQuit extends IconAbstractAction {
    public ActionQuit(MainWindow main) {
        super("Quit", main, "/icon.gif", KeyEvent.VK_Q, "control Q");
    }

    public void actionPerformed(ActionEvent e) {
        System.exit(0);
    }
}

/*
 * Marks every row selected in the visible tab as not burned. Every tab and the statistics label
 * are then refreshed.
 */
package gui;

import java.awt.event.ActionEvent;
import java.util.Set;

public class ActionSetNotBurned extends IconAbstractAction {
    public ActionSetNotBurned(MainWindow main) {
        super("Set not burned", main, "/icon.gif");
    }

    public void actionPerformed(ActionEvent e) {
        Set items = window.getSelectedElements();
        window.getMultimediaManager().setAllNotBurned(items);
        window.fireAllDataChanged();
        window.updateStats();
    }
}

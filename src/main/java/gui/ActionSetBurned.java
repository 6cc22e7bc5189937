/*
 * Marks every row selected in the visible tab as burned, then refreshes every tab and the
 * statistics.
 */
package gui;

import java.awt.event.ActionEvent;
import java.util.Set;

public class ActionSetBurned extends IconAbstractAction {
    public ActionSetBurned(MainWindow main) {
        super("Set burned", main, "/icon.gif");
    }

    public void actionPerformed(ActionEvent e) {
        Set items = window.getSelectedElements();
        window.getMultimediaManager().setAllBurned(items);
        window.fireAllDataChanged();
        window.updateStats();
    }
}

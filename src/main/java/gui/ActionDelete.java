package gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Set;

public class ActionDelete extends IconAbstractAction {
    public ActionDelete(MainWindow main) {
        super("Delete item", main, "/icon.gif", KeyEvent.VK_D);
    }

    /**
     * Removes the rows selected in the current tab from the shared manager, then refreshes every
     * tab and the statistics.
     */
    public void actionPerformed(ActionEvent e) {
        Set items = window.getSelectedElements();
        window.getMultimediaManager().removeAll(items);
        window.fireAllDataChanged();
        window.updateStats();
    }
}

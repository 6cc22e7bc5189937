/*
 * Asks in turn for a name, a size and the burned state, and builds a Divx from the answers. The
 * item then goes into the shared manager. Cancelling either input dialog ends the action with
 * nothing added; an empty name is accepted.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

import multimedia.Divx;

public class ActionAdd extends IconAbstractAction {
    public ActionAdd(MainWindow main) {
        super("Add item", main, "/icon.gif", KeyEvent.VK_A);
    }

    public void actionPerformed(ActionEvent e) {
        int megaByteSize = 0;

        String name = JOptionPane.showInputDialog(window, "nome?");
        if (name == null) {
            return;
        }
        String stringSize = JOptionPane.showInputDialog(window, "dimensione?");
        if (stringSize == null) {
            return;
        }
        // A size that is not an integer, such as "12.5" or "abc", silently ends the action.
        // Negative values parse and are kept.
        try {
            megaByteSize = Integer.parseInt(stringSize);
        } catch (Exception ex) {
            return;
        }

        boolean burned = false;
        // Only an explicit No marks the item burned. Yes, or closing the dialog (CLOSED_OPTION),
        // leaves it unburned.
        if (JOptionPane.showConfirmDialog(null, "must be burned?", "choose one", JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION)
            burned = true;

        Divx m = new Divx(name, megaByteSize);
        m.setBurned(burned);
        // The item is added through the model of the visible tab, then every tab and the
        // statistics label are refreshed.
        window.getSelectedTableModel().addMultimedia(m);
        window.fireAllDataChanged();
        window.updateStats();
    }
}

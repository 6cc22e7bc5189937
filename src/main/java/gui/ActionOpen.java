/*
 * Lets the user pick a file and points the manager's persistence object at its path. The data is
 * then loaded into that same manager. On success every tab and the statistics are refreshed. Any
 * exception is shown as an error dialog instead.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import logic.MultimediaManager;

public class ActionOpen extends IconAbstractAction {
    public ActionOpen(MainWindow main) {
        super("Open xml data", main, "/icon.gif", KeyEvent.VK_S);
    }

    public void actionPerformed(ActionEvent e) {
        JFileChooser fc = new JFileChooser(".");
        fc.setDialogTitle("Apri");
        // Cancel ends the action: a file clicked before it stays selected in the chooser.
        if (fc.showOpenDialog(window) != JFileChooser.APPROVE_OPTION)
            return;
        File f = fc.getSelectedFile();
        if (f == null)
            return;


        // The path is set before load, so load reads the chosen file. It stays set even when
        // loading fails.
        window.getMultimediaManager().getPersistance().setSupport(f.getPath());
        try {
            MultimediaManager mm = window.getMultimediaManager();
            mm.getPersistance().load(mm);

            window.fireAllDataChanged();
            window.updateStats();

        } catch (Exception ecc) {
            JOptionPane.showMessageDialog(window, ecc.getMessage(),
                    "error", JOptionPane.ERROR_MESSAGE);
        }
    }
}

package gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JFileChooser;

import multimedia.Divx;

public class ActionAddFile extends IconAbstractAction {
    public ActionAddFile(MainWindow main) {
        super("Add file", main, "/icon.gif", KeyEvent.VK_S, "control O");
    }

    public void actionPerformed(ActionEvent e) {
        // The chooser starts in a fixed directory and allows several files to be picked at once.
        JFileChooser fc = new JFileChooser("d:/incoming");
        fc.setMultiSelectionEnabled(true);
        if (fc.showOpenDialog(window) == JFileChooser.APPROVE_OPTION) {
            File[] files = fc.getSelectedFiles();
            for (int i = 0; i < files.length; i++)
                addFile(files[i]);
            // Every tab and the statistics are refreshed once, after the whole batch has been added.
            window.fireAllDataChanged();
            window.updateStats();
        }
    }

    // aggiunge il file alla collezione stando ben attento alle dimensioni
    private void addFile(File f) {
        // One mebibyte in bytes. Files of at most this size, or of Integer.MAX_VALUE bytes or
        // more, are skipped silently.
        final long ONE_MB = 1048576l;
        if ((f.length() > ONE_MB) && (f.length() < Integer.MAX_VALUE)) {
            // The stored size is the truncated megabyte count plus one. For example, 3,500,000
            // bytes gives 3 + 1 = 4, and exactly 2,097,152 bytes gives 3.
            Divx m = new Divx(f.getName(), (int) f.length() / ((int) ONE_MB) + 1);
            window.getSelectedTableModel().addMultimedia(m);
        }
    }
}

package gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import logic.MultimediaManager;

/**
 * Writes the shared manager through its persistence object, whose target ActionOpen sets with
 * setSupport.
 */
public class ActionSave extends IconAbstractAction {
    public ActionSave(MainWindow main) {
        super("Save xml data", main, "/icon.gif", KeyEvent.VK_S, "control S");
    }

    public void actionPerformed(ActionEvent e) {
        MultimediaManager mm = window.getMultimediaManager();
        mm.getPersistance().save(mm);
    }
}

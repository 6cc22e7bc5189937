/*
 * Shows the About box as a modal information dialog owned by the main window. It has a fixed
 * multi-line text, a title and a picture. Both icons are classpath resources: the menu icon comes
 * through the superclass constructor and the picture is loaded here.
 */
package gui;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * azione che mostra il nome del programma, il creatore
 */
public class ActionAbout extends IconAbstractAction {
    public ActionAbout(MainWindow main) {
        super("About...", main, "/icon.gif");
    }

    public void actionPerformed(ActionEvent e) {
        // The leading slash makes getResource look at the classpath root, so the picture must be
        // packaged at the top level of the resources.
        JOptionPane.showMessageDialog(
                window,
                "FileMixture 0.1\n" +
                        "dedicated to Ann\n" +
                        "by Sam Doe\n" +
                        "http://www.author.example/\n\n" +
                        "the title, the features, the images... actually the whole \n" +
                        "program is not definitive, so don't complain ^__^\n\n" +
                        "Try to understand how to use this messed tool.\n" +
                        "A day, when it will grow up in a galaxy far far away,\n" +
                        "there will be a manual and the usual easter egg.\n\n" +
                        "This program is released under the GPL license.\n\n",
                "About \"FileMixture 0.1\"",
                JOptionPane.INFORMATION_MESSAGE,
                new ImageIcon(getClass().getResource("/author.jpg")));
    }
}

/*
 * Asks for a capacity and runs the manager's knapsack over the rows selected in the visible tab.
 * The chosen item names are listed in a message, followed by the share of the capacity they fill.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JOptionPane;

import multimedia.MultimediaItem;

import utils.KnapsackSolution;

public class ActionKnapsack extends IconAbstractAction {
    public ActionKnapsack(MainWindow main) {
        super("Solve Knapsack", main, "/icon.gif", KeyEvent.VK_S);
    }

    public void actionPerformed(ActionEvent e) {
        int maxSize = 0;

        try {
            // Cancelling gives null, and parseInt(null) throws like any non-numeric text, so both
            // end the action quietly.
            maxSize = Integer.parseInt(JOptionPane.showInputDialog(window, "dimensione?"));
        } catch (Exception ex) {
            return;
        }
        KnapsackSolution ks = window.getMultimediaManager().calculateKnapsack(maxSize, window.getSelectedElements());

        Set objects = ks.objects;

        String message = "";
        if (objects.size() > 0) {
            for (Iterator i = objects.iterator(); i.hasNext();) {
                MultimediaItem m = (MultimediaItem) i.next();

                message += m.getName() + "\n";
            }
            // The percentage is computed as a double. For example, totalWeight 750 with maxSize
            // 1000 gives 75.0%.
            message += "\n" + ((ks.totalWeight * 100.0) / maxSize) + "%";
        } else
            message = "you must select at least one file...";

        JOptionPane.showMessageDialog(window, message);
    }
}

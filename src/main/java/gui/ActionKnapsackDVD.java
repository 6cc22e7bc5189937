/*
 * Runs the same knapsack report as ActionKnapsack, but with a fixed capacity instead of asking for
 * one. The selection of the visible tab is passed to the manager. The message lists the chosen
 * names and the share of capacity used.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JOptionPane;

import multimedia.MultimediaItem;

import utils.KnapsackSolution;

public class ActionKnapsackDVD extends IconAbstractAction {
    public ActionKnapsackDVD(MainWindow main) {
        super("Solve Knapsack (DVD)", main, "Tool Tip Text", "Context-Sensitive Help Text", "/icon.gif", KeyEvent.VK_S, "control K");
    }

    public void actionPerformed(ActionEvent e) {
        // This is the fixed capacity given to calculateKnapsack and used as the percentage
        // denominator.
        final int maxSize = 4480;

        KnapsackSolution ks = window.getMultimediaManager().calculateKnapsack(maxSize, window.getSelectedElements());

        Set objects = ks.objects;

        String message = "";
        if (objects.size() > 0) {
            for (Iterator i = objects.iterator(); i.hasNext();) {
                MultimediaItem m = (MultimediaItem) i.next();


                message += m.getName() + "\n";
            }
            // For example, a totalWeight of 2240 gives 50.0%.
            message += "\n" + ((ks.totalWeight * 100.0) / maxSize) + "%";
        } else
            message = "you must select at least one file...";
        JOptionPane.showMessageDialog(window, message);

    }
}

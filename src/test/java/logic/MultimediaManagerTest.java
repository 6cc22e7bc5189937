/*
 * Checks the knapsack search and the statistics of MultimediaManager.
 */
package logic;

import java.util.HashSet;
import java.util.Set;

import junit.framework.TestCase;

import multimedia.Divx;

import utils.KnapsackSolution;

public class MultimediaManagerTest extends TestCase {
    /**
     * With capacity 4480, the only pairs of selected items that fit are 2000+1200=3200,
     * 2000+1900=3900, 1200+1900=3100 and 2900+1200=4100. Every triple exceeds it, the smallest
     * being 2000+1200+1900=5100, so the best is {2900, 1200} at 4100. Item "e" is left out because
     * only the given set is searched.
     */
    public void testCalculateKnapsackFillsTheDvdBestFromTheGivenItems() {
        MultimediaManager manager = new MultimediaManager();
        Divx d2000 = new Divx("a", 2000);
        Divx d1200 = new Divx("b", 1200);
        Divx d1900 = new Divx("c", 1900);
        Divx d2900 = new Divx("d", 2900);
        Set selected = new HashSet();
        selected.add(d2000);
        selected.add(d1200);
        selected.add(d1900);
        selected.add(d2900);
        // not selected, though it would fill the disc exactly
        manager.addMultimedia(new Divx("e", 4480));

        KnapsackSolution ks = manager.calculateKnapsack(4480, selected);

        Set best = new HashSet();
        best.add(d2900);
        best.add(d1200);
        assertEquals(best, ks.objects);
        assertEquals(4100, ks.totalWeight);
    }

    public void testStatistics() {
        MultimediaManager manager = new MultimediaManager();
        // An empty manager must give an average of 0.0, not a division by zero.
        assertEquals(0.0, manager.getStatAverageSize());
        manager.addMultimedia(new Divx("a", 3));
        manager.addMultimedia(new Divx("b", 4));
        assertEquals(2, manager.getStatNumberOfFile());
        assertEquals(7.0, manager.getStatTotalSize());
        // 7 over 2 files is 3.5, so the average is not computed in integer arithmetic.
        assertEquals(3.5, manager.getStatAverageSize());
    }
}

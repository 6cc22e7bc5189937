/*
 * Holds the program's multimedia items in one list kept sorted by their natural order, and derives
 * counts, size statistics and lookups filtered by the burned flag from it. calculateKnapsack sends
 * items to DynamicKnapsackSolver with size as both weight and value, so it picks the subset that
 * fills a capacity most fully. The XML store it creates takes the manager as an argument to save
 * and load.
 */
package logic;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import multimedia.MultimediaItem;

import utils.DynamicKnapsackSolver;
import utils.KnapsackSolution;

public class MultimediaManager {

    /**
     * Raw list cast to MultimediaItem on each read; every position-based lookup follows its sorted
     * order.
     */
    private List collect = new LinkedList();
    /**
     * Relative name, so the file resolves against the working directory until setSupport changes
     * it.
     */
    private PersistanceFacade persistance = new XMLPersistance("mymultimedia.xml");

    /**
     * Every element must be a MultimediaItem or the cast throws ClassCastException; the
     * two-argument addItem makes earnment equal size.
     */
    public KnapsackSolution calculateKnapsack(int capacity, Collection objects) {
        DynamicKnapsackSolver solver = new DynamicKnapsackSolver();
        Iterator it = objects.iterator();
        while (it.hasNext()) {
            MultimediaItem d = (MultimediaItem)it.next();
            solver.addItem(d, d.getSize());
        }
        return solver.solve(capacity);
    }

    public void addMultimedia(MultimediaItem d) {
        collect.add(d);
        Collections.sort(collect);
    }

    /**
     * Returns the list itself, not a copy, so additions made through it skip the sort in
     * addMultimedia.
     */
    public List getAll() {
        return collect;
    }

    public void sortList() {
        Collections.sort(collect);
    }

    public int size() {
        return collect.size();
    }

    public MultimediaItem getElementAt(int position) {
        return (MultimediaItem)collect.get(position);
    }

    public PersistanceFacade getPersistance() {
        return persistance;
    }

    public void clear() {
        collect.clear();
    }

    public void removeAll(Set s) {
        collect.removeAll(s);
    }

    public int getStatNumberOfFile() {
        return collect.size();
    }

    public double getStatTotalSize() {
        double tot = 0;

        Iterator it = collect.iterator();
        while (it.hasNext()) {
            MultimediaItem d = (MultimediaItem)it.next();
            tot += d.getSize();
        }

        return tot;
    }

    public double getStatAverageSize() {
        // Without this guard an empty list would give 0.0 divided by 0, which is NaN.
        if (getStatNumberOfFile() > 0) {
            return getStatTotalSize() / getStatNumberOfFile();
        } else {
            return 0;
        }
    }

    /**
     * Sets the flag on the given objects only; the list is neither searched nor re-sorted.
     */
    public void setAllBurned(Set s) {
        Iterator it = s.iterator();
        while (it.hasNext()) {
            MultimediaItem d = (MultimediaItem)it.next();
            d.setBurned(true);
        }
    }

    public void setAllNotBurned(Set s) {
        Iterator it = s.iterator();
        while (it.hasNext()) {
            MultimediaItem d = (MultimediaItem)it.next();
            d.setBurned(false);
        }

    }

    /**
     * Counts only unburned items in list order: for [A burned, B, C] and index 1, B uses up index
     * 0 and C is returned; a negative index or one at least unburnedSize() gives null.
     */
    public MultimediaItem getElementNotBurnedAt(int index) {
        MultimediaItem d = null;
        for (int i = 0; i < collect.size(); i++) {
            d = (MultimediaItem)collect.get(i);
            if (!d.isBurned()) {
                if (index == 0) {
                    return d;
                }
                index--;
            }
        }
        return null;
    }

    public MultimediaItem getElementBurnedAt(int index) {
        MultimediaItem d = null;
        for (int i = 0; i < collect.size(); i++) {
            d = (MultimediaItem)collect.get(i);
            if (d.isBurned()) {
                if (index == 0) {
                    return d;
                }
                index--;
            }
        }
        return null;
    }

    public int unburnedSize() {
        Iterator it = collect.iterator();
        int counter = 0;
        while (it.hasNext()) {
            MultimediaItem d = (MultimediaItem)it.next();
            if (!d.isBurned()) {
                counter++;
            }
        }
        return counter;
    }

    public int burnedSize() {
        Iterator it = collect.iterator();
        int counter = 0;
        while (it.hasNext()) {
            MultimediaItem d = (MultimediaItem)it.next();
            if (d.isBurned()) {
                counter++;
            }
        }
        return counter;
    }
}

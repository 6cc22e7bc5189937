/*
 * Solves the 0/1 knapsack problem by memoised recursion: items are collected with weight and
 * earnment, solve sorts them, fills a capacity-by-item table on demand and walks it backwards so
 * each payload is chosen at most once. htmlTable and getAlgoValues show the last solve's table, so
 * solve must run before them.
 */
package utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DynamicKnapsackSolver {
    private int progressiveItemNumber;
    private List<KnapsackItem> items;
    /**
     * algoValues[c][k] holds the best earnment from the first k sorted items within capacity c; -1
     * marks a cell not yet stored.
     */
    private int[][] algoValues;
    private boolean[][] alreadyPut;

    public DynamicKnapsackSolver() {
        progressiveItemNumber = 0;
        items = new ArrayList<KnapsackItem>();
    }

    public void addItem(Object item, int weight, int earnment) {
        items.add(new KnapsackItem(progressiveItemNumber, item, weight, earnment));
        progressiveItemNumber++;
    }

    public void addItem(Object item, int weight) {
        addItem(item, weight, weight);
    }

    public KnapsackSolution solve(int capacity) {
        Set<Object> s = new HashSet<Object>();
        // Sorting by descending earnment fixes which item each table column means; equal earnments
        // keep insertion order, as Collections.sort is stable.
        Collections.sort(items);

        algoValues = new int[capacity+1][items.size()+1];
        alreadyPut = new boolean[capacity+1][items.size()+1];

        for (int i=0; i<algoValues.length; i++) {
            for (int j=0; j<algoValues[0].length; j++) {
                algoValues[i][j] = -1;
                alreadyPut[i][j] = false;
            }
        }

        int tmpCapacity = capacity;
        int totalEarnment = 0;
        int totalWeight = 0;
        // walk the table backwards, taking an item whenever it changes the optimum
        for (int i=items.size(); i>0 && tmpCapacity>0; i--) {
            String debug = "controllo (" + tmpCapacity + ", " + i + ") " + "= " + recursion(tmpCapacity, i) + " e (" + tmpCapacity + ", " + (i-1) + ")" + "= " + recursion(tmpCapacity, i-1);
            KnapsackItem bki = items.get(i-1);
            // Item i belongs to the optimum when the best value with i items differs from that
            // with i-1 at the remaining capacity. For weights and earnments 15, 12, 8, 5 and
            // capacity 18: (18,4)=17 vs 15 takes 5 leaving 13; (13,3)=(13,2)=12 skips 8; (13,2)=12
            // vs 0 takes 12 leaving 1; 15 no longer fits.
            if (tmpCapacity>=bki.weight && recursion(tmpCapacity, i)!=recursion(tmpCapacity, i-1)) {
                s.add(bki.item);
                totalEarnment += bki.earnment;
                totalWeight += bki.weight;
                tmpCapacity -= bki.weight;

                debug += " maggiore, tmpCapacity: " + tmpCapacity;
            }
        }

        KnapsackSolution solution = new KnapsackSolution();
        solution.objects = s;
        solution.totalEarnment = totalEarnment;
        solution.totalWeight = totalWeight;
        return solution;
    }

    public String htmlTable() {
        String table = "<table border=\"1\" width=\"500\"><tr><th></th>";
        for (int i=0; i<algoValues[0].length; i++) {
            table += "<th>" + i + "</th>";
        }
        table += "</tr>";
        for (int i=0; i<algoValues.length; i++) {
            table += "<tr><th>" + i + "</th>";
            for (int j=0; j<algoValues[0].length; j++) {
                table += "<td align=\"center\">" + recursion(i, j) + " " + (alreadyPut[i][j] ? "*" : "") + "</td>";
            }
            table += "</tr>";
        }
        table += "</table>\n";
        return table;
    }

    /**
     * Returns the larger of skipping the item (previous) and taking it (other: its earnment plus
     * the best of the earlier items in the leftover capacity); no items or no capacity gives 0.
     */
    private int recursion(int capacity, int item) {
        if (item==0) {
            algoValues[capacity][item] = 0;
            return 0;
        }
        if (capacity==0) {
            algoValues[capacity][item] = 0;
            return 0;
        }
        if (algoValues[capacity][item] != -1) {
            return algoValues[capacity][item];
        }

        KnapsackItem bki = items.get(item-1);

        int previous = recursion(capacity, item-1);
        if (capacity < bki.weight) {
            return previous;
        }

        int other = recursion(capacity-bki.weight, item-1) + bki.earnment;
        int result = Math.max(previous, other);
        algoValues[capacity][item] = result;

        if (other > previous) {
            alreadyPut[capacity][item] = true;
        }

        return result;
    }

    public int[][] getAlgoValues() {
        return algoValues;
    }
}

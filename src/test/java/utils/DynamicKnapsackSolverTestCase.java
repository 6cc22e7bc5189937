/*
 * JUnit 3 tests of DynamicKnapsackSolver: an empty solver, an item too heavy to fit, and several
 * instances with a known best set. Each test compares the returned objects with a HashSet by set
 * equality, so element order does not matter and an empty Set<Object> equals an empty
 * HashSet<String>.
 */
package utils;

import java.util.HashSet;
import java.util.Set;

import junit.framework.TestCase;

public class DynamicKnapsackSolverTestCase extends TestCase {
    public void testEmpty() {
        DynamicKnapsackSolver dkp = new DynamicKnapsackSolver();
        Set<Object> solution = new HashSet<Object>();
        Set s = dkp.solve(5).objects;
        assertEquals(solution, s);
    }

    /**
     * Capacity 1 is below the only weight, 4, so nothing fits.
     */
    public void testNoSolution() {
        DynamicKnapsackSolver dkp = new DynamicKnapsackSolver();
        dkp.addItem("a", 4, 4);
        Set<Object> solution = new HashSet<Object>();
        Set s = dkp.solve(1).objects;
        assertEquals(solution, s);
    }

    public void testBinaryKnapsack0() {
        DynamicKnapsackSolver dkp = new DynamicKnapsackSolver();
        dkp.addItem("a", 4, 4);
        Set<String> solution = new HashSet<String>();
        solution.add("a");
        Set s = dkp.solve(5).objects;
        assertEquals(solution, s);
    }

    /**
     * a, c and f fill 18 exactly (4+12+2) and earn 4+48+2 = 54; c with d would weigh 24.
     */
    public void testBinaryKnapsack1() {
        DynamicKnapsackSolver dkp = new DynamicKnapsackSolver();
        dkp.addItem("a", 4, 4);
        dkp.addItem("b", 16, 32);
        dkp.addItem("c", 12, 48);
        dkp.addItem("d", 12, 36);
        dkp.addItem("e", 10, 20);
        dkp.addItem("f", 2, 2);
        Set<String> solution = new HashSet<String>();
        solution.add("a");
        solution.add("c");
        solution.add("f");
        Set s = dkp.solve(18).objects;
        assertEquals(solution, s);
    }

    /**
     * 1 and 5 weigh 5+3 = 8 and earn 18, beating 2 and 4, which also weigh 8 but earn 14.
     */
    public void testBinaryKnapsack2() {
        DynamicKnapsackSolver dkp = new DynamicKnapsackSolver();
        dkp.addItem("1", 5, 15);
        dkp.addItem("2", 4, 8);
        dkp.addItem("3", 6, 10);
        dkp.addItem("4", 4, 6);
        dkp.addItem("5", 3, 3);
        Set<String> solution = new HashSet<String>();
        solution.add("1");
        solution.add("5");
        Set s = dkp.solve(8).objects;
        assertEquals(solution, s);
    }

    /**
     * 1, 4 and 5 weigh 19 and earn 79; 2 with 3 fills all 20 but earns only 61.
     */
    public void testBinaryKnapsack3() {
        DynamicKnapsackSolver dkp = new DynamicKnapsackSolver();
        dkp.addItem("1", 5, 40);
        dkp.addItem("2", 17, 52);
        dkp.addItem("3", 3, 9);
        dkp.addItem("4", 13, 38);
        dkp.addItem("5", 1, 1);
        Set<String> solution = new HashSet<String>();
        solution.add("1");
        solution.add("4");
        solution.add("5");
        Set s = dkp.solve(20).objects;
        assertEquals(solution, s);
    }

    /**
     * If an item could be reused, 8+5+5 would fill 18 exactly, so a 17 result shows each item is
     * taken at most once.
     */
    public void testBinaryKnapsackEachItemOnce() {
        DynamicKnapsackSolver dkp = new DynamicKnapsackSolver();
        dkp.addItem("12", 12);
        dkp.addItem("15", 15);
        dkp.addItem("8", 8);
        dkp.addItem("5", 5);
        Set<String> solution = new HashSet<String>();
        solution.add("12");
        solution.add("5");
        // 12 + 5 = 17 is the best fill of 18; 15 alone wastes 3.
        KnapsackSolution ks = dkp.solve(18);
        assertEquals(solution, ks.objects);
        assertEquals(17, ks.totalWeight);
    }
}

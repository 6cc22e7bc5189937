/*
 * Plain result holder: chosen payloads with their summed weight and earnment.
 */
package utils;

import java.util.Set;

public class KnapsackSolution {
    public Set objects;
    public int totalWeight;
    public int totalEarnment;
}

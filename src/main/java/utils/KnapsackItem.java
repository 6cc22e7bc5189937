/*
 * Wraps a knapsack payload with its weight and earnment. Natural order puts higher earnment first,
 * while equals and hashCode use only the progressive number, so items with equal payloads stay
 * distinct.
 */
package utils;

public class KnapsackItem implements Comparable {
	Object item;
	int weight;
	int earnment;
	private int progressiveItemNumber;

	KnapsackItem(int progressiveItemNumber, Object item, int weight, int profit) {
		this.item = item;
		this.weight = weight;
		this.earnment = profit;
                this.progressiveItemNumber = progressiveItemNumber;
	}

    /**
     * Subtraction gives descending order: with earnments 48 and 36 the result is 36-48 = -12, so
     * 48 sorts first.
     */
    public int compareTo(Object o) {
        KnapsackItem bki = (KnapsackItem)o;
        return bki.earnment - this.earnment;
    }

    public boolean equals(Object o) {
        KnapsackItem bki = (KnapsackItem)o;
        if (progressiveItemNumber == bki.progressiveItemNumber) return true;
        return false;
    }

    public int hashCode() {
        return progressiveItemNumber;
    }

    public String toString() {
        return item.toString() + " [" + weight + "]";
    }
}

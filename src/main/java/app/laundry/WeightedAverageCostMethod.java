/*
 * CostingMethod subclass passing its label to the parent; WEIGHTED_AVERAGE carries "Weighted
 * Average".
 */
package app.laundry;

public final class WeightedAverageCostMethod extends CostingMethod {
    public static final WeightedAverageCostMethod WEIGHTED_AVERAGE = new WeightedAverageCostMethod("Weighted Average");
    public WeightedAverageCostMethod(String label) {
        super(label);
    }
}

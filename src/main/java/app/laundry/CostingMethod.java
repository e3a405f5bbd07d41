/*
 * Abstract base that carries a display label and has a final toString mapping each of four
 * subclasses to a stored code such as "weighted_average".
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = CostingMethodSerializer.class)
public abstract class CostingMethod {
    public static final CostingMethodParser Companion = CostingMethodParser.INSTANCE;

    /**
     * Text passed in by subclass constructors; toString never reads it, so the label and the code
     * can differ.
     */
    public final String label;

    public CostingMethod(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        if (this instanceof StandardCostMethod) {
            return "standard";
        } else if (this instanceof LastPurchaseCostMethod) {
            return "last_purchase";
        } else if (this instanceof WeightedAverageCostMethod) {
            return "weighted_average";
        } else if (this instanceof FifoOrdering) {
            return "fifo";
        } else {
            // Any other subclass lands here and toString throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}

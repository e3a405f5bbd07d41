/*
 * CostingMethod subclass forwarding its label; LAST_PURCHASE carries "Last Purchase".
 */
package app.laundry;

public final class LastPurchaseCostMethod extends CostingMethod {
    public static final LastPurchaseCostMethod LAST_PURCHASE = new LastPurchaseCostMethod("Last Purchase");
    public LastPurchaseCostMethod(String label) {
        super(label);
    }
}

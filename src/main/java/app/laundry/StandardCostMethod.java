/*
 * CostingMethod subclass forwarding its label; STANDARD carries "Standard".
 */
package app.laundry;

public final class StandardCostMethod extends CostingMethod {
    public static final StandardCostMethod STANDARD = new StandardCostMethod("Standard");
    public StandardCostMethod(String label) {
        super(label);
    }
}

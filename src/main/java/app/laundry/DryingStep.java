/*
 * OrderStatus subclass forwarding its label; DRYING carries "Drying".
 */
package app.laundry;

public final class DryingStep extends OrderStatus {
    public static final DryingStep DRYING = new DryingStep("Drying");
    public DryingStep(String label) {
        super(label);
    }
}

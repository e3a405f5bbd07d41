/*
 * OrderStatus subclass forwarding its label; PACKING carries "Packing".
 */
package app.laundry;

public final class PackingStep extends OrderStatus {
    public static final PackingStep PACKING = new PackingStep("Packing");
    public PackingStep(String label) {
        super(label);
    }
}

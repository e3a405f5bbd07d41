/*
 * OrderStatus subclass forwarding its label; IRONING carries "Ironing".
 */
package app.laundry;

public final class IroningStep extends OrderStatus {
    public static final IroningStep IRONING = new IroningStep("Ironing");
    public IroningStep(String label) {
        super(label);
    }
}

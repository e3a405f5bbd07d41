/*
 * OrderStatus singleton whose INSTANCE hands the label Delivery In Progress to the superclass
 * constructor.
 */
package app.laundry;

public final class DeliveryInProgressStage extends OrderStatus {
    public static final DeliveryInProgressStage INSTANCE = new DeliveryInProgressStage("Delivery In Progress");

    public DeliveryInProgressStage(String label) {
        super(label);
    }
}

/*
 * OrderStatus singleton whose INSTANCE hands the label Delivery Scheduled to the superclass.
 */
package app.laundry;

public final class DeliveryScheduledStage extends OrderStatus {
    public static final DeliveryScheduledStage INSTANCE = new DeliveryScheduledStage("Delivery Scheduled");

    public DeliveryScheduledStage(String label) {
        super(label);
    }
}

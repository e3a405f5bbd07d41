/*
 * OrderStatus singleton whose INSTANCE passes the display label Delivered to the superclass.
 */
package app.laundry;

public final class DeliveredStage extends OrderStatus {
    public static final DeliveredStage INSTANCE = new DeliveredStage("Delivered");

    public DeliveredStage(String label) {
        super(label);
    }
}

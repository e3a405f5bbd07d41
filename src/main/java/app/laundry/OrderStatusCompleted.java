/*
 * OrderStatus variant whose COMPLETED constant passes the text "Completed" to the OrderStatus
 * constructor.
 */
package app.laundry;

public final class OrderStatusCompleted extends OrderStatus {
    public static final OrderStatusCompleted COMPLETED = new OrderStatusCompleted("Completed");

    public OrderStatusCompleted(String str) {
        super(str);
    }
}

/*
 * OrderStatus variant whose CANCELLED constant passes the text "Cancelled" to the OrderStatus
 * constructor.
 */
package app.laundry;

public final class OrderStatusCancelled extends OrderStatus {
    public static final OrderStatusCancelled CANCELLED = new OrderStatusCancelled("Cancelled");

    public OrderStatusCancelled(String str) {
        super(str);
    }
}

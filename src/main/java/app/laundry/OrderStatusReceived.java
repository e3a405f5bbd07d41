/*
 * OrderStatus subtype whose shared RECEIVED constant passes "Received" to the parent constructor.
 */
package app.laundry;

public final class OrderStatusReceived extends OrderStatus {

    public static final OrderStatusReceived RECEIVED = new OrderStatusReceived("Received");

    public OrderStatusReceived(String str) {
        super(str);
    }
}

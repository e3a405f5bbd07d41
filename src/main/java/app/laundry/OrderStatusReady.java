/*
 * OrderStatus subtype whose shared READY constant passes "Ready" to the parent constructor.
 */
package app.laundry;

public final class OrderStatusReady extends OrderStatus {

    public static final OrderStatusReady READY = new OrderStatusReady("Ready");

    public OrderStatusReady(String str) {
        super(str);
    }
}

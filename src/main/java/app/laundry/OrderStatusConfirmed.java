/*
 * OrderStatus variant whose CONFIRMED constant passes the text "Confirmed" to the OrderStatus
 * constructor.
 */
package app.laundry;

public final class OrderStatusConfirmed extends OrderStatus {
    public static final OrderStatusConfirmed CONFIRMED = new OrderStatusConfirmed("Confirmed");

    public OrderStatusConfirmed(String str) {
        super(str);
    }
}

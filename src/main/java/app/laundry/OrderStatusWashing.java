/*
 * OrderStatus subtype whose shared WASHING constant passes "Washing" to the parent constructor.
 */
package app.laundry;

public final class OrderStatusWashing extends OrderStatus {

    public static final OrderStatusWashing WASHING = new OrderStatusWashing("Washing");

    public OrderStatusWashing(String str) {
        super(str);
    }
}

/*
 * Final InvoiceStatus2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class OrderItem extends InvoiceStatus2 {
    public static final OrderItem INSTANCE = new OrderItem();
}

/*
 * Final InvoiceStatus2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class OrderItemSerializer extends InvoiceStatus2 {
    public static final OrderItemSerializer INSTANCE = new OrderItemSerializer();
}

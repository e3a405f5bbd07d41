/*
 * Final PurchaseOrderStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class PurchaseOrderStatusOther extends PurchaseOrderStatus {
    public static final PurchaseOrderStatusOther INSTANCE = new PurchaseOrderStatusOther();
}

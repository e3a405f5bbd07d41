/*
 * PurchaseOrderStatus2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class DefaultCategory extends PurchaseOrderStatus2 {
    public static final DefaultCategory INSTANCE = new DefaultCategory();
}

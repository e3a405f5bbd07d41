/*
 * PurchaseOrderStatus2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class SecondCategory extends PurchaseOrderStatus2 {
    public static final SecondCategory INSTANCE = new SecondCategory();
}

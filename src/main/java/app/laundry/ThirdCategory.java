/*
 * PurchaseOrderStatus2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class ThirdCategory extends PurchaseOrderStatus2 {
    public static final ThirdCategory INSTANCE = new ThirdCategory();
}

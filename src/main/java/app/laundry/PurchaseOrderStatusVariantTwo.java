/*
 * PurchaseOrderStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PurchaseOrderStatusVariantTwo extends PurchaseOrderStatus {
    public static final PurchaseOrderStatusVariantTwo INSTANCE = new PurchaseOrderStatusVariantTwo();
}

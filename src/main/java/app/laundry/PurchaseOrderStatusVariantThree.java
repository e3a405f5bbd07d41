/*
 * PurchaseOrderStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PurchaseOrderStatusVariantThree extends PurchaseOrderStatus {
    public static final PurchaseOrderStatusVariantThree INSTANCE = new PurchaseOrderStatusVariantThree();
}

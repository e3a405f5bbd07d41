/*
 * PurchaseOrderStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PurchaseOrderStatusVariantFour extends PurchaseOrderStatus {
    public static final PurchaseOrderStatusVariantFour INSTANCE = new PurchaseOrderStatusVariantFour();
}

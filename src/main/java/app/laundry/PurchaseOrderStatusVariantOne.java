/*
 * PurchaseOrderStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PurchaseOrderStatusVariantOne extends PurchaseOrderStatus {
    public static final PurchaseOrderStatusVariantOne INSTANCE = new PurchaseOrderStatusVariantOne();
}

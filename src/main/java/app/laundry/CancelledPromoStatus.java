/*
 * PromotionStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class CancelledPromoStatus extends PromotionStatus {
    public static final CancelledPromoStatus INSTANCE = new CancelledPromoStatus();
}

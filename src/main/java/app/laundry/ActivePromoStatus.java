/*
 * PromotionStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class ActivePromoStatus extends PromotionStatus {
    public static final ActivePromoStatus INSTANCE = new ActivePromoStatus();
}

/*
 * Shared PromotionStatus instance; PromotionStatus.toString returns "scheduled" for it.
 */
package app.laundry;

public final class ScheduledPromotion extends PromotionStatus {
    public static final ScheduledPromotion INSTANCE = new ScheduledPromotion();
}

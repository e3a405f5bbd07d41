/*
 * PromotionStatus subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class ThirdStep extends PromotionStatus {
    public static final ThirdStep INSTANCE = new ThirdStep();
}

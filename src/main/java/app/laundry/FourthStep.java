/*
 * PromotionStatus subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class FourthStep extends PromotionStatus {
    public static final FourthStep INSTANCE = new FourthStep();
}

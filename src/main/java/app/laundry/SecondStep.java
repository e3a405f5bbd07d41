/*
 * PromotionStatus subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class SecondStep extends PromotionStatus {
    public static final SecondStep INSTANCE = new SecondStep();
}

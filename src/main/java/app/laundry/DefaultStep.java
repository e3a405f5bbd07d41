/*
 * PromotionStatus subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class DefaultStep extends PromotionStatus {
    public static final DefaultStep INSTANCE = new DefaultStep();
}

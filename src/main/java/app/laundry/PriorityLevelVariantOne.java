/*
 * PriorityLevel variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PriorityLevelVariantOne extends PriorityLevel {
    public static final PriorityLevelVariantOne INSTANCE = new PriorityLevelVariantOne();
}

/*
 * PriorityLevel variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PriorityLevelVariantFour extends PriorityLevel {
    public static final PriorityLevelVariantFour INSTANCE = new PriorityLevelVariantFour();
}

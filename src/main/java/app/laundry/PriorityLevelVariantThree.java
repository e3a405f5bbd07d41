/*
 * PriorityLevel variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PriorityLevelVariantThree extends PriorityLevel {
    public static final PriorityLevelVariantThree INSTANCE = new PriorityLevelVariantThree();
}

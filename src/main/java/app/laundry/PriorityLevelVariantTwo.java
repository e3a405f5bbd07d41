/*
 * PriorityLevel variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PriorityLevelVariantTwo extends PriorityLevel {
    public static final PriorityLevelVariantTwo INSTANCE = new PriorityLevelVariantTwo();
}

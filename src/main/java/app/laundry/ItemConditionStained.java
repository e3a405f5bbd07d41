/*
 * Singleton ItemCondition subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class ItemConditionStained extends ItemCondition {

    public static final ItemConditionStained INSTANCE = new ItemConditionStained();
}

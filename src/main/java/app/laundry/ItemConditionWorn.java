/*
 * Singleton ItemCondition subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class ItemConditionWorn extends ItemCondition {

    public static final ItemConditionWorn INSTANCE = new ItemConditionWorn();
}

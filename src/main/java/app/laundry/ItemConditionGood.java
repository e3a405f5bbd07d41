/*
 * Singleton ItemCondition subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class ItemConditionGood extends ItemCondition {

    public static final ItemConditionGood INSTANCE = new ItemConditionGood();
}

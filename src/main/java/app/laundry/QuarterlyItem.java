/*
 * Singleton subtype of ItemType; callers use its INSTANCE field.
 */
package app.laundry;

public final class QuarterlyItem extends ItemType {
    public static final QuarterlyItem INSTANCE = new QuarterlyItem();
}

/*
 * Singleton subtype of ItemType, reached through its single INSTANCE field.
 */
package app.laundry;

public final class RetiredItem extends ItemType {
    public static final RetiredItem INSTANCE = new RetiredItem();
}

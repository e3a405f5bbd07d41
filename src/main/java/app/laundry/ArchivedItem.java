/*
 * Singleton subtype of ItemType, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class ArchivedItem extends ItemType {
    public static final ArchivedItem INSTANCE = new ArchivedItem();
}

/*
 * Singleton subtype of AccountSubtype, reached through its single INSTANCE field.
 */
package app.laundry;

public final class WaitingItem extends AccountSubtype {
    public static final WaitingItem INSTANCE = new WaitingItem();
}

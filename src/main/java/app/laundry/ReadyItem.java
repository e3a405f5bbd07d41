/*
 * Singleton subtype of AccountSubtype; callers use its INSTANCE field.
 */
package app.laundry;

public final class ReadyItem extends AccountSubtype {
    public static final ReadyItem INSTANCE = new ReadyItem();
}

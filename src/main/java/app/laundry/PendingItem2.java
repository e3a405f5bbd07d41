/*
 * Singleton subtype of AccountSubtype, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class PendingItem2 extends AccountSubtype {
    public static final PendingItem2 INSTANCE = new PendingItem2();
}

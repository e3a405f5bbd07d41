/*
 * Singleton subtype of PromoType, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class CancelledMatch extends PromoType {
    public static final CancelledMatch INSTANCE = new CancelledMatch();
}

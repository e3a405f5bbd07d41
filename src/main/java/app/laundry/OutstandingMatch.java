/*
 * Singleton subtype of PromoType; callers use its INSTANCE field.
 */
package app.laundry;

public final class OutstandingMatch extends PromoType {
    public static final OutstandingMatch INSTANCE = new OutstandingMatch();
}

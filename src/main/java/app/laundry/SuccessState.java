/*
 * Singleton subtype of PromoType; code uses the shared INSTANCE field.
 */
package app.laundry;

public final class SuccessState extends PromoType {
    public static final SuccessState INSTANCE = new SuccessState();
}

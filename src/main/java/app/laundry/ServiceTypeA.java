/*
 * Singleton subtype of PromoType, reached through its single INSTANCE field.
 */
package app.laundry;

public final class ServiceTypeA extends PromoType {
    public static final ServiceTypeA INSTANCE = new ServiceTypeA();
}

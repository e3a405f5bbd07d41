/*
 * Singleton subtype of PaymentStatus; callers use its INSTANCE field.
 */
package app.laundry;

public final class LocationActivity extends PaymentStatus {
    public static final LocationActivity INSTANCE = new LocationActivity();
}

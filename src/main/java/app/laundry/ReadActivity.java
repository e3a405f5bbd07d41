/*
 * Singleton subtype of PaymentMethod2; callers use its INSTANCE field.
 */
package app.laundry;

public final class ReadActivity extends PaymentMethod2 {
    public static final ReadActivity INSTANCE = new ReadActivity();
}

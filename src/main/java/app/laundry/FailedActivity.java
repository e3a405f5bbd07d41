/*
 * Singleton subtype of PaymentStatus, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class FailedActivity extends PaymentStatus {
    public static final FailedActivity INSTANCE = new FailedActivity();
}

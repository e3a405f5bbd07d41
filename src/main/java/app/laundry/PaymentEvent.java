/*
 * Singleton subtype of PreferenceStatus, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class PaymentEvent extends PreferenceStatus {
    public static final PaymentEvent INSTANCE = new PaymentEvent();
}

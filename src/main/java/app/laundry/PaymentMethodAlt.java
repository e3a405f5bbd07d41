/*
 * Singleton PaymentMethod2 subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PaymentMethodAlt extends PaymentMethod2 {

    public static final PaymentMethodAlt INSTANCE = new PaymentMethodAlt();
}

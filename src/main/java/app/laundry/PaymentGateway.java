/*
 * Abstract base for payment gateways whose final toString yields five codes. Serialization runs
 * through PaymentGatewaySerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PaymentGatewaySerializer.class)
public abstract class PaymentGateway {
    public static final ShipmentSerializerProvider Companion = new ShipmentSerializerProvider();

    public PaymentGateway() { }

    @Override
    public final String toString() {
        // Branches test five subclasses in order. ReassignItem, CancelItem and CompleteItem map to
        // codes unrelated to their names, so read the returned string, not the class name.
        if (this instanceof XenditGateway) {
            return "xendit";
        } else if (this instanceof ReassignItem) {
            return "midtrans";
        } else if (this instanceof CancelItem) {
            return "doku";
        } else if (this instanceof StripeGateway) {
            return "stripe";
        } else if (this instanceof CompleteItem) {
            return "manual";
        } else {
            // Unmatched subclasses throw.
            throw new NoWhenBranchMatchedException();
        }
    }
}

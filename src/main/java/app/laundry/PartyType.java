/*
 * Abstract base for party kinds. Its final toString maps three subclasses to "customer",
 * "corporate" and "provider", and PayerTypeSerializer handles serialization.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PayerTypeSerializer.class)
public abstract class PartyType {
    public static final PayerTypeCompanion Companion = new PayerTypeCompanion();

    public PartyType() { }

    @Override
    public final String toString() {
        if (this instanceof PayerTypeCustomer) {
            return "customer";
        } else if (this instanceof PayerTypeCorporate) {
            return "corporate";
        } else if (this instanceof ProviderPartyType) {
            return "provider";
        } else {
            // A fourth subclass makes toString throw until it gets its own branch.
            throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Base for partner kinds, serialized through PayeeTypeSerializer; toString gives provider for
 * ProviderPartner and platform for PlatformPartner.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PayeeTypeSerializer.class)
public abstract class PartnerType {
    public static final PartnerTypeCompanion Companion = new PartnerTypeCompanion();

    @Override
    public final String toString() {
        if (this instanceof ProviderPartner) {
            return "provider";
        }
        if (this instanceof PlatformPartner) {
            return "platform";
        }
        // Any other subclass throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}

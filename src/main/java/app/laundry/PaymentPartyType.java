/*
 * Who funds a campaign: the final toString returns "platform", "provider" or "shared", chosen by
 * instanceof in that order. The type is serialized by CampaignFunderSerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = CampaignFunderSerializer.class)
public abstract class PaymentPartyType {
    @Override
    public final String toString() {
        // DefaultItemGroup is the subclass that yields "platform".
        if (this instanceof DefaultItemGroup) {
            return "platform";
        }
        if (this instanceof ProviderCampaignFunder) {
            return "provider";
        }
        // Only SharedCampaignFunder reaches "shared"; any other subclass throws.
        if (!(this instanceof SharedCampaignFunder)) {
            throw new NoWhenBranchMatchedException();
        }
        return "shared";
    }

    public static final ItemGroupSerializerProvider Companion = new ItemGroupSerializerProvider();
}

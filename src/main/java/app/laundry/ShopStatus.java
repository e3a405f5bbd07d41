/*
 * Period states open, closing, closed, locked and adjusting, as subclasses mapped by toString to
 * codes; PeriodStatusSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PeriodStatusSerializer.class)
public abstract class ShopStatus {
    @Override
    public final String toString() {
        if (this instanceof GroupMFirst) { return "open"; }
        if (this instanceof GroupMSingleton) { return "closing"; }
        if (this instanceof PeriodStatusClosed) { return "closed"; }
        if (this instanceof GroupMTSingleton) { return "locked"; }
        if (this instanceof PeriodStatusAdjusting) { return "adjusting"; }
        // An unlisted subclass makes toString throw.
        throw new NoWhenBranchMatchedException();
    }
    public static final PricingSerializerHolderR Companion = new PricingSerializerHolderR();
}

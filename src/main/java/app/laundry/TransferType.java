/*
 * Transfer kinds internal, inter_provider, consignment_out and consignment_return, as subclasses
 * mapped by toString to codes; TransferTypeSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = TransferTypeSerializer.class)
public abstract class TransferType {
    @Override
    public final String toString() {
        if (this instanceof InternalTransfer) { return "internal"; }
        if (this instanceof GroupZeroRFirst) { return "inter_provider"; }
        if (this instanceof GroupZeroSFirst) { return "consignment_out"; }
        if (this instanceof GroupZeroTFirst) { return "consignment_return"; }
        // Any unlisted subclass makes toString throw rather than return a code.
        throw new NoWhenBranchMatchedException();
    }
    public static final TransferTypeCompanion Companion = new TransferTypeCompanion();
}

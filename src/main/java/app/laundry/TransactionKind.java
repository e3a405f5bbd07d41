/*
 * Posting kinds original, reversal, adjustment and correction, as subclasses whose toString gives
 * the code; PostingTypeSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PostingTypeSerializer.class)
public abstract class TransactionKind {
    @Override
    public final String toString() {
        if (this instanceof GroupOFirst) { return "original"; }
        if (this instanceof GroupORSingleton) { return "reversal"; }
        if (this instanceof PostingTypeAdjustment) { return "adjustment"; }
        if (this instanceof GroupOSingleton) { return "correction"; }
        // A subclass missing from these branches makes toString throw.
        throw new NoWhenBranchMatchedException();
    }
    public static final PostingTypeCompanion Companion = new PostingTypeCompanion();
}

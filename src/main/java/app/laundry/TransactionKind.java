package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PostingTypeSerializer.class)
public abstract class TransactionKind {
    @Override
    public final String toString() {
        if (this instanceof OriginalTransaction) { return "original"; }
        if (this instanceof ReversalTransaction) { return "reversal"; }
        if (this instanceof PostingTypeAdjustment) { return "adjustment"; }
        if (this instanceof CorrectionTransaction) { return "correction"; }
        // Throws for any subclass outside these four checks, so adding a transaction kind without
        // a branch here makes toString fail at runtime.
        throw new NoWhenBranchMatchedException();
    }
    public static final PostingTypeCompanion Companion = new PostingTypeCompanion();
}

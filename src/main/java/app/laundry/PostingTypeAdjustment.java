/*
 * Shared TransactionKind variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class PostingTypeAdjustment extends TransactionKind {
    public static final PostingTypeAdjustment INSTANCE = new PostingTypeAdjustment();
}

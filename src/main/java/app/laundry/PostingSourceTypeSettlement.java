/*
 * Shared PostingSourceTypeSettlement instance, one LedgerEntryType case, exposed through INSTANCE.
 */
package app.laundry;

public final class PostingSourceTypeSettlement extends LedgerEntryType {
    public static final PostingSourceTypeSettlement INSTANCE = new PostingSourceTypeSettlement();
}

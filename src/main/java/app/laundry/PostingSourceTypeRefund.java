/*
 * Shared PostingSourceTypeRefund instance, one LedgerEntryType case, exposed through INSTANCE.
 */
package app.laundry;

public final class PostingSourceTypeRefund extends LedgerEntryType {
    public static final PostingSourceTypeRefund INSTANCE = new PostingSourceTypeRefund();
}

/*
 * Shared PostingSourceTypePayment instance, one LedgerEntryType case, exposed through INSTANCE.
 */
package app.laundry;

public final class PostingSourceTypePayment extends LedgerEntryType {
    public static final PostingSourceTypePayment INSTANCE = new PostingSourceTypePayment();
}

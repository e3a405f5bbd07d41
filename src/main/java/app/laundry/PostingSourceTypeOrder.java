/*
 * Singleton LedgerEntryType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PostingSourceTypeOrder extends LedgerEntryType {

    public static final PostingSourceTypeOrder INSTANCE = new PostingSourceTypeOrder();
}

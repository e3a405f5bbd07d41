/*
 * Singleton LedgerEntryType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PostingSourceTypeManual extends LedgerEntryType {

    public static final PostingSourceTypeManual INSTANCE = new PostingSourceTypeManual();
}

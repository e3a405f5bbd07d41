/*
 * Singleton LedgerEntryType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PostingSourceTypeInventory extends LedgerEntryType {

    public static final PostingSourceTypeInventory INSTANCE = new PostingSourceTypeInventory();
}

/*
 * Shared JournalType variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class DiscountItem extends JournalType {
    public static final DiscountItem INSTANCE = new DiscountItem();
}

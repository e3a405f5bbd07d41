/*
 * Shared ActivityType variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class TransferItem extends ActivityType {
    public static final TransferItem INSTANCE = new TransferItem();
}

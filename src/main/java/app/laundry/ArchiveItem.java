/*
 * Shared OrderStatus2 variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class ArchiveItem extends OrderStatus2 {
    public static final ArchiveItem INSTANCE = new ArchiveItem();
}

/*
 * Shared ActivityType variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class ReceiveItem extends ActivityType {
    public static final ReceiveItem INSTANCE = new ReceiveItem();
}

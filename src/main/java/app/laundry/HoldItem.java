/*
 * Shared OrderStatus2 variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class HoldItem extends OrderStatus2 {
    public static final HoldItem INSTANCE = new HoldItem();
}

/*
 * Shared OrderStatus2 variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class ReserveItem extends OrderStatus2 {
    public static final ReserveItem INSTANCE = new ReserveItem();
}

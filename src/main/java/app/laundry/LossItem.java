/*
 * Shared Priority variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class LossItem extends Priority {
    public static final LossItem INSTANCE = new LossItem();
}

/*
 * Shared Priority variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class AdjustItem extends Priority {
    public static final AdjustItem INSTANCE = new AdjustItem();
}

/*
 * Shared VisibilityState variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class ApproveItem extends VisibilityState {
    public static final ApproveItem INSTANCE = new ApproveItem();
}

/*
 * Shared PostingState variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class MovementStatusCancelled extends PostingState {
    public static final MovementStatusCancelled INSTANCE = new MovementStatusCancelled();
}

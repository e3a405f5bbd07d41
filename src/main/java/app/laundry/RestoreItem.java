/*
 * Shared DocumentStatus2 variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class RestoreItem extends DocumentStatus2 {
    public static final RestoreItem INSTANCE = new RestoreItem();
}

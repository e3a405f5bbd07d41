/*
 * Shared AccountStatus instance; AccountStatus.toString returns "suspended" for it.
 */
package app.laundry;

public final class SuspendedStatus extends AccountStatus {
    public static final SuspendedStatus INSTANCE = new SuspendedStatus();
}

/*
 * Shared CreateItemContinuation instance, one NotificationChannel case, exposed through INSTANCE.
 */
package app.laundry;

public final class CreateItemContinuation extends NotificationChannel {
    public static final CreateItemContinuation INSTANCE = new CreateItemContinuation();
}

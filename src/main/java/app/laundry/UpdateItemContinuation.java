/*
 * Shared UpdateItemContinuation instance, one NotificationChannel case, exposed through INSTANCE.
 */
package app.laundry;

public final class UpdateItemContinuation extends NotificationChannel {
    public static final UpdateItemContinuation INSTANCE = new UpdateItemContinuation();
}

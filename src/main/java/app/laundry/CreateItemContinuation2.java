/*
 * Shared CreateItemContinuation2 instance, one NotificationType case, exposed through INSTANCE.
 */
package app.laundry;

public final class CreateItemContinuation2 extends NotificationType {
    public static final CreateItemContinuation2 INSTANCE = new CreateItemContinuation2();
}

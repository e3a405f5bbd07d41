/*
 * TaskStatus2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class CompletedPickupStatus extends TaskStatus2 {
    public static final CompletedPickupStatus INSTANCE = new CompletedPickupStatus();
}

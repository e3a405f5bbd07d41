/*
 * AccountStatus2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class PrimaryLocationType extends AccountStatus2 {
    public static final PrimaryLocationType INSTANCE = new PrimaryLocationType();
}

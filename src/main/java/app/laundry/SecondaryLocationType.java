/*
 * AccountStatus2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class SecondaryLocationType extends AccountStatus2 {
    public static final SecondaryLocationType INSTANCE = new SecondaryLocationType();
}

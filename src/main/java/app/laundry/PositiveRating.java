/*
 * OperatingStatus subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class PositiveRating extends OperatingStatus {
    public static final PositiveRating INSTANCE = new PositiveRating();
}

/*
 * OperatingStatus subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class NegativeRating extends OperatingStatus {
    public static final NegativeRating INSTANCE = new NegativeRating();
}

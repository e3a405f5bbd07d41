/*
 * Shared LocationType value; its inherited toString returns "quarantine".
 */
package app.laundry;

public final class QuarantineLocation extends LocationType {
    public static final QuarantineLocation INSTANCE = new QuarantineLocation();
    public QuarantineLocation() { super(); }
}

/*
 * Shared LocationType value; its inherited toString returns "transit".
 */
package app.laundry;

public final class TransitLocation extends LocationType {
    public static final TransitLocation INSTANCE = new TransitLocation();
    public TransitLocation() { super(); }
}

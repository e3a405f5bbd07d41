/*
 * Shared LocationType value; its inherited toString returns "return_storage".
 */
package app.laundry;

public final class ReturnStorageLocation extends LocationType {
    public static final ReturnStorageLocation INSTANCE = new ReturnStorageLocation();
    public ReturnStorageLocation() { super(); }
}

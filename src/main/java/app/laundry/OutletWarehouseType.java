/*
 * Shared LocationType variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class OutletWarehouseType extends LocationType {
    public static final OutletWarehouseType INSTANCE = new OutletWarehouseType();
}

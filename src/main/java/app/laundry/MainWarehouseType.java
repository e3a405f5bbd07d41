/*
 * Shared LocationType variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class MainWarehouseType extends LocationType {
    public static final MainWarehouseType INSTANCE = new MainWarehouseType();
}

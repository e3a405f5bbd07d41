/*
 * Shared LocationType variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class ProductionAreaType extends LocationType {
    public static final ProductionAreaType INSTANCE = new ProductionAreaType();
}

/*
 * Shared ProductStatus instance; ProductStatus.toString gives "inactive" for it, not
 * "discontinued".
 */
package app.laundry;

public final class DiscontinuedItem extends ProductStatus {
    public static final DiscontinuedItem INSTANCE = new DiscontinuedItem();
}

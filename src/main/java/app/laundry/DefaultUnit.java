/*
 * Shared ItemType instance; SaleItemHolder.parse("detergent") returns it.
 */
package app.laundry;

public final class DefaultUnit extends ItemType {
    public static final DefaultUnit INSTANCE = new DefaultUnit();
}

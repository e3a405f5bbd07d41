/*
 * Shared ItemType instance; SaleItemHolder.parse("dry_clean_chemical") returns it.
 */
package app.laundry;

public final class DryCleanChemicalItemType extends ItemType {
    public static final DryCleanChemicalItemType INSTANCE = new DryCleanChemicalItemType();
}

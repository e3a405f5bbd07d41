/*
 * Inventory product kinds raw_material, finished_good, consumable, spare_part and packaging, as
 * subclasses that toString maps to codes; ProductTypeSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ProductTypeSerializer.class)
public abstract class ProductType {
    @Override
    public final String toString() {
        if (this instanceof RawMaterial) { return "raw_material"; }
        if (this instanceof GroupQRSingleton) { return "finished_good"; }
        if (this instanceof GroupQSingleton) { return "consumable"; }
        if (this instanceof SparePart) { return "spare_part"; }
        if (this instanceof PackagingItem) { return "packaging"; }
        // A subclass with no branch above makes toString throw.
        throw new NoWhenBranchMatchedException();
    }
    public static final LaundryServiceSerializerHolder Companion = new LaundryServiceSerializerHolder();
}

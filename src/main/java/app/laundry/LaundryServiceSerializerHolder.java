package app.laundry;

import kotlinx.serialization.KSerializer;

public final class LaundryServiceSerializerHolder {
    public LaundryServiceSerializerHolder() { }

    /**
     * Each call returns the same ProductTypeSerializer.instance rather than a new serializer.
     */
    public final KSerializer<InventoryType> serializer() {
        return ProductTypeSerializer.instance;
    }

    /**
     * Reads a code written by ProductType.toString; any other text is rejected.
     */
    public final ProductType parse(String value) {
        switch (value) {
            case "raw_material":
                return RawMaterial.INSTANCE;
            case "finished_good":
                return FinishedGoodProduct.INSTANCE;
            case "consumable":
                return ConsumableProduct.INSTANCE;
            case "spare_part":
                return SparePart.INSTANCE;
            case "packaging":
                return PackagingItem.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown ProductType: " + value);
        }
    }
}

package app.laundry;

import kotlinx.serialization.KSerializer;

public final class LaundryServiceSerializerHolder {
    public LaundryServiceSerializerHolder() { }

    /**
     * Each call returns the same ProductTypeSerializer.INSTANCE rather than a new serializer.
     */
    public final KSerializer<ProductType> serializer() {
        return ProductTypeSerializer.INSTANCE;
    }

    /**
     * Reads a code written by ProductType.toString; any other text is rejected.
     */
    public final ProductType parse(String value) {
        switch (value) {
            case "raw_material":
                return RawMaterial.INSTANCE;
            case "finished_good":
                return GroupQRSingleton.INSTANCE;
            case "consumable":
                return GroupQSingleton.INSTANCE;
            case "spare_part":
                return SparePart.INSTANCE;
            case "packaging":
                return PackagingItem.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown ProductType: " + value);
        }
    }
}

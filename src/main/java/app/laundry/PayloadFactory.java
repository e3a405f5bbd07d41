/*
 * Returns the shared PriceUnitSerializer object as the serializer for PricingUnit.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PayloadFactory {
    public final KSerializer<PricingUnit> serializer() { return PriceUnitSerializer.INSTANCE; }
}

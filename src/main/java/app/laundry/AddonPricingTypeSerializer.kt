/*
 * Converts pricing-mode strings to DiscountMethod singletons and back, so a DiscountMethod
 * property is stored as one plain string in any kotlinx.serialization format.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AddonPricingTypeSerializer : KSerializer<DiscountMethod> {
    override val descriptor = PrimitiveSerialDescriptor("AddonPricingType", PrimitiveKind.STRING)
    /**
     * Four strings are recognised. Anything else, including different casing such as "Flat", falls
     * back to FlatPricing.INSTANCE, so an unknown code is not rejected.
     */
    override fun deserialize(decoder: Decoder): DiscountMethod = when (decoder.decodeString()) {
        "flat"       -> FlatPricing.INSTANCE
        "per_kg"     -> PerKgDiscount.PER_KG
        "per_item"   -> PerItemDiscount.PER_ITEM
        "percentage" -> PercentageDiscount.PERCENTAGE
        else         -> FlatPricing.INSTANCE
    }
    /**
     * Writes value.toString(). The output decodes back to the same object only if that text is one
     * of the four strings above.
     */
    override fun serialize(encoder: Encoder, value: DiscountMethod) = encoder.encodeString(value.toString())
}

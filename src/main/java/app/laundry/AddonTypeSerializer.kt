/*
 * Maps add-on codes to ServiceOption singletons for kotlinx.serialization. Decoding reads one
 * string and picks an object from a when table, and encoding writes the object back out as its
 * toString text. The descriptor declares a primitive string kind, so formats expect a bare string
 * rather than a structure. Decoding and encoding share no state.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AddonTypeSerializer : KSerializer<ServiceOption> {
    /**
     * PrimitiveKind.STRING must agree with the decodeString and encodeString calls below, and this
     * serial name is what the descriptor reports for the type.
     */
    override val descriptor = PrimitiveSerialDescriptor("AddonType", PrimitiveKind.STRING)
    /**
     * Seventeen strings map to objects, and matching is exact and case-sensitive. Unlisted strings
     * decode as OtherAddonType, so they read the same as "other".
     */
    override fun deserialize(decoder: Decoder): ServiceOption = when (decoder.decodeString()) {
        "setrika"           -> IroningAddOn.INSTANCE
        "parfum"            -> ParfumAddonType.PARFUM
        "deodorizing"       -> DeodorizingOption.INSTANCE
        "stain_removal"     -> StainRemovalOption.STAIN_REMOVAL
        "whitening"         -> WhiteningOption.WHITENING
        "repainting"        -> RepaintingAddOn.INSTANCE
        "dry_clean"         -> DryCleanOption.INSTANCE
        "waterproofing"     -> WaterproofingOption.WATERPROOFING
        "sanitization"      -> SanitizationAddOn.INSTANCE
        "deep_clean"        -> DeepCleanService.DEEP_CLEAN
        "leather_conditioning" -> LeatherConditioningService.LEATHER_CONDITIONING
        "folding"           -> FoldingService.FOLDING
        "packaging"         -> PackagingAddonType.PACKAGING
        "delivery"          -> DeliveryOption.INSTANCE
        "express"           -> ExpressService.EXPRESS
        "insurance"         -> InsuranceService.INSURANCE
        "other"             -> OtherAddonType.OTHER
        else                -> OtherAddonType.OTHER
    }
    /**
     * No table is used here. The written text decodes to the same object only when toString
     * returns one of the seventeen matched strings; any other text reads back as
     * OtherAddonType.OTHER.
     */
    override fun serialize(encoder: Encoder, value: ServiceOption) = encoder.encodeString(value.toString())
}

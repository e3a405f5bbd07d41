package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AddonTypeSerializer : KSerializer<AddonType> {
    override val descriptor = PrimitiveSerialDescriptor("AddonType", PrimitiveKind.STRING)
    /**
     * Seventeen strings map to objects, and matching is exact and case-sensitive. Unlisted strings
     * decode as ParfumAddonType, so they read the same as "parfum" rather than "other".
     */
    override fun deserialize(decoder: Decoder): AddonType = when (decoder.decodeString()) {
        "setrika"           -> IroningAddOn
        "parfum"            -> ParfumAddonType
        "deodorizing"       -> DeodorizingOption
        "stain_removal"     -> StainRemovalOption
        "whitening"         -> WhiteningOption
        "repainting"        -> RepaintingAddOn
        "dry_clean"         -> DryCleanOption
        "waterproofing"     -> WaterproofingOption
        "sanitization"      -> SanitizationAddOn
        "deep_clean"        -> DeepCleanService
        "leather_conditioning" -> LeatherConditioningService
        "folding"           -> FoldingService
        "packaging"         -> PackagingAddonType
        "delivery"          -> DeliveryOption
        "express"           -> ExpressService
        "insurance"         -> InsuranceService
        "other"             -> OtherAddonType
        else                -> ParfumAddonType
    }
    /**
     * A value reads back as itself only if toString() returns its string above, for example
     * "setrika" for IroningAddOn.
     */
    override fun serialize(encoder: Encoder, value: AddonType) = encoder.encodeString(value.toString())
}

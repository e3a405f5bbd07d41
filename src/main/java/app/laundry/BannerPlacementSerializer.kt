/*
 * Turns banner placement strings into ScreenSlot singletons and writes ScreenSlot values back out
 * as strings. Decoding compares the exact, case-sensitive text against seven keys, so an unknown
 * key never throws; it falls back to the same value as "home_hero".
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BannerPlacementSerializer : KSerializer<ScreenSlot> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("BannerPlacement", PrimitiveKind.STRING)
    /**
     * Only an exact match counts: "Home_Hero" or "home-hero" reaches the else branch and decodes
     * the same as "home_hero".
     */
    override fun deserialize(decoder: Decoder): ScreenSlot = when (decoder.decodeString()) {
        "home_hero" -> GroupThreeRSingleton.INSTANCE
        "home_middle" -> GroupThreeSSingleton.INSTANCE
        "home_bottom" -> BannerPlacementHomeBottom.INSTANCE
        "category_top" -> DefaultWorkflow.INSTANCE
        "search_results" -> GroupThreeSingleton.INSTANCE
        "checkout" -> BannerPlacementCheckout.INSTANCE
        "popup" -> GroupThreeTSingleton.INSTANCE
        else -> GroupThreeRSingleton.INSTANCE
    }
    /**
     * Writes value.toString(), so a value survives a round trip only if its toString returns one
     * of the keys matched above.
     */
    override fun serialize(encoder: Encoder, value: ScreenSlot) = encoder.encodeString(value.toString())
}

package app.api

import kotlinx.serialization.KSerializer

/**
 * PickupDto's serializer under the name OrderDetailResponseSerializer and ExtraServiceCompanion
 * call; it hands on to the one the serialization plugin builds for PickupDto.
 */
object ExtraServiceSerializer : KSerializer<PickupDto> by PickupDto.serializer()

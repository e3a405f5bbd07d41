/*
 * Converts an OwnerOnboardingRequest to and from a structured format with four required elements:
 * provider, outlet, selected_services and operating_hours. The descriptor assigns indices 0 to 3
 * in the order of the init calls. Both methods use those same index literals, so the init order,
 * childSerializers and both methods must stay aligned. Decoding gathers untyped values plus a bit
 * mask of what was read, and passes both to the OwnerOnboardingRequest constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OwnerOnboardingRequestSerializer : GeneratedSerializer<OwnerOnboardingRequest> {
  private val pluginGeneratedSerialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.bersihir.domain.bersihir.dto.OwnerOnboardingRequest", this, 4)

  init {
    pluginGeneratedSerialDescriptor.addElement("provider", false)
    pluginGeneratedSerialDescriptor.addElement("outlet", false)
    pluginGeneratedSerialDescriptor.addElement("selected_services", false)
    pluginGeneratedSerialDescriptor.addElement("operating_hours", false)
  }

  override val descriptor: SerialDescriptor
    get() = pluginGeneratedSerialDescriptor

  /**
   * Index 2 takes its serializer from the OwnerOnboardingRequest.serializers array, the same entry
   * deserialize and serialize read, so the list element is handled by one serializer everywhere.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ProviderInputDto.serializer(),
      OutletInputDto.serializer(),
      OwnerOnboardingRequest.serializers[2],
      OperatingHoursDto.serializer())

  override fun deserialize(decoder: Decoder): OwnerOnboardingRequest {
    val serialDesc = descriptor
    val output = decoder.beginStructure(serialDesc)
    val serializers = OwnerOnboardingRequest.serializers
    var provider: Any? = null
    var outlet: Any? = null
    var selectedServices: Any? = null
    var operatingHours: Any? = null
    // Bit mask of the elements that were read
    var seen = 0
    // In sequential mode the elements arrive in index order, so all four are read directly and the
    // mask is set to 15, which is bits 1, 2, 4 and 8 together.
    if (output.decodeSequentially()) {
      provider = output.decodeSerializableElement(serialDesc, 0, ProviderInputDto.serializer(), provider)
      outlet = output.decodeSerializableElement(serialDesc, 1, OutletInputDto.serializer(), outlet)
      selectedServices = output.decodeSerializableElement(serialDesc, 2, serializers[2], selectedServices)
      operatingHours = output.decodeSerializableElement(serialDesc, 3, OperatingHoursDto.serializer(), operatingHours)
      seen = 15
    } else {
      var continueLoop = true
      while (continueLoop) {
        // Otherwise elements come in any order. -1 ends the loop and an index outside 0..3 throws
        // UnknownFieldException. Each branch passes the earlier value as the old value and ORs in
        // its bit, so reading outlet then provider gives 2 or 1 = 3.
        val index = output.decodeElementIndex(serialDesc)
        when {
          index == -1 -> {
            continueLoop = false
          }
          index == 0 -> {
            provider = output.decodeSerializableElement(serialDesc, 0, ProviderInputDto.serializer(), provider)
            seen = seen or 1
          }
          index == 1 -> {
            outlet = output.decodeSerializableElement(serialDesc, 1, OutletInputDto.serializer(), outlet)
            seen = seen or 2
          }
          index == 2 -> {
            selectedServices = output.decodeSerializableElement(serialDesc, 2, serializers[2], selectedServices)
            seen = seen or 4
          }
          index == 3 -> {
            operatingHours = output.decodeSerializableElement(serialDesc, 3, OperatingHoursDto.serializer(), operatingHours)
            seen = seen or 8
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    output.endStructure(serialDesc)
    // The casts are nullable because an element missing from the input leaves its local null; the
    // seen mask is passed alongside to record which ones were read.
    return OwnerOnboardingRequest(seen, provider as ProviderInputDto?, outlet as OutletInputDto?, selectedServices as
        List<String>?, operatingHours as OperatingHoursDto?)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, `value`: OwnerOnboardingRequest) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    val serializers = OwnerOnboardingRequest.serializers
    // All four elements are written unconditionally in descriptor order, matching their required
    // marking.
    output.encodeSerializableElement(serialDesc, 0, ProviderInputDto.serializer(), `value`.provider)
    output.encodeSerializableElement(serialDesc, 1, OutletInputDto.serializer(), `value`.outlet)
    output.encodeSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any?>, `value`.selectedServices)
    output.encodeSerializableElement(serialDesc, 3, OperatingHoursDto.serializer(), `value`.operatingHours)
    output.endStructure(serialDesc)
  }
}

/*
 * Converts UpdatePickupAgentRequest to and from a three-field structure named agent_id, agent_name
 * and agent_phone. Decoding records each field it reads as a bit in a mask and passes the mask
 * with the values to the request's constructor. Encoding always writes all three strings in index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object UpdatePickupAgentRequestSerializer : GeneratedSerializer<UpdatePickupAgentRequest> {
  public override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdatePickupAgentRequest",
          this, 3)

  init {
    // Added in index order 0, 1, 2, which deserialize and serialize both rely on, matching mask
    // bits 1, 2 and 4.
    descriptor.addElement("agent_id", isOptional = false)
    descriptor.addElement("agent_name", isOptional = false)
    descriptor.addElement("agent_phone", isOptional = false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
          StringSerializer, StringSerializer)

  public override fun deserialize(decoder: Decoder): UpdatePickupAgentRequest {
    val descriptor = this.descriptor
    var input = decoder.beginStructure(descriptor)
    // Bit i set means element i was read, e.g. reading only agent_name gives 0b010.
    var bitMask0 = 0
    var agentId: String? = null
    var agentName: String? = null
    var agentPhone: String? = null
    // Formats that promise every element in order skip the index loop, so all three bits are set
    // at once.
    if (input.decodeSequentially()) {
      agentId = input.decodeStringElement(descriptor, 0)
      agentName = input.decodeStringElement(descriptor, 1)
      agentPhone = input.decodeStringElement(descriptor, 2)
      bitMask0 = 0b0000_0111
    } else {
      var index = 0
      while (index != -1) {
        // -1 ends the structure; any index outside 0 to 2 throws UnknownFieldException.
        index = input.decodeElementIndex(descriptor)
        when(index) {
          -1 -> {
            break
          }

          0 -> {
            agentId = input.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0b0000_0001
          }

          1 -> {
            agentName = input.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0b0000_0010
          }

          2 -> {
            agentPhone = input.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0 or 0b0000_0100
          }

          else -> {
            throw UnknownFieldException(index)
          }
        }
      }
    }
    input.endStructure(descriptor)
    // Fields that were never read stay null here, and their clear bits tell the constructor which
    // ones were absent.
    return UpdatePickupAgentRequest(bitMask0, agentId, agentName, agentPhone)
  }

  public override fun serialize(encoder: Encoder, `value`: UpdatePickupAgentRequest) {
    val descriptor = this.descriptor
    var output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.agentId)
    output.encodeStringElement(descriptor, 1, value.agentName)
    output.encodeStringElement(descriptor, 2, value.agentPhone)
    output.endStructure(descriptor)
  }
}

/*
 * Reads and writes StaffPermissionInfo by hand against the internal kotlinx.serialization
 * GeneratedSerializer API, which the file-level suppressions and opt-in make reachable. The
 * descriptor fixes three elements, id, name and label, in that index order, and childSerializers
 * lists their serializers in the same order, so indices 0 to 2 must stay aligned across the
 * descriptor, deserialize and serialize. Deserializing records which elements were read in a
 * bitmask that is passed to the constructor. Serializing always writes id and name, and writes
 * label only when it is needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object StaffPermissionInfoSerializer : GeneratedSerializer<StaffPermissionInfo> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.StaffPermissionInfo",
      this, 3).apply {
    addElement("id", false)
    addElement("name", false)
    // Marked optional, so input may leave out label.
    addElement("label", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()

    return arrayOf(stringSerializer, stringSerializer, stringSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): StaffPermissionInfo {
    var id: String? = null
    var name: String? = null
    var label: String? = null
    var bitMask0 = 0
    val input = decoder.beginStructure(descriptor)
    // In sequential mode the format promises every element in index order, so all three are read
    // directly and the mask is set to 7, with all bits set.
    if (input.decodeSequentially()) {
      id = input.decodeStringElement(descriptor, 0)
      name = input.decodeStringElement(descriptor, 1)
      label = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), label)
      bitMask0 = 7
    } else {
      var index: Int
      var done = false
      while (!done) {
          index = input.decodeElementIndex(descriptor)
          when(index) {
            CompositeDecoder.DECODE_DONE -> {
              done = true
            }
            0 -> {
              id = input.decodeStringElement(descriptor, 0)
              // Bits 1, 2 and 4 mark id, name and label, so input with only id and name ends with
              // mask 3 and label left null.
              bitMask0 = bitMask0 or 1
            }
            1 -> {
              name = input.decodeStringElement(descriptor, 1)
              bitMask0 = bitMask0 or 2
            }
            2 -> {
              label = input.decodeNullableSerializableElement(descriptor, 2,
                  String.serializer(), label)
              bitMask0 = bitMask0 or 4
            }
            else -> throw UnknownFieldException(index)
          }
      }
    }
    input.endStructure(descriptor)
    // The seen-fields mask lets the constructor report missing required fields
    return StaffPermissionInfo(
        bitMask0,
        id,
        name,
        label
    )
  }

  override fun serialize(encoder: Encoder, `value`: StaffPermissionInfo) {
    val output = encoder.beginStructure(descriptor)
    val id = value.id
    val label = value.label
    output.encodeStringElement(descriptor, 0, id)
    output.encodeStringElement(descriptor, 1, value.name)
    // Skips label when it is null, unless the format asks for default values to be encoded.
    if (output.shouldEncodeElementDefault(descriptor, 2) || label != null) {
      output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), label)
    }
    output.endStructure(descriptor)
  }
}

/*
 * Converts the Main navigation destination to and from a kotlinx.serialization structure with two
 * elements: a required role and an optional initialTab. The descriptor names both elements, and
 * childSerializers reuses Main's own element serializers. Deserialize accepts either sequential or
 * indexed element order and records which elements arrived in a bitmask. Serialize leaves out
 * initialTab when it equals Home, unless the format asks for defaults. The file-level suppression
 * lets this code reach the library's internal helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import app.staff2.UserRole
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object MainNavConfigSerializer : GeneratedSerializer<Main> {
  override public val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.bersihir.presentation.navigation.BersihirNavConfig.Main", this, 2).apply {
        addElement("role", isOptional = false)
        addElement("initialTab", isOptional = true)
      }

  override public fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Main.childSerializers[0],
        Main.childSerializers[1]
      )

  override public fun deserialize(decoder: Decoder): Main {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val serializers = Main.childSerializers
    var seen = 0
    var role: UserRole? = null
    var initialTab: BottomTab? = null
    // In sequential mode the format guarantees both elements in index order, so each is read once
    // and seen is set to 3 (bits 1 and 2) to mark both present.
    if (composite.decodeSequentially()) {
      role = composite.decodeSerializableElement(descriptor, 0, serializers[0], null) as UserRole
      initialTab = composite.decodeSerializableElement(descriptor, 1, serializers[1], null) as BottomTab
      seen = 3
    } else {
      var reading = true
      while (reading) {
        // decodeElementIndex returns -1 once no elements remain. A repeated index passes the
        // earlier value back to the serializer, and the bitmask only grows through or.
        when (val index = composite.decodeElementIndex(descriptor)) {
          -1 -> reading = false
          0 -> {
            role = composite.decodeSerializableElement(descriptor, 0, serializers[0], role) as UserRole
            seen = seen or 1
          }
          1 -> {
            initialTab = composite.decodeSerializableElement(descriptor, 1, serializers[1], initialTab) as BottomTab
            seen = seen or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // "role" is required; "initialTab" falls back to Home
    if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
    // The !! holds because bit 1 was checked above, so role was decoded.
    return Main(role!!, initialTab ?: BottomTab.Home)
  }

  @Suppress("UNCHECKED_CAST")
  override public fun serialize(encoder: Encoder, `value`: Main): Unit {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    val serializers = Main.childSerializers
    composite.encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<Any?>, `value`.role)
    // Example: with initialTab = Home and defaults not encoded, element 1 is skipped, and decoding
    // later restores Home through the fallback.
    if (composite.shouldEncodeElementDefault(descriptor, 1) || `value`.initialTab != BottomTab.Home)
        composite.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<Any?>, `value`.initialTab)
    composite.endStructure(descriptor)
  }
}

/*
 * Reads and writes UserResponse as eight elements: id, username and email are required strings,
 * full_name, avatar_url and role are optional nullable strings, and is_active and email_verified
 * are optional booleans. deserialize records read elements as bits in seen and demands only the
 * low three bits. Absent optional elements keep their starting values: null for the strings, true
 * for isActive and false for emailVerified. serialize writes an optional element only when the
 * encoder asks for defaults or the value differs from that starting value, so an omitted element
 * reads back as the value it had.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UserResponseSerializer : GeneratedSerializer<UserResponse> {
  /**
   * The true flag marks elements 3 to 7 as optional, which matches the mask of 7 in deserialize
   * covering only indices 0, 1 and 2.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.network.api.UserResponse", this, 8).apply {
        addElement("id", false)
        addElement("username", false)
        addElement("email", false)
        addElement("full_name", true)
        addElement("avatar_url", true)
        addElement("role", true)
        addElement("is_active", true)
        addElement("email_verified", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      Boolean.serializer(),
      Boolean.serializer(),
  )

  override fun deserialize(decoder: Decoder): UserResponse {
    val dec = decoder.beginStructure(descriptor)
    var id: String? = null
    var username: String? = null
    var email: String? = null
    var fullName: String? = null
    var avatarUrl: String? = null
    var role: String? = null
    var isActive = true
    var emailVerified = false
    // one bit per decoded element
    var seen = 0
    // In-order decoding supplies all eight elements, so seen becomes 255 (eight bits set), and
    // null is passed as the previous value because nothing was read yet.
    if (dec.decodeSequentially()) {
      id = dec.decodeStringElement(descriptor, 0)
      username = dec.decodeStringElement(descriptor, 1)
      email = dec.decodeStringElement(descriptor, 2)
      fullName = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
      avatarUrl = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
      role = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
      isActive = dec.decodeBooleanElement(descriptor, 6)
      emailVerified = dec.decodeBooleanElement(descriptor, 7)
      seen = 255
    } else {
      var done = false
      while (!done) {
        // Indices 3 to 5 pass the value already held as the previous value; -1 ends the loop and
        // any index above 7 throws UnknownFieldException.
        when (val index = dec.decodeElementIndex(descriptor)) {
          -1 -> done = true
          0 -> {
            id = dec.decodeStringElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            username = dec.decodeStringElement(descriptor, 1)
            seen = seen or 2
          }
          2 -> {
            email = dec.decodeStringElement(descriptor, 2)
            seen = seen or 4
          }
          3 -> {
            fullName = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), fullName)
            seen = seen or 0x8
          }
          4 -> {
            avatarUrl = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), avatarUrl)
            seen = seen or 0x10
          }
          5 -> {
            role = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), role)
            seen = seen or 0x20
          }
          6 -> {
            isActive = dec.decodeBooleanElement(descriptor, 6)
            seen = seen or 0x40
          }
          7 -> {
            emailVerified = dec.decodeBooleanElement(descriptor, 7)
            seen = seen or 0x80
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    // id, username and email are required
    if ((seen and 7) != 7) {
      throwMissingFieldException(seen, 7, descriptor)
    }
    // After the mask check the three required strings are non-null; the optional values pass
    // through as read or as their starting values.
    return UserResponse(id = id!!, username = username!!, email = email!!, fullName = fullName, avatarUrl = avatarUrl, role = role, isActive = isActive, emailVerified = emailVerified)
  }

  override fun serialize(encoder: Encoder, value: UserResponse) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.id)
    enc.encodeStringElement(descriptor, 1, value.username)
    enc.encodeStringElement(descriptor, 2, value.email)
    if (enc.shouldEncodeElementDefault(descriptor, 3) || value.fullName != null) {
      enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.fullName)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 4) || value.avatarUrl != null) {
      enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.avatarUrl)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 5) || value.role != null) {
      enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.role)
    }
    // isActive starts as true in deserialize, so it is written only when false unless defaults are
    // requested; emailVerified below is the mirror case, written only when true.
    if (enc.shouldEncodeElementDefault(descriptor, 6) || !value.isActive) {
      enc.encodeBooleanElement(descriptor, 6, value.isActive)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 7) || value.emailVerified) {
      enc.encodeBooleanElement(descriptor, 7, value.emailVerified)
    }
    enc.endStructure(descriptor)
  }
}

/*
 * Reads and writes RegisterRequestDto as six required elements, five strings and one boolean,
 * keyed by the snake_case names in descriptor. deserialize takes either the in-order path or the
 * keyed loop and records each element it reads as one bit in seen. It then rejects the input
 * unless all six bits are set. serialize writes every element in descriptor order. The file-level
 * suppression lets the code reach internal library members such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RegisterRequestDtoSerializer : GeneratedSerializer<RegisterRequestDto> {
  /**
   * Element order here must match childSerializers and the indices used in deserialize and
   * serialize; the false flag marks each element as not optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.network.api.RegisterRequestDto", this, 6).apply {
        addElement("email", false)
        addElement("password", false)
        addElement("confirm_password", false)
        addElement("first_name", false)
        addElement("last_name", false)
        addElement("accept_terms", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      Boolean.serializer(),
  )

  override fun deserialize(decoder: Decoder): RegisterRequestDto {
    val dec = decoder.beginStructure(descriptor)
    var email: String? = null
    var password: String? = null
    var confirmPassword: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var acceptTerms = false
    // one bit per decoded element
    var seen = 0
    // A decoder that reports sequential decoding supplies all elements in index order, so each
    // field is read once and seen is set straight to 63 (binary 111111).
    if (dec.decodeSequentially()) {
      email = dec.decodeStringElement(descriptor, 0)
      password = dec.decodeStringElement(descriptor, 1)
      confirmPassword = dec.decodeStringElement(descriptor, 2)
      firstName = dec.decodeStringElement(descriptor, 3)
      lastName = dec.decodeStringElement(descriptor, 4)
      acceptTerms = dec.decodeBooleanElement(descriptor, 5)
      seen = 63
    } else {
      var done = false
      while (!done) {
        // -1 ends the structure, and any index outside 0..5 throws UnknownFieldException; a
        // repeated key simply overwrites the earlier value.
        when (val index = dec.decodeElementIndex(descriptor)) {
          -1 -> done = true
          0 -> {
            email = dec.decodeStringElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            password = dec.decodeStringElement(descriptor, 1)
            seen = seen or 2
          }
          2 -> {
            confirmPassword = dec.decodeStringElement(descriptor, 2)
            seen = seen or 4
          }
          3 -> {
            firstName = dec.decodeStringElement(descriptor, 3)
            seen = seen or 0x8
          }
          4 -> {
            lastName = dec.decodeStringElement(descriptor, 4)
            seen = seen or 0x10
          }
          5 -> {
            acceptTerms = dec.decodeBooleanElement(descriptor, 5)
            seen = seen or 0x20
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    // every element is required
    if ((seen and 63) != 63) {
      throwMissingFieldException(seen, 63, descriptor)
    }
    // The bit check guarantees each string was assigned, so the non-null assertions hold, and
    // acceptTerms never keeps its starting false unless the input said false.
    return RegisterRequestDto(email = email!!, password = password!!, confirmPassword = confirmPassword!!, firstName = firstName!!, lastName = lastName!!, acceptTerms = acceptTerms)
  }

  /**
   * acceptTerms is written even when false, so the output always carries all six keys that
   * deserialize demands.
   */
  override fun serialize(encoder: Encoder, value: RegisterRequestDto) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.email)
    enc.encodeStringElement(descriptor, 1, value.password)
    enc.encodeStringElement(descriptor, 2, value.confirmPassword)
    enc.encodeStringElement(descriptor, 3, value.firstName)
    enc.encodeStringElement(descriptor, 4, value.lastName)
    enc.encodeBooleanElement(descriptor, 5, value.acceptTerms)
    enc.endStructure(descriptor)
  }
}

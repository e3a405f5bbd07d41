/*
 * Converts UpdateStockTransferRequest to and from a structure of seven optional, nullable string
 * elements keyed by snake_case names. The descriptor fixes each element's index and name, and
 * serialize and deserialize address the very same indices, so all three must change together.
 * Encoding writes a field only when it is non-null or the encoder is configured to encode
 * defaults. Decoding either reads all seven elements in order or loops over whatever indices the
 * decoder reports, leaving any absent field null, and then builds the request from the seven
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object UpdateStockTransferRequestSerializer : KSerializer<UpdateStockTransferRequest> {
  /**
   * Element order sets the indices 0 to 6 that serialize and deserialize use, and the snake_case
   * names are the keys written and read.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdateStockTransferRequest") {
    // isOptional lets decoding accept input with this key absent instead of reporting a missing
    // field.
    element("transfer_date", String.serializer().nullable.descriptor, isOptional = true)
    element("expected_arrival_date", String.serializer().nullable.descriptor, isOptional = true)
    element("shipping_method", String.serializer().nullable.descriptor, isOptional = true)
    element("carrier", String.serializer().nullable.descriptor, isOptional = true)
    element("tracking_number", String.serializer().nullable.descriptor, isOptional = true)
    element("reason", String.serializer().nullable.descriptor, isOptional = true)
    element("notes", String.serializer().nullable.descriptor, isOptional = true)
  }

  override fun serialize(encoder: Encoder, value: UpdateStockTransferRequest) {
    encoder.encodeStructure(descriptor) {
      // A null field is skipped unless the encoder encodes defaults; with Json's default
      // configuration a request with only carrier set writes just the carrier key.
      if (shouldEncodeElementDefault(descriptor, 0) || value.transferDate != null)
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.transferDate)
      if (shouldEncodeElementDefault(descriptor, 1) || value.expectedArrivalDate != null)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.expectedArrivalDate)
      if (shouldEncodeElementDefault(descriptor, 2) || value.shippingMethod != null)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.shippingMethod)
      if (shouldEncodeElementDefault(descriptor, 3) || value.carrier != null)
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.carrier)
      if (shouldEncodeElementDefault(descriptor, 4) || value.trackingNumber != null)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.trackingNumber)
      if (shouldEncodeElementDefault(descriptor, 5) || value.reason != null)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.reason)
      if (shouldEncodeElementDefault(descriptor, 6) || value.notes != null)
        encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.notes)
    }
  }

  override fun deserialize(decoder: Decoder): UpdateStockTransferRequest {
    return decoder.decodeStructure(descriptor) {
      // Every field starts null, so any key absent from the input leaves that property null in the
      // result.
      var transferDate: String? = null
      var expectedArrivalDate: String? = null
      var shippingMethod: String? = null
      var carrier: String? = null
      var trackingNumber: String? = null
      var reason: String? = null
      var notes: String? = null

      // Sequential decoding reads every element in declaration order.
      if (decodeSequentially()) {
        // null is passed as the previous value because each element is read exactly once on this
        // path.
        transferDate = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
        expectedArrivalDate = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
        shippingMethod = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
        carrier = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
        trackingNumber = decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
        reason = decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
        notes = decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
      } else {
        // Runs until the decoder reports DECODE_DONE; keys may arrive in any order and absent keys
        // are never visited.
        while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            // The current value is passed as previous, so if a key appears twice the later decoded
            // string is the one kept.
            0 -> transferDate = decodeNullableSerializableElement(descriptor, 0, String.serializer(), transferDate)
            1 -> expectedArrivalDate = decodeNullableSerializableElement(descriptor, 1, String.serializer(), expectedArrivalDate)
            2 -> shippingMethod = decodeNullableSerializableElement(descriptor, 2, String.serializer(), shippingMethod)
            3 -> carrier = decodeNullableSerializableElement(descriptor, 3, String.serializer(), carrier)
            4 -> trackingNumber = decodeNullableSerializableElement(descriptor, 4, String.serializer(), trackingNumber)
            5 -> reason = decodeNullableSerializableElement(descriptor, 5, String.serializer(), reason)
            6 -> notes = decodeNullableSerializableElement(descriptor, 6, String.serializer(), notes)
            // DECODE_DONE ends the loop; any other index outside 0 to 6 throws
            // UnknownFieldException in the next branch.
            CompositeDecoder.DECODE_DONE -> break
            else -> throw UnknownFieldException(index)
          }
        }
      }

      // Arguments are positional, so their order must follow the UpdateStockTransferRequest
      // constructor's parameters.
      UpdateStockTransferRequest(transferDate, expectedArrivalDate, shippingMethod, carrier, trackingNumber, reason, notes)
    }
  }
}

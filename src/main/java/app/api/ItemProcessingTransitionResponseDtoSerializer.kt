/*
 * Reads and writes ItemProcessingTransitionResponseDto as seven optional, nullable string elements
 * named in snake_case. The descriptor, childSerializers, deserialize and serialize all address
 * elements by the same indices 0–6, so they must change together. Deserializing fills locals and a
 * presence bitmask and passes them to the class constructor. Serializing omits each null field
 * unless the format asks for defaults, so an all-null value with defaults off is written as an
 * empty structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ItemProcessingTransitionResponseDtoSerializer : GeneratedSerializer<ItemProcessingTransitionResponseDto> {
   override val descriptor: SerialDescriptor = 
      PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.ItemProcessingTransitionResponseDto", this, 7).apply {
         // Every element is added with true, so any of them may be absent from the input, down to
         // an empty object.
         addElement("item_id", true)
         addElement("order_id", true)
         addElement("from_status", true)
         addElement("to_status", true)
         addElement("processing_status", true)
         addElement("title", true)
         addElement("message", true)
      }
   
   /**
    * Holds one nullable string serializer per element, in descriptor index order.
    */
   override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer.nullable, // item_id
      StringSerializer.nullable, // order_id
      StringSerializer.nullable, // from_status
      StringSerializer.nullable, // to_status
      StringSerializer.nullable, // processing_status
      StringSerializer.nullable, // title
      StringSerializer.nullable // message
   )
   
   override fun deserialize(decoder: Decoder): ItemProcessingTransitionResponseDto = decoder.decodeStructure(descriptor) {
      // bit mask of the elements read, used by the constructor to apply defaults
      var seen = 0
      // All locals start as null. A missing element leaves its local null and its bit in seen
      // clear, whereas an explicit null sets the bit.
      var item_id: String? = null
      var order_id: String? = null
      var from_status: String? = null
      var to_status: String? = null
      var processing_status: String? = null
      var title: String? = null
      var message: String? = null
      // Sequential decoders supply all seven elements in order, so every bit is set, and 0x7F is
      // the seven low bits.
      if (decodeSequentially()) {
         item_id = decodeNullableSerializableElement(descriptor, 0, StringSerializer)
         order_id = decodeNullableSerializableElement(descriptor, 1, StringSerializer)
         from_status = decodeNullableSerializableElement(descriptor, 2, StringSerializer)
         to_status = decodeNullableSerializableElement(descriptor, 3, StringSerializer)
         processing_status = decodeNullableSerializableElement(descriptor, 4, StringSerializer)
         title = decodeNullableSerializableElement(descriptor, 5, StringSerializer)
         message = decodeNullableSerializableElement(descriptor, 6, StringSerializer)
         seen = 0x7F
      } else {
         // Element k sets bit 1 shl k, so a body carrying only item_id and message gives seen =
         // 0x1|0x40 = 0x41. For a repeated key, the current local is passed as the previous value
         // and the decoded result replaces it.
         while(true) {
            when (val index = decodeElementIndex(descriptor)) {
               // Indices beyond 6 reach the else branch and throw UnknownFieldException.
               CompositeDecoder.DECODE_DONE -> break
               0 -> {
                  item_id = decodeNullableSerializableElement(descriptor, 0, StringSerializer, item_id)
                  seen = seen or 0x1
               }
               1 -> {
                  order_id = decodeNullableSerializableElement(descriptor, 1, StringSerializer, order_id)
                  seen = seen or 0x2
               }
               2 -> {
                  from_status = decodeNullableSerializableElement(descriptor, 2, StringSerializer, from_status)
                  seen = seen or 0x4
               }
               3 -> {
                  to_status = decodeNullableSerializableElement(descriptor, 3, StringSerializer, to_status)
                  seen = seen or 0x8
               }
               4 -> {
                  processing_status = decodeNullableSerializableElement(descriptor, 4, StringSerializer, processing_status)
                  seen = seen or 0x10
               }
               5 -> {
                  title = decodeNullableSerializableElement(descriptor, 5, StringSerializer, title)
                  seen = seen or 0x20
               }
               6 -> {
                  message = decodeNullableSerializableElement(descriptor, 6, StringSerializer, message)
                  seen = seen or 0x40
               }
               else -> throw UnknownFieldException(index)
            }
         }
      }
      // The arguments after seen must match the constructor's parameter order. All seven are
      // String?, so a swap would not be caught by the type checker.
      ItemProcessingTransitionResponseDto(seen, item_id, order_id, from_status, to_status, processing_status, title, message)
   }
   
   override fun serialize(encoder: Encoder, value: ItemProcessingTransitionResponseDto) = encoder.encodeStructure(descriptor) {
      // Each field is written when it is non-null or when shouldEncodeElementDefault reports that
      // the format encodes defaults. For example, a null processing_status with defaults off
      // produces no processing_status key.
      if(shouldEncodeElementDefault(descriptor, 0) || ! value.itemId.equals(null)) {
         encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.itemId)
      }
      if(shouldEncodeElementDefault(descriptor, 1) || ! value.orderId.equals(null)) {
         encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.orderId)
      }
      if(shouldEncodeElementDefault(descriptor, 2) || ! value.fromStatus.equals(null)) {
         encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.fromStatus)
      }
      if(shouldEncodeElementDefault(descriptor, 3) || ! value.toStatus.equals(null)) {
         encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.toStatus)
      }
      if(shouldEncodeElementDefault(descriptor, 4) || ! value.processingStatus.equals(null)) {
         encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.processingStatus)
      }
      if(shouldEncodeElementDefault(descriptor, 5) || ! value.title.equals(null)) {
         encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.title)
      }
      if(shouldEncodeElementDefault(descriptor, 6) || ! value.message.equals(null)) {
         encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.message)
      }
   }
}

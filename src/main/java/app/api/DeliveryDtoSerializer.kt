/*
 * Converts DeliveryDto to and from any kotlinx.serialization format through one object that holds
 * an 18-element descriptor, the matching child serializers, and hand-written deserialize and
 * serialize steps. The element indices tie these together: deserialize maps each decoded index to
 * a local, and serialize writes each property under the same index. Reordering or inserting an
 * element therefore means changing the descriptor, childSerializers, both decode branches and
 * serialize together. Only id and order_id are required. The other fields fall back to defaults on
 * read, and on write they are skipped when equal to those defaults unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DeliveryDtoSerializer : GeneratedSerializer<DeliveryDto> {
    /**
     * Serial names are the snake_case keys, while DeliveryDto uses camelCase properties, and the
     * only link between them is position: element 13, cod_amount, is read into codAmount. Nullable
     * descriptors mark the fields that accept an explicit null. isOptional = false on id and
     * order_id marks them as required in the descriptor, while the missing check itself happens in
     * deserialize.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bersihir.infrastructure.bersihir.api.DeliveryDto") {
            element("id", String.serializer().descriptor, isOptional = false)
            element("order_id", String.serializer().descriptor, isOptional = false)
            element("status", String.serializer().descriptor, isOptional = true)
            element("scheduled_date", String.serializer().descriptor, isOptional = true)
            element("scheduled_time_start", String.serializer().nullable.descriptor, isOptional = true)
            element("scheduled_time_end", String.serializer().nullable.descriptor, isOptional = true)
            element("address_line", String.serializer().descriptor, isOptional = true)
            element("contact_name", String.serializer().descriptor, isOptional = true)
            element("contact_phone", String.serializer().descriptor, isOptional = true)
            element("agent_id", String.serializer().nullable.descriptor, isOptional = true)
            element("agent_name", String.serializer().nullable.descriptor, isOptional = true)
            element("agent_phone", String.serializer().nullable.descriptor, isOptional = true)
            element("is_cod", Boolean.serializer().descriptor, isOptional = true)
            element("cod_amount", Double.serializer().nullable.descriptor, isOptional = true)
            element("cod_collected", Boolean.serializer().descriptor, isOptional = true)
            element("delivery_fee", Double.serializer().descriptor, isOptional = true)
            element("failure_reason", String.serializer().nullable.descriptor, isOptional = true)
            element("delivery_rating", Int.serializer().nullable.descriptor, isOptional = true)
        }
    /**
     * One serializer per element, in descriptor order. Index 13 (cod_amount) is nullable while
     * index 15 (delivery_fee) is a plain Double, mirroring the descriptor, so an entry out of step
     * with the descriptor would misdescribe that element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer(), Double.serializer().nullable, Boolean.serializer(), Double.serializer(), String.serializer().nullable, Int.serializer().nullable
    )
    override fun deserialize(decoder: Decoder): DeliveryDto {
        // Defaults for the optional non-null fields sit outside decodeStructure and are what an
        // absent key leaves in place, such as status becoming "pending". They must equal the
        // values serialize compares against, or a value omitted on write would read back
        // differently.
        var `local$status` = "pending"
        var `local$scheduledDate` = ""
        var `local$addressLine` = ""
        var `local$contactName` = ""
        var `local$contactPhone` = ""
        var `local$isCod` = false
        var `local$codCollected` = false
        var `local$deliveryFee` = 0.0
        // decodeStructure begins the structure, runs the block, ends the structure, and returns
        // the DeliveryDto built at the end of the block.
        return decoder.decodeStructure(descriptor) {
            val dec = this
            // The required fields start as null so that an absent id or order_id can be detected
            // below. The nullable optional fields also start as null, which is their default.
            var `local$id`: String? = null
            var `local$orderId`: String? = null
            var `local$scheduledTimeStart`: String? = null
            var `local$scheduledTimeEnd`: String? = null
            var `local$agentId`: String? = null
            var `local$agentName`: String? = null
            var `local$agentPhone`: String? = null
            var `local$codAmount`: Double? = null
            var `local$failureReason`: String? = null
            var `local$deliveryRating`: Int? = null
            // When the decoder reports sequential decoding, the block reads all 18 elements
            // directly by index in order, with no index lookup, so none of the defaults set above
            // survive.
            if (dec.decodeSequentially()) {
                `local$id` = dec.decodeStringElement(descriptor, 0)
                `local$orderId` = dec.decodeStringElement(descriptor, 1)
                `local$status` = dec.decodeStringElement(descriptor, 2)
                `local$scheduledDate` = dec.decodeStringElement(descriptor, 3)
                // The previous-value argument is null because nothing has been decoded for this
                // element yet.
                `local$scheduledTimeStart` = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
                `local$scheduledTimeEnd` = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
                `local$addressLine` = dec.decodeStringElement(descriptor, 6)
                `local$contactName` = dec.decodeStringElement(descriptor, 7)
                `local$contactPhone` = dec.decodeStringElement(descriptor, 8)
                `local$agentId` = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
                `local$agentName` = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
                `local$agentPhone` = dec.decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
                `local$isCod` = dec.decodeBooleanElement(descriptor, 12)
                `local$codAmount` = dec.decodeNullableSerializableElement(descriptor, 13, Double.serializer(), null)
                `local$codCollected` = dec.decodeBooleanElement(descriptor, 14)
                `local$deliveryFee` = dec.decodeDoubleElement(descriptor, 15)
                `local$failureReason` = dec.decodeNullableSerializableElement(descriptor, 16, String.serializer(), null)
                `local$deliveryRating` = dec.decodeNullableSerializableElement(descriptor, 17, Int.serializer(), null)
            } else {
                // Otherwise keys may come in any order or be absent: each decoded index selects
                // the field, DECODE_DONE ends the structure, and an index outside 0 to 17 throws
                // UnknownFieldException. A key that appears twice keeps its last occurrence, and
                // keys never seen keep the defaults set above.
                while (true) {
                    val index: Int = dec.decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> `local$id` = dec.decodeStringElement(descriptor, index)
                        1 -> `local$orderId` = dec.decodeStringElement(descriptor, index)
                        2 -> `local$status` = dec.decodeStringElement(descriptor, index)
                        3 -> `local$scheduledDate` = dec.decodeStringElement(descriptor, index)
                        // For nullable elements the current value is passed as the previous one,
                        // so a repeated key is decoded with what was already read.
                        4 -> `local$scheduledTimeStart` = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), `local$scheduledTimeStart`)
                        5 -> `local$scheduledTimeEnd` = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), `local$scheduledTimeEnd`)
                        6 -> `local$addressLine` = dec.decodeStringElement(descriptor, index)
                        7 -> `local$contactName` = dec.decodeStringElement(descriptor, index)
                        8 -> `local$contactPhone` = dec.decodeStringElement(descriptor, index)
                        9 -> `local$agentId` = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), `local$agentId`)
                        10 -> `local$agentName` = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), `local$agentName`)
                        11 -> `local$agentPhone` = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), `local$agentPhone`)
                        12 -> `local$isCod` = dec.decodeBooleanElement(descriptor, index)
                        13 -> `local$codAmount` = dec.decodeNullableSerializableElement(descriptor, index, Double.serializer(), `local$codAmount`)
                        14 -> `local$codCollected` = dec.decodeBooleanElement(descriptor, index)
                        15 -> `local$deliveryFee` = dec.decodeDoubleElement(descriptor, index)
                        16 -> `local$failureReason` = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), `local$failureReason`)
                        17 -> `local$deliveryRating` = dec.decodeNullableSerializableElement(descriptor, index, Int.serializer(), `local$deliveryRating`)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Only id and orderId are checked here. If {"order_id":"o1"} arrives with no id,
            // requireNotNull throws IllegalArgumentException with "Field 'id' is missing". Every
            // other field already holds a decoded value or its default.
            DeliveryDto(
                id = requireNotNull(`local$id`) { "Field 'id' is missing" },
                orderId = requireNotNull(`local$orderId`) { "Field 'orderId' is missing" },
                status = `local$status`,
                scheduledDate = `local$scheduledDate`,
                scheduledTimeStart = `local$scheduledTimeStart`,
                scheduledTimeEnd = `local$scheduledTimeEnd`,
                addressLine = `local$addressLine`,
                contactName = `local$contactName`,
                contactPhone = `local$contactPhone`,
                agentId = `local$agentId`,
                agentName = `local$agentName`,
                agentPhone = `local$agentPhone`,
                isCod = `local$isCod`,
                codAmount = `local$codAmount`,
                codCollected = `local$codCollected`,
                deliveryFee = `local$deliveryFee`,
                failureReason = `local$failureReason`,
                deliveryRating = `local$deliveryRating`
            )
        }
    }

    /**
     * id and orderId are always written. Each other element is written only when the format asks
     * for defaults through shouldEncodeElementDefault, or when the value differs from the default
     * deserialize uses, so an omitted field reads back as the same value.
     */
    override fun serialize(encoder: Encoder, value: DeliveryDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.orderId)
            // For example, a delivery whose fields all equal their defaults, status "pending"
            // included, encodes as just id and order_id, and decoding that output restores
            // "pending" from the default.
            if (shouldEncodeElementDefault(descriptor, 2) || value.status != "pending") {
                encodeStringElement(descriptor, 2, value.status)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.scheduledDate != "") {
                encodeStringElement(descriptor, 3, value.scheduledDate)
            }
            // A null here equals the default and is skipped. When the format asks for defaults,
            // the element is written through the nullable path with its null value.
            if (shouldEncodeElementDefault(descriptor, 4) || value.scheduledTimeStart != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.scheduledTimeStart)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.scheduledTimeEnd != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.scheduledTimeEnd)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.addressLine != "") {
                encodeStringElement(descriptor, 6, value.addressLine)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.contactName != "") {
                encodeStringElement(descriptor, 7, value.contactName)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.contactPhone != "") {
                encodeStringElement(descriptor, 8, value.contactPhone)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.agentId != null) {
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.agentId)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.agentName != null) {
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.agentName)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.agentPhone != null) {
                encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.agentPhone)
            }
            // isCod is written only when true, unless defaults are requested, because false is the
            // value deserialize falls back to.
            if (shouldEncodeElementDefault(descriptor, 12) || value.isCod != false) {
                encodeBooleanElement(descriptor, 12, value.isCod)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.codAmount != null) {
                encodeNullableSerializableElement(descriptor, 13, Double.serializer(), value.codAmount)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.codCollected != false) {
                encodeBooleanElement(descriptor, 14, value.codCollected)
            }
            // The fee is tested with compareTo against 0.0, so a non-zero fee such as 12.5 is
            // written, while 0.0 is left out unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 15) || value.deliveryFee.compareTo(0.0) != 0) {
                encodeDoubleElement(descriptor, 15, value.deliveryFee)
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value.failureReason != null) {
                encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.failureReason)
            }
            // deliveryRating is the last element. An optional field added after it needs its own
            // check here, using the same default as in deserialize.
            if (shouldEncodeElementDefault(descriptor, 17) || value.deliveryRating != null) {
                encodeNullableSerializableElement(descriptor, 17, Int.serializer(), value.deliveryRating)
            }
        }
    }

    /**
     * Returns whatever the GeneratedSerializer default provides; nothing in this object uses
     * type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}

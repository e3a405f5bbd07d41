/*
 * Converts CreateDeliveryRequest to and from a 20-element structure by hand, through the
 * kotlinx.serialization encoder and decoder API and internal library types that the file-level
 * suppressions and opt-in make reachable. The descriptor fixes each element's serial name, index
 * and optional flag, and childSerializers lists the element serializers in that same index order.
 * serialize writes the elements in index order. deserialize accepts elements in either order,
 * records which ones arrived in a bitmask, and rejects input that lacks any required element. A
 * change to any field must be made in the descriptor, childSerializers, serialize, deserialize and
 * the constructor call alike.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// Serializer for CreateDeliveryRequest; every element is always encoded
@OptIn(InternalSerializationApi::class)
internal object CreateDeliveryRequestSerializer : GeneratedSerializer<CreateDeliveryRequest> {
	/**
	 * An element's index is the position of its addElement call below, so indices 0 to 19 in
	 * serialize and deserialize depend on this order, and elementsCount must equal the number of
	 * calls.
	 */
	override val descriptor = PluginGeneratedSerialDescriptor(
		serialName = "com.bersihir.infrastructure.bersihir.api.CreateDeliveryRequest",
		generatedSerializer = this,
		elementsCount = 20
	).apply {
		// The second argument marks an element as optional; the five false entries (indices 0, 2,
		// 3, 4, 5) are exactly the bits in the 0x3d mask checked at the end of deserialize.
		addElement("order_id", false)
		addElement("delivery_type", true)
		addElement("scheduled_date", false)
		addElement("address_line", false)
		addElement("contact_name", false)
		addElement("contact_phone", false)
		addElement("status", true)
		addElement("item_count", true)
		addElement("bag_count", true)
		addElement("bag_numbers", true)
		addElement("photos", true)
		addElement("delivery_fee", true)
		addElement("express_fee", true)
		addElement("total_fee", true)
		addElement("currency", true)
		addElement("is_cod", true)
		addElement("cod_collected", true)
		addElement("attempt_count", true)
		addElement("reschedule_count", true)
		addElement("metadata", true)
	}

	/**
	 * Entry n is the serializer for element n and must agree with the encode and decode calls for
	 * that index; for example, entries 9 and 10 are JsonElement for bag_numbers and photos, and
	 * entry 19 is JsonObject for metadata.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer(),
		String.serializer(),
		String.serializer(),
		String.serializer(),
		String.serializer(),
		String.serializer(),
		String.serializer(),
		Int.serializer(),
		Int.serializer(),
		JsonElement.serializer(),
		JsonElement.serializer(),
		Double.serializer(),
		Double.serializer(),
		Double.serializer(),
		String.serializer(),
		Boolean.serializer(),
		Boolean.serializer(),
		Int.serializer(),
		Int.serializer(),
		JsonObject.serializer()
	)

	override fun serialize(encoder: Encoder, value: CreateDeliveryRequest) {
		val composite = encoder.beginStructure(descriptor)
		composite.encodeStringElement(descriptor, 0, value.orderId)
		composite.encodeStringElement(descriptor, 1, value.deliveryType)
		composite.encodeStringElement(descriptor, 2, value.scheduledDate)
		composite.encodeStringElement(descriptor, 3, value.addressLine)
		composite.encodeStringElement(descriptor, 4, value.contactName)
		composite.encodeStringElement(descriptor, 5, value.contactPhone)
		composite.encodeStringElement(descriptor, 6, value.status)
		composite.encodeIntElement(descriptor, 7, value.itemCount)
		composite.encodeIntElement(descriptor, 8, value.bagCount)
		// bag_numbers and photos are arbitrary JSON values rather than typed lists, so whatever
		// JSON shape they hold is written unchanged.
		composite.encodeSerializableElement(descriptor, 9, JsonElement.serializer(), value.bagNumbers)
		composite.encodeSerializableElement(descriptor, 10, JsonElement.serializer(), value.photos)
		composite.encodeDoubleElement(descriptor, 11, value.deliveryFee)
		composite.encodeDoubleElement(descriptor, 12, value.expressFee)
		composite.encodeDoubleElement(descriptor, 13, value.totalFee)
		composite.encodeStringElement(descriptor, 14, value.currency)
		composite.encodeBooleanElement(descriptor, 15, value.isCod)
		composite.encodeBooleanElement(descriptor, 16, value.codCollected)
		composite.encodeIntElement(descriptor, 17, value.attemptCount)
		composite.encodeIntElement(descriptor, 18, value.rescheduleCount)
		composite.encodeSerializableElement(descriptor, 19, JsonObject.serializer(), value.metadata)
		// endStructure must follow the last element so the encoder can close the object.
		composite.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): CreateDeliveryRequest {
		val descriptor = this.descriptor
		val composite = decoder.beginStructure(descriptor)
		// Bit n is set once element n has been read
		var seen = 0
		// These starting values are what absent optional elements end up as; for example, a
		// missing delivery_type stays "scheduled". Required elements start empty, but if they are
		// not seen the later check throws, so these placeholders never reach the result.
		var orderId = ""
		var deliveryType = "scheduled"
		var scheduledDate = ""
		var addressLine = ""
		var contactName = ""
		var contactPhone = ""
		var status = "scheduled"
		var itemCount = 0
		var bagCount = 0
		var bagNumbers: JsonElement = JsonArray(emptyList())
		var photos: JsonElement = JsonArray(emptyList())
		var deliveryFee = 0.0
		var expressFee = 0.0
		var totalFee = 0.0
		var currency = ""
		var isCod = false
		var codCollected = false
		var attemptCount = 0
		var rescheduleCount = 0
		var metadata = JsonObject(emptyMap())

		// A format that reports sequential decoding delivers every element in index order, so all
		// 20 are read directly and seen becomes 0xFFFFF, the low 20 bits, which always passes the
		// required check.
		if (composite.decodeSequentially()) {
			orderId = composite.decodeStringElement(descriptor, 0)
			deliveryType = composite.decodeStringElement(descriptor, 1)
			scheduledDate = composite.decodeStringElement(descriptor, 2)
			addressLine = composite.decodeStringElement(descriptor, 3)
			contactName = composite.decodeStringElement(descriptor, 4)
			contactPhone = composite.decodeStringElement(descriptor, 5)
			status = composite.decodeStringElement(descriptor, 6)
			itemCount = composite.decodeIntElement(descriptor, 7)
			bagCount = composite.decodeIntElement(descriptor, 8)
			bagNumbers = composite.decodeSerializableElement(descriptor, 9, JsonElement.serializer())
			photos = composite.decodeSerializableElement(descriptor, 10, JsonElement.serializer())
			deliveryFee = composite.decodeDoubleElement(descriptor, 11)
			expressFee = composite.decodeDoubleElement(descriptor, 12)
			totalFee = composite.decodeDoubleElement(descriptor, 13)
			currency = composite.decodeStringElement(descriptor, 14)
			isCod = composite.decodeBooleanElement(descriptor, 15)
			codCollected = composite.decodeBooleanElement(descriptor, 16)
			attemptCount = composite.decodeIntElement(descriptor, 17)
			rescheduleCount = composite.decodeIntElement(descriptor, 18)
			metadata = composite.decodeSerializableElement(descriptor, 19, JsonObject.serializer())
			seen = 0xFFFFF
		} else {
			// Otherwise the decoder returns indices in input order until DECODE_DONE, and each
			// case stores the value and sets bit (1 shl index); for example, index 5 sets 0x20.
			while (true) {
				// Any index that is not DECODE_DONE and lies outside 0..19 throws
				// UnknownFieldException carrying that index.
				when (val index = composite.decodeElementIndex(descriptor)) {
					CompositeDecoder.DECODE_DONE -> break
					0 -> { orderId = composite.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
					1 -> { deliveryType = composite.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
					2 -> { scheduledDate = composite.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
					3 -> { addressLine = composite.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
					4 -> { contactName = composite.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
					5 -> { contactPhone = composite.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
					6 -> { status = composite.decodeStringElement(descriptor, 6); seen = seen or 0x40 }
					7 -> { itemCount = composite.decodeIntElement(descriptor, 7); seen = seen or 0x80 }
					8 -> { bagCount = composite.decodeIntElement(descriptor, 8); seen = seen or 0x100 }
					// The current value, starting as the empty array, is passed as the previous
					// value to the element decoder; metadata at index 19 is handled the same way.
					9 -> { bagNumbers = composite.decodeSerializableElement(descriptor, 9, JsonElement.serializer(), bagNumbers); seen = seen or 0x200 }
					10 -> { photos = composite.decodeSerializableElement(descriptor, 10, JsonElement.serializer(), photos); seen = seen or 0x400 }
					11 -> { deliveryFee = composite.decodeDoubleElement(descriptor, 11); seen = seen or 0x800 }
					12 -> { expressFee = composite.decodeDoubleElement(descriptor, 12); seen = seen or 0x1000 }
					13 -> { totalFee = composite.decodeDoubleElement(descriptor, 13); seen = seen or 0x2000 }
					14 -> { currency = composite.decodeStringElement(descriptor, 14); seen = seen or 0x4000 }
					15 -> { isCod = composite.decodeBooleanElement(descriptor, 15); seen = seen or 0x8000 }
					16 -> { codCollected = composite.decodeBooleanElement(descriptor, 16); seen = seen or 0x10000 }
					17 -> { attemptCount = composite.decodeIntElement(descriptor, 17); seen = seen or 0x20000 }
					18 -> { rescheduleCount = composite.decodeIntElement(descriptor, 18); seen = seen or 0x40000 }
					19 -> { metadata = composite.decodeSerializableElement(descriptor, 19, JsonObject.serializer(), metadata); seen = seen or 0x80000 }
					else -> throw UnknownFieldException(index)
				}
			}
		}
		// The structure is closed before validation, so a missing-field error is raised only after
		// the whole input object has been consumed.
		composite.endStructure(descriptor)
		// order_id, scheduled_date, address_line, contact_name and contact_phone are required
		if ((seen and 0x3d) != 0x3d) {
			// For example, input lacking contact_phone gives (seen and 0x3d) = 0x1d, so this
			// throws; the seen bits are compared with the 0x3d mask and mapped to element names
			// through the descriptor.
			throwMissingFieldException(seen, 0x3d, descriptor)
		}
		// The arguments are positional, so their order must match CreateDeliveryRequest's
		// constructor parameters.
		return CreateDeliveryRequest(
			orderId,
			deliveryType,
			scheduledDate,
			addressLine,
			contactName,
			contactPhone,
			status,
			itemCount,
			bagCount,
			bagNumbers,
			photos,
			deliveryFee,
			expressFee,
			totalFee,
			currency,
			isCod,
			codCollected,
			attemptCount,
			rescheduleCount,
			metadata
		)
	}


}

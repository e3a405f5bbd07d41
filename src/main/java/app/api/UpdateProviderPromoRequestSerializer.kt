/*
 * Converts UpdateProviderPromoRequest to and from a structured format such as JSON, one element
 * per property, with every element optional and nullable. The descriptor fixes twenty element
 * indexes, 0 to 19, and their key names. Serialize, the locals and branches of deserialize, and
 * childSerializers all follow those same indexes in the same order, so adding, removing or moving
 * a property means changing all four places together. Writing skips null properties unless the
 * format asks for defaults, and reading leaves any absent key as null, so a partial update can
 * carry only the fields it sets.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

// Auto-generated serializer for UpdateProviderPromoRequest
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object UpdateProviderPromoRequestSerializer : GeneratedSerializer<UpdateProviderPromoRequest> {
	/**
	 * Built once when the object initializes. The count 20 must equal the number of addElement
	 * calls, and the order of those calls fixes the index every other member uses. The object
	 * itself is passed in so the descriptor can take element types from childSerializers.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdateProviderPromoRequest", UpdateProviderPromoRequestSerializer, 20).apply {
			// isOptional = true on every element lets a decoder accept input that lacks the key,
			// which is why deserialize has no missing-field check. Index 0 is promoName, and index
			// 19 at the end is termsConditions.
			addElement("promo_name", isOptional = true)
			addElement("promo_code", isOptional = true)
			addElement("description", isOptional = true)
			addElement("promo_type", isOptional = true)
			addElement("discount_value", isOptional = true)
			addElement("max_discount", isOptional = true)
			addElement("min_order_amount", isOptional = true)
			addElement("min_weight_kg", isOptional = true)
			// applicable_services, applicable_categories and eligible_tiers (indexes 8, 9 and 15)
			// hold raw JsonElement values, so any JSON shape, such as an array or an object,
			// passes through as is.
			addElement("applicable_services", isOptional = true)
			addElement("applicable_categories", isOptional = true)
			// valid_from and valid_until are carried as plain strings; no date parsing happens in
			// this serializer.
			addElement("valid_from", isOptional = true)
			addElement("valid_until", isOptional = true)
			addElement("usage_limit", isOptional = true)
			addElement("usage_limit_per_customer", isOptional = true)
			addElement("eligible_customers", isOptional = true)
			addElement("eligible_tiers", isOptional = true)
			addElement("is_active", isOptional = true)
			addElement("is_public", isOptional = true)
			addElement("is_stackable", isOptional = true)
			addElement("terms_conditions", isOptional = true)
		}
	
	/**
	 * Writes elements in index order from 0 to 19 between beginStructure and endStructure, and
	 * drops each null property unless the format requests defaults.
	 */
	override fun serialize(encoder: Encoder, value: UpdateProviderPromoRequest) {
		val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
		// The condition is true when the format wants default-valued elements written or when the
		// value is non-null. Example: with promoName = "Flash" and every other property null,
		// under a format that does not encode defaults, only promo_name is written, giving
		// {"promo_name":"Flash"}. With defaults requested, all twenty keys appear, nulls included.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.promoName != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.promoName) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.promoCode != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.promoCode) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.description != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.description) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.promoType != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.promoType) }
		// Amounts use the Double serializer, so a whole number such as 10 is written by JSON as
		// 10.0.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.discountValue != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 4, Double.serializer(), value.discountValue) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.maxDiscount != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 5, Double.serializer(), value.maxDiscount) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.minOrderAmount != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Double.serializer(), value.minOrderAmount) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.minWeightKg != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Double.serializer(), value.minWeightKg) }
		// JsonElement.serializer() writes the stored tree directly, so whatever structure the
		// caller placed in applicableServices appears unchanged under its key.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.applicableServices != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 8, JsonElement.serializer(), value.applicableServices) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.applicableCategories != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 9, JsonElement.serializer(), value.applicableCategories) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.validFrom != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.validFrom) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.validUntil != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.validUntil) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.usageLimit != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 12, Int.serializer(), value.usageLimit) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.usageLimitPerCustomer != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 13, Int.serializer(), value.usageLimitPerCustomer) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.eligibleCustomers != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.eligibleCustomers) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.eligibleTiers != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 15, JsonElement.serializer(), value.eligibleTiers) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.isActive != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), value.isActive) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.isPublic != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), value.isPublic) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.isStackable != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), value.isStackable) }
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.termsConditions != null) { compositeEncoder.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.termsConditions) }
		// The structure must be closed after the last element so the encoder can finish the
		// object, for example by emitting the closing brace in JSON.
		compositeEncoder.endStructure(descriptor)
	}
	
	/**
	 * Reads fields into twenty nullable locals, then builds the request in a single constructor
	 * call, so the result has every property set, null wherever the input gave nothing.
	 */
	override fun deserialize(decoder: Decoder): UpdateProviderPromoRequest {
		val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
		// Each local starts as null, which becomes the property value for any key the input omits.
		// inputN matches descriptor index N.
		var input0: String? = null
		var input1: String? = null
		var input2: String? = null
		var input3: String? = null
		var input4: Double? = null
		var input5: Double? = null
		var input6: Double? = null
		var input7: Double? = null
		var input8: JsonElement? = null
		var input9: JsonElement? = null
		var input10: String? = null
		var input11: String? = null
		var input12: Int? = null
		var input13: Int? = null
		var input14: String? = null
		var input15: JsonElement? = null
		var input16: Boolean? = null
		var input17: Boolean? = null
		var input18: Boolean? = null
		var input19: String? = null
		// decodeSequentially is true only for decoders that promise to deliver all elements in
		// index order, so this branch reads 0 through 19 without asking for indexes. The JSON
		// decoder takes the else branch.
		if (compositeDecoder.decodeSequentially()) {
				// The current local is passed as the previous value; here it is still null because
				// each index is read exactly once.
				input0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), input0)
				input1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), input1)
				input2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), input2)
				input3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), input3)
				input4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), input4)
				input5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), input5)
				input6 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Double.serializer(), input6)
				input7 = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Double.serializer(), input7)
				input8 = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, JsonElement.serializer(), input8)
				input9 = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, JsonElement.serializer(), input9)
				input10 = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), input10)
				input11 = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), input11)
				input12 = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), input12)
				input13 = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, Int.serializer(), input13)
				input14 = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), input14)
				input15 = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, JsonElement.serializer(), input15)
				input16 = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), input16)
				input17 = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), input17)
				input18 = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), input18)
				input19 = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, String.serializer(), input19)
			} else {
				// Loops until the decoder reports the end of the structure. Keys may arrive in any
				// order, and each one is routed by its descriptor index.
				END_OF_SEQUENCE@ while (true) {
					// decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no
					// elements remain, and an index with no branch below raises
					// UnknownFieldException. Keys that do not appear in the descriptor are handled
					// by the decoder itself, which rejects or skips them depending on its JSON
					// configuration.
					when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
						-1 -> break@END_OF_SEQUENCE
						// If a key appears twice, its branch runs twice and the later value
						// replaces the earlier one. For example, promo_name "A" followed by
						// promo_name "B" yields "B".
						0 -> input0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), input0)
						1 -> input1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), input1)
						2 -> input2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), input2)
						3 -> input3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), input3)
						4 -> input4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), input4)
						5 -> input5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), input5)
						6 -> input6 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Double.serializer(), input6)
						7 -> input7 = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Double.serializer(), input7)
						8 -> input8 = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, JsonElement.serializer(), input8)
						9 -> input9 = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, JsonElement.serializer(), input9)
						10 -> input10 = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), input10)
						11 -> input11 = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), input11)
						12 -> input12 = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), input12)
						13 -> input13 = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, Int.serializer(), input13)
						14 -> input14 = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), input14)
						15 -> input15 = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, JsonElement.serializer(), input15)
						16 -> input16 = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), input16)
						17 -> input17 = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), input17)
						18 -> input18 = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), input18)
						19 -> input19 = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, String.serializer(), input19)
						else -> throw UnknownFieldException(elementIndex)
					}
				}
			}
		
		// endStructure must come after all elements are consumed and before returning, so the
		// decoder can check and leave the enclosing structure.
		compositeDecoder.endStructure(descriptor)
		// Named arguments bind each local to its property, so the order here need not follow the
		// constructor's parameter order; only the index-to-local mapping above matters.
		return UpdateProviderPromoRequest(
			promoName = input0,
			promoCode = input1,
			description = input2,
			promoType = input3,
			discountValue = input4,
			maxDiscount = input5,
			minOrderAmount = input6,
			minWeightKg = input7,
			applicableServices = input8,
			applicableCategories = input9,
			validFrom = input10,
			validUntil = input11,
			usageLimit = input12,
			usageLimitPerCustomer = input13,
			eligibleCustomers = input14,
			eligibleTiers = input15,
			isActive = input16,
			isPublic = input17,
			isStackable = input18,
			termsConditions = input19
		)
	}
	
	/**
	 * Lists one nullable serializer per element, in descriptor index order. The descriptor reads
	 * its element descriptors from this array, so the length must stay 20 and each entry must
	 * match the type used at that index in serialize and deserialize.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		Double.serializer().nullable,
		Double.serializer().nullable,
		Double.serializer().nullable,
		Double.serializer().nullable,
		JsonElement.serializer().nullable,
		JsonElement.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		Int.serializer().nullable,
		Int.serializer().nullable,
		String.serializer().nullable,
		JsonElement.serializer().nullable,
		Boolean.serializer().nullable,
		Boolean.serializer().nullable,
		Boolean.serializer().nullable,
		String.serializer().nullable
	)
}

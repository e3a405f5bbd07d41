/*
 * Converts UpdateCustomerRequest to and from a structure of thirteen elements. All of them are
 * optional and nullable, so input may hold any subset. descriptor gives each element its name and
 * index, and childSerializers lists the matching serializers. deserialize and serialize address
 * elements by the same indices, and all three of those places take the data and metadata
 * serializers from UpdateCustomerRequest.fieldSerializers at indices 11 and 12. deserialize
 * gathers values into locals plus a bit mask of the indices seen and passes both to the
 * UpdateCustomerRequest constructor. serialize skips each element that is null unless the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UpdateCustomerRequestSerializer : GeneratedSerializer<UpdateCustomerRequest> {
    /**
     * The count 13 must equal the number of addElement calls, whose order sets each element's
     * index. Every element is optional, so no key is required in input; the names are the keys
     * used on both sides, e.g. loyaltyTier and isVip.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdateCustomerRequest", UpdateCustomerRequestSerializer,                13).apply {
            addElement("name", isOptional = true)
            addElement("phone", isOptional = true)
            addElement("status", isOptional = true)
            addElement("loyaltyTier", isOptional = true)
            addElement("customerSegment", isOptional = true)
            addElement("isVip", isOptional = true)
            addElement("isLoyal", isOptional = true)
            addElement("isFlagged", isOptional = true)
            addElement("isBlacklisted", isOptional = true)
            addElement("flagReason", isOptional = true)
            addElement("blacklistReason", isOptional = true)
            addElement("data", isOptional = true)
            addElement("metadata", isOptional = true)
        }

    /**
     * Serializers are listed in index order: five nullable strings, four nullable booleans, two
     * more nullable strings, then the two fieldSerializers entries wrapped with nullable so an
     * explicit null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val fs = UpdateCustomerRequest.fieldSerializers
        return arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, fs[11].nullable, fs[12].nullable)
    }

    override fun deserialize(decoder: Decoder): UpdateCustomerRequest {
        // fieldSerializers is read once per call and indexed by element number; only slots 11 and
        // 12 are used.
        val fs = UpdateCustomerRequest.fieldSerializers
        var name: String? = null
        var phone: String? = null
        var status: String? = null
        var loyaltyTier: String? = null
        var customerSegment: String? = null
        var isVip: Boolean? = null
        var isLoyal: Boolean? = null
        var isFlagged: Boolean? = null
        var isBlacklisted: Boolean? = null
        var flagReason: String? = null
        var blacklistReason: String? = null
        // dataMap and metaMap receive elements 11 and 12, named data and metadata, decoded as
        // Map<String, String>.
        var dataMap: Map<String, String>? = null
        var metaMap: Map<String, String>? = null
        // bit i is set once element i has been decoded
        var bitMask = 0
        decoder.decodeStructure(descriptor) {
            // This path is taken only when the decoder promises every element in index order; each
            // element is read once with null as the old value.
            if (decodeSequentially()) {
                name = decodeNullableSerializableElement(descriptor, 0,StringSerializer,null)
                phone = decodeNullableSerializableElement(descriptor, 1,StringSerializer,null)
                status = decodeNullableSerializableElement(descriptor, 2,StringSerializer,null)
                loyaltyTier = decodeNullableSerializableElement(descriptor, 3,StringSerializer,null)
                customerSegment = decodeNullableSerializableElement(descriptor, 4,StringSerializer,null)
                isVip = decodeNullableSerializableElement(descriptor, 5,BooleanSerializer,null)
                isLoyal = decodeNullableSerializableElement(descriptor, 6,BooleanSerializer,null)
                isFlagged = decodeNullableSerializableElement(descriptor, 7,BooleanSerializer,null)
                isBlacklisted = decodeNullableSerializableElement(descriptor, 8,BooleanSerializer,null)
                flagReason = decodeNullableSerializableElement(descriptor, 9,StringSerializer,null)
                blacklistReason = decodeNullableSerializableElement(descriptor, 10,StringSerializer,null)
                dataMap = decodeNullableSerializableElement<Map<String, String>>(descriptor, 11,fs[11],null)
                metaMap = decodeNullableSerializableElement<Map<String, String>>(descriptor, 12,fs[12],null)
                // 8191 is 2^13 - 1, one bit for each of the thirteen elements read on this path.
                bitMask = 8191
            } else {
                var loop = true
                while(loop) {
                    // decodeElementIndex returns indices in input order and -1 once the structure
                    // is exhausted, which clears loop and ends decoding.
                    when(val index=decodeElementIndex(descriptor)) {
                        -1 -> {
                            loop=false
                        }
                        0 -> {
                            // Each case passes the current value as the old value and then sets
                            // bit 1 shl index; input with only phone and isVip gives mask 2 or 32
                            // = 34.
                            name = decodeNullableSerializableElement(descriptor, 0,StringSerializer,name)
                            bitMask = bitMask or 1
                        }
                        1 -> {
                            phone = decodeNullableSerializableElement(descriptor, 1,StringSerializer,phone)
                            bitMask = bitMask or 2
                        }
                        2 -> {
                            status = decodeNullableSerializableElement(descriptor, 2,StringSerializer,status)
                            bitMask = bitMask or 4
                        }
                        3 -> {
                            loyaltyTier = decodeNullableSerializableElement(descriptor, 3,StringSerializer,loyaltyTier)
                            bitMask = bitMask or 8
                        }
                        4 -> {
                            customerSegment = decodeNullableSerializableElement(descriptor, 4,StringSerializer,customerSegment)
                            bitMask = bitMask or 16
                        }
                        5 -> {
                            isVip = decodeNullableSerializableElement(descriptor, 5,BooleanSerializer,isVip)
                            bitMask = bitMask or 32
                        }
                        6 -> {
                            isLoyal = decodeNullableSerializableElement(descriptor, 6,BooleanSerializer,isLoyal)
                            bitMask = bitMask or 64
                        }
                        7 -> {
                            isFlagged = decodeNullableSerializableElement(descriptor, 7,BooleanSerializer,isFlagged)
                            bitMask = bitMask or 128
                        }
                        8 -> {
                            isBlacklisted = decodeNullableSerializableElement(descriptor, 8,BooleanSerializer,isBlacklisted)
                            bitMask = bitMask or 256
                        }
                        9 -> {
                            flagReason = decodeNullableSerializableElement(descriptor, 9,StringSerializer,flagReason)
                            bitMask = bitMask or 512
                        }
                        10 -> {
                            blacklistReason = decodeNullableSerializableElement(descriptor, 10,StringSerializer,blacklistReason)
                            bitMask = bitMask or 1024
                        }
                        11 -> {
                            // The fieldSerializers entry is passed without nullable here;
                            // decodeNullableSerializableElement itself handles a null in the
                            // input.
                            dataMap = decodeNullableSerializableElement<Map<String, String>>(descriptor, 11,fs[11],dataMap)
                            bitMask = bitMask or 2048
                        }
                        12 -> {
                            metaMap = decodeNullableSerializableElement<Map<String, String>>(descriptor, 12,fs[12],metaMap)
                            bitMask = bitMask or 4096
                        }
                        else -> {
                            // Any index beyond 12 is undeclared, so decoding aborts with
                            // UnknownFieldException carrying the index.
                            throw UnknownFieldException(index)
                        }
                    }
                }
            }
        }
        // The arguments are positional: bitMask comes first, then the values in element index
        // order, which must match the order of the constructor's parameters.
        return UpdateCustomerRequest(bitMask, name, phone, status, loyaltyTier, customerSegment, isVip, isLoyal, isFlagged, isBlacklisted, flagReason, blacklistReason, dataMap, metaMap)
    }

    /**
     * Elements are written in index order. Each one is skipped when null unless
     * shouldEncodeElementDefault asks for defaults, so the output holds only the fields set on the
     * request; a request with only name = "A" writes just the name element.
     */
    override fun serialize(encoder: Encoder, value: UpdateCustomerRequest) {
        val fs = UpdateCustomerRequest.fieldSerializers
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor,0) || value.name != null) {
                encodeNullableSerializableElement(descriptor, 0,StringSerializer,value.name)
            }
            if (shouldEncodeElementDefault(descriptor,1) || value.phone != null) {
                encodeNullableSerializableElement(descriptor, 1,StringSerializer,value.phone)
            }
            if (shouldEncodeElementDefault(descriptor,2) || value.status != null) {
                encodeNullableSerializableElement(descriptor, 2,StringSerializer,value.status)
            }
            if (shouldEncodeElementDefault(descriptor,3) || value.loyaltyTier != null) {
                encodeNullableSerializableElement(descriptor, 3,StringSerializer,value.loyaltyTier)
            }
            if (shouldEncodeElementDefault(descriptor,4) || value.customerSegment != null) {
                encodeNullableSerializableElement(descriptor, 4,StringSerializer,value.customerSegment)
            }
            // The guard tests for null, not for true, so isVip = false is still written and stays
            // distinct from an absent value.
            if (shouldEncodeElementDefault(descriptor,5) || value.isVip != null) {
                encodeNullableSerializableElement(descriptor, 5,BooleanSerializer,value.isVip)
            }
            if (shouldEncodeElementDefault(descriptor,6) || value.isLoyal != null) {
                encodeNullableSerializableElement(descriptor, 6,BooleanSerializer,value.isLoyal)
            }
            if (shouldEncodeElementDefault(descriptor,7) || value.isFlagged != null) {
                encodeNullableSerializableElement(descriptor, 7,BooleanSerializer,value.isFlagged)
            }
            if (shouldEncodeElementDefault(descriptor,8) || value.isBlacklisted != null) {
                encodeNullableSerializableElement(descriptor, 8,BooleanSerializer,value.isBlacklisted)
            }
            if (shouldEncodeElementDefault(descriptor,9) || value.flagReason != null) {
                encodeNullableSerializableElement(descriptor, 9,StringSerializer,value.flagReason)
            }
            if (shouldEncodeElementDefault(descriptor,10) || value.blacklistReason != null) {
                encodeNullableSerializableElement(descriptor, 10,StringSerializer,value.blacklistReason)
            }
            // data and metadata are written with the same fieldSerializers entries used in
            // deserialize, so both directions share one map format.
            if (shouldEncodeElementDefault(descriptor,11) || value.data != null) {
                encodeNullableSerializableElement(descriptor, 11,fs[11],value.data)
            }
            if (shouldEncodeElementDefault(descriptor,12) || value.metadata != null) {
                encodeNullableSerializableElement(descriptor, 12,fs[12],value.metadata)
            }
        }
    }
}

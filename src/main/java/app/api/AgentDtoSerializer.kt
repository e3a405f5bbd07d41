/*
 * Converts AgentDto values to and from an eight-field structure in any kotlinx.serialization
 * format. The descriptor fixes each field's name, its position and whether it may be absent.
 * Deserialize and serialize both address fields by those positions 0 to 7, so the three lists must
 * stay in the same order. Decoding collects field values into locals plus a presence bit mask and
 * passes both to the AgentDto constructor. Encoding always writes id and full_name, and writes the
 * other six only when they differ from fixed comparison values or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AgentDtoSerializer : GeneratedSerializer<AgentDto> {
    /**
     * The second addElement argument marks a field as optional, so only id and full_name must
     * appear in the input. This index order is the contract for every numeric index below:
     * inserting a field means renumbering every index and raising the count of 8.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.AgentDto", AgentDtoSerializer, 8).apply {
        addElement("id", false)
        addElement("full_name", false)
        addElement("phone", true)
        addElement("photo_url", true)
        addElement("status", true)
        addElement("online_status", true)
        addElement("vehicle_brand", true)
        addElement("license_plate", true)
    }

    /**
     * Element serializers by index, in descriptor order. Only photo_url, vehicle_brand and
     * license_plate accept null; phone, status and online_status are read and written as non-null
     * strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(
        decoder: Decoder
    ): AgentDto {

        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // True when the format guarantees that every element arrives in descriptor order, which
        // lets the first branch read all eight positions without asking for indices.
        val isDefaultArguments = compositeInput.decodeSequentially()
        var localId: String? = null
        var localFullName: String? = null
        var localPhone: String? = null
        var localPhotoUrl: String? = null
        var localStatus: String? = null
        var localOnlineStatus: String? = null
        var localVehicleBrand: String? = null
        var localLicensePlate: String? = null
        // One bit per field index, set when that field is decoded. Bit i is 1 shl i, so input
        // holding only id, full_name and status gives 1 + 2 + 16 = 19.
        var bitFlags: Int = 0
        done@ while (true) {
            when (isDefaultArguments) {
                true -> {
                    localId = compositeInput.decodeStringElement(descriptor, 0)
                    bitFlags = bitFlags or 1
                    localFullName = compositeInput.decodeStringElement(descriptor, 1)
                    bitFlags = bitFlags or 2
                    localPhone = compositeInput.decodeStringElement(descriptor, 2)
                    bitFlags = bitFlags or 4
                    // The local is passed as the previous value, but it is still null here because
                    // this branch reads each position exactly once.
                    localPhotoUrl = compositeInput.decodeNullableSerializableElement(descriptor, 3, StringSerializer, localPhotoUrl)
                    bitFlags = bitFlags or 8
                    localStatus = compositeInput.decodeStringElement(descriptor, 4)
                    bitFlags = bitFlags or 16
                    localOnlineStatus = compositeInput.decodeStringElement(descriptor, 5)
                    bitFlags = bitFlags or 32
                    localVehicleBrand = compositeInput.decodeNullableSerializableElement(descriptor, 6, StringSerializer, localVehicleBrand)
                    bitFlags = bitFlags or 64
                    localLicensePlate = compositeInput.decodeNullableSerializableElement(descriptor, 7, StringSerializer, localLicensePlate)
                    bitFlags = bitFlags or 128
                    // All eight fields were consumed in one pass, so the loop ends after this
                    // single iteration.
                    break
                }
                else -> {
                    // In indexed mode the decoder reports which field comes next, in any order,
                    // and returns DECODE_DONE once the structure has no more fields.
                    val index = compositeInput.decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> {
                        }
                    }
                    // A field seen twice overwrites the earlier value and leaves its bit set. An
                    // index outside 0 to 7 aborts decoding with UnknownFieldException.
                    when (index) {
                        0 -> {
                            localId = compositeInput.decodeStringElement(descriptor, index)
                            bitFlags = bitFlags or 1
                        }
                        1 -> {
                            localFullName = compositeInput.decodeStringElement(descriptor, index)
                            bitFlags = bitFlags or 2
                        }
                        2 -> {
                            localPhone = compositeInput.decodeStringElement(descriptor, index)
                            bitFlags = bitFlags or 4
                        }
                        3 -> {
                            localPhotoUrl = compositeInput.decodeNullableSerializableElement(descriptor, index, StringSerializer, localPhotoUrl)
                            bitFlags = bitFlags or 8
                        }
                        4 -> {
                            localStatus = compositeInput.decodeStringElement(descriptor, index)
                            bitFlags = bitFlags or 16
                        }
                        5 -> {
                            localOnlineStatus = compositeInput.decodeStringElement(descriptor, index)
                            bitFlags = bitFlags or 32
                        }
                        6 -> {
                            localVehicleBrand = compositeInput.decodeNullableSerializableElement(descriptor, index, StringSerializer, localVehicleBrand)
                            bitFlags = bitFlags or 64
                        }
                        7 -> {
                            localLicensePlate = compositeInput.decodeNullableSerializableElement(descriptor, index, StringSerializer, localLicensePlate)
                            bitFlags = bitFlags or 128
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        compositeInput.endStructure(descriptor)
        // The mask goes first, so the constructor receives which fields were present alongside
        // their values; the values of absent fields are still null here.
        return AgentDto(bitFlags, localId, localFullName, localPhone, localPhotoUrl, localStatus, localOnlineStatus, localVehicleBrand, localLicensePlate)
    }

    override fun serialize(
        encoder: Encoder,
        value: AgentDto
    ) {
        val descriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.id)
        compositeOutput.encodeStringElement(descriptor, 1, value.fullName)
        // Each optional field is skipped unless the encoder asks for defaults or the value differs
        // from its comparison value. Phone is written when non-empty, status unless it is
        // "active", and online_status unless it is "offline". For example, status "active" with
        // defaults off writes nothing at index 4, and decoding that output leaves bit 16 clear.
        if(compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.phone != "") compositeOutput.encodeStringElement(descriptor, 2, value.phone)
        if(compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.photoUrl != null) compositeOutput.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.photoUrl)
        if(compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.status != "active") compositeOutput.encodeStringElement(descriptor, 4, value.status)
        if(compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.onlineStatus != "offline") compositeOutput.encodeStringElement(descriptor, 5, value.onlineStatus)
        // Nullable fields are written only when non-null, unless the encoder wants defaults, in
        // which case a null is written explicitly.
        if(compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.vehicleBrand != null) compositeOutput.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.vehicleBrand)
        if(compositeOutput.shouldEncodeElementDefault(descriptor, 7) || value.licensePlate != null) compositeOutput.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.licensePlate)
        compositeOutput.endStructure(descriptor)
    }
}

/*
 * Maps StaffContextResponse to and from a six-field structure with snake_case names. The
 * descriptor fixes element indexes 0 to 5, and childSerializers, deserialize and serialize all
 * refer to fields by those same indexes, so adding or reordering a field means changing all four
 * together. Decoding collects each field into a nullable local, then builds the response: it fails
 * on a missing required field and defaults the optional lists to empty. Encoding always writes the
 * required fields but writes the optional ones only when they differ from their defaults or the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object StaffContextByUserIdResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<StaffContextResponse> {
    /**
     * The serial name given here is the one reported in MissingFieldException. isOptional lets a
     * format accept input with employee_id, permissions or assigned_outlet_ids absent.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = buildClassSerialDescriptor("com.bersihir.infrastructure.bersihir.api.StaffContextByUserIdResponse") {
        element("staff_id", String.serializer().descriptor)
        element("provider_id", String.serializer().descriptor)
        element("employee_id", String.serializer().nullable.descriptor, isOptional = true)
        element("role", String.serializer().descriptor)
        element("permissions", ListSerializer(String.serializer()).descriptor, isOptional = true)
        element("assigned_outlet_ids", ListSerializer(String.serializer()).descriptor, isOptional = true)
    }

    /**
     * The array order must match the descriptor indexes. Only employeeId's serializer is nullable,
     * because only that field may hold null.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        val stringSer = String.serializer()
        return kotlin.arrayOf(
            stringSer,              // staffId
            stringSer,              // providerId
            stringSer.nullable,     // employeeId
            stringSer,              // role
            ListSerializer(stringSer),          // permissions
            ListSerializer(stringSer)          // assignedOutletIds
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): StaffContextResponse {
        val dec = decoder.beginStructure(descriptor)
        var staffId: String? = null
        var providerId: String? = null
        var employeeId: String? = null
        var role: String? = null
        var permissions: List<String>? = null
        var assignedOutletIds: List<String>? = null

        // This is true only when the format guarantees that all elements arrive in index order, so
        // each one is read directly by index. Formats that can reorder or omit fields return false
        // and take the loop below.
        if (dec.decodeSequentially()) {
            staffId = dec.decodeStringElement(descriptor, 0)
            providerId = dec.decodeStringElement(descriptor, 1)
            employeeId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            role = dec.decodeStringElement(descriptor, 3)
            permissions = dec.decodeSerializableElement(descriptor, 4, ListSerializer(String.serializer()), null)
            assignedOutletIds = dec.decodeSerializableElement(descriptor, 5, ListSerializer(String.serializer()), null)
        } else {
            // Reads fields in whatever order the input gives them. If a string field repeats, the
            // later value replaces the earlier one.
            var index = dec.decodeElementIndex(descriptor)
            while (index != kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> staffId = dec.decodeStringElement(descriptor, 0)
                    1 -> providerId = dec.decodeStringElement(descriptor, 1)
                    // The value already read is passed as the previous value, so a repeated key is
                    // decoded with the earlier result in hand rather than from scratch.
                    2 -> employeeId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), employeeId)
                    3 -> role = dec.decodeStringElement(descriptor, 3)
                    4 -> permissions = dec.decodeSerializableElement(descriptor, 4, ListSerializer(String.serializer()), permissions)
                    5 -> assignedOutletIds = dec.decodeSerializableElement(descriptor, 5, ListSerializer(String.serializer()), assignedOutletIds)
                    // Any index outside 0 to 5 fails the decode rather than being skipped.
                    kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME -> throw kotlinx.serialization.UnknownFieldException(index)
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
                index = dec.decodeElementIndex(descriptor)
            }
        }
        // The structure is closed before any required-field check, so the decoder has consumed the
        // whole object even when a MissingFieldException follows.
        dec.endStructure(descriptor)
        // For example, input with only staff_id, provider_id and role gives a null employeeId and
        // two empty lists. If role is missing, decoding throws, naming role.
        return StaffContextResponse(
            staffId = staffId ?: throw MissingFieldException("staff_id", descriptor.serialName),
            providerId = providerId ?: throw MissingFieldException("provider_id", descriptor.serialName),
            employeeId = employeeId,
            role = role ?: throw MissingFieldException("role", descriptor.serialName),
            permissions = permissions ?: emptyList(),
            assignedOutletIds = assignedOutletIds ?: emptyList()
        )
    }

    /**
     * Elements are written in index order, matching the descriptor.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: StaffContextResponse) {
        val ss = encoder.beginStructure(descriptor)
        ss.encodeStringElement(descriptor, 0, value.staffId)
        ss.encodeStringElement(descriptor, 1, value.providerId)
        // A null employeeId is omitted unless the format encodes defaults, in which case an
        // explicit null is written.
        if (ss.shouldEncodeElementDefault(descriptor, 2) || value.employeeId != null) {
            ss.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.employeeId)
        }
        ss.encodeStringElement(descriptor, 3, value.role)
        // This comparison uses list equality, so any empty list counts as the default. Permissions
        // of [] are skipped, while ["read"] is written.
        if (ss.shouldEncodeElementDefault(descriptor, 4) || value.permissions != emptyList<String>()) {
            ss.encodeSerializableElement(descriptor, 4, ListSerializer(String.serializer()), value.permissions)
        }
        // Follows the same rule as permissions: a non-empty assignedOutletIds list is always
        // written.
        if (ss.shouldEncodeElementDefault(descriptor, 5) || value.assignedOutletIds != emptyList<String>()) {
            ss.encodeSerializableElement(descriptor, 5, ListSerializer(String.serializer()), value.assignedOutletIds)
        }
        ss.endStructure(descriptor)
    }
}

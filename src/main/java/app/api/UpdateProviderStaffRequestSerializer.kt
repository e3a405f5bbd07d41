/*
 * Converts UpdateProviderStaffRequest to and from a kotlinx.serialization structure of sixteen
 * elements, each marked optional and each a nullable String or Double. The descriptor fixes every
 * element's serial name and index. childSerializers, deserialize and serialize all address
 * elements by those same indices 0 to 15, so adding, removing or reordering a field means changing
 * all four places together. Decoding either reads every element in index order or loops over the
 * indices the format reports. Encoding writes an element only when it is non-null or the format
 * asks for defaults. The file-level suppression and opt-in allow use of the library's internal
 * descriptor and generated-serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [UpdateProviderStaffRequest]; every field is optional and nullable.
 */
@OptIn(InternalSerializationApi::class)
object UpdateProviderStaffRequestSerializer : GeneratedSerializer<UpdateProviderStaffRequest> {

    /**
     * The element count passed here, 16, must equal the number of addElement calls below. Passing
     * this object as the generated serializer ties the descriptor back to childSerializers for the
     * element types.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bersihir.infrastructure.bersihir.api.UpdateProviderStaffRequest", this, 16
    ).also { sd ->
        with(sd) {
            // Each addElement call takes the next index in call order, so full_name is 0 and notes
            // is 15. Those positions are the numbers used in the decode and encode branches.
            addElement("full_name", isOptional = true)
            addElement("phone", isOptional = true)
            addElement("email", isOptional = true)
            addElement("role", isOptional = true)
            addElement("status", isOptional = true)
            addElement("hire_date", isOptional = true)
            addElement("termination_date", isOptional = true)
            addElement("termination_reason", isOptional = true)
            addElement("salary_type", isOptional = true)
            // salary_basic, allowance_transport and allowance_meal (indices 9 to 11) are the only
            // Double elements; every other element is a String.
            addElement("salary_basic", isOptional = true)
            addElement("allowance_transport", isOptional = true)
            addElement("allowance_meal", isOptional = true)
            addElement("bank_name", isOptional = true)
            addElement("bank_account_number", isOptional = true)
            addElement("bank_account_name", isOptional = true)
            addElement("notes", isOptional = true)
        }
    }

    /**
     * Returns one serializer per element, in descriptor index order, so the array must stay
     * exactly 16 long and aligned with the addElement calls. Each entry is wrapped with nullable
     * because every property of the request may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // One nullable String instance and one nullable Double instance are reused for every slot
        // of their type.
        val strSer = String.serializer().nullable
        val dblSer = Double.serializer().nullable
        return arrayOf(
            strSer, strSer, strSer, strSer, strSer,  // full_name, phone, email, role, status
            strSer, strSer, strSer, strSer,          // hire_date, termination_date, termination_reason, salary_type
            dblSer, dblSer, dblSer,                   // salary_basic, allowance_transport, allowance_meal
            strSer, strSer, strSer, strSer            // bank_name, bank_account_number, bank_account_name, notes
        )
    }

    /**
     * Reads the structure into sixteen local variables that start as null. It then builds the
     * request from them, so any element the input does not carry comes back as null.
     */
    override fun deserialize(decoder: Decoder): UpdateProviderStaffRequest {
        val descriptor = this.descriptor
        // beginStructure has to be paired with the endStructure call after reading, whatever
        // branch is taken.
        val dec = decoder.beginStructure(descriptor)
        var flags = 0

        var fullName: String? = null; var phone: String? = null; var email: String? = null; var role: String? = null
        var status: String? = null; var hireDate: String? = null; var terminationDate: String? = null; var terminationReason: String? = null
        var salaryType: String? = null; var salaryBasic: Double? = null; var allowanceTransport: Double? = null; var allowanceMeal: Double? = null
        var bankName: String? = null; var bankAccountNumber: String? = null; var bankAccountName: String? = null; var notes: String? = null

        // A decoder that returns true here promises every element in index order. In that case the
        // code reads indices 0 to 15 straight through without asking which element comes next.
        if (dec.decodeSequentially()) {
            val strSer = String.serializer()
            // decodeNullableSerializableElement handles the null marker itself, so the plain
            // non-null String serializer is passed. Null is given as the previous value because
            // nothing has been read yet.
            fullName = dec.decodeNullableSerializableElement(descriptor, 0, strSer, null)
            phone = dec.decodeNullableSerializableElement(descriptor, 1, strSer, null)
            email = dec.decodeNullableSerializableElement(descriptor, 2, strSer, null)
            role = dec.decodeNullableSerializableElement(descriptor, 3, strSer, null)
            status = dec.decodeNullableSerializableElement(descriptor, 4, strSer, null)
            hireDate = dec.decodeNullableSerializableElement(descriptor, 5, strSer, null)
            terminationDate = dec.decodeNullableSerializableElement(descriptor, 6, strSer, null)
            terminationReason = dec.decodeNullableSerializableElement(descriptor, 7, strSer, null)
            salaryType = dec.decodeNullableSerializableElement(descriptor, 8, strSer, null)
            // Elements 9 to 11 switch to the Double serializer; the String one resumes at index
            // 12.
            val dblSer = Double.serializer()
            salaryBasic = dec.decodeNullableSerializableElement(descriptor, 9, dblSer, null)
            allowanceTransport = dec.decodeNullableSerializableElement(descriptor, 10, dblSer, null)
            allowanceMeal = dec.decodeNullableSerializableElement(descriptor, 11, dblSer, null)
            bankName = dec.decodeNullableSerializableElement(descriptor, 12, strSer, null)
            bankAccountNumber = dec.decodeNullableSerializableElement(descriptor, 13, strSer, null)
            bankAccountName = dec.decodeNullableSerializableElement(descriptor, 14, strSer, null)
            notes = dec.decodeNullableSerializableElement(descriptor, 15, strSer, null)
            flags = 65535
        } else {
            // Keeps asking the decoder for the next element index until it reports DECODE_DONE.
            // Elements can therefore arrive in any order, and absent elements are simply never
            // visited.
            var inp = true
            while (inp) {
                // If a key appears twice, the later read overwrites the earlier one. The current
                // value of the variable is passed as the previous value. Any index outside 0 to 15
                // throws UnknownFieldException instead of being skipped.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> inp = false
                    0 -> { fullName = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), fullName); flags = flags or 1 }
                    1 -> { phone = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), phone); flags = flags or 2 }
                    2 -> { email = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), email); flags = flags or 4 }
                    3 -> { role = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), role); flags = flags or 8 }
                    4 -> { status = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), status); flags = flags or 16 }
                    5 -> { hireDate = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), hireDate); flags = flags or 32 }
                    6 -> { terminationDate = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), terminationDate); flags = flags or 64 }
                    7 -> { terminationReason = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), terminationReason); flags = flags or 128 }
                    8 -> { salaryType = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(), salaryType); flags = flags or 256 }
                    // Elements 9, 10 and 11 are decoded with the Double serializer, matching the
                    // dblSer slots in childSerializers.
                    9 -> { salaryBasic = dec.decodeNullableSerializableElement(descriptor, 9, Double.serializer(), salaryBasic); flags = flags or 512 }
                    10 -> { allowanceTransport = dec.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), allowanceTransport); flags = flags or 1024 }
                    11 -> { allowanceMeal = dec.decodeNullableSerializableElement(descriptor, 11, Double.serializer(), allowanceMeal); flags = flags or 2048 }
                    12 -> { bankName = dec.decodeNullableSerializableElement(descriptor, 12, String.serializer(), bankName); flags = flags or 4096 }
                    13 -> { bankAccountNumber = dec.decodeNullableSerializableElement(descriptor, 13, String.serializer(), bankAccountNumber); flags = flags or 8192 }
                    14 -> { bankAccountName = dec.decodeNullableSerializableElement(descriptor, 14, String.serializer(), bankAccountName); flags = flags or 16384 }
                    15 -> { notes = dec.decodeNullableSerializableElement(descriptor, 15, String.serializer(), notes); flags = flags or 32768 }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Closes the structure opened by beginStructure after either branch finishes.
        dec.endStructure(descriptor)
        // An element that was missing from the input and one sent as an explicit null both end up
        // null here. The returned request cannot tell the two cases apart.
        return UpdateProviderStaffRequest(
            fullName = fullName, phone = phone, email = email, role = role, status = status,
            hireDate = hireDate, terminationDate = terminationDate, terminationReason = terminationReason, salaryType = salaryType,
            salaryBasic = salaryBasic, allowanceTransport = allowanceTransport, allowanceMeal = allowanceMeal,
            bankName = bankName, bankAccountNumber = bankAccountNumber, bankAccountName = bankAccountName, notes = notes
        )
    }

    /**
     * Writes the elements in index order between beginStructure and endStructure, skipping each
     * one that is null unless the format wants default values encoded.
     */
    override fun serialize(encoder: Encoder, value: UpdateProviderStaffRequest) {
        val descriptor = this.descriptor
        val enc = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault reports whether the format is configured to encode default
        // values. For example, with fullName null and such a setting off, nothing is written for
        // full_name. With fullName set, or the setting on, the element is written, possibly as
        // null.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.fullName != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.fullName)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.phone != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.phone)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.email != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.email)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.role != null) {
            enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.role)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.status != null) {
            enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.status)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.hireDate != null) {
            enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.hireDate)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.terminationDate != null) {
            enc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.terminationDate)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.terminationReason != null) {
            enc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.terminationReason)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.salaryType != null) {
            enc.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.salaryType)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.salaryBasic != null) {
            // Elements 9 to 11 are encoded with the Double serializer; the rest use String.
            enc.encodeNullableSerializableElement(descriptor, 9, Double.serializer(), value.salaryBasic)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 10) || value.allowanceTransport != null) {
            enc.encodeNullableSerializableElement(descriptor, 10, Double.serializer(), value.allowanceTransport)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 11) || value.allowanceMeal != null) {
            enc.encodeNullableSerializableElement(descriptor, 11, Double.serializer(), value.allowanceMeal)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 12) || value.bankName != null) {
            enc.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.bankName)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 13) || value.bankAccountNumber != null) {
            enc.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.bankAccountNumber)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 14) || value.bankAccountName != null) {
            enc.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.bankAccountName)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 15) || value.notes != null) {
            enc.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.notes)
        }
        // Ends the structure opened at the top of serialize.
        enc.endStructure(descriptor)
    }
}

/*
 * Converts CreateProviderStaffRequest to and from a structured format by hand, using the
 * snake_case names and optional flags declared in descriptor. serialize writes the nineteen
 * elements in descriptor index order and skips null optional strings unless the format asks for
 * defaults. deserialize reads the elements either in a fixed order or by reported index and
 * records each one in a bit mask. It rejects input that lacks any required element before building
 * the request. childSerializers, descriptor and both methods must all agree on the same index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

// INFRASTRUCTURE LAYER — serializer for CreateProviderStaffRequest (provider_id is sent as a body field)
@OptIn(InternalSerializationApi::class)
object CreateProviderStaffRequestSerializer : GeneratedSerializer<CreateProviderStaffRequest> {
    /**
     * The required strings and all seven doubles are always written. Under the six nullable-string
     * checks below, a null phone, for example, produces no phone key unless the encoder's
     * shouldEncodeElementDefault returns true, in which case it is written as null.
     */
    override fun serialize(encoder: Encoder, value: CreateProviderStaffRequest) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.providerId)
        composite.encodeStringElement(descriptor, 1, value.fullName)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.phone != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.phone)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.email != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.email)
        }
        composite.encodeStringElement(descriptor, 4, value.role)
        composite.encodeStringElement(descriptor, 5, value.status)
        composite.encodeStringElement(descriptor, 6, value.hireDate)
        composite.encodeStringElement(descriptor, 7, value.salaryType)
        composite.encodeDoubleElement(descriptor, 8, value.salaryBasic)
        composite.encodeDoubleElement(descriptor, 9, value.allowanceTransport)
        composite.encodeDoubleElement(descriptor, 10, value.allowanceMeal)
        composite.encodeDoubleElement(descriptor, 11, value.allowanceOther)
        composite.encodeDoubleElement(descriptor, 12, value.deductionBpjs)
        composite.encodeDoubleElement(descriptor, 13, value.deductionTax)
        composite.encodeDoubleElement(descriptor, 14, value.deductionOther)
        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.bankName != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.bankName)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.bankAccountNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.bankAccountNumber)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 17) || value.bankAccountName != null) {
            composite.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.bankAccountName)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 18) || value.notes != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.notes)
        }
        // endStructure follows the last element so the format can close the object it opened in
        // beginStructure.
        composite.endStructure(descriptor)
    }

    /**
     * Decoded values are held in nullable locals so an absent element can be told apart from a
     * present one. The seen mask, not a null check, decides whether the required elements arrived.
     */
    override fun deserialize(decoder: Decoder): CreateProviderStaffRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        // Bit mask of the element indices that were decoded
        var seen = 0
        var providerId: String? = null
        var fullName: String? = null
        var phone: String? = null
        var email: String? = null
        var role: String? = null
        var status: String? = null
        var hireDate: String? = null
        var salaryType: String? = null
        var salaryBasic: Double? = null
        var allowanceTransport: Double? = null
        var allowanceMeal: Double? = null
        var allowanceOther: Double? = null
        var deductionBpjs: Double? = null
        var deductionTax: Double? = null
        var deductionOther: Double? = null
        var bankName: String? = null
        var bankAccountNumber: String? = null
        var bankAccountName: String? = null
        var notes: String? = null

        // decodeSequentially is true only when the format promises every element in index order.
        // Each element is then read once without asking for indices, and seen is set to 0x7FFFF,
        // which is all 19 bits.
        if (composite.decodeSequentially()) {
            providerId = composite.decodeStringElement(descriptor, 0)
            fullName = composite.decodeStringElement(descriptor, 1)
            // Null is passed as the previous value because nothing has been read for this element
            // yet.
            phone = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            email = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            role = composite.decodeStringElement(descriptor, 4)
            status = composite.decodeStringElement(descriptor, 5)
            hireDate = composite.decodeStringElement(descriptor, 6)
            salaryType = composite.decodeStringElement(descriptor, 7)
            salaryBasic = composite.decodeDoubleElement(descriptor, 8)
            allowanceTransport = composite.decodeDoubleElement(descriptor, 9)
            allowanceMeal = composite.decodeDoubleElement(descriptor, 10)
            allowanceOther = composite.decodeDoubleElement(descriptor, 11)
            deductionBpjs = composite.decodeDoubleElement(descriptor, 12)
            deductionTax = composite.decodeDoubleElement(descriptor, 13)
            deductionOther = composite.decodeDoubleElement(descriptor, 14)
            bankName = composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer, null)
            bankAccountNumber = composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer, null)
            bankAccountName = composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer, null)
            notes = composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer, null)
            seen = 0x7FFFF
        } else {
            // Otherwise the format reports which element comes next. Elements may arrive in any
            // order, and a repeated key overwrites the earlier local.
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    // DECODE_DONE leaves the loop before the bit shift, so the negative sentinel
                    // never enters seen. Any other index outside 0..18 reaches the else branch and
                    // throws.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> providerId = composite.decodeStringElement(descriptor, 0)
                    1 -> fullName = composite.decodeStringElement(descriptor, 1)
                    // Nullable elements pass their current local as the previous value, so the
                    // decoder sees what an earlier occurrence produced.
                    2 -> phone = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, phone)
                    3 -> email = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, email)
                    4 -> role = composite.decodeStringElement(descriptor, 4)
                    5 -> status = composite.decodeStringElement(descriptor, 5)
                    6 -> hireDate = composite.decodeStringElement(descriptor, 6)
                    7 -> salaryType = composite.decodeStringElement(descriptor, 7)
                    8 -> salaryBasic = composite.decodeDoubleElement(descriptor, 8)
                    9 -> allowanceTransport = composite.decodeDoubleElement(descriptor, 9)
                    10 -> allowanceMeal = composite.decodeDoubleElement(descriptor, 10)
                    11 -> allowanceOther = composite.decodeDoubleElement(descriptor, 11)
                    12 -> deductionBpjs = composite.decodeDoubleElement(descriptor, 12)
                    13 -> deductionTax = composite.decodeDoubleElement(descriptor, 13)
                    14 -> deductionOther = composite.decodeDoubleElement(descriptor, 14)
                    15 -> bankName = composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer, bankName)
                    16 -> bankAccountNumber = composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer, bankAccountNumber)
                    17 -> bankAccountName = composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer, bankAccountName)
                    18 -> notes = composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer, notes)
                    else -> throw UnknownFieldException(index)
                }
                // Each decoded index sets its own bit. For example, role at index 4 sets 0x10 and
                // notes at index 18 sets 0x40000.
                seen = seen or (1 shl index)
            }
        }
        // endStructure runs only after every element has been consumed, on both the sequential and
        // the indexed path.
        composite.endStructure(descriptor)

        // 0x7FF3 covers the elements declared non-optional in the descriptor
        if ((seen and 0x7FF3) != 0x7FF3) {
            // If role is absent, seen lacks 0x10 and the masked value is 0x7FE3, so the call
            // reports the missing required names from the descriptor. Bits 2, 3 and 15 to 18 may
            // be clear without failing.
            throwMissingFieldException(seen, 0x7FF3, descriptor)
        }

        // The !! assertions hold because a required bit is set only right after a non-null
        // decode*Element result has been assigned. Optional locals stay null when their element is
        // absent.
        return CreateProviderStaffRequest(
            providerId = providerId!!,
            fullName = fullName!!,
            phone = phone,
            email = email,
            role = role!!,
            status = status!!,
            hireDate = hireDate!!,
            salaryType = salaryType!!,
            salaryBasic = salaryBasic!!,
            allowanceTransport = allowanceTransport!!,
            allowanceMeal = allowanceMeal!!,
            allowanceOther = allowanceOther!!,
            deductionBpjs = deductionBpjs!!,
            deductionTax = deductionTax!!,
            deductionOther = deductionOther!!,
            bankName = bankName,
            bankAccountNumber = bankAccountNumber,
            bankAccountName = bankAccountName,
            notes = notes
        )
    }

    /**
     * The first argument is the serial name. Passing this lets the descriptor take element
     * descriptors from childSerializers, and 19 is the element count, matching the addElement
     * calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bersihir.infrastructure.bersihir.api.CreateProviderStaffRequest",
        this, 19
    ).apply {
        // The boolean marks an element as optional. It is true only for the six nullable strings,
        // which is exactly what the 0x7FF3 required mask leaves out. Renaming a key here changes
        // the wire name for both encoding and decoding.
        addElement("provider_id", false)
        addElement("full_name", false)
        addElement("phone", true)
        addElement("email", true)
        addElement("role", false)
        addElement("status", false)
        addElement("hire_date", false)
        addElement("salary_type", false)
        addElement("salary_basic", false)
        addElement("allowance_transport", false)
        addElement("allowance_meal", false)
        addElement("allowance_other", false)
        addElement("deduction_bpjs", false)
        addElement("deduction_tax", false)
        addElement("deduction_other", false)
        addElement("bank_name", true)
        addElement("bank_account_number", true)
        addElement("bank_account_name", true)
        addElement("notes", true)
    }

    /**
     * Entries are in element index order. The nullable wrapper on indices 2, 3 and 15 to 18
     * matches the nullable element calls in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableString = StringSerializer.nullable
        val double = DoubleSerializer
        return arrayOf(
            StringSerializer, StringSerializer, nullableString, nullableString,
            StringSerializer, StringSerializer, StringSerializer, StringSerializer,
            double, double, double, double, double, double, double,
            nullableString, nullableString, nullableString, nullableString
        )
    }
}

/*
 * Converts CustomerLoyaltyAccount to and from any kotlinx.serialization format as a structure of
 * eleven elements, id through metadata. The descriptor fixes each element's name and index, and
 * childSerializers gives the serializer for each index in the same order. Serialize and
 * deserialize both address elements by those indices, so the three lists must change together.
 * Decoding collects values into locals plus a presence bit mask and hands both to the class's
 * mask-taking constructor. The file-level suppressions and opt-in let the code use the library's
 * internal generated-serializer types directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import app.laundry.LoyaltyAccountStatus
import app.laundry.LoyaltyAccountStatusSerializer
import app.laundry.LoyaltyTierSerializer
import app.laundry.MembershipTier
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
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
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import app.serialization.LocalDateSerializer
import app.serialization.LocalDateTimeSerializer

internal object CustomerLoyaltyAccountSerializer : GeneratedSerializer<CustomerLoyaltyAccount> {
    /**
     * Reads one account from the decoder. Each decoded element sets bit (1 shl index) in mask0. If
     * only id, customerId, currentTier and status arrive, the mask is 0x1 or 0x2 or 0x4 or 0x40 =
     * 0x47; with all eleven it is 0x7FF.
     */
    override fun deserialize(decoder: Decoder): CustomerLoyaltyAccount {
        val input = decoder.beginStructure(descriptor)
        var mask0 = 0
        // There is one nullable local per element, null until decoded, so an absent element
        // reaches the constructor as null with its mask bit clear.
        var local0: String? = null
        var local1: String? = null
        var local2: MembershipTier? = null
        var local3: Instant? = null
        var local4: LocalDate? = null
        var local5: MembershipTier? = null
        var local6: LoyaltyAccountStatus? = null
        var local7: Instant? = null
        var local8: Instant? = null
        var local9: JsonElement? = null
        var local10: Map<String, JsonElement?>? = null

        // When the format promises every element in index order, they are read straight through
        // without asking for indices. Otherwise the loop below asks the decoder which element
        // comes next.
        if (input.decodeSequentially()) {
            local0 = input.decodeStringElement(descriptor, 0)
            mask0 = mask0 or 0x1
            local1 = input.decodeStringElement(descriptor, 1)
            mask0 = mask0 or 0x2
            local2 = input.decodeSerializableElement(descriptor, 2, LoyaltyTierSerializer, null)
            mask0 = mask0 or 0x4
            local3 = input.decodeNullableSerializableElement(descriptor, 3, LocalDateTimeSerializer, null)
            mask0 = mask0 or 0x8
            local4 = input.decodeNullableSerializableElement(descriptor, 4, LocalDateSerializer, null)
            mask0 = mask0 or 0x10
            local5 = input.decodeNullableSerializableElement(descriptor, 5, LoyaltyTierSerializer, null)
            mask0 = mask0 or 0x20
            local6 = input.decodeSerializableElement(descriptor, 6, LoyaltyAccountStatusSerializer, null)
            mask0 = mask0 or 0x40
            local7 = input.decodeNullableSerializableElement(descriptor, 7, LocalDateTimeSerializer, null)
            mask0 = mask0 or 0x80
            local8 = input.decodeNullableSerializableElement(descriptor, 8, LocalDateTimeSerializer, null)
            mask0 = mask0 or 0x100
            local9 = input.decodeNullableSerializableElement(descriptor, 9, JsonElementSerializer, null)
            mask0 = mask0 or 0x200
            // Element 10's map serializer is taken from the class's own childSerializers table
            // rather than built here. This unchecked cast holds only while that entry stays a
            // serializer of Map<String, JsonElement?>.
            local10 = input.decodeSerializableElement(descriptor, 10, (CustomerLoyaltyAccount.childSerializers[10] as KSerializer<Map<String, JsonElement?>>), null)
            mask0 = mask0 or 0x400
        } else {
            var active = true
            while (active) {
                // Elements may come in any order or be missing. DECODE_DONE ends the loop, and any
                // index outside 0..10 throws UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> active = false
                    0 -> {
                        local0 = input.decodeStringElement(descriptor, 0)
                        mask0 = mask0 or 0x1
                    }
                    1 -> {
                        local1 = input.decodeStringElement(descriptor, 1)
                        mask0 = mask0 or 0x2
                    }
                    2 -> {
                        // If an element appears twice, the later decode overwrites the local. The
                        // value decoded so far is passed in as the previous value for the
                        // serializer to use.
                        local2 = input.decodeSerializableElement(descriptor, 2, LoyaltyTierSerializer, local2)
                        mask0 = mask0 or 0x4
                    }
                    3 -> {
                        local3 = input.decodeNullableSerializableElement(descriptor, 3, LocalDateTimeSerializer, local3)
                        mask0 = mask0 or 0x8
                    }
                    4 -> {
                        local4 = input.decodeNullableSerializableElement(descriptor, 4, LocalDateSerializer, local4)
                        mask0 = mask0 or 0x10
                    }
                    5 -> {
                        local5 = input.decodeNullableSerializableElement(descriptor, 5, LoyaltyTierSerializer, local5)
                        mask0 = mask0 or 0x20
                    }
                    6 -> {
                        local6 = input.decodeSerializableElement(descriptor, 6, LoyaltyAccountStatusSerializer, local6)
                        mask0 = mask0 or 0x40
                    }
                    7 -> {
                        local7 = input.decodeNullableSerializableElement(descriptor, 7, LocalDateTimeSerializer, local7)
                        mask0 = mask0 or 0x80
                    }
                    8 -> {
                        local8 = input.decodeNullableSerializableElement(descriptor, 8, LocalDateTimeSerializer, local8)
                        mask0 = mask0 or 0x100
                    }
                    9 -> {
                        local9 = input.decodeNullableSerializableElement(descriptor, 9, JsonElementSerializer, local9)
                        mask0 = mask0 or 0x200
                    }
                    10 -> {
                        local10 = input.decodeSerializableElement(descriptor, 10, (CustomerLoyaltyAccount.childSerializers[10] as KSerializer<Map<String, JsonElement?>>), local10)
                        mask0 = mask0 or 0x400
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // endStructure must follow the last element read, so the decoder closes the structure
        // before the account is built.
        input.endStructure(descriptor)
        // After the mask, the argument order matches element indices 0..10. Swapping two arguments
        // of the same type, such as the Instant fields at 3, 7 and 8, would still compile.
        return CustomerLoyaltyAccount(
            mask0,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7,
            local8,
            local9,
            local10,
        )
    }

    /**
     * Sets the serial name formats see and the element count of 11. Each addElement call takes the
     * next index, so the order of the calls below defines indices 0 to 10.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bersihir.domain.bersihir.entity.CustomerLoyaltyAccount",
        this,
        11,
    ).also { `descriptor$0` ->
        `descriptor$0`.addElement("id", false)
        `descriptor$0`.addElement("customerId", false)
        `descriptor$0`.addElement("currentTier", false)
        `descriptor$0`.addElement("tierAchievedAt", false)
        `descriptor$0`.addElement("tierExpiresAt", false)
        `descriptor$0`.addElement("nextTier", false)
        `descriptor$0`.addElement("status", false)
        `descriptor$0`.addElement("lastEarnAt", false)
        `descriptor$0`.addElement("lastRedeemAt", false)
        `descriptor$0`.addElement("data", false)
        `descriptor$0`.addElement("metadata", false)
    }

    /**
     * Gives the serializers per index in descriptor order. The nullable wrappers at indices 3, 4,
     * 5, 7 and 8 match the nullable reads and writes used for those indices in deserialize and
     * serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        LoyaltyTierSerializer,
        LocalDateTimeSerializer.nullable,
        LocalDateSerializer.nullable,
        LoyaltyTierSerializer.nullable,
        LoyaltyAccountStatusSerializer,
        LocalDateTimeSerializer.nullable,
        LocalDateTimeSerializer.nullable,
        JsonElementSerializer,
        CustomerLoyaltyAccount.childSerializers[10],
    )

    /**
     * Passes all eleven elements to the encoder in index order on every call. Nullable ones go
     * through encodeNullableSerializableElement, which leaves it to the format how a null is
     * written.
     */
    override fun serialize(encoder: Encoder, value: CustomerLoyaltyAccount) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.customerId)
        output.encodeSerializableElement(descriptor, 2, LoyaltyTierSerializer, value.currentTier)
        output.encodeNullableSerializableElement(descriptor, 3, LocalDateTimeSerializer, value.tierAchievedAt)
        output.encodeNullableSerializableElement(descriptor, 4, LocalDateSerializer, value.tierExpiresAt)
        output.encodeNullableSerializableElement(descriptor, 5, LoyaltyTierSerializer, value.nextTier)
        output.encodeSerializableElement(descriptor, 6, LoyaltyAccountStatusSerializer, value.status)
        output.encodeNullableSerializableElement(descriptor, 7, LocalDateTimeSerializer, value.lastEarnAt)
        output.encodeNullableSerializableElement(descriptor, 8, LocalDateTimeSerializer, value.lastRedeemAt)
        output.encodeNullableSerializableElement(descriptor, 9, JsonElementSerializer, value.data)
        // This uses the same unchecked cast of the class's index-10 serializer as deserialize, so
        // both directions depend on that entry's type.
        output.encodeSerializableElement(descriptor, 10, (CustomerLoyaltyAccount.childSerializers[10] as KSerializer<Map<String, JsonElement? >>), value.metadata)
        output.endStructure(descriptor)
    }
}

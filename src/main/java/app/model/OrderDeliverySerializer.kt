/*
 * Converts `OrderDelivery` values to and from any kotlinx.serialization format as a flat structure
 * of 62 named elements. The descriptor fixes each element's name and index, `childSerializers()`
 * supplies a serializer for each index, and `deserialize` and `serialize` use those same indices.
 * So all four places must agree position by position. Decoding collects every element into a local
 * variable and records which indices arrived in two bit masks. It then passes the masks and all 62
 * values to an `OrderDelivery` constructor. Encoding writes all 62 elements in index order from
 * the value's properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import app.laundry.DeliveryMethod
import app.laundry.DeliveryStatus2
import app.laundry.DeliveryStatusSerializer
import app.laundry.DeliveryTypeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import app.serialization.InstantSerializer
import app.serialization.LocalDateSerializer

/**
 * A singleton with no mutable state, so one instance can serve every encoder and decoder at once.
 * Implementing `GeneratedSerializer` exposes `childSerializers()` and
 * `typeParametersSerializers()` beside the usual descriptor, serialize and deserialize. The
 * file-level `Suppress` and `OptIn` are what let this file name the internal primitive serializers
 * such as `StringSerializer` and `IntSerializer`.
 */
public object OrderDeliverySerializer : GeneratedSerializer<OrderDelivery> {

    /**
     * The descriptor is built once, when the object is initialised. The constructor is given
     * `this` and the element count 62, so element descriptors are looked up through
     * `childSerializers()` rather than listed here. Each `addElement(name, false)` marks the
     * element as not optional. The order of the calls below assigns the indices 0 to 61 that every
     * decode and encode call in this object relies on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.OrderDelivery", this, 62).apply {
        // Index 0 starts here, and each following call takes the next index. For example,
        // `currency` is the 46th call and so is element 45, which is the number passed for it in
        // `deserialize` and `serialize`. Inserting or moving a line renumbers every later element,
        // and all the index literals below must then be changed to match.
        addElement("id", false)
        addElement("orderId", false)
        addElement("deliveryType", false)
        addElement("scheduledDate", false)
        addElement("scheduledTimeStart", false)
        addElement("scheduledTimeEnd", false)
        addElement("timeSlot", false)
        addElement("customerRequestedDate", false)
        addElement("customerRequestedTimeStart", false)
        addElement("customerRequestedTimeEnd", false)
        addElement("addressId", false)
        addElement("addressLine", false)
        addElement("addressDetail", false)
        addElement("landmark", false)
        addElement("latitude", false)
        addElement("longitude", false)
        addElement("contactName", false)
        addElement("contactPhone", false)
        addElement("contactPhoneAlt", false)
        addElement("agentId", false)
        addElement("agentName", false)
        addElement("agentPhone", false)
        addElement("assignedAt", false)
        addElement("status", false)
        addElement("dispatchedAt", false)
        addElement("enRouteAt", false)
        addElement("arrivedAt", false)
        addElement("deliveredAt", false)
        addElement("itemCount", false)
        addElement("bagCount", false)
        // Element 30 is typed as a raw `JsonElement`. Whatever JSON shape arrives is kept as it
        // is, not checked against a fixed structure.
        addElement("bagNumbers", false)
        addElement("verificationMethod", false)
        addElement("verificationCode", false)
        addElement("verifiedAt", false)
        // Element 34, like `bagNumbers`, is carried as a raw `JsonElement` and is not a nullable
        // wrapper. Both paths use `JsonElementSerializer` directly for it.
        addElement("photos", false)
        addElement("proofPhotoUrl", false)
        addElement("signatureUrl", false)
        addElement("signedBy", false)
        addElement("relationToCustomer", false)
        addElement("deliveryLatitude", false)
        addElement("deliveryLongitude", false)
        addElement("distanceFromAddressMeters", false)
        addElement("deliveryFee", false)
        addElement("expressFee", false)
        addElement("totalFee", false)
        addElement("currency", false)
        addElement("isCod", false)
        addElement("codAmount", false)
        addElement("codCollected", false)
        addElement("codCollectedAt", false)
        addElement("customerNotes", false)
        addElement("agentNotes", false)
        addElement("internalNotes", false)
        addElement("failureReason", false)
        addElement("failureCode", false)
        addElement("attemptCount", false)
        addElement("rescheduleCount", false)
        addElement("originalScheduledDate", false)
        addElement("rescheduleReason", false)
        addElement("deliveryRating", false)
        addElement("ratingComment", false)
        // The last element, index 61. It is the only one whose serializer is not named in this
        // file; both paths take it from slot 61 of `OrderDelivery.childSerializers`.
        addElement("metadata", false)
    }

    /**
     * Returns one serializer per descriptor element, in descriptor order, for 62 entries in all.
     * Entry N must handle the type of element N. Fields the decoder reads as nullable are wrapped
     * with `.nullable` here, so the descriptor reports them as nullable to formats.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The companion array is read only to reuse its entry 61 for `metadata`. Every other slot
        // is named explicitly in the array below.
        val childSerializers = OrderDelivery.childSerializers
        // Position in this array is the element index. For example, the entry after the two
        // `InstantSerializer.nullable` lines that follow `DeliveryStatusSerializer` covers indices
        // 24 to 27, and the first `IntSerializer` after them is index 28, `itemCount`.
        return arrayOf(
            StringSerializer,
            StringSerializer,
            DeliveryTypeSerializer,
            LocalDateSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            LocalDateSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            InstantSerializer.nullable,
            DeliveryStatusSerializer,
            InstantSerializer.nullable,
            InstantSerializer.nullable,
            InstantSerializer.nullable,
            InstantSerializer.nullable,
            IntSerializer,
            IntSerializer,
            JsonElementSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            InstantSerializer.nullable,
            JsonElementSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            IntSerializer.nullable,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            StringSerializer,
            BooleanSerializer,
            DoubleSerializer.nullable,
            BooleanSerializer,
            InstantSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer,
            IntSerializer,
            LocalDateSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            childSerializers[61],
        )
    }

    /**
     * Reads one `OrderDelivery` from the decoder. A format that promises elements in order takes a
     * straight-line path. Any other format reads index-tagged elements in a loop until it is told
     * the structure is done. Both paths fill the same locals and bit masks and then build the
     * result through a single constructor call.
     */
    override fun deserialize(decoder: Decoder): OrderDelivery {
        // Reading the property once into a local keeps the many calls below on the same descriptor
        // instance.
        val descriptor = descriptor
        // Opens the composite structure. Every `decode…Element` call below goes through this
        // `composite`, and it must be closed with `endStructure` after the last element.
        val composite = decoder.beginStructure(descriptor)
        // Only slot 61 of this array is used, to decode `metadata` in both branches.
        val childSerializers = OrderDelivery.childSerializers
        // Bit masks of the elements read: seen0 for elements 0..31, seen1 for elements 32..61
        var seen0 = 0
        // Bit `i - 32` of `seen1` stands for element `i`. For example, `totalFee` is element 44
        // and sets bit 12, which is 0x1000. Only the low 30 bits are ever used, because the
        // highest index is 61.
        var seen1 = 0
        // Object fields start as null even when the model field is non-null, such as `id`. An
        // element that never arrives therefore stays null, and its bit in the masks stays clear.
        var id: String? = null
        var orderId: String? = null
        var deliveryType: DeliveryMethod? = null
        var scheduledDate: LocalDate? = null
        var scheduledTimeStart: String? = null
        var scheduledTimeEnd: String? = null
        var timeSlot: String? = null
        var customerRequestedDate: LocalDate? = null
        var customerRequestedTimeStart: String? = null
        var customerRequestedTimeEnd: String? = null
        var addressId: String? = null
        var addressLine: String? = null
        var addressDetail: String? = null
        var landmark: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var contactName: String? = null
        var contactPhone: String? = null
        var contactPhoneAlt: String? = null
        var agentId: String? = null
        var agentName: String? = null
        var agentPhone: String? = null
        var assignedAt: Instant? = null
        var status: DeliveryStatus2? = null
        var dispatchedAt: Instant? = null
        var enRouteAt: Instant? = null
        var arrivedAt: Instant? = null
        var deliveredAt: Instant? = null
        // Primitive fields cannot hold null, so they start at 0, 0.0 or false. If such an element
        // is missing, only its clear mask bit tells it apart from a real zero.
        var itemCount = 0
        var bagCount = 0
        var bagNumbers: JsonElement? = null
        var verificationMethod: String? = null
        var verificationCode: String? = null
        var verifiedAt: Instant? = null
        var photos: JsonElement? = null
        var proofPhotoUrl: String? = null
        var signatureUrl: String? = null
        var signedBy: String? = null
        var relationToCustomer: String? = null
        var deliveryLatitude: Double? = null
        var deliveryLongitude: Double? = null
        var distanceFromAddressMeters: Int? = null
        // The three fee elements, 42 to 44, are decoded as plain doubles and start at 0.0.
        var deliveryFee = 0.0
        var expressFee = 0.0
        var totalFee = 0.0
        var currency: String? = null
        // The two boolean elements, 46 and 48, start as false until decoded.
        var isCod = false
        var codAmount: Double? = null
        var codCollected = false
        var codCollectedAt: Instant? = null
        var customerNotes: String? = null
        var agentNotes: String? = null
        var internalNotes: String? = null
        var failureReason: String? = null
        var failureCode: String? = null
        var attemptCount = 0
        var rescheduleCount = 0
        var originalScheduledDate: LocalDate? = null
        var rescheduleReason: String? = null
        var deliveryRating: Int? = null
        var ratingComment: String? = null
        // The map type must match what slot 61 of `OrderDelivery.childSerializers` actually
        // produces. The casts below are unchecked at runtime, so a mismatch would only surface
        // where the map's contents are used.
        var metadata: Map<String, JsonElement>? = null
        // When the format says it will supply every element in index order, the element-index loop
        // is skipped and each element is read once, directly by its index.
        if (composite.decodeSequentially()) {
            // This branch must read indices 0 to 61 in strictly ascending order. A sequential
            // format hands over values by position, so a skipped or reordered call would shift
            // every later value into the wrong field.
            id = composite.decodeStringElement(descriptor, 0)
            orderId = composite.decodeStringElement(descriptor, 1)
            // Required object elements go through `decodeSerializableElement`, and nullable ones
            // through `decodeNullableSerializableElement`. The previous value passed is null
            // because in this branch no earlier value can exist.
            deliveryType = composite.decodeSerializableElement(descriptor, 2, DeliveryTypeSerializer, null)
            scheduledDate = composite.decodeSerializableElement(descriptor, 3, LocalDateSerializer, null)
            scheduledTimeStart = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            scheduledTimeEnd = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            timeSlot = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            customerRequestedDate = composite.decodeNullableSerializableElement(descriptor, 7, LocalDateSerializer, null)
            customerRequestedTimeStart = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
            customerRequestedTimeEnd = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, null)
            addressId = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, null)
            addressLine = composite.decodeStringElement(descriptor, 11)
            addressDetail = composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer, null)
            landmark = composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer, null)
            latitude = composite.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer, null)
            longitude = composite.decodeNullableSerializableElement(descriptor, 15, DoubleSerializer, null)
            contactName = composite.decodeStringElement(descriptor, 16)
            contactPhone = composite.decodeStringElement(descriptor, 17)
            contactPhoneAlt = composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer, null)
            agentId = composite.decodeNullableSerializableElement(descriptor, 19, StringSerializer, null)
            agentName = composite.decodeNullableSerializableElement(descriptor, 20, StringSerializer, null)
            agentPhone = composite.decodeNullableSerializableElement(descriptor, 21, StringSerializer, null)
            assignedAt = composite.decodeNullableSerializableElement(descriptor, 22, InstantSerializer, null)
            status = composite.decodeSerializableElement(descriptor, 23, DeliveryStatusSerializer, null)
            dispatchedAt = composite.decodeNullableSerializableElement(descriptor, 24, InstantSerializer, null)
            enRouteAt = composite.decodeNullableSerializableElement(descriptor, 25, InstantSerializer, null)
            arrivedAt = composite.decodeNullableSerializableElement(descriptor, 26, InstantSerializer, null)
            deliveredAt = composite.decodeNullableSerializableElement(descriptor, 27, InstantSerializer, null)
            itemCount = composite.decodeIntElement(descriptor, 28)
            bagCount = composite.decodeIntElement(descriptor, 29)
            bagNumbers = composite.decodeSerializableElement(descriptor, 30, JsonElementSerializer, null)
            verificationMethod = composite.decodeNullableSerializableElement(descriptor, 31, StringSerializer, null)
            verificationCode = composite.decodeNullableSerializableElement(descriptor, 32, StringSerializer, null)
            verifiedAt = composite.decodeNullableSerializableElement(descriptor, 33, InstantSerializer, null)
            photos = composite.decodeSerializableElement(descriptor, 34, JsonElementSerializer, null)
            proofPhotoUrl = composite.decodeNullableSerializableElement(descriptor, 35, StringSerializer, null)
            signatureUrl = composite.decodeNullableSerializableElement(descriptor, 36, StringSerializer, null)
            signedBy = composite.decodeNullableSerializableElement(descriptor, 37, StringSerializer, null)
            relationToCustomer = composite.decodeNullableSerializableElement(descriptor, 38, StringSerializer, null)
            deliveryLatitude = composite.decodeNullableSerializableElement(descriptor, 39, DoubleSerializer, null)
            deliveryLongitude = composite.decodeNullableSerializableElement(descriptor, 40, DoubleSerializer, null)
            distanceFromAddressMeters = composite.decodeNullableSerializableElement(descriptor, 41, IntSerializer, null)
            deliveryFee = composite.decodeDoubleElement(descriptor, 42)
            expressFee = composite.decodeDoubleElement(descriptor, 43)
            totalFee = composite.decodeDoubleElement(descriptor, 44)
            currency = composite.decodeStringElement(descriptor, 45)
            isCod = composite.decodeBooleanElement(descriptor, 46)
            codAmount = composite.decodeNullableSerializableElement(descriptor, 47, DoubleSerializer, null)
            codCollected = composite.decodeBooleanElement(descriptor, 48)
            codCollectedAt = composite.decodeNullableSerializableElement(descriptor, 49, InstantSerializer, null)
            customerNotes = composite.decodeNullableSerializableElement(descriptor, 50, StringSerializer, null)
            agentNotes = composite.decodeNullableSerializableElement(descriptor, 51, StringSerializer, null)
            internalNotes = composite.decodeNullableSerializableElement(descriptor, 52, StringSerializer, null)
            failureReason = composite.decodeNullableSerializableElement(descriptor, 53, StringSerializer, null)
            failureCode = composite.decodeNullableSerializableElement(descriptor, 54, StringSerializer, null)
            attemptCount = composite.decodeIntElement(descriptor, 55)
            rescheduleCount = composite.decodeIntElement(descriptor, 56)
            originalScheduledDate = composite.decodeNullableSerializableElement(descriptor, 57, LocalDateSerializer, null)
            rescheduleReason = composite.decodeNullableSerializableElement(descriptor, 58, StringSerializer, null)
            deliveryRating = composite.decodeNullableSerializableElement(descriptor, 59, IntSerializer, null)
            ratingComment = composite.decodeNullableSerializableElement(descriptor, 60, StringSerializer, null)
            // Slot 61 of the companion array is cast to a concrete map serializer, so the decoded
            // value can be stored in the typed `metadata` local.
            metadata = composite.decodeSerializableElement(descriptor, 61, (childSerializers[61] as KSerializer<Map<String, JsonElement>>), null)
            // In this branch every element was read, so all the masks' bits are set. 0x3FFFFFFF
            // has its low 30 bits set, one for each of elements 32 to 61.
            seen1 = 0x3FFFFFFF
            // -1 in two's complement has all 32 bits set, marking elements 0 to 31 as present.
            seen0 = -1
        } else {
            // The loop runs until the decoder reports that the structure is done. Elements may
            // arrive in any order, and an element may be missing.
            var readingElements = true
            while (readingElements) {
                // `decodeElementIndex` returns the descriptor index of the next element present in
                // the input, or a negative marker such as -1 when the structure is done.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> {
                        // -1 is the end-of-structure marker. The loop ends here, and any element
                        // never seen keeps its initial value and clear mask bit.
                        readingElements = false
                    }
                    0 -> {
                        // String, int, double and boolean elements are decoded with the primitive
                        // `decode…Element` calls. These take no previous value, so a repeated
                        // index simply overwrites the earlier one.
                        id = composite.decodeStringElement(descriptor, 0)
                        // Element `i` for `i` below 32 sets bit `i` of `seen0`. Using `or` keeps
                        // bits already set, so element order does not matter.
                        seen0 = seen0 or 0x1
                    }
                    1 -> {
                        orderId = composite.decodeStringElement(descriptor, 1)
                        seen0 = seen0 or 0x2
                    }
                    2 -> {
                        // Here the value read so far is passed back as the previous value. If the
                        // same index appears twice, the child serializer receives the earlier
                        // result, and whatever it returns replaces it.
                        deliveryType = composite.decodeSerializableElement(descriptor, 2, DeliveryTypeSerializer, deliveryType)
                        seen0 = seen0 or 0x4
                    }
                    3 -> {
                        scheduledDate = composite.decodeSerializableElement(descriptor, 3, LocalDateSerializer, scheduledDate)
                        seen0 = seen0 or 0x8
                    }
                    4 -> {
                        scheduledTimeStart = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, scheduledTimeStart)
                        seen0 = seen0 or 0x10
                    }
                    5 -> {
                        scheduledTimeEnd = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, scheduledTimeEnd)
                        seen0 = seen0 or 0x20
                    }
                    6 -> {
                        timeSlot = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, timeSlot)
                        seen0 = seen0 or 0x40
                    }
                    7 -> {
                        customerRequestedDate = composite.decodeNullableSerializableElement(descriptor, 7, LocalDateSerializer, customerRequestedDate)
                        seen0 = seen0 or 0x80
                    }
                    8 -> {
                        customerRequestedTimeStart = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, customerRequestedTimeStart)
                        seen0 = seen0 or 0x100
                    }
                    9 -> {
                        customerRequestedTimeEnd = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, customerRequestedTimeEnd)
                        // Element 9 sets bit 9, which is 0x200. Each case's mask is `1 shl index`
                        // for indices below 32.
                        seen0 = seen0 or 0x200
                    }
                    10 -> {
                        addressId = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, addressId)
                        seen0 = seen0 or 0x400
                    }
                    11 -> {
                        addressLine = composite.decodeStringElement(descriptor, 11)
                        seen0 = seen0 or 0x800
                    }
                    12 -> {
                        addressDetail = composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer, addressDetail)
                        seen0 = seen0 or 0x1000
                    }
                    13 -> {
                        landmark = composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer, landmark)
                        seen0 = seen0 or 0x2000
                    }
                    14 -> {
                        latitude = composite.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer, latitude)
                        seen0 = seen0 or 0x4000
                    }
                    15 -> {
                        longitude = composite.decodeNullableSerializableElement(descriptor, 15, DoubleSerializer, longitude)
                        seen0 = seen0 or 0x8000
                    }
                    16 -> {
                        contactName = composite.decodeStringElement(descriptor, 16)
                        seen0 = seen0 or 0x10000
                    }
                    17 -> {
                        contactPhone = composite.decodeStringElement(descriptor, 17)
                        seen0 = seen0 or 0x20000
                    }
                    18 -> {
                        contactPhoneAlt = composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer, contactPhoneAlt)
                        seen0 = seen0 or 0x40000
                    }
                    19 -> {
                        agentId = composite.decodeNullableSerializableElement(descriptor, 19, StringSerializer, agentId)
                        seen0 = seen0 or 0x80000
                    }
                    20 -> {
                        agentName = composite.decodeNullableSerializableElement(descriptor, 20, StringSerializer, agentName)
                        seen0 = seen0 or 0x100000
                    }
                    21 -> {
                        agentPhone = composite.decodeNullableSerializableElement(descriptor, 21, StringSerializer, agentPhone)
                        seen0 = seen0 or 0x200000
                    }
                    22 -> {
                        assignedAt = composite.decodeNullableSerializableElement(descriptor, 22, InstantSerializer, assignedAt)
                        seen0 = seen0 or 0x400000
                    }
                    23 -> {
                        // Element 23 sets bit 23, which is 0x800000. This is the same bit the
                        // sequential branch sets through `seen0 = -1`.
                        status = composite.decodeSerializableElement(descriptor, 23, DeliveryStatusSerializer, status)
                        seen0 = seen0 or 0x800000
                    }
                    24 -> {
                        dispatchedAt = composite.decodeNullableSerializableElement(descriptor, 24, InstantSerializer, dispatchedAt)
                        seen0 = seen0 or 0x1000000
                    }
                    25 -> {
                        enRouteAt = composite.decodeNullableSerializableElement(descriptor, 25, InstantSerializer, enRouteAt)
                        seen0 = seen0 or 0x2000000
                    }
                    26 -> {
                        arrivedAt = composite.decodeNullableSerializableElement(descriptor, 26, InstantSerializer, arrivedAt)
                        seen0 = seen0 or 0x4000000
                    }
                    27 -> {
                        deliveredAt = composite.decodeNullableSerializableElement(descriptor, 27, InstantSerializer, deliveredAt)
                        seen0 = seen0 or 0x8000000
                    }
                    28 -> {
                        itemCount = composite.decodeIntElement(descriptor, 28)
                        seen0 = seen0 or 0x10000000
                    }
                    29 -> {
                        bagCount = composite.decodeIntElement(descriptor, 29)
                        seen0 = seen0 or 0x20000000
                    }
                    30 -> {
                        bagNumbers = composite.decodeSerializableElement(descriptor, 30, JsonElementSerializer, bagNumbers)
                        // Element 30 sets bit 30, which is 0x40000000, the highest bit that fits
                        // in a positive Int literal.
                        seen0 = seen0 or 0x40000000
                    }
                    31 -> {
                        verificationMethod = composite.decodeNullableSerializableElement(descriptor, 31, StringSerializer, verificationMethod)
                        // 0x80000000 is beyond the Int range, so Kotlin types it as a Long.
                        // `toInt()` keeps the bit pattern, which gives Int.MIN_VALUE, the sign
                        // bit, as the flag for element 31.
                        seen0 = seen0 or 0x80000000.toInt()
                    }
                    32 -> {
                        verificationCode = composite.decodeNullableSerializableElement(descriptor, 32, StringSerializer, verificationCode)
                        // From index 32 onward, flags go to `seen1`, starting again at bit 0.
                        // Element 32 maps to 0x1.
                        seen1 = seen1 or 0x1
                    }
                    33 -> {
                        verifiedAt = composite.decodeNullableSerializableElement(descriptor, 33, InstantSerializer, verifiedAt)
                        seen1 = seen1 or 0x2
                    }
                    34 -> {
                        photos = composite.decodeSerializableElement(descriptor, 34, JsonElementSerializer, photos)
                        seen1 = seen1 or 0x4
                    }
                    35 -> {
                        proofPhotoUrl = composite.decodeNullableSerializableElement(descriptor, 35, StringSerializer, proofPhotoUrl)
                        seen1 = seen1 or 0x8
                    }
                    36 -> {
                        signatureUrl = composite.decodeNullableSerializableElement(descriptor, 36, StringSerializer, signatureUrl)
                        seen1 = seen1 or 0x10
                    }
                    37 -> {
                        signedBy = composite.decodeNullableSerializableElement(descriptor, 37, StringSerializer, signedBy)
                        seen1 = seen1 or 0x20
                    }
                    38 -> {
                        relationToCustomer = composite.decodeNullableSerializableElement(descriptor, 38, StringSerializer, relationToCustomer)
                        seen1 = seen1 or 0x40
                    }
                    39 -> {
                        deliveryLatitude = composite.decodeNullableSerializableElement(descriptor, 39, DoubleSerializer, deliveryLatitude)
                        seen1 = seen1 or 0x80
                    }
                    40 -> {
                        deliveryLongitude = composite.decodeNullableSerializableElement(descriptor, 40, DoubleSerializer, deliveryLongitude)
                        seen1 = seen1 or 0x100
                    }
                    41 -> {
                        distanceFromAddressMeters = composite.decodeNullableSerializableElement(descriptor, 41, IntSerializer, distanceFromAddressMeters)
                        seen1 = seen1 or 0x200
                    }
                    42 -> {
                        deliveryFee = composite.decodeDoubleElement(descriptor, 42)
                        seen1 = seen1 or 0x400
                    }
                    43 -> {
                        expressFee = composite.decodeDoubleElement(descriptor, 43)
                        seen1 = seen1 or 0x800
                    }
                    44 -> {
                        totalFee = composite.decodeDoubleElement(descriptor, 44)
                        seen1 = seen1 or 0x1000
                    }
                    45 -> {
                        currency = composite.decodeStringElement(descriptor, 45)
                        // Worked example: `currency` is element 45, so 45 minus 32 gives bit 13,
                        // and 1 shl 13 is 0x2000.
                        seen1 = seen1 or 0x2000
                    }
                    46 -> {
                        isCod = composite.decodeBooleanElement(descriptor, 46)
                        seen1 = seen1 or 0x4000
                    }
                    47 -> {
                        codAmount = composite.decodeNullableSerializableElement(descriptor, 47, DoubleSerializer, codAmount)
                        seen1 = seen1 or 0x8000
                    }
                    48 -> {
                        codCollected = composite.decodeBooleanElement(descriptor, 48)
                        seen1 = seen1 or 0x10000
                    }
                    49 -> {
                        codCollectedAt = composite.decodeNullableSerializableElement(descriptor, 49, InstantSerializer, codCollectedAt)
                        seen1 = seen1 or 0x20000
                    }
                    50 -> {
                        customerNotes = composite.decodeNullableSerializableElement(descriptor, 50, StringSerializer, customerNotes)
                        seen1 = seen1 or 0x40000
                    }
                    51 -> {
                        agentNotes = composite.decodeNullableSerializableElement(descriptor, 51, StringSerializer, agentNotes)
                        seen1 = seen1 or 0x80000
                    }
                    52 -> {
                        internalNotes = composite.decodeNullableSerializableElement(descriptor, 52, StringSerializer, internalNotes)
                        seen1 = seen1 or 0x100000
                    }
                    53 -> {
                        failureReason = composite.decodeNullableSerializableElement(descriptor, 53, StringSerializer, failureReason)
                        // Element 53 maps to bit 21 of `seen1`, which is 0x200000.
                        seen1 = seen1 or 0x200000
                    }
                    54 -> {
                        failureCode = composite.decodeNullableSerializableElement(descriptor, 54, StringSerializer, failureCode)
                        seen1 = seen1 or 0x400000
                    }
                    55 -> {
                        attemptCount = composite.decodeIntElement(descriptor, 55)
                        seen1 = seen1 or 0x800000
                    }
                    56 -> {
                        rescheduleCount = composite.decodeIntElement(descriptor, 56)
                        seen1 = seen1 or 0x1000000
                    }
                    57 -> {
                        originalScheduledDate = composite.decodeNullableSerializableElement(descriptor, 57, LocalDateSerializer, originalScheduledDate)
                        seen1 = seen1 or 0x2000000
                    }
                    58 -> {
                        rescheduleReason = composite.decodeNullableSerializableElement(descriptor, 58, StringSerializer, rescheduleReason)
                        seen1 = seen1 or 0x4000000
                    }
                    59 -> {
                        deliveryRating = composite.decodeNullableSerializableElement(descriptor, 59, IntSerializer, deliveryRating)
                        seen1 = seen1 or 0x8000000
                    }
                    60 -> {
                        ratingComment = composite.decodeNullableSerializableElement(descriptor, 60, StringSerializer, ratingComment)
                        // Element 60 maps to bit 28, which is 0x10000000.
                        seen1 = seen1 or 0x10000000
                    }
                    // Element 61 is the last index. Any index from the decoder that is neither -1
                    // nor 0 to 61 reaches the `else` branch below and throws
                    // `UnknownFieldException` carrying that index.
                    61 -> {
                        metadata = composite.decodeSerializableElement(descriptor, 61, (childSerializers[61] as KSerializer<Map<String, JsonElement>>), metadata)
                        // Element 61 maps to bit 29, which is 0x20000000. This is the top bit of
                        // the 0x3FFFFFFF mask that the sequential branch assigns.
                        seen1 = seen1 or 0x20000000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed only after both paths have consumed their elements. An exception
        // thrown above skips this call.
        composite.endStructure(descriptor)
        // The two masks come first and the 62 values follow in descriptor order. This matches the
        // constructor's parameter list by position, so reordering fields here would assign values
        // to the wrong properties.
        return OrderDelivery(
            seen0,
            seen1,
            id,
            orderId,
            deliveryType,
            scheduledDate,
            scheduledTimeStart,
            scheduledTimeEnd,
            timeSlot,
            customerRequestedDate,
            customerRequestedTimeStart,
            customerRequestedTimeEnd,
            addressId,
            addressLine,
            addressDetail,
            landmark,
            latitude,
            longitude,
            contactName,
            contactPhone,
            contactPhoneAlt,
            agentId,
            agentName,
            agentPhone,
            assignedAt,
            status,
            dispatchedAt,
            enRouteAt,
            arrivedAt,
            deliveredAt,
            itemCount,
            bagCount,
            bagNumbers,
            verificationMethod,
            verificationCode,
            verifiedAt,
            photos,
            proofPhotoUrl,
            signatureUrl,
            signedBy,
            relationToCustomer,
            deliveryLatitude,
            deliveryLongitude,
            distanceFromAddressMeters,
            deliveryFee,
            expressFee,
            totalFee,
            currency,
            isCod,
            codAmount,
            codCollected,
            codCollectedAt,
            customerNotes,
            agentNotes,
            internalNotes,
            failureReason,
            failureCode,
            attemptCount,
            rescheduleCount,
            originalScheduledDate,
            rescheduleReason,
            deliveryRating,
            ratingComment,
            metadata,
        )
    }

    /**
     * Writes every one of the 62 elements in index order. Each call uses the same index and
     * serializer as the matching decode call, so a value written here reads back through
     * `deserialize` into the same field.
     */
    override fun serialize(
        encoder: Encoder,
        value: OrderDelivery,
    ) {
        // The descriptor is read once into a local, as in `deserialize`. The same instance is
        // handed to `beginStructure` and to every element call.
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Used only for element 61. This keeps encoding on the same serializer slot that decoding
        // uses.
        val childSerializers = OrderDelivery.childSerializers
        // No element is skipped based on its value. Because every element is declared
        // non-optional, even nulls and zeros are handed to the encoder.
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.orderId)
        // Non-null object elements use `encodeSerializableElement`. Nullable ones below use
        // `encodeNullableSerializableElement`, which passes null to the encoder rather than
        // calling the child serializer with it.
        composite.encodeSerializableElement(descriptor, 2, DeliveryTypeSerializer, value.deliveryType)
        composite.encodeSerializableElement(descriptor, 3, LocalDateSerializer, value.scheduledDate)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.scheduledTimeStart)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.scheduledTimeEnd)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.timeSlot)
        composite.encodeNullableSerializableElement(descriptor, 7, LocalDateSerializer, value.customerRequestedDate)
        composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.customerRequestedTimeStart)
        composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.customerRequestedTimeEnd)
        composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.addressId)
        // Element 11 is written as a plain string. Its decode side reads it the same way, with no
        // nullable wrapper.
        composite.encodeStringElement(descriptor, 11, value.addressLine)
        composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.addressDetail)
        composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.landmark)
        composite.encodeNullableSerializableElement(descriptor, 14, DoubleSerializer, value.latitude)
        composite.encodeNullableSerializableElement(descriptor, 15, DoubleSerializer, value.longitude)
        composite.encodeStringElement(descriptor, 16, value.contactName)
        composite.encodeStringElement(descriptor, 17, value.contactPhone)
        composite.encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.contactPhoneAlt)
        composite.encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.agentId)
        composite.encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.agentName)
        composite.encodeNullableSerializableElement(descriptor, 21, StringSerializer, value.agentPhone)
        composite.encodeNullableSerializableElement(descriptor, 22, InstantSerializer, value.assignedAt)
        composite.encodeSerializableElement(descriptor, 23, DeliveryStatusSerializer, value.status)
        composite.encodeNullableSerializableElement(descriptor, 24, InstantSerializer, value.dispatchedAt)
        composite.encodeNullableSerializableElement(descriptor, 25, InstantSerializer, value.enRouteAt)
        composite.encodeNullableSerializableElement(descriptor, 26, InstantSerializer, value.arrivedAt)
        composite.encodeNullableSerializableElement(descriptor, 27, InstantSerializer, value.deliveredAt)
        // The count elements 28 and 29 are written as plain ints, mirroring `decodeIntElement` on
        // the read side.
        composite.encodeIntElement(descriptor, 28, value.itemCount)
        composite.encodeIntElement(descriptor, 29, value.bagCount)
        // The raw `JsonElement` is passed through unchanged. Element 34, `photos`, is written the
        // same way.
        composite.encodeSerializableElement(descriptor, 30, JsonElementSerializer, value.bagNumbers)
        composite.encodeNullableSerializableElement(descriptor, 31, StringSerializer, value.verificationMethod)
        composite.encodeNullableSerializableElement(descriptor, 32, StringSerializer, value.verificationCode)
        composite.encodeNullableSerializableElement(descriptor, 33, InstantSerializer, value.verifiedAt)
        composite.encodeSerializableElement(descriptor, 34, JsonElementSerializer, value.photos)
        composite.encodeNullableSerializableElement(descriptor, 35, StringSerializer, value.proofPhotoUrl)
        composite.encodeNullableSerializableElement(descriptor, 36, StringSerializer, value.signatureUrl)
        composite.encodeNullableSerializableElement(descriptor, 37, StringSerializer, value.signedBy)
        composite.encodeNullableSerializableElement(descriptor, 38, StringSerializer, value.relationToCustomer)
        composite.encodeNullableSerializableElement(descriptor, 39, DoubleSerializer, value.deliveryLatitude)
        composite.encodeNullableSerializableElement(descriptor, 40, DoubleSerializer, value.deliveryLongitude)
        composite.encodeNullableSerializableElement(descriptor, 41, IntSerializer, value.distanceFromAddressMeters)
        // The fees 42 to 44 are written as plain doubles. Nothing here checks them against each
        // other, so `totalFee` is written as stored and not recomputed.
        composite.encodeDoubleElement(descriptor, 42, value.deliveryFee)
        composite.encodeDoubleElement(descriptor, 43, value.expressFee)
        composite.encodeDoubleElement(descriptor, 44, value.totalFee)
        composite.encodeStringElement(descriptor, 45, value.currency)
        // The two booleans, 46 and 48, bracket the nullable `codAmount`. Each uses the primitive
        // call matching its decode side.
        composite.encodeBooleanElement(descriptor, 46, value.isCod)
        composite.encodeNullableSerializableElement(descriptor, 47, DoubleSerializer, value.codAmount)
        composite.encodeBooleanElement(descriptor, 48, value.codCollected)
        composite.encodeNullableSerializableElement(descriptor, 49, InstantSerializer, value.codCollectedAt)
        composite.encodeNullableSerializableElement(descriptor, 50, StringSerializer, value.customerNotes)
        composite.encodeNullableSerializableElement(descriptor, 51, StringSerializer, value.agentNotes)
        composite.encodeNullableSerializableElement(descriptor, 52, StringSerializer, value.internalNotes)
        composite.encodeNullableSerializableElement(descriptor, 53, StringSerializer, value.failureReason)
        composite.encodeNullableSerializableElement(descriptor, 54, StringSerializer, value.failureCode)
        // The attempt and reschedule counters, 55 and 56, are plain ints. A value of zero is still
        // written.
        composite.encodeIntElement(descriptor, 55, value.attemptCount)
        composite.encodeIntElement(descriptor, 56, value.rescheduleCount)
        composite.encodeNullableSerializableElement(descriptor, 57, LocalDateSerializer, value.originalScheduledDate)
        composite.encodeNullableSerializableElement(descriptor, 58, StringSerializer, value.rescheduleReason)
        composite.encodeNullableSerializableElement(descriptor, 59, IntSerializer, value.deliveryRating)
        composite.encodeNullableSerializableElement(descriptor, 60, StringSerializer, value.ratingComment)
        // The cast reuses slot 61 of the companion array with a map type argument. Generic type
        // arguments are erased at runtime, so the cast itself performs no check on the map's
        // contents.
        composite.encodeSerializableElement(descriptor, 61, (childSerializers[61] as KSerializer<Map<String, JsonElement?>>), value.metadata)
        // Closes the structure opened above. It runs only after all 62 elements have been written.
        composite.endStructure(descriptor)
    }

    /**
     * The model has no type parameters, so there are no type-argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

/*
 * Converts OrderPickup values to and from a kotlinx.serialization format as one structure of 49
 * indexed elements, using the internal kotlinx.serialization types that the file-level opt-in and
 * suppressions give it access to. The descriptor fixes each element's name and index,
 * childSerializers lists one serializer per index in that same order, and deserialize and
 * serialize address elements by those same hard-coded numbers, so all four must change together.
 * serialize writes every element in index order. deserialize either reads them in order when the
 * decoder allows it, or loops over whatever indices the decoder reports, recording each index it
 * reads as a bit in two Int masks. Element 48 is the one element whose serializer is taken from
 * OrderPickup.childSerializers instead of being named here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import app.laundry.DeliveryMode
import app.laundry.PickupStatusSerializer
import app.laundry.PickupTypeSerializer
import app.laundry.TaskStatus2
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import app.serialization.InstantSerializer
import app.serialization.LocalDateSerializer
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

/**
 * As an object it holds no mutable fields: the descriptor is built once, and all working state of
 * an encode or decode lives in locals of that call.
 */
object OrderPickupSerializer : GeneratedSerializer<OrderPickup> {
    /**
     * The 49 passed here must equal the number of addElement calls below, which cover indices 0
     * through 48. Passing this lets the descriptor fetch childSerializers for each element's own
     * descriptor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.OrderPickup", this, 49).apply {
        // Indices follow the order of these calls, so "id" is index 0 and "metadata" is index 48.
        // Moving a line renumbers every element after it and breaks the numbers used in
        // deserialize and serialize. The false argument is isOptional, so the descriptor reports
        // every element as required, including the nullable ones.
        addElement("id", false)
        addElement("orderId", false)
        addElement("pickupType", false)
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
        addElement("enRouteAt", false)
        addElement("arrivedAt", false)
        addElement("startedAt", false)
        addElement("completedAt", false)
        addElement("estimatedWeightKg", false)
        addElement("actualWeightKg", false)
        addElement("estimatedItems", false)
        addElement("actualItems", false)
        // bagCount, at index 32, is the first element whose presence is tracked in flag0 rather
        // than fieldPresenceMask0, because one Int holds only 32 bits.
        addElement("bagCount", false)
        addElement("bagNumbers", false)
        addElement("photos", false)
        addElement("signatureUrl", false)
        addElement("signedBy", false)
        addElement("pickupLatitude", false)
        addElement("pickupLongitude", false)
        addElement("distanceFromAddressMeters", false)
        addElement("customerNotes", false)
        addElement("agentNotes", false)
        addElement("internalNotes", false)
        addElement("failureReason", false)
        addElement("failureCode", false)
        addElement("rescheduleCount", false)
        addElement("originalScheduledDate", false)
        addElement("rescheduleReason", false)
        // metadata is the last element, so its presence bit is the highest one used in flag0: 48 -
        // 32 = 16, which is 0x10000.
        addElement("metadata", false)
    }

    /**
     * Position n of the returned array must be the serializer for descriptor element n. Nullable
     * elements are wrapped with .nullable, for example addressId at 10, while addressLine at 11 is
     * a plain String serializer, matching the decode and encode calls used for each index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entry 48 of this array is read here; the other 48 entries are spelled out directly
        // in the list below.
        val typeParamsSerializers = OrderPickup.childSerializers
        // The array must hold exactly 49 entries. For example, position 22 is
        // InstantSerializer.nullable because assignedAt is read with
        // decodeNullableSerializableElement and InstantSerializer at index 22.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            PickupTypeSerializer,
            LocalDateSerializer,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            LocalDateSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            InstantSerializer.nullable,
            PickupStatusSerializer,
            InstantSerializer.nullable,
            InstantSerializer.nullable,
            InstantSerializer.nullable,
            InstantSerializer.nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer(),
            JsonElement.serializer(),
            JsonElement.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer(),
            LocalDateSerializer.nullable,
            String.serializer().nullable,
            typeParamsSerializers[48]
        )
    }

    /**
     * The unchecked cast is needed because typeParamsSerializers holds KSerializer<*>, and element
     * 48 is read back as KSerializer<Map<String, JsonElement?>>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): OrderPickup {
        // The descriptor is read once into a local, and that one instance goes to beginStructure,
        // to every element call, and to endStructure.
        val local: SerialDescriptor = descriptor
        // Every element read below goes through composite, which stays open until endStructure is
        // called on it.
        val composite: CompositeDecoder = decoder.beginStructure(local)
        // Fetched once so the sequential path and the loop path cast the same entry 48.
        val typeParamsSerializers = OrderPickup.childSerializers
        // Presence bits: fieldPresenceMask0 covers elements 0..31, flag0 covers elements 32..48
        var flag0: Int
        // Neither mask has an initializer; each branch of the if below assigns both before they
        // reach the constructor.
        var fieldPresenceMask0: Int
        // Every field starts as null. On the loop path, a field the input never names stays null,
        // even one such as orderId that serialize writes as a non-null String, and its presence
        // bit stays clear.
        var pickupId: String? = null
        var orderId: String? = null
        var pickupType: DeliveryMode? = null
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
        var status: TaskStatus2? = null
        var enRouteAt: Instant? = null
        var arrivedAt: Instant? = null
        var startedAt: Instant? = null
        var completedAt: Instant? = null
        var estimatedWeightKg: Double? = null
        var actualWeightKg: Double? = null
        var estimatedItems: Int? = null
        var actualItems: Int? = null
        // bagCount is a non-null Int with no initializer, so both branches must assign it; the
        // loop branch sets it to 0 up front.
        var bagCount: Int
        var bagNumbers: JsonElement? = null
        var photos: JsonElement? = null
        var signatureUrl: String? = null
        var signedBy: String? = null
        var pickupLatitude: Double? = null
        var pickupLongitude: Double? = null
        var distanceFromAddressMeters: Int? = null
        var customerNotes: String? = null
        var agentNotes: String? = null
        var internalNotes: String? = null
        var failureReason: String? = null
        var failureCode: String? = null
        // rescheduleCount follows the same rule as bagCount: it is assigned on both paths and
        // defaults to 0 on the loop path.
        var rescheduleCount: Int
        var originalScheduledDate: LocalDate? = null
        var rescheduleReason: String? = null
        // The declared type matches the cast applied to serializer 48 on both decode paths.
        var metadata: Map<String, JsonElement?>? = null
        // decodeSequentially returns true only when the decoder promises every element, in index
        // order, with none missing. That promise is why this branch never calls decodeElementIndex
        // and passes null as every previous value.
        if (composite.decodeSequentially()) {
            // Reads on this path must stay in exact index order from 0 to 48. Inserting, dropping
            // or swapping a read would shift every element after it.
            pickupId = composite.decodeStringElement(local, 0 )
            orderId = composite.decodeStringElement(local, 1 )
            pickupType = composite.decodeSerializableElement(local, 2 , PickupTypeSerializer, null)
            scheduledDate = composite.decodeSerializableElement(local, 3 , LocalDateSerializer, null)
            scheduledTimeStart = composite.decodeNullableSerializableElement(local, 4 , String.serializer(), null)
            scheduledTimeEnd = composite.decodeNullableSerializableElement(local, 5 , String.serializer(), null)
            timeSlot = composite.decodeNullableSerializableElement(local, 6 , String.serializer(), null)
            customerRequestedDate = composite.decodeNullableSerializableElement(local, 7 , LocalDateSerializer, null)
            customerRequestedTimeStart = composite.decodeNullableSerializableElement(local, 8 , String.serializer(), null)
            customerRequestedTimeEnd = composite.decodeNullableSerializableElement(local, 9 , String.serializer(), null)
            addressId = composite.decodeNullableSerializableElement(local, 10 , String.serializer(), null)
            addressLine = composite.decodeStringElement(local, 11 )
            addressDetail = composite.decodeNullableSerializableElement(local, 12 , String.serializer(), null)
            landmark = composite.decodeNullableSerializableElement(local, 13 , String.serializer(), null)
            latitude = composite.decodeNullableSerializableElement(local, 14 , Double.serializer(), null)
            longitude = composite.decodeNullableSerializableElement(local, 15 , Double.serializer(), null)
            contactName = composite.decodeStringElement(local, 16 )
            contactPhone = composite.decodeStringElement(local, 17 )
            contactPhoneAlt = composite.decodeNullableSerializableElement(local, 18 , String.serializer(), null)
            agentId = composite.decodeNullableSerializableElement(local, 19 , String.serializer(), null)
            agentName = composite.decodeNullableSerializableElement(local, 20 , String.serializer(), null)
            agentPhone = composite.decodeNullableSerializableElement(local, 21 , String.serializer(), null)
            assignedAt = composite.decodeNullableSerializableElement(local, 22 , InstantSerializer, null)
            status = composite.decodeSerializableElement(local, 23 , PickupStatusSerializer, null)
            enRouteAt = composite.decodeNullableSerializableElement(local, 24 , InstantSerializer, null)
            arrivedAt = composite.decodeNullableSerializableElement(local, 25 , InstantSerializer, null)
            startedAt = composite.decodeNullableSerializableElement(local, 26 , InstantSerializer, null)
            completedAt = composite.decodeNullableSerializableElement(local, 27 , InstantSerializer, null)
            estimatedWeightKg = composite.decodeNullableSerializableElement(local, 28 , Double.serializer(), null)
            actualWeightKg = composite.decodeNullableSerializableElement(local, 29 , Double.serializer(), null)
            estimatedItems = composite.decodeNullableSerializableElement(local, 30 , Int.serializer(), null)
            actualItems = composite.decodeNullableSerializableElement(local, 31 , Int.serializer(), null)
            // This branch reads bagCount as a primitive Int, so no null can arrive here.
            bagCount = composite.decodeIntElement(local, 32 )
            bagNumbers = composite.decodeSerializableElement(local, 33 , JsonElement.serializer(), null)
            photos = composite.decodeSerializableElement(local, 34 , JsonElement.serializer(), null)
            signatureUrl = composite.decodeNullableSerializableElement(local, 35 , String.serializer(), null)
            signedBy = composite.decodeNullableSerializableElement(local, 36 , String.serializer(), null)
            pickupLatitude = composite.decodeNullableSerializableElement(local, 37 , Double.serializer(), null)
            pickupLongitude = composite.decodeNullableSerializableElement(local, 38 , Double.serializer(), null)
            distanceFromAddressMeters = composite.decodeNullableSerializableElement(local, 39 , Int.serializer(), null)
            customerNotes = composite.decodeNullableSerializableElement(local, 40 , String.serializer(), null)
            agentNotes = composite.decodeNullableSerializableElement(local, 41 , String.serializer(), null)
            internalNotes = composite.decodeNullableSerializableElement(local, 42 , String.serializer(), null)
            failureReason = composite.decodeNullableSerializableElement(local, 43 , String.serializer(), null)
            failureCode = composite.decodeNullableSerializableElement(local, 44 , String.serializer(), null)
            rescheduleCount = composite.decodeIntElement(local, 45 )
            originalScheduledDate = composite.decodeNullableSerializableElement(local, 46 , LocalDateSerializer, null)
            rescheduleReason = composite.decodeNullableSerializableElement(local, 47 , String.serializer(), null)
            // The previous value is null because nothing has been read for element 48 on this
            // path.
            metadata = composite.decodeSerializableElement(local, 48 , typeParamsSerializers[48] as KSerializer<Map<String, JsonElement?>>, null)
            // 131071 is 2^17 - 1, or 0x1FFFF, which sets the low 17 bits. That is one bit for each
            // of elements 32 through 48, since 48 - 32 + 1 = 17.
            flag0 = 131071
            // -1 has all 32 bits set, one for each of elements 0 through 31, because every element
            // is known to have been read.
            fieldPresenceMask0 = -1
        } else {
            // The loop path starts with no bits set, and each case ORs in only the bit of the
            // element it read.
            flag0 = 0
            fieldPresenceMask0 = 0
            // These defaults apply when the input omits an element. For example, input without
            // "bagCount" yields bagCount = 0 with bit 0 of flag0 still clear.
            bagCount = 0
            // done stays true while the loop should keep running; only an index of -1 sets it to
            // false.
            var done = true
            rescheduleCount = 0
            while (done) {
                // decodeElementIndex returns the next element's index in whatever order the input
                // holds them, and -1 (CompositeDecoder.DECODE_DONE) once the structure is
                // exhausted. Any other value outside 0..48, such as 49, reaches the else branch
                // and throws UnknownFieldException.
                val element = composite.decodeElementIndex(local)
                when (element) {
                    -1 -> done = false
                    // For elements 0 to 31 the bit is 1 shl index in fieldPresenceMask0. For
                    // example, element 10 sets 0x400 and element 16 sets 0x10000.
                    0 -> {
                        // If the input repeats a key, the later value overwrites the earlier one,
                        // and ORing the same bit again leaves the mask unchanged.
                        pickupId = composite.decodeStringElement(local, 0 )
                        fieldPresenceMask0 = fieldPresenceMask0 or 1
                    }
                    1 -> {
                        orderId = composite.decodeStringElement(local, 1 )
                        fieldPresenceMask0 = fieldPresenceMask0 or 2
                    }
                    2 -> {
                        // The value read so far is passed as previousValue. It is null on the
                        // first read, and on a repeated key the serializer receives the earlier
                        // result.
                        pickupType = composite.decodeSerializableElement(local, 2 , PickupTypeSerializer, pickupType)
                        fieldPresenceMask0 = fieldPresenceMask0 or 4
                    }
                    3 -> {
                        scheduledDate = composite.decodeSerializableElement(local, 3 , LocalDateSerializer, scheduledDate)
                        fieldPresenceMask0 = fieldPresenceMask0 or 8
                    }
                    4 -> {
                        // A key present with a null value still sets its bit. For example,
                        // "scheduledTimeStart": null leaves the variable null with 0x10 set, so a
                        // set bit means the key appeared, not that the value is non-null.
                        scheduledTimeStart = composite.decodeNullableSerializableElement(local, 4 , String.serializer(), scheduledTimeStart)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x10
                    }
                    5 -> {
                        scheduledTimeEnd = composite.decodeNullableSerializableElement(local, 5 , String.serializer(), scheduledTimeEnd)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x20
                    }
                    6 -> {
                        timeSlot = composite.decodeNullableSerializableElement(local, 6 , String.serializer(), timeSlot)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x40
                    }
                    7 -> {
                        customerRequestedDate = composite.decodeNullableSerializableElement(local, 7 , LocalDateSerializer, customerRequestedDate)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x80
                    }
                    8 -> {
                        customerRequestedTimeStart = composite.decodeNullableSerializableElement(local, 8 , String.serializer(), customerRequestedTimeStart)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x100
                    }
                    9 -> {
                        customerRequestedTimeEnd = composite.decodeNullableSerializableElement(local, 9 , String.serializer(), customerRequestedTimeEnd)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x200
                    }
                    10 -> {
                        addressId = composite.decodeNullableSerializableElement(local, 10 , String.serializer(), addressId)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x400
                    }
                    11 -> {
                        // addressLine, like the other plain String elements, takes no previous
                        // value, so a repeated key simply replaces it.
                        addressLine = composite.decodeStringElement(local, 11 )
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x800
                    }
                    12 -> {
                        addressDetail = composite.decodeNullableSerializableElement(local, 12 , String.serializer(), addressDetail)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x1000
                    }
                    13 -> {
                        landmark = composite.decodeNullableSerializableElement(local, 13 , String.serializer(), landmark)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x2000
                    }
                    14 -> {
                        latitude = composite.decodeNullableSerializableElement(local, 14 , Double.serializer(), latitude)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x4000
                    }
                    15 -> {
                        longitude = composite.decodeNullableSerializableElement(local, 15 , Double.serializer(), longitude)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x8000
                    }
                    16 -> {
                        contactName = composite.decodeStringElement(local, 16 )
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x10000
                    }
                    17 -> {
                        contactPhone = composite.decodeStringElement(local, 17 )
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x20000
                    }
                    18 -> {
                        contactPhoneAlt = composite.decodeNullableSerializableElement(local, 18 , String.serializer(), contactPhoneAlt)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x40000
                    }
                    19 -> {
                        agentId = composite.decodeNullableSerializableElement(local, 19 , String.serializer(), agentId)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x80000
                    }
                    20 -> {
                        agentName = composite.decodeNullableSerializableElement(local, 20 , String.serializer(), agentName)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x100000
                    }
                    21 -> {
                        agentPhone = composite.decodeNullableSerializableElement(local, 21 , String.serializer(), agentPhone)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x200000
                    }
                    22 -> {
                        assignedAt = composite.decodeNullableSerializableElement(local, 22 , InstantSerializer, assignedAt)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x400000
                    }
                    23 -> {
                        status = composite.decodeSerializableElement(local, 23 , PickupStatusSerializer, status)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x800000
                    }
                    24 -> {
                        enRouteAt = composite.decodeNullableSerializableElement(local, 24 , InstantSerializer, enRouteAt)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x1000000
                    }
                    25 -> {
                        arrivedAt = composite.decodeNullableSerializableElement(local, 25 , InstantSerializer, arrivedAt)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x2000000
                    }
                    26 -> {
                        startedAt = composite.decodeNullableSerializableElement(local, 26 , InstantSerializer, startedAt)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x4000000
                    }
                    27 -> {
                        completedAt = composite.decodeNullableSerializableElement(local, 27 , InstantSerializer, completedAt)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x8000000
                    }
                    28 -> {
                        estimatedWeightKg = composite.decodeNullableSerializableElement(local, 28 , Double.serializer(), estimatedWeightKg)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x10000000
                    }
                    29 -> {
                        actualWeightKg = composite.decodeNullableSerializableElement(local, 29 , Double.serializer(), actualWeightKg)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x20000000
                    }
                    30 -> {
                        estimatedItems = composite.decodeNullableSerializableElement(local, 30 , Int.serializer(), estimatedItems)
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x40000000
                    }
                    31 -> {
                        actualItems = composite.decodeNullableSerializableElement(local, 31 , Int.serializer(), actualItems)
                        // 0x80000000 exceeds Int.MAX_VALUE, so the literal is a Long. toInt()
                        // turns it into Int.MIN_VALUE, which sets only bit 31, the bit for element
                        // 31.
                        fieldPresenceMask0 = fieldPresenceMask0 or 0x80000000.toInt()
                    }
                    32 -> {
                        // From element 32 onward the bit is 1 shl (index - 32) in flag0. For
                        // example, element 45 sets 1 shl 13, which is 0x2000.
                        bagCount = composite.decodeIntElement(local, 32 )
                        flag0 = flag0 or 1
                    }
                    33 -> {
                        // JsonElement.serializer() works only with the Json format's decoder and
                        // encoder, which ties elements 33 and 34 to Json.
                        bagNumbers = composite.decodeSerializableElement(local, 33 , JsonElement.serializer(), bagNumbers)
                        flag0 = flag0 or 2
                    }
                    34 -> {
                        photos = composite.decodeSerializableElement(local, 34 , JsonElement.serializer(), photos)
                        flag0 = flag0 or 4
                    }
                    35 -> {
                        signatureUrl = composite.decodeNullableSerializableElement(local, 35 , String.serializer(), signatureUrl)
                        flag0 = flag0 or 8
                    }
                    36 -> {
                        signedBy = composite.decodeNullableSerializableElement(local, 36 , String.serializer(), signedBy)
                        flag0 = flag0 or 0x10
                    }
                    37 -> {
                        pickupLatitude = composite.decodeNullableSerializableElement(local, 37 , Double.serializer(), pickupLatitude)
                        flag0 = flag0 or 0x20
                    }
                    38 -> {
                        pickupLongitude = composite.decodeNullableSerializableElement(local, 38 , Double.serializer(), pickupLongitude)
                        flag0 = flag0 or 0x40
                    }
                    39 -> {
                        distanceFromAddressMeters = composite.decodeNullableSerializableElement(local, 39 , Int.serializer(), distanceFromAddressMeters)
                        flag0 = flag0 or 0x80
                    }
                    40 -> {
                        customerNotes = composite.decodeNullableSerializableElement(local, 40 , String.serializer(), customerNotes)
                        flag0 = flag0 or 0x100
                    }
                    41 -> {
                        agentNotes = composite.decodeNullableSerializableElement(local, 41 , String.serializer(), agentNotes)
                        flag0 = flag0 or 0x200
                    }
                    42 -> {
                        internalNotes = composite.decodeNullableSerializableElement(local, 42 , String.serializer(), internalNotes)
                        flag0 = flag0 or 0x400
                    }
                    43 -> {
                        failureReason = composite.decodeNullableSerializableElement(local, 43 , String.serializer(), failureReason)
                        flag0 = flag0 or 0x800
                    }
                    44 -> {
                        failureCode = composite.decodeNullableSerializableElement(local, 44 , String.serializer(), failureCode)
                        flag0 = flag0 or 0x1000
                    }
                    45 -> {
                        rescheduleCount = composite.decodeIntElement(local, 45 )
                        flag0 = flag0 or 0x2000
                    }
                    46 -> {
                        originalScheduledDate = composite.decodeNullableSerializableElement(local, 46 , LocalDateSerializer, originalScheduledDate)
                        flag0 = flag0 or 0x4000
                    }
                    47 -> {
                        rescheduleReason = composite.decodeNullableSerializableElement(local, 47 , String.serializer(), rescheduleReason)
                        flag0 = flag0 or 0x8000
                    }
                    48 -> {
                        // The cast reuses the same entry 48 as the sequential path, and the bit is
                        // 1 shl 16 because 48 - 32 = 16.
                        metadata = composite.decodeSerializableElement(local, 48 , typeParamsSerializers[48] as KSerializer<Map<String, JsonElement?>>, metadata)
                        flag0 = flag0 or 0x10000
                    }
                    else -> throw UnknownFieldException(element)
                }
            }
        }
        // endStructure runs once, after either branch has finished reading, and closes the
        // structure that beginStructure opened.
        composite.endStructure(local)
        // The arguments are positional: fieldPresenceMask0 first, then flag0, then the 49 values
        // in descriptor index order. Swapping any two arguments of the same type would compile and
        // still put the values into the wrong properties.
        return OrderPickup(
            fieldPresenceMask0,
            flag0,
            pickupId,
            orderId,
            pickupType,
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
            enRouteAt,
            arrivedAt,
            startedAt,
            completedAt,
            estimatedWeightKg,
            actualWeightKg,
            estimatedItems,
            actualItems,
            bagCount,
            bagNumbers,
            photos,
            signatureUrl,
            signedBy,
            pickupLatitude,
            pickupLongitude,
            distanceFromAddressMeters,
            customerNotes,
            agentNotes,
            internalNotes,
            failureReason,
            failureCode,
            rescheduleCount,
            originalScheduledDate,
            rescheduleReason,
            metadata,
        )
    }

    /**
     * The unchecked cast on element 48 mirrors deserialize, turning KSerializer<*> into
     * KSerializer<Map<String, JsonElement?>>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: OrderPickup) {
        // The same local-descriptor pattern as deserialize: one instance serves every call made
        // below.
        val local: SerialDescriptor = descriptor
        // Every element is written into this structure until endStructure closes it.
        val composite: CompositeEncoder = encoder.beginStructure(local)
        // Only entry 48 is taken from this array, matching childSerializers and both decode paths.
        val typeParamsSerializers = OrderPickup.childSerializers
        // All 49 elements are written in index order with no check of their values, so none is
        // skipped, whether null or default. value.id goes under index 0, the "id" key that
        // deserialize reads into pickupId.
        composite.encodeStringElement(local, 0 , value.id)
        composite.encodeStringElement(local, 1 , value.orderId)
        // Non-null elements use encodeSerializableElement. Nullable ones, starting at index 4, use
        // encodeNullableSerializableElement, so a null is handed to the encoder as null instead of
        // being passed to the element serializer.
        composite.encodeSerializableElement(local, 2 , PickupTypeSerializer, value.pickupType)
        composite.encodeSerializableElement(local, 3 , LocalDateSerializer, value.scheduledDate)
        composite.encodeNullableSerializableElement(local, 4 , String.serializer(), value.scheduledTimeStart)
        composite.encodeNullableSerializableElement(local, 5 , String.serializer(), value.scheduledTimeEnd)
        composite.encodeNullableSerializableElement(local, 6 , String.serializer(), value.timeSlot)
        composite.encodeNullableSerializableElement(local, 7 , LocalDateSerializer, value.customerRequestedDate)
        composite.encodeNullableSerializableElement(local, 8 , String.serializer(), value.customerRequestedTimeStart)
        composite.encodeNullableSerializableElement(local, 9 , String.serializer(), value.customerRequestedTimeEnd)
        composite.encodeNullableSerializableElement(local, 10 , String.serializer(), value.addressId)
        composite.encodeStringElement(local, 11 , value.addressLine)
        composite.encodeNullableSerializableElement(local, 12 , String.serializer(), value.addressDetail)
        composite.encodeNullableSerializableElement(local, 13 , String.serializer(), value.landmark)
        composite.encodeNullableSerializableElement(local, 14 , Double.serializer(), value.latitude)
        composite.encodeNullableSerializableElement(local, 15 , Double.serializer(), value.longitude)
        composite.encodeStringElement(local, 16 , value.contactName)
        composite.encodeStringElement(local, 17 , value.contactPhone)
        composite.encodeNullableSerializableElement(local, 18 , String.serializer(), value.contactPhoneAlt)
        composite.encodeNullableSerializableElement(local, 19 , String.serializer(), value.agentId)
        composite.encodeNullableSerializableElement(local, 20 , String.serializer(), value.agentName)
        composite.encodeNullableSerializableElement(local, 21 , String.serializer(), value.agentPhone)
        composite.encodeNullableSerializableElement(local, 22 , InstantSerializer, value.assignedAt)
        composite.encodeSerializableElement(local, 23 , PickupStatusSerializer, value.status)
        composite.encodeNullableSerializableElement(local, 24 , InstantSerializer, value.enRouteAt)
        composite.encodeNullableSerializableElement(local, 25 , InstantSerializer, value.arrivedAt)
        composite.encodeNullableSerializableElement(local, 26 , InstantSerializer, value.startedAt)
        composite.encodeNullableSerializableElement(local, 27 , InstantSerializer, value.completedAt)
        composite.encodeNullableSerializableElement(local, 28 , Double.serializer(), value.estimatedWeightKg)
        composite.encodeNullableSerializableElement(local, 29 , Double.serializer(), value.actualWeightKg)
        composite.encodeNullableSerializableElement(local, 30 , Int.serializer(), value.estimatedItems)
        composite.encodeNullableSerializableElement(local, 31 , Int.serializer(), value.actualItems)
        // bagCount is always written as a primitive Int, including when it is 0.
        composite.encodeIntElement(local, 32 , value.bagCount)
        composite.encodeSerializableElement(local, 33 , JsonElement.serializer(), value.bagNumbers)
        // photos, like bagNumbers, is a non-null JsonElement and needs the Json format's encoder.
        composite.encodeSerializableElement(local, 34 , JsonElement.serializer(), value.photos)
        composite.encodeNullableSerializableElement(local, 35 , String.serializer(), value.signatureUrl)
        composite.encodeNullableSerializableElement(local, 36 , String.serializer(), value.signedBy)
        composite.encodeNullableSerializableElement(local, 37 , Double.serializer(), value.pickupLatitude)
        composite.encodeNullableSerializableElement(local, 38 , Double.serializer(), value.pickupLongitude)
        composite.encodeNullableSerializableElement(local, 39 , Int.serializer(), value.distanceFromAddressMeters)
        composite.encodeNullableSerializableElement(local, 40 , String.serializer(), value.customerNotes)
        composite.encodeNullableSerializableElement(local, 41 , String.serializer(), value.agentNotes)
        composite.encodeNullableSerializableElement(local, 42 , String.serializer(), value.internalNotes)
        composite.encodeNullableSerializableElement(local, 43 , String.serializer(), value.failureReason)
        composite.encodeNullableSerializableElement(local, 44 , String.serializer(), value.failureCode)
        composite.encodeIntElement(local, 45 , value.rescheduleCount)
        // originalScheduledDate uses the nullable form, while scheduledDate at index 3 goes
        // through LocalDateSerializer without it.
        composite.encodeNullableSerializableElement(local, 46 , LocalDateSerializer, value.originalScheduledDate)
        composite.encodeNullableSerializableElement(local, 47 , String.serializer(), value.rescheduleReason)
        // The serializer for element 48 must stay the same entry used in childSerializers and
        // deserialize, or written output would no longer read back.
        composite.encodeSerializableElement(local, 48 , typeParamsSerializers[48] as KSerializer<Map<String, JsonElement?>>, value.metadata)
        // Called only after all 49 elements are written, so the encoder can close the structure.
        composite.endStructure(local)
    }
}

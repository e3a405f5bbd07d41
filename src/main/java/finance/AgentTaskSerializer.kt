/*
 * Converts AgentTask values to and from any kotlinx.serialization format as a fixed table of 70
 * named elements. The descriptor fixes each element's name and index. childSerializers supplies
 * one serializer per index in that same order, and deserialize and serialize both address every
 * element by that shared index. Reading gathers values into locals and records which indices
 * arrived in three Int bit masks, then passes the masks and values to an AgentTask constructor.
 * Writing emits every property in index order and skips none. The file-level suppression and
 * opt-in let the code name declarations under kotlinx.serialization.internal directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package finance

import kotlinx.serialization.KSerializer
import app.laundry.DeliveryStatus
import app.laundry.FulfillmentMode
import app.laundry.Priority
import app.laundry.TaskPrioritySerializer
import app.laundry.TaskStatusSerializer
import app.laundry.TaskTypeSerializer
import app.serialization.LocalDateSerializer
import app.serialization.LocalDateTimeSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement
import app.model.AgentTask

/**
 * A singleton, so one descriptor serves every AgentTask. Implementing GeneratedSerializer adds
 * childSerializers on top of KSerializer, which gives the descriptor a way to ask this object for
 * per-element serializers.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object AgentTaskSerializer : kotlinx.serialization.internal.GeneratedSerializer<AgentTask> {
    /**
     * Passing this object lets the descriptor build its element descriptors from childSerializers
     * when they are first needed. Index i here, entry i of childSerializers, and index i in
     * deserialize and serialize must therefore all mean the same property. Each addElement call
     * takes the next index in call order, and the count of 70 must equal the number of calls.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.AgentTask", this, 70).apply {
        // Indices 0 to 7 hold the identifiers and the three enum-like values. The false argument
        // marks an element as not optional, and every element below is declared the same way, so
        // the descriptor advertises no optional fields.
        addElement("id", false)
        addElement("taskNumber", false)
        addElement("agentId", false)
        addElement("orderId", false)
        addElement("providerId", false)
        addElement("taskType", false)
        addElement("priority", false)
        addElement("status", false)
        // Index 8 opens the pickup group, which runs through index 20. It holds a flag, the
        // address, coordinates, contact name and phone, notes, the scheduled date, two time-window
        // strings and three timestamps.
        addElement("hasPickup", false)
        addElement("pickupAddress", false)
        addElement("pickupLatitude", false)
        addElement("pickupLongitude", false)
        addElement("pickupContactName", false)
        addElement("pickupContactPhone", false)
        addElement("pickupNotes", false)
        // Index 15 is the only pickup element read and written with LocalDateSerializer. The three
        // timestamps at 18 to 20 use LocalDateTimeSerializer.
        addElement("pickupScheduledDate", false)
        addElement("pickupTimeStart", false)
        addElement("pickupTimeEnd", false)
        addElement("pickupStartedAt", false)
        addElement("pickupArrivedAt", false)
        addElement("pickupCompletedAt", false)
        // Index 21 opens the delivery group, which mirrors the pickup layout field for field and
        // ends at index 33.
        addElement("hasDelivery", false)
        addElement("deliveryAddress", false)
        addElement("deliveryLatitude", false)
        addElement("deliveryLongitude", false)
        addElement("deliveryContactName", false)
        addElement("deliveryContactPhone", false)
        addElement("deliveryNotes", false)
        addElement("deliveryScheduledDate", false)
        addElement("deliveryTimeStart", false)
        addElement("deliveryTimeEnd", false)
        // Index 31 is the last element covered by the first mask word. The next element, at index
        // 32, starts the second word at bit 0.
        addElement("deliveryStartedAt", false)
        addElement("deliveryArrivedAt", false)
        addElement("deliveryCompletedAt", false)
        // Indices 34 to 37 describe the outlet: an id, an address and a coordinate pair, all
        // nullable.
        addElement("outletId", false)
        addElement("outletAddress", false)
        addElement("outletLatitude", false)
        addElement("outletLongitude", false)
        // Indices 38 to 41 are estimated and actual distance as nullable Doubles, then estimated
        // and actual duration as nullable Ints.
        addElement("estimatedDistanceKm", false)
        addElement("actualDistanceKm", false)
        addElement("estimatedDurationMinutes", false)
        addElement("actualDurationMinutes", false)
        // Indices 42 to 48 cover assignment: the method string, three timestamps, a rejection
        // reason, a plain Int count and the list of earlier agents.
        addElement("assignmentMethod", false)
        addElement("assignedAt", false)
        addElement("acceptedAt", false)
        addElement("rejectedAt", false)
        addElement("rejectionReason", false)
        addElement("reassignmentCount", false)
        // previousAgentIds is carried as a raw JsonElement, so its shape is whatever the payload
        // held. Its slot in childSerializers is not wrapped as nullable.
        addElement("previousAgentIds", false)
        // Indices 49 to 55 record the task lifecycle. There are start, completion, failure and
        // cancellation timestamps, with a reason beside failure and cancellation and a cancelledBy
        // string at 55.
        addElement("startedAt", false)
        addElement("completedAt", false)
        addElement("failedAt", false)
        addElement("failureReason", false)
        addElement("cancelledAt", false)
        addElement("cancellationReason", false)
        addElement("cancelledBy", false)
        // Indices 56 to 59 cover cash on delivery. The flag and the collected amount are non-null
        // primitives, while the expected amount and the collection time are nullable.
        addElement("collectCod", false)
        addElement("codAmount", false)
        addElement("codCollected", false)
        addElement("codCollectedAt", false)
        // Indices 60 to 64 are the fee amounts, all non-null Doubles. Index 63 closes the second
        // mask word, and tipAmount at 64 opens the third.
        addElement("baseFee", false)
        addElement("distanceFee", false)
        addElement("bonusFee", false)
        addElement("totalFee", false)
        addElement("tipAmount", false)
        // Indices 65 to 69 hold the deadline, a nullable Boolean that can be true, false or
        // absent, two note strings and the metadata map.
        addElement("slaDeadline", false)
        addElement("isOnTime", false)
        addElement("internalNotes", false)
        addElement("agentNotes", false)
        // This is the last element, index 69. Seventy elements need 32 + 32 + 6 mask bits, which
        // is why deserialize keeps three Ints and fills only the low six bits of the third.
        addElement("metadata", false)
    }

    /**
     * Returns one serializer per descriptor index, in descriptor order. A nullable wrapper marks
     * an element that accepts null, and a plain serializer marks one that must hold a value. The
     * descriptor and formats read this array, so a wrong slot changes how an element is described
     * even while deserialize and serialize still call the right serializer directly.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // Only slot 69 of the model's own table is taken from here. The other 69 entries are named
        // directly in the array below.
        val childSerializers = AgentTask.childSerializers
        // Some positions worked out: slot 2 is nullable String for agentId, while slots 0, 1, 3
        // and 4 are plain String. Slots 5 to 7 are the task type, priority and status serializers.
        // Slot 47 is plain Int and slot 48 is JsonElementSerializer. Slot 58 is plain Double while
        // slot 57 is nullable. Slots 60 to 64 are plain Double and slot 66 is nullable Boolean.
        return arrayOf<kotlinx.serialization.KSerializer<*>>(kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, TaskTypeSerializer, TaskPrioritySerializer, TaskStatusSerializer, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.DoubleSerializer.nullable, kotlinx.serialization.internal.DoubleSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, LocalDateSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, LocalDateTimeSerializer.nullable, LocalDateTimeSerializer.nullable, LocalDateTimeSerializer.nullable, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.DoubleSerializer.nullable, kotlinx.serialization.internal.DoubleSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, LocalDateSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, LocalDateTimeSerializer.nullable, LocalDateTimeSerializer.nullable, LocalDateTimeSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.DoubleSerializer.nullable, kotlinx.serialization.internal.DoubleSerializer.nullable, kotlinx.serialization.internal.DoubleSerializer.nullable, kotlinx.serialization.internal.DoubleSerializer.nullable, kotlinx.serialization.internal.IntSerializer.nullable, kotlinx.serialization.internal.IntSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, LocalDateTimeSerializer.nullable, LocalDateTimeSerializer.nullable, LocalDateTimeSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.IntSerializer, kotlinx.serialization.json.JsonElementSerializer, LocalDateTimeSerializer.nullable, LocalDateTimeSerializer.nullable, LocalDateTimeSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, LocalDateTimeSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.DoubleSerializer.nullable, kotlinx.serialization.internal.DoubleSerializer, LocalDateTimeSerializer.nullable, kotlinx.serialization.internal.DoubleSerializer, kotlinx.serialization.internal.DoubleSerializer, kotlinx.serialization.internal.DoubleSerializer, kotlinx.serialization.internal.DoubleSerializer, kotlinx.serialization.internal.DoubleSerializer, LocalDateTimeSerializer.nullable, kotlinx.serialization.internal.BooleanSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, childSerializers[69])
    }

    /**
     * Builds an AgentTask through one of two paths, and the decoder itself picks which one. Both
     * paths end by closing the structure and calling the AgentTask constructor with the masks
     * first and all 70 values in index order. An index outside 0 to 69, other than the end marker,
     * stops decoding with UnknownFieldException. An exception from a child serializer passes out
     * of this method unchanged.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AgentTask {
        val descriptor = this.descriptor
        // Every element read goes through the returned composite decoder, not the outer one. This
        // call must precede the first read and is paired with endStructure after the last.
        val decoder0 = decoder.beginStructure(descriptor)
        // Read once so that both paths can fetch the metadata serializer from slot 69.
        val childSerializers = AgentTask.childSerializers
        // Bit masks of the elements read, 32 elements per int
        var flag0: Int
        // flag1 covers indices 32 to 63 and flag2 covers 64 to 69. Bit b of word w stands for
        // index 32 * w + b, so index 47 is bit 15 of flag1, value 0x8000.
        var flag1: Int
        var flag2: Int
        // Every local starts empty: null for object types, and false, 0 or 0.0 for primitives. If
        // an element never arrives, its local reaches the constructor with that starting value and
        // its mask bit stays clear.
        var id: String? = null
        var taskNumber: String? = null
        var agentId: String? = null
        var orderId: String? = null
        var providerId: String? = null
        // These three locals are typed FulfillmentMode, Priority and DeliveryStatus. They are read
        // through TaskTypeSerializer, TaskPrioritySerializer and TaskStatusSerializer
        // respectively.
        var taskType: FulfillmentMode? = null
        var priority: Priority? = null
        var status: DeliveryStatus? = null
        var hasPickup: Boolean = false
        var pickupAddress: String? = null
        var pickupLatitude: Double? = null
        var pickupLongitude: Double? = null
        var pickupContactName: String? = null
        var pickupContactPhone: String? = null
        var pickupNotes: String? = null
        var pickupScheduledDate: LocalDate? = null
        // These locals use the names TimeWindowStart and TimeWindowEnd, while the descriptor and
        // the properties read by serialize use pickupTimeStart and pickupTimeEnd. The constructor
        // takes its arguments by position, so only their place in the argument list ties them to
        // indices 16 and 17.
        var pickupTimeWindowStart: String? = null
        var pickupTimeWindowEnd: String? = null
        // Timestamp locals are typed Instant and are filled through LocalDateTimeSerializer in
        // both read paths.
        var pickupStartedAt: Instant? = null
        var pickupArrivedAt: Instant? = null
        var pickupCompletedAt: Instant? = null
        var hasDelivery: Boolean = false
        var deliveryAddress: String? = null
        var deliveryLatitude: Double? = null
        var deliveryLongitude: Double? = null
        var deliveryContactName: String? = null
        var deliveryContactPhone: String? = null
        var deliveryNotes: String? = null
        var deliveryScheduledDate: LocalDate? = null
        var deliveryTimeWindowStart: String? = null
        var deliveryTimeWindowEnd: String? = null
        var deliveryStartedAt: Instant? = null
        var deliveryArrivedAt: Instant? = null
        var deliveryCompletedAt: Instant? = null
        var outletId: String? = null
        var outletAddress: String? = null
        var outletLatitude: Double? = null
        var outletLongitude: Double? = null
        var estimatedDistanceKm: Double? = null
        var actualDistanceKm: Double? = null
        var estimatedDurationMinutes: Int? = null
        var actualDurationMinutes: Int? = null
        var assignmentMethod: String? = null
        var assignedAt: Instant? = null
        var acceptedAt: Instant? = null
        var rejectedAt: Instant? = null
        var rejectionReason: String? = null
        // A plain Int, read with decodeIntElement. An absent element leaves it at 0, which cannot
        // be told apart from a real zero except by bit 15 of flag1.
        var reassignmentCount: Int = 0
        // The local is nullable even though its element is read with the non-null
        // JsonElementSerializer. It therefore stays null only when index 48 never arrives.
        var previousAgentIds: JsonElement? = null
        var startedAt: Instant? = null
        var completedAt: Instant? = null
        var failedAt: Instant? = null
        var failureReason: String? = null
        var cancelledAt: Instant? = null
        var cancellationReason: String? = null
        var cancelledBy: String? = null
        var collectCod: Boolean = false
        var codAmount: Double? = null
        // Unlike codAmount, this is a non-null Double read with decodeDoubleElement, so JSON null
        // would not fit it.
        var codCollected: Double = 0.0
        var codCollectedAt: Instant? = null
        var baseFee: Double = 0.0
        var distanceFee: Double = 0.0
        var bonusFee: Double = 0.0
        var totalFee: Double = 0.0
        var tipAmount: Double = 0.0
        var slaDeadline: Instant? = null
        // A nullable Boolean, so true, false and null are three distinct results.
        var isOnTime: Boolean? = null
        var internalNotes: String? = null
        var agentNotes: String? = null
        // The value type is JsonElement, and its serializer comes only from slot 69 of the model's
        // table.
        var metadata: Map<String, JsonElement>? = null
        // decodeSequentially returns true only for formats that promise every element in index
        // order with none missing. This branch then reads indices 0 to 69 straight through without
        // asking for indices, so its read order must match the descriptor exactly.
        if (decoder0.decodeSequentially()) {
            // -1 has all 32 bits set, which marks indices 0 to 63 as read across the first two
            // words.
            flag0 = -1
            flag1 = -1
            // 63 is binary 111111, bits 0 to 5 of the third word, covering indices 64 to 69. A
            // larger value would claim elements that do not exist.
            flag2 = 63
            // Plain String and primitive elements use the typed element readers. Nullable ones go
            // through decodeNullableSerializableElement, so a null in the input becomes null here.
            id = decoder0.decodeStringElement(descriptor, 0)
            taskNumber = decoder0.decodeStringElement(descriptor, 1)
            agentId = decoder0.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, null)
            orderId = decoder0.decodeStringElement(descriptor, 3)
            providerId = decoder0.decodeStringElement(descriptor, 4)
            // The final null argument means there is no earlier value to merge with, because each
            // index is read exactly once on this path.
            taskType = decoder0.decodeSerializableElement(descriptor, 5, TaskTypeSerializer, null)
            priority = decoder0.decodeSerializableElement(descriptor, 6, TaskPrioritySerializer, null)
            status = decoder0.decodeSerializableElement(descriptor, 7, TaskStatusSerializer, null)
            hasPickup = decoder0.decodeBooleanElement(descriptor, 8)
            pickupAddress = decoder0.decodeNullableSerializableElement(descriptor, 9, kotlinx.serialization.internal.StringSerializer, null)
            pickupLatitude = decoder0.decodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.internal.DoubleSerializer, null)
            pickupLongitude = decoder0.decodeNullableSerializableElement(descriptor, 11, kotlinx.serialization.internal.DoubleSerializer, null)
            pickupContactName = decoder0.decodeNullableSerializableElement(descriptor, 12, kotlinx.serialization.internal.StringSerializer, null)
            pickupContactPhone = decoder0.decodeNullableSerializableElement(descriptor, 13, kotlinx.serialization.internal.StringSerializer, null)
            pickupNotes = decoder0.decodeNullableSerializableElement(descriptor, 14, kotlinx.serialization.internal.StringSerializer, null)
            // The scheduled date is read with LocalDateSerializer, and index 28 below is read the
            // same way.
            pickupScheduledDate = decoder0.decodeNullableSerializableElement(descriptor, 15, LocalDateSerializer, null)
            pickupTimeWindowStart = decoder0.decodeNullableSerializableElement(descriptor, 16, kotlinx.serialization.internal.StringSerializer, null)
            pickupTimeWindowEnd = decoder0.decodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.internal.StringSerializer, null)
            pickupStartedAt = decoder0.decodeNullableSerializableElement(descriptor, 18, LocalDateTimeSerializer, null)
            pickupArrivedAt = decoder0.decodeNullableSerializableElement(descriptor, 19, LocalDateTimeSerializer, null)
            pickupCompletedAt = decoder0.decodeNullableSerializableElement(descriptor, 20, LocalDateTimeSerializer, null)
            hasDelivery = decoder0.decodeBooleanElement(descriptor, 21)
            deliveryAddress = decoder0.decodeNullableSerializableElement(descriptor, 22, kotlinx.serialization.internal.StringSerializer, null)
            deliveryLatitude = decoder0.decodeNullableSerializableElement(descriptor, 23, kotlinx.serialization.internal.DoubleSerializer, null)
            deliveryLongitude = decoder0.decodeNullableSerializableElement(descriptor, 24, kotlinx.serialization.internal.DoubleSerializer, null)
            deliveryContactName = decoder0.decodeNullableSerializableElement(descriptor, 25, kotlinx.serialization.internal.StringSerializer, null)
            deliveryContactPhone = decoder0.decodeNullableSerializableElement(descriptor, 26, kotlinx.serialization.internal.StringSerializer, null)
            deliveryNotes = decoder0.decodeNullableSerializableElement(descriptor, 27, kotlinx.serialization.internal.StringSerializer, null)
            deliveryScheduledDate = decoder0.decodeNullableSerializableElement(descriptor, 28, LocalDateSerializer, null)
            deliveryTimeWindowStart = decoder0.decodeNullableSerializableElement(descriptor, 29, kotlinx.serialization.internal.StringSerializer, null)
            deliveryTimeWindowEnd = decoder0.decodeNullableSerializableElement(descriptor, 30, kotlinx.serialization.internal.StringSerializer, null)
            deliveryStartedAt = decoder0.decodeNullableSerializableElement(descriptor, 31, LocalDateTimeSerializer, null)
            deliveryArrivedAt = decoder0.decodeNullableSerializableElement(descriptor, 32, LocalDateTimeSerializer, null)
            deliveryCompletedAt = decoder0.decodeNullableSerializableElement(descriptor, 33, LocalDateTimeSerializer, null)
            outletId = decoder0.decodeNullableSerializableElement(descriptor, 34, kotlinx.serialization.internal.StringSerializer, null)
            outletAddress = decoder0.decodeNullableSerializableElement(descriptor, 35, kotlinx.serialization.internal.StringSerializer, null)
            outletLatitude = decoder0.decodeNullableSerializableElement(descriptor, 36, kotlinx.serialization.internal.DoubleSerializer, null)
            outletLongitude = decoder0.decodeNullableSerializableElement(descriptor, 37, kotlinx.serialization.internal.DoubleSerializer, null)
            estimatedDistanceKm = decoder0.decodeNullableSerializableElement(descriptor, 38, kotlinx.serialization.internal.DoubleSerializer, null)
            actualDistanceKm = decoder0.decodeNullableSerializableElement(descriptor, 39, kotlinx.serialization.internal.DoubleSerializer, null)
            estimatedDurationMinutes = decoder0.decodeNullableSerializableElement(descriptor, 40, kotlinx.serialization.internal.IntSerializer, null)
            actualDurationMinutes = decoder0.decodeNullableSerializableElement(descriptor, 41, kotlinx.serialization.internal.IntSerializer, null)
            assignmentMethod = decoder0.decodeNullableSerializableElement(descriptor, 42, kotlinx.serialization.internal.StringSerializer, null)
            assignedAt = decoder0.decodeNullableSerializableElement(descriptor, 43, LocalDateTimeSerializer, null)
            acceptedAt = decoder0.decodeNullableSerializableElement(descriptor, 44, LocalDateTimeSerializer, null)
            rejectedAt = decoder0.decodeNullableSerializableElement(descriptor, 45, LocalDateTimeSerializer, null)
            rejectionReason = decoder0.decodeNullableSerializableElement(descriptor, 46, kotlinx.serialization.internal.StringSerializer, null)
            reassignmentCount = decoder0.decodeIntElement(descriptor, 47)
            // Read through the non-null element method, so the format must supply some JSON value
            // at index 48.
            previousAgentIds = decoder0.decodeSerializableElement(descriptor, 48, kotlinx.serialization.json.JsonElementSerializer, null)
            startedAt = decoder0.decodeNullableSerializableElement(descriptor, 49, LocalDateTimeSerializer, null)
            completedAt = decoder0.decodeNullableSerializableElement(descriptor, 50, LocalDateTimeSerializer, null)
            failedAt = decoder0.decodeNullableSerializableElement(descriptor, 51, LocalDateTimeSerializer, null)
            failureReason = decoder0.decodeNullableSerializableElement(descriptor, 52, kotlinx.serialization.internal.StringSerializer, null)
            cancelledAt = decoder0.decodeNullableSerializableElement(descriptor, 53, LocalDateTimeSerializer, null)
            cancellationReason = decoder0.decodeNullableSerializableElement(descriptor, 54, kotlinx.serialization.internal.StringSerializer, null)
            cancelledBy = decoder0.decodeNullableSerializableElement(descriptor, 55, kotlinx.serialization.internal.StringSerializer, null)
            collectCod = decoder0.decodeBooleanElement(descriptor, 56)
            codAmount = decoder0.decodeNullableSerializableElement(descriptor, 57, kotlinx.serialization.internal.DoubleSerializer, null)
            codCollected = decoder0.decodeDoubleElement(descriptor, 58)
            codCollectedAt = decoder0.decodeNullableSerializableElement(descriptor, 59, LocalDateTimeSerializer, null)
            baseFee = decoder0.decodeDoubleElement(descriptor, 60)
            distanceFee = decoder0.decodeDoubleElement(descriptor, 61)
            bonusFee = decoder0.decodeDoubleElement(descriptor, 62)
            totalFee = decoder0.decodeDoubleElement(descriptor, 63)
            tipAmount = decoder0.decodeDoubleElement(descriptor, 64)
            slaDeadline = decoder0.decodeNullableSerializableElement(descriptor, 65, LocalDateTimeSerializer, null)
            isOnTime = decoder0.decodeNullableSerializableElement(descriptor, 66, kotlinx.serialization.internal.BooleanSerializer, null)
            internalNotes = decoder0.decodeNullableSerializableElement(descriptor, 67, kotlinx.serialization.internal.StringSerializer, null)
            agentNotes = decoder0.decodeNullableSerializableElement(descriptor, 68, kotlinx.serialization.internal.StringSerializer, null)
            // The cast fixes only the static type, since generic type arguments are erased at run
            // time. The serializer object is whatever the model's table holds at slot 69.
            metadata = decoder0.decodeSerializableElement(descriptor, 69, (childSerializers[69] as KSerializer<Map<String, JsonElement>>), null)
        } else {
            // All masks start at zero, and each case sets only its own bit. After the loop, a
            // clear bit means that element was never seen.
            flag0 = 0
            flag1 = 0
            flag2 = 0
            // Despite its name, this local is only the loop condition. It stays true until the
            // decoder reports the end, and it does not call the method of the same name.
            var decodeSequentially: Boolean = true
            var index: Int = 0
            while (decodeSequentially) {
                // The decoder returns element indices in whatever order the input holds them. -1
                // is the end marker, and any other value outside 0 to 69, including the code a
                // decoder returns for an unrecognised name, falls to the else branch.
                index = decoder0.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> decodeSequentially = false
                    0 -> {
                        // If the input repeats a key, this case runs again. The later value
                        // replaces the earlier one, and ORing the same bit twice leaves the mask
                        // unchanged.
                        id = decoder0.decodeStringElement(descriptor, 0)
                        flag0 = flag0 or 0x00000001
                    }
                    1 -> {
                        taskNumber = decoder0.decodeStringElement(descriptor, 1)
                        flag0 = flag0 or 0x00000002
                    }
                    2 -> {
                        // Passing the current agentId as the previous value lets the child
                        // serializer see an earlier occurrence. For a plain String, the new value
                        // simply wins.
                        agentId = decoder0.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, agentId)
                        flag0 = flag0 or 0x00000004
                    }
                    3 -> {
                        orderId = decoder0.decodeStringElement(descriptor, 3)
                        flag0 = flag0 or 0x00000008
                    }
                    4 -> {
                        providerId = decoder0.decodeStringElement(descriptor, 4)
                        flag0 = flag0 or 0x00000010
                    }
                    5 -> {
                        // Enum-like elements are read through the non-null element method, so a
                        // JSON null here fails inside the child serializer rather than leaving
                        // taskType null.
                        taskType = decoder0.decodeSerializableElement(descriptor, 5, TaskTypeSerializer, taskType)
                        flag0 = flag0 or 0x00000020
                    }
                    6 -> {
                        priority = decoder0.decodeSerializableElement(descriptor, 6, TaskPrioritySerializer, priority)
                        flag0 = flag0 or 0x00000040
                    }
                    7 -> {
                        status = decoder0.decodeSerializableElement(descriptor, 7, TaskStatusSerializer, status)
                        flag0 = flag0 or 0x00000080
                    }
                    8 -> {
                        // Primitive Booleans ignore any earlier value and take the last one read.
                        hasPickup = decoder0.decodeBooleanElement(descriptor, 8)
                        flag0 = flag0 or 0x00000100
                    }
                    9 -> {
                        pickupAddress = decoder0.decodeNullableSerializableElement(descriptor, 9, kotlinx.serialization.internal.StringSerializer, pickupAddress)
                        flag0 = flag0 or 0x00000200
                    }
                    10 -> {
                        // Coordinates are nullable Doubles, so a missing latitude and a present
                        // longitude can coexist.
                        pickupLatitude = decoder0.decodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.internal.DoubleSerializer, pickupLatitude)
                        flag0 = flag0 or 0x00000400
                    }
                    11 -> {
                        pickupLongitude = decoder0.decodeNullableSerializableElement(descriptor, 11, kotlinx.serialization.internal.DoubleSerializer, pickupLongitude)
                        flag0 = flag0 or 0x00000800
                    }
                    12 -> {
                        pickupContactName = decoder0.decodeNullableSerializableElement(descriptor, 12, kotlinx.serialization.internal.StringSerializer, pickupContactName)
                        flag0 = flag0 or 0x00001000
                    }
                    13 -> {
                        pickupContactPhone = decoder0.decodeNullableSerializableElement(descriptor, 13, kotlinx.serialization.internal.StringSerializer, pickupContactPhone)
                        flag0 = flag0 or 0x00002000
                    }
                    14 -> {
                        pickupNotes = decoder0.decodeNullableSerializableElement(descriptor, 14, kotlinx.serialization.internal.StringSerializer, pickupNotes)
                        flag0 = flag0 or 0x00004000
                    }
                    15 -> {
                        // Index 15 sets bit 15 of flag0, 0x8000, because indices below 32 map to
                        // their own bit number.
                        pickupScheduledDate = decoder0.decodeNullableSerializableElement(descriptor, 15, LocalDateSerializer, pickupScheduledDate)
                        flag0 = flag0 or 0x00008000
                    }
                    16 -> {
                        pickupTimeWindowStart = decoder0.decodeNullableSerializableElement(descriptor, 16, kotlinx.serialization.internal.StringSerializer, pickupTimeWindowStart)
                        flag0 = flag0 or 0x00010000
                    }
                    17 -> {
                        pickupTimeWindowEnd = decoder0.decodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.internal.StringSerializer, pickupTimeWindowEnd)
                        flag0 = flag0 or 0x00020000
                    }
                    18 -> {
                        // Index 18 sets bit 18, 0x40000.
                        pickupStartedAt = decoder0.decodeNullableSerializableElement(descriptor, 18, LocalDateTimeSerializer, pickupStartedAt)
                        flag0 = flag0 or 0x00040000
                    }
                    19 -> {
                        pickupArrivedAt = decoder0.decodeNullableSerializableElement(descriptor, 19, LocalDateTimeSerializer, pickupArrivedAt)
                        flag0 = flag0 or 0x00080000
                    }
                    20 -> {
                        pickupCompletedAt = decoder0.decodeNullableSerializableElement(descriptor, 20, LocalDateTimeSerializer, pickupCompletedAt)
                        flag0 = flag0 or 0x00100000
                    }
                    21 -> {
                        hasDelivery = decoder0.decodeBooleanElement(descriptor, 21)
                        flag0 = flag0 or 0x00200000
                    }
                    22 -> {
                        deliveryAddress = decoder0.decodeNullableSerializableElement(descriptor, 22, kotlinx.serialization.internal.StringSerializer, deliveryAddress)
                        flag0 = flag0 or 0x00400000
                    }
                    23 -> {
                        deliveryLatitude = decoder0.decodeNullableSerializableElement(descriptor, 23, kotlinx.serialization.internal.DoubleSerializer, deliveryLatitude)
                        flag0 = flag0 or 0x00800000
                    }
                    24 -> {
                        deliveryLongitude = decoder0.decodeNullableSerializableElement(descriptor, 24, kotlinx.serialization.internal.DoubleSerializer, deliveryLongitude)
                        flag0 = flag0 or 0x01000000
                    }
                    25 -> {
                        deliveryContactName = decoder0.decodeNullableSerializableElement(descriptor, 25, kotlinx.serialization.internal.StringSerializer, deliveryContactName)
                        flag0 = flag0 or 0x02000000
                    }
                    26 -> {
                        deliveryContactPhone = decoder0.decodeNullableSerializableElement(descriptor, 26, kotlinx.serialization.internal.StringSerializer, deliveryContactPhone)
                        flag0 = flag0 or 0x04000000
                    }
                    27 -> {
                        deliveryNotes = decoder0.decodeNullableSerializableElement(descriptor, 27, kotlinx.serialization.internal.StringSerializer, deliveryNotes)
                        flag0 = flag0 or 0x08000000
                    }
                    28 -> {
                        deliveryScheduledDate = decoder0.decodeNullableSerializableElement(descriptor, 28, LocalDateSerializer, deliveryScheduledDate)
                        flag0 = flag0 or 0x10000000
                    }
                    29 -> {
                        deliveryTimeWindowStart = decoder0.decodeNullableSerializableElement(descriptor, 29, kotlinx.serialization.internal.StringSerializer, deliveryTimeWindowStart)
                        flag0 = flag0 or 0x20000000
                    }
                    30 -> {
                        deliveryTimeWindowEnd = decoder0.decodeNullableSerializableElement(descriptor, 30, kotlinx.serialization.internal.StringSerializer, deliveryTimeWindowEnd)
                        flag0 = flag0 or 0x40000000
                    }
                    31 -> {
                        deliveryStartedAt = decoder0.decodeNullableSerializableElement(descriptor, 31, LocalDateTimeSerializer, deliveryStartedAt)
                        // 0x80000000 is too large for Int, so Kotlin types the literal as Long.
                        // toInt gives Int.MIN_VALUE, the sign bit, which is bit 31 for index 31.
                        flag0 = flag0 or 0x80000000.toInt()
                    }
                    32 -> {
                        deliveryArrivedAt = decoder0.decodeNullableSerializableElement(descriptor, 32, LocalDateTimeSerializer, deliveryArrivedAt)
                        // Index 32 wraps to bit 0 of flag1, since 32 - 32 = 0, giving 0x1.
                        flag1 = flag1 or 0x00000001
                    }
                    33 -> {
                        deliveryCompletedAt = decoder0.decodeNullableSerializableElement(descriptor, 33, LocalDateTimeSerializer, deliveryCompletedAt)
                        flag1 = flag1 or 0x00000002
                    }
                    34 -> {
                        outletId = decoder0.decodeNullableSerializableElement(descriptor, 34, kotlinx.serialization.internal.StringSerializer, outletId)
                        flag1 = flag1 or 0x00000004
                    }
                    35 -> {
                        outletAddress = decoder0.decodeNullableSerializableElement(descriptor, 35, kotlinx.serialization.internal.StringSerializer, outletAddress)
                        flag1 = flag1 or 0x00000008
                    }
                    36 -> {
                        outletLatitude = decoder0.decodeNullableSerializableElement(descriptor, 36, kotlinx.serialization.internal.DoubleSerializer, outletLatitude)
                        flag1 = flag1 or 0x00000010
                    }
                    37 -> {
                        outletLongitude = decoder0.decodeNullableSerializableElement(descriptor, 37, kotlinx.serialization.internal.DoubleSerializer, outletLongitude)
                        flag1 = flag1 or 0x00000020
                    }
                    38 -> {
                        estimatedDistanceKm = decoder0.decodeNullableSerializableElement(descriptor, 38, kotlinx.serialization.internal.DoubleSerializer, estimatedDistanceKm)
                        flag1 = flag1 or 0x00000040
                    }
                    39 -> {
                        actualDistanceKm = decoder0.decodeNullableSerializableElement(descriptor, 39, kotlinx.serialization.internal.DoubleSerializer, actualDistanceKm)
                        flag1 = flag1 or 0x00000080
                    }
                    40 -> {
                        // Index 40 is 32 + 8, so it sets bit 8 of flag1, 0x100.
                        estimatedDurationMinutes = decoder0.decodeNullableSerializableElement(descriptor, 40, kotlinx.serialization.internal.IntSerializer, estimatedDurationMinutes)
                        flag1 = flag1 or 0x00000100
                    }
                    41 -> {
                        actualDurationMinutes = decoder0.decodeNullableSerializableElement(descriptor, 41, kotlinx.serialization.internal.IntSerializer, actualDurationMinutes)
                        flag1 = flag1 or 0x00000200
                    }
                    42 -> {
                        assignmentMethod = decoder0.decodeNullableSerializableElement(descriptor, 42, kotlinx.serialization.internal.StringSerializer, assignmentMethod)
                        flag1 = flag1 or 0x00000400
                    }
                    43 -> {
                        assignedAt = decoder0.decodeNullableSerializableElement(descriptor, 43, LocalDateTimeSerializer, assignedAt)
                        flag1 = flag1 or 0x00000800
                    }
                    44 -> {
                        acceptedAt = decoder0.decodeNullableSerializableElement(descriptor, 44, LocalDateTimeSerializer, acceptedAt)
                        flag1 = flag1 or 0x00001000
                    }
                    45 -> {
                        rejectedAt = decoder0.decodeNullableSerializableElement(descriptor, 45, LocalDateTimeSerializer, rejectedAt)
                        flag1 = flag1 or 0x00002000
                    }
                    46 -> {
                        rejectionReason = decoder0.decodeNullableSerializableElement(descriptor, 46, kotlinx.serialization.internal.StringSerializer, rejectionReason)
                        flag1 = flag1 or 0x00004000
                    }
                    47 -> {
                        reassignmentCount = decoder0.decodeIntElement(descriptor, 47)
                        // Index 47 is 32 + 15, so it sets bit 15 of flag1, 0x8000.
                        flag1 = flag1 or 0x00008000
                    }
                    48 -> {
                        // The earlier JSON element is passed along, but JsonElementSerializer
                        // reads a fresh value, so the later occurrence is what remains.
                        previousAgentIds = decoder0.decodeSerializableElement(descriptor, 48, kotlinx.serialization.json.JsonElementSerializer, previousAgentIds)
                        flag1 = flag1 or 0x00010000
                    }
                    49 -> {
                        startedAt = decoder0.decodeNullableSerializableElement(descriptor, 49, LocalDateTimeSerializer, startedAt)
                        flag1 = flag1 or 0x00020000
                    }
                    50 -> {
                        completedAt = decoder0.decodeNullableSerializableElement(descriptor, 50, LocalDateTimeSerializer, completedAt)
                        flag1 = flag1 or 0x00040000
                    }
                    51 -> {
                        failedAt = decoder0.decodeNullableSerializableElement(descriptor, 51, LocalDateTimeSerializer, failedAt)
                        flag1 = flag1 or 0x00080000
                    }
                    52 -> {
                        failureReason = decoder0.decodeNullableSerializableElement(descriptor, 52, kotlinx.serialization.internal.StringSerializer, failureReason)
                        flag1 = flag1 or 0x00100000
                    }
                    53 -> {
                        cancelledAt = decoder0.decodeNullableSerializableElement(descriptor, 53, LocalDateTimeSerializer, cancelledAt)
                        flag1 = flag1 or 0x00200000
                    }
                    54 -> {
                        cancellationReason = decoder0.decodeNullableSerializableElement(descriptor, 54, kotlinx.serialization.internal.StringSerializer, cancellationReason)
                        flag1 = flag1 or 0x00400000
                    }
                    55 -> {
                        cancelledBy = decoder0.decodeNullableSerializableElement(descriptor, 55, kotlinx.serialization.internal.StringSerializer, cancelledBy)
                        flag1 = flag1 or 0x00800000
                    }
                    56 -> {
                        // Index 56 is 32 + 24, which gives bit 24, 0x1000000.
                        collectCod = decoder0.decodeBooleanElement(descriptor, 56)
                        flag1 = flag1 or 0x01000000
                    }
                    57 -> {
                        codAmount = decoder0.decodeNullableSerializableElement(descriptor, 57, kotlinx.serialization.internal.DoubleSerializer, codAmount)
                        flag1 = flag1 or 0x02000000
                    }
                    58 -> {
                        // The collected amount is read as a primitive Double, so no null can reach
                        // this local.
                        codCollected = decoder0.decodeDoubleElement(descriptor, 58)
                        flag1 = flag1 or 0x04000000
                    }
                    59 -> {
                        codCollectedAt = decoder0.decodeNullableSerializableElement(descriptor, 59, LocalDateTimeSerializer, codCollectedAt)
                        flag1 = flag1 or 0x08000000
                    }
                    60 -> {
                        // Indices 60 to 62 set bits 28 to 30 of flag1, 0x10000000 to 0x40000000.
                        baseFee = decoder0.decodeDoubleElement(descriptor, 60)
                        flag1 = flag1 or 0x10000000
                    }
                    61 -> {
                        distanceFee = decoder0.decodeDoubleElement(descriptor, 61)
                        flag1 = flag1 or 0x20000000
                    }
                    62 -> {
                        bonusFee = decoder0.decodeDoubleElement(descriptor, 62)
                        flag1 = flag1 or 0x40000000
                    }
                    63 -> {
                        totalFee = decoder0.decodeDoubleElement(descriptor, 63)
                        // As with index 31, the literal is a Long until toInt turns it into the
                        // sign bit, here for index 63 in flag1.
                        flag1 = flag1 or 0x80000000.toInt()
                    }
                    64 -> {
                        tipAmount = decoder0.decodeDoubleElement(descriptor, 64)
                        // Index 64 starts flag2 at bit 0. The highest bit this word ever gets is
                        // 0x20, for index 69, so a complete read leaves flag2 at 63, the same
                        // value the sequential branch sets.
                        flag2 = flag2 or 0x00000001
                    }
                    65 -> {
                        slaDeadline = decoder0.decodeNullableSerializableElement(descriptor, 65, LocalDateTimeSerializer, slaDeadline)
                        flag2 = flag2 or 0x00000002
                    }
                    66 -> {
                        // Index 66 sets bit 2 of flag2, 0x4. A JSON null still counts as seen, so
                        // the bit is set even when isOnTime stays null.
                        isOnTime = decoder0.decodeNullableSerializableElement(descriptor, 66, kotlinx.serialization.internal.BooleanSerializer, isOnTime)
                        flag2 = flag2 or 0x00000004
                    }
                    67 -> {
                        // The note strings at 67 and 68 set bits 3 and 4 of flag2, 0x8 and 0x10.
                        internalNotes = decoder0.decodeNullableSerializableElement(descriptor, 67, kotlinx.serialization.internal.StringSerializer, internalNotes)
                        flag2 = flag2 or 0x00000008
                    }
                    68 -> {
                        agentNotes = decoder0.decodeNullableSerializableElement(descriptor, 68, kotlinx.serialization.internal.StringSerializer, agentNotes)
                        flag2 = flag2 or 0x00000010
                    }
                    69 -> {
                        // The previous map is passed as the old value. A collection serializer
                        // given a repeated key may therefore combine both occurrences instead of
                        // dropping the first.
                        metadata = decoder0.decodeSerializableElement(descriptor, 69, (childSerializers[69] as KSerializer<Map<String, JsonElement>>), metadata)
                        flag2 = flag2 or 0x00000020
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        // Closes the structure after the last element on either path, letting the format finish
        // reading this object before the parent continues.
        decoder0.endStructure(descriptor)
        // The constructor receives the three masks, then the 70 values in descriptor index order.
        // Arguments are positional, so local names need not match property names, but their order
        // must.
        return AgentTask(flag0, flag1, flag2, id, taskNumber, agentId, orderId, providerId, taskType, priority, status, hasPickup, pickupAddress, pickupLatitude, pickupLongitude, pickupContactName, pickupContactPhone, pickupNotes, pickupScheduledDate, pickupTimeWindowStart, pickupTimeWindowEnd, pickupStartedAt, pickupArrivedAt, pickupCompletedAt, hasDelivery, deliveryAddress, deliveryLatitude, deliveryLongitude, deliveryContactName, deliveryContactPhone, deliveryNotes, deliveryScheduledDate, deliveryTimeWindowStart, deliveryTimeWindowEnd, deliveryStartedAt, deliveryArrivedAt, deliveryCompletedAt, outletId, outletAddress, outletLatitude, outletLongitude, estimatedDistanceKm, actualDistanceKm, estimatedDurationMinutes, actualDurationMinutes, assignmentMethod, assignedAt, acceptedAt, rejectedAt, rejectionReason, reassignmentCount, previousAgentIds, startedAt, completedAt, failedAt, failureReason, cancelledAt, cancellationReason, cancelledBy, collectCod, codAmount, codCollected, codCollectedAt, baseFee, distanceFee, bonusFee, totalFee, tipAmount, slaDeadline, isOnTime, internalNotes, agentNotes, metadata)
    }

    /**
     * Writes all 70 elements in index order, including nulls and values equal to zero or false.
     * There is no check against defaults, and how a null is rendered is up to the format.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AgentTask) {
        val descriptor = this.descriptor
        // Every write goes through the composite encoder returned here. This call is paired with
        // endStructure after index 69.
        val encoder0 = encoder.beginStructure(descriptor)
        // Only slot 69 is used, for metadata at the end.
        val childSerializers = AgentTask.childSerializers
        // Non-null Strings are written with encodeStringElement. The nullable ones below use
        // encodeNullableSerializableElement, which writes a null marker when the property is null.
        encoder0.encodeStringElement(descriptor, 0, value.id)
        encoder0.encodeStringElement(descriptor, 1, value.taskNumber)
        encoder0.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, value.agentId)
        encoder0.encodeStringElement(descriptor, 3, value.orderId)
        encoder0.encodeStringElement(descriptor, 4, value.providerId)
        // The same three serializers used in deserialize write these elements, so a value written
        // here reads back through the same mapping.
        encoder0.encodeSerializableElement(descriptor, 5, TaskTypeSerializer, value.taskType)
        encoder0.encodeSerializableElement(descriptor, 6, TaskPrioritySerializer, value.priority)
        encoder0.encodeSerializableElement(descriptor, 7, TaskStatusSerializer, value.status)
        encoder0.encodeBooleanElement(descriptor, 8, value.hasPickup)
        encoder0.encodeNullableSerializableElement(descriptor, 9, kotlinx.serialization.internal.StringSerializer, value.pickupAddress)
        encoder0.encodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.internal.DoubleSerializer, value.pickupLatitude)
        encoder0.encodeNullableSerializableElement(descriptor, 11, kotlinx.serialization.internal.DoubleSerializer, value.pickupLongitude)
        encoder0.encodeNullableSerializableElement(descriptor, 12, kotlinx.serialization.internal.StringSerializer, value.pickupContactName)
        encoder0.encodeNullableSerializableElement(descriptor, 13, kotlinx.serialization.internal.StringSerializer, value.pickupContactPhone)
        encoder0.encodeNullableSerializableElement(descriptor, 14, kotlinx.serialization.internal.StringSerializer, value.pickupNotes)
        encoder0.encodeNullableSerializableElement(descriptor, 15, LocalDateSerializer, value.pickupScheduledDate)
        // Indices 16 and 17 take value.pickupTimeStart and value.pickupTimeEnd, whose names match
        // the descriptor entries. deserialize holds the same slots under TimeWindow names.
        encoder0.encodeNullableSerializableElement(descriptor, 16, kotlinx.serialization.internal.StringSerializer, value.pickupTimeStart)
        encoder0.encodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.internal.StringSerializer, value.pickupTimeEnd)
        // Timestamps are written with LocalDateTimeSerializer, mirroring how they are read.
        encoder0.encodeNullableSerializableElement(descriptor, 18, LocalDateTimeSerializer, value.pickupStartedAt)
        encoder0.encodeNullableSerializableElement(descriptor, 19, LocalDateTimeSerializer, value.pickupArrivedAt)
        encoder0.encodeNullableSerializableElement(descriptor, 20, LocalDateTimeSerializer, value.pickupCompletedAt)
        encoder0.encodeBooleanElement(descriptor, 21, value.hasDelivery)
        encoder0.encodeNullableSerializableElement(descriptor, 22, kotlinx.serialization.internal.StringSerializer, value.deliveryAddress)
        encoder0.encodeNullableSerializableElement(descriptor, 23, kotlinx.serialization.internal.DoubleSerializer, value.deliveryLatitude)
        encoder0.encodeNullableSerializableElement(descriptor, 24, kotlinx.serialization.internal.DoubleSerializer, value.deliveryLongitude)
        encoder0.encodeNullableSerializableElement(descriptor, 25, kotlinx.serialization.internal.StringSerializer, value.deliveryContactName)
        encoder0.encodeNullableSerializableElement(descriptor, 26, kotlinx.serialization.internal.StringSerializer, value.deliveryContactPhone)
        encoder0.encodeNullableSerializableElement(descriptor, 27, kotlinx.serialization.internal.StringSerializer, value.deliveryNotes)
        encoder0.encodeNullableSerializableElement(descriptor, 28, LocalDateSerializer, value.deliveryScheduledDate)
        // The delivery time window follows the same naming split as the pickup window at 16 and
        // 17.
        encoder0.encodeNullableSerializableElement(descriptor, 29, kotlinx.serialization.internal.StringSerializer, value.deliveryTimeStart)
        encoder0.encodeNullableSerializableElement(descriptor, 30, kotlinx.serialization.internal.StringSerializer, value.deliveryTimeEnd)
        encoder0.encodeNullableSerializableElement(descriptor, 31, LocalDateTimeSerializer, value.deliveryStartedAt)
        encoder0.encodeNullableSerializableElement(descriptor, 32, LocalDateTimeSerializer, value.deliveryArrivedAt)
        encoder0.encodeNullableSerializableElement(descriptor, 33, LocalDateTimeSerializer, value.deliveryCompletedAt)
        // Outlet fields and the distance and duration values at 34 to 41 are all nullable, so each
        // may be written as null.
        encoder0.encodeNullableSerializableElement(descriptor, 34, kotlinx.serialization.internal.StringSerializer, value.outletId)
        encoder0.encodeNullableSerializableElement(descriptor, 35, kotlinx.serialization.internal.StringSerializer, value.outletAddress)
        encoder0.encodeNullableSerializableElement(descriptor, 36, kotlinx.serialization.internal.DoubleSerializer, value.outletLatitude)
        encoder0.encodeNullableSerializableElement(descriptor, 37, kotlinx.serialization.internal.DoubleSerializer, value.outletLongitude)
        encoder0.encodeNullableSerializableElement(descriptor, 38, kotlinx.serialization.internal.DoubleSerializer, value.estimatedDistanceKm)
        encoder0.encodeNullableSerializableElement(descriptor, 39, kotlinx.serialization.internal.DoubleSerializer, value.actualDistanceKm)
        encoder0.encodeNullableSerializableElement(descriptor, 40, kotlinx.serialization.internal.IntSerializer, value.estimatedDurationMinutes)
        encoder0.encodeNullableSerializableElement(descriptor, 41, kotlinx.serialization.internal.IntSerializer, value.actualDurationMinutes)
        encoder0.encodeNullableSerializableElement(descriptor, 42, kotlinx.serialization.internal.StringSerializer, value.assignmentMethod)
        encoder0.encodeNullableSerializableElement(descriptor, 43, LocalDateTimeSerializer, value.assignedAt)
        encoder0.encodeNullableSerializableElement(descriptor, 44, LocalDateTimeSerializer, value.acceptedAt)
        encoder0.encodeNullableSerializableElement(descriptor, 45, LocalDateTimeSerializer, value.rejectedAt)
        encoder0.encodeNullableSerializableElement(descriptor, 46, kotlinx.serialization.internal.StringSerializer, value.rejectionReason)
        // A primitive Int with no null form, matching the plain IntSerializer in slot 47.
        encoder0.encodeIntElement(descriptor, 47, value.reassignmentCount)
        // Written through the non-null element method, so previousAgentIds must hold some JSON
        // value, possibly a JSON null element, when serialize runs.
        encoder0.encodeSerializableElement(descriptor, 48, kotlinx.serialization.json.JsonElementSerializer, value.previousAgentIds)
        encoder0.encodeNullableSerializableElement(descriptor, 49, LocalDateTimeSerializer, value.startedAt)
        encoder0.encodeNullableSerializableElement(descriptor, 50, LocalDateTimeSerializer, value.completedAt)
        encoder0.encodeNullableSerializableElement(descriptor, 51, LocalDateTimeSerializer, value.failedAt)
        encoder0.encodeNullableSerializableElement(descriptor, 52, kotlinx.serialization.internal.StringSerializer, value.failureReason)
        encoder0.encodeNullableSerializableElement(descriptor, 53, LocalDateTimeSerializer, value.cancelledAt)
        encoder0.encodeNullableSerializableElement(descriptor, 54, kotlinx.serialization.internal.StringSerializer, value.cancellationReason)
        encoder0.encodeNullableSerializableElement(descriptor, 55, kotlinx.serialization.internal.StringSerializer, value.cancelledBy)
        // The cash-on-delivery flag, and the collected amount at 58, are primitives. The expected
        // amount at 57 and the collection time at 59 may be null.
        encoder0.encodeBooleanElement(descriptor, 56, value.collectCod)
        encoder0.encodeNullableSerializableElement(descriptor, 57, kotlinx.serialization.internal.DoubleSerializer, value.codAmount)
        encoder0.encodeDoubleElement(descriptor, 58, value.codCollected)
        encoder0.encodeNullableSerializableElement(descriptor, 59, LocalDateTimeSerializer, value.codCollectedAt)
        // The five fee elements at 60 to 64 are written as primitive Doubles in the same order
        // they are read.
        encoder0.encodeDoubleElement(descriptor, 60, value.baseFee)
        encoder0.encodeDoubleElement(descriptor, 61, value.distanceFee)
        encoder0.encodeDoubleElement(descriptor, 62, value.bonusFee)
        encoder0.encodeDoubleElement(descriptor, 63, value.totalFee)
        encoder0.encodeDoubleElement(descriptor, 64, value.tipAmount)
        // The deadline and isOnTime are nullable, so a task with neither writes two null markers
        // here.
        encoder0.encodeNullableSerializableElement(descriptor, 65, LocalDateTimeSerializer, value.slaDeadline)
        encoder0.encodeNullableSerializableElement(descriptor, 66, kotlinx.serialization.internal.BooleanSerializer, value.isOnTime)
        encoder0.encodeNullableSerializableElement(descriptor, 67, kotlinx.serialization.internal.StringSerializer, value.internalNotes)
        encoder0.encodeNullableSerializableElement(descriptor, 68, kotlinx.serialization.internal.StringSerializer, value.agentNotes)
        // This cast uses nullable JsonElement values while deserialize casts to non-null ones.
        // Both casts change only the static type of the same slot-69 serializer.
        encoder0.encodeSerializableElement(descriptor, 69, (childSerializers[69] as KSerializer<Map<String, JsonElement?>>), value.metadata)
        // Closes the structure after the final element. No element may be written after this call.
        encoder0.endStructure(descriptor)
    }
}

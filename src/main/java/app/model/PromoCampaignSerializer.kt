/*
 * Converts a PromoCampaign to and from a 32-element structure for any kotlinx.serialization
 * format. The descriptor, childSerializers, serialize and deserialize all use the same index for
 * each property, 0 for id through 31 for metadata, so all four must change together when a
 * property is added, removed or moved. The promoType, targetAudience, status and fundedBy elements
 * go through the imported Campaign*Serializer objects, startAt and endAt go through
 * LocalDateTimeSerializer, and metadata borrows entry 31 of PromoCampaign.serializers. Decoding
 * collects each element into a local variable, records which indices were read in an Int bit mask,
 * and passes that mask with all 32 values to the PromoCampaign constructor.
 */
package app.model

import app.laundry.PaymentPartyType as CampaignFunder
import app.laundry.CampaignFunderSerializer
import app.laundry.LikeRepository as CampaignPromoType
import app.laundry.CampaignPromoTypeSerializer
import app.laundry.CampaignStatus
import app.laundry.CampaignStatusSerializer
import app.laundry.CustomerSegment2 as CampaignTarget
import app.laundry.CampaignTargetSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant
import app.serialization.LocalDateTimeSerializer

/**
 * Serializer for [PromoCampaign]. Every element is required; missing ones are
 * reported by the constructor through the seen-element mask.
 */
@OptIn(InternalSerializationApi::class)
object PromoCampaignSerializer : GeneratedSerializer<PromoCampaign> {
    /**
     * An element's position in this block is its index. Inserting an element in the middle shifts
     * every later index, which breaks the hard-coded numbers in serialize and deserialize and the
     * order of childSerializers. The question-mark types make the descriptor report elements 3, 6,
     * 7, 8, 18, 20, 29 and 30 as nullable.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bersihir.domain.bersihir.entity.PromoCampaign") {
        element<String>("id")
        element<String>("name")
        element<String>("code")
        element<String?>("description")
        // These elements take their descriptors from the same serializer objects that serialize
        // and deserialize use, so the element kinds the descriptor reports match what is actually
        // written.
        element("promoType", CampaignPromoTypeSerializer.descriptor)
        element<Double>("discountValue")
        element<Double?>("maxDiscount")
        element<Double?>("minOrderValue")
        element<Int?>("minItems")
        // Elements 9, 10, 11 and 13 are kept as raw JsonElement trees instead of typed lists, so
        // their inner shape is not checked here.
        element<JsonElement>("applicableServices")
        element<JsonElement>("applicableProviders")
        element<JsonElement>("applicableZones")
        element("targetAudience", CampaignTargetSerializer.descriptor)
        element<JsonElement>("targetUserIds")
        element<Boolean>("firstOrderOnly")
        element("status", CampaignStatusSerializer.descriptor)
        element("startAt", LocalDateTimeSerializer.descriptor)
        element("endAt", LocalDateTimeSerializer.descriptor)
        element<Double?>("totalBudget")
        element<Double>("budgetUsed")
        element<Int?>("maxRedemptions")
        element<Int>("maxPerUser")
        element<Int>("totalRedemptions")
        element<Int>("uniqueUsers")
        element<Double>("totalDiscountGiven")
        element<Double>("totalOrderValue")
        element("fundedBy", CampaignFunderSerializer.descriptor)
        element<Double>("platformShare")
        element<Boolean>("displayOnApp")
        element<String?>("bannerImageUrl")
        element<String?>("termsAndConditions")
        // The descriptor for metadata is read from PromoCampaign.serializers at index 31, the same
        // slot childSerializers, serialize and deserialize use for this element.
        element("metadata", PromoCampaign.serializers[31].descriptor)
    }

    /**
     * Returns one serializer per element, in index order, through the GeneratedSerializer
     * contract. Each entry must agree with the descriptor's kind and nullability. For example,
     * entry 3 is String.serializer().nullable because description is declared as String?, while
     * entry 0 is the plain serializer for the required id.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 31 is taken from this array, not built here, so that metadata is handled the same
        // way in every method.
        val serializers = PromoCampaign.serializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            CampaignPromoTypeSerializer,
            Double.serializer(),
            Double.serializer().nullable,
            Double.serializer().nullable,
            Int.serializer().nullable,
            JsonElement.serializer(),
            JsonElement.serializer(),
            JsonElement.serializer(),
            CampaignTargetSerializer,
            JsonElement.serializer(),
            Boolean.serializer(),
            CampaignStatusSerializer,
            LocalDateTimeSerializer,
            LocalDateTimeSerializer,
            Double.serializer().nullable,
            Double.serializer(),
            Int.serializer().nullable,
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Double.serializer(),
            Double.serializer(),
            CampaignFunderSerializer,
            Double.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            serializers[31],
        )
    }

    /**
     * Every element is written, including nulls, in index order inside one structure that
     * encodeStructure opens and closes. Properties of type String, Double, Int and Boolean use the
     * typed encode*Element calls. Nullable properties use encodeNullableSerializableElement, so an
     * absent value is still written as an explicit null.
     */
    override fun serialize(encoder: Encoder, value: PromoCampaign) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeStringElement(descriptor, 2, value.code)
            // The nullable variant takes the plain String serializer and writes the null marker
            // itself, so no .nullable wrapper is needed here, unlike in childSerializers.
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.description)
            encodeSerializableElement(descriptor, 4, CampaignPromoTypeSerializer, value.promoType)
            encodeDoubleElement(descriptor, 5, value.discountValue)
            encodeNullableSerializableElement(descriptor, 6, Double.serializer(), value.maxDiscount)
            encodeNullableSerializableElement(descriptor, 7, Double.serializer(), value.minOrderValue)
            encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.minItems)
            encodeSerializableElement(descriptor, 9, JsonElement.serializer(), value.applicableServices)
            encodeSerializableElement(descriptor, 10, JsonElement.serializer(), value.applicableProviders)
            encodeSerializableElement(descriptor, 11, JsonElement.serializer(), value.applicableZones)
            encodeSerializableElement(descriptor, 12, CampaignTargetSerializer, value.targetAudience)
            encodeSerializableElement(descriptor, 13, JsonElement.serializer(), value.targetUserIds)
            encodeBooleanElement(descriptor, 14, value.firstOrderOnly)
            encodeSerializableElement(descriptor, 15, CampaignStatusSerializer, value.status)
            encodeSerializableElement(descriptor, 16, LocalDateTimeSerializer, value.startAt)
            encodeSerializableElement(descriptor, 17, LocalDateTimeSerializer, value.endAt)
            encodeNullableSerializableElement(descriptor, 18, Double.serializer(), value.totalBudget)
            encodeDoubleElement(descriptor, 19, value.budgetUsed)
            encodeNullableSerializableElement(descriptor, 20, Int.serializer(), value.maxRedemptions)
            encodeIntElement(descriptor, 21, value.maxPerUser)
            encodeIntElement(descriptor, 22, value.totalRedemptions)
            encodeIntElement(descriptor, 23, value.uniqueUsers)
            encodeDoubleElement(descriptor, 24, value.totalDiscountGiven)
            encodeDoubleElement(descriptor, 25, value.totalOrderValue)
            encodeSerializableElement(descriptor, 26, CampaignFunderSerializer, value.fundedBy)
            encodeDoubleElement(descriptor, 27, value.platformShare)
            encodeBooleanElement(descriptor, 28, value.displayOnApp)
            encodeNullableSerializableElement(descriptor, 29, String.serializer(), value.bannerImageUrl)
            encodeNullableSerializableElement(descriptor, 30, String.serializer(), value.termsAndConditions)
            // The cast gives the borrowed serializer the static type of value.metadata so it can
            // be passed to encodeSerializableElement. Generic arguments are erased at runtime, so
            // only the raw KSerializer type is checked.
            encodeSerializableElement(descriptor, 31, (PromoCampaign.serializers[31] as KSerializer<Map<String, JsonElement?>>), value.metadata)
        }
    }

    /**
     * Reads one structure into 32 local variables and builds the PromoCampaign from them. It
     * supports both sequential decoding and decoding by element index, and either way it ends with
     * the bit mask of elements that were read.
     */
    override fun deserialize(decoder: Decoder): PromoCampaign = decoder.decodeStructure(descriptor) {
        // The array is read once here so that both decoding branches use the same serializer for
        // element 31.
        val serializers = PromoCampaign.serializers
        // Bit i is set once element i has been read. Exactly 32 elements fill an Int: element 31
        // sets the sign bit (1 shl 31 is Int.MIN_VALUE), so a mask with every element present
        // equals -1.
        var seen = 0
        var id: String? = null
        var name: String? = null
        var code: String? = null
        var description: String? = null
        var promoType: CampaignPromoType? = null
        // Properties of type Double, Int and Boolean cannot start as null, so they start as 0.0, 0
        // or false. Only seen tells whether such a value was really decoded. For example, input
        // without discountValue leaves it at 0.0 with bit 5 clear.
        var discountValue = 0.0
        var maxDiscount: Double? = null
        var minOrderValue: Double? = null
        var minItems: Int? = null
        var applicableServices: JsonElement? = null
        var applicableProviders: JsonElement? = null
        var applicableZones: JsonElement? = null
        var targetAudience: CampaignTarget? = null
        var targetUserIds: JsonElement? = null
        var firstOrderOnly = false
        var status: CampaignStatus? = null
        var startAt: Instant? = null
        var endAt: Instant? = null
        var totalBudget: Double? = null
        var budgetUsed = 0.0
        var maxRedemptions: Int? = null
        var maxPerUser = 0
        var totalRedemptions = 0
        var uniqueUsers = 0
        var totalDiscountGiven = 0.0
        var totalOrderValue = 0.0
        var fundedBy: CampaignFunder? = null
        var platformShare = 0.0
        var displayOnApp = false
        var bannerImageUrl: String? = null
        var termsAndConditions: String? = null
        // The declared type is Map<*, *> because the result of the borrowed serializer is only
        // cast to Map, with no key or value types.
        var metadata: Map<*, *>? = null
        // This branch runs only when the format promises that every element arrives once, in index
        // order, so no index lookup is done. JSON decoders report false here and take the loop
        // below.
        if (decodeSequentially()) {
            // Elements arrive in declaration order, so every one of them is present.
            id = decodeStringElement(descriptor, 0)
            name = decodeStringElement(descriptor, 1)
            code = decodeStringElement(descriptor, 2)
            description = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            promoType = decodeSerializableElement(descriptor, 4, CampaignPromoTypeSerializer, null)
            discountValue = decodeDoubleElement(descriptor, 5)
            maxDiscount = decodeNullableSerializableElement(descriptor, 6, Double.serializer(), null)
            minOrderValue = decodeNullableSerializableElement(descriptor, 7, Double.serializer(), null)
            minItems = decodeNullableSerializableElement(descriptor, 8, Int.serializer(), null)
            applicableServices = decodeSerializableElement(descriptor, 9, JsonElement.serializer(), null)
            applicableProviders = decodeSerializableElement(descriptor, 10, JsonElement.serializer(), null)
            applicableZones = decodeSerializableElement(descriptor, 11, JsonElement.serializer(), null)
            targetAudience = decodeSerializableElement(descriptor, 12, CampaignTargetSerializer, null)
            targetUserIds = decodeSerializableElement(descriptor, 13, JsonElement.serializer(), null)
            firstOrderOnly = decodeBooleanElement(descriptor, 14)
            status = decodeSerializableElement(descriptor, 15, CampaignStatusSerializer, null)
            startAt = decodeSerializableElement(descriptor, 16, LocalDateTimeSerializer, null)
            endAt = decodeSerializableElement(descriptor, 17, LocalDateTimeSerializer, null)
            totalBudget = decodeNullableSerializableElement(descriptor, 18, Double.serializer(), null)
            budgetUsed = decodeDoubleElement(descriptor, 19)
            maxRedemptions = decodeNullableSerializableElement(descriptor, 20, Int.serializer(), null)
            maxPerUser = decodeIntElement(descriptor, 21)
            totalRedemptions = decodeIntElement(descriptor, 22)
            uniqueUsers = decodeIntElement(descriptor, 23)
            totalDiscountGiven = decodeDoubleElement(descriptor, 24)
            totalOrderValue = decodeDoubleElement(descriptor, 25)
            fundedBy = decodeSerializableElement(descriptor, 26, CampaignFunderSerializer, null)
            platformShare = decodeDoubleElement(descriptor, 27)
            displayOnApp = decodeBooleanElement(descriptor, 28)
            bannerImageUrl = decodeNullableSerializableElement(descriptor, 29, String.serializer(), null)
            termsAndConditions = decodeNullableSerializableElement(descriptor, 30, String.serializer(), null)
            // The cast throws if the borrowed serializer returns anything other than a non-null
            // Map, so that kind of failure surfaces here, before the constructor runs.
            metadata = decodeSerializableElement(descriptor, 31, serializers[31], null) as Map<*, *>
            // -1 has all 32 bits set, which is the same mask the loop would build after reading
            // every index from 0 through 31.
            seen = -1
        } else {
            // The loop asks the decoder which element comes next, in whatever order the input
            // holds them, until it reports DECODE_DONE. Elements that are never reported leave
            // their variable at null or its placeholder and their bit clear.
            while (true) {
                // For example, input containing only id (index 0) and status (index 15) ends with
                // seen = 1 or 32768 = 32769.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> id = decodeStringElement(descriptor, 0)
                    1 -> name = decodeStringElement(descriptor, 1)
                    2 -> code = decodeStringElement(descriptor, 2)
                    // The current value is passed as the previous one, so a repeated key decodes
                    // with it as the old value and then overwrites the variable. Setting the same
                    // bit a second time leaves seen unchanged.
                    3 -> description = decodeNullableSerializableElement(descriptor, 3, String.serializer(), description)
                    4 -> promoType = decodeSerializableElement(descriptor, 4, CampaignPromoTypeSerializer, promoType)
                    5 -> discountValue = decodeDoubleElement(descriptor, 5)
                    6 -> maxDiscount = decodeNullableSerializableElement(descriptor, 6, Double.serializer(), maxDiscount)
                    7 -> minOrderValue = decodeNullableSerializableElement(descriptor, 7, Double.serializer(), minOrderValue)
                    8 -> minItems = decodeNullableSerializableElement(descriptor, 8, Int.serializer(), minItems)
                    9 -> applicableServices = decodeSerializableElement(descriptor, 9, JsonElement.serializer(), applicableServices)
                    10 -> applicableProviders = decodeSerializableElement(descriptor, 10, JsonElement.serializer(), applicableProviders)
                    11 -> applicableZones = decodeSerializableElement(descriptor, 11, JsonElement.serializer(), applicableZones)
                    12 -> targetAudience = decodeSerializableElement(descriptor, 12, CampaignTargetSerializer, targetAudience)
                    13 -> targetUserIds = decodeSerializableElement(descriptor, 13, JsonElement.serializer(), targetUserIds)
                    14 -> firstOrderOnly = decodeBooleanElement(descriptor, 14)
                    15 -> status = decodeSerializableElement(descriptor, 15, CampaignStatusSerializer, status)
                    16 -> startAt = decodeSerializableElement(descriptor, 16, LocalDateTimeSerializer, startAt)
                    17 -> endAt = decodeSerializableElement(descriptor, 17, LocalDateTimeSerializer, endAt)
                    18 -> totalBudget = decodeNullableSerializableElement(descriptor, 18, Double.serializer(), totalBudget)
                    19 -> budgetUsed = decodeDoubleElement(descriptor, 19)
                    20 -> maxRedemptions = decodeNullableSerializableElement(descriptor, 20, Int.serializer(), maxRedemptions)
                    21 -> maxPerUser = decodeIntElement(descriptor, 21)
                    22 -> totalRedemptions = decodeIntElement(descriptor, 22)
                    23 -> uniqueUsers = decodeIntElement(descriptor, 23)
                    24 -> totalDiscountGiven = decodeDoubleElement(descriptor, 24)
                    25 -> totalOrderValue = decodeDoubleElement(descriptor, 25)
                    26 -> fundedBy = decodeSerializableElement(descriptor, 26, CampaignFunderSerializer, fundedBy)
                    27 -> platformShare = decodeDoubleElement(descriptor, 27)
                    28 -> displayOnApp = decodeBooleanElement(descriptor, 28)
                    29 -> bannerImageUrl = decodeNullableSerializableElement(descriptor, 29, String.serializer(), bannerImageUrl)
                    30 -> termsAndConditions = decodeNullableSerializableElement(descriptor, 30, String.serializer(), termsAndConditions)
                    // As in the sequential branch, a result that is not a non-null Map throws at
                    // this cast.
                    31 -> metadata = decodeSerializableElement(descriptor, 31, serializers[31], metadata) as Map<*, *>
                    // DECODE_DONE leaves the loop before the mask is updated, so its value is
                    // never used as a shift count. Any other index outside 0 to 31 ends decoding
                    // with a SerializationException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
                // Mark the element as read; one bit per element index.
                seen = seen or (1 shl index)
            }
        }
        // After seen, the arguments follow the element index order. Several neighbouring arguments
        // share a type, such as minOrderValue and totalBudget, so swapping two of them would still
        // compile but would silently exchange their values.
        PromoCampaign(
            seen, id, name, code, description,
            promoType, discountValue, maxDiscount,
            minOrderValue, minItems, applicableServices,
            applicableProviders, applicableZones,
            targetAudience, targetUserIds,
            firstOrderOnly, status, startAt, endAt,
            totalBudget, budgetUsed, maxRedemptions,
            maxPerUser, totalRedemptions, uniqueUsers,
            totalDiscountGiven, totalOrderValue,
            fundedBy, platformShare, displayOnApp,
            bannerImageUrl, termsAndConditions, metadata,
        )
    }
}

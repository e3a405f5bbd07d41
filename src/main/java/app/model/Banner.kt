/*
 * Banner holds one banner record: display text, desktop and mobile image URLs, a click action,
 * audience and zone targeting, a publish status with an optional start and end time, counters, and
 * variant-group fields. The @Serializable annotation has kotlinx.serialization generate its
 * serializer. Decoding goes through the internal constructor, which calls checkSeen with the seen
 * mask, casts required values to non-null types and passes nullable ones straight through.
 * targetZones and data stay as raw JsonElement trees, so callers must read their structure
 * themselves.
 */
package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.AudienceType
import app.laundry.PostStatus
import app.laundry.ScreenSlot
import kotlinx.datetime.Instant

/**
 * No constructor parameter has a default, so code that builds a Banner directly must pass every
 * property, using null where a type allows it, as for code, title, startAt, endAt and clickRate.
 */
@Serializable
data class Banner(
    val id: String,
    val name: String,
    val code: String?,
    val placement: ScreenSlot,
    val sortOrder: Int,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val imageUrl: String,
    val imageUrlMobile: String?,
    val altText: String?,
    val actionUrl: String?,
    val actionType: String?,
    val actionText: String?,
    val targetAudience: AudienceType,
    val targetZones: JsonElement,
    val status: PostStatus,
    val startAt: Instant?,
    val endAt: Instant?,
    val impressionCount: Int,
    val clickCount: Int,
    val clickRate: Double?,
    val variantGroup: String?,
    val isControl: Boolean,
    val data: JsonElement,
) {
    /**
     * The constructor BannerSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, name: String?, code: String?, placement: ScreenSlot?, sortOrder: Int?, title: String?, subtitle: String?, description: String?, imageUrl: String?, imageUrlMobile: String?, altText: String?, actionUrl: String?, actionType: String?, actionText: String?, targetAudience: AudienceType?, targetZones: JsonElement?, status: PostStatus?, startAt: Instant?, endAt: Instant?, impressionCount: Int?, clickCount: Int?, clickRate: Double?, variantGroup: String?, isControl: Boolean?, data: JsonElement?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(33554431), Banner.serializer().descriptor, id) as String,
        name as String,
        code,
        placement as ScreenSlot,
        sortOrder as Int,
        title,
        subtitle,
        description,
        imageUrl as String,
        imageUrlMobile,
        altText,
        actionUrl,
        actionType,
        actionText,
        targetAudience as AudienceType,
        targetZones as JsonElement,
        status as PostStatus,
        startAt,
        endAt,
        impressionCount as Int,
        clickCount as Int,
        clickRate,
        variantGroup,
        isControl as Boolean,
        data as JsonElement,
    )
}

package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.AudienceType
import app.laundry.PostStatus
import app.laundry.ScreenSlot
import datetime.Instant2

/**
 * No property has a default, so with the default Json settings every key must appear when
 * decoding, even nullable ones. targetZones and data stay raw JsonElement trees.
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
    val startAt: Instant2?,
    val endAt: Instant2?,
    val impressionCount: Int,
    val clickCount: Int,
    val clickRate: Double?,
    val variantGroup: String?,
    val isControl: Boolean,
    val data: JsonElement,
)

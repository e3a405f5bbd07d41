package app.model

import app.laundry.ReviewerType
import app.laundry.VisibilityState
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * No property has a default, so every field must be present when decoding.
 */
@Serializable
public data class Review(
  public val id: String,
  public val reviewerId: String,
  public val reviewerType: ReviewerType,
  public val rating: Int,
  public val review: String?,
  public val status: VisibilityState,
  public val metadata: Map<String, JsonElement?>,
) {
  public companion object
}

package app.model

import app.laundry.ReviewerType
import app.laundry.VisibilityState
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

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
    /**
     * The constructor ReviewSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, reviewerId: String?, reviewerType: ReviewerType?, rating: Int?, review: String?, status: VisibilityState?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(127), Review.serializer().descriptor, id) as String,
        reviewerId as String,
        reviewerType as ReviewerType,
        rating as Int,
        review,
        status as VisibilityState,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}

/*
 * Holds an average rating, a total count and two untyped lists for the distribution and recent
 * entries.
 */
package app.order

data class ReviewResult(
    val avgRating: Double,
    val total: Int,
    val distribution: ArrayList<Any?>,
    val recent: ArrayList<Any?>,
)

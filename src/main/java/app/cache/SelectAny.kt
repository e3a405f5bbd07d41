/*
 * Holds one cached JSON payload with the times it was cached and when it expires.
 */
package app.cache

data class SelectAny(
  val json_data: String,
  val cached_at: Long,
  val expires_at: Long,
)

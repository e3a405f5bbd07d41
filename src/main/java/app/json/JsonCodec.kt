package app.json

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** Writes values as JSON text with the app's settings (defaults kept, unknown keys tolerated on reading). */
object JsonCodec {
    val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** [value] as JSON, written by [serializer], which must be the value's own. */
    @Suppress("UNCHECKED_CAST")
    fun encode(serializer: SerializationStrategy<*>, value: Any?): String =
        json.encodeToString(serializer as SerializationStrategy<Any?>, value)
}

// Stands for kotlinx.datetime.serializers objects under R8 names (sc.i InstantIso8601Serializer).
package sc

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.KSerializer

/** InstantIso8601Serializer: the object itself, and its instance as the R8 field some callers read. */
object i : KSerializer<Instant> by InstantIso8601Serializer {
    @JvmField val a: KSerializer<Instant> = InstantIso8601Serializer
}

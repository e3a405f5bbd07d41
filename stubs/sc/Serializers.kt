// Stands for kotlinx.datetime.serializers objects under R8 names (sc.j LocalDateIso8601Serializer, sc.i InstantIso8601Serializer).
package sc

import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.datetime.serializers.LocalDateIso8601Serializer

typealias j_2 = LocalDateIso8601Serializer

/** InstantIso8601Serializer's instance, as the R8 field the callers read. */
object i {
    @JvmField val a: InstantIso8601Serializer = InstantIso8601Serializer
}

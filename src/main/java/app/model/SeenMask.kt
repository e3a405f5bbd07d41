package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwArrayMissingFieldException
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * For the models' seen-mask constructors: throws MissingFieldException when an element the
 * descriptor marks required was not read (its bit is clear in [seen]), else hands [first] back.
 */
@OptIn(InternalSerializationApi::class)
internal fun <T> checkSeen(seen: IntArray, required: IntArray, descriptor: SerialDescriptor, first: T): T {
    for (i in seen.indices) {
        if (seen[i] and required[i] != required[i]) {
            if (seen.size == 1) {
                throwMissingFieldException(seen[0], required[0], descriptor)
            } else {
                throwArrayMissingFieldException(seen, required, descriptor)
            }
        }
    }
    return first
}

// Stands for kotlinx.coroutines' MutableSharedFlow (app.stream.EventStream) and its internal SharedFlowImpl
// (EventStreamImpl, created by createEventStream: replay, extra buffer capacity, overflow policy) under the names
// app.textinput uses, with the buffer indices that resetting its replay cache moves: the head, the buffered and the
// queued counts, the slowest collector's index.
package app.stream

import kotlinx.coroutines.channels.BufferOverflow

interface EventStream

class EventStreamImpl(
    val replay: Int,
    val extraBufferCapacity: Int,
    val overflow: BufferOverflow,
) : EventStream {
    private var head = 0L
    private var replayIndex = 0L

    /** Events in the buffer, from the head. */
    var bufferedCount = 0
        private set

    /** Emitters queued behind the buffer. */
    var queuedCount = 0
        private set

    /** The index the slowest collector reads next. */
    var collectorIndex = 0L
        private set

    fun headIndex(): Long = head

    /**
     * Moves the indices: what neither the replay cache nor a collector still needs leaves the buffer, so the head
     * moves to the lower of the replay and collector indices.
     */
    fun updateIndices(newReplayIndex: Long, newMinCollectorIndex: Long, newBufferEndIndex: Long, newQueueEndIndex: Long) {
        val newHead = minOf(newMinCollectorIndex, newReplayIndex)
        check(newHead >= head)
        head = newHead
        replayIndex = newReplayIndex
        collectorIndex = newMinCollectorIndex
        bufferedCount = (newBufferEndIndex - newHead).toInt()
        queuedCount = (newQueueEndIndex - newBufferEndIndex).toInt()
    }
}

fun createEventStream(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow): EventStreamImpl =
    EventStreamImpl(replay, extraBufferCapacity, overflow)

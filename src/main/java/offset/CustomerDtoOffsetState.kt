package offset

/** A scroll/offset state that reports which phase it is in; phase 2 is the one DispatchLambda kind 21 waits for. */
interface CustomerDtoOffsetState {
    fun phase(): Int
}

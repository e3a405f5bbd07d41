// Stands for animation-core's spring pieces that R8 merged into format.PathBuilder's second constructor:
// FloatAnimationSpec and FloatSpringSpec are served (format.PathBuilder names them); Animations (one spec per vector component) and the
// vector's size/get are internal to the library, so they are written here from that caller.
package painter.base

/** animation-core's internal `Animations`: the spec that animates component [index]. */
interface PathCommands {
    operator fun get(index: Int): androidx.compose.animation.core.FloatAnimationSpec
}

/** The components of an animation vector: how many, and each one's value. */
interface PathSource {
    fun size(): Int

    fun get(index: Int): Float
}

// Stands for androidx.compose.runtime.Composer.Companion under the readable names runtime.Composers, ComposerConstants, SlotMarker: each empty is Composer.Empty.
package runtime

object Composers {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** Composer.Empty under the name runtime.ComposerConstants. */
object ComposerConstants {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** Composer.Empty under the name runtime.SlotMarker. */
object SlotMarker {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}

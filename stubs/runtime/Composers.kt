// Stands for androidx.compose.runtime.Composer.Companion under the readable name runtime.Composers: empty is Composer.Empty.
package runtime

object Composers {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}

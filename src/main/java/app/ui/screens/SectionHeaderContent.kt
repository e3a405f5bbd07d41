package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation2.SectionTitle
import notifications.PreferenceSection

/**
 * A lazy list's section header item over [section] (kind 8: a section title given as text; kind 19:
 * a notification preference section, titled by its category).
 */
class SectionHeaderContent(private val section: Any?, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    @JvmName("invokeItem")
    operator fun invoke(scope: LazyItemScope) {
        SectionTitle(if (section is PreferenceSection) section.category.name.uppercase() else section as String)
    }

    /** The same header as a lowered item content, run with the composer it is handed. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { invoke(scope) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

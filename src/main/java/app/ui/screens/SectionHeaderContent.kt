package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.navigation2.SectionTitle

/** A lazy list's section header item over [section], (kind 8: a section title given as text). */
class SectionHeaderContent(private val section: Any?, private val kind: Int) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SectionTitle(section as String)
    }
}

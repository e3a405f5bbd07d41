// Stands for the material icons' lazily built vectors (PersonAddKt's cached _personAdd) under the readable name some icon code imports (app.compose.support.IconCache).
package app.compose.support

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    /** Icons.Filled.PersonAdd once built; null until then. */
    @JvmStatic var personAdd: ImageVector? = null
}

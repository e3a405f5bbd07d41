/*
 * Two Material icons with Indonesian descriptions, kept as composable lambdas and exposed again as
 * (composer, changed) functions so lowered chip buttons can call them directly.
 */
package menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The menu chips' small action buttons' contents (ContentLambda3, cases 13 and 14), as lowered buttons take them. */
object MenuIcons {
    /**
     * Built once per object and shared by every chip; the description is what accessibility
     * services read aloud.
     */
    private val addIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Tambah") }
    private val duplicateIcon: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, contentDescription = "Duplikat") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val add: (Composer, Int) -> Any? = addIcon as (Composer, Int) -> Any?

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val duplicate: (Composer, Int) -> Any? = duplicateIcon as (Composer, Int) -> Any?
}

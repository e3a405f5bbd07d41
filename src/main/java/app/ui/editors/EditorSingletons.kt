package app.ui.editors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens2.DashboardSectionsLowered

/** [icon] as the content lambda of a lowered IconButton. */
fun iconContent(icon: ImageVector, label: String): Function2<Composer, Int, Any?> =
    { composer, changed -> DashboardSectionsLowered.run(composer, changed) { Icon(icon, label) } }

/** A text button's [label] as the content lambda of a lowered TextButton. */
fun labelContent(label: String): Function2<Composer, Int, Any?> =
    { composer, changed -> DashboardSectionsLowered.run(composer, changed) { Text(label) } }

/** The clear (×) icon that a text field's trailing button shows once it holds text. */
val clearIconContent: Function2<Composer, Int, Any?> = iconContent(Icons.Filled.Clear, "Hapus")

/** The editor fields' trailing-icon content (ContentLambda, kind 13). */
object EditorSingletons {
    @JvmField val iconContent: Function2<Composer, Int, Any?> = clearIconContent
}

/** A field's clear button (ContentLambda kinds 13-15, 18-20 and its default): empties the text in [state]. */
class EditorStateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<String>).value = ""
    }
}

package app.debug

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.receipt.SelectableText
import app.receipt.sectionTitle
import app.ui.compose2.ItemCandidate

/**
 * Crash and error reporting for the app: reported exceptions and breadcrumbs go to the log while
 * [enabled]. A failure while reporting is itself logged and never replaces the caller's result.
 */
object CrashReporter {
    @JvmStatic
    var enabled: Boolean = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun captureException(e: Throwable) {
        if (enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (captureError: Exception) {
                println("CrashReporter: Failed to capture exception - ${captureError.message}")
            }
        }
    }

    @JvmStatic
    fun addBreadcrumb(message: String, data: Map<String, Any?> = emptyMap()) {
        if (enabled) {
            try {
                println("CrashReporter: Breadcrumb - $message $data")
            } catch (logError: Exception) {
                println("CrashReporter: Failed to add breadcrumb - ${logError.message}")
            }
        }
    }

    @JvmStatic
    fun capture(e: Throwable) = captureException(e)

    @JvmStatic
    fun report(e: Throwable) = captureException(e)

    @JvmStatic
    fun reportException(e: Throwable) = captureException(e)

    @JvmStatic
    fun recordException(e: Throwable) = captureException(e)

    @JvmStatic
    fun logExceptionSilent(e: Throwable) = captureException(e)

    @JvmStatic
    fun logHandledException(e: Throwable) = captureException(e)

    @JvmStatic
    fun recordLog(message: String, data: Map<String, Any?> = emptyMap()) = addBreadcrumb(message, data)

    /** A titled section (the label above its content), as the product form's sections call it here. */
    @JvmStatic
    @Composable
    fun report(label: String, content: @Composable () -> Unit) = sectionTitle(label, content)

    /** A screen's title. */
    @JvmStatic
    @Composable
    fun Title(text: String, modifier: Modifier) =
        Text(text, modifier, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)

    /** A label marked while [selected]; flags first, as lowered callers pass them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SelectableLabel(changed: Int, label: String, composer: Composer, selected: Boolean) {
        val body: @Composable () -> Unit = { SelectableText(label, selected, true) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * One row of a tree: the node's label indented [indent] dp per level in a row at least [height] dp high; a
     * tap runs [onClick], and a node with children has an arrow that runs [onToggle].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TreeNodeRow(
        node: ItemCandidate, modifier: Modifier, onClick: Function0<*>, onToggle: Function0<*>, indent: Float, height: Float,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Row(
                modifier.fillMaxWidth().heightIn(min = height.dp).clickable { onClick() }.padding(start = (indent * node.depth).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (node.children.isNotEmpty()) {
                    IconButton({ onToggle() }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }
                } else {
                    Spacer(Modifier.size(48.dp))
                }
                Spacer(Modifier.width(4.dp))
                Text(node.label, style = MaterialTheme.typography.bodyLarge)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The tree row under the name the expandable lists call it by; a null modifier is the plain one. */
    @JvmStatic
    fun ItemCard(
        node: ItemCandidate, modifier: Modifier?, onClick: Function0<*>, onToggle: Function0<*>, indent: Float, height: Float,
        composer: Composer, changed: Int,
    ) = TreeNodeRow(node, modifier ?: Modifier, onClick, onToggle, indent, height, composer, changed)
}

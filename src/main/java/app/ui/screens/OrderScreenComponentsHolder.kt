package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The order screen's sheets and buttons (OrderScreenComponents.kt) as the lowered Java callers
 * call them: by lower-case name, with the caller's composer and changed flags. Each one runs the
 * composable with that composer.
 */
object OrderScreenComponents {
    // The lambda's own changed bits are 0: the caller's bits describe the composable's
    // parameters, not this parameterless lambda, and must not let it skip.
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    private fun run(composer: Composer, changed: Int, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun cancelOrderSheet(
        selectedReason: String?,
        onReasonSelected: (String) -> Unit,
        notes: String,
        onNotesChanged: (String) -> Unit,
        onConfirm: () -> Unit,
        isLoading: Boolean,
        composer: Composer,
        changed: Int,
    ) = run(composer, changed) {
        CancelOrderSheet(selectedReason, onReasonSelected, notes, onNotesChanged, onConfirm, isLoading)
    }

    /** The order photo's source sheet; its restart is the first commit's restart lambda, SearchQueryIntent kind 2. */
    @JvmStatic
    fun photoSourcePicker(onTakePhoto: () -> Unit, onSelectFromGallery: () -> Unit, composer: Composer, changed: Int) =
        runtime.RestartGroups.group(composer, SearchQueryIntent(onTakePhoto, onSelectFromGallery, changed, 2)) { PhotoSourcePicker(onTakePhoto, onSelectFromGallery) }

    @JvmStatic
    fun receiptActions(onShareWhatsApp: () -> Unit, onPrintReceipt: () -> Unit, composer: Composer, changed: Int) =
        run(composer, changed) { ReceiptActions(onShareWhatsApp, onPrintReceipt) }

    /** [color] is the packed colour; bit 4 of [default] leaves it at ActionItem's default. */
    @JvmStatic
    fun actionItem(
        icon: ImageVector,
        title: String,
        subtitle: String,
        onClick: () -> Unit,
        color: Long,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = run(composer, changed) {
        if (default and 16 != 0) ActionItem(icon, title, subtitle, onClick)
        else ActionItem(icon, title, subtitle, onClick, Color(color.toULong()))
    }

    @JvmStatic
    fun statusTransitionButton(
        statusCode: String,
        isLoading: Boolean,
        onTransition: (String, String) -> Unit,
        composer: Composer,
        changed: Int,
    ) = run(composer, changed) { StatusTransitionButton(statusCode, isLoading, onTransition) }
}

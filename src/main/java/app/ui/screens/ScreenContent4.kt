/*
 * Renders one of several text layouts for a single string, picked by an integer variant, as an
 * object usable wherever a no-argument composable lambda is expected. The composable invoke
 * branches on variant: some branches show a character counter, several show the string itself with
 * differing typography, one shows a heading with an optional subtitle, and unmatched variants show
 * a loyalty-points label. The two-argument invoke runs that same body against a composer passed in
 * untyped.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

// variant selects which of the text layouts below is rendered for title
class ScreenContent4(val title: String,val variant: Int) : @Composable() (()->Unit) {
    @Composable
    override fun invoke() {
        // Variants 0–3 ignore the text itself and show its length against 500, e.g. a 42-character
        // title reads "42/500"; nothing caps it, so 600 characters reads "600/500".
        when(variant){
            0 -> androidx.compose.material3.Text(text = "${title.length}/500", color = androidx.compose.ui.graphics.Color.Gray, style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
            1 -> androidx.compose.material3.Text(text = "${title.length}/500")
            2 -> androidx.compose.material3.Text(text = "${title.length}/500")
            3 -> androidx.compose.material3.Text(text = "${title.length}/500")
            4 -> {androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(text = "Orders", modifier = Modifier.semantics { heading() }, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold, style = androidx.compose.material3.MaterialTheme.typography.headlineMedium)
                // On a non-null String this acts like isBlank, so a title of only spaces shows the
                // heading alone.
                if (!title.isNullOrBlank()) {
                    androidx.compose.material3.Text(
                        text = title,
                        style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                        color = app.compose.theme.AppColors.color13
                    )
                }}}
            // Only an empty title picks "Tambah Outlet"; a title of " " is non-empty and gives
            // "Edit Outlet".
            5 -> {               androidx.compose.material3.Text(
                text = if (title.length == 0) "Tambah Outlet" else "Edit Outlet",
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                style = androidx.compose.material3.MaterialTheme.typography.titleLarge
            )}

            // This variant hands the title to displayText in the invoice package instead of
            // building a Text here.
            6 -> app.ui.screens.invoice.displayText(title)
            7 -> androidx.compose.material3.Text(text = title,style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
            8 -> androidx.compose.material3.Text(text = title,style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
            9 -> androidx.compose.material3.Text(text = title,
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                color = app.compose.theme.AppColors.color09)
            10 -> androidx.compose.material3.Text(text = title)
            11 -> androidx.compose.material3.Text(text = title)
            12 -> androidx.compose.material3.Text(text = title,
                style = androidx.compose.material3.MaterialTheme.typography.bodyLarge,
                color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface)
            13 -> androidx.compose.material3.Text(text = title)
            14 -> androidx.compose.material3.Text(text = title)
            15 -> androidx.compose.material3.Text(text = title)
            16 -> androidx.compose.material3.Text(text = title)
            17 -> androidx.compose.material3.Text(text = title)
            18 -> androidx.compose.material3.Text(text = title)
            else -> androidx.compose.material3.Text(text = "Poin Loyalitas${if (title.isBlank()) "" else ": ${title}"}")
        }
    }

    /**
     * The form lowered callers call (a composable lambda's block, as a (Composer, Int) function), which the Compose
     * compiler gives a class of a composable function type no bridge for: it draws [invoke] with that composer.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? {
        // The body is cast to a function taking a Composer and an Int so it can be called with the
        // supplied composer; the changed argument is not forwarded and 0 is passed instead.
        val body: @Composable () -> Unit = { invoke() }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)((composer as? u0.q_2)?.real ?: composer as androidx.compose.runtime.Composer, 0)
        // The result is Unit whatever was drawn, filling the Any? return type.
        return Unit
    }
}

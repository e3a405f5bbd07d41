package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.address.CategoryComponents
import app.ui.adapters.ButtonActions
import app.compose.theme.AppColors as AccentPalette
import app.executor2.SectionHeader
import app.navigation2.SectionTitle
import app.receipt.labeledSection
import kotlin.jvm.functions.Function3

/**
 * Kind 5 of [WidgetContent], which nothing in the tree constructs, moved here unchanged: it draws
 * with `ButtonActions`, which is not in the tree (see README, "Files left out").
 * Renders text in one of twelve fixed layouts chosen by kind. Any kind outside 0..11 falls through
 * to SectionTitle. p1 is the receiver scope, p2 the Composer and p3 the changed-flags int.
 */
class WidgetContentRest(val text: String, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            5 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Mark whether the receiver scope changed since the last composition
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // This uses the same flag handling and masking as kind 4, because the button label
                // also takes the RowScope as its receiver.
                ButtonActions.outlinedButtonLabel(scope, text, composer, changed and 0xe)
            }
        }
        // Every branch draws for its side effect, and Unit is returned to satisfy the Any? result
        // of Function3.
        return Unit
    }
}

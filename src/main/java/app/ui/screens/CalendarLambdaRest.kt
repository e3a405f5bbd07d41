package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.ui.components.InvoiceExpandableRow

/**
 * Mode 0 of [CalendarLambda], which nothing in the tree constructs, moved here unchanged: it draws
 * `InvoiceExpandableRow`, which is not in the tree (see README, "Files left out").
 */
class CalendarLambdaRest private constructor(
    val type: Int,
    val offset: Int,
    val dayCount: Int,
    val texts: Any,
    val extra: Any,
) : (@Composable (Any?, Any?, Any?) -> Any) {

    constructor(offset: Int, dayCount: Int, texts: String, extra: MutableState<Boolean>) :
        this(0, offset, dayCount, texts, extra)

    @Composable
    override fun invoke(_p1: Any?, _p2: Any?, _p3: Any?): Any {
        // Mode 0 passes offset as the amount and dayCount as the quantity. Toggling flips the
        // shared state, so whoever holds that state sees the change.
        if (type == 0) InvoiceExpandableRow(
            invoiceId = (texts as String), amount = offset,
            quantity = dayCount, expanded = (extra as MutableState<Boolean>).value,
            onToggle = { (extra as MutableState<Boolean>).value = !(extra as MutableState<Boolean>).value },
        )
        return Unit
    }
}

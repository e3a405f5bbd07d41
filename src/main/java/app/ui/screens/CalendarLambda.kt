/*
 * Renders one of two composable layouts, chosen by which constructor built the object, and is
 * invoked like a three-argument composable whose arguments are ignored. The String constructor
 * shows an expandable invoice row whose expanded flag lives in the passed MutableState and is
 * flipped on each toggle. The list-and-map constructor draws a month grid: a header row of labels,
 * then week rows where each valid day shows its number and, when the map holds a color for that
 * day, a small dot.
 */
package app.ui.screens

import androidx.compose.foundation.background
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
import r8names.j
import app.ui.components.InvoiceExpandableRow

/**
 * The private constructor keeps type, texts and extra consistent: type 0 always pairs with a
 * String and a MutableState, and type 1 with a list and a Color map, which the unchecked casts in
 * invoke rely on.
 */
class CalendarLambda private constructor(
    val type: Int,
    val offset: Int,
    val dayCount: Int,
    val texts: Any,
    val extra: Any,
) : (@Composable (Any?, Any?, Any?) -> Any) {

    constructor(offset: Int, dayCount: Int, texts: String, extra: MutableState<Boolean>) :
        this(0, offset, dayCount, texts, extra)

    constructor(offset: Int, dayCount: Int, texts: List<String>, extra: Map<Int, Color>) :
        this(1, offset, dayCount, texts, extra)

    @Composable
    override fun invoke(_p1: Any?, _p2: Any?, _p3: Any?): Any {
        // In the invoice branch offset and dayCount are reused as amount and quantity rather than
        // as grid values.
        if (type == 0) InvoiceExpandableRow(
            invoiceId = (texts as String), amount = offset,
            quantity = dayCount, expanded = (extra as MutableState<Boolean>).value,
            onToggle = { (extra as MutableState<Boolean>).value = !(extra as MutableState<Boolean>).value },
        )
        else Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Each label takes an equal weight, so the labels line up with the seven day
                // columns below only when the list holds seven entries.
                for (d in texts as List<*>) Box(modifier = Modifier.weight(1f).padding(vertical = 4.dp), contentAlignment = Alignment.Center) {
                    Text(text = d as String, style = MaterialTheme.typography.labelSmall,
                        color = AccentPalette.color13, fontWeight = FontWeight.j)
                }
            }
            // Enough week rows to hold the leading empty cells plus every day of the month
            val rows = (offset + dayCount + 6) / 7
            for (w in 0 until rows) Row(modifier = Modifier.fillMaxWidth()) {
                for (dayOfWeek in 0..6) {
                    // For offset 3, row 0 column 0 gives 0 + 0 - 3 + 1 = -2 and column 3 gives 1,
                    // so the first three cells stay blank and day 1 lands in the fourth column;
                    // with dayCount 30 there are (3 + 30 + 6) / 7 = 5 rows.
                    val dayNum = w * 7 + dayOfWeek - offset + 1
                    Box(modifier = Modifier.weight(1f).height(36.dp),
                        contentAlignment = Alignment.Center) {
                        // Cells outside 1..dayCount still emit an empty weighted Box so the later
                        // columns keep their position.
                        if (dayNum in 1..dayCount) {
                            val orders = extra as Map<Int, Color>
                            val order = orders[dayNum]
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(text = dayNum.toString(), style = MaterialTheme.typography.bodySmall,
                                    color = AccentPalette.color12,
                                    textAlign = TextAlign.Center)
                                if (order != null) Box(
                                    modifier = Modifier.size(6.dp).clip(CircleShape).background(order))
                            }
                        }
                    }
                }
            }
        }
        // Returns Unit to satisfy the Any return type of the function interface.
        return Unit
    }
}

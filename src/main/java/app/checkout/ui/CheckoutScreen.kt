@file:JvmMultifileClass
@file:JvmName("CheckoutScreenKt")

package app.checkout.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.receipt.FormOutlinedField
import app.ui.dialogs.LineDataPoint
import androidx.compose.runtime.NonRestartableComposable
import runtime.RestartGroups
import app.ui.dialogs.FormFieldLambda
import app.ui.dialogs.SpacedRowLambda
import app.ui.dialogs.TitleLambda
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.currentComposer
import app.ui.screens.ComposeDispatchAction

private fun color(packed: Long) = Color(packed.toULong())

/**
 * A line through the points, left to right, scaled so the highest value touches the top, with
 * the area under it filled; [showPoints] marks each point with a dot of [pointRadius].
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun DataPointChart(
    points: List<LineDataPoint>,
    modifier: Modifier,
    lineColor: Long,
    fillColor: Long,
    chartHeight: Int,
    strokeWidth: Float,
    showPoints: Boolean,
    pointRadius: Float,
) {
    // The trend card's call (no modifier, 160 high, with points) restarts through its own lambda.
    val restart = RestartGroups.start(
        currentComposer,
        if (modifier === Modifier && chartHeight == 160 && showPoints) SpacedRowLambda(ArrayList(points), lineColor, fillColor, strokeWidth, pointRadius, 0)
        else FormFieldLambda(ArrayList(points), modifier, lineColor, fillColor, chartHeight, strokeWidth, showPoints, pointRadius, 0),
    )
    Canvas(modifier.fillMaxWidth().height(chartHeight.dp)) {
        if (points.isEmpty()) return@Canvas
        val max = points.maxOf { it.value }.coerceAtLeast(1f)
        val radius = pointRadius.dp.toPx()
        val stepX = if (points.size > 1) (size.width - 2 * radius) / (points.size - 1) else 0f
        val offsets = points.mapIndexed { i, p ->
            Offset(radius + i * stepX, size.height - radius - p.value / max * (size.height - 2 * radius))
        }
        val line = Path().apply {
            moveTo(offsets[0].x, offsets[0].y)
            for (o in offsets.drop(1)) lineTo(o.x, o.y)
        }
        val area = Path().apply {
            addPath(line)
            lineTo(offsets.last().x, size.height)
            lineTo(offsets.first().x, size.height)
            close()
        }
        drawPath(area, color(fillColor))
        drawPath(line, color(lineColor), style = Stroke(strokeWidth.dp.toPx()))
        if (showPoints) offsets.forEach { drawCircle(color(lineColor), radius, it) }
    }
    RestartGroups.end(currentComposer, restart)
}

/** A card: the title, the daily trend as a line chart, and the first and last day under it. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun RevenueTrendCard(title: String, points: List<LineDataPoint>, modifier: Modifier?, color: Long) {
    val restart = RestartGroups.start(currentComposer, TitleLambda(title, ArrayList(points), modifier, color, 0))
    // An unset colour (0) takes the theme's primary.
    val line = if (color == 0L) MaterialTheme.colorScheme.primary else color(color)
    Card(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(12.dp))
            if (points.isEmpty()) {
                Text("Belum ada data", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            } else {
                val packed = line.value.toLong()
                DataPointChart(points, Modifier, packed, line.copy(alpha = 0.15f).value.toLong(), 160, 2f, true, 3f)
                Spacer(Modifier.height(4.dp))
                Row(Modifier.fillMaxWidth()) {
                    Text(points.first().label, Modifier.weight(1f), style = MaterialTheme.typography.labelSmall)
                    if (points.size > 1) Text(points.last().label, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
    RestartGroups.end(currentComposer, restart)
}

/** A small card: the value large in its colour over its label. */
@JvmName("InfoCard")
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun InfoCard(value: String, label: String, color: Color, modifier: Modifier) {
    val restart = RestartGroups.start(currentComposer, TitleLambda(value, label, color.value.toLong(), modifier, 0))
    Card(modifier = modifier, colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.1f))) {
        Column(Modifier.padding(12.dp)) {
            Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = color, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
    RestartGroups.end(currentComposer, restart)
}

/** The same card with no modifier of its own (the lowered callers pass one, so this is a second form, not a default). */
@JvmName("InfoCard")
@Composable
fun InfoCard(value: String, label: String, color: Color) = InfoCard(value, label, color, Modifier)

/**
 * The postal-code field, with its icon (SpacingStyleHolder) and [errorMessage] under it: digits
 * only, at most five; Done hands the code to [onAction]. Lowered, in a restart group whose
 * recomposition is its restart lambda (ZipFieldLambda); [default] marks the arguments left to their
 * defaults (modifier 4, label 8).
 */
@Suppress("UNCHECKED_CAST")
fun PostalCodeField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    label: String?,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    onAction: ((String) -> Unit)?,
    errorMessage: String?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    default: Int,
) = app.form2.restartableField(composer, 0x3E19,
    app.form2.ZipFieldLambda(value, onValueChange, modifier, label, enabled, readOnly, singleLine, onAction, errorMessage, changed, default)) {
    FormOutlinedField(
        value = value,
        onValueChange = { text -> if (text.length <= 5 && text.all { it.isDigit() }) onValueChange(text) },
        modifier = if (default and 4 != 0) Modifier else modifier ?: Modifier,
        label = if (default and 8 != 0) "Kode Pos" else label,
        placeholder = null,
        enabled = enabled,
        readOnly = readOnly,
        singleLine = singleLine,
        onAction = onAction,
        errorMessage = errorMessage,
        keyboardType = KeyboardType.Number,
        trailingIcon = { app.form2.SpacingStyleHolder.content.invoke(androidx.compose.runtime.currentComposer, 0) },
    )
}

/** A section under its heading. */
@Composable
fun sectionHeading(title: String, content: @Composable () -> Unit) = app.receipt.sectionTitle(title, content)
/** [app.ui.screens.TitleValueRow] as lowered callers (app.report.ComposableCallback) call it. */
fun TitleValueRow(title: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.screens2.DashboardSectionsLowered.run(composer, changed) { app.ui.screens.TitleValueRow(title, value) }
/** A payment's summary card: [label] over the amount in rupiah, and a button [buttonLabel] that runs [onClick] while [enabled]. */
@Composable
fun PaymentSummary(label: String, amount: Int, enabled: Boolean, buttonLabel: String, onClick: () -> Unit, modifier: Modifier) {
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(label, style = MaterialTheme.typography.bodySmall)
            Text(receipt.CurrencyFormatter.formatRupiahInt(amount), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            androidx.compose.material3.Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text(buttonLabel) }
        }
    }
}

/** The payment step's action: the number of items over a button that runs [onClick] with [slot] as its label. */
@Composable
fun PaymentScreen(
    kind: Int,
    count: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    slot: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        if (count > 0) Text("$count item")
        androidx.compose.material3.Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth(), content = slot)
    }
}

/** The order's services: the customer, each service with its quantity and a +, then Lanjut; Kembali and Tambah Layanan. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun ServicePickerScreen(
    modifier: Modifier,
    items: List<*>,
    customer: app.ui.screens.CreateOrderCustomer,
    onBack: () -> Unit,
    onQuantityChange: (Any?, Any?) -> Unit,
    onNext: () -> Unit,
    onAdd: () -> Unit,
) {
    val restart = RestartGroups.start(currentComposer, ComposeDispatchAction(modifier, items, customer, onBack, onQuantityChange, onNext, onAdd, 0))
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            androidx.compose.material3.TextButton(onClick = onBack) { Text("Kembali") }
            Text(customer.name, fontWeight = FontWeight.SemiBold)
        }
        items.filterIsInstance<app.ui.screens.OrderServiceItem>().forEach { item ->
            Row {
                Text("${item.service.name} × ${item.quantity}")
                androidx.compose.material3.TextButton(onClick = { onQuantityChange(item, item.quantity + 1f) }) { Text("+") }
            }
        }
        androidx.compose.material3.TextButton(onClick = onAdd) { Text("Tambah Layanan") }
        androidx.compose.material3.Button(onClick = onNext, enabled = items.isNotEmpty()) { Text("Lanjut") }
    }
    RestartGroups.end(currentComposer, restart)
}

/** The services list (Layanan & Harga) in the given modifier. */
@Composable
fun PromoListScreen(modifier: Modifier, viewModel: app.order.ServiceListViewModel, onBack: () -> Unit, onAdd: () -> Unit) {
    androidx.compose.foundation.layout.Box(modifier) { app.catalog.ServicesArea(onBack) }
}

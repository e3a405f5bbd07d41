package app.debug

import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.receipt.SelectableText
import app.receipt.sectionTitle
import app.ui.compose2.ItemCandidate
import androidx.compose.runtime.NonRestartableComposable
import runtime.RestartGroups
import app.ui.screens.DispatchBlock
import app.ui.compose.ChoiceLambda
import app.ui.compose2.ScreenFrame
import app.ui.screens.SnackbarInvoker
import app.ui.screens.ToggleBlock
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.currentComposer
import app.ui.screens.ComposeDispatchAction
import app.ui.screens.ScreenSlotContent

/**
 * Crash and error reporting for the app: reported exceptions and breadcrumbs go to the log while
 * [enabled]. A failure while reporting is itself logged and never replaces the caller's result.
 */
object CrashReporter {
    /** The picked items' total row, lowered: how many and [priceText], and a continue button enabled while [hasItems]. */
    @JvmStatic
    fun render(priceText: String, size: Int, hasItems: Boolean, onClick: kotlin.jvm.functions.Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.fillMaxWidth(),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                androidx.compose.foundation.layout.Column {
                    androidx.compose.material3.Text("$size item")
                    androidx.compose.material3.Text(priceText, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                }
                androidx.compose.material3.Button(onClick = { onClick.invoke() }, enabled = hasItems) { androidx.compose.material3.Text("Lanjut") }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** A label with its count at the end of the row. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun LabelRow(label: String, count: Int) {
        val restart = RestartGroups.start(currentComposer, SnackbarInvoker(label, count, 0, 0))
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
        ) {
            androidx.compose.material3.Text(label)
            androidx.compose.material3.Text(count.toString(), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        }

        RestartGroups.end(currentComposer, restart)
    }

    /** A label followed by its count in brackets. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun LabelItem(label: String, count: Int) {
        val restart = RestartGroups.start(currentComposer, SnackbarInvoker(label, count, 0, 1))
        androidx.compose.material3.Text("$label ($count)")
        RestartGroups.end(currentComposer, restart)
    }

    /** A switch, on while [state] isn't 0; a tap runs [onToggle]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun toggleSwitch(state: Int, onToggle: () -> Unit, modifier: androidx.compose.ui.Modifier) {
        val restart = RestartGroups.start(currentComposer, ToggleBlock(state, 0, modifier, onToggle))
        androidx.compose.material3.Switch(checked = state != 0, onCheckedChange = { onToggle() }, modifier = modifier)
        RestartGroups.end(currentComposer, restart)
    }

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

    // The service sheet's sections (app.catalog.SheetComposables) under the names their restart
    // lambdas (app.catalog.IndexedActionLambda) call, lowered.
    @JvmStatic
    fun recordOne(service: app.model.ProviderServiceTemplate, composer: androidx.compose.runtime.Composer, changed: Int) =
        sheetPart(composer) { app.catalog.SheetComposables.SheetHeader(service) }

    @JvmStatic
    fun recordTwo(service: app.model.ProviderServiceTemplate, composer: androidx.compose.runtime.Composer, changed: Int) =
        sheetPart(composer) { app.catalog.SheetComposables.SheetPriceSection(service) }

    @JvmStatic
    fun recordThree(service: app.model.ProviderServiceTemplate, composer: androidx.compose.runtime.Composer, changed: Int) =
        sheetPart(composer) { app.catalog.SheetComposables.SheetWeightSection(service) }

    @JvmStatic
    fun recordFour(service: app.model.ProviderServiceTemplate, composer: androidx.compose.runtime.Composer, changed: Int) =
        sheetPart(composer) { app.catalog.SheetComposables.SheetProcessingSection(service) }

    @JvmStatic
    fun recordFive(service: app.model.ProviderServiceTemplate, composer: androidx.compose.runtime.Composer, changed: Int) =
        sheetPart(composer) { app.catalog.SheetComposables.SheetInfoSection(service) }

    @Suppress("UNCHECKED_CAST")
    private fun sheetPart(composer: androidx.compose.runtime.Composer, part: @androidx.compose.runtime.Composable () -> Unit) {
        (part as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
    /** An information line: a label and its value. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun infoLine(label: String, value: String) {
        val restart = RestartGroups.start(currentComposer, DispatchBlock(label, 0, 4, value))
        app.ui.components.LabelValueRow(label, value)
        RestartGroups.end(currentComposer, restart)
    }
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
        RestartGroups.group(composer, ChoiceLambda(label, changed, selected), body)
    }

    /**
     * One row of a tree: the node's label indented [indent] dp and 16 dp per level in a row at least [height] dp high;
     * a tap (and a node's arrow, down while it is open) runs [onClick], its check box, checked while it is picked,
     * runs [onToggle].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TreeNodeRow(
        node: ItemCandidate, modifier: Modifier, onClick: Function0<*>, onToggle: Function0<*>, indent: Float, height: Float,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Row(
                modifier.fillMaxWidth().heightIn(min = height.dp).clickable { onClick() }.padding(start = (indent + 16 * node.depth).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (node.children.isNotEmpty()) {
                    val arrow = if (node.expanded) Icons.Filled.KeyboardArrowDown else Icons.AutoMirrored.Filled.KeyboardArrowRight
                    IconButton({ onClick() }) { Icon(arrow, contentDescription = null) }
                } else {
                    Spacer(Modifier.size(48.dp))
                }
                Spacer(Modifier.width(4.dp))
                Text(node.label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                androidx.compose.material3.Checkbox(node.selected, { onToggle() })
            }
        }
        RestartGroups.group(composer, ScreenFrame(node, modifier, onClick, onToggle, indent, height, changed), body)
    }
    /** A title and its value on one row ([app.ui.screens.TitleValueRow]), lowered (app.report.ComposableCallback). */
    @JvmStatic
    fun drawText(title: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) { app.ui.screens.TitleValueRow(title, value) }

    /** A button card labelled [label] at [size] sp, enabled while [enabled]; a tap runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ButtonCard(label: String, size: Int, enabled: Boolean, onClick: () -> Unit) {
        androidx.compose.material3.Button(onClick = onClick, enabled = enabled) {
            androidx.compose.material3.Text(label, fontSize = androidx.compose.ui.unit.TextUnit(size.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp))
        }
    }

    /** The tree row under the name the expandable lists call it by; a null modifier is the plain one. */
    @JvmStatic
    fun ItemCard(
        node: ItemCandidate, modifier: Modifier?, onClick: Function0<*>, onToggle: Function0<*>, indent: Float, height: Float,
        composer: Composer, changed: Int,
    ) = TreeNodeRow(node, modifier ?: Modifier, onClick, onToggle, indent, height, composer, changed)

    /** A dialog titled [title] with one text field; OK hands the text to [onConfirm], Batal runs [onDismiss]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun TextInputDialog(title: String, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
        var text by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            title = { androidx.compose.material3.Text(title) },
            text = { androidx.compose.material3.OutlinedTextField(text, { text = it }, singleLine = true) },
            confirmButton = { androidx.compose.material3.TextButton(onClick = { onConfirm(text) }) { androidx.compose.material3.Text("OK") } },
            dismissButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text("Batal") } },
        )
    }

    /** A service template with a check box: checked while [selected], a change goes to [onToggle]; the name over the base price. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun templateRow(template: app.model.ProviderServiceTemplate, selected: Boolean, onToggle: (Boolean) -> Unit) {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth(),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Checkbox(selected, onToggle)
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(template.name)
                androidx.compose.material3.Text(receipt.CurrencyFormatter.formatRupiahDouble(template.basePrice), style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** A dialog telling of a crash ([message]); its OK button and dismissing it run [onDismiss]. */
    @JvmStatic
    @Composable
    fun showCrashDialog(message: String, onDismiss: () -> Unit) = androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text("OK") } },
        text = { androidx.compose.material3.Text(message) },
    )



    /** A promo in a list: its name, code and description on a card. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun promoCard(index: Int, promo: app.model.ProviderPromo) {
        androidx.compose.material3.Card(androidx.compose.ui.Modifier.fillMaxWidth()) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                androidx.compose.material3.Text(promo.promoName, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
                promo.promoCode?.let { androidx.compose.material3.Text(it) }
                promo.description?.let { androidx.compose.material3.Text(it, style = androidx.compose.material3.MaterialTheme.typography.bodySmall) }
            }
        }
    }


    /** The order's customer picker: the customers as rows (the chosen one marked), Kembali and "+ Baru". */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun customerSelection(
        customers: List<*>, selected: app.ui.screens.CreateOrderCustomer?, onBack: () -> Unit, onAddNew: () -> Unit,
        onSearch: (Any?, Any?, Any?, Any?) -> Any?, onSelect: (Any?) -> Unit, modifier: androidx.compose.ui.Modifier,
    ) {
        val restart = RestartGroups.start(currentComposer, ComposeDispatchAction(customers, selected, onBack, onAddNew, onSearch, onSelect, modifier, 0, 1))
        androidx.compose.foundation.layout.Column(modifier.padding(16.dp)) {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onClick = onBack) { androidx.compose.material3.Text("Kembali") }
                androidx.compose.material3.TextButton(onClick = onAddNew) { androidx.compose.material3.Text("+ Baru") }
            }
            customers.filterIsInstance<app.ui.screens.CreateOrderCustomer>().forEach { c ->
                androidx.compose.material3.TextButton(onClick = { onSelect(c) }) {
                    androidx.compose.material3.Text((if (c.id == selected?.id) "✓ " else "") + "${c.name} · ${c.phone}")
                }
            }
        }

        RestartGroups.end(currentComposer, restart)
    }


    /** A template service in the order: its name and price per unit and the quantity taken; a tap runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun serviceTemplateRow(template: app.common.model.ServiceTemplateItem, item: app.ui.screens.OrderServiceItem?, onClick: () -> Unit) {
        androidx.compose.material3.Card(onClick = onClick, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(12.dp)) {
                androidx.compose.material3.Text(template.name, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                androidx.compose.material3.Text("${template.price} / ${template.unit}" + (item?.let { " · × ${it.quantity}" } ?: ""))
            }
        }
    }

    /** The promo analytics (Analitik Promo) in the given modifier. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun analyticsHost(store: app.promo.state.PromoAnalyticsStore, onBack: () -> Unit, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Box(modifier) { promo.ui.PromoAnalyticsArea(store, onBack) }
    }

    /** The error report's actions, one button each: retry, back, report, copy, details and close. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun reportCrash(onRetry: () -> Unit, onBack: () -> Unit, onReport: () -> Unit, onCopy: () -> Unit, onDetails: () -> Unit, onClose: () -> Unit) {
        val restart = RestartGroups.start(currentComposer, ScreenSlotContent(onRetry, onBack, onReport, onCopy, onDetails, onClose, 0, 2))
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth()) {
            listOf("Coba Lagi" to onRetry, "Kembali" to onBack, "Laporkan" to onReport, "Salin" to onCopy, "Detail" to onDetails, "Tutup" to onClose)
                .forEach { (label, onClick) -> androidx.compose.material3.TextButton(onClick) { androidx.compose.material3.Text(label) } }
        } 
        RestartGroups.end(currentComposer, restart)
    }
}

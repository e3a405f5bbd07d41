package app.executor2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.receipt.FormOutlinedField
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import app.ui.screens.OrderServiceItem
import receipt.CurrencyFormatter
import app.ui.compose2.ItemCandidate
import androidx.compose.runtime.NonRestartableComposable
import runtime.RestartGroups
import app.ui.screens.IndexedStateAction
import androidx.compose.runtime.ExplicitGroupsComposable

object OrderComponents {
    /** A picked service's row ([OrderItemCard]), lowered. */
    @JvmStatic
    fun orderItemRow(item: app.ui.screens.ServiceSelection, modifier: Modifier?, composer: Composer, changed: Int) =
        OrderItemCard(item, modifier ?: Modifier, composer, changed)

    /** The picked services among [items], grouped by their category's name ("Lainnya" without one). */
    @JvmStatic
    fun groupServices(items: List<*>): app.ui.screens.ServiceGroups =
        items.filterIsInstance<app.ui.screens.OrderServiceItem>().groupBy { it.service.categoryName.ifBlank { "Lainnya" } }

    /** How many services in how many categories [groups] holds. */
    @JvmStatic
    fun groupTitle(groups: app.ui.screens.ServiceGroups): String =
        "${groups.values.sumOf { it.size }} layanan dalam ${groups.size} kategori"

    /** The picked services under [title], each category's name over its cards. Lowered. */
    @JvmStatic
    fun serviceGroupSection(title: String, groups: app.ui.screens.ServiceGroups, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                groups.forEach { (category, services) ->
                    Text(category, fontWeight = FontWeight.SemiBold)
                    services.forEach { OrderItemCard(it, Modifier, currentComposer, 0) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The picked services' count and their total in rupiah. Lowered. */
    @JvmStatic
    fun summaryBar(items: List<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        val services = items.filterIsInstance<app.ui.screens.OrderServiceItem>()
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Row((modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("${services.size} item")
                Text(receipt.CurrencyFormatter.formatRupiahInt(services.sumOf { it.totalPrice }), fontWeight = FontWeight.SemiBold)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A whole-number field as lowered callers call it (ServiceFormContent): [value] is the text, and
     * a typed text reaches [onValueChange] only when it is empty or a number from [min] to [max] (no
     * upper bound when null).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun numberInputField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, label: String, isReadOnly: Boolean,
        placeholder: String?, isRequired: Boolean, min: Int, max: Int?, step: Int, enabled: Boolean,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val onChange = onValueChange as (String) -> Any?
        val body: @Composable () -> Unit = {
            FormOutlinedField(
                value, { typed -> if (typed.isEmpty() || typed.toIntOrNull()?.let { it >= min && (max == null || it <= max) } == true) onChange(typed) },
                modifier ?: Modifier, label, placeholder, enabled, isReadOnly, true, null, null, KeyboardType.Number,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A status row: label left, value right; [highlight] sets the value bold in the primary colour. As lowered callers call it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun StatusInfoRow(label: String, value: String, highlight: Boolean, composer: Composer, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(value, fontWeight = if (highlight) FontWeight.Bold else FontWeight.Normal,
                    color = if (highlight) MaterialTheme.colorScheme.primary else Color.Unspecified)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The order detail's payment card ([app.ui.screens.PaymentInfoCard]): the payment status [label] (its name and colour),
     * [paid] of [total] and the first of [payments]' method. As lowered callers call it (its restart lambda:
     * app.ui.screens.TextContentLambda).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PaymentStatusRow(label: String, paid: Double, total: Double, payments: List<*>, composer: Composer, changed: Int) {
        val color = when (label) {
            "paid" -> app.ui.screens.AccentColor
            "partially_paid", "awaiting_payment" -> app.ui.screens.LightGrayColor
            "failed" -> app.compose.theme.AppColors.Error
            else -> app.compose.theme.AppColors.color13
        }
        val body: @Composable () -> Unit = {
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp),
                colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = Color.White)) {
                with(app.ui.screens.PaymentInfoCard(payments.firstOrNull() as app.api.PaymentDto?, paid, total,
                    app.order.OrderDetailViewModel.formatStatus(label) to color)) { invoke() }
            }
        }
        RestartGroups.group(composer, app.ui.screens.TextContentLambda(label, paid, total, payments, 0), body)
    }

    /** One cart line: the service (a long name wraps), its tier and quantity, and its total price. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun OrderItemCard(item: OrderServiceItem, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Card(modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(Modifier.weight(1f)) {
                        Text(item.service.name, fontWeight = FontWeight.Bold)
                        Text("${item.quantity} ${item.service.unit} · ${item.deliveryTier.name}", style = MaterialTheme.typography.bodySmall)
                    }
                    Text(CurrencyFormatter.formatRupiahInt(item.totalPrice), fontWeight = FontWeight.Bold)
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The order total in a row: "Total" left, the amount right, bold. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TotalPriceRow(modifier: Modifier, total: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Total", fontWeight = FontWeight.Bold)
                Text(CurrencyFormatter.formatRupiahInt(total), fontWeight = FontWeight.Bold)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
    /** The back arrow of the screens' top bars (mirrored right to left). */
    @JvmStatic
    val arrowBackIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack

    // Input fields of the order forms.

    /**
     * A whole-number field: digits only, at most [maxLength] of them; a number outside
     * [minValue]..[maxValue] (either may be open) marks the field in error.
     */
    @JvmStatic
    @Composable
    fun NumericInputField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: String = "",
        enabled: Boolean = true,
        placeholder: String = "",
        readOnly: Boolean = false,
        minValue: Int? = null,
        maxValue: Int? = null,
        maxLength: Int = 9,
        singleLine: Boolean = true,
    ) {
        val number = value.toIntOrNull()
        val outOfRange = number != null && ((minValue != null && number < minValue) || (maxValue != null && number > maxValue))
        FormOutlinedField(
            value = value,
            onValueChange = { text -> if (text.length <= maxLength && text.all { it.isDigit() }) onValueChange(text) },
            modifier = modifier,
            label = label,
            placeholder = placeholder,
            enabled = enabled,
            readOnly = readOnly,
            singleLine = singleLine,
            onAction = null,
            errorMessage = when {
                !outOfRange -> null
                minValue != null && maxValue != null -> "Nilai harus $minValue - $maxValue"
                minValue != null -> "Minimal $minValue"
                else -> "Maksimal $maxValue"
            },
            keyboardType = KeyboardType.Number,
        )
    }

    /**
     * A text field with an action at its end: the button [actionLabel] runs [onActionClick];
     * [onAction] gets the text when the keyboard's Done is pressed.
     */
    @JvmStatic
    @Composable
    fun TextInputField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: String = "",
        placeholder: String = "",
        enabled: Boolean = true,
        onAction: ((String) -> Unit)? = null,
        actionLabel: String = "",
        onActionClick: () -> Unit = {},
    ) {
        FormOutlinedField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = label,
            placeholder = placeholder,
            enabled = enabled,
            readOnly = false,
            singleLine = true,
            onAction = onAction,
            errorMessage = null,
            trailingIcon = if (actionLabel.isNotEmpty()) ({ TextButton(onClick = onActionClick, enabled = enabled) { Text(actionLabel) } }) else null,
        )
    }

    /** The boolean a switch-like field keeps in its state. */
    @JvmStatic
    fun readBoolean(state: MutableState<Any?>): Boolean = state.value as Boolean

    /** A summary row, label left and value right; [emphasize] sets both bold (the total). As lowered callers call it (its restart lambda: app.ui.screens.ScreenActionLambda kind 0). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun InfoRowWithEmphasis(label: String, value: String, emphasize: Boolean, composer: Composer, changed: Int, mask: Int) {
        val weight = if (emphasize) FontWeight.Bold else FontWeight.Normal
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, fontWeight = weight)
                Text(value, fontWeight = weight)
            }
        }
        RestartGroups.group(composer, app.ui.screens.ScreenActionLambda(label, changed, value, mask, 0, emphasize), body)
    }

    /**
     * The order's cost summary as lowered callers call it, each amount formatted: the first commit's column
     * (SummaryBlock variant 1: item total, the service fee, delivery fee, tax (0) and the bold grand total).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SummarySection(itemTotal: String, deliveryFee: String, taxFee: String, total: String, composer: Composer, changed: Int) {
        fun amount(text: String) = text.filter { it.isDigit() || it == '-' }.toIntOrNull() ?: 0
        val body: @Composable () -> Unit = {
            androidx.compose.animation.AnimatedVisibility(true) {
                app.ui.screens.SummaryBlock(amount(itemTotal), amount(deliveryFee), amount(total), 1)(this, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The category tree sheet as lowered callers call it: [default] marks the arguments left to their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun CategoryTreeDialog(
        isOpen: Boolean, onDismiss: Function0<*>, title: String, items: List<*>, onSelect: Function1<*, *>, selectedIds: Set<*>,
        multiSelect: Boolean, modifier: Modifier?, sheetState: q0.c9_2?, tonalElevation: Float, composer: Composer, changed: Int,
        default: Int,
    ) {
        val body: @Composable () -> Unit = {
            val state = if (default and 0x100 != 0 || sheetState == null) null else sheetState.state
            val dialog: @Composable (androidx.compose.material3.SheetState) -> Unit = {
                app.ui.components.CategoryTreeDialog(
                    isOpen, { onDismiss() }, title, items as List<ItemCandidate>, onSelect as (List<app.ui.compose2.Selection>) -> Unit,
                    selectedIds as Set<String>, default and 0x40 == 0 && multiSelect,
                    if (default and 0x80 != 0 || modifier == null) Modifier else modifier, it,
                    if (default and 0x200 != 0) 0.dp else tonalElevation.dp,
                )
            }
            dialog(state ?: androidx.compose.material3.rememberModalBottomSheetState())
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** An invoice's row: [name] and [count] of [limit], with the arrow that shows whether it is [expanded]; a tap runs [onToggle]. */
    @JvmStatic
    @Composable
    fun InvoiceExpandableRow(name: String, count: Int, limit: Int, expanded: Boolean, onToggle: () -> Unit, modifier: Modifier) {
        Row(
            modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            Text(name, modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium)
            Text("$count / $limit")
            androidx.compose.material3.Icon(
                if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                contentDescription = null,
            )
        }
    }


    /** A fulfillment option on a card: the method, and the address and schedule it goes with; a tap selects it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun DeliveryOptionCard(method: app.ui.screens.Customer, address: app.model.Address?, schedule: app.ui.screens.PickupSchedule?, onSelect: () -> Unit, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.material3.Card(onClick = onSelect, modifier = modifier) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                androidx.compose.material3.Text(method.title, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                address?.let { androidx.compose.material3.Text(it.streetAddress) }
                schedule?.let { androidx.compose.material3.Text("${it.date} · ${it.timeSlot}") }
            }
        }
    }


    /** The loyalty programme's members by tier (Program Loyalitas) in the given modifier. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ViewModelScaffold(viewModel: app.promo.state.LoyaltyViewModel, onBack: () -> Unit, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Box(modifier) { promo.ui.LoyaltyArea(viewModel, onBack) }
    }


    /** A membership tier on a card: its name and number of members, its note (the point range), then each benefit as the first commit's bullet line (promo.ui.SyncDetailLambda kind 0). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun LoyaltyTierCard(tier: app.laundry.MembershipTier, note: String, benefits: List<*>, members: Int, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.material3.Card(modifier.fillMaxWidth()) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(12.dp)) {
                androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.fillMaxWidth()) {
                    androidx.compose.material3.Text(tier.label, androidx.compose.ui.Modifier.weight(1f), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                    androidx.compose.material3.Text("$members anggota", style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
                }
                if (note.isNotBlank()) androidx.compose.material3.Text(note, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
                val color = androidx.compose.material3.MaterialTheme.colorScheme.primary
                benefits.forEach { promo.ui.SyncDetailLambda(0, color, it as String)(this, androidx.compose.runtime.currentComposer, 0) }
            }
        }
    }


    /** The order's lines with their prices, then the total. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun OrderTotalsCard(items: List<*>) {
        val restart = RestartGroups.start(currentComposer, IndexedStateAction(0, 4, items))
        val lines = items.filterIsInstance<OrderServiceItem>()
        androidx.compose.material3.Card(androidx.compose.ui.Modifier.fillMaxWidth()) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                lines.forEach { app.ui.screens.TitleValueRow("${it.service.name} × ${it.quantity}", receipt.CurrencyFormatter.formatRupiahDouble(it.totalPrice.toDouble())) }
                app.ui.screens.TitleValueRow("Total", receipt.CurrencyFormatter.formatRupiahDouble(lines.sumOf { it.totalPrice }.toDouble()))
            }
        }

        RestartGroups.end(currentComposer, restart)
    }

    /** The top bar's back arrow; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun BackButton(onClick: () -> Unit) = androidx.compose.material3.IconButton(onClick) {
        androidx.compose.material3.Icon(arrowBackIcon, "Back")
    }

    /** The services step's category picker ([app.dialogs.CategoryPickerDialog]) as its restart lambda (app.outlet.ComposeAction) calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @androidx.compose.runtime.Composable
    fun CategoryPickerDialog(onDismiss: () -> Unit, onConfirm: (Set<String>) -> Unit, available: List<*>, selected: Set<*>, modifier: androidx.compose.ui.Modifier) =
        app.dialogs.CategoryPickerDialog(onDismiss, onConfirm, available as List<app.model.ServiceTypeTemplate>, selected as Set<String>)

    /** A list's items, one line each (lowered: the caller's composer and changed flags). */
    @JvmStatic
    fun ItemsSection(items: List<*>, composer: Composer, changed: Int) = app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            items.forEach { androidx.compose.material3.Text(it.toString(), androidx.compose.ui.Modifier.padding(vertical = 8.dp)) }
        }
    }

    /**
     * The service-template picker as its restart lambda (`app.ui.compose.MultiModeLambda`, kind 2) calls it:
     * while [isOpen], a dialog titled [title] lists the templates by name; a tap hands one to [onSelect],
     * the [dismissText] button and a tap outside run [onDismiss].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ServiceTemplateDialog(
        request: app.api.CreateStockTransferRequest?, templates: List<*>, isOpen: Boolean, title: String, dismissText: String,
        onDismiss: Function0<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int,
    ) = app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
        if (isOpen) {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismiss() },
                title = { Text(title) },
                text = {
                    val shown = templates.filterIsInstance<app.model.ProviderServiceTemplate>()
                    androidx.compose.foundation.lazy.LazyColumn {
                        items(shown.size) { i ->
                            val template = shown[i]
                            Text(
                                template.name,
                                Modifier.fillMaxWidth().clickable { (onSelect as (Any?) -> Any?)(template) }.padding(vertical = 12.dp),
                            )
                        }
                    }
                },
                confirmButton = { TextButton(onClick = { onDismiss() }) { Text(dismissText) } },
            )
        }
    }

    /**
     * The pickup summary (ServiceFormContent variant 2), as lowered callers call it: the
     * fulfilment method, the address and schedule when set, and Ubah running [onEdit].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun summaryCard(
        method: app.ui.screens.Customer, address: app.ui.screens.PickupAddress?, schedule: app.ui.screens.PickupSchedule?,
        onEdit: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int,
    ) = app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
        Card((modifier ?: Modifier).fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(method.title, fontWeight = FontWeight.SemiBold)
                address?.let { Text(it.summary.ifBlank { it.addressLine }) }
                schedule?.let { Text("${it.date} · ${it.timeSlot}") }
                androidx.compose.material3.TextButton({ onEdit() }) { Text("Ubah") }
            }
        }
    }
}

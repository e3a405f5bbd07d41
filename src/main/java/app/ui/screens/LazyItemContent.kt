/*
 * Draws one row of a lazy list and chooses the row's kind by index. Kinds 0 to 3 and the fallback
 * share one pattern. They read the change flags and skip if nothing changed. Otherwise they cast
 * the item at itemIndex, remember a click action keyed on onClick and the item, and hand both to
 * that row's item composable. The other kinds are built through the four-value constructor, ignore
 * onClick and read the captured first and second values. These are mostly a mutable value holding
 * the current pick, which their rows both show and write on tap.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.ui.screens3.UiComposables
import app.ui.screens3.AddonItem
import app.outlet.NameDisplayAction
import app.outlet.OutletScreensKt
import app.model.ProviderOutlet
import app.model.ProviderServiceAddon as Addon
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import accounts.LedgerEntry
import app.address.CategoryComponents
import app.ui.screens2.AppComposables
import app.ui3.ComposeScreens
import app.model.ProviderPromo

/**
 * index selects the row kind and items is read at itemIndex. In the pattern-based kinds, onClick
 * is captured inside the remembered click action.
 */
class LazyItemContent(
    val index: Int, val items: ArrayList<*>, val onClick: (Any) -> Unit
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /** What the four-value constructor captured (the rows' view model, state or map, then their state or callback). */
    private var first: Any? = null
    private var second: Any? = null

    /** The rows of the pickers and settings lists: [kind] picks the row, [first] and [second] are what it needs. */
    constructor(items: List<*>, first: Any?, second: Any?, kind: Int) : this(kind, ArrayList(items), {}) {
        // The kind becomes index and onClick is a no-op, so these rows act only through first and
        // second; items is copied into a new ArrayList.
        this.first = first
        this.second = second
    }

    /** The row drawn from a composable item content, with that content's composer. */
    @JvmName("itemContent")
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) = invoke(scope, itemIndex, androidx.compose.runtime.currentComposer, 0)

    /**
     * intV carries the caller's change flags: the bits masked by 6 describe scope and the bits
     * masked by 48 describe itemIndex.
     */
    override fun invoke(
        scope: LazyItemScope, itemIndex: Int, composer: Composer, intV: Int
    ) {
        when (index) {
            0 -> {
                var i = intV
                // When the caller gave no flag for scope, it is compared here, with 4 meaning
                // changed and 2 meaning unchanged; itemIndex gets the same treatment with 32 and
                // 16.
                if ((intV and 6) == 0) {
                    i = i or (if (composer.changed(scope)) 4 else 2)
                }
                if ((intV and 48) == 0) {
                    i = i or (if (composer.changed(itemIndex)) 32 else 16)
                }
                // 146 is 2 + 16 + 128, and the mask 147 adds the 1 bit. Skipping therefore needs
                // both unchanged markers, bit 128 set and the 1 bit clear in the incoming flags,
                // plus a skipping composer. The itemContent overload passes 0, so rows drawn
                // through it always recompose.
                if ((i and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rawItem = items[itemIndex]
                    // The item must be a CategoryEntry; any other element at this position throws
                    // ClassCastException.
                    val item = rawItem as CategoryEntry
                    val safeOnClick = onClick
                    // Each kind opens its own pair of replace groups with fixed keys, and each
                    // start is matched by an end below; the inner group closes right after the
                    // remember step.
                    composer.startReplaceGroup(1617327393)
                    composer.startReplaceGroup(-1333297842)
                    // changed compares by equality, so an equal CategoryEntry from a new list
                    // keeps the remembered action, while a new onClick or a different item
                    // rebuilds it.
                    val invalid = composer.changed(safeOnClick) or composer.changed(item)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks the first composition, when nothing is stored yet.
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ItemClickAction(1, safeOnClick, item)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as () -> Unit
                    composer.endReplaceGroup()
                    CategoryComponents.CategoryItem(item, clickAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                var i = intV
                if ((intV and 6) == 0) {
                    i = i or (if (composer.changed(scope)) 4 else 2)
                }
                if ((intV and 48) == 0) {
                    i = i or (if (composer.changed(itemIndex)) 32 else 16)
                }
                if ((i and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rawItem = items[itemIndex]
                    val item = rawItem as ProviderOutlet
                    val safeOnClick = onClick
                    composer.startReplaceGroup(230710001)
                    composer.startReplaceGroup(7445421)
                    // changedInstance compares by identity, so even an equal but new
                    // ProviderOutlet object rebuilds the click action.
                    val invalid = composer.changed(safeOnClick) or composer.changedInstance(item)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        // NameDisplayAction takes the item before a trailing 0, whereas
                        // ItemClickAction takes its tag first.
                        remembered = NameDisplayAction(safeOnClick, item, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as () -> Unit
                    composer.endReplaceGroup()
                    OutletScreensKt.OutletItem(item, clickAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                var i = intV
                if ((intV and 6) == 0) {
                    i = i or (if (composer.changed(scope)) 4 else 2)
                }
                if ((intV and 48) == 0) {
                    i = i or (if (composer.changed(itemIndex)) 32 else 16)
                }
                if ((i and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rawItem = items[itemIndex]
                    val item = rawItem as ProviderPromo
                    val safeOnClick = onClick
                    composer.startReplaceGroup(-1544165963)
                    composer.startReplaceGroup(-742545396)
                    val invalid = composer.changed(safeOnClick) or composer.changedInstance(item)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        // The tags passed to ItemClickAction differ per kind: 1 for categories, 11
                        // for promos, 15 for addons and 23 for ledger entries.
                        remembered = ItemClickAction(11, safeOnClick, item)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as () -> Unit
                    composer.endReplaceGroup()
                    AppComposables.ProviderPromoItem(item, clickAction, null, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            3 -> {
                var i = intV
                if ((intV and 6) == 0) {
                    i = i or (if (composer.changed(scope)) 4 else 2)
                }
                if ((intV and 48) == 0) {
                    i = i or (if (composer.changed(itemIndex)) 32 else 16)
                }
                if ((i and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rawItem = items[itemIndex]
                    val item = rawItem as Addon
                    val safeOnClick = onClick
                    composer.startReplaceGroup(1242377869)
                    composer.startReplaceGroup(732815460)
                    val invalid = composer.changed(safeOnClick) or composer.changedInstance(item)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ItemClickAction(15, safeOnClick, item)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as () -> Unit
                    composer.endReplaceGroup()
                    UiComposables.AddonItem(item, clickAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            4 -> {
                // An option to pick: marked while it is the picked one.
                val option = items[itemIndex]
                // second must hold the MutableValue shared by every option row; writing to it is
                // how a pick reaches the screen.
                val picked = second as runtime.MutableValue
                val body: @androidx.compose.runtime.Composable () -> Unit = {
                    androidx.compose.foundation.layout.Row(
                        androidx.compose.ui.Modifier.fillMaxWidth().clickable { picked.value = option },
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        // Selection uses ==, so two equal options in items both show as selected.
                        androidx.compose.material3.RadioButton(selected = picked.value == option, onClick = { picked.value = option })
                        // Shows the DropdownItem's name, or toString() for any other option type.
                        androidx.compose.material3.Text((option as? app.common.model.DropdownItem)?.name ?: option.toString())
                    }
                }
                // The composable body is called as a plain (Composer, Int) function, with this
                // call's composer and 0 as its change flags, so it runs in place inside this row.
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
            5 -> {
                // A tag: ticked while it is among the picked ones; a tap adds or removes it.
                val tag = items[itemIndex]
                val picked = second as runtime.MutableValue
                // A value that is not a Set, including null, is read as an empty set, so the first
                // tap stores a one-element set.
                val body: @androidx.compose.runtime.Composable () -> Unit = {
                    val chosen = picked.value as? Set<*> ?: emptySet<Any?>()
                    val toggle = { picked.value = if (tag in chosen) chosen - tag else chosen + tag }
                    androidx.compose.foundation.layout.Row(
                        androidx.compose.ui.Modifier.fillMaxWidth().clickable { toggle() },
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        // Each tap builds a new set: with {a} picked, tapping b stores {a, b}, and
                        // tapping a then stores {b}.
                        androidx.compose.material3.Checkbox(checked = tag in chosen, onCheckedChange = { toggle() })
                        androidx.compose.material3.Text((tag as? app.common.model.DropdownItem)?.name ?: tag.toString())
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
            7 -> {
                // A row of a grouped list: bold while it is the picked one; a tap picks it.
                val row = items[itemIndex]
                // Unlike the other picker kinds, this one reads its picked value from first.
                val picked = first as runtime.MutableValue
                val body: @androidx.compose.runtime.Composable () -> Unit = {
                    androidx.compose.material3.Text(
                        row.toString(),
                        androidx.compose.ui.Modifier.fillMaxWidth().clickable { picked.value = row }.padding(vertical = 8.dp),
                        fontWeight = if (picked.value == row) androidx.compose.ui.text.font.FontWeight.Bold else null,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
            8 -> {
                // An order of the processing queue: its number and status; a tap opens or closes its total.
                val order = items[itemIndex] as app.model.Order
                // open holds the id of the one expanded order, or null. Opening another order
                // closes the previous one, and tapping the open order collapses it.
                val open = second as runtime.MutableValue
                val body: @androidx.compose.runtime.Composable () -> Unit = {
                    androidx.compose.foundation.layout.Column(
                        androidx.compose.ui.Modifier.fillMaxWidth()
                            .clickable { open.value = if (open.value == order.id) null else order.id }
                            .padding(vertical = 8.dp),
                    ) {
                        androidx.compose.material3.Text(order.orderNumber + "  \u00b7  " + order.status)
                        // The total is shown, formatted as rupiah, only while this order's id is
                        // the open one.
                        if (open.value == order.id) androidx.compose.material3.Text(receipt.CurrencyFormatter.formatRupiahDouble(order.total))
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
            9 -> {
                // A section of the summary: its name over its actions (from the actions map); a tap hands the action on.
                val section = items[itemIndex]
                // A section missing from the map, or mapped to something that is not a List, shows
                // only its header.
                val actions = (first as Map<*, *>)[section] as? List<*> ?: emptyList<Any?>()
                // second is the action handler; whatever it returns is ignored.
                @Suppress("UNCHECKED_CAST")
                val onAction = second as (Any?) -> Any?
                val body: @androidx.compose.runtime.Composable () -> Unit = {
                    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        androidx.compose.material3.Text(section.toString(), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                        // Draws one text button per action in list order, each passing its own
                        // action to the handler.
                        actions.forEach { action ->
                            androidx.compose.material3.TextButton(onClick = { onAction(action) }) { androidx.compose.material3.Text(action.toString()) }
                        }
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
            11 -> {
                // An account to pick: its code and name, marked while it is the picked one.
                val account = items[itemIndex] as finance.Account
                // Accounts are matched by ==, and the label joins the account code and name with
                // two spaces.
                val picked = second as runtime.MutableValue
                val body: @androidx.compose.runtime.Composable () -> Unit = {
                    androidx.compose.foundation.layout.Row(
                        androidx.compose.ui.Modifier.fillMaxWidth().clickable { picked.value = account }.padding(vertical = 8.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        androidx.compose.material3.RadioButton(selected = picked.value == account, onClick = { picked.value = account })
                        androidx.compose.material3.Text(account.accountCode + "  " + account.name)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
            17 -> {
                // A notification preference: its channel with a switch that turns it on or off.
                val preference = items[itemIndex] as app.notification.settings.NotificationPreference
                // first must be the preferences view model; a tap only dispatches a toggle intent
                // and never flips the switch locally.
                val viewModel = first as app.notification.settings.NotificationPreferencesViewModel
                val body: @androidx.compose.runtime.Composable () -> Unit = {
                    androidx.compose.foundation.layout.Row(
                        androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        // weight(1f) lets the channel text take the free width, which keeps the
                        // switch at the row's end.
                        androidx.compose.material3.Text(preference.channel.toString(), androidx.compose.ui.Modifier.weight(1f))
                        // The switch shows preference.isEnabled, so it moves only when items is
                        // rebuilt with the updated preference.
                        androidx.compose.material3.Switch(
                            checked = preference.isEnabled,
                            onCheckedChange = { viewModel.dispatch(app.notification.settings.TogglePreference(preference.channel, preference.category)) },
                        )
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> {
                // Every index not matched above, including 6, 10, 12 to 16, 18 upward and
                // negatives, draws a ledger entry, so its items must hold LedgerEntry values.
                var i = intV
                if ((intV and 6) == 0) {
                    i = i or (if (composer.changed(scope)) 4 else 2)
                }
                if ((intV and 48) == 0) {
                    i = i or (if (composer.changed(itemIndex)) 32 else 16)
                }
                if ((i and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rawItem = items[itemIndex]
                    val item = rawItem as LedgerEntry
                    val safeOnClick = onClick
                    composer.startReplaceGroup(-164018124)
                    composer.startReplaceGroup(-1806403515)
                    // As with the category kind, the entry is compared by equality, not identity.
                    val invalid = composer.changed(safeOnClick) or composer.changed(item)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ItemClickAction(23, safeOnClick, item)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeScreens.LedgerEntryItem(item, clickAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}

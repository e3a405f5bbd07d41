/*
 * Renders one of several small pieces of screen UI, chosen by the fixed integer kind and driven by
 * one shared MutableState. Each branch casts state.value to the type it expects, such as
 * EditOrderState, String, StaffFormState, StaffPasswordState, PendingItemsState or Boolean, so a
 * kind must be paired with a state of that type or the cast throws ClassCastException. Button
 * branches get their click action from rememberAction, which caches one action object per group
 * key across recompositions. Branch 11 builds a column layout node directly through Composer calls
 * instead of through a layout composable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import layout.Spacer
import layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import app.compose.material.ButtonComposables.iconButton as IconButton
import app.compose.material.loweredTextButton as TextButton
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.inventory.InventorySingletons
import app.sync.PendingItemsState
import app.ui.browse.BrowseSingletons
import app.ui.buttons.ActionButton
import app.ui.details.DetailSingletons
import app.ui.dialogs.DialogButton
import app.ui.editors.EditorSingletons
import app.ui.editors.EditorStateAction
import app.ui.entries.EntrySingletons
import app.ui.fields.FieldStateAction
import app.ui.filters.FilterSingletons
import app.ui.forms.FormSingletons
import app.ui.lists.ListSingletons
import app.ui.panels.PanelSingletons
import app.ui.pickers.PickerSingletons
import app.ui.records.RecordSingletons
import app.ui.sheets.SheetSingletons
import app.ui.tables.TableSingletons
import app.ui.toolbar.ToolbarSingletons
import app.util.formatDetail
import app.util.formatLabel
import app.ui.screens.ResetStateAction as ScreenStateAction
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.ExposedDropdownMenuDefaults
import material.Icon2.Icon
import androidx.compose.material3.LocalTypography
import material.TextComposable.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.inventory.screen.InventoryLabels.movementLabel
import app.laundry.InMovementType
import app.laundry.OutMovementType
import app.order.EditOrderState
import app.staff.StaffFormState
import app.staff.StaffPasswordState
import app.compose.theme.AppColors

/** Composable content for several screens, selected by [kind]. */
class ContentLambda(
    val state: MutableState<*>,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Called by the Compose runtime with the composer and the changed bitmask for this invocation;
     * the skip test below uses only the low two bits of changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the previous output.
        if ((changed and 3) == 2 && composer.skipping) {
            // skipToGroupEnd moves the composer past this group's stored content, so the group
            // position stays consistent when returning early.
            composer.skipToGroupEnd()
            return
        }
        // Any kind outside 0 to 22 falls through to the else branch, which expects a String state.
        when (kind) {
            0 -> {
                // A non-blank order number gives "Edit " plus that number, for example "A12" gives
                // "Edit A12"; an empty or whitespace-only number gives "Edit Order".
                val title = if ((state.value as EditOrderState).orderNumber.isNotBlank())
                    "Edit " + (state.value as EditOrderState).orderNumber else "Edit Order"
                // The title style is read from LocalTypography, so it follows whatever typography
                // the enclosing theme provides.
                Text(title, null, 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(LocalTypography).titleLarge, composer, 196608, 0, 65502)
            }
            1 -> {
                // The group key keeps this branch's remembered action in its own slot, separate
                // from every other branch.
                val action = rememberAction(composer, -1972946002) { ScreenStateAction(state, 5) }
                DialogButton(54, 60, null, "Batal", action, composer, false)
            }
            2 -> {
                // Only a non-empty String state shows the button; an empty string renders nothing
                // for this kind.
                if ((state.value as String).isNotEmpty()) {
                    val action = rememberAction(composer, -1116886456) { ScreenStateAction(state, 7) }
                    IconButton(action, null, false, null, ListSingletons.iconContent, composer, 196614, 30)
                }
            }
            3 -> {
                if ((state.value as String).isNotEmpty()) {
                    val action = rememberAction(composer, 2118600324) { ScreenStateAction(state, 8) }
                    IconButton(action, null, false, null, FormSingletons.iconContent, composer, 196614, 30)
                }
            }
            4 -> {
                val action = rememberAction(composer, -1643665441) { ScreenStateAction(state, 9) }
                // Unlike the other buttons, this one has 4dp of end padding.
                ActionButton("Generate", action, Modifier.padding(end = 4.dp), false, null, composer, 438, 56)
            }
            5 -> {
                val action = rememberAction(composer, 1183230918) { ScreenStateAction(state, 11) }
                TextButton(action, null, false, null, null, null, PanelSingletons.labelContent, composer, 805306374, 510)
            }
            6 -> {
                val action = rememberAction(composer, 1669852710) { ScreenStateAction(state, 14) }
                IconButton(action, null, false, null, PickerSingletons.iconContent, composer, 196614, 30)
            }
            7 -> {
                val action = rememberAction(composer, -714936591) { ScreenStateAction(state, 19) }
                TextButton(action, null, false, null, null, null, SheetSingletons.labelContent, composer, 805306374, 510)
            }
            8 -> {
                // The title text depends only on isEditMode in the StaffFormState.
                val title = if ((state.value as StaffFormState).isEditMode) "Edit Karyawan" else "Tambah Karyawan"
                Text(title, null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(LocalTypography).titleLarge, composer, 196608, 0, 65502)
            }
            9 -> {
                // When the password is visible, the icon offered is the one for hiding it, and the
                // other way round.
                val icon = if ((state.value as StaffPasswordState).passwordVisible)
                    Icons.Filled.VisibilityOff else Icons.Filled.Visibility
                // The content description follows the same passwordVisible flag as the icon.
                val description = if ((state.value as StaffPasswordState).passwordVisible) "Sembunyikan" else "Tampilkan"
                // The icon is fixed at 20dp and tinted with AppColors.IconTint.
                Icon(icon, description, Modifier.size(20.dp), AppColors.IconTint, composer, 3456, 0)
            }
            10 -> {
                if ((state.value as String).isNotEmpty()) {
                    val action = rememberAction(composer, -551603647) { FieldStateAction(state, 26) }
                    IconButton(action, null, false, null, FilterSingletons.iconContent, composer, 196614, 30)
                }
            }
            11 -> {
                // Column layout: warning text, spacer, then the summary of the record to delete.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // The key hash and composition locals are read before the node starts, so they
                // describe this position in the composition.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = materializeModifier(composer, Modifier)
                val factory = ComposeUiNode.Constructor
                // A reusable node must be closed by the endNode call below; the Text and Spacer
                // emitted in between become the column's children.
                composer.startReusableNode()
                // On first composition a new node is created from the factory; on recomposition
                // the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set applies the measure policy and locals to the node only when they
                // differ from the values it already holds.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is stored in the slot table and applied only when the node is new
                // or the hash has changed.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                // The modifier is set last, after the node has its measure policy and locals.
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                Text("Data ini akan dihapus dan TIDAK akan disinkronkan ke server. Tindakan ini tidak dapat dibatalkan.",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                Spacer(Modifier.height(8.dp), composer)
                // recordToDelete is force-unwrapped, so this kind needs a record to delete to be
                // set, otherwise it throws NullPointerException.
                val label = formatLabel((state.value as PendingItemsState).recordToDelete!!.entityType)
                // The summary joins the formatted entity type and operation with an em dash, for
                // example "X" and "Y" give "X — Y".
                Text(label + " \u2014 " + formatDetail((state.value as PendingItemsState).recordToDelete!!.operation),
                    null, 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                // Closes the node begun by startReusableNode.
                composer.endNode()
            }
            12 -> {
                val action = rememberAction(composer, -1459022566) { FieldStateAction(state, 29) }
                IconButton(action, null, false, null, ToolbarSingletons.iconContent, composer, 196614, 30)
            }
            13 -> {
                if ((state.value as String).isNotEmpty()) {
                    val action = rememberAction(composer, 1523881082) { EditorStateAction(state, 2) }
                    IconButton(action, null, false, null, EditorSingletons.iconContent, composer, 196614, 30)
                }
            }
            14 -> {
                if ((state.value as String).isNotEmpty()) {
                    val action = rememberAction(composer, 1112032958) { EditorStateAction(state, 5) }
                    IconButton(action, null, false, null, DetailSingletons.iconContent, composer, 196614, 30)
                }
            }
            15 -> {
                if ((state.value as String).isNotEmpty()) {
                    val action = rememberAction(composer, -1020431952) { EditorStateAction(state, 6) }
                    IconButton(action, null, false, null, TableSingletons.iconContent, composer, 196614, 30)
                }
            }
            16, 17 -> {
                // Kinds 16 and 17 render the same dropdown trailing icon, with its expanded flag
                // taken from the Boolean state.
                val icon: @Composable () -> Unit = { ExposedDropdownMenuDefaults.TrailingIcon(state.value as Boolean) }
                (icon as (Composer, Int) -> Unit)(composer, 0)
            }
            18 -> {
                if ((state.value as String).isNotEmpty()) {
                    val action = rememberAction(composer, 1001070502) { EditorStateAction(state, 13) }
                    IconButton(action, null, false, null, EntrySingletons.iconContent, composer, 196614, 30)
                }
            }
            19 -> {
                if ((state.value as String).isNotEmpty()) {
                    val action = rememberAction(composer, -400510362) { EditorStateAction(state, 19) }
                    IconButton(action, null, false, null, RecordSingletons.iconContent, composer, 196614, 30)
                }
            }
            20 -> {
                if ((state.value as String).isNotEmpty()) {
                    val action = rememberAction(composer, 849697958) { EditorStateAction(state, 22) }
                    IconButton(action, null, false, null, BrowseSingletons.iconContent, composer, 196614, 30)
                }
            }
            21 -> {
                // For a given Boolean state, kinds 21 and 22 are bold in opposite cases: this
                // label is bold when the state is true.
                Text(movementLabel(InMovementType.INSTANCE), null, 0L, 0L,
                    if (state.value as Boolean) FontWeight.Bold else FontWeight.Normal, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131038)
            }
            22 -> {
                // This label is bold when the state is false, so of the pair exactly one label is
                // bold.
                Text(movementLabel(OutMovementType.INSTANCE), null, 0L, 0L,
                    if (!(state.value as Boolean)) FontWeight.Bold else FontWeight.Normal, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131038)
            }
            else -> {
                // The fallback branch behaves like the other icon buttons that need a String
                // state: it shows a button only when the string is non-empty.
                if ((state.value as String).isNotEmpty()) {
                    val action = rememberAction(composer, 695112194) { EditorStateAction(state, 25) }
                    IconButton(action, null, false, null, InventorySingletons.iconContent, composer, 196614, 30)
                }
            }
        }
    }

    /** Returns the click action remembered in the group [groupKey], creating it on first composition. */
    @Suppress("UNCHECKED_CAST")
    private fun rememberAction(composer: Composer, groupKey: Int, create: () -> Any): Function0<Unit> {
        // Each call opens its own replace group, so branches do not share remembered slots; the
        // group must be closed before returning.
        composer.startReplaceGroup(groupKey)
        var action = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing stored yet, which happens only on the group's
        // first composition.
        if (action === Composer.Empty) {
            // create runs only once per group, and the action keeps whatever create captured at
            // that time, including the state reference, for later recompositions.
            action = create()
            composer.updateRememberedValue(action)
        }
        // create must return a Function0; any other value makes this cast throw.
        val function = action as Function0<Unit>
        // Ending the group before the return keeps startReplaceGroup and endReplaceGroup paired on
        // every path.
        composer.endReplaceGroup()
        return function
    }
}

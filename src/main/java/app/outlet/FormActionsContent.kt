/*
 * Renders one of six composable blocks, picked by variant, from four untyped captured slots, and
 * each variant casts the slots to its own types. Variant 0 builds a container with a save button,
 * variant 1 a delete button, and variant 2 forwards four callbacks to
 * ComposeScreens.ActionButtons. Variants 3 to 5 assemble a top bar from a title, a navigation icon
 * and actions, and every other value passes a click handler and FormContents.buttonContent to
 * q0.s5_2.b. Variants that create click handlers read the stored slot with P() and build a new
 * handler only when an input changed or the slot holds the empty marker. Callers must fill the
 * slots in the order the chosen variant reads them; the secondary constructor does this for
 * variant 1.
 */
package app.outlet

import app.ui3.ComposeScreens

import app.compose.theme.AccentPalette
import app.customer.ui.EquipmentContentLambda
import app.customer.ui.ThemedContent
import app.form.FormContents
import app.auth3.AuthRepositoryUser as FormViewModel
import app.inventory.InventoryViewModel
import app.inventory.ui.InventoryTopBarContents
import app.inventory.screen.ItemDetailSection
import app.model.ProviderInventory
import app.navigation2.MainTabsComponent
import app.order.OutletDetailState
import app.order.OutletViewModel
import app.staff.StaffViewModel
import app.staff.ui.StaffTopBarContents
import app.catalog.ComposableContent
import app.ui.screens.AddressSingleContinuation
import app.ui.screens.ActionLambda2
import app.ui.screens.PhotoCaptureTask
import app.ui.screens2.AppComposables
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Composable content shared by several screens; [variant] selects which block is rendered
 * from the captured values.
 */
class FormActionsContent(
    val variant: Int,
    val `$captured0`: Any?,
    val `$captured1`: Any?,
    val `$captured2`: Any?,
    val `$captured3`: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments into the slots variant 1 reads: secondValue into $captured0,
     * viewModel into $captured1, firstValue into $captured2 and state into $captured3. firstValue
     * and secondValue are both Strings, so swapping them would fail no cast but would hand them to
     * PhotoCaptureTask in the wrong order.
     */
    constructor(viewModel: OutletViewModel, firstValue: String, secondValue: String, state: u0.b1_2) :
        this(1, secondValue, viewModel, firstValue, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Compared by identity with the value P() returns; a slot value identical to this marker
        // always leads to a new handler being built.
        val empty = u0.m_2.a
        when (variant) {
            0 -> {
                val composer = composerArg as u0.n_2
                // Only the low two bits of changedArg are tested: changed = 2 (binary 10) passes,
                // and if E() is also true only T() is called; changed = 1 or 3 always builds the
                // content.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val modifier = g1.n_2.a
                    val containerModifier = androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                            n1.y_2.f,
                            n1.u0_2.a_3
                        ),
                        16f,
                        8f
                    )
                    // Variant 0 reads the slots as item list, view model, key String and state, so
                    // a caller that fills them in another order fails at these casts.
                    val items = `$captured0` as SnapshotStateList<Any?>
                    val viewModel = `$captured1` as OutletViewModel
                    val key = `$captured2` as String
                    val detailState: u0.p2_2 = `$captured3` as u0.b1_2
                    val boxPolicy = y.n_2.e(g1.b_2.a, false)
                    val composerImpl = composer as u0.q_2
                    val hash = composerImpl.P
                    val locals = composerImpl.n()
                    val materialized = g1.a_2.c(containerModifier, composer)
                    val nodeFactory = e2.k_2.b
                    // The container node is opened with d0(), then m(nodeFactory) when O is true
                    // or m0() otherwise, then the policy, locals, hash and materialized modifier
                    // are applied; the r(true) at the end of this branch matches this d0().
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(boxPolicy, e2.k_2.f, composer)
                    u0.d_2.I(locals, e2.k_2.e, composer)
                    val setHash = e2.k_2.g
                    // m0.a_2.y runs when O is true or when P() differs from the hash read before
                    // the node was opened; with O false and an equal hash the call is skipped.
                    if (composerImpl.O || composerImpl.P() != hash) {
                        m0.a_2.y(hash, composerImpl, hash, setHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    // The label and the enabled flag both come from isSaving in the same state
                    // value: true gives "Menyimpan..." with the button disabled, and false gives
                    // "Simpan" with it enabled.
                    val label = if ((detailState.value as OutletDetailState).isSaving) "Menyimpan..." else "Simpan"
                    val enabled = !(detailState.value as OutletDetailState).isSaving
                    val buttonModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    composerImpl.Z(869163651)
                    // Boolean or does not short-circuit, so all three inputs are checked on every
                    // pass, and a change in the item list, view model or key forces a new
                    // ActionLambda2 built from the current values, with false as its last
                    // argument.
                    val changed = composerImpl.g(items) or composerImpl.i(viewModel) or composerImpl.g(key)
                    var remembered = composerImpl.P()
                    if (changed || remembered === empty) {
                        val saveAction = ActionLambda2(2, items, viewModel, key, false)
                        composerImpl.j0(saveAction)
                        remembered = saveAction
                    }
                    // The handler is taken from the slot whether it was just built or reused, so
                    // the button gets the ActionLambda2 that matches the current items, view model
                    // and key.
                    val onSave = remembered as Function0<Unit>
                    composerImpl.r(false)
                    AppComposables.PrimaryButton(label, onSave, buttonModifier, enabled, null, composer, 384, 48)
                    composerImpl.r(true)
                }
            }
            1 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                val secondValue = `$captured0` as String
                val firstValue = `$captured2` as String
                val viewModel = `$captured1` as OutletViewModel
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-1972956545)
                    // The inputs are the view model and both Strings but not the state, so a new
                    // state object alone does not rebuild the PhotoCaptureTask.
                    val inputsChanged = composerImpl.i(viewModel) or composerImpl.g(firstValue) or composerImpl.g(secondValue)
                    val state = `$captured3` as u0.b1_2
                    var remembered = composerImpl.P()
                    if (inputsChanged || remembered === empty) {
                        val deleteTask = PhotoCaptureTask(viewModel, firstValue, secondValue, state, 2)
                        composerImpl.j0(deleteTask)
                        remembered = deleteTask
                    }
                    val onDelete = remembered as Function0<Unit>
                    composerImpl.r(false)
                    // The button text is the fixed string "Hapus", and the only handler passed is
                    // the remembered onDelete.
                    AppComposables.PrimaryButton("Hapus", onDelete, null, false, null, composerImpl, 6, 60)
                }
            }
            2 -> {
                val composer = composerArg as u0.n_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    // Each slot must hold a Function0<Unit>; the lambdas are passed in slot order
                    // without the P() lookup.
                    ComposeScreens.ActionButtons(
                        `$captured0` as Function0<Unit>,
                        `$captured1` as Function0<Unit>,
                        `$captured2` as Function0<Unit>,
                        `$captured3` as Function0<Unit>,
                        composer,
                        0
                    )
                }
            }
            3 -> {
                val composer = composerArg as u0.n_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val title = StaffTopBarContents.title
                    // Variants 3 to 5 share one shape: three content objects are wrapped by
                    // c1.r_2.c under fixed integer keys, then passed to q0.z_2.c with a value from
                    // q0.ic_2.d. Here the title is the fixed StaffTopBarContents.title, and the
                    // navigation icon wraps the callback in $captured0.
                    val navigationIcon = c1.r_2.c(-1200695987, ComposableContent(20, `$captured0` as Function0<Unit>), composer)
                    // The actions content receives the staff view model, the key String and the
                    // state from the remaining three slots.
                    val actions = c1.r_2.c(
                        327661878,
                        AddressSingleContinuation(`$captured1` as StaffViewModel, `$captured2` as String, `$captured3` as u0.b1_2, 20),
                        composer
                    )
                    val topBarHeight = q0.ic_2.a
                    q0.z_2.c(title, null, navigationIcon, actions, 0.0f, null, q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            4 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                // The same ProviderInventory from $captured0 is given to both the title content
                // and the actions content.
                val inventory = `$captured0` as ProviderInventory
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val title = c1.r_2.c(1532920224, ItemDetailSection(inventory, 0), composer)
                    val navigationIcon = c1.r_2.c(660509662, ThemedContent(20, `$captured1` as Function0<Unit>), composer)
                    val actions = c1.r_2.c(
                        -1755398571,
                        EquipmentContentLambda(inventory, `$captured2` as Function0<Unit>, `$captured3` as InventoryViewModel, 3),
                        composer
                    )
                    val topBarHeight = q0.ic_2.a
                    q0.z_2.c(title, null, navigationIcon, actions, 0.0f, null, q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            5 -> {
                val composer = composerArg as u0.n_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val title = InventoryTopBarContents.title
                    // Unlike variant 4, the title is the fixed InventoryTopBarContents.title, and
                    // the actions content gets two callbacks plus the view model in place of an
                    // inventory.
                    val navigationIcon = c1.r_2.c(-1533333170, ThemedContent(21, `$captured0` as Function0<Unit>), composer)
                    val actions = c1.r_2.c(
                        -816980809,
                        EquipmentContentLambda(
                            `$captured1` as Function0<Unit>,
                            `$captured2` as Function0<Unit>,
                            `$captured3` as InventoryViewModel,
                            4
                        ),
                        composer
                    )
                    val topBarHeight = q0.ic_2.a
                    q0.z_2.c(title, null, navigationIcon, actions, 0.0f, null, q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            else -> {
                // Every variant outside 0 to 5, negative values included, lands here, so an
                // unknown variant builds this button if its slots cast and throws
                // ClassCastException otherwise.
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                val formViewModel = `$captured2` as FormViewModel
                val tabs = `$captured1` as MainTabsComponent
                val scope = `$captured0` as kotlinx.coroutines.CoroutineScope
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-679129880)
                    // The inputs are scope, tabs and the form view model; as in variant 1 the
                    // state is not compared, so only a change in those three rebuilds the
                    // PhotoCaptureTask.
                    val inputsChanged = composerImpl.i(scope) or composerImpl.i(tabs) or composerImpl.i(formViewModel)
                    val state = `$captured3` as u0.b1_2
                    var remembered = composerImpl.P()
                    if (inputsChanged || remembered === empty) {
                        // This four-argument PhotoCaptureTask takes its values from slots 0, 3, 1
                        // and 2, in that order.
                        remembered = PhotoCaptureTask(scope, state, tabs, formViewModel)
                        composerImpl.j0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.r(false)
                    val contentPadding = q0.i0_2.a
                    // The colors come from q0.i0_2.a with AccentPalette.Primary as the first
                    // color, and the content is the shared FormContents.buttonContent.
                    q0.s5_2.b(
                        onClick,
                        null,
                        false,
                        null,
                        q0.i0_2.a(AccentPalette.Primary, 0L, 0L, 0L, composerImpl, 14),
                        null,
                        null,
                        null,
                        null,
                        FormContents.buttonContent,
                        composerImpl,
                        805306368,
                        494
                    )
                }
            }
        }
        // Every variant returns Unit, including the path where only T() runs.
        return Unit
    }
}

package app.outlet

import app.catalog.ComposableContent
import app.compose.theme.AccentPalette
import app.customer.ui.EquipmentContentLambda
import app.customer.ui.ThemedContent
import app.form.FormContents
import app.form.FormViewModel
import app.inventory.InventoryViewModel
import app.inventory.ui.InventoryTopBarContents
import app.inventory.screen.ItemDetailSection
import app.model.ProviderInventory
import app.navigation2.MainTabsComponent
import app.order.OutletDetailState
import app.order.OutletViewModel
import app.staff.StaffViewModel
import app.staff.ui.StaffTopBarContents
import app.ui.screens.ActionLambda2
import app.ui.screens.AddressSingleContinuation
import app.ui.screens.PhotoCaptureTask
import app.ui.screens2.AppComposables
import app.ui3.ComposeScreens

/**
 * Kinds 2-5 and else of [FormActionsContent], which nothing in the tree constructs, moved here
 * unchanged: they use `ComposeScreens.ActionButtons`, `StaffTopBarContents`, `InventoryTopBarContents`,
 * `AddressSingleContinuation`, `FormViewModel` and `FormContents`, which stand nowhere (see README,
 * "Files left out").
 */
class FormActionsContentRest(
    val variant: Int,
    val `$captured0`: Any?,
    val `$captured1`: Any?,
    val `$captured2`: Any?,
    val `$captured3`: Any?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val empty = u0.m_2.a
        when (variant) {
            2 -> {
                val composer = composerArg as u0.n_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    // The four captured values are handed on positionally, so their order must
                    // match the parameter order of ActionButtons.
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
                    val navigationIcon = c1.r_2.c(-1200695987, ComposableContent(20, `$captured0` as Function0<Unit>), composer)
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
                // The same inventory is passed to both the title and the actions content, so both
                // always show one item.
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
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                val formViewModel = `$captured2` as FormViewModel
                val tabs = `$captured1` as MainTabsComponent
                val scope = `$captured0` as bc.g0_2
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-679129880)
                    // As in variant 1, state is left out. Only a change to scope, tabs or
                    // formViewModel builds a new PhotoCaptureTask.
                    val inputsChanged = composerImpl.i(scope) or composerImpl.i(tabs) or composerImpl.i(formViewModel)
                    val state = `$captured3` as u0.b1_2
                    var remembered = composerImpl.P()
                    if (inputsChanged || remembered === empty) {
                        // Unlike the save branch, the new object is assigned before j0 stores it.
                        // The order is harmless because both refer to the same instance.
                        remembered = PhotoCaptureTask(scope, state, tabs, formViewModel)
                        composerImpl.j0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.r(false)
                    val contentPadding = q0.i0_2.a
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
        return Unit
    }
}

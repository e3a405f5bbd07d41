package app.outlet

import app.catalog.ComposableContent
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
 * Kinds 2 and 3 of [FormActionsContent], which nothing in the tree constructs, moved here unchanged
 * (see README, "Files left out").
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
        }
        return Unit
    }
}

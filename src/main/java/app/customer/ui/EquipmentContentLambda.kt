@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.customer.ui

import g1.j
import app.common.TripleCaptureLambda
import app.customer.detail.CustomerActionLambda
import app.customer.detail.CustomerDetailComposables
import app.customer.detail.CustomerTopBarComposables
import app.customer.viewmodel.CustomerViewModel
import app.model.CustomerDetail
import finance.Notification
import app.notification.settings.NotificationSettingsViewModel
import app.notification.ui.NotificationComponents
import q0.s5_2

/**
 * Lambda body selected by [kind]; the captured values are the three fields.
 */
class EquipmentContentLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Casts of captured values to function types and generic types are unchecked here. A capture
     * of the wrong type for its kind fails with ClassCastException at the cast, or later where
     * generics are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerParam: Any?, changedParam: Any?) {
        val kind = this.kind
        val topAlignment = g1.b_2.j
        val startAlignment = g1.b_2.m
        val modifier = g1.n_2.a
        val composerEmpty = u0.m_2.a
        val v1 = captured1
        val v2 = captured2
        val v3 = captured3
        // Each kind expects its captures in a fixed order. Kind 0 takes a list, segment state and
        // category callback. Kind 1 takes a QueueTask, process and complete callbacks. Kind 2
        // takes an AddonIntent?, a state holder and an EquipmentViewModel. Kinds 3 and 4 take a
        // back callback second and a CustomerViewModel third. Kind 5 takes a Notification, a
        // settings view model and a delete callback. Other kinds take a ServiceTemplateStore,
        // ServiceSelectionData and an OnDismissAction.
        when (kind) {
            // Kinds 0, 1 and 2 and the else kind, which nothing in the tree constructs, stand in
            // EquipmentContentLambdaRest (see README, "Files left out").
            3 -> {
                val composer = composerParam as u0.n_2
                val changed = (changedParam as Number).toInt()
                val viewModel = v3 as CustomerViewModel
                val onNavigateBack = v2 as () -> Any?
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else if ((v1 as CustomerDetail?) != null) {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(590553521)
                    // The callback depends on both onNavigateBack and viewModel, so a change to
                    // either rebuilds it.
                    val changed3 = composerImpl.g(onNavigateBack) or composerImpl.i(viewModel)
                    var rememberedValue = composerImpl.P()
                    if (changed3 || rememberedValue === composerEmpty) {
                        rememberedValue = CustomerActionLambda(onNavigateBack, viewModel, 0)
                        composerImpl.j0(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Any?
                    composerImpl.r(false)
                    s5_2.h(onClick, null, false, null, CustomerDetailComposables.actionIconContent, composerImpl, 196608, 30)
                }
            }
            4 -> {
                val composer = composerParam as u0.n_2
                val changed = (changedParam as Number).toInt()
                val viewModel = v3 as CustomerViewModel
                val onNavigateBack = v2 as () -> Any?
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val composerImpl = composer as u0.q_2
                    // The Z and r(false) pair runs whether or not onEdit is null. Only the edit
                    // icon depends on it, not the group calls around it.
                    composerImpl.Z(-1923822722)
                    val onEdit = v1 as (() -> Any?)?
                    if (onEdit != null) {
                        s5_2.h(onEdit, null, false, null, CustomerTopBarComposables.editIconContent, composerImpl, 196608, 30)
                    }
                    composerImpl.r(false)
                    composerImpl.Z(-1923808964)
                    // The same two captures as in kind 3 feed this callback, but with kind 2 of
                    // CustomerActionLambda instead of 0.
                    val changed2 = composerImpl.g(onNavigateBack) or composerImpl.i(viewModel)
                    var rememberedValue = composerImpl.P()
                    if (changed2 || rememberedValue === composerEmpty) {
                        rememberedValue = CustomerActionLambda(onNavigateBack, viewModel, 2)
                        composerImpl.j0(rememberedValue)
                    }
                    val onAction = rememberedValue as () -> Any?
                    composerImpl.r(false)
                    // This action icon is drawn on every call that does not take the first branch,
                    // with or without the edit icon.
                    s5_2.h(onAction, null, false, null, CustomerTopBarComposables.actionIconContent, composerImpl, 196608, 30)
                }
            }
            5 -> {
                val composer = composerParam as u0.n_2
                val changed = (changedParam as Number).toInt()
                val onDelete = v3 as (Any?, Any?, Any?) -> Any?
                val notification = v1 as Notification
                val settingsViewModel = v2 as NotificationSettingsViewModel
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(603594148)
                    // The dismiss callback is rebuilt when any of the three captured values
                    // differs.
                    val changed2 = composerImpl.g(settingsViewModel) or composerImpl.i(notification) or composerImpl.g(onDelete)
                    var rememberedValue = composerImpl.P()
                    if (changed2 || rememberedValue === composerEmpty) {
                        rememberedValue = TripleCaptureLambda(settingsViewModel, notification, onDelete, 5)
                        composerImpl.j0(rememberedValue)
                    }
                    val onDismiss = rememberedValue as () -> Any?
                    composerImpl.r(false)
                    NotificationComponents.notificationItem(notification, onDismiss, null, composerImpl, 0)
                }
            }
        }
    }
}

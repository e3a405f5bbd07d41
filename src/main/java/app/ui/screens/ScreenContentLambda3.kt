/*
 * Builds one of two bodies of an order screen, chosen by index. Index 0 opens a layout node,
 * places a top bar whose slots receive onRetry and both state holders through OrderStepLambda and
 * FormSectionLambda, then maps the status of the order in firstState to a progress step. Any other
 * index reads firstState as a Boolean and hands three callback objects, fetched with P() and
 * stored with j0, to ToggleActionRow.
 */
package app.ui.screens

import app.catalog.AddonStateUpdater
// The toggle row's delete action is the first commit's ToggleResetAction 4 (the switch set off, then the callback).
import app.ui.screens.ToggleResetAction as CallbackStateAction
import app.laundry.DeliveredStage
import app.laundry.DeliveryInProgressStage
import app.laundry.DeliveryScheduledStage
import app.laundry.DryingStep
import app.laundry.IroningStep
import app.laundry.OrderStatusCancelled
import app.laundry.OrderStatusCompleted
import app.laundry.OrderStatusConfirmed
import app.laundry.OrderStatusReady
import app.laundry.PackingStep
import app.laundry.PendingPickup
import app.laundry.PickedUpPickup
import app.laundry.PickupInProgressPickup
import app.laundry.PickupScheduledPickup
import app.laundry.QualityCheckQueue
import app.laundry.QueueIroningTask
import app.laundry.QueueWashingTask
import app.laundry.OrderStatusReceived as ReceivedState
import app.laundry.OrderStatusWashing as WashingState
import app.order.OrderDetailState
import app.ui.progress.OrderStatusProgress
import app.ui.screens3.ToggleActionRow
import q0.hc_2
import q0.ic_2

/**
 * The holders' values are cast differently by branch, OrderDetailState for index 0 and Boolean
 * otherwise, so each index must come with holders of the matching type or the cast fails at run
 * time.
 */
class ScreenContentLambda3(
    @JvmField val onRetry: () -> Unit,
    @JvmField val firstState: u0.b1_2,
    @JvmField val secondState: u0.b1_2,
    @JvmField val index: Int,
) : Function2<u0.n_2, Int, Unit> {
    override operator fun invoke(composer: u0.n_2, changed: Int) {
        val index = this.index
        val secondState = secondState
        val firstState = firstState
        val retry = onRetry
        when (index) {
            0 -> {
                // Here the mask keeps only the two low bits: changed = 2 matches and consults E(),
                // while 3 gives 3 and 0 gives 0, and both draw without calling E().
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val measurePolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
                    val composerImpl = composer as u0.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(g1.n_2.a, composer)
                    val constructor = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(measurePolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        m0.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    val barHeight = ic_2.a
                    val colors: hc_2 = ic_2.d(n1.y_2.f, 0L, composer, 30)
                    val insets = y.b0_2()
                    // onRetry reaches the bar only through OrderStepLambda with index 7, and both
                    // holders only through FormSectionLambda with index 2; each is wrapped by
                    // c1.r_2.c with its own constant.
                    q0.z_2.c(DetailTopBarSingletons.title, null, c1.r_2.c(-1238077234, OrderStepLambda(7, retry), composer),
                        c1.r_2.c(67198597, FormSectionLambda(firstState, secondState, 2), composer), 0.0f, insets, colors, composer, 3462, 146)
                    val order = (firstState.value as OrderDetailState).order
                    composerImpl.Z(122088424)
                    // When order is null no progress view is drawn, yet the Z call above and the
                    // r(false) below still run.
                    if (order != null) {
                        // statusLabel is the status's code and travels with the step; for example,
                        // a DryingStep status passes its code and 4.
                        val status = order.status
                        val statusLabel = status.code
                        // Progress step shown for the current order status
                        val step = when (status) {
                            is PendingPickup, is OrderStatusConfirmed -> 1
                            is PickupScheduledPickup, is PickupInProgressPickup, is PickedUpPickup, is ReceivedState -> 2
                            is QueueWashingTask, is WashingState -> 3
                            is DryingStep, is QueueIroningTask, is IroningStep -> 4
                            is QualityCheckQueue, is PackingStep, is OrderStatusReady -> 5
                            is DeliveryScheduledStage, is DeliveryInProgressStage, is DeliveredStage, is OrderStatusCompleted -> 6
                            is OrderStatusCancelled -> 0
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // step ranges from 0 to 6, and a cancelled order gets 0. A status subtype
                        // not listed above throws, as OrderStatus.toString does.
                        OrderStatusProgress(statusLabel, step, composer, 384)
                    }
                    composerImpl.r(false)
                    // r(true) pairs with the earlier d0(), and the r(false) before it pairs with
                    // Z; the two closings must stay in this order.
                    composerImpl.r(true)
                }
            }

            else -> {
                if ((3 and changed) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val valueFromContent = firstState.value as Boolean
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-1107862811)
                    // The first two objects are built only when P() returns u0.m_2.a and are then
                    // stored with j0, so they keep the holders captured on that first build even
                    // if this lambda is later constructed with different ones.
                    var remembered = composerImpl.P()
                    val empty = u0.m_2.a
                    if (remembered === empty) {
                        remembered = AddonStateUpdater(firstState, 5)
                        composerImpl.j0(remembered)
                    }
                    val currentOnSyncChanged = remembered as () -> Unit
                    composerImpl.r(false)
                    composerImpl.Z(-1107860730)
                    var rememberedContent = composerImpl.P()
                    if (rememberedContent === empty) {
                        rememberedContent = StateToggleAction(firstState, secondState, 11)
                        composerImpl.j0(rememberedContent)
                    }
                    val currentContent = rememberedContent as () -> Unit
                    composerImpl.r(false)
                    composerImpl.Z(-1107856532)
                    // The third object is also rebuilt when g(retry) returns true, so a new
                    // onRetry is stored through j0 inside a fresh CallbackStateAction.
                    val retryChanged = composerImpl.g(retry)
                    var rememberedRetry = composerImpl.P()
                    if (retryChanged || rememberedRetry === empty) {
                        rememberedRetry = CallbackStateAction(retry, firstState, 4)
                        composerImpl.j0(rememberedRetry)
                    }
                    val currentOnSyncChanged2 = rememberedRetry as () -> Unit
                    composerImpl.r(false)
                    // The row receives the Boolean read at the top of this branch, then the
                    // AddonStateUpdater, StateToggleAction and CallbackStateAction objects in that
                    // order.
                    ToggleActionRow(valueFromContent, currentOnSyncChanged, currentContent, currentOnSyncChanged2, composerImpl, 432)
                }
            }
        }
    }
}

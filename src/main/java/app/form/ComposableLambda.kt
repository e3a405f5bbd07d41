package app.form

import app.stocktake.ui.OpnameDetailContent
import app.transfer.ui.TransferDetailContent
import app.ui.dialogs.ActionButtonContent
import app.ui.dialogs.ItemActionContent
import app.ui.screens.ContentLambda3
import app.warehouse.ui.DetailContentLambda
import app.model.StockAdjustment
import app.model.StockTransfer
import app.model.Warehouse

/**
 * Composable content lambda whose body is selected by [kind]; the three slots hold
 * the values the chosen body needs.
 */
class ComposableLambda : Function2<Any?, Any?, Any> {
    /**
     * Selects the branch in invoke. Kinds 0-10, 14-19 and the else branch (with the
     * constructors fixing 17, 18 and 19), which nothing in the tree constructs, stand in
     * [ComposableLambdaRest]; any other kind without a branch here draws nothing.
     */
    val kind: Int
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Same slots as the first constructor, but the second and third arguments come in the opposite
     * order. Callers must match this order or the casts in invoke will fail.
     */
    constructor(primary: Any?, tertiary: Any?, secondary: Function0<*>?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * Fixes kind 14. Branch 14 passes secondary, tertiary and primary on in that order, which is
     * the order of these parameters.
     */
    constructor(secondary: Function0<*>?, tertiary: Function0<*>?, primary: Function0<*>?) {
        this.kind = 14
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    /**
     * p1 must be a u0.n_2 and p2 a Number, or the casts throw. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Sentinel the cached slot holds when nothing has been stored yet. It is compared by
        // identity below.
        val empty = u0.m_2.a
        when (kind) {
            11 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val transfer = primary as StockTransfer
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val bodyContent = c1.r_2.c(-1852546461, TransferDetailContent(transfer, 0), composer)
                    val firstButton = c1.r_2.c(-1606738587, ActionButtonContent(13, secondary as Function0<*>), composer)
                    val secondButton = c1.r_2.c(-386887026, ItemActionContent(3, transfer, tertiary as Function0<*>), composer)
                    q0.z_2.c(bodyContent, null, firstButton, secondButton, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            12 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val adjustment = primary as StockAdjustment
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val bodyContent = c1.r_2.c(1773395105, OpnameDetailContent(adjustment, 2), composer)
                    val firstButton = c1.r_2.c(-85012957, ActionButtonContent(16, secondary as Function0<*>), composer)
                    val secondButton = c1.r_2.c(-640155508, ItemActionContent(5, adjustment, tertiary as Function0<*>), composer)
                    q0.z_2.c(bodyContent, null, firstButton, secondButton, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            13 -> {
                val composer = p1 as u0.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val bodyContent = c1.r_2.c(-1583984268, DetailContentLambda(primary as Warehouse, 0), composer)
                    val firstButton = c1.r_2.c(-1640849614, ActionButtonContent(19, secondary as Function0<*>), composer)
                    val secondButton = c1.r_2.c(-761287319, ContentLambda3(19, tertiary as Function0<*>), composer)
                    q0.z_2.c(bodyContent, null, firstButton, secondButton, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
        }
        return Unit
    }
}

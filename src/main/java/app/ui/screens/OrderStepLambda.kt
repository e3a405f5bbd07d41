package app.ui.screens

import app.ui.screens.TopBarIcons as ProductDetailTopBar
import app.ui.screens.TopBarIcons as ProductEditTopBar
import app.ui.screens.TopBarIcons as ProductPickerTopBar
import app.ui.screens.TopBarIcons as ProductStockTopBar
import app.ui.screens.TopBarIcons as CategoryDetailTopBar
import app.ui.screens.TopBarIcons as CategoryListTopBar
import app.ui.screens.TopBarIcons as FormDetailTopBar
import app.ui.screens.TopBarIcons as FormListTopBar
import app.ui.screens.TopBarIcons as SelectServicesTopBar
import app.ui.screens.TopBarIcons as OrderItemsContent
import app.ui.screens.TopBarIcons as CustomerDeliveryTopBar
import app.ui.screens.TopBarIcons as PaymentMethodTopBar
import app.ui.screens.TopBarIcons as OrderSummaryTopBar
import app.compose.theme.AccentPalette as AppColors
import q0.ic_2

/**
 * Each instance renders the one branch chosen by kind. content is its only other input, and it is
 * passed unchanged to any nested instance built inside, so a wrapper and its inner back icon
 * always share the same content.
 */
class OrderStepLambda(val kind: Int, val content: Function0<*>) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts the first argument to u0.n_2 and the second to Number, so other argument
     * types throw ClassCastException. The result is always Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // These three values are read once per call for every branch, though only kinds 1, 10 and
        // 12 (in OrderStepLambdaRest) use them.
        val horizontalAlignment = g1.b_2.m
        val rectangleShape = n1.u0_2.a_3
        val modifier = g1.n_2.a
        // Kinds 0 to 28 each have their own branch, and any other value, including a negative one,
        // falls to the settings bar in else. Wrappers depend on these numbers: 1 nests 0, 4 nests
        // 3, 10 nests 9, 12 nests 11, 14 nests 13, 17 nests 16, 21 nests 20, and else nests 28.
        // Renumbering a kind means updating its wrapper as well.
        // Kinds 1, 3-6, 8, 10, 12-14, 16, 17, 21, 23, 26, 28 and else, which nothing in the tree
        // constructs, stand in [OrderStepLambdaRest]; here they draw nothing.
        when (kind) {
            0 -> {
                val composer = o as u0.n_2
                // Only the low two bits of the mask count. For example, 6 (binary 110) gives 2 and
                // takes the T() path whenever E() is true, while 7 gives 3 and always renders.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = SelectServicesTopBar.backIcon
                    // content is the first argument here, so this icon receives the same content
                    // that was handed to the outer wrapper.
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            2 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = OrderItemsContent.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            7 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = OrderSummaryTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            9 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = CustomerDeliveryTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            11 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = PaymentMethodTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            15 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = ProductDetailTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            18 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = ProductPickerTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            19 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = ProductStockTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            20 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = ProductEditTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            22 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = CategoryListTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            24 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = CategoryDetailTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            25 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = FormListTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            27 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = FormDetailTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
        }
        return Unit
    }
}

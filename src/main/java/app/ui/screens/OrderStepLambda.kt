/*
 * Supplies top-bar pieces for many screens from one class, with the integer kind picking what is
 * drawn. Called with two arguments, it switches on kind. Most kinds draw one q0.s5_2.h icon
 * button. Kinds 4, 14, 17 and 21, and every kind outside 0 to 28, build a top bar (q0.z_2) whose
 * navigation slot is a nested OrderStepLambda of a back-button kind. Kinds 1, 10 and 12 wrap such
 * a bar in a column followed by a numbered step header, and kinds 5 and 6 draw a labelled
 * q0.s5_2.l button. Called with three arguments, it ignores kind and draws a TextButton only when
 * the staff-form constructor has stored a form state; content is the only callback held, and each
 * button call here receives it.
 */
package app.ui.screens

import app.ui.screens.TopBarIcons as ProductDetailTopBar
import app.ui.screens.TopBarIcons as ProductPickerTopBar
import app.ui.catalog.ProductStockTopBar
import app.ui.category.CategoryDetailTopBar
import app.ui.category.CategoryListTopBar
import app.ui.form.FormDetailTopBar
import app.ui.form.FormListTopBar
import app.ui.screens.TopBarIcons as FormEditTopBar
import app.ui.screens.TopBarIcons as CategoryFormTopBar
import app.ui.screens.TopBarIcons as OrderDetailTopBar
import app.ui.components.StepIndicator
import app.compose.theme.AccentPalette as AppColors
import q0.ic_2
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.staff.StaffFormState
import app.staff.StaffFormViewModel2

/**
 * kind picks the branch of the two-argument invoke, and content is the callback handed to every
 * button call. Nested instances created for navigation slots receive this object's content, so a
 * bar and its back button call the same function.
 */
class OrderStepLambda(val kind: Int, val content: Function0<*>) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Stays null for every object made by the primary constructor; only the staff-form constructor
     * assigns it, and the three-argument invoke draws nothing while it is null.
     */
    private var formState: u0.b1_2? = null

    /**
     * Kind 20 as a bar's actions slot: the staff form's save button over [viewModel], its label the
     * form's "Simpan" ([ScreenContent] 12), disabled while [state] (the form's) is submitting.
     */
    constructor(kind: Int, viewModel: StaffFormViewModel2, state: u0.b1_2) : this(kind, { viewModel.save() }) {
        // content is already the save lambda from the delegated call, and formState is set right
        // after, so the three-argument invoke sees both.
        formState = state
    }

    /** The actions slot (row scope, composer, changed flags) of the three-argument kind. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Returns Unit without composing anything when formState is null, whatever the object's
        // kind.
        val state = formState ?: return Unit
        // The enabled flag is recomputed from state.value each time body runs, so while
        // isSubmitting is true the save call cannot be reached from this button. state.value must
        // be a StaffFormState; any other value fails the cast with ClassCastException.
        val body: @Composable () -> Unit = {
            TextButton({ content() }, enabled = !(state.value as StaffFormState).isSubmitting) {
                // The label is drawn by ScreenContent with the TextButton's own receiver as first
                // argument, the current composer and a changed value of 0.
                ScreenContent(state, 12).invoke(this, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    /**
     * o is the composer and o1 the changed int in every branch, so a non-Number o1 throws
     * ClassCastException before anything is drawn.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // These three values are read before the switch for every kind, but only the column kinds
        // 1, 10 and 12 pass them on.
        val horizontalAlignment = g1.b_2.m
        val rectangleShape = n1.u0_2.a_3
        val modifier = g1.n_2.a
        when (kind) {
            0 -> {
                val composer = o as u0.n_2
                // The T() path needs changed masked with 3 to equal 2 and E() to be true. Example:
                // changed 2 or 6 gives 2 and may take it, while changed 0, 1 or 3 never does;
                // every other kind repeats this exact test.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Back-button form: content is the click target and the icon comes from a
                    // holder object. Kinds 2, 3, 7, 8, 9, 11, 13, 15, 16, 18, 19, 20 and 22 to 28
                    // repeat this same call and differ only in which holder supplies the icon.
                    val icon = SelectServicesTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            // Kinds 1, 10 and 12 share this layout: a column with background n1.y_2.f and the
            // rectangle shape, holding a bar whose navigation slot is this class at the matching
            // back kind (1 to 0, 10 to 9, 12 to 11), then the step header.
            1 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Column holding the top bar and the step header
                    val background = n1.y_2.f
                    val columnModifier = androidx.compose.foundation.a_2.b(modifier, background, rectangleShape)
                    val columnPolicy = y.s_2.a(y.j_2.c, horizontalAlignment, composer, 0)
                    val composerImpl = composer as u0.q_2
                    // The key hash is taken from P before d0(); m0.a_2.y runs only when O is true
                    // or P() differs from it.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(columnModifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    // The three d_2.I calls pass the column policy, the local map and the
                    // materialized modifier, in that order, each paired with its own e2.k_2 field.
                    u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        m0.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    // The nested OrderStepLambda(0, content) shares this object's content, and the
                    // bar's colors use the same background value as the column.
                    q0.z_2.c(SelectServicesTopBar.title, null, c1.r_2.c(526972566, OrderStepLambda(0, content), composer), null, 0.0f, null,
                        ic_2.d(background, 0L, composer, 30), composer, 390, 186)
                    // Step 1; kinds 10 and 12 pass 2 and 3, so the three column kinds number
                    // Select Services, Customer & Delivery and Payment Method in that order.
                    StepIndicator.stepHeader("Select Services", 1, composer, 438)
                    // r(true) comes after both children, so any new column content must go between
                    // d0() and this call.
                    composerImpl.r(true)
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
            3 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = OrderFormContent.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            // A bar alone, with no column or step header: the title from OrderFormContent and a
            // navigation slot of kind 3.
            4 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val title = OrderFormContent.title
                    // A new OrderStepLambda is built on every call and wrapped by c1.r_2.c under a
                    // fixed key that differs from each other wrapper's key in this class.
                    val navigationIcon = c1.r_2.c(649052777, OrderStepLambda(3, content), composer)
                    val barHeight = ic_2.a
                    q0.z_2.c(title, null, navigationIcon, null, 0.0f, null, ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 390, 186)
                }
            }
            5 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Kinds 5 and 6 make the same q0.s5_2.l call with content as the first
                    // argument; only the label differs, primaryActionContent here and
                    // secondaryActionContent for kind 6.
                    val label = OrderFormContent.primaryActionContent
                    q0.s5_2.l(this.content, null, false, null, null, null, label, composer, 805306368, 510)
                }
            }
            6 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // With the same content passed to both kinds, the two labelled buttons hand
                    // q0.s5_2.l the same callback.
                    val label = OrderFormContent.secondaryActionContent
                    q0.s5_2.l(this.content, null, false, null, null, null, label, composer, 805306368, 510)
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
            8 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // OrderDetailTopBar is an import alias of TopBarIcons, as are the holders used
                    // by kinds 15, 18, 23 and 26. These five kinds therefore read the same
                    // backIcon, and changing TopBarIcons.backIcon changes all five.
                    val icon = OrderDetailTopBar.backIcon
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
            10 -> {
                val composer = o as u0.n_2
                // Same column as kind 1, with CustomerDeliveryTopBar's title, a kind 9 navigation
                // slot and step 2.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Column holding the top bar and the step header
                    val background = n1.y_2.f
                    val columnModifier = androidx.compose.foundation.a_2.b(modifier, background, rectangleShape)
                    val columnPolicy = y.s_2.a(y.j_2.c, horizontalAlignment, composer, 0)
                    val composerImpl = composer as u0.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(columnModifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        m0.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    q0.z_2.c(CustomerDeliveryTopBar.title, null, c1.r_2.c(545586863, OrderStepLambda(9, content), composer), null, 0.0f, null,
                        ic_2.d(background, 0L, composer, 30), composer, 390, 186)
                    StepIndicator.stepHeader("Customer & Delivery", 2, composer, 438)
                    composerImpl.r(true)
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
            // Same column as kinds 1 and 10, with PaymentMethodTopBar's title, a kind 11
            // navigation slot and step 3.
            12 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Column holding the top bar and the step header
                    val background = n1.y_2.f
                    val columnModifier = androidx.compose.foundation.a_2.b(modifier, background, rectangleShape)
                    val columnPolicy = y.s_2.a(y.j_2.c, horizontalAlignment, composer, 0)
                    val composerImpl = composer as u0.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(columnModifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        m0.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    q0.z_2.c(PaymentMethodTopBar.title, null, c1.r_2.c(1429119889, OrderStepLambda(11, content), composer), null, 0.0f, null,
                        ic_2.d(background, 0L, composer, 30), composer, 390, 186)
                    StepIndicator.stepHeader("Payment Method", 3, composer, 438)
                    composerImpl.r(true)
                }
            }
            13 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = ProductListTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            // Same bar shape as kind 4, but ic_2.d receives AppColors.secondary and 22 instead of
            // 0L and 30; kinds 17 and 21 pass this same pair.
            14 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val title = ProductListTopBar.title
                    // The navigation slot is kind 13, which draws ProductListTopBar's back icon
                    // with this object's content.
                    val navigationIcon = c1.r_2.c(-762764307, OrderStepLambda(13, content), composer)
                    val barHeight = ic_2.a
                    q0.z_2.c(title, null, navigationIcon, null, 0.0f, null, ic_2.d(n1.y_2.f, AppColors.secondary, composer, 22), composer, 390, 186)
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
            16 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = ProductFormTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            17 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // ProductFormTopBar's title with a kind 16 navigation slot, which draws the
                    // same holder's back icon.
                    val title = ProductFormTopBar.title
                    val navigationIcon = c1.r_2.c(960672687, OrderStepLambda(16, content), composer)
                    val barHeight = ic_2.a
                    q0.z_2.c(title, null, navigationIcon, null, 0.0f, null, ic_2.d(n1.y_2.f, AppColors.secondary, composer, 22), composer, 390, 186)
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
            // The only two-argument kind that fills the actions slot, with
            // ProductEditTopBar.actions, and the only bar call that passes 3462 and 178 as the
            // trailing ints where the others pass 390 and 186.
            21 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val title = ProductEditTopBar.title
                    // The navigation slot is kind 20, which draws ProductEditTopBar's back icon
                    // with this object's content.
                    val navigationIcon = c1.r_2.c(1147894876, OrderStepLambda(20, content), composer)
                    val actions = ProductEditTopBar.actions
                    val barHeight = ic_2.a
                    q0.z_2.c(title, null, navigationIcon, actions, 0.0f, null, ic_2.d(n1.y_2.f, AppColors.secondary, composer, 22), composer, 3462, 178)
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
            23 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = CategoryFormTopBar.backIcon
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
            26 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = FormEditTopBar.backIcon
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
            28 -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val icon = SettingsTopBar.backIcon
                    q0.s5_2.h(this.content, null, false, null, icon, composer, 196608, 30)
                }
            }
            else -> {
                val composer = o as u0.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Every kind outside 0 to 28, negative values included, lands here. It calls
                    // q0.z_2.a rather than z_2.c, uses a kind 28 navigation slot and builds colors
                    // with ic_2.a from the p value of the object that composer.l returns for
                    // q0.r1_2.a.
                    val title = SettingsTopBar.title
                    val navigationIcon = c1.r_2.c(-1883780415, OrderStepLambda(28, content), composer)
                    val barHeight = ic_2.a
                    val colorSchemeLocal = q0.r1_2.a
                    q0.z_2.a(title, null, navigationIcon, null, 0.0f, null,
                        ic_2.a(((composer as u0.q_2).l(colorSchemeLocal) as q0.p1_2).p, composer), composer,
                        390, 186)
                }
            }
        }
        // Every branch, including the T() paths and unknown kinds, returns Unit.
        return Unit
    }
}

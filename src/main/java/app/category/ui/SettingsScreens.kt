/*
 * Builds the category settings screen and its sections, plus dropdown entry lists for units of
 * measure and costing methods. SettingsScreen resolves a SessionManager from the current Koin
 * scope and remembers a CategoryFormState keyed on the category. It then passes a top bar, a save
 * button and the form content to a scaffold call. Each section wraps its SectionContentLambda in
 * SettingsSectionHeader, which draws a card. Every composable here computes a changed mask, skips
 * when nothing differs and E() allows it, and afterwards stores a restart lambda with the same
 * arguments in its update scope.
 */
package app.category.ui

import app.form.ContentLambda as TopBarLambda
import app.auth4.SessionManager
import app.common.model.DropdownItem
import components.CardSlotLambda
import components.RecomposeCardLambda
import f2.p1_2
import app.laundry.BottleUnit
import app.laundry.BoxUnit
import app.laundry.CostingMethod
import app.laundry.FifoOrdering
import app.laundry.GallonUnit
import app.laundry.GramUnit
import app.laundry.KilogramUnit
import app.laundry.LastPurchaseCostMethod
import app.laundry.LiterUnit
import app.laundry.MlUnit
import app.laundry.PackUnit
import app.laundry.PcsUnit
import app.laundry.RollUnit
import app.laundry.SheetUnit
import app.laundry.StandardCostMethod
import app.laundry.UnitOfMeasure
import app.laundry.WeightedAverageCostMethod
import app.model.ProductCategory
import n1.y_2
import r8names.KoinApplicationKt
import org.koin.core.scope.Scope
import q0.q8_2
import q0.s5_2
import screens.RecomposeScreenLambda
import screens.ScaffoldContentLambda
import screens.KoinParametersLambda
import app.compose.theme.AppColors as AccentPalette
import u0.b1_2
import u0.c1_2
import u0.r1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.vector.ImageVector

// Dropdown entries for the units of measure.
@JvmField
val settingsItems: ArrayList<DropdownItem> = listOf<UnitOfMeasure>(
    PcsUnit.PCS, KilogramUnit.INSTANCE, GramUnit.INSTANCE, LiterUnit.LITER, MlUnit.ML,
    PackUnit.PACK, BoxUnit.BOX, BottleUnit.BOTTLE, GallonUnit.INSTANCE, RollUnit.ROLL,
    SheetUnit.SHEET
).mapTo(ArrayList()) { DropdownItem(it.toString(), it.symbol) }

// Dropdown entries for the costing methods.
@JvmField
val categoryItems: ArrayList<DropdownItem> = listOf<CostingMethod>(
    StandardCostMethod.STANDARD, LastPurchaseCostMethod.LAST_PURCHASE,
    WeightedAverageCostMethod.WEIGHTED_AVERAGE, FifoOrdering.INSTANCE
).mapTo(ArrayList()) { DropdownItem(it.toString(), it.label) }

fun SettingsScreen(
    category: ProductCategory?,
    enabled: Boolean,
    onBackClick: () -> Unit,
    onCreate: (String) -> Unit,
    onUpdate: (String) -> Unit,
    composer: u0.n_2,
    changed: Int
) {
    val composerImpl = composer as u0.q_2
    composerImpl.b0(1505509334)
    // Each parameter adds 4 if it changed or 2 if not (32/16, 256/128, 2048/1024 and 16384/8192
    // for the later ones). Masking with 0x2493 keeps only the unchanged bits and bit 1. With
    // nothing changed and changed = 0, the mask is 2|16|128|1024|8192 = 9362, so the screen skips.
    // If only category changed, bit 2 is missing, the result is 9360 and the screen is drawn.
    if (((changed or (if (composerImpl.i(category)) 4 else 2) or (if (composerImpl.h(enabled)) 32 else 16) or
            (if (composerImpl.i(onBackClick)) 256 else 128) or (if (composerImpl.i(onCreate)) 2048 else 1024) or
            (if (composerImpl.i(onUpdate)) 16384 else 8192)) and 0x2493) == 9362 && composerImpl.E()
    ) {
        composerImpl.T()
    } else {
        // Resolves the SessionManager from the current Koin scope.
        composerImpl.a0(414512006)
        val scope: Scope = KoinApplicationKt.currentKoinScope(composerImpl, 0)
        val parametersState: b1_2 = u0.d_2.G(null, composerImpl)
        composerImpl.a0(855641119)
        val scopeChanged = composerImpl.g(null) or composerImpl.g(scope)
        var injected = composerImpl.P()
        val empty: c1_2 = u0.m_2.a
        // The SessionManager is looked up only on the first composition or when the scope changes;
        // j0 stores it so later recompositions reuse the same instance.
        if (scopeChanged || injected === empty) {
            val parameters = KoinParametersLambda(parametersState, 22)
            injected = scope.get<SessionManager>(SessionManager::class, null, parameters)
            composerImpl.j0(injected)
        }
        composerImpl.r(false)
        composerImpl.r(false)
        val sessionManager = injected as SessionManager
        val scrollState: ScrollState = m0.g_2.N(composerImpl)
        val focusManager = composerImpl.l(p1_2.g) as FocusManager
        // hasCategory is passed to both the top bar and the save button lambdas.
        val hasCategory = category != null
        // The form state is recreated whenever the category changes.
        composerImpl.Z(-351292765)
        val categoryChanged = composerImpl.g(category)
        var rememberedState = composerImpl.P()
        // A fresh CategoryFormState is built only when category differs or nothing is stored yet.
        // Edits therefore survive recompositions and reset when another category is passed in.
        if (categoryChanged || rememberedState === empty) {
            rememberedState = CategoryFormState(category)
            composerImpl.j0(rememberedState)
        }
        val formState = rememberedState as CategoryFormState
        composerImpl.r(false)
        val fillMaxSize: Modifier = androidx.compose.foundation.layout.d_2.c
        val containerColor = AccentPalette.background
        q8_2.a(
            fillMaxSize,
            c1.r_2.c(724662426, TopBarLambda(hasCategory, 1, onBackClick), composerImpl),
            c1.r_2.c(
                1888243611,
                SaveButtonLambda(enabled, hasCategory, onUpdate, formState, onCreate, sessionManager),
                composerImpl
            ),
            null, null, 0, containerColor, 0L, null,
            c1.r_2.c(904755813, ScaffoldContentLambda(focusManager, scrollState, formState, 11), composerImpl),
            composerImpl, 806879670, 440
        )
    }
    // The restart lambda captures the original changed value and all five parameters, so a later
    // recomposition calls the screen again with the same inputs.
    val updateScope: r1_2? = composerImpl.w()
    if (updateScope != null) {
        updateScope.d = RecomposeScreenLambda(category, enabled, onBackClick, onCreate, onUpdate, changed, 2)
    }
}

fun DefaultSettingsSection(formState: CategoryFormState, composer: u0.n_2, changed: Int) {
    val composerImpl = composer as u0.q_2
    composerImpl.b0(1554125579)
    // With one parameter, formState contributes 4 if it changed or 2 if not, and the check keeps
    // bits 1 and 2. With changed = 0 and an unchanged formState, the result is 2, so the section
    // skips when E() allows it.
    if ((((if (composerImpl.g(formState)) 4 else 2) or changed) and 3) == 2 && composerImpl.E()) {
        composerImpl.T()
    } else {
        // Sections pass content indices 0, 1 and 2 to SectionContentLambda, but their restart
        // lambdas use CategoryActionLambda kinds 2, 0 and 1, so the two numbers differ per
        // section.
        SettingsSectionHeader(
            m0.g_2.E(), "Pengaturan Default", null,
            c1.r_2.c(-1001724904, SectionContentLambda(formState, 0), composerImpl), composerImpl, 3120
        )
    }
    val updateScope: r1_2? = composerImpl.w()
    if (updateScope != null) {
        updateScope.d = CategoryActionLambda(formState, changed, 2)
    }
}

fun CategoryInfoSection(formState: CategoryFormState, composer: u0.n_2, changed: Int) {
    val composerImpl = composer as u0.q_2
    composerImpl.b0(1404311911)
    if ((((if (composerImpl.g(formState)) 4 else 2) or changed) and 3) == 2 && composerImpl.E()) {
        composerImpl.T()
    } else {
        SettingsSectionHeader(
            m0.d_2.M(), "Informasi Kategori", null,
            c1.r_2.c(392263924, SectionContentLambda(formState, 1), composerImpl), composerImpl, 3120
        )
    }
    val updateScope: r1_2? = composerImpl.w()
    if (updateScope != null) {
        updateScope.d = CategoryActionLambda(formState, changed, 0)
    }
}

fun StatusSection(formState: CategoryFormState, composer: u0.n_2, changed: Int) {
    val composerImpl = composer as u0.q_2
    composerImpl.b0(31015851)
    if ((((if (composerImpl.g(formState)) 4 else 2) or changed) and 3) == 2 && composerImpl.E()) {
        composerImpl.T()
    } else {
        // Builds the toggle icon once and caches it.
        var icon = m0.c_2.l
        // The vector is stored in the static field m0.c_2.l after its first build, so later
        // compositions reuse it instead of rebuilding the 24 by 24 path.
        if (icon == null) {
            val builder = t1.e_2("Filled.ToggleOn", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
            val fill = n1.b1_2(y_2.b)
            val path: pc.c_2 = io.ktor.http.c_2.s(17.0f, 7.0f, 7.0f, 7.0f)
            path.e(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
            path.l(2.24f, 5.0f, 5.0f, 5.0f)
            path.g(10.0f)
            path.e(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
            path.l(-2.24f, -5.0f, -5.0f, -5.0f)
            path.c()
            path.j(17.0f, 15.0f)
            path.e(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
            path.l(1.34f, -3.0f, 3.0f, -3.0f)
            path.l(3.0f, 1.34f, 3.0f, 3.0f)
            path.l(-1.34f, 3.0f, -3.0f, 3.0f)
            path.c()
            // The finished path is added to the builder with a solid fill before the image is
            // built and cached.
            t1.e_2.a(builder, path.c, 0, fill)
            icon = builder.b()
            m0.c_2.l = icon
        }
        SettingsSectionHeader(
            icon, "Status", null,
            c1.r_2.c(-1884490760, SectionContentLambda(formState, 2), composerImpl), composerImpl, 3120
        )
    }
    val updateScope: r1_2? = composerImpl.w()
    if (updateScope != null) {
        updateScope.d = CategoryActionLambda(formState, changed, 1)
    }
}

fun SettingsSectionHeader(
    icon: ImageVector,
    title: String,
    modifier: Modifier?,
    content: c1.q_2,
    composer: u0.n_2,
    changed: Int
) {
    val composerImpl = composer as u0.q_2
    composerImpl.b0(-257269830)
    val appliedModifier: Modifier?
    if (((changed or (if (composerImpl.g(icon)) 4 else 2) or 0x180) and 0x493) == 1170 && composerImpl.E()) {
        composerImpl.T()
        // When skipped, the caller's modifier is kept as it is for the restart lambda.
        appliedModifier = modifier
    } else {
        val defaultModifier = g1.n_2.a
        // Draws a full-width card with corner size 12 and an elevation argument of 1. Its slot is
        // CardSlotLambda, which is given content, title and icon.
        s5_2.c(
            androidx.compose.foundation.layout.d_2.c(defaultModifier, 1.0f), f0.f_2.a(12f),
            s5_2.m(y_2.f, composerImpl, 6), s5_2.n(1f, 62), null,
            c1.r_2.c(1615021448, CardSlotLambda(content, title, icon, 2), composerImpl),
            composerImpl, 196608, 16
        )
        appliedModifier = defaultModifier
    }
    val updateScope: r1_2? = composerImpl.w()
    if (updateScope != null) {
        // The restart lambda receives appliedModifier, so after a drawn pass it carries the
        // default modifier and not the one passed in.
        updateScope.d = RecomposeCardLambda(icon, title, appliedModifier, content, changed, 2)
    }
}

/** A titled section with an icon over its content (app.outlet.SectionCard), under the name its restart lambda (app.outlet.ScreenAction) calls. */
@androidx.compose.runtime.Composable
fun SettingsSection(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: @androidx.compose.runtime.Composable () -> Unit) =
    app.outlet.SectionCard(icon, title, modifier, content)

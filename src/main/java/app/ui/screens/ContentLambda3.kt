/*
 * Emits one of twenty-six pieces of Compose UI from a single Function3 object, chosen by
 * caseIndex. Each piece receives the stored onClick. The three invoke arguments arrive untyped,
 * and each branch casts them to a scope, the Composer and an Int change mask. Most branches pass
 * onClick and a per-screen action object to the same q0.s5_2.h call. Cases 0 to 4 build a sized
 * control through q0.s5_2.j, and cases 7 and 12 hand onClick to another composable. Case 22 emits
 * a card node by node, while cases 13 and 14 emit a labelled row.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import profile.ProfileTopBar
import reports.ReportsTopBar
import q0.jc_2 as Typography
import customers.CustomersTopBar
import detail.DetailTopBar
import history.HistoryDetailTopBar
import history.HistoryTopBar
import login.LoginTopBar
import menu.MenuIcons
import orders.OrderContents
import overview.OverviewScreen
import overview.OverviewTopBar
import payments.PaymentsTopBar
import profile.ProfileEditTopBar
import q0.fb_2
import q0.kc_2
import reports.ReportDetailTopBar
import search.SearchTopBar
import services.ServicesTopBar
import settings.SettingsTopBar
import app.compose.theme.AccentPalette as AppColors

/**
 * Composable content shared by several screens; [caseIndex] selects which content is emitted.
 */
class ContentLambda3(
    val caseIndex: Int,
    val onClick: Function0<*>?
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Each branch casts p1, p2 and p3 itself, so the caller must supply the scope type that branch
     * expects (RowScope, ColumnScope, LazyItemScope or AnimatedVisibilityScope), a Composer and a
     * Number. A mismatch fails with ClassCastException at the first cast, even where the scope
     * value is never read. Branches that cast the composer to ComposerImpl also need that concrete
     * type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The local shadows the property, so every branch in this call reads the same onClick
        // value.
        val onClick = onClick
        // These three locals are shared across branches. The vertical alignment is used by rows in
        // cases 22, 13 and 14, and the shape goes to every background call. Modifier is the start
        // of every modifier chain built below.
        val alignCenterV = Alignment.CenterVertically
        val rectangleShape = RectangleShape
        val modifier = Modifier
        // Every value from 0 to 24 has its own branch, written out of numeric order. Any other
        // value, negative or above 24, reaches else and shows the PaymentsTopBar action.
        when (caseIndex) {
            17 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                // This skip rule is used by every branch except 13 and 14. The body is skipped
                // only when bit 4 of the mask is set, bit 0 is clear and the composer reports
                // skipping. With the mask 17, p3 = 16 gives 16 and may skip, while 17 gives 17 and
                // 0 gives 0, so both of those compose the body. Because of &&, the ComposerImpl
                // cast runs only when the mask matches.
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = SearchTopBar.action
                    // onClick is passed as given, null included, and the action object is the
                    // fifth argument. Every top-bar branch repeats this call with 196608 and 30,
                    // so only the action differs between them.
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            // Builds a card from six nested layout nodes: an outer row holding a colored bar and a
            // padded column. The column holds a badge box, a title row, a progress row, a
            // remembered progress call, a time row and a final control wired to onClick. onClick
            // is the only input read here; every text in the card is a fixed string.
            22 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer row: accent bar on the left, content column on the right
                    val rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f))
                    // The outer row uses y.j_2.a with Alignment.Top, unlike the title, progress
                    // and time rows, which pass alignCenterV.
                    val rowPolicy = y.l1_2.b(y.j_2.a, Alignment.Top, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    // The key hash and local map are read before startReusableNode. Every later
                    // node in this branch repeats this, so each node captures the values at the
                    // point where it is opened.
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = g1.a_2.c(rowModifier, composer)
                    val factory = e2.k_2.b
                    // Node sequence repeated for each layout node in this branch: start a reusable
                    // node, then create one with factory while inserting or reuse the existing one
                    // otherwise. After that, apply measure policy, composition locals, key hash
                    // and materialized modifier, in that order. The setters fetched below from
                    // e2.k_2 are reused by every later node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = e2.k_2.f
                    u0.d_2.I(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = e2.k_2.e
                    u0.d_2.I(rowLocals, setLocals, composer)
                    val setKeyHash = e2.k_2.g
                    // The key hash is written only on insert or when the remembered value differs
                    // from the current hash. A recomposition at the same position therefore skips
                    // the m0.a_2.y call.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        m0.a_2.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = e2.k_2.d
                    u0.d_2.I(rowMaterialized, setModifier, composer)
                    // barWidth (4f) is the bar's width argument, the clip corner argument for the
                    // badge and the progress call, and the gap of the time row. Changing it alters
                    // all four.
                    val barWidth = 4f
                    val barModifier = androidx.compose.foundation.layout.d_2.q(modifier, barWidth)
                        .then(androidx.compose.foundation.layout.d_2.b)
                    val primary = AppColors.Primary
                    // The bar is emitted before the column starts, so it is the outer row's first
                    // child; its color is AppColors.Primary.
                    y.n_2.a(androidx.compose.foundation.a_2.b(barModifier, primary, rectangleShape), composer, 6)

                    // Content column
                    val columnWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    // padding (16f) is also the size argument of the timer icon in the time row.
                    val padding = 16f
                    val columnModifier = androidx.compose.foundation.layout.c_2.j(columnWidth, padding)
                    // spacing (8f) is the column gap, the badge's first padding argument, the
                    // height argument of the progress call and the shape argument of the final
                    // control.
                    val spacing = 8f
                    val columnPolicy = y.s_2.a(y.j_2.g(spacing), Alignment.Start, composer, 6)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = g1.a_2.c(columnModifier, composer)
                    // The column is started while the outer row is still open, and it reuses
                    // factory and the setters fetched for that row.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    u0.d_2.I(columnPolicy, setMeasurePolicy, composer)
                    u0.d_2.I(columnLocals, setLocals, composer)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        m0.a_2.y(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    u0.d_2.I(columnMaterialized, setModifier, composer)

                    // Status badge
                    val badgeClip = u4.s_2.M(modifier, f0.f_2.a(barWidth))
                    // statusColor sets the badge text color, and through n1.y_2.b with 0.15f it
                    // also sets the badge background.
                    val statusColor = AppColors.Status
                    val badgeModifier = androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.a_2.b(badgeClip, n1.y_2.b(0.15f, statusColor), rectangleShape),
                        spacing, 2f
                    )
                    // The badge box uses Alignment.TopStart with false. Its modifier chain is clip
                    // with barWidth, then background, then c_2.k with spacing and 2f.
                    val boxPolicy = y.n_2.e(Alignment.TopStart, false)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = g1.a_2.c(badgeModifier, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    u0.d_2.I(boxPolicy, setMeasurePolicy, composer)
                    u0.d_2.I(boxLocals, setLocals, composer)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        m0.a_2.y(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    u0.d_2.I(boxMaterialized, setModifier, composer)
                    val badgeStyle = q0.s5_2.x(composer).o
                    val badgeWeight = font.FontWeightHolder.k
                    // The badge and the title below both use badgeWeight, which is read once from
                    // font.FontWeightHolder.k.
                    fb_2.b("IN PROGRESS", null, statusColor, 0L, badgeWeight, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 196998, 0, 65498)
                    composerImpl.r(true)

                    // Title row
                    val titleRowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    // spaceBetween is y.j_2.g read without an argument, unlike the y.j_2.g(...)
                    // calls used for the column and the time row. The title and progress rows both
                    // pass it.
                    val spaceBetween = y.j_2.g
                    val titleRowPolicy = y.l1_2.b(spaceBetween, alignCenterV, composer, 54)
                    val titleKeyHash = composerImpl.compoundKeyHash
                    val titleLocals = composerImpl.currentCompositionLocalMap
                    val titleMaterialized = g1.a_2.c(titleRowModifier, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    u0.d_2.I(titleRowPolicy, setMeasurePolicy, composer)
                    u0.d_2.I(titleLocals, setLocals, composer)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != titleKeyHash) {
                        m0.a_2.y(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
                    }
                    u0.d_2.I(titleMaterialized, setModifier, composer)
                    fb_2.b("#ORD-1234 Washing", null, 0L, 0L, badgeWeight, 0L, null, 0L, 0, false, 0, 0, q0.s5_2.x(composer).h, composer,
                        196614, 0, 65502)
                    // The trailing icon gets Details as its second argument and primary as its
                    // color, the same color as the left bar and the steps text.
                    q0.h5.b(m0.g_2.y(), "Details", androidx.compose.foundation.layout.d_2.m(modifier, 24f), primary, composer, 3504, 0)
                    composerImpl.r(true)

                    // Progress row
                    val progressRowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val progressRowPolicy = y.l1_2.b(spaceBetween, alignCenterV, composer, 54)
                    val progressKeyHash = composerImpl.compoundKeyHash
                    val progressLocals = composerImpl.currentCompositionLocalMap
                    val progressMaterialized = g1.a_2.c(progressRowModifier, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    u0.d_2.I(progressRowPolicy, setMeasurePolicy, composer)
                    u0.d_2.I(progressLocals, setLocals, composer)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != progressKeyHash) {
                        m0.a_2.y(progressKeyHash, composerImpl, progressKeyHash, setKeyHash)
                    }
                    u0.d_2.I(progressMaterialized, setModifier, composer)
                    // The label, the timer icon tint and the remaining-time text all take their
                    // color from q0.s5_2.u(composer).s.
                    val progressLabelStyle = q0.s5_2.x(composer).l
                    fb_2.b("Task Progress", null, q0.s5_2.u(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, progressLabelStyle, composer, 6,
                        0, 65530)
                    val stepsStyle = q0.s5_2.x(composer).l
                    fb_2.b("3/4 steps done", null, primary, 0L, font.FontWeightHolder.i, 0L, null, 0L, 0, false, 0, 0, stepsStyle, composer, 196998,
                        0, 65498)
                    var progress = ComposerGroups.endAndRemember(composerImpl, true, 206201768)
                    // Composer.Empty means no value is remembered here yet. The object is then
                    // created once and stored with updateRememberedValue. Later compositions get
                    // the stored object back, so the first argument of q0.h8_2.b keeps its
                    // identity across recompositions.
                    if (progress === Composer.Empty) {
                        progress = kotlinx.serialization.json.a_2(29)
                        composerImpl.updateRememberedValue(progress)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val progressFunction = progress as () -> Float
                    composerImpl.r(false)
                    // Both colors come from primary: the plain value is the third argument, and
                    // the 0.15f variant through n1.y_2.b is the fourth. This is the same 0.15f
                    // used for the badge background.
                    q0.h8_2.b(progressFunction,
                        u4.s_2.M(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(modifier,
                            1.0f), spacing), f0.f_2.a(barWidth)), primary, n1.y_2.b(0.15f, primary), 0, 0.0f, null, composer, 3462, 112)

                    // Remaining time row
                    val timeRowPolicy = y.l1_2.b(y.j_2.g(barWidth), alignCenterV, composer, 54)
                    val timeKeyHash = composerImpl.compoundKeyHash
                    val timeLocals = composerImpl.currentCompositionLocalMap
                    val timeMaterialized = g1.a_2.c(modifier, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    u0.d_2.I(timeRowPolicy, setMeasurePolicy, composer)
                    u0.d_2.I(timeLocals, setLocals, composer)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != timeKeyHash) {
                        m0.a_2.y(timeKeyHash, composerImpl, timeKeyHash, setKeyHash)
                    }
                    u0.d_2.I(timeMaterialized, setModifier, composer)
                    val timerIcon = ld.i.c0()
                    val iconTint = q0.s5_2.u(composer).s
                    q0.h5.b(timerIcon, "Time remaining", androidx.compose.foundation.layout.d_2.m(modifier, padding), iconTint, composer, 432, 0)
                    val timeStyle = q0.s5_2.x(composer).l
                    fb_2.b("1h 15m remaining", null, q0.s5_2.u(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle,
                        composer, 6, 0, 65530)
                    composerImpl.r(true)

                    // The final control uses height argument 48f, the spacing-based shape and
                    // colors from q0.i0_2.a with primary. Its content is
                    // OrderContents.detailsButton, and it receives the same onClick as every other
                    // branch.
                    val buttonModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 48f)
                    val buttonShape = f0.f_2.a(spacing)
                    val buttonColors = q0.i0_2.a(primary, 0L, 0L, 0L, composer, 14)
                    val buttonContent = OrderContents.detailsButton
                    q0.s5_2.b(onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, buttonContent, composer, 805306416, 484)
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
            }
            18 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with LoginTopBar.action.
                    val action = LoginTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            19 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with ReportsTopBar.action.
                    val action = ReportsTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            20 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with ReportDetailTopBar.action.
                    val action = ReportDetailTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            23 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with OrderContents.topBarAction.
                    val action = OrderContents.topBarAction
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            21 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with CustomersTopBar.action.
                    val action = CustomersTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            16 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the other top-bar branches, this one emits nothing when onClick is
                    // null. The check also lets onClick pass as non-null.
                    if (onClick != null) {
                        q0.s5_2.h(onClick, null, false, null, DetailTopBar.action, composer, 196608, 30)
                    }
                }
            }
            // There is no skip check here: p3 is converted but not consulted, so this row is
            // composed on every call. The branch matches case 13 except for the label text and the
            // icon, so layout edits usually belong in both.
            14 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val spacing = 8f
                // spacing (8f) is both the row gap and the corner argument of the label clip.
                val rowPolicy = y.l1_2.b(y.j_2.g(spacing), alignCenterV, composer, 54)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = g1.a_2.c(modifier, composer)
                val factory = e2.k_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                u0.d_2.I(rowPolicy, e2.k_2.f, composer)
                u0.d_2.I(localMap, e2.k_2.e, composer)
                val setKeyHash = e2.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    m0.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u0.d_2.I(materialized, e2.k_2.d, composer)
                val typographyLocal = kc_2.a
                // Typography is read from the composition local kc_2.a and cast to the imported
                // alias, so another provided type fails the cast; field n supplies the label
                // style.
                val labelStyle = (composerImpl.consume(typographyLocal) as Typography).n
                val labelWeight = font.FontWeightHolder.i
                val labelColor = AppColors.LabelText
                val chipClip = u4.s_2.M(modifier, f0.f_2.a(spacing))
                // chipBackground is both the label background and the fourth argument of
                // q0.c5_2.c, so the label and the following control share that color.
                val chipBackground = n1.y_2.f
                // The label chain is clip, then background, then c_2.k with 12f and 6f, and the
                // text uses AppColors.LabelText.
                fb_2.b("Tambah Baru",
                    androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.a_2.b(chipClip, chipBackground, rectangleShape),
                        12f, 6f), labelColor, 0L, labelWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196998, 0, 65496)
                val primary = AppColors.Primary
                val icon = MenuIcons.add
                // onClick goes to q0.c5_2.c, not to the label, together with chipBackground,
                // primary and MenuIcons.add.
                q0.c5_2.c(onClick, null, null, chipBackground, primary, null, icon, composer, 12610560)
                composerImpl.r(true)
            }
            10 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with ProfileTopBar.action.
                    val action = ProfileTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            7 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Delegates fully to OverviewScreen.Footer with onClick and a zero mask, once
                    // the skip check lets the body run.
                    OverviewScreen.Footer(onClick, composer, 0)
                }
            }
            // Same structure as case 14, with no skip check; only the label text and
            // MenuIcons.duplicate differ.
            13 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val spacing = 8f
                val rowPolicy = y.l1_2.b(y.j_2.g(spacing), alignCenterV, composer, 54)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = g1.a_2.c(modifier, composer)
                val factory = e2.k_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                u0.d_2.I(rowPolicy, e2.k_2.f, composer)
                u0.d_2.I(localMap, e2.k_2.e, composer)
                val setKeyHash = e2.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    m0.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u0.d_2.I(materialized, e2.k_2.d, composer)
                val typographyLocal = kc_2.a
                val labelStyle = (composerImpl.consume(typographyLocal) as Typography).n
                val labelWeight = font.FontWeightHolder.i
                val labelColor = AppColors.LabelText
                val chipClip = u4.s_2.M(modifier, f0.f_2.a(spacing))
                val chipBackground = n1.y_2.f
                fb_2.b("Duplikasi",
                    androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.a_2.b(chipClip, chipBackground, rectangleShape),
                        12f, 6f), labelColor, 0L, labelWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196998, 0, 65496)
                val primary = AppColors.Primary
                val icon = MenuIcons.duplicate
                // Same argument order as case 14: onClick, then chipBackground and primary, with
                // the icon seventh.
                q0.c5_2.c(onClick, null, null, chipBackground, primary, null, icon, composer, 12610560)
                composerImpl.r(true)
            }
            11 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with ProfileEditTopBar.action.
                    val action = ProfileEditTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            15 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with SettingsTopBar.action.
                    val action = SettingsTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            8 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with HistoryTopBar.action.
                    val action = HistoryTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            9 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with HistoryDetailTopBar.action.
                    val action = HistoryDetailTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            6 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with OverviewTopBar.action.
                    val action = OverviewTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            5 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with TopBarContents.action.
                    val action = TopBarContents.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            2 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // size (12f) is both the argument of the y.c_2.b call emitted before the
                    // control and the control's shape argument. The control's height argument is
                    // 50f. Case 1 uses the same numbers and differs only in its content object.
                    val size = 12f
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, size), composer)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 50f)
                    val shape = f0.f_2.a(size)
                    val contentPadding = q0.i0_2.a
                    // The colors pass AppColors.Primary as the second argument with mask 13; the
                    // other three values are 0L.
                    val colors = q0.i0_2.d(0L, AppColors.Primary, 0L, 0L, composer, 13)
                    val content = ComposableSingletons_SampleScreenKt.wideAltContent
                    q0.s5_2.j(onClick, buttonModifier, false, shape, colors, null, null, content, composer, 805306416, 484)
                }
            }
            3 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val size = 12f
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, size), composer)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 50f)
                    val shape = f0.f_2.a(size)
                    val contentPadding = q0.i0_2.a
                    val secondary = AppColors.Secondary
                    val colors = q0.i0_2.d(0L, secondary, 0L, 0L, composer, 13)
                    // The border is built from 1f and secondary with 0.5f through n1.y_2.b. This
                    // is the only one of cases 0 to 4 with a non-null sixth argument, and it
                    // passes 806879280 and 420 where the others pass 805306416 and 484.
                    val border = m0.b_2.a(1f, n1.y_2.b(0.5f, secondary))
                    val content = ComposableSingletons_SampleScreenKt.outlinedContent
                    q0.s5_2.j(onClick, buttonModifier, false, shape, colors, border, null, content, composer, 806879280, 420)
                }
            }
            4 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 4 and case 0 share the 8f argument before the control, the 44f height
                    // argument and the 12f shape, and they differ only in the content object.
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 8f), composer)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 44f)
                    val shape = f0.f_2.a(12f)
                    val contentPadding = q0.i0_2.a
                    val colors = q0.i0_2.d(0L, AppColors.Primary, 0L, 0L, composer, 13)
                    val content = ComposableSingletons_SampleScreenKt.compactAltContent
                    q0.s5_2.j(onClick, buttonModifier, false, shape, colors, null, null, content, composer, 805306416, 484)
                }
            }
            0 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 8f), composer)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 44f)
                    val shape = f0.f_2.a(12f)
                    val contentPadding = q0.i0_2.a
                    val colors = q0.i0_2.d(0L, AppColors.Primary, 0L, 0L, composer, 13)
                    val content = ComposableSingletons_SampleScreenKt.compactContent
                    q0.s5_2.j(onClick, buttonModifier, false, shape, colors, null, null, content, composer, 805306416, 484)
                }
            }
            24 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call as case 17, with ServicesTopBar.action.
                    val action = ServicesTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            12 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Hands onClick and a zero mask to ld.i.G; whatever that call emits becomes
                    // this item's content.
                    ld.i.G(onClick, composer, 0)
                }
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val size = 12f
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, size), composer)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 50f)
                    val shape = f0.f_2.a(size)
                    val contentPadding = q0.i0_2.a
                    val colors = q0.i0_2.d(0L, AppColors.Primary, 0L, 0L, composer, 13)
                    // wideContent is the only difference from case 2, which passes wideAltContent.
                    val content = ComposableSingletons_SampleScreenKt.wideContent
                    q0.s5_2.j(onClick, buttonModifier, false, shape, colors, null, null, content, composer, 805306416, 484)
                }
            }
            else -> {
                // Reached for any caseIndex outside 0 to 24. Like most top-bar branches, it passes
                // onClick to q0.s5_2.h even when it is null.
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = PaymentsTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
        }
    }
}

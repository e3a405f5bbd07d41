/*
 * Draws the small composable pieces used by the order screens: button labels, list spacers,
 * loading indicators, an empty message and a new-customer card row. One function-object class,
 * built with a fixed index, routes each call to one of thirty private bodies, and its companion
 * holds one shared instance per index plus aliases that point at some of them. Every body receives
 * a layout scope, the Composer and an int of change flags, and most return early through
 * skipToGroupEnd when the flags and composer say nothing needs redrawing. Bodies that emit layout
 * nodes drive ComposerImpl directly in a fixed order: start a reusable node, create or reuse it,
 * set measure policy, locals, key hash and modifier, emit children, then end the node.
 */
package app.ui.screens

import androidx.compose.foundation.a_2 as BackgroundKt
import androidx.compose.foundation.layout.c_2 as PaddingKt
import layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedVisibilityScope
import app.compose.common.MessageIconProvider
import androidx.compose.foundation.layout.Arrangement
import app.compose.buttons.BoxLayout
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import layout.ColumnPolicies as ColumnLayout
import layout.SpacerContainer as LayoutConstants
import layout.RowMeasurePolicies as RowLayoutHelper
import app.compose.material.Divider
import material.Icon2
import app.compose.material.LocalTypography
import material.TextComposable
import app.compose.material.Typography
import runtime.Composer
import runtime.ComposerImpl
import runtime.Updater
import shape.RoundedCornerShapes as CornerShapes
import app.ui.screens2.AppComposables
import app.ui.screens2.AppScreens
import app.ui.screens2.ErrorFactory
import app.compose.support.IconCache
import androidx.compose.ui.Alignment
import ui.ComposedModifiers as ComposedModifier
import ui.ModifierCompanion
import app.compose.theme.ColorPalette
import shape.ShapeFactory
import androidx.compose.ui.graphics.SolidColor
import node.ComposeUiNodeCompanion as ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.vectors.ImageVectorBuilder
import app.compose.vectors.addPath
import app.compose.vectors.build
import app.compose.ui.vector.VectorDefaults
import app.debug.CrashReporter
import app.ui.screens2.OrderViewsKt
import app.debug.clip
import app.debug.continueIcon
import app.compose.widgets.AddIconProvider
import app.compose.theme.AccentPalette

/**
 * The index is set once at construction and picks the body for every later call. Implementing the
 * three-argument function type lets an instance fill any slot that takes a scope, a Composer and
 * an int of flags.
 */
class OrderContentLambdas(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each branch casts p1 to the scope type its body expects and p2 to Composer, and converts p3
     * from Number to Int, so a wrong argument type fails with ClassCastException before anything
     * is drawn. Every index from 0 to 28 has its own branch, and any other value, such as 29, 30
     * or -1, falls to else and draws the linear bar. Each body returns Unit, and that is the
     * result of invoke.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (index) {
    0 -> {
        // --- SAVE ADDRESS BUTTON CONTENT ---
        extractProptest0(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    1 -> {
        // --- ITEM SPACER (16) ---
        extractProptest1(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    }
    2 -> {
        // --- CONTINUE BUTTON CONTENT ---
        extractProptest2(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    3 -> {
        // --- ANIMATED FULL-WIDTH BAR ---
        extractProptest3(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
    }
    4 -> {
        // --- CANCEL OUTLINED BUTTON CONTENT ---
        extractProptest4(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    5 -> {
        // --- NEW CUSTOMER CARD CONTENT ---
        extractProptest5(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
    }
    6 -> {
        // --- CENTERED INDICATOR ITEM ---
        extractProptest6(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    }
    7 -> {
        // --- NO SERVICES TEXT ---
        extractProptest7(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    }
    8 -> {
        // --- CONFIRM BUTTON CONTENT ---
        extractProptest8(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    9 -> {
        // --- CHANGE BUTTON CONTENT ---
        extractProptest9(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    10 -> {
        // --- ADD ITEM BUTTON CONTENT ---
        extractProptest10(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    11 -> {
        // --- RETRY BUTTON CONTENT ---
        extractProptest11(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    12 -> {
        // --- ADD BUTTON CONTENT ---
        extractProptest12(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    13 -> {
        // --- FLAG PROBLEM BUTTON CONTENT ---
        extractProptest13(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    14 -> {
        // --- CANCEL TEXT BUTTON CONTENT ---
        extractProptest14(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    15 -> {
        // --- REWASH BUTTON CONTENT ---
        extractProptest15(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    16 -> {
        // --- CANCEL TEXT BUTTON CONTENT ---
        extractProptest16(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    17 -> {
        // --- OK BUTTON CONTENT ---
        extractProptest17(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    18 -> {
        // --- SPACER FOLLOWED BY ORDER FOOTER ---
        extractProptest18(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    }
    19 -> {
        // --- PICKUP DRIVER BUTTON CONTENT ---
        extractProptest19(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    20 -> {
        // --- DELIVERY DRIVER BUTTON CONTENT ---
        extractProptest20(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    21 -> {
        // --- PROCESS ITEM BUTTON CONTENT ---
        extractProptest21(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    22 -> {
        // --- EDIT ORDER BUTTON CONTENT ---
        extractProptest22(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    23 -> {
        // --- CANCEL ORDER BUTTON CONTENT ---
        extractProptest23(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    24 -> {
        // --- ITEM SPACER (24) ---
        extractProptest24(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    }
    25 -> {
        // --- CALL BUTTON CONTENT ---
        extractProptest25(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    26 -> {
        // --- MESSAGE BUTTON CONTENT ---
        extractProptest26(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    27 -> {
        // --- RETRY BUTTON CONTENT ---
        extractProptest27(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }
    28 -> {
        // --- EMPTY CARD CONTENT ---
        extractProptest28(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
    }
    else -> {
        // --- ANIMATED FULL-WIDTH BAR (DUPLICATE) ---
        extractProptest29(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
    }
}

    /**
     * The index alone selects the content, not the field name. For example, itemSpacerLarge (6)
     * draws the centered circular indicator. These are shared singletons, so every use of a field
     * gets the same instance.
     */
    companion object {
        @JvmField val saveAddressButton = OrderContentLambdas(0)
        @JvmField val addressItemSpacer = OrderContentLambdas(1)
        /**
         * Index 2 emits its own centered row with the Continue label, an 8-wide gap and a 20-size
         * icon, not a column.
         */
        @JvmField val continueButtonColumn = OrderContentLambdas(2)
        /**
         * Index 3 draws the full-width linear indicator bar, not a box with an icon.
         */
        @JvmField val animatedIconBox = OrderContentLambdas(3)
        @JvmField val cancelButton = OrderContentLambdas(4)
        @JvmField val newCustomerCard = OrderContentLambdas(5)
        @JvmField val itemSpacerLarge = OrderContentLambdas(6)
        @JvmField val noServicesText = OrderContentLambdas(7)
        @JvmField val confirmButton = OrderContentLambdas(8)
        @JvmField val changeButton = OrderContentLambdas(9)
        @JvmField val addItemButton = OrderContentLambdas(10)
        @JvmField val retryButton = OrderContentLambdas(11)
        @JvmField val addButton = OrderContentLambdas(12)
        @JvmField val flagProblemButton = OrderContentLambdas(13)
        @JvmField val cancelTextButton = OrderContentLambdas(14)
        @JvmField val rewashButton = OrderContentLambdas(15)
        /**
         * Index 16 renders the same "Batal" label as index 14 but is a separate instance.
         */
        @JvmField val cancelTextButtonAlt = OrderContentLambdas(16)
        @JvmField val okButton = OrderContentLambdas(17)
        /**
         * Index 18 emits a 16-high spacer followed by the order footer, not a divider.
         */
        @JvmField val dividerSpacer = OrderContentLambdas(18)
        @JvmField val assignPickupDriverButton = OrderContentLambdas(19)
        @JvmField val assignDeliveryDriverButton = OrderContentLambdas(20)
        @JvmField val processItemButton = OrderContentLambdas(21)
        @JvmField val editOrderButton = OrderContentLambdas(22)
        @JvmField val cancelOrderButton = OrderContentLambdas(23)
        @JvmField val itemSpacerSmall = OrderContentLambdas(24)
        @JvmField val callButton = OrderContentLambdas(25)
        @JvmField val messageButton = OrderContentLambdas(26)
        @JvmField val retryOutlinedButton = OrderContentLambdas(27)
        /**
         * Index 28 emits no content, so this card frame draws nothing inside its ColumnScope.
         */
        @JvmField val cardContentFrame = OrderContentLambdas(28)
        /**
         * Index 29 is reached here explicitly, and invoke also sends every index outside 0 to 28
         * to the same body.
         */
        @JvmField val animatedVisibilityDefault = OrderContentLambdas(29)

        // The names the style holders (CacheKeys, TransitionSpecs, ThemeStyles2, DefaultSpecs, IconStyles,
        // TextStyles) read: kinds that no other name reaches, grouped as the holders group them.
        @JvmField val headerSpecContent = assignPickupDriverButton
        /**
         * Aliases index 21, the icon followed by the "Proses Item" label, and is the same object
         * as processItemButton.
         */
        @JvmField val footerSpecContent = processItemButton
        /**
         * Aliases index 27, the plain "Retry" label.
         */
        @JvmField val hintSpecContent = retryOutlinedButton
        /**
         * Aliases index 1, the 16-high spacer item.
         */
        @JvmField val exitSpecContent = addressItemSpacer
        /**
         * INSTANCE is index 5, the new-customer card row, and not a separately built object.
         */
        @JvmField val INSTANCE = newCustomerCard
        /**
         * Aliases index 24, the 24-high spacer item.
         */
        @JvmField val defaultSpecContent = itemSpacerSmall
        /**
         * Aliases index 3, the linear indicator bar.
         */
        @JvmField val iconContent = animatedIconBox
        /**
         * Aliases index 28, which draws nothing.
         */
        @JvmField val companionBox = cardContentFrame
    }
}

// Bodies of the content lambdas above; each skips when the composer allows it

private fun extractProptest0(scope: RowScope, composer: Composer, i: Int) {
    // The flag test passes only when bit 0 is clear and bit 4 is set. For example, i = 16 gives 16
    // and 17 = 16, so the body is skipped if the composer is also skipping. i = 17 gives 17 and i
    // = 0 gives 0, and both fall through to a full draw. The composer is cast before skipping is
    // read, so a Composer that is not a ComposerImpl throws here.
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        val typographyKey = LocalTypography.key
        // Typography comes from the LocalTypography composition local through consume, so the
        // label follows whatever theme encloses the button. Only the titleMedium style is used.
        val style = ((composer as ComposerImpl).consume(typographyKey) as Typography).titleMedium
        // SemiBold weight is passed explicitly on top of titleMedium. The trailing integers are
        // passed through unchanged to TextComposable.text.
        TextComposable.text(
            "Save Address", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, style, composer,
            196614, 0, 65502,
        )
    }
}

private fun extractProptest1(a: LazyItemScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // A 16-high spacer item with no width constraint, used to separate entries in a lazy list.
        LayoutConstants.Container(SizeKt.height(ModifierCompanion.INSTANCE, 16f), composer)
    }
}

/**
 * Emits its own row node and places the Continue label, an 8-wide gap and a 20-size continue icon
 * inside it, centered both ways.
 */
private fun extractProptest2(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // The row policy centers children horizontally through Arrangement.Center and vertically
        // through CenterVertically. It is built before the node starts because the node setters
        // below need it.
        val rowPolicy = RowLayoutHelper.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
        val composerImpl = composer as ComposerImpl
        // The key hash and the locals map are read before startReusableNode so they describe the
        // position where the node is being placed.
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val rowModifier = ComposedModifier.materialize(ModifierCompanion.INSTANCE, composer)
        val factory = ComposeUiNode.Constructor
        // Every startReusableNode must be matched by end(true) later in the same body, or the
        // composer's group structure breaks.
        composerImpl.startReusableNode()
        // On first composition (inserting) a new UI node is built from the constructor factory,
        // and on recomposition the existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy, composer)
        Updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written only when the node is new or the remembered value
        // differs from the current hash, which avoids a redundant write on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ErrorFactory.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        // The modifier is applied last among the node properties, after the policy, locals and key
        // hash.
        Updater.set(rowModifier, ComposeUiNode.SetModifier, composer)
        val typographyKey = LocalTypography.key
        val style = (composerImpl.consume(typographyKey) as Typography).titleMedium
        TextComposable.text(
            "Continue", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, style, composer,
            196614, 0, 65502,
        )
        LayoutConstants.Container(SizeKt.width(ModifierCompanion.INSTANCE, 8f), composer)
        // A tint of 0L is passed with the trailing flags, so the tint choice is left to
        // Icon2.icon.
        Icon2.icon(CrashReporter.continueIcon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 20f), 0L, composer, 432, 8)
        // Closes the row node opened by startReusableNode above, and must come after all its
        // children.
        composerImpl.end(true)
    }
}

/**
 * Neither i nor the skipping flag is read, so the indicator is emitted on every call without any
 * skip check.
 */
private fun extractProptest3(o1: AnimatedVisibilityScope, composer: Composer, i: Int) {
    val primary = AccentPalette.primary
    // The track color is the primary color at 15 percent alpha, so the bar and its track share one
    // hue.
    val track = ColorPalette.copyWithAlpha(0.15f, primary)
    // The bar fills the full width and is 2 high. The 0 and 0.0f arguments are passed as given to
    // linearIndicator.
    Divider.linearIndicator(
        SizeKt.height(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 2f),
        primary,
        track,
        0,
        0.0f,
        composer,
        438,
    )
}

private fun extractProptest4(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // No style or weight is passed, so the label uses the default text style of its
        // surroundings.
        TextComposable.text(
            "Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            6, 0, 131070,
        )
    }
}

/**
 * Emits a padded row holding a circular badge with a person-add icon and a two-line column with a
 * title and a subtitle. Three nested nodes are opened and closed in order: the row, the box inside
 * it, then the column inside the row.
 */
private fun extractProptest5(scope: ColumnScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        val fillWidth = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)
        // One value drives both the outer padding and the gap between children. For example, 12
        // gives 12 padding on each side of the full-width row and 12 between the badge and the
        // text column.
        val spacing = 12f
        val padded = PaddingKt.padding(fillWidth, spacing)
        val rowPolicy = RowLayoutHelper.rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignment.CenterVertically, composer, 54)
        val composerImpl = composer as ComposerImpl
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocalMap = composerImpl.currentCompositionLocalMap()
        val rowModifier = ComposedModifier.materialize(padded, composer)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater.set(rowPolicy, setMeasurePolicy, composer)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater.set(rowLocalMap, setLocals, composer)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ErrorFactory.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater.set(rowModifier, setModifier, composer)

        // Circular primary-colored badge holding the icon
        val clipped = CrashReporter.clip(SizeKt.size(ModifierCompanion.INSTANCE, 48f), CornerShapes.circle)
        val primary = AccentPalette.primary
        val badge = BackgroundKt.background(clipped, primary, ShapeFactory.rectangle)
        // The box centers its single child, the icon, inside the 48-size badge.
        val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, false)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocalMap = composerImpl.currentCompositionLocalMap()
        val boxModifier = ComposedModifier.materialize(badge, composer)
        // This second node is started while the row node is still open, so the badge becomes the
        // row's first child.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(boxPolicy, setMeasurePolicy, composer)
        Updater.set(boxLocalMap, setLocals, composer)
        // Uses the same conditional key-hash write as the row, but checks it against the box's own
        // captured hash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            ErrorFactory.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        Updater.set(boxModifier, setModifier, composer)

        // The icon vector is built once and cached
        var personAdd = IconCache.personAdd
        // IconCache.personAdd is read each time, and the path is built only while it is null.
        // After the first build, later compositions reuse the stored vector.
        if (personAdd == null) {
            // The vector has a 24 by 24 size and viewport, matching the 24 size at which it is
            // drawn below.
            val builder = ImageVectorBuilder("Filled.PersonAdd", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
            val emptyPath = VectorDefaults.emptyPath
            // The path is filled with solid black here. At draw time the icon is tinted white, so
            // the fill color does not show.
            val fill = SolidColor(ColorPalette.Black)
            val path = ErrorFactory.newPathMovedTo(15.0f, 12.0f)
            path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
            path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
            path.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f)
            path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
            io.ktor.http.c_2.v(path, 6.0f, 10.0f, 6.0f, 7.0f)
            path.lineTo(4.0f, 7.0f)
            path.verticalLineToRelative(3.0f)
            path.lineTo(1.0f, 10.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-3.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(6.0f, 10.0f)
            path.close()
            path.moveTo(15.0f, 14.0f)
            path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(16.0f)
            path.verticalLineToRelative(-2.0f)
            path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
            path.close()
            // Both closed subpaths are added to the builder as one path with the black fill before
            // build is called.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
            personAdd = builder.build()
            // The built vector is stored so the null check above fails on the next call.
            IconCache.personAdd = personAdd
        }
        // The icon is drawn at 24 and tinted white, which stands out against the primary-colored
        // badge.
        Icon2.icon(personAdd, null, SizeKt.size(ModifierCompanion.INSTANCE, 24f), ColorPalette.White, composer, 3504, 0)
        // Closes the box node, so the column opened next becomes the row's second child and not a
        // child of the badge.
        composerImpl.end(true)

        // The column stacks the title and subtitle from the top with start alignment.
        val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocalMap = composerImpl.currentCompositionLocalMap()
        val columnModifier = ComposedModifier.materialize(ModifierCompanion.INSTANCE, composer)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(columnPolicy, setMeasurePolicy, composer)
        Updater.set(columnLocalMap, setLocals, composer)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            ErrorFactory.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        Updater.set(columnModifier, setModifier, composer)
        val typographyKey = LocalTypography.key
        // The title uses titleMedium at Medium weight in the same primary color as the badge.
        val titleStyle = (composerImpl.consume(typographyKey) as Typography).titleMedium
        TextComposable.text(
            "Create New Customer", null, primary, 0L, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, titleStyle,
            composer, 196998, 0, 65498,
        )
        // The subtitle reads the same typography local again but takes bodySmall, in the secondary
        // text color.
        val subtitleStyle = (composerImpl.consume(typographyKey) as Typography).bodySmall
        TextComposable.text(
            "Add a new customer to your list", null, AccentPalette.secondaryText, 0L, null, 0L, null, 0L, 0, false,
            0, 0, subtitleStyle, composer, 390, 0, 65530,
        )
        // Closes the column node, and then the row node is closed. Swapping or removing either end
        // call breaks the node nesting.
        composerImpl.end(true)
        composerImpl.end(true)
    }
}

private fun extractProptest6(a: LazyItemScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        val fillWidth = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)
        // The same 32 is passed to the padding call and also used as the indicator's size, so
        // changing it changes both.
        val verticalPadding = 32f
        // PaddingKt.l receives the full-width modifier together with 0.0f, 32 and 1, and the
        // result becomes the box's modifier.
        val padded = PaddingKt.l(fillWidth, 0.0f, verticalPadding, 1)
        val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, false)
        val composerImpl = composer as ComposerImpl
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val boxModifier = ComposedModifier.materialize(padded, composer)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(boxPolicy, ComposeUiNode.SetMeasurePolicy, composer)
        Updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ErrorFactory.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Updater.set(boxModifier, ComposeUiNode.SetModifier, composer)
        // The circular indicator is drawn at size 32 in the primary color inside the centered box.
        Divider.circularIndicator(
            SizeKt.size(ModifierCompanion.INSTANCE, verticalPadding),
            AccentPalette.primary,
            0.0f,
            0L,
            0,
            composer,
            54,
            28,
        )
        // Closes the box node opened above.
        composerImpl.end(true)
    }
}

private fun extractProptest7(a: LazyItemScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // Uses the same full-width modifier with the 0.0f, 32 and 1 padding arguments as the
        // indicator item, so the empty message and the loading state take matching space in the
        // list.
        val padded = PaddingKt.l(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 32f, 1)
        val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, false)
        val composerImpl = composer as ComposerImpl
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val boxModifier = ComposedModifier.materialize(padded, composer)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(boxPolicy, ComposeUiNode.SetMeasurePolicy, composer)
        Updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ErrorFactory.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Updater.set(boxModifier, ComposeUiNode.SetModifier, composer)
        val typographyKey = LocalTypography.key
        // The message uses bodyMedium in the secondary text color, centered by the box.
        val style = (composerImpl.consume(typographyKey) as Typography).bodyMedium
        TextComposable.text(
            "No services available", null, AccentPalette.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            style, composer, 390, 0, 65530,
        )
        // Closes the box node that holds the message.
        composerImpl.end(true)
    }
}

/**
 * Unlike extractProptest2, no row node is emitted here. The text, 8 spacer and 20 icon are placed
 * by whatever layout the RowScope provides.
 */
private fun extractProptest8(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        val typographyKey = LocalTypography.key
        // Reads titleMedium from the typography local, as the save and continue labels do.
        val style = ((composer as ComposerImpl).consume(typographyKey) as Typography).titleMedium
        TextComposable.text(
            "Confirm", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, style, composer,
            196614, 0, 65502,
        )
        LayoutConstants.Container(SizeKt.width(ModifierCompanion.INSTANCE, 8f), composer)
        Icon2.icon(CrashReporter.continueIcon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 20f), 0L, composer, 432, 8)
    }
}

private fun extractProptest9(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // The label is tinted with the primary color at Medium weight, and no style is passed.
        TextComposable.text(
            "Change", null, AccentPalette.primary, 0L, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 196998, 0, 131034,
        )
    }
}

private fun extractProptest10(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // The label uses SemiBold weight with no explicit style.
        TextComposable.text(
            "Tambah Item", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
            196614, 0, 131038,
        )
    }
}

private fun extractProptest11(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // A plain label with no weight or style. extractProptest27 draws the same label.
        TextComposable.text(
            "Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            6, 0, 131070,
        )
    }
}

private fun extractProptest12(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // Here the icon comes before the text: a 16-size add icon, a 4-wide gap, then the label.
        Icon2.icon(AddIconProvider.addIcon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 16f), 0L, composer, 432, 8)
        LayoutConstants.Container(SizeKt.width(ModifierCompanion.INSTANCE, 4f), composer)
        val typographyKey = LocalTypography.key
        // Unlike most short labels here, this one takes labelMedium from the typography local.
        TextComposable.text(
            "Tambah", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            ((composer as ComposerImpl).consume(typographyKey) as Typography).labelMedium, composer, 6, 0, 65534,
        )
    }
}

private fun extractProptest13(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // A plain label with no weight or style.
        TextComposable.text(
            "Tandai Bermasalah", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            6, 0, 131070,
        )
    }
}

private fun extractProptest14(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // A plain label with no weight or style, the same as in extractProptest16.
        TextComposable.text(
            "Batal", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            6, 0, 131070,
        )
    }
}

private fun extractProptest15(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // A plain label with no weight or style.
        TextComposable.text(
            "Cuci Ulang", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            6, 0, 131070,
        )
    }
}

private fun extractProptest16(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // Draws the same text and arguments as extractProptest14.
        TextComposable.text(
            "Batal", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            6, 0, 131070,
        )
    }
}

private fun extractProptest17(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // The short label uses SemiBold weight with no explicit style.
        TextComposable.text(
            "OK", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
            196614, 0, 131038,
        )
    }
}

private fun extractProptest18(a: LazyItemScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // The 16-high spacer comes before the footer, so the footer sits below the last list entry
        // with a gap.
        LayoutConstants.Container(SizeKt.height(ModifierCompanion.INSTANCE, 16f), composer)
        // The footer composable is called with the composer and a flag value of 6.
        OrderViewsKt.footerContent(composer, 6)
    }
}

private fun extractProptest19(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // SemiBold label with no explicit style, laid out by the button's RowScope.
        TextComposable.text(
            "Assign Driver Penjemputan", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 196614, 0, 131038,
        )
    }
}

private fun extractProptest20(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // Uses the same arguments as the pickup label above, with a different text.
        TextComposable.text(
            "Assign Driver Pengiriman", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 196614, 0, 131038,
        )
    }
}

private fun extractProptest21(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // The icon comes first at size 20, then an 8-wide gap, then the SemiBold label.
        Icon2.icon(AppComposables.processItemIcon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 20f), 0L, composer, 432, 8)
        LayoutConstants.Container(SizeKt.width(ModifierCompanion.INSTANCE, 8f), composer)
        TextComposable.text(
            "Proses Item", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
            196614, 0, 131038,
        )
    }
}

private fun extractProptest22(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // SemiBold label with no explicit style.
        TextComposable.text(
            "Edit Pesanan", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
            196614, 0, 131038,
        )
    }
}

private fun extractProptest23(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // SemiBold label with no explicit style.
        TextComposable.text(
            "Batalkan Pesanan", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
            196614, 0, 131038,
        )
    }
}

private fun extractProptest24(a: LazyItemScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // A 24-high spacer item, larger than the 16-high one at index 1.
        LayoutConstants.Container(SizeKt.height(ModifierCompanion.INSTANCE, 24f), composer)
    }
}

private fun extractProptest25(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // The call icon and its label share one black value, so both stay the same color.
        val callIcon = AppScreens.callIcon()
        val iconModifier = SizeKt.size(ModifierCompanion.INSTANCE, 18f)
        val black = ColorPalette.Black
        // The icon is drawn at 18 with an explicit black tint, which is why its trailing flags
        // differ from the icons drawn with a 0L tint.
        Icon2.icon(callIcon, null, iconModifier, black, composer, 3504, 0)
        LayoutConstants.Container(SizeKt.width(ModifierCompanion.INSTANCE, 8f), composer)
        // The label passes the same black color at Medium weight.
        TextComposable.text(
            "Call", null, black, 0L, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer,
            196998, 0, 131034,
        )
    }
}

private fun extractProptest26(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // The message icon is 18 with a 0L tint, so unlike the call button no color is forced.
        Icon2.icon(MessageIconProvider.messageIcon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18f), 0L, composer, 432, 8)
        LayoutConstants.Container(SizeKt.width(ModifierCompanion.INSTANCE, 8f), composer)
        // Medium weight with no explicit color, followed by an 8-wide gap before it.
        TextComposable.text(
            "Message", null, 0L, 0L, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer,
            196614, 0, 131038,
        )
    }
}

private fun extractProptest27(scope: RowScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // Draws the same text and arguments as extractProptest11.
        TextComposable.text(
            "Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            6, 0, 131070,
        )
    }
}

private fun extractProptest28(u: ColumnScope, composer: Composer, i: Int) {
    // Only the skip branch exists. When not skipping, the body emits nothing, so the enclosing
    // column stays empty.
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    }
}

private fun extractProptest29(o1: AnimatedVisibilityScope, composer: Composer, i: Int) {
    // Draws the same full-width 2-high bar as extractProptest3, with a 15 percent alpha track. It
    // reads no flags and always emits.
    val primary = AccentPalette.primary
    val track = ColorPalette.copyWithAlpha(0.15f, primary)
    Divider.linearIndicator(
        SizeKt.height(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 2f),
        primary,
        track,
        0,
        0.0f,
        composer,
        438,
    )
}

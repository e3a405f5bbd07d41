/*
 * Renders a stock-count entry form inside a column: a heading, product and UOM lines, optional
 * batch and location lines, a system-quantity row, a count field, a tinted variance row, an
 * optional alternate field, a note field and a row of two buttons. StockBottomSheetContent is
 * invoked with a ColumnScope, a composer and change flags, and it emits its layout nodes directly
 * through ComposerApiImpl. It opens one outer column node and three row nodes, and each must be
 * closed in reverse order of opening. The three text fields write into the MutableState
 * constructor arguments through setters kept in the composition. The confirm button runs a
 * ValueAction that is remembered against onValueChange and adjustment and also carries the
 * alternate and note states. Each startGroup and startNode is matched by an endGroup, so slot
 * positions line up from one composition to the next.
 */
package app.stocktake.ui

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import font.FontWeight as FontWeights
import app.compose.theme.ColorPalette
import n1.ColorUtils
import c1.ComposableLambdaFactory
import layout.Arrangements
import androidx.compose.foundation.layout.ColumnScope
import app.compose.buttons.ColumnLayout
import app.compose.buttons.RowLayoutHelper
import layout.RowScopeHolder
import app.compose.material.ButtonComposables
import app.compose.material.ButtonStyles
import app.compose.material.ExposedDropdownField
import androidx.compose.material3.TextFieldColors
import material.TextComposable
import runtime.Composer as ComposerApi
import runtime.ComposerImpl as ComposerApiImpl
import runtime.ComposerEmpty
import androidx.compose.runtime.MutableState
import runtime.Updater as NodeUpdater
import shape.ShapeFactory
import g0.TextStyleSpec
import app.compose.theme.AccentPalette
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import app.model.StockAdjustmentItem
import app.transfer.ui.StateSetter
import app.ui.screens.ActionBarLambda
import app.ui.screens.CommonUtils
import app.ui.screens2.AppUiUtils
import common.ComposeSupport as ErrorFactory
import node.ComposeUiNodeCompanion as UiNodeOps

/**
 * Content of the stock-count bottom sheet: product details, the system quantity,
 * the count input, the variance, optional extra input, a note and the two action buttons.
 */
class StockBottomSheetContent(
    /** Shown instead of the item's own name when not null. */
    val productName: String?,
    val item: StockAdjustmentItem,
    val textFieldColors: TextFieldColors,
    val accentColor: Long,
    val showAlternate: Boolean,
    val productState: MutableState<String>,
    val variance: Double,
    val alternateState: MutableState<String>,
    val noteState: MutableState<String>,
    val onSubmit: () -> Unit,
    val onValueChange: Function1<*, *>,
    val adjustment: Double,
    val enabled: Boolean,
    val showDetails: Boolean,
) : Function3<ColumnScope, ComposerApi, Int, Unit> {

    /**
     * Builds the whole form on each composition that is not skipped, and emits every child in a
     * fixed order; any conditional child sits inside a keyed group, so that order holds whatever
     * the inputs are.
     */
    override fun invoke(
        scope: ColumnScope, composer: ComposerApi, changed: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows it.
        if ((changed and 0x11) == 16 && (composer as ComposerApiImpl).isSkipping()) {
            (composer as ComposerApiImpl).skipToGroupEnd()
        } else {
            // The one base modifier; every element's own modifier below is derived from this same
            // instance, including the row-scope weights of the buttons.
            val modifier = ModifierCompanion.instance
            val insetModifier = AppUiUtils.insetsPadding(d_2.c(modifier, 1f), AppUiUtils.systemBarInsets(composer))
            // spacingLarge (16f) and spacingSmall (8f) are reused throughout: as arguments to
            // c_2.n and c_2.j, as the column gap, and as the argument to every
            // ShapeFactory.rounded call.
            val spacingLarge = 16f
            val columnModifier = c_2.n(c_2.l(insetModifier, spacingLarge, 0f, 2), 0f, 0f, 0f, 24f, 7)
            val spacingSmall = 8f
            // Children of the outer column are separated by spacingSmall and aligned with
            // Alignments.columnStart; the measure policy is obtained through composer, so it can
            // be kept across compositions.
            val rememberedColumnMeasurePolicy = ColumnLayout.measurePolicy(
                Arrangements.spaced(spacingSmall),
                Alignments.columnStart,
                composer,
                6,
            )
            // One ComposerApiImpl cast serves every node and group call below. The compound key
            // hash, the current locals and the materialized modifier are gathered before the node
            // is opened, and are then written into it.
            val startRestartGroup = composer as ComposerApiImpl
            val currentCompoundKeyHash = startRestartGroup.compoundKeyHash
            val currentComposer = startRestartGroup.currentLocals()
            val materializedModifier = ModifierMaterializer.materialize(columnModifier, composer)
            val factory = UiNodeOps.factory
            // Opening a node either creates a new one through factory while the composer is
            // inserting, which happens on the first composition at this position, or reuses the
            // node already there; the set calls that follow then update it.
            startRestartGroup.startNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(factory)
            } else {
                startRestartGroup.useNode()
            }
            // The four node setters, function22 to function25, are fetched once here and reused
            // for the three row nodes below, each of which repeats this same open-and-set
            // sequence.
            val function22 = UiNodeOps.setMeasurePolicy
            NodeUpdater.set(rememberedColumnMeasurePolicy, function22, composer)
            val function23 = UiNodeOps.setLocals
            NodeUpdater.set(currentComposer, function23, composer)
            val function24 = UiNodeOps.setKeyHash
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged node keeps its value untouched.
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != currentCompoundKeyHash) {
                ErrorFactory.applyKeyHash(
                    currentCompoundKeyHash,
                    startRestartGroup,
                    currentCompoundKeyHash,
                    function24,
                )
            }
            val function25 = UiNodeOps.setModifier
            NodeUpdater.set(materializedModifier, function25, composer)
            val headingStyle = ButtonComposables.typography(composer).headingStyle
            val bold = FontWeights.bold
            // The heading is set in headingStyle with bold weight; bold is kept in a local because
            // the quantity and variance numbers reuse it.
            TextComposable.text(
                "Input Penghitungan",
                c_2.n(
                    modifier,
                    0f,
                    0f,
                    0f,
                    spacingSmall,
                    7,
                ),
                0L,
                0L,
                bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                headingStyle,
                composer,
                196662,
                0,
                65500,
            )
            val item = this.item
            // A non-null productName replaces the item's product id on this line.
            val productLine = CommonUtils.concatPair("Produk: ", productName ?: item.productId)
            TextComposable.text(
                productLine,
                null,
                0L,
                0L,
                FontWeights.medium,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                ButtonComposables.typography(composer).body,
                composer,
                196608,
                0,
                65502,
            )
            // uom is always interpolated, while batch and bin are checked for null and blank
            // before their lines are emitted.
            val uom = item.uom
            val bin = item.binLocation
            val batch = item.batchNumber
            val uomLine = "UOM: $uom"
            val captionStyle = ButtonComposables.typography(composer).bodySmall
            // secondaryColor is shared by the UOM, batch, location, "Qty Sistem" and "Variansi"
            // labels, so changing it restyles all five together.
            val secondaryColor = AccentPalette.color13
            TextComposable.text(
                uomLine,
                null,
                secondaryColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                captionStyle,
                composer,
                384,
                0,
                65530,
            )
            // Each optional line sits in its own keyed group, and that group is entered whether or
            // not the line shows, so everything after it keeps the same slot positions when a
            // batch or location appears or disappears.
            startRestartGroup.startGroup(878349910)
            // A batch that is null, empty or whitespace-only is hidden; for example "  " hides the
            // line, while "B12" shows as "Batch: B12".
            if (batch != null && !batch.isBlank()) {
                TextComposable.text(
                    "Batch: $batch",
                    null,
                    secondaryColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ButtonComposables.typography(composer).bodySmall,
                    composer,
                    384,
                    0,
                    65530,
                )
            }
            startRestartGroup.endGroup(false)
            // Same pattern for the location line, under its own group key so the two optional
            // lines never share slots.
            startRestartGroup.startGroup(878356055)
            if (bin != null && !bin.isBlank()) {
                TextComposable.text(
                    "Lokasi: $bin",
                    null,
                    secondaryColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ButtonComposables.typography(composer).bodySmall,
                    composer,
                    384,
                    0,
                    65530,
                )
            }
            startRestartGroup.endGroup(false)
            // The system-quantity box is built from d_2.c, then a_2.b with a fixed ARGB colour and
            // ShapeFactory.rounded(spacingSmall), then c_2.j with spacingLarge; the variance box
            // below repeats this recipe with a colour derived from accentColor.
            val stockBoxModifier = c_2.j(
                a_2.b(
                    d_2.c(modifier, 1f),
                    ColorUtils.fromArgb(4294309365L),
                    ShapeFactory.rounded(spacingSmall),
                ),
                spacingLarge,
            )
            // rowArrangement and rowAlignment are shared by the quantity and variance rows; the
            // button row keeps rowAlignment but uses a 12f gap.
            val rowArrangement = Arrangements.rowStart
            val rowAlignment = Alignments.rowTop
            val rememberedColumnMeasurePolicy2 = RowLayoutHelper.measurePolicy(
                rowArrangement,
                rowAlignment,
                composer,
                6,
            )
            // Second node: a row opened with the same steps as the column, so the two texts
            // emitted next become its children until the matching endGroup(true).
            val currentCompoundKeyHash2 = startRestartGroup.compoundKeyHash
            val currentComposer2 = startRestartGroup.currentLocals()
            val modifier2 = ModifierMaterializer.materialize(stockBoxModifier, composer)
            startRestartGroup.startNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(factory)
            } else {
                startRestartGroup.useNode()
            }
            NodeUpdater.set(rememberedColumnMeasurePolicy2, function22, composer)
            NodeUpdater.set(currentComposer2, function23, composer)
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != currentCompoundKeyHash2) {
                ErrorFactory.applyKeyHash(
                    currentCompoundKeyHash2,
                    startRestartGroup,
                    currentCompoundKeyHash2,
                    function24,
                )
            }
            NodeUpdater.set(modifier2, function25, composer)
            TextComposable.text(
                "Qty Sistem",
                null,
                secondaryColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                ButtonComposables.typography(composer).body,
                composer,
                390,
                0,
                65530,
            )
            // The system quantity is converted with toInt(), so any fractional part is dropped; a
            // quantity of 12.9 would show as "12".
            TextComposable.text(
                item.systemQuantity.toInt().toString(),
                null,
                0L,
                0L,
                bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                ButtonComposables.typography(composer).body,
                composer,
                196608,
                0,
                65502,
            )
            // Closes the quantity row node; throughout this method endGroup(true) ends a node and
            // endGroup(false) ends a plain group.
            startRestartGroup.endGroup(true)
            val productState = this.productState
            // Reading the state's value during composition is what brings this content back into
            // composition when the count text changes.
            val productValue = productState.value
            val productFieldModifier = d_2.c(modifier, 1f)
            val productFieldShape = ShapeFactory.rounded(spacingSmall)
            // keyboardSpec is passed only to the count field; the alternate and note fields pass
            // null in that position.
            val keyboardSpec = TextStyleSpec(3, 0, 123)
            startRestartGroup.startGroup(878385999)
            // The count setter is created once, while the slot still holds ComposerEmpty.marker,
            // is stored with updateRememberedValue, and is reused on every later composition. No
            // change check is made, so it stays bound to the productState it was first built with.
            var productSetter = startRestartGroup.rememberedValue()
            val empty = ComposerEmpty.marker
            if (productSetter === empty) {
                productSetter = StateSetter(productState, 14)
                startRestartGroup.updateRememberedValue(productSetter)
            }
            @Suppress("UNCHECKED_CAST")
            val onProductChange = productSetter as (String) -> Unit
            startRestartGroup.endGroup(false)
            // The field's content lambda comes from OpnameFooterLambdas.footerLambda; the
            // alternate field, the note field and the cancel button use the second, third and
            // fourth lambdas in that order.
            val countLabel = OpnameFooterLambdas.footerLambda
            // The same textFieldColors are passed to all three text fields.
            val colors = textFieldColors
            ExposedDropdownField.textField(
                productValue,
                onProductChange,
                productFieldModifier,
                false,
                false,
                null,
                countLabel,
                null,
                null,
                null,
                null,
                false,
                null,
                keyboardSpec,
                null,
                true,
                0,
                0,
                null,
                productFieldShape,
                colors,
                composer,
                1573296,
                12779520,
                0,
                1933240,
            )
            val varianceBoxBase = d_2.c(modifier, 1f)
            val accentColor = this.accentColor
            // The background is accentColor at 0.08 alpha, so the variance box is tinted with the
            // same colour its number is drawn in.
            val varianceBoxModifier = c_2.j(
                a_2.b(
                    varianceBoxBase,
                    ColorPalette.withAlpha(
                        0.08f,
                        accentColor,
                    ),
                    ShapeFactory.rounded(spacingSmall),
                ),
                spacingLarge,
            )
            val rememberedColumnMeasurePolicy3 = RowLayoutHelper.measurePolicy(
                rowArrangement,
                rowAlignment,
                composer,
                6,
            )
            // Third node: the variance row, opened and filled exactly like the quantity row.
            val currentCompoundKeyHash3 = startRestartGroup.compoundKeyHash
            val currentComposer3 = startRestartGroup.currentLocals()
            val modifier3 = ModifierMaterializer.materialize(varianceBoxModifier, composer)
            startRestartGroup.startNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(factory)
            } else {
                startRestartGroup.useNode()
            }
            NodeUpdater.set(rememberedColumnMeasurePolicy3, function22, composer)
            NodeUpdater.set(currentComposer3, function23, composer)
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != currentCompoundKeyHash3) {
                ErrorFactory.applyKeyHash(
                    currentCompoundKeyHash3,
                    startRestartGroup,
                    currentCompoundKeyHash3,
                    function24,
                )
            }
            NodeUpdater.set(modifier3, function25, composer)
            TextComposable.text(
                "Variansi",
                null,
                secondaryColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                ButtonComposables.typography(composer).body,
                composer,
                390,
                0,
                65530,
            )
            val variance = this.variance
            // A plus sign is added only for strictly positive values, and toInt() truncates toward
            // zero, so 2.7 shows "+2", -3.9 shows "-3", 0.4 shows "+0" and -0.4 shows "0".
            val sign = if (variance > 0.0) "+" else ""
            TextComposable.text(
                "$sign${variance.toInt()}",
                null,
                accentColor,
                0L,
                bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                ButtonComposables.typography(composer).body,
                composer,
                196608,
                0,
                65498,
            )
            startRestartGroup.endGroup(true)
            // The alternate field's outer group is entered even when showAlternate is false, which
            // keeps later slots aligned; its setter lives in a nested group inside the branch.
            startRestartGroup.startGroup(878428284)
            val showAlternate = this.showAlternate
            val alternateState = this.alternateState
            if (showAlternate) {
                val alternateValue = alternateState.value
                val alternateFieldModifier = d_2.c(modifier, 1f)
                val alternateFieldShape = ShapeFactory.rounded(spacingSmall)
                startRestartGroup.startGroup(878432132)
                var alternateSetter = startRestartGroup.rememberedValue()
                // Remembered the same way as the count setter: built once from alternateState on
                // the first pass through this branch, then reused.
                if (alternateSetter === empty) {
                    alternateSetter = StateSetter(alternateState, 15)
                    startRestartGroup.updateRememberedValue(alternateSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val onAlternateChange = alternateSetter as (String) -> Unit
                startRestartGroup.endGroup(false)
                ExposedDropdownField.textField(
                    alternateValue,
                    onAlternateChange,
                    alternateFieldModifier,
                    false,
                    false,
                    null,
                    OpnameFooterLambdas.secondFooterLambda,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    alternateFieldShape,
                    colors,
                    composer,
                    1573296,
                    12582912,
                    0,
                    1966008,
                )
            }
            startRestartGroup.endGroup(false)
            // The note field is always shown, and its value is read here so that edits to
            // noteState recompose this content.
            val noteState = this.noteState
            val noteValue = noteState.value
            val noteFieldModifier = d_2.c(modifier, 1f)
            val noteFieldShape = ShapeFactory.rounded(spacingSmall)
            startRestartGroup.startGroup(878446043)
            var noteSetter = startRestartGroup.rememberedValue()
            // Same create-once pattern for the note setter, in its own keyed group.
            if (noteSetter === empty) {
                noteSetter = StateSetter(noteState, 16)
                startRestartGroup.updateRememberedValue(noteSetter)
            }
            @Suppress("UNCHECKED_CAST")
            val onNoteChange = noteSetter as (String) -> Unit
            startRestartGroup.endGroup(false)
            // The note field differs from the count field in two arguments: it passes false and 2
            // where the count field passes true and 0.
            ExposedDropdownField.textField(
                noteValue,
                onNoteChange,
                noteFieldModifier,
                false,
                false,
                null,
                OpnameFooterLambdas.thirdFooterLambda,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                0,
                2,
                null,
                noteFieldShape,
                colors,
                composer,
                1573296,
                805306368,
                0,
                1572792,
            )
            val buttonRowModifier = c_2.n(
                d_2.c(
                    modifier,
                    1f,
                ),
                0f,
                spacingSmall,
                0f,
                0f,
                13,
            )
            // The button row spaces its children 12f apart, wider than the 8f gap between the
            // column's children.
            val rememberedColumnMeasurePolicy4 = RowLayoutHelper.measurePolicy(
                Arrangements.spaced(12f),
                rowAlignment,
                composer,
                6,
            )
            // Fourth node: the button row, opened with the same sequence as the other rows.
            val currentCompoundKeyHash4 = startRestartGroup.compoundKeyHash
            val currentComposer4 = startRestartGroup.currentLocals()
            val modifier4 = ModifierMaterializer.materialize(buttonRowModifier, composer)
            startRestartGroup.startNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(factory)
            } else {
                startRestartGroup.useNode()
            }
            NodeUpdater.set(rememberedColumnMeasurePolicy4, function22, composer)
            NodeUpdater.set(currentComposer4, function23, composer)
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != currentCompoundKeyHash4) {
                ErrorFactory.applyKeyHash(
                    currentCompoundKeyHash4,
                    startRestartGroup,
                    currentCompoundKeyHash4,
                    function24,
                )
            }
            NodeUpdater.set(modifier4, function25, composer)
            // Both buttons take weight 1f with true from the shared RowScopeHolder instance, so
            // they share the row width equally, and each is passed to d_2.e with the 48f
            // buttonHeight.
            val rowScope = RowScopeHolder.instance
            val buttonHeight = 48f
            val secondaryButtonModifier = d_2.e(
                rowScope.weight(
                    modifier,
                    1f,
                    true,
                ),
                buttonHeight,
            )
            val secondaryButtonShape = ShapeFactory.rounded(spacingSmall)
            val cancelContent = OpnameFooterLambdas.fourthFooterLambda
            // The outlined button receives onSubmit as its first argument and the fourth footer
            // lambda as its content; it does not take the enabled flag.
            ButtonComposables.outlinedButton(
                onSubmit,
                secondaryButtonModifier,
                false,
                secondaryButtonShape,
                null,
                null,
                null,
                cancelContent,
                composer,
                805306368,
                500,
            )
            val modifier6 = d_2.e(
                rowScope.weight(
                    modifier,
                    1f,
                    true,
                ),
                buttonHeight,
            )
            val confirmShape = ShapeFactory.rounded(spacingSmall)
            ButtonStyles.contentPadding
            // The confirm colours start from AccentPalette.color01 and are obtained through
            // composer.
            val confirmColors = ButtonStyles.colors(
                AccentPalette.color01,
                0L,
                0L,
                0L,
                composer,
                14,
            )
            // The confirm action is remembered against onValueChange and adjustment. changed and
            // changedDouble are joined with a non-short-circuit or, so both calls always run; each
            // call compares against and records its own slot, and skipping one would shift the
            // slots after it.
            startRestartGroup.startGroup(1822360089)
            val onValueChange = this.onValueChange
            val updatable = startRestartGroup.changed(onValueChange)
            val adjustment = this.adjustment
            val updatable2 = updatable or startRestartGroup.changedDouble(adjustment)
            var rememberedValue = startRestartGroup.rememberedValue()
            // A new ValueAction is built on the first composition or when either input changed;
            // otherwise the stored instance is reused. alternateState and noteState are passed in
            // through u0.b1_2.of.
            if (updatable2 || rememberedValue === empty) {
                val action = ValueAction(
                    onValueChange,
                    adjustment,
                    u0.b1_2.of(alternateState),
                    u0.b1_2.of(noteState),
                )
                startRestartGroup.updateRememberedValue(action)
                rememberedValue = action
            }
            @Suppress("UNCHECKED_CAST")
            val cta = rememberedValue as () -> Unit
            startRestartGroup.endGroup(false)
            // The confirm button's content is a remembered lambda under a fixed key, built from
            // showDetails, so that flag changes only what the button shows.
            val confirmContent = ComposableLambdaFactory.rememberLambda(
                -1913842674,
                ActionBarLambda(showDetails, 9),
                composer,
            )
            // enabled is passed only to the confirm button, and cta is the ValueAction remembered
            // above.
            ButtonComposables.button(
                cta,
                modifier6,
                enabled,
                confirmShape,
                confirmColors,
                null,
                null,
                null,
                null,
                confirmContent,
                composer,
                805306368,
                480,
            )
            // Closes the button row node and then the outer column node, in reverse order of
            // opening, which balances the first startNode.
            startRestartGroup.endGroup(true)
            startRestartGroup.endGroup(true)
        }
    }
}

/*
 * Emits the scrollable form for adding one goods-receipt item: a bold title, a product dropdown,
 * three rows of two fields (ordered and received quantity, unit and price, batch and location), a
 * note field, and a cancel and submit row. Each field shows the current value of its MutableState
 * and writes back through a remembered FormFieldUpdater, with a distinct kind from 7 to 13 for
 * each state. Each layout node is opened with startNode, filled by setting measure policy, locals,
 * key hash and modifier in that order, and closed with endGroup(true). The submit click is a
 * remembered ItemFormSubmitAction that carries onSubmit, itemId and all eight field states.
 */
package app.intents

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import c1.ComposableLambdas
import app.receipt.FormFields
import node.ComposeUiNodeCompanion as NodeSetters
import shape.Shapes
import g0.TextStyleSpec
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import app.ui3.Dropdowns
import common.ComposeSupport as ComposeHelpers
import app.ui.screens2.ScrollSupport
import app.transfer.ui.ProductSelectHandler
import app.compose.theme.AccentPalette
import app.compose.material.ButtonStyles
import app.compose.material.Buttons
import app.compose.material.TextComponent
import app.compose.material.Typography as TypeScale
import material.TypographyLocals
import app.maintenance.ui.FormFieldUpdater
import font.FontWeight as FontWeightValue
import u0.Composer
import u0.ComposerState
import u0.Composers
import androidx.compose.runtime.MutableState
import u0.b1_2
import u0.Updaters
import app.common.model.DropdownItem
import layout.Arrangements
import androidx.compose.foundation.layout.ColumnScope
import layout.ColumnPolicies
import layout.RowPolicies
import app.compose.buttons.RowScopeImpl

/** Content of the bottom sheet for adding an item to a goods receipt. */
class ReceivingFormSheet(
    @JvmField val productSelection: DropdownItem,
    @JvmField val productOptions: List<*>,
    @JvmField val products: List<*>,
    @JvmField val productIdState: MutableState<*>,
    @JvmField val unitState: MutableState<String>,
    @JvmField val priceState: MutableState<String>,
    @JvmField val orderedQtyState: MutableState<String>,
    @JvmField val receivedQtyState: MutableState<String>,
    @JvmField val unitSelection: DropdownItem,
    @JvmField val unitOptions: List<*>,
    @JvmField val batchState: MutableState<String>,
    @JvmField val locationState: MutableState<String>,
    @JvmField val noteState: MutableState<String>,
    @JvmField val onCancel: Function0<Unit>,
    @JvmField val onSubmit: Function1<Any?, Unit>,
    @JvmField val itemId: String,
    @JvmField val enabled: Boolean,
    @JvmField val submitting: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the 0x11-masked changed bits equal 16 and the composer is skipping, the whole sheet
        // is skipped, and the early return leaves no node or group open.
        if ((changed and 0x11) == 16 && (composer as ComposerState).isSkipping()) {
            (composer as ComposerState).skipToGroupEnd()
            return
        }
        val base = EmptyModifier.INSTANCE
        // The sheet modifier starts from base passed through d_2.c with 1.0f, made vertically
        // scrollable with a state from rememberScrollState, then wrapped in two further calls that
        // take 16f and 24f.
        val sheetModifier = c_2.n(
            c_2.l(
                ScrollSupport.verticalScroll(d_2.c(base, 1.0f), ScrollSupport.rememberScrollState(composer)),
                16f,
                0.0f,
                2,
            ),
            0.0f,
            0.0f,
            0.0f,
            24f,
            7,
        )
        // 8f sets the column gap, each row's gap, the space under the title, the space above the
        // button row and the corner size of both buttons, so changing it moves all of them at
        // once.
        val spacing = 8f
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.start, composer, 6)
        val impl = composer as ComposerState
        // The key hash, the locals and the materialized modifier are read before startNode so they
        // belong to this column; each row below repeats this capture for itself.
        val columnKey = impl.compoundKeyHash
        val columnLocals = impl.currentLocals()
        val columnModifier = ModifierMaterializer.materialize(sheetModifier, composer)
        val factory = NodeSetters.constructor
        impl.startNode()
        // On first composition a new node is built from the constructor factory; on recomposition
        // the existing node in this slot is reused.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        // The four setters run in a fixed order, and every row node repeats that order; the
        // factory and the setters are looked up once here and reused for all the rows.
        Updaters.set(columnPolicy, setMeasurePolicy, composer)
        val setLocals = NodeSetters.setLocals
        Updaters.set(columnLocals, setLocals, composer)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash is written only when the node is new or the stored value differs, so
        // ordinary recompositions skip the write.
        if (impl.inserting || impl.rememberedValue() != columnKey) {
            ComposeHelpers.applyKeyHash(columnKey, impl, columnKey, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        Updaters.set(columnModifier, setModifier, composer)
        val typographyLocal = TypographyLocals.local
        // The title takes titleStyle from the typography read through TypographyLocals.local and
        // overrides its weight with bold.
        val titleStyle = (impl.consume(typographyLocal) as TypeScale).titleStyle
        val titleWeight = FontWeightValue.bold
        TextComponent.render(
            "Tambah Item", c_2.n(base, 0.0f, 0.0f, 0.0f, spacing, 7), 0L, 0L, titleWeight, 0L,
            null, 0L, 0, false, 0, 0, titleStyle, composer, 196662, 0, 65500,
        )

        // Product picker
        impl.startGroup(-961357782)
        // Unlike the other handlers, the product handler is rebuilt whenever the products list
        // instance changes, so the handler in use always holds the current list. It also receives
        // productIdState, unitState and priceState.
        val productsChanged = impl.changedInstance(products)
        var productSelect = impl.rememberedValue()
        val empty = Composers.empty
        if (productsChanged || productSelect === empty) {
            productSelect = ProductSelectHandler(products, productIdState, unitState, priceState, 1)
            impl.updateRememberedValue(productSelect)
        }
        val onProductSelect = productSelect as Function1<*, *>
        impl.endGroup(false)
        val productModifier = d_2.c(base, 1.0f)
        Dropdowns.selectField(
            "Produk *", "Pilih produk", productSelection, productOptions, onProductSelect, productModifier,
            false, null, composer, 196662, 192,
        )

        // Ordered / received quantity row
        val qtyRowModifier = d_2.c(base, 1.0f)
        val rowSpacing = Arrangements.spacedBy(spacing)
        val top = Alignments.top
        // Every row uses the same 8f gap and top alignment, and each field in a row gets weight
        // 1.0f, so two fields share the row's space evenly.
        val qtyRowPolicy = RowPolicies.rowMeasurePolicy(rowSpacing, top, composer, 6)
        val qtyRowKey = impl.compoundKeyHash
        val qtyRowLocals = impl.currentLocals()
        val qtyRowMaterialized = ModifierMaterializer.materialize(qtyRowModifier, composer)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updaters.set(qtyRowPolicy, setMeasurePolicy, composer)
        Updaters.set(qtyRowLocals, setLocals, composer)
        if (impl.inserting || impl.rememberedValue() != qtyRowKey) {
            ComposeHelpers.applyKeyHash(qtyRowKey, impl, qtyRowKey, setKeyHash)
        }
        Updaters.set(qtyRowMaterialized, setModifier, composer)
        val orderedQty = orderedQtyState.value
        // Ordered quantity, received quantity and price each pass a new TextStyleSpec(9, 0, 123)
        // on every call; batch, location and note pass null in that position.
        val orderedKeyboard = TextStyleSpec(9, 0, 123)
        val row = RowScopeImpl.INSTANCE
        val orderedModifier = row.weight(base, 1.0f, true)
        impl.startGroup(-1581859617)
        var orderedChange = impl.rememberedValue()
        // The updater is built only while the slot still holds Composers.empty, so later
        // recompositions reuse the first instance and the state it captured; kinds 8 to 13 below
        // work the same way.
        if (orderedChange === empty) {
            orderedChange = FormFieldUpdater(orderedQtyState, 7)
            impl.updateRememberedValue(orderedChange)
        }
        val onOrderedChange = orderedChange as Function1<*, *>
        impl.endGroup(false)
        FormFields.textField(
            orderedQty, onOrderedChange, orderedModifier, null, "0", null, null, null, null, false, false, true, 0, 0,
            orderedKeyboard, null, "Qty Dipesan", true, null, null, null, composer, 24624, 14180400, 0, 1882088,
        )
        val receivedQty = receivedQtyState.value
        val receivedKeyboard = TextStyleSpec(9, 0, 123)
        val receivedModifier = row.weight(base, 1.0f, true)
        impl.startGroup(-1581842688)
        var receivedChange = impl.rememberedValue()
        if (receivedChange === empty) {
            receivedChange = FormFieldUpdater(receivedQtyState, 8)
            impl.updateRememberedValue(receivedChange)
        }
        val onReceivedChange = receivedChange as Function1<*, *>
        impl.endGroup(false)
        FormFields.textField(
            receivedQty, onReceivedChange, receivedModifier, null, "0", null, null, null, null, false, false, true, 0, 0,
            receivedKeyboard, null, "Qty Diterima", false, null, null, null, composer, 24624, 1597488, 0, 2013160,
        )
        // Closes the quantity row opened by its startNode; the unit, batch and button rows close
        // the same way.
        impl.endGroup(true)

        // Unit / price row
        val unitRowModifier = d_2.c(base, 1.0f)
        val unitRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), top, composer, 6)
        val unitRowKey = impl.compoundKeyHash
        val unitRowLocals = impl.currentLocals()
        val unitRowMaterialized = ModifierMaterializer.materialize(unitRowModifier, composer)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updaters.set(unitRowPolicy, setMeasurePolicy, composer)
        Updaters.set(unitRowLocals, setLocals, composer)
        if (impl.inserting || impl.rememberedValue() != unitRowKey) {
            ComposeHelpers.applyKeyHash(unitRowKey, impl, unitRowKey, setKeyHash)
        }
        Updaters.set(unitRowMaterialized, setModifier, composer)
        // The unit dropdown writes through a FormFieldUpdater on unitState, the same state the
        // product handler was given, so whichever of the two writes last sets the value.
        impl.startGroup(-1581816965)
        var unitSelect = impl.rememberedValue()
        if (unitSelect === empty) {
            unitSelect = FormFieldUpdater(unitState, 9)
            impl.updateRememberedValue(unitSelect)
        }
        val onUnitSelect = unitSelect as Function1<*, *>
        impl.endGroup(false)
        val unitModifier = row.weight(base, 1.0f, true)
        // The unit options and the current selection come from the caller as unitOptions and
        // unitSelection; this dropdown does not read the products list.
        Dropdowns.selectField(
            "Satuan *", "Pilih satuan", unitSelection, unitOptions, onUnitSelect, unitModifier,
            false, null, composer, 24630, 192,
        )
        val price = priceState.value
        val priceKeyboard = TextStyleSpec(9, 0, 123)
        val priceModifier = row.weight(base, 1.0f, true)
        impl.startGroup(-1581808104)
        var priceChange = impl.rememberedValue()
        if (priceChange === empty) {
            priceChange = FormFieldUpdater(priceState, 10)
            impl.updateRememberedValue(priceChange)
        }
        val onPriceChange = priceChange as Function1<*, *>
        impl.endGroup(false)
        FormFields.textField(
            price, onPriceChange, priceModifier, null, "0", null, null, null, null, false, false, true, 0, 0,
            priceKeyboard, null, "Harga Satuan", false, null, null, null, composer, 24624, 1597488, 0, 2013160,
        )
        impl.endGroup(true)

        // Batch / location row
        val batchRowModifier = d_2.c(base, 1.0f)
        val batchRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), top, composer, 6)
        val batchRowKey = impl.compoundKeyHash
        val batchRowLocals = impl.currentLocals()
        val batchRowMaterialized = ModifierMaterializer.materialize(batchRowModifier, composer)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updaters.set(batchRowPolicy, setMeasurePolicy, composer)
        Updaters.set(batchRowLocals, setLocals, composer)
        if (impl.inserting || impl.rememberedValue() != batchRowKey) {
            ComposeHelpers.applyKeyHash(batchRowKey, impl, batchRowKey, setKeyHash)
        }
        Updaters.set(batchRowMaterialized, setModifier, composer)
        // The batch and location fields pass the text Opsional where the number fields pass 0, and
        // they pass no TextStyleSpec.
        val batchNo = batchState.value
        val batchModifier = row.weight(base, 1.0f, true)
        impl.startGroup(-1581787811)
        var batchChange = impl.rememberedValue()
        if (batchChange === empty) {
            batchChange = FormFieldUpdater(batchState, 11)
            impl.updateRememberedValue(batchChange)
        }
        val onBatchChange = batchChange as Function1<*, *>
        impl.endGroup(false)
        FormFields.textField(
            batchNo, onBatchChange, batchModifier, null, "Opsional", null, null, null, null, false, false, true, 0, 0,
            null, null, "No. Batch", false, null, null, null, composer, 24624, 1572912, 0, 2029544,
        )
        val location = locationState.value
        val locationModifier = row.weight(base, 1.0f, true)
        impl.startGroup(-1581776515)
        var locationChange = impl.rememberedValue()
        if (locationChange === empty) {
            locationChange = FormFieldUpdater(locationState, 12)
            impl.updateRememberedValue(locationChange)
        }
        val onLocationChange = locationChange as Function1<*, *>
        impl.endGroup(false)
        FormFields.textField(
            location, onLocationChange, locationModifier, null, "Opsional", null, null, null, null, false, false, true, 0, 0,
            null, null, "Lokasi Rak", false, null, null, null, composer, 24624, 1572912, 0, 2029544,
        )
        impl.endGroup(true)

        // Item note
        val notes = noteState.value
        val notesModifier = d_2.c(base, 1.0f)
        impl.startGroup(-961236263)
        var notesChange = impl.rememberedValue()
        if (notesChange === empty) {
            notesChange = FormFieldUpdater(noteState, 13)
            impl.updateRememberedValue(notesChange)
        }
        val onNotesChange = notesChange as Function1<*, *>
        impl.endGroup(false)
        // The note sits directly in the column, not in a row, and passes false, 3, 2 in the
        // positions where the other fields pass true, 0, 0.
        FormFields.textField(
            notes, onNotesChange, notesModifier, null, "Catatan item (opsional)", null, null, null, null, false, false,
            false, 3, 2, null, null, "Catatan", false, null, null, null, composer, 25008, 1576368, 0, 2017256,
        )

        // Cancel / submit buttons
        val buttonRowModifier = c_2.n(d_2.c(base, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13)
        // The buttons are 12f apart, wider than the 8f used elsewhere; both are 48f tall with
        // weight 1.0f, so each takes half the row.
        val buttonRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(12f), top, composer, 6)
        val buttonRowKey = impl.compoundKeyHash
        val buttonRowLocals = impl.currentLocals()
        val buttonRowMaterialized = ModifierMaterializer.materialize(buttonRowModifier, composer)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updaters.set(buttonRowPolicy, setMeasurePolicy, composer)
        Updaters.set(buttonRowLocals, setLocals, composer)
        if (impl.inserting || impl.rememberedValue() != buttonRowKey) {
            ComposeHelpers.applyKeyHash(buttonRowKey, impl, buttonRowKey, setKeyHash)
        }
        Updaters.set(buttonRowMaterialized, setModifier, composer)
        val cancelWeight = row.weight(base, 1.0f, true)
        val buttonHeight = 48f
        val cancelModifier = d_2.e(cancelWeight, buttonHeight)
        val cancelShape = Shapes.rounded(spacing)
        // The cancel content is the shared SearchBarLambdas.searchBarLambda, and the click calls
        // onCancel directly, with no remembered wrapper.
        val cancelContent = SearchBarLambdas.searchBarLambda
        Buttons.outlined(onCancel, cancelModifier, false, cancelShape, null, null, null, cancelContent, composer, 805306368, 500)
        val submitModifier = d_2.e(row.weight(base, 1.0f, true), buttonHeight)
        val submitShape = Shapes.rounded(spacing)
        val defaultPadding = ButtonStyles.contentPadding
        val submitColors = ButtonStyles.colors(AccentPalette.primary, 0L, 0L, 0L, composer, 14)
        impl.startGroup(-1581737472)
        // The submit action is rebuilt only when onSubmit or itemId changes. The field states pass
        // through b1_2.of and are not compared, so edits to field text alone never rebuild the
        // action.
        val submitChanged = impl.changed(onSubmit) or impl.changed(itemId)
        var submit = impl.rememberedValue()
        if (submitChanged || submit === empty) {
            submit = ItemFormSubmitAction(
                onSubmit, itemId, b1_2.of(productIdState), b1_2.of(orderedQtyState), b1_2.of(receivedQtyState), b1_2.of(priceState),
                b1_2.of(unitState), b1_2.of(batchState), b1_2.of(locationState), b1_2.of(noteState),
            )
            impl.updateRememberedValue(submit)
        }
        val onSubmitClick = submit as Function0<*>
        impl.endGroup(false)
        // The button content is remembered under key -2017187378 from a ToggleContent built with
        // the current submitting flag and kind 10.
        val submitContent = ComposableLambdas.remember(-2017187378, ToggleContent(submitting, 10), composer)
        // enabled goes to the button itself, while submitting reaches only its content.
        Buttons.filled(
            onSubmitClick, submitModifier, enabled, submitShape, submitColors, null, null, null, null,
            submitContent, composer, 805306368, 480,
        )
        impl.endGroup(true)
        // These two closes end the button row and then the column opened first; removing either
        // one would leave the composer's groups unbalanced.
        impl.endGroup(true)
    }
}

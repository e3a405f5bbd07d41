/*
 * Supplies one of two screen bodies as a composable lambda object called with padding, a composer
 * and change flags, and the constructor used fixes which body it draws. The first constructor
 * makes invoke remember a CategoryListContent builder, rebuilt when its key inputs change, and
 * pass it to a lazy column. The second reads a ProviderServiceState from uiState and shows a
 * centred progress indicator, an error block, or a column holding a search field, category chips,
 * a header row and then either an empty message or a lazy list. All UI is emitted directly through
 * ComposerImpl. Each remembered callback sits in its own replace group, and each layout node is
 * opened with startReusableNode, set up through Updaters and closed with end(true), so every start
 * and end must stay balanced and in the same order on each recomposition. The MutableValue holders
 * for sheet visibility, selection and ui state are handed to the remembered callbacks and
 * builders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.outlet

import androidx.compose.foundation.layout.FillElement
import categories.CategoryChips
import compat.ArrowIcons
import common.ComposeSupport as NodeOutlines
import draw.ClipModifiers
import font.Weight
import n1.ColorUtils as ColorFactory
import graphics.Colors
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import layout.InsetsValues
import layout.RowPolicies
import layout.Spacers
import layouts.LazyLists
import material.IconComposables
import material.ProgressIndicators
import material.TextFieldColorsFactory
import material.TextFields
import material.Texts
import material.TypeScale
import material.TypographyLocals
import node.ComposeUiNodeCompanion as NodeSetters
import app.order.ProviderServiceState
import app.order.ServiceListViewModel
import outlines.ComposerOutlines
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableValue
import runtime.Updaters
import screens.ServiceComposables
import screens.ServiceListCallbacks
import screens.ServiceListContent
import screens.StateToggles
import shape.Shapes
import common.ComposeSupport as SpacerOutlines
import style.TextAlignment
import app.compose.theme.AccentPalette as AppColors
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

/**
 * Scaffold content for the services screen. Variant 0 renders the category list,
 * variant 1 renders the service list with its loading, error and empty states.
 */
@Suppress("UNCHECKED_CAST")
class ServicesContent : Function3<Any?, Any?, Any?, Any> {
        /**
         * The first constructor sets this to 0 and the second sets it to 1. invoke treats 0 as the
         * category list and any other value as the service list.
         */
        val variant: Int
        val selectedCategory: String
        /**
         * Holds the category map in variant 0 and the ServiceListViewModel in variant 1. invoke
         * casts it to the type its branch expects, so a variant paired with the other kind of
         * object throws ClassCastException.
         */
        val target: Any
        /**
         * In variant 1, a totalCount above zero makes the category selector chip appear, and both
         * counts form its label. In variant 0 both counts are change keys for the remembered list
         * builder and are also passed into it.
         */
        val totalCount: Int
        val selectedCount: Int
        val categories: List<*>
        /**
         * In variant 1 its value is cast to ProviderServiceState at every read, so it must hold
         * one. In variant 0 it is a change key for the builder and is passed into it.
         */
        val uiState: MutableValue
        /**
         * Given to the remembered selector click callback in variant 1 and to the
         * CategoryListContent builder in variant 0. It is not a change key in either place.
         */
        val sheetVisible: MutableValue
        /**
         * Passed to ServiceListContent in variant 1 and to CategoryListContent in variant 0. It is
         * not a change key for either remembered builder.
         */
        val selection: MutableValue
        /**
         * A MutableValue in variant 0 and a List in variant 1. In variant 1 its emptiness decides
         * whether the empty message shows, while displayItems supplies the rows that are actually
         * listed.
         */
        val items: Any
        val displayItems: Any

        /**
         * Builds variant 0. categoryMap is kept in target, and items and displayItems are stored
         * as the MutableValue holders themselves, which invoke later passes unchanged to
         * CategoryListContent.
         */
        constructor(
                totalCount: Int,
                selectedCount: Int,
                selectedCategory: String,
                categories: List<*>,
                categoryMap: Map<*, *>,
                uiState: MutableValue,
                sheetVisible: MutableValue,
                selection: MutableValue,
                items: MutableValue,
                displayItems: MutableValue,
        ) {
                variant = 0
                this.selectedCategory = selectedCategory
                target = categoryMap
                this.totalCount = totalCount
                this.selectedCount = selectedCount
                this.categories = categories
                this.uiState = uiState
                this.sheetVisible = sheetVisible
                this.selection = selection
                this.items = items
                this.displayItems = displayItems
        }

        /**
         * Builds variant 1. The view model goes into target, and items and displayItems are plain
         * lists. The parameter order differs from the first constructor, so values of the same
         * type (the MutableValue holders and the two Ints) must follow the order declared here.
         */
        constructor(
                uiState: MutableValue,
                viewModel: ServiceListViewModel,
                categories: List<*>,
                selectedCategory: String,
                items: List<*>,
                displayItems: List<*>,
                totalCount: Int,
                sheetVisible: MutableValue,
                selectedCount: Int,
                selection: MutableValue,
        ) {
                variant = 1
                this.uiState = uiState
                target = viewModel
                this.categories = categories
                this.selectedCategory = selectedCategory
                this.items = items
                this.displayItems = displayItems
                this.totalCount = totalCount
                this.sheetVisible = sheetVisible
                this.selectedCount = selectedCount
                this.selection = selection
        }

        /**
         * Called as (padding insets, composer, changed flags). p1 must be a PaddingValues, p2 a
         * ComposerImpl and p3 a Number, or the casts throw ClassCastException. The result is
         * always Unit.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
                val variant = this.variant
                val selectedCount = this.selectedCount
                val totalCount = this.totalCount
                val displayItems = this.displayItems
                val items = this.items
                // The sentinel that rememberedValue returns for a slot that has never been
                // written. Each remember block below compares against it by identity to detect
                // first composition.
                val empty = Composers.empty
                val target = this.target
                // Only 0 and 1 are ever assigned, so the else branch is in practice the
                // service-list layout.
                when (variant) {
                        0 -> {
                                val paddingValues = p1 as PaddingValues
                                val composer = p2 as Composer
                                val changedFlags = (p3 as Number).toInt()
                                // If the caller's flags say nothing about paddingValues (the bits
                                // masked by 6 are zero), the composer is asked whether it changed,
                                // and 4 (changed) or 2 (same) is merged in. The body is skipped
                                // only when the result masked with 0x13 equals 18 and the composer
                                // allows skipping. Example: flags 16 with unchanged padding give
                                // 16 or 2 = 18, and 18 and 0x13 = 18, so it skips. With changed
                                // padding, 16 or 4 = 20, and 20 and 0x13 = 16, so it recomposes.
                                if (((if ((changedFlags and 6) == 0) changedFlags or (if (!(composer as ComposerImpl).changed(paddingValues)) 2 else 4) else changedFlags) and 0x13) == 18 &&
                                        (composer as ComposerImpl).isSkipping()
                                ) {
                                        (composer as ComposerImpl).skipToGroupEnd()
                                } else {
                                        val listModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, paddingValues)
                                        val contentPadding = androidx.compose.foundation.layout.c_2.a(16f, 0.0f, 2)
                                        val impl = composer as ComposerImpl
                                        // Opens a fixed-key replace group around the remember
                                        // block. The matching end(false) must run before the lazy
                                        // column is emitted so the slot layout is the same on
                                        // every pass.
                                        impl.startReplaceGroup(-835758348)
                                        // The changed checks are joined with the non-short-circuit
                                        // or, so every check runs on every pass. Each check reads
                                        // and writes its own slot, and skipping one would shift
                                        // the slots the later checks use.
                                        val inputsChanged = impl.changed(selectedCategory) or impl.changedInstance(target as Map<*, *>) or
                                                impl.changedInt(totalCount) or impl.changedInt(selectedCount) or impl.changedInstance(this.categories)
                                        val uiState = this.uiState
                                        val anyChanged = inputsChanged or impl.changed(uiState)
                                        val categoryMap = target as Map<*, *>
                                        val itemsState = items as MutableValue
                                        val displayState = displayItems as MutableValue
                                        var content = impl.rememberedValue()
                                        // The builder is rebuilt when any of its six keys
                                        // (selectedCategory, target, totalCount, selectedCount,
                                        // categories, uiState) differs from the last pass, or on
                                        // first composition while the slot still holds the
                                        // sentinel. Otherwise the stored instance is reused, so
                                        // the lazy column receives the same lambda.
                                        if (anyChanged || content === empty) {
                                                content = CategoryListContent(
                                                        this.totalCount,
                                                        this.selectedCount,
                                                        selectedCategory,
                                                        this.categories,
                                                        categoryMap,
                                                        sheetVisible,
                                                        selection,
                                                        uiState,
                                                        itemsState,
                                                        displayState,
                                                )
                                                impl.updateRememberedValue(content)
                                        }
                                        val listContent = content as Function1<Any?, Unit>
                                        impl.end(false)
                                        // The remembered builder is passed as the lazy column's
                                        // content argument, together with the padded list modifier
                                        // and the content padding computed above.
                                        LazyLists.column(listModifier, null, contentPadding, null, null, null, false, listContent, impl, 384, 250)
                                }
                                // Unit is returned whether the body ran or was skipped.
                                return Unit
                        }

                        else -> {
                                val paddingValues = p1 as PaddingValues
                                val composer = p2 as Composer
                                val changedFlags = (p3 as Number).toInt()
                                // Uses the same skip test as the category branch, with the changed
                                // and unchanged outcomes written in the opposite order inside the
                                // conditional.
                                if (((if ((changedFlags and 6) == 0) changedFlags or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changedFlags) and 0x13) == 18 &&
                                        (composer as ComposerImpl).isSkipping()
                                ) {
                                        (composer as ComposerImpl).skipToGroupEnd()
                                } else {
                                        val uiState = this.uiState
                                        // The loading flag is read once here. The conditions
                                        // further down read uiState.value again for services,
                                        // error and the empty-message check.
                                        val loading = (uiState.value as ProviderServiceState).isLoading
                                        val modifier = EmptyModifier.instance
                                        val center = Alignments.center
                                        // The progress indicator shows only while loading with no
                                        // services yet. A load that runs after services exist
                                        // falls through to the main column instead.
                                        if (loading && (uiState.value as ProviderServiceState).services.isEmpty()) {
                                                // First load: centred progress indicator
                                                val impl = composer as ComposerImpl
                                                // Each of the three outcomes opens a replace group
                                                // with its own fixed key. Switching between loading,
                                                // error and content therefore replaces that group's
                                                // slots instead of reusing slots laid out for a
                                                // different shape.
                                                impl.startReplaceGroup(16423090)
                                                val boxModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, paddingValues)
                                                val measurePolicy = BoxPolicies.boxPolicy(center, false)
                                                val keyHash = impl.compoundKeyHash
                                                val localMap = impl.currentLocalMap()
                                                val materialized = ModifierMaterializer.materialize(boxModifier, impl)
                                                val factory = NodeSetters.constructor
                                                // Node emission pattern: startReusableNode, then
                                                // createNode while inserting for the first time or
                                                // useNode to pick up the existing node. The
                                                // Updaters.set calls after it apply the measure
                                                // policy, locals, key hash and modifier, and
                                                // end(true) closes the node once its children are
                                                // emitted.
                                                impl.startReusableNode()
                                                if (impl.inserting) {
                                                        impl.createNode(factory)
                                                } else {
                                                        impl.useNode()
                                                }
                                                Updaters.set(measurePolicy, NodeSetters.setMeasurePolicy, impl)
                                                Updaters.set(localMap, NodeSetters.setLocals, impl)
                                                val setKeyHash = NodeSetters.setCompositeKeyHash
                                                // The composite key hash is written only when the
                                                // node is new or the value stored in the slot
                                                // differs from the current hash, so an unchanged
                                                // node is not rewritten on each recomposition.
                                                if (impl.inserting || impl.rememberedValue() != keyHash) {
                                                        NodeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                                                }
                                                Updaters.set(materialized, NodeSetters.setModifier, impl)
                                                val accent = AppColors.accent
                                                // The indicator is drawn in the accent colour and
                                                // given 40f together with the empty modifier.
                                                ProgressIndicators.circular(androidx.compose.foundation.layout.d_2.m(modifier, 40f), accent, 0.0f, 0L, 0, impl, 54, 28)
                                                // end(true) closes the box node that holds the
                                                // indicator, then end(false) closes the loading
                                                // replace group.
                                                impl.end(true)
                                                impl.end(false)
                                        } else if ((uiState.value as ProviderServiceState).error != null && (uiState.value as ProviderServiceState).services.isEmpty()) {
                                                // Loading failed and nothing to show: error title and message
                                                val impl = composer as ComposerImpl
                                                // Reached when not in the first-load case, an error
                                                // is set and there are still no services. If
                                                // services exist, the error is not shown here and
                                                // the main column renders instead.
                                                impl.startReplaceGroup(16931707)
                                                val boxModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, paddingValues)
                                                val measurePolicy = BoxPolicies.boxPolicy(center, false)
                                                val keyHash = impl.compoundKeyHash
                                                val localMap = impl.currentLocalMap()
                                                val materialized = ModifierMaterializer.materialize(boxModifier, impl)
                                                val factory = NodeSetters.constructor
                                                impl.startReusableNode()
                                                if (impl.inserting) {
                                                        impl.createNode(factory)
                                                } else {
                                                        impl.useNode()
                                                }
                                                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                                                Updaters.set(measurePolicy, setMeasurePolicy, impl)
                                                val setLocals = NodeSetters.setLocals
                                                Updaters.set(localMap, setLocals, impl)
                                                val setKeyHash = NodeSetters.setCompositeKeyHash
                                                if (impl.inserting || impl.rememberedValue() != keyHash) {
                                                        NodeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                                                }
                                                val setModifier = NodeSetters.setModifier
                                                Updaters.set(materialized, setModifier, impl)
                                                // The inner column stacks from the top and centres
                                                // its children horizontally inside the centred box,
                                                // so the title and message form one centred block.
                                                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, impl, 48)
                                                val columnKeyHash = impl.compoundKeyHash
                                                val columnLocals = impl.currentLocalMap()
                                                val columnModifier = ModifierMaterializer.materialize(modifier, impl)
                                                impl.startReusableNode()
                                                if (impl.inserting) {
                                                        // The inner column reuses the node factory and
                                                        // setters fetched for the enclosing box.
                                                        impl.createNode(factory)
                                                } else {
                                                        impl.useNode()
                                                }
                                                Updaters.set(columnPolicy, setMeasurePolicy, impl)
                                                Updaters.set(columnLocals, setLocals, impl)
                                                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                                                        NodeOutlines.applyKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                                                }
                                                Updaters.set(columnModifier, setModifier, impl)
                                                val typographyLocal = TypographyLocals.localTypography
                                                val bodyLarge = (impl.consume(typographyLocal) as TypeScale).bodyLarge
                                                val medium = Weight.medium
                                                // The title uses the danger colour with medium
                                                // weight at the bodyLarge style read from the
                                                // typography local.
                                                Texts.text(
                                                        "Gagal memuat layanan", null, AppColors.danger, 0L, medium, 0L, null, 0L, 0, false, 0, 0, bodyLarge,
                                                        impl, 196998, 0, 65498,
                                                )
                                                // The helper is given the empty modifier, 4f, the
                                                // composer and uiState. Its result is cast to
                                                // ProviderServiceState and that value's error is
                                                // shown, and a null error becomes an empty string,
                                                // so the message text is still emitted.
                                                val error = (NodeOutlines.spacerThenValue(modifier, 4f, impl, uiState) as ProviderServiceState).error
                                                val message = error ?: ""
                                                val bodySmall = (impl.consume(typographyLocal) as TypeScale).bodySmall
                                                Texts.text(
                                                        message, null, AppColors.muted, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, bodySmall,
                                                        impl, 384, 0, 65018,
                                                )
                                                // This one call stands where the column node, the
                                                // box node and the error replace group opened above
                                                // must be closed. Its arguments follow the same
                                                // true, true, false order as those closes.
                                                ComposerOutlines.endGroups(impl, true, true, false)
                                        } else {
                                                // Main content: a full-size column, with the
                                                // caller's padding applied, holding in order the
                                                // search field, the category chips, the header row,
                                                // a spacer, and then the list or the empty message.
                                                val impl = composer as ComposerImpl
                                                impl.startReplaceGroup(18182681)
                                                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                                                val columnModifier = androidx.compose.foundation.layout.c_2.i(fillMaxSize, paddingValues)
                                                val viewModel = target as ServiceListViewModel
                                                val itemList = items as List<*>
                                                val displayList = displayItems as List<*>
                                                // Children are stacked from the top and aligned to
                                                // the start edge.
                                                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, impl, 0)
                                                val keyHash = impl.compoundKeyHash
                                                val localMap = impl.currentLocalMap()
                                                val materialized = ModifierMaterializer.materialize(columnModifier, impl)
                                                val factory = NodeSetters.constructor
                                                impl.startReusableNode()
                                                if (impl.inserting) {
                                                        impl.createNode(factory)
                                                } else {
                                                        impl.useNode()
                                                }
                                                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                                                Updaters.set(columnPolicy, setMeasurePolicy, impl)
                                                val setLocals = NodeSetters.setLocals
                                                Updaters.set(localMap, setLocals, impl)
                                                val setKeyHash = NodeSetters.setCompositeKeyHash
                                                if (impl.inserting || impl.rememberedValue() != keyHash) {
                                                        NodeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                                                }
                                                val setModifier = NodeSetters.setModifier
                                                Updaters.set(materialized, setModifier, impl)

                                                // Search field
                                                val searchQuery = (uiState.value as ProviderServiceState).searchQuery
                                                // The search callback is built from the view model
                                                // with selector 0 and kept across passes. It is
                                                // rebuilt only when the view model instance changes.
                                                impl.startReplaceGroup(-1298599985)
                                                val viewModelChanged = impl.changedInstance(viewModel)
                                                var onSearch = impl.rememberedValue()
                                                if (viewModelChanged || onSearch === empty) {
                                                        onSearch = ServiceListCallbacks(viewModel, 0)
                                                        impl.updateRememberedValue(onSearch)
                                                }
                                                // This is the field's change callback. The text
                                                // shown is always searchQuery from uiState, so the
                                                // field displays only what that state holds after
                                                // the callback runs.
                                                val onQueryChange = onSearch as Function1<Any?, Unit>
                                                impl.end(false)
                                                val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                                                val largeSpacing = 16f
                                                val smallSpacing = 8f
                                                val padded = androidx.compose.foundation.layout.c_2.k(fullWidth, largeSpacing, smallSpacing)
                                                // The same 12f radius both clips the field and
                                                // shapes its outline, so the clip and the drawn
                                                // border line up.
                                                val cornerRadius = 12f
                                                val clipped = ClipModifiers.clip(padded, Shapes.rounded(cornerRadius))
                                                val label = ServiceComposables.label
                                                val leadingIcon = ServiceComposables.leadingIcon
                                                val shape = Shapes.rounded(cornerRadius)
                                                val border = AppColors.border
                                                val transparent = Colors.transparent
                                                // The field's outline uses the border colour, with
                                                // accent passed alongside it and transparent for the
                                                // remaining colour slots of the colors call.
                                                TextFields.textField(
                                                        searchQuery, onQueryChange, clipped, false, null, label, leadingIcon, null, null, null, null, true, 0, 0, shape,
                                                        TextFieldColorsFactory.colors(border, border, border, AppColors.accent, transparent, transparent, transparent, impl, 2147468943),
                                                        impl, 113246208, 1965688,
                                                )

                                                // Category chips
                                                impl.startReplaceGroup(-1298536283)
                                                // Same remember pattern as the search callback, in
                                                // its own replace group but with selector 1. The
                                                // result becomes the chip row's selection callback.
                                                val viewModelChangedForCategory = impl.changedInstance(viewModel)
                                                var onCategory = impl.rememberedValue()
                                                if (viewModelChangedForCategory || onCategory === empty) {
                                                        onCategory = ServiceListCallbacks(viewModel, 1)
                                                        impl.updateRememberedValue(onCategory)
                                                }
                                                val onCategorySelected = onCategory as Function1<Any?, Unit>
                                                impl.end(false)
                                                val chipsModifier = androidx.compose.foundation.layout.c_2.l(modifier, largeSpacing, 0.0f, 2)
                                                // The chip row receives the full category list, the
                                                // current selectedCategory and the remembered
                                                // callback.
                                                CategoryChips.chipRow(this.categories, selectedCategory, onCategorySelected, chipsModifier, impl, 3072)

                                                // Header row: title and category selector
                                                val headerModifier = androidx.compose.foundation.layout.c_2.l(
                                                        SpacerOutlines.spacerThenFillWidth(modifier, smallSpacing, impl, modifier, 1.0f),
                                                        largeSpacing,
                                                        0.0f,
                                                        2,
                                                )
                                                // The header row pushes the title and the selector
                                                // chip to opposite ends and centres both vertically.
                                                val spaceBetween = Arrangements.spaceBetween
                                                val centerVertically = Alignments.centerVertically
                                                val rowPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, impl, 54)
                                                val rowKeyHash = impl.compoundKeyHash
                                                val rowLocals = impl.currentLocalMap()
                                                val rowModifier = ModifierMaterializer.materialize(headerModifier, impl)
                                                impl.startReusableNode()
                                                if (impl.inserting) {
                                                        impl.createNode(factory)
                                                } else {
                                                        impl.useNode()
                                                }
                                                Updaters.set(rowPolicy, setMeasurePolicy, impl)
                                                Updaters.set(rowLocals, setLocals, impl)
                                                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                                                        NodeOutlines.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                                                }
                                                Updaters.set(rowModifier, setModifier, impl)
                                                val typographyLocal = TypographyLocals.localTypography
                                                val titleMedium = (impl.consume(typographyLocal) as TypeScale).titleMedium
                                                val semiBold = Weight.semiBold
                                                Texts.text(
                                                        "Services", null, Colors.dark, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleMedium,
                                                        impl, 196998, 0, 65498,
                                                )
                                                // This group opens whether or not the chip is shown.
                                                // When totalCount is zero it stays empty, which
                                                // keeps the group boundaries identical in both
                                                // cases.
                                                impl.startReplaceGroup(-332151750)
                                                if (totalCount > 0) {
                                                        val chipBackground = androidx.compose.foundation.a_2.b(
                                                                ClipModifiers.clip(modifier, Shapes.rounded(20f)),
                                                                ColorFactory.fromArgb(4293848814L),
                                                                ColorFactory.rectangleShape,
                                                        )
                                                        impl.startReplaceGroup(-332143363)
                                                        var onOpen = impl.rememberedValue()
                                                        // The open callback has no change keys, so it is
                                                        // created on the first composition of this slot and
                                                        // reused afterwards, bound to the sheetVisible
                                                        // holder present at that time.
                                                        if (onOpen === empty) {
                                                                onOpen = StateToggles(sheetVisible, 6)
                                                                impl.updateRememberedValue(onOpen)
                                                        }
                                                        val onClick = onOpen as () -> Unit
                                                        impl.end(false)
                                                        // The remembered onClick is attached around the
                                                        // rounded chip background, and the 12f and 6f values
                                                        // are applied on top of it.
                                                        val chipModifier = androidx.compose.foundation.layout.c_2.k(
                                                                androidx.compose.foundation.c_2.c(chipBackground, false, null, onClick, 7),
                                                                cornerRadius,
                                                                6f,
                                                        )
                                                        // The chip row spaces its label and arrow icon 4f
                                                        // apart and centres them vertically.
                                                        val chipPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(4f), centerVertically, impl, 54)
                                                        val chipKeyHash = impl.compoundKeyHash
                                                        val chipLocals = impl.currentLocalMap()
                                                        val chipMaterialized = ModifierMaterializer.materialize(chipModifier, impl)
                                                        impl.startReusableNode()
                                                        if (impl.inserting) {
                                                                impl.createNode(factory)
                                                        } else {
                                                                impl.useNode()
                                                        }
                                                        Updaters.set(chipPolicy, setMeasurePolicy, impl)
                                                        Updaters.set(chipLocals, setLocals, impl)
                                                        if (impl.inserting || impl.rememberedValue() != chipKeyHash) {
                                                                NodeOutlines.applyKeyHash(chipKeyHash, impl, chipKeyHash, setKeyHash)
                                                        }
                                                        Updaters.set(chipMaterialized, setModifier, impl)
                                                        // Example: selectedCount 3 and totalCount 10 give
                                                        // "Select Category (3/10)".
                                                        val selectorLabel = "Select Category (" + selectedCount + "/" + totalCount + ")"
                                                        val labelMedium = (impl.consume(typographyLocal) as TypeScale).labelMedium
                                                        Texts.text(
                                                                selectorLabel, null, ColorFactory.fromArgb(4284572001L), 0L, Weight.medium, 0L, null, 0L, 0, false, 0, 0,
                                                                labelMedium, impl, 196992, 0, 65498,
                                                        )
                                                        // The trailing arrow icon carries a content
                                                        // description and uses the same colour value as the
                                                        // label.
                                                        IconComposables.icon(
                                                                ArrowIcons.expandMore(),
                                                                "Expand",
                                                                androidx.compose.foundation.layout.d_2.m(modifier, largeSpacing),
                                                                ColorFactory.fromArgb(4284572001L),
                                                                impl,
                                                                3504,
                                                                0,
                                                        )
                                                        // Closes the chip row node that holds the label and
                                                        // the icon.
                                                        impl.end(true)
                                                }
                                                // end(false) closes the optional-chip group, then
                                                // end(true) closes the header row node. Reversing
                                                // them would unbalance the groups.
                                                impl.end(false)
                                                impl.end(true)
                                                // Puts a spacing gap between the header row and the
                                                // list or message below.
                                                Spacers.spacer(androidx.compose.foundation.layout.d_2.e(modifier, smallSpacing), impl)

                                                // Service list or empty message
                                                if (itemList.isEmpty() && !(uiState.value as ProviderServiceState).isLoading) {
                                                        // The empty and list outcomes have separate replace
                                                        // group keys, so switching between them replaces
                                                        // this region's slots.
                                                        impl.startReplaceGroup(-1596971627)
                                                        val boxModifier = androidx.compose.foundation.layout.c_2.j(fillMaxSize, 24f)
                                                        val measurePolicy = BoxPolicies.boxPolicy(center, false)
                                                        val boxKeyHash = impl.compoundKeyHash
                                                        val boxLocals = impl.currentLocalMap()
                                                        val boxMaterialized = ModifierMaterializer.materialize(boxModifier, impl)
                                                        impl.startReusableNode()
                                                        if (impl.inserting) {
                                                                impl.createNode(factory)
                                                        } else {
                                                                impl.useNode()
                                                        }
                                                        Updaters.set(measurePolicy, setMeasurePolicy, impl)
                                                        Updaters.set(boxLocals, setLocals, impl)
                                                        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                                                                NodeOutlines.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                                                        }
                                                        Updaters.set(boxMaterialized, setModifier, impl)
                                                        val bodyLarge = (impl.consume(typographyLocal) as TypeScale).bodyLarge
                                                        Texts.text(
                                                                "Belum ada layanan", null, AppColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge,
                                                                impl, 390, 0, 65530,
                                                        )
                                                        // Closes the message box node and then the
                                                        // empty-state replace group.
                                                        impl.end(true)
                                                        impl.end(false)
                                                } else {
                                                        impl.startReplaceGroup(-1596343288)
                                                        val itemSpacing = 4f
                                                        // The list content is inset 16f on the left and
                                                        // right and 4f on the top and bottom.
                                                        val contentPadding = InsetsValues(largeSpacing, itemSpacing, largeSpacing, itemSpacing)
                                                        impl.startReplaceGroup(-1298409920)
                                                        // The row builder is keyed only on the displayList
                                                        // instance. A new list object rebuilds it, while the
                                                        // same instance keeps the stored builder.
                                                        val listChanged = impl.changedInstance(displayList)
                                                        var builder = impl.rememberedValue()
                                                        if (listChanged || builder === empty) {
                                                                // The builder receives the display list and the
                                                                // selection holder, so rows can read and update the
                                                                // shared selection.
                                                                builder = ServiceListContent(displayList, selection, 0)
                                                                impl.updateRememberedValue(builder)
                                                        }
                                                        val listContent = builder as Function1<Any?, Unit>
                                                        impl.end(false)
                                                        // The list fills the space left in the column below
                                                        // the header and the spacer.
                                                        LazyLists.column(fillMaxSize, null, contentPadding, null, null, null, false, listContent, impl, 390, 250)
                                                        // Closes the list-branch replace group. The nested
                                                        // builder group was already closed before the lazy
                                                        // column was emitted.
                                                        impl.end(false)
                                                }
                                                // end(true) closes the main column node and
                                                // end(false) closes the content outcome's replace
                                                // group. These must stay the final two closes so
                                                // every group opened in this branch is balanced.
                                                impl.end(true)
                                                impl.end(false)
                                        }
                                }
                                // Unit is returned for all three outcomes and for the skipped
                                // case.
                                return Unit
                        }
                }
        }
}

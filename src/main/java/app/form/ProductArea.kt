package app.form

import androidx.compose.runtime.MutableState
import app.cache.ActionDispatcher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.inventory.Lowered
import app.loader.IntentEvent
import app.loader.LoadMore
import app.loader.ProductEffect
import app.loader.ProductState
import app.loader.ProductViewModel
import app.loader.Search
import app.loader.SelectProduct
import app.loader.UpdateProduct
import app.model.Product
import app.navigation2.AddEditSelectAction
import app.navigation2.AddressDetailScreen
import app.navigation2.OptionSelectCallback
import app.navigation2.ScreenSelectionAction
import app.ui.screens.ScreenContentLambda2
import app.outlet.ContentSwitchLambda
import app.ui.screens.ScreenStateUpdater
import app.staff.DataLoadLambda
import org.koin.compose.koinInject

/**
 * Settings › Produk, over the Koin graph's [ProductViewModel]: the list (the first commit's top
 * bar slots of [ProductListLambdas], search, the type filter and [RefreshList] of the product kind),
 * a tapped product's detail ([ProductDetailContent]'s sections; back and Edit of [EditLambdas]) and
 * [ProductFormScreen], whose save sends CreateProduct or UpdateProduct and closes once the view
 * model confirms it (DataLoadLambda 7). Its messages go to a snackbar through [productEffectHandler].
 */
@Composable
fun ProductArea(onBack: () -> Unit) {
    val viewModel: ProductViewModel = koinInject()
    val stateHolder = viewModel.state.collectAsState()
    val state = stateHolder.value
    val snackbar = remember { SnackbarHostState() }
    // The area's page (AddressDetailScreen), the product the form edits (false: a new one) and the tapped product's id,
    // as the first commit's page actions keep them: ScreenSelectionAction 3 shows a page and clears the edited product,
    // AddEditSelectAction 2 opens the form for a new one, ScreenStateUpdater 19 a row's detail, OptionSelectCallback 26 the list.
    val page = remember { u0.b1_2.of(mutableStateOf<Any?>(AddressDetailScreen.List)) }
    val edited = remember { u0.b1_2.of(mutableStateOf<Any?>(false)) }
    val openedId = remember { u0.b1_2.of(mutableStateOf<Any?>(null)) }
    val showPage = remember { ScreenSelectionAction(edited, page, 3) }
    val openRow = remember { ScreenStateUpdater(openedId, page, 19) }
    val addNew = remember { AddEditSelectAction({ openedId.value = null }, showPage, 2) }
    val toList = remember { OptionSelectCallback(26, showPage) }
    val onEffect = remember(snackbar) { productEffectHandler(snackbar) }
    LaunchedEffect(viewModel) { viewModel.effects.collect { event -> ProductEffect.of(event)?.let { onEffect(it) } } }
    LaunchedEffect(viewModel) { refreshAction(viewModel)() }
    // The form's categories load each time it opens, then a save goes back (the first commit's DataLoadLambda 7 on
    // LoaderDetailRequest, as ScreenUtils.ScreenContent's form waits): an edit to its detail, a new one to the list.
    if (page.value == AddressDetailScreen.AddEdit) LaunchedEffect(Unit) { DataLoadLambda(viewModel, edited.value != false, showPage, 7)(this) }
    val product = state.selectedProduct?.takeIf { it.id == openedId.value }
    // The form's saves through the first commit's callbacks: a new product's CreateProduct (CacheRowMapper 26), an edit's
    // UpdateProduct of the selected product (ActionDispatcher 16).
    val create = remember(viewModel) { app.cache.CacheRowMapper<app.api.CreateProductRequest, Unit>(viewModel, 26) }
    val update = remember(viewModel, stateHolder) { ActionDispatcher(16, viewModel, u0.b1_2.of(stateHolder as MutableState<*>)) }
    // The host's back (Escape) runs the open page's back, as its arrow does; on the area's list it does what it did.
    if (page.value == AddressDetailScreen.AddEdit || page.value == AddressDetailScreen.Detail && product != null) app.ui.screens.HostBack { if (page.value == AddressDetailScreen.AddEdit) showPage(if (edited.value == false) AddressDetailScreen.List else AddressDetailScreen.Detail) else toList() }
    Box(Modifier.fillMaxSize()) {
        when {
            // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
            page.value == AddressDetailScreen.AddEdit -> ProductFormScreen(edited.value as? Product, state.categories, state.isSaving,
                { showPage(if (edited.value == false) AddressDetailScreen.List else AddressDetailScreen.Detail) },
                onCreate = { if (!viewModel.currentState.isSaving) create(it) },
                onUpdate = { if (!viewModel.currentState.isSaving) update(it) })
            page.value == AddressDetailScreen.Detail && product != null -> ProductDetailPage(product, viewModel, { toList() }) {
                edited.value = product; page.value = AddressDetailScreen.AddEdit
            }
            else -> ProductListPage(viewModel, stateHolder, onBack, { addNew() }) { id -> viewModel.handleIntent(SelectProduct(id)); openRow(id) }
        }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * A product's detail (the area's Detail page, and [ProductDetail]'s): the first commit's bar (ComposableLambda kind 0:
 * [ProductDetailContent]'s title, back and edit of [EditLambdas]), over the first commit's detail (ScreenContentLambda2 kind 6: the sections in titled cards, the
 * category's name from the categories [viewModel] loads, and Edit).
 */
@Composable
internal fun ProductDetailPage(product: Product, viewModel: ProductViewModel, onBack: () -> Unit, modifier: Modifier = Modifier, onEdit: () -> Unit) {
    val stateHolder = viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.handleIntent(IntentEvent) }
    val categoryName = stateHolder.value.categories.firstOrNull { it.id == product.categoryId }?.name ?: "-"
    Column(modifier.fillMaxSize()) {
        // The first commit's bar (ComposableLambda kind 0): back, the product's name and the edit icon.
        Lowered(remember(product, onBack, onEdit) { ComposableLambda(primary = product, secondary = onBack, tertiary = onEdit, kind = 0) })
        // The first commit's small spinner while the product's detail loads.
        if (stateHolder.value.isDetailLoading) Box(Modifier.padding(horizontal = 16.dp)) { BackAndSpacerLambdas.spacerLambda.invoke(currentComposer, 0) }
        val detail = remember(product, categoryName, onEdit) { ScreenContentLambda2(6, product, onEdit, stateHolder, categoryName) }
        Box(Modifier.weight(1f)) { detail(PaddingValues(0.dp), currentComposer, 0) }
    }
}

/** The product list (the area's List page, and [app.navigation2.EnvironmentPickerScreen]'s): search, the type filter and [RefreshList]; a row hands its id to [onOpen]. */
@Composable
internal fun ProductListPage(viewModel: ProductViewModel, stateHolder: State<ProductState>, onBack: () -> Unit, onAdd: () -> Unit, onOpen: (String) -> Unit) {
    val state = stateHolder.value
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // The first commit's bar (ContentSwitchLambda mode 1): back, "Produk", and the add icon ("Tambah Produk").
        Lowered(remember(onBack, onAdd) { ContentSwitchLambda(onBack, onAdd, 1) })
        OutlinedTextField(state.searchQuery, { viewModel.handleIntent(Search(it)) }, Modifier.fillMaxWidth(), singleLine = true,
            placeholder = { ProductListLambdas.deleteLambda.invoke(currentComposer, 0) },
            leadingIcon = { ProductListLambdas.allItemsLambda.invoke(currentComposer, 0) },
            trailingIcon = if (state.searchQuery.isEmpty()) null else ({
                IconButton(onClick = { viewModel.handleIntent(Search("")) }) { ProductListLambdas.filterLambda.invoke(currentComposer, 0) }
            }))
        LazyRow(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item { FilterChip(state.selectedTypeFilter == null, clearFilterAction(viewModel), label = { ProductListLambdas.sortLambda.invoke(currentComposer, 0) }) }
            // A type's chip is the first commit's (ListItemRenderer kind 3: the type's label, marked while the list is
            // filtered by it, a tap filtering through IntentDispatcher 7).
            items(LabelLookup.types.size) { app.ui.screens.ListItemRenderer(LabelLookup.types, viewModel, u0.p2_2.of(stateHolder), 3)(this, it, u0.q_2.wrap(currentComposer), 0) }
        }
        AnimatedVisibility(state.isLoading) { ProductListLambdas.emptyStateLambda.invoke(this, currentComposer, 0) }
        state.error?.let { Text(it) }
        RefreshList(stateHolder, 0, 0, { id -> onOpen(id as String) },
            { viewModel.handleIntent(LoadMore) }, Modifier.weight(1f))
    }
}

package app.category.ui

import androidx.compose.runtime.MutableState
import app.cache.ActionDispatcher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.CreateProductCategoryRequest
import app.api.UpdateProductCategoryRequest
import app.form.ComposableLambda
import app.form.RefreshList
import app.model.ProductCategory
import app.navigation2.AddEditSelectAction
import app.navigation2.AddressScreen
import app.navigation2.OptionSelectCallback
import app.navigation2.ScreenSelectionAction
import app.ui.screens.ScreenStateUpdater
import app.inventory.Lowered
import app.outlet.ContentSwitchLambda
import app.productcategory.LoadMore
import app.productcategory.ProductCategoryViewModel
import app.productcategory.Search
import app.productcategory.ShowError
import app.productcategory.ShowSnackbar
import app.productcategory.UpdateCategory
import app.staff.DataLoadLambda
import org.koin.compose.koinInject

/**
 * Settings › Kategori Produk, over the Koin graph's [ProductCategoryViewModel]: the list (the
 * first commit's top bar slots of [CategoryScreenLambdas], search, the status chips of
 * [ListItemContent] and [RefreshList] of the category kind), a tapped category's detail (loaded by
 * [SendIntentCoroutine]: [CategoryDetailLambda]'s sections under the first commit's bar, ComposableLambda kind 1)
 * and the form [SettingsScreen], whose save sends CreateCategory or UpdateCategory and goes back (DataLoadLambda 6:
 * an edit to its detail, a new one to the list); a refused save stays open with the view model's message on a snackbar.
 */
@Composable
fun ProductCategoryArea(onBack: () -> Unit) {
    val viewModel: ProductCategoryViewModel = koinInject()
    val stateHolder = viewModel.state.collectAsState()
    val state = stateHolder.value
    val snackbar = remember { SnackbarHostState() }
    // The area's page (AddressScreen), the category the form edits (false: a new one) and the tapped category's id, as
    // the first commit's page actions keep them: ScreenSelectionAction 1 shows a page and clears the edited category,
    // AddEditSelectAction 1 opens the form for a new one, ScreenStateUpdater 17 a row's detail, OptionSelectCallback 24
    // the list.
    val page = remember { u0.b1_2.of(mutableStateOf<Any?>(AddressScreen.List)) }
    val edited = remember { u0.b1_2.of(mutableStateOf<Any?>(false)) }
    val openedId = remember { u0.b1_2.of(mutableStateOf<Any?>(null)) }
    val showPage = remember { ScreenSelectionAction(edited, page, 1) }
    val openRow = remember { ScreenStateUpdater(openedId, page, 17) }
    val addNew = remember { AddEditSelectAction({ openedId.value = null }, showPage, 1) }
    val toList = remember { OptionSelectCallback(24, showPage) }
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is ShowError -> snackbar.showSnackbar(effect.message)
                is ShowSnackbar -> snackbar.showSnackbar(effect.message)
                else -> Unit
            }
        }
    }
    // The list's open load: the first commit's screen-open dispatch (ActionLambda2 kind 2, ProfileIntent.Edit).
    app.report.OpenEffect(2, viewModel)
    val openId = openedId.value as String?
    val category = state.selectedCategory?.takeIf { it.id == openId }
    // The host's back (Escape) runs the open page's back, as its arrow does; on the area's list it does what it did.
    if (page.value == AddressScreen.AddEdit || page.value == AddressScreen.Detail && openId != null) app.ui.screens.HostBack { if (page.value == AddressScreen.AddEdit) showPage(if (edited.value == false) AddressScreen.List else AddressScreen.Detail) else toList() }
    Box(Modifier.fillMaxSize()) {
        when {
            page.value == AddressScreen.AddEdit -> {
                // A save goes back (the first commit's DataLoadLambda 6 on CategoryDetailRequest): an edit to its detail, a new one to the list.
                LaunchedEffect(edited.value) { DataLoadLambda(viewModel, edited.value != false, showPage, 6)(this) }
                // A new category saves through the first commit's create callback (CacheRowMapper 27: CreateCategory).
                val create = remember(viewModel) { app.cache.CacheRowMapper<CreateProductCategoryRequest, Unit>(viewModel, 27) }
                // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
                @Suppress("UNCHECKED_CAST")
                val onCreate = { request: Any? -> if (!viewModel.currentState.isSaving) create(request as CreateProductCategoryRequest) } as (String) -> Unit
                @Suppress("UNCHECKED_CAST")
                // An edit saves through the first commit's update callback (ActionDispatcher 17: the selected category's UpdateCategory).
                val update = remember(viewModel, stateHolder) { ActionDispatcher(17, viewModel, u0.b1_2.of(stateHolder as MutableState<*>)) }
                @Suppress("UNCHECKED_CAST")
                val onUpdate = { request: Any? -> if (!viewModel.currentState.isSaving) update(request) } as (String) -> Unit
                SettingsScreen(edited.value as? ProductCategory, state.isSaving, { showPage(if (edited.value == false) AddressScreen.List else AddressScreen.Detail) },
                    onCreate, onUpdate, u0.q_2.wrap(currentComposer), 0)
            }
            page.value == AddressScreen.Detail && openId != null -> {
                val id = openId
                LaunchedEffect(id) { SendIntentCoroutine(viewModel, id, null, 0).invoke(this) }
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (category != null) {
                        // The first commit's bar (ComposableLambda kind 1): back, the category's name and the edit icon.
                        Lowered(remember(category) { ComposableLambda(primary = category, secondary = { toList() }, tertiary = { edited.value = category; page.value = AddressScreen.AddEdit }, kind = 1) })
                        // Its fields, its defaults (when it has any) and its status.
                        for (section in 1..3) if (section != 2 || category.defaultUnit != null || category.defaultCostingMethod != null) {
                            Card(Modifier.fillMaxWidth()) { Column(Modifier.padding(12.dp)) { Lowered(CategoryDetailLambda(category, section)) } }
                        }
                        OutlinedButton(onClick = { edited.value = category; page.value = AddressScreen.AddEdit }) { CategoryDialogLambdas.dialogActionLambda.invoke(this, currentComposer, 0) }
                    }
                }
            }
            else -> Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // The first commit's bar (ContentSwitchLambda mode 2): back, its heading, and the add icon.
                Lowered(remember(onBack) { ContentSwitchLambda(onBack, addNew, 2) })
                OutlinedTextField(state.searchQuery, { viewModel.handleIntent(Search(it)) }, Modifier.fillMaxWidth(), singleLine = true,
                    placeholder = { CategoryScreenLambdas.searchLambda.invoke(currentComposer, 0) },
                    leadingIcon = { CategoryScreenLambdas.emptyLambda.invoke(currentComposer, 0) },
                    trailingIcon = if (state.searchQuery.isEmpty()) null else ({
                        IconButton(onClick = { viewModel.handleIntent(Search("")) }) { CategoryScreenLambdas.listLambda.invoke(currentComposer, 0) }
                    }))
                val chips = remember(viewModel, stateHolder) { (0..2).map { ListItemContent(viewModel, stateHolder, it) } }
                LazyRow(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(chips.size) { chips[it](this, u0.q_2.wrap(currentComposer), 0) }
                }
                AnimatedVisibility(state.isLoading) { CategoryScreenLambdas.deleteLambda.invoke(this, currentComposer, 0) }
                state.error?.let { Text(it) }
                RefreshList(stateHolder, 1, 1, openRow, { viewModel.handleIntent(LoadMore) }, Modifier.weight(1f))
            }
        }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

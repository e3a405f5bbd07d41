/*
 * Builds the category form screen, where the parentId argument holds the id of the category being
 * edited and null means a new one. It reads the category list from the injected CategoryViewModel
 * and loads it once if the list is empty. Each field's state is seeded from the matching category,
 * and the other live categories are shaped into a parent tree for CategoryPickerDialog. The
 * Scaffold passes all field states to CategoryFormContent, while the dialog's handlers write back
 * into parentIdState and showParentPicker, which drive the shown parent name.
 */
package app.catalog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.model.ServiceCategory
import app.compose.theme.AppColors as AccentPalette
import app.laundry.PackagingSubtype as PriceUnitFlatRate
import app.laundry.PromoSubtype as PriceUnitPerKg
import app.laundry.PriceUnitPerPair
import app.laundry.PriceUnitPerPiece
import app.laundry.PriceUnitPerSet
import app.laundry.PriceUnitPerSqm
import app.order.CategoryViewModel
import app.form.ContentLambda as TopBarContent
import app.ui.compose2.ItemCandidate
import app.ui.events.ObserveEvents
import app.ui.picker.CategoryPickerDialog
import app.ui.screens.CaseLambda
import app.ui.screens.DispatchLambda3
import app.ui.screens.ResetStateAction
import app.ui.screens.ScreenStateUpdater
import org.koin.compose.koinInject

@Composable
fun ParentCategoryField(
    parentId:  String?,
    modifier:  Modifier = Modifier,
    viewModel: CategoryViewModel = koinInject(),
    onClick: () -> Unit
) {
    val categories = viewModel.state.collectAsState()
    // This stays null until the loaded list holds a category with this id, so on a first
    // composition before loading finishes, every field below starts from its default.
    val parent = parentId?.let { id ->
        categories.value.categories.firstOrNull { it.id == id }
    }
    val isEdit = parentId != null
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so it runs once each time the screen enters composition; the load is skipped
    // when the list is already filled.
    LaunchedEffect(Unit) {
        if (categories.value.categories.isEmpty()) viewModel.loadCategories()
    }
    ObserveEvents(
        viewModel.events,
        remember(onClick, scope) { DispatchLambda3(onClick, scope, snackbarHostState, 10) },
    )

    // Form fields, re-initialised whenever the edited category changes.
    val nameState = remember(parent) { mutableStateOf(parent?.name ?: "") }
    val codeState = remember(parent) { mutableStateOf(parent?.code ?: "") }
    val descriptionState = remember(parent) { mutableStateOf(parent?.description ?: "") }
    val parentIdState = remember(parent) { mutableStateOf(parent?.parentId) }
    val pricingUnitState = remember(parent) {
        mutableStateOf(
            when (parent?.defaultPriceUnit) {
                // A new category, where parent is null, starts at per_kg; these codes are the same
                // strings used as values in PRICING_TYPES.
                null, is PriceUnitPerKg -> "per_kg"
                is PriceUnitPerPiece -> "per_piece"
                is PriceUnitPerSet -> "per_set"
                is PriceUnitPerPair -> "per_pair"
                is PriceUnitPerSqm -> "per_sqm"
                is PriceUnitFlatRate -> "flat_rate"
            }
        )
    }
    val sortOrderState = remember(parent) { mutableStateOf(parent?.sortOrder?.toString() ?: "0") }
    val isDefaultState = remember(parent) { mutableStateOf(parent?.isFeatured ?: false) }
    val isActiveState = remember(parent) { mutableStateOf(parent?.isActive ?: true) }
    val showParentPicker = remember { mutableStateOf(false) }

    // Possible parents: every category except the edited one and deleted ones.
    val candidates = categories.value.categories.filter {
        // Children of the edited category stay in this list but never appear in the tree, because
        // buildTree only descends from categories that are kept here.
        it.id != parentId && it.metadata["deleted_at"] == null
    }
    val treeItems = remember(candidates) {
        val root = ItemCandidate(id = "__no_parent__", label = "Tidak ada (root)", children = emptyList())
        // LinkedHashMap keeps each group in list order, keyed by the child's parentId.
        val byParent = candidates.groupByTo(LinkedHashMap<String?, MutableList<ServiceCategory>>()) { it.parentId }
        // The top level is the synthetic no-parent entry, then categories whose parentId is null,
        // then those whose parentId is empty, all at depth 0.
        listOf(root) + (buildTree(byParent, null, 0) + buildTree(byParent, "", 0))
    }
    // Shows the root label when no parent is chosen, and an empty string when the chosen id is not
    // among the candidates, for example a deleted parent.
    val parentName = remember(parentIdState.value, candidates) {
        if (parentIdState.value != null) {
            candidates.firstOrNull { it.id == parentIdState.value }?.name ?: ""
        } else {
            "Tidak ada (root)"
        }
    }

    Scaffold(
        modifier       = modifier.fillMaxSize(),
        topBar         = { TopBarContent(isEdit, 5, onClick).invoke(u0.q_2.wrap(currentComposer), 0) },
        snackbarHost   = { CaseLambda(snackbarHostState, 9).invoke(currentComposer, 0) },
        containerColor = AccentPalette.background,
    ) { padding ->
        CategoryFormContent(
            categories, nameState, isEdit, codeState, parentName, descriptionState,
            pricingUnitState, sortOrderState, parentIdState, candidates, isDefaultState,
            isActiveState, parentId, viewModel, showParentPicker,
        ).invoke(padding, currentComposer, 0)
    }

    // disabledIds holds the current choice, so it cannot be picked again; when no parent is set,
    // the synthetic root entry is the one disabled.
    CategoryPickerDialog(
        open               = showParentPicker.value,
        onDismiss          = remember { ResetStateAction(showParentPicker, 20) },
        title              = "Pilih Kategori Induk",
        itemList           = treeItems,
        onSelectItem       = remember(parentIdState) { ScreenStateUpdater(parentIdState, showParentPicker, 7) },
        disabledIds        = setOf(parentIdState.value ?: "__no_parent__"),
        showNoParentOption = true,
    )
}

/**
 * Recursively lists the categories grouped under parentId, giving each one its own children as a
 * subtree, one level deeper; an id with no group yields an empty list. Example: map {null:[A],
 * A.id:[B]} from parentId null gives A at depth 0 with child B at depth 1.
 */
fun buildTree(
    map: LinkedHashMap<String?, MutableList<ServiceCategory>>,
    parentId: String?,
    depth: Int,
): ArrayList<ItemCandidate> {
    val children = map[parentId].orEmpty()
    return children.mapTo(ArrayList(children.size)) { c ->
        ItemCandidate(
            id = c.id,
            label = c.name,
            depth = depth,
            data = c,
            children = buildTree(map, c.id, depth + 1),
        )
    }
}

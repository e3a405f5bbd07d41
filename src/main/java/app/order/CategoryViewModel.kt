package app.order

import app.model.ServiceCategory
import app.api.ServiceCategoryClient
import app.auth4.CategoryRepository
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import app.inventory.screen.AsyncActionTask
import app.mvi.UiEffect
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class CategoryViewModel(
    val categoryApi: ServiceCategoryClient,
    val cachedRepo: CategoryRepository,
    val sessionContext: SessionManager
) : BaseViewModel<ServiceCategoryState, CategoryIntent, UiEffect>() {

    /** The one-off effects, under the name the category form reads. */
    val events get() = effects

    override fun initialState(): ServiceCategoryState {
        return ServiceCategoryState()
    }

    override fun handleIntent(intent: CategoryIntent) {
        when (val it = intent) {
            // LoadCategories is an object, so it is matched by equality rather than by type.
            LoadCategories -> loadCategories()
            is Search -> reduce { copy(searchQuery = it.query) }
            is CreateCategory -> createCategory(it.data)
            // An edit saves through the first commit's category update (AsyncActionTask kind 25: isSaving while it runs,
            // the form closed, the list read again through kind 24; a refusal's message on the form's snackbar). An
            // update sent while one stands sends nothing more.
            is UpdateCategory -> if (!currentState.isSaving) launch(AsyncActionTask(this, it.id, it.data, 25))
        }
    }

    /**
     * Wires this state's fields into the shared loadPage helper. Each fetched page replaces the
     * categories (a reload after a save reads the same page again), and setPage always zeroes
     * totalPages.
     */
    fun loadCategories() = loadPage<ServiceCategoryState, ServiceCategory>(
        page = { currentState().currentPage },
        listOf = { state -> state.categories },
        hasNext = { state -> state.hasNext },
        isLoading = { state -> state.isLoading },
        isLoadingMore = { state -> state.isLoadingMore },
        setCollection = { state, data ->
            // The active outlet's categories, as the first commit's reload after an edit (AsyncActionTask kind 24) keeps them.
            val outletId = sessionContext.getActiveOutletId()
            state.copy(categories = if (outletId == null) data else data.filter { it.outletId == outletId })
        },
        setPage = { state, page ->
            state.copy(
                currentPage = page,
                totalPages = 0
            )
        },
        setHasNext = { state, next ->
            state.copy(hasNext = next)
        },
        setLoading = { state, loading ->
            state.copy(isLoading = loading)
        },
        setLoadingMore = { state, more ->
            state.copy(isLoadingMore = more)
        },
        setError = { state, message ->
            state.copy(error = message)
        },
        loadMore = {
            categoryApi.fetchCategories(currentState().currentPage, currentState().pageSize, "created_at", true)
        },
        errorMessage = "Failed to load categories"
    )

    /**
     * The category form's save: an update of the category [id] while editing, else a new one. The
     * chosen parent ([parentId], null for a root) sets the level: 0 for a root, else the parent's
     * level plus 1; a sort order that isn't a number is sent as 0.
     */
    fun saveCategory(isEdit: Boolean, id: String?, categories: List<*>, name: String, code: String, description: String,
                     parentId: Any?, priceUnit: String, sortOrder: String, isFeatured: Boolean, isActive: Boolean) {
        val json = JsonObject(buildMap<String, kotlinx.serialization.json.JsonElement> {
            put("name", JsonPrimitive(name.trim()))
            put("code", JsonPrimitive(code.trim()))
            if (description.isNotBlank()) put("description", JsonPrimitive(description.trim()))
            put("parent_id", if (parentId == null) JsonNull else JsonPrimitive(parentId as String))
            put("level", JsonPrimitive(if (parentId == null) 0 else (categories.filterIsInstance<ServiceCategory>().firstOrNull { it.id == parentId }?.level ?: 0) + 1))
            put("default_price_unit", JsonPrimitive(priceUnit))
            put("sort_order", JsonPrimitive(sortOrder.toIntOrNull() ?: 0))
            put("is_featured", JsonPrimitive(isFeatured))
            put("is_active", JsonPrimitive(isActive))
            // A new category's own fields; an edit leaves them as the record has them (the form shows none).
            if (!isEdit) {
                put("slug", JsonPrimitive(code.trim().lowercase().replace("_", "-")))
                put("is_visible", JsonPrimitive(true))
                put("is_cloned", JsonPrimitive(false))
                put("metadata", JsonObject(emptyMap()))
            }
        })
        handleIntent(if (isEdit && id != null) UpdateCategory(id, json) else CreateCategory(json))
    }

    /**
     * Sets isLoading and clears the old error first. On success the form is told to close (its own
     * save's sign: a load sets isLoading too) and the list is fetched again rather than patched locally.
     */
    private fun createCategory(data: JsonObject) = launchCrud(
        loading = { reduce { copy(isLoading = true, error = null) } },
        success = {
            sendEffect(provider.CategoryFormClosed)
            // The save's own isLoading ends here, or the reload would take it for a load running.
            reduce { copy(isLoading = false) }
            loadCategories()
        },
        error = { st, msg -> st.copy(isLoading = false, error = msg) },
        errorMessage = "Failed to create category",
    ) {
        // A new category is the active outlet's: the list read again after an edit (kind 24) keeps that outlet's only.
        val outletId = sessionContext.getActiveOutletId()
        categoryApi.create(if (outletId == null || "outlet_id" in data) data else JsonObject(data + ("outlet_id" to JsonPrimitive(outletId)))).refreshingCache()
    }

    /** A saved category refreshes the cached first page that the service and service-type forms pick categories from. */
    private suspend fun Any.refreshingCache(): Any = also {
        if (it is app.result.Success<*>) cachedRepo.fetchCategories(1, 100, "service_categories:list:1:100:created_at:true", "created_at", true)
    }

}

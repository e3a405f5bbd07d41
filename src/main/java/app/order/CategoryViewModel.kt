package app.order

import app.model.ServiceCategory
import app.api.ServiceCategoryClient
import app.auth4.CategoryRepository
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import kotlinx.serialization.json.JsonObject

class CategoryViewModel(
    val categoryApi: ServiceCategoryClient,
    val cachedRepo: CategoryRepository,
    val sessionContext: SessionManager
) : BaseViewModel<ServiceCategoryState, CategoryIntent, UiEffect>() {

    override fun initialState(): ServiceCategoryState {
        return ServiceCategoryState()
    }

    override fun handleIntent(intent: CategoryIntent) {
        when (val it = intent) {
            // LoadCategories is an object, so it is matched by equality rather than by type.
            LoadCategories -> loadCategories()
            is Search -> reduce { copy(searchQuery = it.query) }
            is CreateCategory -> createCategory(it.data)
            is UpdateCategory -> updateCategory(it.id, it.data)
        }
    }

    /**
     * Wires this state's fields into the shared loadPage helper. Each fetched page replaces the
     * categories (a reload after a save reads the same page again), and setPage always zeroes
     * totalPages.
     */
    private fun loadCategories() = loadPage<ServiceCategoryState, ServiceCategory>(
        page = { currentState().currentPage },
        listOf = { state -> state.categories },
        hasNext = { state -> state.hasNext },
        isLoading = { state -> state.isLoading },
        isLoadingMore = { state -> state.isLoadingMore },
        setCollection = { state, data ->
            state.copy(categories = data)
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
     * Sets isLoading and clears the old error first. On success the list is fetched again rather
     * than patched locally.
     */
    private fun createCategory(data: JsonObject) = launchCrud(
        loading = { reduce { copy(isLoading = true, error = null) } },
        success = {
            loadCategories()
        },
        error = { st, msg -> st.copy(isLoading = false, error = msg) },
        errorMessage = "Failed to create category",
    ) {
        categoryApi.create(data)
    }

    /**
     * Same flow as createCategory, with id choosing the category to change.
     */
    private fun updateCategory(id: String, data: JsonObject) = launchCrud(
        loading = { reduce { copy(isLoading = true, error = null) } },
        success = {
            loadCategories()
        },
        error = { st, msg -> st.copy(isLoading = false, error = msg) },
        errorMessage = "Failed to update category",
    ) {
        categoryApi.update(id, data)
    }

}

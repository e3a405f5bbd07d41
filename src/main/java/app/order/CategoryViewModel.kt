package app.order

import app.model.ServiceCategory
import app.api.ServiceCategoryClient
import app.auth4.CategoryRepository
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import kotlinx.serialization.json.JsonObject

class CategoryViewModel(
    private val categoryApi: ServiceCategoryClient,
    private val cachedRepo: CategoryRepository,
    private val sessionContext: SessionManager
) : BaseViewModel<ServiceCategoryState, CategoryIntent>() {

    override fun initialState(): ServiceCategoryState {
        return ServiceCategoryState()
    }

    override fun handleIntent(intent: CategoryIntent) {
        when (val it = intent) {
            // LoadCategories is an object, so it is matched by equality rather than by type.
            LoadCategories -> loadCategories()
            is Search -> reduce { copy(search = it.query) }
            is CreateCategory -> createCategory(it.data)
            is UpdateCategory -> updateCategory(it.id, it.data)
        }
    }

    /**
     * Wires this state's fields into the shared loadPage helper. Each fetched batch is appended to
     * collection, and setPage always zeroes totalPages.
     */
    private fun loadCategories() = loadPage<ServiceCategoryState, ServiceCategory>(
        page = { currentState().page },
        listOf = { state -> state.collection },
        hasNext = { state -> state.hasNext },
        isLoading = { state -> state.isLoading },
        isLoadingMore = { state -> state.isLoadingMore },
        setCollection = { state, data ->
            state.copy(collection = state.collection + data)
        },
        setPage = { state, page ->
            state.copy(
                page = page,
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
            categoryApi.fetchCategories(
                searchQuery  = currentState().search
            )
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

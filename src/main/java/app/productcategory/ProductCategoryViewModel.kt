/*
 * Drives the product category screen. Each intent either changes the search, filter or page in
 * ProductCategoryState and then calls load, or calls categoryApi directly to create, update or
 * fetch one category. load reads pages through categoryRepo and writes them into the list.
 * loadGeneration and appendInFlight, both kept only here, stop stale or overlapping loads from
 * touching the list. Failures surface as ShowError effects or as the state's error text.
 */
package app.productcategory

import app.api.ProductCategoryClient
import app.auth4.SessionManager
import app.cache2.ProductCategoryRepository
import app.mvi.BaseViewModel

class ProductCategoryViewModel(
    private val categoryApi  : ProductCategoryClient,
    val categoryRepo : ProductCategoryRepository,
    val sessionContext        : SessionManager,
) : BaseViewModel<ProductCategoryState, ProductCategoryIntent, ProductCategoryEffect>() {

    /**
     * Starts empty on page 1 with a page size of 50, no search text and a null activeFilter.
     */
    override fun createInitialState() = ProductCategoryState()

    // Bumped by every reset load; a load whose generation is no longer current drops its result.
    private var loadGeneration = 0
    /**
     * Set from an accepted LoadMore until its load ends. It is the only guard against a second
     * append, because an append load never sets isLoading.
     */
    private var appendInFlight = false

    /**
     * LoadIntent and ProfileIntent both trigger a full reload from page 1.
     */
    override fun handleIntent(intent: ProductCategoryIntent) {
        when (intent) {

            // ── Bootstrap ─────────────────────────────────────────────────
            is LoadIntent,
            is ProfileIntent -> load(reset = true)

            // ── CRUD ──────────────────────────────────────────────────────
            is CreateCategory -> launch {
                // isSaving is cleared on the success path and in the catch, so a thrown call does
                // not leave the form stuck saving.
                setState { copy(isSaving = true) }
                try {
                    categoryApi.createCategory(intent.request)
                    setState { copy(isSaving = false) }
                    // The form's go-back waits for it.
                    sendEffect(CategoryDetailRequest)
                    // This reload bumps the generation, so a list load still running from before
                    // the save has its result dropped.
                    load(reset = true)
                } catch (e: Exception) {
                    setState { copy(isSaving = false) }
                    sendEffect(ShowError(e.message.orEmpty()))
                }
            }

            is UpdateCategory -> launch {
                // Follows the same flow as CreateCategory, but sends the category id along with
                // the request.
                setState { copy(isSaving = true) }
                try {
                    categoryApi.updateCategory(intent.id, intent.request)
                    setState { copy(isSaving = false) }
                    sendEffect(CategoryDetailRequest)
                    load(reset = true)
                } catch (e: Exception) {
                    setState { copy(isSaving = false) }
                    sendEffect(ShowError(e.message.orEmpty()))
                }
            }

            // ── Filter ────────────────────────────────────────────────────
            is Search -> {
                // Setting page 1 here is repeated by load(reset = true), which sets it again
                // before reading the state.
                setState { copy(searchQuery = intent.query, currentPage = 1) }
                load(reset = true)
            }
            is SetAllIntent -> {
                setState { copy(activeFilter = intent.active, currentPage = 1) }
                load(reset = true)
            }
            is LoadMore -> {
                val cur = currentState()
                // Skips the request while a reset load runs, when the last page said there is no
                // next page, or while an append is already running. The flag is set before launch,
                // so a second tap is ignored at once.
                if (!cur.isLoading && cur.hasNext && !appendInFlight) {
                    appendInFlight = true
                    // load reads this bumped page from state to build its request. For example,
                    // from page 2 it asks for page 3.
                    setState { copy(currentPage = currentPage + 1) }
                    load(reset = false)
                }
            }
            is SelectCategory -> launch {
                // Detail loading has its own flag and does not touch the list. On failure the
                // previous selectedCategory stays.
                setState { copy(isDetailLoading = true) }
                try {
                    val detail = categoryApi.getCategory(intent.id)
                    setState { copy(selectedCategory = detail, isDetailLoading = false) }
                } catch (e: Exception) {
                    setState { copy(isDetailLoading = false) }
                    sendEffect(ShowError(e.message.orEmpty()))
                }
            }
        }
    }

    // With reset page 1 replaces the list (a save after Load More too); otherwise the current page is appended.
    private fun load(reset: Boolean) {
        // An append reuses the current generation, so any reset started afterwards invalidates it.
        // For example, searching "a" runs generation 1 and then "ab" runs generation 2; the answer
        // for "a" sees 1 != 2 and is dropped.
        val generation = if (reset) ++loadGeneration else loadGeneration
        launch {
            // The reset sets page 1 inside the coroutine, before the snapshot below, so the
            // request always asks for page 1. An append only clears the error.
            if (reset) setState { copy(isLoading = true, error = null, currentPage = 1) }
            else setState { copy(error = null) }
            try {
                // Page, size, search and filter come from one snapshot, so the request and the
                // checks below agree.
                val state = currentState()
                val result = categoryRepo.getCategories(
                    page = state.currentPage,
                    pageSize = state.pageSize,
                    search = state.searchQuery,
                    isActive = state.activeFilter,
                )
                // An older search's or status chip's answer, landed after a newer one started (a slow network), stood over its rows: it is dropped.
                if (generation != loadGeneration) return@launch
                // Also drops the answer if the query or filter in state no longer matches the
                // snapshot the request was built from.
                if (currentState().searchQuery != state.searchQuery || currentState().activeFilter != state.activeFilter) return@launch
                setState {
                    copy(
                        isLoading = false,
                        isRevalidating = false,
                        categories = if (reset) result.items else categories + result.items,
                        hasNext = result.hasNext,
                        total = result.total,
                    )
                }
            } catch (e: Exception) {
                // A failed superseded load changes nothing, so it cannot overwrite the newer
                // load's state.
                if (generation != loadGeneration) return@launch
                // A failed append steps the page back. Requesting page 3 from page 2 fails, the
                // page returns to 2, and the next LoadMore asks for page 3 again. The rows already
                // loaded stay.
                setState { copy(isLoading = false, isRevalidating = false, error = "Gagal memuat kategori produk", currentPage = if (reset) currentPage else currentPage - 1) }
            } finally {
                // Runs on the early returns too, so a dropped append still releases the LoadMore
                // guard.
                if (!reset) appendInFlight = false
            }
        }
    }
}

package app.stock

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToIndex
import app.await
import app.screenSession
import app.withClockHeld
import org.junit.Rule
import org.junit.Test
import org.koin.mp.KoinPlatform

class StockSearchAtEndTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * A search typed at the list's end finds what lies on the server's next page. The screen drew "Pr"'s first page
     * at the list's end (near the end: it asked for the next page); "Produk 3"'s first page (Produk 30-39; Produk 3 is on
     * page 2) then replaced the list before the next frame, near the end again, and the next page was never asked for.
     */
    @Test(timeout = 120_000)
    fun searchAtTheListsEndLoadsItsNextPage(): Unit = screenSession().use { s ->
        val warehouse = s.create("/warehouses", """{"code":"G1","name":"Gudang 1","warehouseType":"main"}""")
        for (i in 1..55) {
            val product = s.create("/products", """{"sku":"S$i","name":"Produk $i","productType":"consumable","baseUom":"pcs"}""")
            s.create("/stocks", """{"productId":"$product","warehouseId":"$warehouse","quantityOnHand":$i}""")
        }
        // The screen's own view model (a Koin factory), so that the test drives its search.
        val vm = s.get<StockViewModel>()
        KoinPlatform.getKoin().declare(vm, allowOverride = true)
        fun awaitState(check: (StockState) -> Boolean) = runCatching { s.await(vm.state, check) }.getOrElse {
            vm.state.value.run { throw AssertionError("'$searchQuery': ${stocks.size} rows, page $currentPage, next $hasNext, loading $isLoading, revalidating $isRevalidating") }
        }
        compose.setContent { StockArea(onBack = {}) }
        awaitState { it.stocks.size == 50 && !it.isLoading }
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(49)
        awaitState { it.stocks.size == 55 && !it.hasNext && !it.isLoading }
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(54)
        compose.waitForIdle()
        compose.withClockHeld {
            vm.handleIntent(SearchIntent("Pr"))
            awaitState { it.searchQuery == "Pr" && it.stocks.size == 50 && it.hasNext && !it.isLoading }
            // Drawn at the list's end, "Pr"'s first page asks for the next.
            compose.mainClock.advanceTimeByFrame()
            awaitState { it.stocks.size == 55 && !it.isLoading }
            vm.handleIntent(SearchIntent("Produk 3"))
            awaitState { it.searchQuery == "Produk 3" && it.stocks.size == 10 && it.hasNext && !it.isLoading }
            compose.mainClock.advanceTimeByFrame()
        }
        compose.await { compose.onAllNodesWithText("Produk 3").fetchSemanticsNodes().isNotEmpty() }
    }
}

package app.transfer

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToIndex
import app.await
import app.screenSession
import app.transfer.ui.TransferArea
import app.withClockHeld
import org.junit.Rule
import org.junit.Test
import org.koin.mp.KoinPlatform

class TransferSearchAtEndTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * A search typed at the list's end finds what lies on the server's next page. The list (RefreshList) drew "TR"'s
     * first page at its end (near the end: it asked for the next page); "TR-3"'s first page (TR-30 to TR-39; TR-3 is on
     * page 2) then replaced the list before the next frame, near the end again, and the next page was never asked for.
     */
    @Test(timeout = 120_000)
    fun searchAtTheListsEndLoadsItsNextPage(): Unit = screenSession().use { s ->
        val from = s.create("/warehouses", """{"code":"GA","name":"Gudang A","warehouseType":"main"}""")
        val to = s.create("/warehouses", """{"code":"GB","name":"Gudang B","warehouseType":"main"}""")
        for (i in 1..55) s.create("/stock_transfers", """{"providerId":"${s.providerId}","transferNumber":"TR-$i","fromWarehouseId":"$from",""" +
            """"toWarehouseId":"$to","transferDate":"2026-12-16"}""")
        // The screen's own view model (a Koin factory), so that the test drives its search.
        val vm = s.get<TransferViewModel>()
        KoinPlatform.getKoin().declare(vm, allowOverride = true)
        fun awaitState(check: (TransferState) -> Boolean) = runCatching { s.await(vm.state, check) }.getOrElse {
            vm.state.value.run { throw AssertionError("'$searchQuery': ${transfers.size} rows, page $currentPage, next $hasNext, loading $isLoading, revalidating $isRevalidating") }
        }
        compose.setContent { TransferArea(onBack = {}) }
        // The list, not the status chips' row above it (a lazy row too).
        val list = hasScrollToIndexAction() and androidx.compose.ui.test.SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange)
        awaitState { it.transfers.size >= 50 && !it.isLoading }
        compose.onNode(list).performScrollToIndex(49)
        awaitState { it.transfers.size == 55 && !it.hasNext && !it.isLoading }
        compose.onNode(list).performScrollToIndex(54)
        compose.waitForIdle()
        compose.withClockHeld {
            vm.handleIntent(Search("TR"))
            awaitState { it.searchQuery == "TR" && it.transfers.size == 50 && it.hasNext && !it.isLoading }
            // Drawn at the list's end, "TR"'s first page asks for the next.
            compose.mainClock.advanceTimeByFrame()
            awaitState { it.transfers.size == 55 && !it.isLoading }
            vm.handleIntent(Search("TR-3"))
            awaitState { it.searchQuery == "TR-3" && it.transfers.size == 10 && it.hasNext && !it.isLoading }
            compose.mainClock.advanceTimeByFrame()
        }
        compose.await { compose.onAllNodesWithText("TR-3").fetchSemanticsNodes().isNotEmpty() }
    }
}

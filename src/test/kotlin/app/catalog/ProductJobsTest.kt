package app.catalog

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.AppSession
import app.TestMain
import app.await
import app.seen
import app.shown
import app.api.CreateProductCategoryRequest
import app.api.CreateProductRequest
import app.api.ProductApi
import app.api.ProductCategoryClient
import app.api.UpdateProductCategoryRequest
import app.api.UpdateProductRequest
import app.form.FormSubmitAction
import app.form.ProductArea
import app.form.SessionSettingsState
import app.category.ui.ProductCategoryArea
import app.loader.CreateProduct
import app.loader.IntentEvent
import app.loader.ProductViewModel
import app.loader.RefreshIntent
import app.loader.SelectProduct
import app.loader.UpdateProduct
import app.productcategory.CreateCategory
import app.productcategory.LoadMore
import app.productcategory.ProductCategoryViewModel
import app.productcategory.ProfileIntent
import app.productcategory.UpdateCategory
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.encodedPath
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

/** The Settings rows Produk and Kategori Produk, their view models from the program's Koin graph. */
class ProductJobsTest {
    private val s = AppSession()

    @get:Rule val compose = createComposeRule()

    @After fun close() = s.close()

    /**
     * A category saved as the category form sends it; the product form's save
     * (FormSubmitAction over SessionSettingsState) creates a product in it for the signed-in
     * provider, and the product list, loaded before, shows it.
     */
    @Test fun categoryThenProductFromTheForm() {
        val categories = s.get<ProductCategoryViewModel>()
        categories.handleIntent(ProfileIntent.Edit)
        categories.handleIntent(CreateCategory(CreateProductCategoryRequest(s.providerId, "DET", "Deterjen")))
        val category = s.await(categories.state) { st -> !st.isLoading && st.categories.any { it.code == "DET" } }.categories.single()

        val products = s.get<ProductViewModel>()
        products.handleIntent(IntentEvent)
        products.handleIntent(RefreshIntent)
        s.await(products.state) { it.categories.isNotEmpty() && !it.isLoading && it.products.isEmpty() }

        val form = SessionSettingsState(null, products.sessionContext)
        form.title.value = "Deterjen Cair"
        form.subtitle.value = "DTC-5"
        form.caption.value = category.id
        FormSubmitAction(false, {}, form, { r: Any? -> products.handleIntent(CreateProduct(r as CreateProductRequest)) }).invoke()
        val shown = s.await(products.state) { st -> !st.isSaving && st.products.any { it.sku == "DTC-5" } }.products.single()
        assertEquals("Deterjen Cair", shown.name)
        assertEquals(category.id, shown.categoryId)
    }

    /** A product's detail opened again after an edit shows the saved values (its stored item, read first, takes the saved product). */
    @Test fun detailOpenedAgainShowsTheEdit() {
        val id = s.create("/products", """{"sku":"PLK-1","name":"Plastik","product_type":"packaging","base_uom":"pcs","min_stock":5}""")
        val products = s.get<ProductViewModel>()
        products.handleIntent(SelectProduct(id))
        s.await(products.state) { !it.isDetailLoading && it.selectedProduct?.minStock == 5.0 }
        products.handleIntent(UpdateProduct(id, UpdateProductRequest(minStock = 7.0)))
        s.await(products.state) { !it.isSaving && it.selectedProduct?.minStock == 7.0 }
        products.handleIntent(SelectProduct(id))
        assertEquals(7.0, s.await(products.state) { !it.isDetailLoading }.selectedProduct?.minStock)
    }

    /**
     * On screen: a product's detail is the first commit's: its bar (ComposableLambda kind 0: back, the name, the edit
     * icon) over ScreenContentLambda2 kind 6 (titled cards, its type and category's name); the bar's edit icon opens the form.
     */
    @Test fun detailShowsTheProductThroughTheScene() {
        TestMain.reset() // the view models' Main the UI thread, as screenSession() has it
        val category = s.create("/product_categories", """{"code":"DET","name":"Deterjen"}""")
        s.create("/products", """{"sku":"DTC-5","name":"Deterjen Cair","product_type":"consumable","category_id":"$category","base_uom":"pcs","min_stock":5}""")
        compose.setContent { ProductArea(onBack = {}) }
        compose.await { compose.shown("Deterjen Cair") }
        compose.onAllNodesWithText("Deterjen Cair")[0].performClick()
        compose.await { compose.shown("Klasifikasi") && compose.shown("Stok Minimum") && compose.shown("Konsumabel") && compose.onAllNodesWithText("Deterjen").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("Edit")[0].performClick()
        compose.await { compose.shown("Edit Produk") }
    }

    /** (fault) a search's products, answered after a newer search's (a slow network), stood under the newer search (the older search's load ran on). */
    @Test fun searchAnsweredAfterANewerOneStaysOut() {
        TestMain.reset() // the view models' Main the UI thread, as screenSession() has it
        for ((sku, name) in listOf("DTC-5" to "Deterjen Cair", "PWG-1" to "Pewangi"))
            s.create("/products", """{"sku":"$sku","name":"$name","product_type":"consumable","base_uom":"pcs","min_stock":5}""")
        val answer = CompletableDeferred<Unit>()
        s.get<ProductApi>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.url.parameters["search"] == "Deterjen") answer.await() }
        compose.setContent { ProductArea(onBack = {}) }
        compose.await { compose.shown("Deterjen Cair") && compose.shown("Pewangi") }
        compose.onNode(hasSetTextAction()).performTextInput("Deterjen")
        compose.onNode(hasSetTextAction()).performTextReplacement("Pewangi")
        compose.await { compose.shown("Pewangi") && !compose.shown("Deterjen Cair") }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { compose.shown("Deterjen Cair") })
    }

    /** (fault) the list's next page, asked for before a search and answered after it (a slow network), was added under the search's products. */
    @Test fun nextPageAnsweredAfterASearchStaysOut() {
        TestMain.reset()
        for (n in 0..50) s.create("/products", """{"sku":"P-%03d","name":"Produk $n","product_type":"consumable","base_uom":"pcs","min_stock":5}""".format(n))
        val answer = CompletableDeferred<Unit>()
        val asked = CompletableDeferred<Unit>()
        s.get<ProductApi>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.url.encodedPath.endsWith("/products") && context.url.parameters["page"] == "2") { asked.complete(Unit); answer.await() }
        }
        compose.setContent { ProductArea(onBack = {}) }
        compose.await { compose.shown("P-050") }
        // Scrolled to its end (the list, drawn again as its answer lands, is scrolled again until the next page is asked for).
        compose.await { runCatching { compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("P-050"))).performScrollToNode(hasText("P-001")) }; asked.isCompleted }
        compose.onNode(hasSetTextAction()).performTextInput("Produk 7")
        compose.await { compose.shown("P-007") && !compose.shown("P-050") }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { compose.shown("P-000") })
    }

    /** (fault) the list's next page, asked for before a type's chip was tapped and answered after it (a slow network), was added under that type's products. */
    @Test fun nextPageAnsweredAfterATypeChipStaysOut() {
        TestMain.reset()
        for (n in 0..50) s.create("/products", """{"sku":"P-%03d","name":"Produk $n","product_type":"consumable","base_uom":"pcs","min_stock":5}""".format(n))
        s.create("/products", """{"sku":"SP-1","name":"Sabuk Mesin","product_type":"spare_part","base_uom":"pcs","min_stock":5}""")
        val answer = CompletableDeferred<Unit>()
        val asked = CompletableDeferred<Unit>()
        s.get<ProductApi>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.url.encodedPath.endsWith("/products") && context.url.parameters["page"] == "2") { asked.complete(Unit); answer.await() }
        }
        compose.setContent { ProductArea(onBack = {}) }
        compose.await { compose.shown("P-050") }
        compose.await { runCatching { compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("P-050"))).performScrollToNode(hasText("P-002")) }; asked.isCompleted }
        compose.onAllNodesWithText("Suku Cadang")[0].performClick()
        compose.await { compose.shown("Sabuk Mesin") && !compose.shown("P-050") }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { compose.shown("P-000") })
    }

    /** (fault) a search's categories, answered after the search was cleared (a slow network), stood over the whole list (the search's load ran on). */
    @Test fun categorySearchAnsweredAfterItsClearLeavesTheWholeList() {
        TestMain.reset()
        s.create("/product_categories", """{"provider_id":"${s.providerId}","code":"DET","name":"Deterjen"}""")
        val answer = CompletableDeferred<Unit>()
        s.get<ProductCategoryClient>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.url.encodedPath.endsWith("/product_categories") && context.url.parameters["search"] == "Deterjen") answer.await()
        }
        compose.setContent { ProductCategoryArea(onBack = {}) }
        compose.await { compose.shown("Deterjen") }
        compose.onNode(hasSetTextAction()).performTextInput("Deterjen")
        s.create("/product_categories", """{"provider_id":"${s.providerId}","code":"PWG","name":"Pewangi"}""")
        compose.onNode(hasSetTextAction()).performTextReplacement("")
        compose.await { compose.shown("Pewangi") }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { !compose.shown("Pewangi") })
    }

    /** (fault) the inactive chip's categories, answered after the active chip was tapped (a slow network), stood under the active chip. */
    @Test fun inactiveChipAnsweredAfterTheActiveOneStaysOut() {
        TestMain.reset()
        s.create("/product_categories", """{"provider_id":"${s.providerId}","code":"DET","name":"Deterjen"}""")
        s.create("/product_categories", """{"provider_id":"${s.providerId}","code":"PWG","name":"Pewangi","is_active":false}""")
        val answer = CompletableDeferred<Unit>()
        val asked = CompletableDeferred<Unit>()
        s.get<ProductCategoryClient>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.url.encodedPath.endsWith("/product_categories") && context.url.parameters["is_active"] == "false") { asked.complete(Unit); answer.await() }
        }
        compose.setContent { ProductCategoryArea(onBack = {}) }
        compose.await { compose.shown("Deterjen") && compose.shown("Pewangi") }
        // The chips come before the rows, which say their status too.
        compose.onAllNodesWithText("Tidak Aktif")[0].performClick()
        compose.await { asked.isCompleted }
        compose.onAllNodesWithText("Aktif")[0].performClick()
        compose.await { compose.shown("Deterjen") && !compose.shown("Pewangi") }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { compose.shown("Pewangi") })
    }

    /** A category renamed after Load More is listed again from the first page (the reload after the save read the second page alone). */
    @Test fun renameAfterLoadMoreListsTheFirstPage() {
        repeat(51) { s.create("/product_categories", """{"provider_id":"${s.providerId}","code":"K$it","name":"Kategori $it","sort_order":$it}""") }
        val categories = s.get<ProductCategoryViewModel>()
        categories.handleIntent(ProfileIntent.Edit)
        s.await(categories.state) { !it.isLoading && it.categories.size == 50 }
        categories.handleIntent(LoadMore)
        val first = s.await(categories.state) { it.categories.size == 51 }.categories.first()
        categories.handleIntent(UpdateCategory(first.id, UpdateProductCategoryRequest(name = "Kategori Baru")))
        val shown = s.await(categories.state) { st -> !st.isSaving && !st.isLoading && st.categories.any { it.name == "Kategori Baru" } }
        assertEquals(50, shown.categories.size)
    }

    /** (fault) Load More asked again while the next page loads (the list asks on each change near its end) added the page after it first. */
    @Test fun loadMoreAskedTwiceAddsThePagesInOrder() {
        repeat(101) { s.create("/product_categories", """{"provider_id":"${s.providerId}","code":"K$it","name":"Kategori $it","sort_order":$it}""") }
        val answer = CompletableDeferred<Unit>()
        s.get<ProductCategoryClient>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.url.encodedPath.endsWith("/product_categories") && context.url.parameters["page"] == "2") answer.await()
        }
        val categories = s.get<ProductCategoryViewModel>()
        categories.handleIntent(ProfileIntent.Edit)
        s.await(categories.state) { !it.isLoading && it.categories.size == 50 }
        categories.handleIntent(LoadMore)
        categories.handleIntent(LoadMore)
        compose.seen(2_000) { categories.state.value.categories.size > 50 }
        answer.complete(Unit)
        assertEquals((0..99).toList(), s.await(categories.state) { it.categories.size >= 100 }.categories.take(100).map { it.sortOrder })
    }
}

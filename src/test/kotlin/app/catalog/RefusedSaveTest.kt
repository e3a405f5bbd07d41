/*
 * Saves a service category, a product category and a product twice each through their Koin view
 * models, so each second save repeats a code or SKU that the first one stored. The
 * service-category refusal is read from the view model's state error. The product-category and
 * product refusals arrive as ShowError effects, each awaited with a ten-second timeout. The
 * product uses the product category saved above as its category, so the three steps must run in
 * this order.
 */
package app.catalog

import app.AppSession
import app.api.CreateProductCategoryRequest
import app.api.CreateProductRequest
import app.loader.CreateProduct
import app.loader.ProductViewModel
import app.order.CategoryViewModel
import app.order.CreateCategory
import app.productcategory.ProductCategoryViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import app.loader.ShowError as ProductRefused
import app.productcategory.CreateCategory as CreateProductCategory
import app.productcategory.ShowError as CategoryRefused

/** A save the backend refuses (a code or SKU already in use) reaches the screen with the backend's own message, not a decoding error. */
class RefusedSaveTest {
    /**
     * One session backs all three view models and is closed after the test.
     */
    private val s = AppSession()

    @After fun close() = s.close()

    @Test fun reusedCodesAndSkusCarryTheBackendsMessage() {
        val services = s.get<CategoryViewModel>()
        val category = buildJsonObject { put("code", "CUCI"); put("name", "Cuci"); put("slug", "cuci") }
        services.handleIntent(CreateCategory(category))
        // Waits until the first save has reloaded the list, so the second save meets a stored code
        // instead of racing the first.
        s.await(services.state) { it.categories.size == 1 && !it.isLoading }
        services.handleIntent(CreateCategory(category))
        assertEquals("code 'CUCI' sudah dipakai", s.await(services.state) { it.error != null }.error)

        val products = s.get<ProductCategoryViewModel>()
        val request = CreateProductCategoryRequest(providerId = s.providerId, code = "KIM", name = "Kimia")
        products.handleIntent(CreateProductCategory(request))
        // Waits for the first save and its reload to end; this category's id becomes the product's
        // category below.
        val kim = s.await(products.state) { !it.isSaving && !it.isLoading && it.categories.isNotEmpty() }.categories.single()
        products.handleIntent(CreateProductCategory(request))
        // The refusal is a one-off effect, not state: the first ShowError is awaited, and the test
        // fails if none comes within ten seconds.
        assertEquals("code 'KIM' sudah dipakai", runBlocking { withTimeout(10_000) { products.effects.filterIsInstance<CategoryRefused>().first() } }.message)

        val items = s.get<ProductViewModel>()
        val product = CreateProductRequest(providerId = s.providerId, sku = "DTC-5", name = "Deterjen Cair", productType = "raw_material",
            categoryId = kim.id, baseUom = "pcs", costingMethod = "weighted_average")
        items.handleIntent(CreateProduct(product))
        // The second save starts only after the first has ended, so it meets the stored SKU.
        s.await(items.state) { !it.isSaving }
        items.handleIntent(CreateProduct(product))
        assertEquals("sku 'DTC-5' sudah dipakai", runBlocking { withTimeout(10_000) { items.effects.filterIsInstance<ProductRefused>().first() } }.message)
    }
}

package app.catalog

import app.AppSession
import app.order.CategoryViewModel
import app.order.CreateCategory
import app.order.LoadServiceTypes
import app.order.Search
import app.order.ServiceTypeViewModel
import app.order.UpdateCategory
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The active outlet's service categories are created, renamed, listed once each and searched (the program's Koin view model). */
class CategoryTest {
    private val owner = AppSession()
    private val vm = owner.get<CategoryViewModel>()

    @After fun close() = owner.close()

    private fun category(code: String, name: String) = buildJsonObject {
        put("code", code); put("name", name); put("slug", code.lowercase()); put("description", "Layanan $name")
    }

    @Test fun createRenameListAndSearch() {
        // Another outlet's copy: neither listed nor a clash of codes (each outlet holds its own).
        owner.create("/service_categories", """{"code":"CUCI","name":"Cuci","outlet_id":"cabang"}""")
        // Each save reloads the list; an opening load sent beside it could land last with the
        // empty list, so the test starts with the save.
        vm.handleIntent(CreateCategory(category("CUCI", "Cuci")))
        owner.await(vm.state) { s -> s.categories.size == 1 && !s.isLoading }
        vm.handleIntent(CreateCategory(category("SETRIKA", "Setrika")))
        val id = owner.await(vm.state) { s -> s.categories.size == 2 && !s.isLoading }.categories.first { it.name == "Setrika" }.id

        vm.handleIntent(UpdateCategory(id, buildJsonObject { put("name", "Setrika Uap") }))
        val renamed = owner.await(vm.state) { s -> s.categories.any { it.name == "Setrika Uap" } && !s.isLoading }
        assertEquals(listOf("Cuci", "Setrika Uap"), renamed.categories.map { it.name }.sorted())

        vm.handleIntent(Search("uap"))
        assertEquals(listOf("Setrika Uap"), vm.currentState.filteredCategories.map { it.name })
    }

    /** The category form's save: a child sits one level under its parent, and an edit changes the category in place. */
    @Test fun formSavesChildUnderParentAndEditsInPlace() {
        vm.saveCategory(false, null, emptyList<Any>(), "Cuci", "CUCI", "", null, "per_kg", "1", false, true)
        val root = owner.await(vm.state) { s -> s.categories.size == 1 && !s.isLoading }.categories.single()
        vm.saveCategory(false, null, listOf(root), "Cuci Kering", "CUCI_KERING", "", root.id, "per_piece", "x", false, true)
        val child = owner.await(vm.state) { s -> s.categories.size == 2 && !s.isLoading }.categories.first { it.code == "CUCI_KERING" }
        assertEquals(listOf<Any?>(0, root.id, 1, 0), listOf(root.level, child.parentId, child.level, child.sortOrder))

        vm.saveCategory(true, child.id, listOf(root), "Dry Clean", "CUCI_KERING", "", root.id, "per_piece", "2", true, true)
        val edited = owner.await(vm.state) { s -> s.categories.any { it.name == "Dry Clean" } && !s.isLoading }
        assertEquals(listOf("Cuci", "Dry Clean"), edited.categories.map { it.name }.sorted())
    }

    /** An unchanged save of a category copied from a template (cloned, its own slug and metadata) leaves the record as it was. */
    @Test fun unchangedEditKeepsTheRecordsOwnFields() {
        val id = owner.create("/service_categories", """{"code":"DRY_CLEAN","name":"Dry Cleaning","slug":"dry-cleaning","is_cloned":true,"outlet_id":"${owner.outletId}",
            "is_visible":false,"is_featured":true,"is_active":true,"default_price_unit":"per_piece","sort_order":3,"metadata":{"note":"salin"}}""")
        val before = owner.call("GET", "/service_categories/$id").jsonObject
        vm.loadCategories()
        val cat = owner.await(vm.state) { s -> s.categories.size == 1 && !s.isLoading }.categories.single()
        vm.saveCategory(true, id, listOf(cat), cat.name, cat.code, cat.description.orEmpty(), null, "per_piece", "3", cat.isFeatured, cat.isActive)
        val after = generateSequence { Thread.sleep(50); owner.call("GET", "/service_categories/$id").jsonObject }.take(100).first { it["updatedAt"] != before["updatedAt"] }
        for (key in listOf("slug", "isCloned", "isVisible", "metadata", "isFeatured", "defaultPriceUnit", "sortOrder")) assertEquals(key, before[key], after[key])
    }

    /** A saved category joins those that the service and service-type forms pick from (their cached first page). */
    @Test fun savedCategoryReachesTheFormsPicker() {
        val types = owner.get<ServiceTypeViewModel>()
        owner.create("/service_categories", """{"code":"CUCI","name":"Cuci","slug":"cuci","outlet_id":"${owner.outletId}"}""")
        types.handleIntent(LoadServiceTypes)
        owner.await(types.state) { it.categories.size == 1 }
        vm.handleIntent(CreateCategory(category("SETRIKA", "Setrika")))
        owner.await(vm.state) { s -> s.categories.size == 2 && !s.isLoading }
        types.handleIntent(LoadServiceTypes)
        assertEquals(listOf("Cuci", "Setrika"), owner.await(types.state) { it.categories.size == 2 }.categories.map { it.name }.sorted())
    }
}

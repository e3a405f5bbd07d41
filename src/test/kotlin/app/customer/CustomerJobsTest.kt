package app.customer

import app.AppSession
import app.settle
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import loyalty.jsonObject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The customer screens' view models from the program's Koin graph, against the backend stand-in. */
class CustomerJobsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    private fun customer(name: String, phone: String, extra: String = "") =
        s.create("/customers", """{"providerId":"${s.providerId}","name":"$name","phone":"$phone"$extra}""")

    private fun field(path: String, key: String) = s.call("GET", path).jsonObject[key]?.jsonPrimitive?.content

    /**
     * The list loads, a search narrows it (part of a phone number: the year that the first record's
     * times hold, which the search doesn't read, finds the one phone), the VIP flag filter keeps the VIPs.
     */
    @Test fun listSearchAndFilter() {
        val rina = customer("Rina", "0811", ""","isVip":true,"loyaltyTier":"gold"""")
        val year = field("/customers/$rina", "createdAt")!!.take(4)
        customer("Budi", "0812${year}")
        customer("Sari", "0813", ""","isVip":true""")
        val vm = s.get<CustomerCrmViewModel>()
        vm.handleIntent(BackendListResponse)
        s.await(vm.state) { !it.isLoading && it.customers.size == 3 }
        vm.handleIntent(Search(year))
        assertEquals(listOf("Budi"), s.await(vm.state) { !it.isLoading && it.customers.size == 1 }.customers.map { it.name })
        vm.handleIntent(Search("Rina"))
        assertEquals(listOf("Rina"), s.await(vm.state) { !it.isLoading && it.customers.map { c -> c.name } == listOf("Rina") }.customers.map { it.name })
        vm.handleIntent(Search(""))
        vm.handleIntent(FilterByFlag(CustomerFlagFilter.VIP))
        val vips = s.await(vm.state) { !it.isLoading && it.customers.size == 2 }
        assertEquals(setOf("Rina", "Sari"), vips.customers.map { it.name }.toSet())
    }

    /**
     * A new customer is saved with its flags and e-mail for the signed-in provider; an edit changes the stored
     * record and saves the address and preferences the form collects, which the edit form loads again.
     */
    @Test fun addAndEditCustomer() {
        val vm = s.get<CustomerFormViewModel>()
        vm.handleIntent(UpdateNameIntent("Dewi"))
        vm.handleIntent(UpdatePhone("0815"))
        vm.handleIntent(UpdateVip(true))
        vm.onEmailChange("dewi@example.com")
        vm.handleIntent(Save)
        s.await(vm.state) { !it.isSubmitting }
        val saved = s.call("GET", "/customers?search=Dewi").jsonArray.single().jsonObject
        assertEquals(s.providerId, saved["provider_id"]?.jsonPrimitive?.content)
        assertEquals("true", saved["is_vip"]?.jsonPrimitive?.content)
        assertEquals("dewi@example.com", saved["data"]!!.jsonObject["email"]?.jsonPrimitive?.content)
        val id = saved["id"]!!.jsonPrimitive.content

        val edit = s.get<CustomerFormViewModel>()
        edit.handleIntent(LoadForEdit(id))
        s.await(edit.state) { it.isEditMode && !it.isLoading }
        edit.handleIntent(UpdateFlagged(true))
        edit.handleIntent(UpdateFlagReasonIntent("Sering telat bayar"))
        edit.onStreetChange("Jl. Kenanga 7")
        edit.onCityChange("Bandung")
        edit.onPrefFragranceChange("Lavender")
        edit.handleIntent(Save)
        s.await(edit.state) { !it.isSubmitting }
        assertEquals("Sering telat bayar", field("/customers/$id", "flag_reason"))
        val address = s.call("GET", "/addresses?customer_id=$id").jsonArray.single().jsonObject
        assertEquals("Jl. Kenanga 7", address["street_address"]?.jsonPrimitive?.content)
        val again = s.get<CustomerFormViewModel>()
        again.handleIntent(LoadForEdit(id))
        val loaded = s.await(again.state) { it.isEditMode && !it.isLoading }
        assertEquals(listOf("Dewi", "Sering telat bayar", "dewi@example.com", "Jl. Kenanga 7", "Bandung", "Lavender"),
            listOf(loaded.name, loaded.flagReason, loaded.email, loaded.streetAddress, loaded.city, loaded.prefFragrance))
    }

    /** (fault) a changed e-mail sent the customer's data as text: a nested entry was dropped, a number stored as text. They stay as stored. */
    @Test fun editKeepsTheCustomersOtherData() {
        val id = customer("Sinta", "+62813", ""","data":{"email":"sinta@example.com","catatan":{"alergi":"pewangi"},"kunjungan":3}""")
        val edit = s.get<CustomerFormViewModel>()
        edit.handleIntent(LoadForEdit(id))
        s.await(edit.state) { it.isEditMode && !it.isLoading }
        edit.onEmailChange("sinta.dewi@example.com")
        edit.handleIntent(Save)
        s.await(edit.state) { !it.isSubmitting }
        val data = s.call("GET", "/customers/$id").jsonObject["data"]!!.jsonObject
        assertEquals(listOf("sinta.dewi@example.com", """{"alergi":"pewangi"}""", "3"),
            listOf(data["email"]?.jsonPrimitive?.content, data["catatan"].toString(), data["kunjungan"].toString()))
    }

    /**
     * (fault) past the newest 100 addresses and preference records the edit form showed the customer's none and its save
     * added a second of each; it edits the ones there are.
     */
    @Test fun editFindsTheAddressPastTheFirstHundred() {
        val id = customer("Sinta", "+62813")
        s.create("/addresses", """{"streetAddress":"Jl. Melati 9","label":"Rumah","customerId":"$id"}""")
        s.create("/customer_preferences", """{"customerId":"$id","metadata":{"fragrance":"Melati"}}""")
        val other = customer("Lain", "+62814")
        repeat(100) {
            s.create("/addresses", """{"streetAddress":"Jl. Lain $it","label":"Gudang","customerId":"$other"}""")
            s.create("/customer_preferences", """{"customerId":"$other"}""")
        }
        val edit = s.get<CustomerFormViewModel>()
        edit.handleIntent(LoadForEdit(id))
        assertEquals(listOf("Jl. Melati 9", "Melati"), s.await(edit.state) { it.isEditMode && !it.isLoading }.let { listOf(it.streetAddress, it.prefFragrance) })
        edit.onStreetChange("Jl. Melati 10")
        edit.onPrefFragranceChange("Lavender")
        edit.handleIntent(Save)
        s.await(edit.state) { !it.isSubmitting }
        assertEquals(listOf("Jl. Melati 10"), s.call("GET", "/addresses?customer_id=$id").jsonArray.map { it.jsonObject["street_address"]?.jsonPrimitive?.content })
        assertEquals(listOf("Lavender"), s.call("GET", "/customer_preferences?customer_id=$id").jsonArray.map { it.jsonObject["metadata"]!!.jsonObject["fragrance"]?.jsonPrimitive?.content })
    }

    /**
     * (fault) an edit to the phone another customer has was stored, so two customers shared it; it is refused and the
     * phone stays. A new customer or an edit with that phone showed only "Gagal menambah pelanggan" / "Gagal menyimpan
     * perubahan pelanggan" (the refusal read as a customer): each shows the backend's reason.
     */
    @Test fun editToAnotherCustomersPhoneIsRefused() {
        // As the app stores them: "0811" typed is saved as "+62811".
        customer("Ani", "+62811")
        val budi = customer("Budi", "+62812")
        val add = s.get<CustomerFormViewModel>()
        add.onNameChange("Citra")
        add.onPhoneChange("0811")
        add.handleIntent(Save)
        assertEquals("Nomor telepon sudah terdaftar", runBlocking { withTimeout(10_000) { add.effects.filterIsInstance<ErrorResult>().first() } }.message)
        val edit = s.get<CustomerFormViewModel>()
        edit.handleIntent(LoadForEdit(budi))
        // The stored number, typed after the field's "+62".
        assertEquals("812", s.await(edit.state) { it.isEditMode && !it.isLoading }.phone)
        edit.handleIntent(UpdatePhone("0811"))
        edit.handleIntent(Save)
        assertEquals("Nomor telepon sudah terdaftar", runBlocking { withTimeout(10_000) { edit.effects.filterIsInstance<ErrorResult>().first() } }.message)
        s.await(edit.state) { !it.isSubmitting }
        assertEquals("+62812", field("/customers/$budi", "phone"))
    }

    /** A new customer left enrolled in the loyalty programme (the form's default) gets a Bronze loyalty account. */
    @Test fun newCustomerEnrolsInLoyalty() {
        val vm = s.get<CustomerFormViewModel>()
        vm.onNameChange("Wati")
        vm.onPhoneChange("0818")
        vm.handleIntent(Save)
        s.await(vm.state) { !it.isSubmitting }
        val id = s.call("GET", "/customers?search=Wati").jsonArray.single().jsonObject["id"]!!.jsonPrimitive.content
        val account = s.call("GET", "/customer_loyalty_accounts?customer_id=$id").jsonArray.single().jsonObject
        assertEquals("bronze", account["current_tier"]?.jsonPrimitive?.content)
    }

    /** An address added through the wizard is stored for the customer and listed, also when the list opens again; deleting removes it. */
    @Test fun addAndDeleteAddress() {
        val id = customer("Tono", "0816")
        s.create("/addresses", """{"streetAddress":"Jl. Lain 1","label":"Rumah","customerId":"${customer("Lain", "0819")}"}""")
        val vm = s.get<CustomerFormViewModel2>()
        vm.handleIntent(LoadCustomer(id))
        // The load raises no isLoading: wait for its list, else one read before the save lands after it and empties the list early.
        settle(vm)
        vm.handleIntent(InitAddWizard)
        // The wizard's fields and save button hand their values and the submit on as the first commit's handlers do.
        val send: (Any) -> Unit = { vm.handleIntent(it as app.mvi.UiIntent) }
        app.warehouse.ui.FieldValidatorLambda(21, send)("Jl. Melati 5")
        listOf(UpdateCountryId("ID"), UpdateProvinceId("31"), UpdateCityId("3171"), UpdateDistrictId("317101")).forEach(vm::handleIntent)
        vm.handleIntent(SelectSubdistrictAndPostcode("3171011001", null))
        app.ui.screens.ValueEmitAction(21, send)()
        val address = s.await(vm.state) { !it.isSaving && it.addresses.isNotEmpty() }.addresses.single()
        assertEquals(id, field("/addresses/${address.id}", "customer_id"))
        val reopened = s.get<CustomerFormViewModel2>()
        reopened.handleIntent(LoadCustomer(id))
        assertEquals(listOf(address.id), s.await(reopened.state) { it.addresses.isNotEmpty() }.addresses.map { it.id })
        vm.handleIntent(DeleteAddress(address.id))
        s.await(vm.state) { it.addresses.isEmpty() }
        assertEquals(0, s.call("GET", "/addresses?customer_id=$id").jsonArray.size)
    }

    /** Editing the second of two addresses, after the first's edit was opened, keeps the second's own label; the first stays as it was. */
    @Test fun editSecondAddressKeepsItsLabel() {
        val id = customer("Tini", "0817")
        val first = s.create("/addresses", """{"streetAddress":"Jl. Satu 1","label":"Kantor","customerId":"$id"}""")
        val second = s.create("/addresses", """{"streetAddress":"Jl. Dua 2","label":"Gudang","customerId":"$id"}""")
        val vm = s.get<CustomerFormViewModel2>()
        vm.handleIntent(LoadCustomer(id))
        val addresses = s.await(vm.state) { it.addresses.size == 2 }.addresses
        vm.handleIntent(OpenEditAddress(addresses.single { it.id == first }))
        vm.handleIntent(CloseWizard)
        vm.handleIntent(OpenEditAddress(addresses.single { it.id == second }))
        listOf(UpdateStreetAddress("Jl. Dua 22"), UpdateCountryId("ID"), UpdateProvinceId("31"), UpdateCityId("3171"), UpdateDistrictId("317101")).forEach(vm::handleIntent)
        vm.handleIntent(SelectSubdistrictAndPostcode("3171011001", null))
        vm.handleIntent(SubmitAddress)
        s.await(vm.state) { !it.isSaving && !it.showForm }
        assertEquals("Gudang", field("/addresses/$second", "label"))
        assertEquals("Jl. Dua 22", field("/addresses/$second", "street_address"))
        assertEquals("Jl. Satu 1", field("/addresses/$first", "street_address"))
    }

    /**
     * An address added after the second's edit was closed unsaved is a new address under the default label, not the
     * edited one's; the second stays as it was. An edit opened after an add was left with errors shows none of them.
     */
    @Test fun addAfterClosedEditMakesANewAddress() {
        val id = customer("Tari", "0818")
        val second = s.create("/addresses", """{"streetAddress":"Jl. Dua 2","label":"Gudang","customerId":"$id"}""")
        val vm = s.get<CustomerFormViewModel2>()
        vm.handleIntent(LoadCustomer(id))
        val address = s.await(vm.state) { it.addresses.isNotEmpty() }.addresses.single()
        vm.handleIntent(InitAddWizard)
        vm.handleIntent(SubmitAddress)
        vm.handleIntent(CloseWizard)
        vm.handleIntent(OpenEditAddress(address))
        assertEquals(emptyMap<String, String>(), vm.state.value.formErrors)
        vm.handleIntent(CloseWizard)
        vm.handleIntent(InitAddWizard)
        assertEquals("Rumah", vm.state.value.formLabel)
        listOf(UpdateStreetAddress("Jl. Baru 3"), UpdateCountryId("ID"), UpdateProvinceId("31"), UpdateCityId("3171"), UpdateDistrictId("317101")).forEach(vm::handleIntent)
        vm.handleIntent(SelectSubdistrictAndPostcode("3171011001", null))
        vm.handleIntent(SubmitAddress)
        assertEquals(2, s.await(vm.state) { !it.isSaving && !it.showForm }.addresses.size)
        assertEquals("Jl. Dua 2", field("/addresses/$second", "street_address"))
    }

    /** An address opened for edit keeps its region: a changed street alone is saved, under the same subdistrict. */
    @Test fun editedAddressKeepsItsRegion() {
        val id = customer("Tuti", "0819")
        val address = s.create("/addresses", """{"streetAddress":"Jl. Mawar 1","label":"Rumah","customerId":"$id","countryId":"ID","provinceId":"31",
            "cityId":"3171","districtId":"317101","subdistrictId":"3171011001"}""")
        val vm = s.get<CustomerFormViewModel2>()
        vm.handleIntent(LoadCustomer(id))
        vm.handleIntent(OpenEditAddress(s.await(vm.state) { it.addresses.isNotEmpty() }.addresses.single()))
        vm.handleIntent(UpdateStreetAddress("Jl. Mawar 2"))
        vm.handleIntent(SubmitAddress)
        s.await(vm.state) { !it.isSaving && !it.showForm }
        assertEquals(listOf("Jl. Mawar 2", "3171011001"), listOf("street_address", "subdistrict_id").map { field("/addresses/$address", it) })
    }

    /**
     * A fixed address whose save the backend refuses (the address gone meanwhile) keeps the wizard and shows the
     * backend's message, not the earlier attempt's errors (the street left blank) nor a reading error.
     */
    @Test fun refusedAddressSaveShowsTheBackendsMessage() {
        val id = customer("Tono", "0816")
        s.create("/addresses", """{"streetAddress":"Jl. Melati 5","label":"Rumah","customerId":"$id","countryId":"ID","provinceId":"31",
            "cityId":"3171","districtId":"317101","subdistrictId":"3171011001"}""")
        val vm = s.get<CustomerFormViewModel2>()
        vm.handleIntent(LoadCustomer(id))
        val address = s.await(vm.state) { it.addresses.isNotEmpty() }.addresses.single()
        vm.handleIntent(OpenEditAddress(address))
        listOf(UpdateCountryId("ID"), UpdateProvinceId("31"), UpdateCityId("3171"), UpdateDistrictId("317101")).forEach(vm::handleIntent)
        vm.handleIntent(SelectSubdistrictAndPostcode("3171011001", null))
        val send: (Any) -> Unit = { vm.handleIntent(it as app.mvi.UiIntent) }
        app.warehouse.ui.FieldValidatorLambda(21, send)("")
        app.ui.screens.ValueEmitAction(21, send)()
        assertEquals(setOf("street"), s.await(vm.state) { it.formErrors.isNotEmpty() }.formErrors.keys)
        s.call("DELETE", "/addresses/${address.id}")
        app.warehouse.ui.FieldValidatorLambda(21, send)("Jl. Melati 7")
        app.ui.screens.ValueEmitAction(21, send)()
        val refused = runBlocking { withTimeout(10_000) { vm.effects.filterIsInstance<ShowErrorEffect>().first() } }
        assertEquals("Data tidak ditemukan", refused.message)
        val st = s.await(vm.state) { !it.isSaving }
        assertEquals(listOf(true, "Jl. Melati 7", emptyMap<String, String>()), listOf(st.showForm, st.formStreetAddress, st.formErrors))
    }

    /** The balance (the customer's counters), the points ever earned (the account's metadata, as the points card reads them) and the history load; a missing customer's error. */
    @Test fun loyaltyPointsAndHistory() {
        val id = customer("Lina", "0817", ""","enrollLoyalty":true,"data":{"loyalty_points":100}""")
        val account = s.call("GET", "/customer_loyalty_accounts?customer_id=$id").jsonArray.single().jsonObject["id"]!!.jsonPrimitive.content
        s.create("/customer_loyalty_transactions", """{"providerId":"${s.providerId}","customerId":"$id","loyaltyAccountId":"$account","transactionType":"earn","points":120}""")
        // Another account's points stay out of this history.
        s.create("/customer_loyalty_transactions", """{"providerId":"${s.providerId}","customerId":"c-lain","loyaltyAccountId":"akun-lain","transactionType":"earn","points":50}""")
        s.call("PATCH", "/customer_loyalty_accounts/$account", """{"metadata":{"lifetime_earned":120}}""")
        val vm = s.get<LoyaltyViewModel>()
        vm.handleIntent(LoadForCustomer(id))
        val st = s.await(vm.state) { !it.isLoading && it.loyaltyAccount != null }
        assertEquals(100, app.loyalty.loyaltyPoints(st.customer!!))
        assertEquals(120, st.loyaltyAccount!!.metadata.jsonObject["lifetime_earned"]?.jsonPrimitive?.content?.toInt())
        assertEquals(listOf(120), st.transactions.map { it.points })
        // A customer the backend doesn't have says so (StateReducer 0).
        vm.handleIntent(LoadForCustomer("pelanggan-hilang"))
        assertEquals("Pelanggan tidak ditemukan", s.await(vm.state) { !it.isLoading && it.error != null }.error)
    }

    /** Completed orders earn at the account's tier's rate and move the account, and the customer, up at the tiers' thresholds. */
    @Test fun completedOrdersMoveTheLoyaltyTier() {
        val id = customer("Maya", "0818", ""","enrollLoyalty":true""")
        for (total in listOf(1_000_000, 100_000)) {
            val order = s.call("POST", "/orders/submit", """{"customerId":"$id","outletId":"${s.outletId}",
                "items":[{"itemName":"Karpet","quantity":1,"unitPrice":$total,"unitType":"per_item"}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
            for (status in listOf("confirmed", "received", "ready", "completed")) s.call("POST", "/orders/$order/transition", """{"toStatus":"$status"}""")
        }
        val vm = s.get<LoyaltyViewModel>()
        vm.handleIntent(LoadForCustomer(id))
        val st = s.await(vm.state) { !it.isLoading && it.loyaltyAccount != null }
        // 1,000 points at bronze's rate reach silver, whose rate gives the next Rp 100,000 120 points.
        assertEquals(setOf(1000, 120), st.transactions.map { it.points }.toSet())
        assertEquals("silver", st.loyaltyAccount!!.currentTier.toString())
        assertEquals("silver", st.customer!!.loyaltyTier)
    }

    /** The segment dashboard counts customers by segment, tier and VIP. */
    @Test fun segmentDashboard() {
        customer("A", "0821", ""","isVip":true,"customerSegment":"vip","loyaltyTier":"gold"""")
        customer("B", "0822", ""","customerSegment":"new"""")
        customer("C", "0823", ""","customerSegment":"new"""")
        val vm = s.get<SegmentDashboardViewModel>()
        vm.handleIntent(ItemContentLambda.Appl2)
        val st = s.await(vm.state) { it.totalCustomers == 3 }
        assertEquals(1, st.vipCount)
        assertEquals(2, st.segmentCounts["new"])
    }
}

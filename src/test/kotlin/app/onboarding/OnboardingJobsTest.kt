/*
 * Drives the onboarding components directly, with no screen, against the session's backend:
 * RoleOnboardingComponent for a newly signed-in owner and ProviderOnboardingComponent for the
 * session's existing provider. Each test fills the form with the filled helper or the components'
 * update methods, moves between steps and submits. It then polls the component's step or outcome
 * with the await helpers and reads back the rows written to Db. The session s serves every call a
 * test makes and is closed after it.
 */
package app.onboarding

import app.api.ApiClient
import app.common.model.DayHours
import app.common.model.OnboardingStep
import app.common.model.OwnerOnboardingData
import app.onboarding2.DayToggleHandler
import app.AppSession
import app.auth3.LoginUseCase
import app.result.Success
import kotlinx.coroutines.runBlocking
import backend.Auth
import backend.Db
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID

class OnboardingJobsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own session.
     */
    private val s = AppSession()

    /**
     * Runs after every test, failed ones included, so no session outlives its test.
     */
    @After fun close() = s.close()

    /** A user who has no business yet, signed in through the app's login: the program's client then acts as that user. */
    private fun newOwnerClient(): ApiClient {
        // A random UUID gives every call its own email, so each call creates a separate user.
        val email = "new-${UUID.randomUUID()}@example.com"
        Auth.createUser(email, "rahasia123", "Calon Pemilik", true)
        // runBlocking waits for the suspending login, so the client returned below is fetched only
        // after sign-in has finished; any result but Success fails the test.
        check(runBlocking { s.get<LoginUseCase>().login(email, "rahasia123") } is Success)
        return s.get()
    }

    /**
     * Adapts a Decompose Value to the polling overload by re-reading value.value on each poll.
     */
    private fun <T : Any> await(value: Value<T>, check: (T) -> Boolean): T = await({ value.value }, check)

    /**
     * Re-reads every 20 ms until check passes, for at most 10 seconds. It returns a fresh read,
     * not the one that passed, so a value still changing may differ from what was checked.
     */
    private fun <T> await(read: () -> T, check: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (!check(read())) {
            // Once the deadline passes, the test fails with the last value read in its message.
            check(System.currentTimeMillis() < end) { "timed out at ${read()}" }
            Thread.sleep(20)
        }
        return read()
    }

    /** A filled form: business, an outlet in a seeded subdistrict, Sunday open all day, one template service. */
    private fun filled(code: String): (OwnerOnboardingData) -> OwnerOnboardingData = { data ->
        val sub = Db["subdistricts"].all().first()
        val template = Db["service-templates"].all().first().s("id")!!
        data.copy(
            provider = data.provider.copy(businessName = "Laundry $code", code = code, phone = "0812"),
            outlet = data.outlet.copy(name = "Outlet $code", code = "O$code", whatsapp = "0812", postalCode = "12190", addressLine = "Jl. Melati 1",
                countryId = "ID", provinceId = sub.s("provinceId"), cityId = sub.s("cityId"), districtId = sub.s("districtId"), subdistrictId = sub.s("id")),
            hours = data.hours.copy(sunday = DayHours.allDayHours),
            services = data.services.toggleService(template, "Cuci").withCustomService(template, "Cuci Kilat", "9.000", null, null, null),
        )
    }

    /**
     * Returns null only when the key is missing. A JSON null comes back as the text "null", and a
     * nested object or array throws.
     */
    private fun kotlinx.serialization.json.JsonObject.s(k: String) = this[k]?.jsonPrimitive?.content

    /** The business details are entered on the role's steps; back and next move one step, skip only passes the hours. */
    @Test fun enterBusinessDetails() {
        // The trailing lambda is the completion callback, unused here.
        val c = RoleOnboardingComponent(DefaultComponentContext(LifecycleRegistry()), "OWNER", newOwnerClient()) {}
        assertEquals(OnboardingStep.Welcome, c.step.value)
        c.next()
        c.updateProviderData { it.copy(businessName = "Bersih Jaya", code = "BJ01", phone = "0812") }
        assertTrue(c.form.value.provider.isValid())
        c.back()
        assertEquals(OnboardingStep.Welcome, c.step.value)
        // Built on the session's existing provider and client, not on a new owner.
        val p = ProviderOnboardingComponent(s.providerId, s.get<ApiClient>()) {}
        // In the provider flow, Services follows next then skipStep, so the step after Welcome is
        // the one that skip passes over.
        p.next(); p.skipStep()
        assertEquals(OnboardingStep.Services, p.step.value)
        // Going back to Welcome through goToStep is not applied here, so the step stays Services.
        p.goToStep(OnboardingStep.Welcome)
        assertEquals(OnboardingStep.Services, p.step.value)
    }

    /** Submitting creates the business, its outlet, hours and services, and shows the last step; a taken code keeps the review with the backend's reason. */
    @Test fun submitOwnerOnboarding() {
        var done = false
        // done turns true only when the component calls this callback. The test expects that on
        // next() from Complete.
        val c = RoleOnboardingComponent(DefaultComponentContext(LifecycleRegistry()), "OWNER", newOwnerClient()) { done = true }
        // N plus six upper-case hex characters of a UUID, for example "N3F9A0C", so the first
        // submission's code is new.
        val code = "N" + UUID.randomUUID().toString().take(6).uppercase()
        c.updateForm(filled(code))
        c.goToStep(OnboardingStep.Review)
        c.submit()
        // Rows are read only after the step reaches Complete, or the test fails after 10 seconds.
        await(c.step) { it == OnboardingStep.Complete }
        // single() also checks that exactly one provider has this code and one outlet belongs to
        // it.
        val provider = Db["providers"].where("code" to code).single()
        val outlet = Db["provider_outlets"].where("providerId" to provider.s("id")).single()
        // Sunday was set to allDayHours in filled, and it is stored closing at 23:59.
        assertEquals("23:59", Db["operating_hours"].where("outletId" to outlet.s("id"), "day" to "sun").single().s("closeTime"))
        // The "9.000" typed in filled is stored as 9000.0: its dot is read as a thousands mark.
        assertEquals("9000.0", Db["provider_services"].where("outletId" to outlet.s("id")).single().s("basePrice"))
        c.next()
        assertTrue(done)

        // A second new owner submits the same code, so this time the backend refuses it.
        val again = RoleOnboardingComponent(DefaultComponentContext(LifecycleRegistry()), "OWNER", newOwnerClient()) {}
        again.updateForm(filled(code))
        again.goToStep(OnboardingStep.Review)
        again.submit()
        // The backend's reason, not the raw answer ("HTTP 409: {...}").
        assertEquals("Kode usaha sudah dipakai", (await({ again.outcome.value }) { it != null } as ErrorState).message)
        assertEquals(OnboardingStep.Review, again.step.value)
    }

    /** A day switched closed goes in closed, 24-hour mode runs 00:00-23:59, and leaving it keeps the day open at regular hours. */
    @Test fun setBusinessHours() {
        val p = ProviderOnboardingComponent(s.providerId, s.get<ApiClient>()) {}
        val code = "H" + UUID.randomUUID().toString().take(5).uppercase()
        p.updateForm(filled(code))
        // Two handlers over one component, one per ToggleType; calling handler(day, flag) applies
        // that toggle to the named day.
        val open = DayToggleHandler(p, DayToggleHandler.ToggleType.OPEN_CLOSE)
        val allDay = DayToggleHandler(p, DayToggleHandler.ToggleType.OPEN_24H)
        open("Tuesday", false)
        allDay("Wednesday", true)
        // filled made Sunday all-day, so this turns 24-hour mode off for a day that had it on.
        allDay("Sunday", false)
        // 24-hour mode writes allDayHours into the form at once, before any submit.
        assertEquals(DayHours.allDayHours, p.form.value.hours.wednesday)
        p.goToStep(OnboardingStep.Review)
        p.submit()
        await(p.step) { it == OnboardingStep.Complete }
        val outlet = Db["provider_outlets"].where("code" to "O$code").single().s("id")
        // Maps each day code to its [isClosed, openTime, closeTime], for example "wed" to
        // ["false", "00:00", "23:59"]. associate keeps the last row if a day repeats.
        val hours = Db["operating_hours"].where("outletId" to outlet).associate { it.s("day") to listOf(it.s("isClosed"), it.s("openTime"), it.s("closeTime")) }
        assertEquals("true", hours["tue"]!![0])
        assertEquals(listOf("false", "00:00", "23:59"), hours["wed"])
        // Sunday, taken out of 24-hour mode, falls back to 08:00 to 20:00 and stays open.
        assertEquals(listOf("false", "08:00", "20:00"), hours["sun"])
    }

    /** The price sheet's Simpan (ServiceFormSheet through KoinViewModelLazy) keeps the prices as rupiah; a name left as it was keeps the tracked one. */
    @Test fun servicePriceSheetSave() {
        val p = ProviderOnboardingComponent(s.providerId, s.get<ApiClient>()) {}
        val service = app.model.ServiceItem("svc-1", "Cuci", 7000.0, null, null, null, null)
        // Renaming first makes "Cuci Bersih" the tracked name that the sheet's name field then
        // repeats.
        p.updateService(service, "Cuci Bersih", null, null, null, null)
        val fields = listOf("Cuci Bersih", "9000", "", "12500", "").map { androidx.compose.runtime.mutableStateOf(it) }
        // The lambda casts each value to String? and forwards it to updateService; the trailing ()
        // runs the save.
        app.viewmodel2.KoinViewModelLazy({ n, r, e, k, h -> p.updateService(service, n as String?, r as String?, e as String?, k as String?, h as String?) },
            fields[0], "Cuci Bersih", fields[1], fields[2], fields[3], fields[4])()
        val custom = p.form.value.services.customServiceData.getValue("svc-1")
        // A name equal to the tracked one and blank prices are saved as null. "9000" becomes "Rp
        // 9.000" and "12500" becomes "Rp 12.500".
        assertEquals(listOf(null, "Rp 9.000", null, "Rp 12.500", null), listOf(custom.name, custom.priceRegular, custom.priceExpress, custom.priceKilat, custom.priceSihir))
        assertEquals("Cuci Bersih", p.form.value.services.serviceNames["svc-1"])
    }
}

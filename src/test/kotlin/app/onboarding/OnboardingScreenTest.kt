package app.onboarding

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextReplacement
import app.api.ApiClient
import app.navigation2.ProviderOnboardingScreen
import app.form3.ErrorWithRetry
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth3.LoginUseCase
import app.await
import app.common.model.OnboardingStep
import app.result.Success
import app.screenSession
import app.shown
import backend.Auth
import backend.Db
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import java.util.UUID

/**
 * On screen: a region list that failed to load offers its Retry beside the message, in the form's width (the message took
 * the whole row, leaving Retry no width to be tapped).
 *
 * On screen: a submission the backend refuses (a taken business code) shows the first commit's setup card with its
 * error and Coba Lagi over the kept review (the card went at once and nothing was said); once the code is changed, the
 * retry creates the business once. The same for an outlet added from the Outlets tab (a taken outlet code).
 *
 * On screen: the services step's options are the first commit's (its options item and their actions).
 *
 * On screen: the address picked on the outlet step is shown again after Back to Business Details and Next (the four
 * pickers said "Select ..." though the form kept the ids).
 *
 * On screen: a time picked for a tapped day's open or close time goes into that day of the form (the first commit's
 * ScreenCallbacks, its last kind) and the sheet closes.
 */
class OnboardingScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 60_000)
    fun failedRegionLoadCanBeRetried() {
        var retries = 0
        compose.setContent {
            Box(Modifier.width(372.dp)) { ErrorWithRetry("Failed to load cities. Please check your internet connection.", false) { retries++ } }
        }
        compose.onNodeWithText("Retry").performClick()
        compose.waitForIdle()
        assertEquals(1, retries)
    }

    @Test(timeout = 120_000)
    fun refusedSubmissionShowsWhyAndRetries(): Unit = screenSession().use { s ->
        val taken = Db["providers"].get(s.providerId)!!["code"]!!.jsonPrimitive.content
        val email = "new-${UUID.randomUUID()}@example.com"
        Auth.createUser(email, "rahasia123", "Calon Pemilik", true)
        check(runBlocking { s.get<LoginUseCase>().login(email, "rahasia123") } is Success)
        val c = RoleOnboardingComponent(DefaultComponentContext(LifecycleRegistry()), "OWNER", s.get<ApiClient>()) {}
        val code = "N" + UUID.randomUUID().toString().take(6).uppercase()
        val sub = Db["subdistricts"].all().first()
        c.updateForm { d ->
            d.copy(
                provider = d.provider.copy(businessName = "Laundry Baru", code = taken, phone = "0812"),
                outlet = d.outlet.copy(name = "Outlet Baru", code = "O$code", whatsapp = "0812", postalCode = "12190", addressLine = "Jl. Melati 1",
                    countryId = "ID", provinceId = sub["provinceId"]!!.jsonPrimitive.content, cityId = sub["cityId"]!!.jsonPrimitive.content,
                    districtId = sub["districtId"]!!.jsonPrimitive.content, subdistrictId = sub["id"]!!.jsonPrimitive.content),
                services = d.services.toggleService(Db["service-templates"].all().first()["id"]!!.jsonPrimitive.content, "Cuci"),
            )
        }
        c.goToStep(OnboardingStep.Review)
        compose.setContent { ComponentContent(c) }
        compose.onNodeWithText("Create Outlet").performClick()
        compose.await(30_000) { compose.shown("Kode usaha sudah dipakai") }
        assertEquals(OnboardingStep.Review, c.step.value)

        c.updateProviderData { it.copy(code = code) }
        compose.onNodeWithText("Coba Lagi").performClick()
        compose.await(30_000) { c.step.value == OnboardingStep.Complete }
        assertEquals(1, Db["providers"].where("code" to code).size)
        assertEquals("Outlet Baru", Db["provider_outlets"].where("code" to "O$code").single()["name"]!!.jsonPrimitive.content)
    }

    @Test(timeout = 120_000)
    fun refusedAddedOutletShowsWhyAndRetries(): Unit = screenSession().use { s ->
        val taken = Db["provider_outlets"].get(s.outletId)!!["code"]!!.jsonPrimitive.content
        val sub = Db["subdistricts"].all().first()
        val c = ProviderOnboardingComponent(s.providerId, s.get<ApiClient>()) {}
        c.updateForm { d ->
            d.copy(outlet = d.outlet.copy(name = "Outlet Kedua", code = taken, whatsapp = "0812", postalCode = "12190", addressLine = "Jl. Melati 2",
                countryId = "ID", provinceId = sub["provinceId"]!!.jsonPrimitive.content, cityId = sub["cityId"]!!.jsonPrimitive.content,
                districtId = sub["districtId"]!!.jsonPrimitive.content, subdistrictId = sub["id"]!!.jsonPrimitive.content))
        }
        c.goToStep(OnboardingStep.Review)
        compose.setContent { ProviderOnboardingScreen(c) }
        compose.onNodeWithText("Create Outlet").performClick()
        compose.await(30_000) { compose.shown("Kode outlet sudah dipakai") }
        assertEquals(OnboardingStep.Review, c.step.value)

        val code = "K" + UUID.randomUUID().toString().take(6).uppercase()
        c.updateForm { it.copy(outlet = it.outlet.copy(code = code)) }
        compose.onNodeWithText("Coba Lagi").performClick()
        compose.await(30_000) { c.step.value == OnboardingStep.Complete }
        assertEquals(1, Db["provider_outlets"].where("providerId" to s.providerId, "code" to code).size)
    }

    /** "Start From Scratch" drops the picks and shows no template until a type is picked; "Use Recommended Services" picks them again. */
    @Test(timeout = 120_000)
    fun servicesStepStartsFromScratchAndTakesTheRecommended(): Unit = screenSession().use { s ->
        val c = ProviderOnboardingComponent(s.providerId, s.get<ApiClient>()) {}
        c.goToStep(OnboardingStep.Services)
        compose.setContent { ProviderOnboardingScreen(c) }
        compose.await { c.form.value.services.selectedServiceIds.isNotEmpty() }
        val recommended = c.form.value.services.selectedServiceIds
        val first = c.form.value.services.serviceNames.getValue(recommended.first())
        compose.await { compose.shown(first) }
        compose.onNodeWithText("Start From Scratch").performClick()
        compose.await { !compose.shown(first) }
        assertTrue(c.form.value.services.selectedServiceIds.isEmpty() && !c.form.value.services.useRecommended)
        compose.onNodeWithText("Use Recommended Services").performClick()
        compose.await { compose.shown(first) && c.form.value.services.useRecommended }
        assertEquals(recommended, c.form.value.services.selectedServiceIds)
    }

    @Test(timeout = 120_000)
    fun outletStepShowsTheAddressPickedBefore(): Unit = screenSession().use { s ->
        val c = RoleOnboardingComponent(DefaultComponentContext(LifecycleRegistry()), "OWNER", s.get<ApiClient>()) {}
        val sub = Db["subdistricts"].all().first()
        val ids = listOf("provinceId", "cityId", "districtId", "id").map { sub[it]!!.jsonPrimitive.content }
        val names = listOf("provinces", "cities", "districts", "subdistricts").zip(ids) { t, id -> Db[t].get(id)!!["name"]!!.jsonPrimitive.content }
        c.updateForm { d ->
            d.copy(outlet = d.outlet.copy(countryId = "ID", countryName = "Indonesia", provinceId = ids[0], provinceName = names[0], cityId = ids[1],
                cityName = names[1], districtId = ids[2], districtName = names[2], subdistrictId = ids[3], subdistrictName = names[3]))
        }
        c.goToStep(OnboardingStep.OutletInfo)
        compose.setContent { ComponentContent(c) }
        compose.await(30_000) { compose.shown("Indonesia") }
        c.onBack()
        compose.await { c.step.value == OnboardingStep.PersonalInfo }
        c.onNext()
        compose.await(30_000) { names.all { compose.shown(it) } }
        assertEquals(ids[3], c.form.value.outlet.subdistrictId)
    }

    @Test(timeout = 120_000)
    fun pickedTimeGoesIntoTheTappedDay(): Unit = screenSession().use { s ->
        val c = RoleOnboardingComponent(DefaultComponentContext(LifecycleRegistry()), "OWNER", s.get<ApiClient>()) {}
        c.goToStep(OnboardingStep.BusinessHours)
        compose.setContent { ComponentContent(c) }
        compose.await { compose.shown("Monday") }
        // Monday's open time (the first row's first time), then Tuesday's close time.
        compose.onAllNodesWithText("08:00")[0].performClick()
        compose.await { compose.shown("Select Time") }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("10")
        compose.onNodeWithText("Confirm").performClick()
        compose.await { !compose.shown("Select Time") }
        compose.onAllNodesWithText("20:00")[1].performClick()
        compose.await { compose.shown("Select Time") }
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("45")
        compose.onNodeWithText("Confirm").performClick()
        compose.await { !compose.shown("Select Time") }
        val hours = c.form.value.hours
        assertEquals(listOf("10:00", "20:00", "08:00", "20:45"), listOf(hours.monday.openTime, hours.monday.closeTime, hours.tuesday.openTime, hours.tuesday.closeTime))
    }
}

package app.order

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.AppSession
import app.catalog.ResetAndRetry
import app.catalog.StepSequenceRunner
import app.catalog.StepStatus
import app.common.model.ServiceSelectionData
import app.dto.DuplicateServicesResponse
import backend.Db
import backend.s
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The selected templates are copied into the active outlet's catalog, with the owner's name and price where given. */
class DuplicateServicesTest {
    private val app = AppSession()
    private val vm = app.get<ProcessingViewModel>()

    // The first commit's setup run card's state, as DashboardUi.showServiceState holds it and feeds it the view model's outcome.
    private val statuses = mutableStateListOf(StepStatus.Pending, StepStatus.Pending, StepStatus.Pending)
    private val outcome = mutableStateOf<SubmissionState>(InitialStep)
    private val error = mutableStateOf<String?>(null)
    private val progress = mutableStateOf(0)
    private var done: Any? = null

    @After fun close() = app.close()

    /** Runs the card's steps (StepSequenceRunner) until the view model's outcome ends them. */
    private fun runCard() = runBlocking {
        val feed = launch(Dispatchers.Unconfined) { vm.state.collect { outcome.value = (it as DuplicateServicesState).submissionState } }
        withTimeout(15_000) { StepSequenceRunner(3, statuses, { done = it }, outcome, error, progress).run() }
        feed.cancel()
    }

    @Test fun selectedTemplatesAreCopiedIntoTheOutlet() {
        // The screen's load lists the templates to pick from.
        vm.processIntent(Icons.LoadFilterOptions)
        val listed = app.await(vm.state) { (it as DuplicateServicesState).availableTemplates.isNotEmpty() } as DuplicateServicesState
        assertEquals(Db["service-templates"].all().size, listed.availableTemplates.size)
        val (renamed, kept) = Db["service-templates"].all().take(2)
        vm.processIntent(Icons.UpdateServiceData(ServiceSelectionData(selectedServiceIds = setOf(renamed.s("id")!!, kept.s("id")!!))
            .withCustomService(renamed.s("id")!!, "Cuci Kilat Spesial", "Rp 12.500", null, null, null)))
        vm.processIntent(Icons.LoadSimilarTemplates)
        runCard()
        assertEquals(2, (done as DuplicateServicesResponse).servicesCount)
        assertEquals(List(3) { StepStatus.Completed }, statuses.toList())
        val copied = Db["provider_services"].where("outletId" to app.outletId)
        assertEquals(setOf("Cuci Kilat Spesial", kept.s("name")), copied.map { it.s("name") }.toSet())
        assertEquals("12500.0", copied.single { it.s("name") == "Cuci Kilat Spesial" }.s("basePrice"))
    }

    /** A refused copy marks the card's step Error with its message; Coba Lagi (ResetAndRetry 0) runs it afresh, and this run's own refusal reaches the card. */
    @Test fun aRetryThatFailsAgainReachesTheCard() {
        vm.processIntent(Icons.UpdateServiceData(ServiceSelectionData(selectedServiceIds = setOf("no-such-template"))))
        vm.processIntent(Icons.LoadSimilarTemplates)
        runCard()
        val message = error.value!!
        assertTrue(StepStatus.Error in statuses)
        val outcomes = mutableListOf<SubmissionState>()
        val record = CoroutineScope(Dispatchers.Unconfined).launch { vm.state.collect { outcomes += (it as DuplicateServicesState).submissionState } }
        val attempt = mutableStateOf(0)
        ResetAndRetry(3, statuses, { vm.processIntent(Icons.LoadSimilarTemplates) }, error, progress, attempt, 0).invoke()
        assertEquals(listOf(null, 0, 1), listOf(error.value, progress.value, attempt.value))
        runCard()
        record.cancel()
        // The retry started with no earlier outcome, so the error the card shows is this run's.
        val again = (vm.state.value as DuplicateServicesState).error!!
        assertEquals(again, error.value)
        assertEquals(listOf(ErrorEvent(message), InitialStep, ErrorEvent(again)), outcomes)
        assertEquals(null, done)
    }
}

package app.report

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import app.await
import app.screenSession
import app.shown
import org.junit.Rule
import org.junit.Test

/**
 * With the backend gone: the invoices and payments pages show the error their view models raise (sent as an
 * effect, which no page read, so both showed an empty list as if there were none).
 */
class BillingLoadErrorTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun invoicesAndPaymentsShowTheirLoadError(): Unit = screenSession().use { s ->
        s.stopBackend()
        val payments = mutableStateOf(false)
        compose.setContent { if (payments.value) PaymentsPage(onBack = {}) else InvoicesPage(onBack = {}) }
        compose.await { compose.shown("Gagal memuat tagihan") }
        payments.value = true
        compose.await { compose.shown("Gagal memuat pembayaran") }
        Unit
    }
}

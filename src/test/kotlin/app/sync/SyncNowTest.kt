/*
 * Runs the app against a real backend in the same process and checks the sync engine from end to
 * end. Before each test, standard error is copied into a buffer so that `signIn` can read the
 * verification code written there. `API_BASE_URL` and the data directory are pointed at the new
 * server and a fresh temp folder, and `MobileApplication` is booted so that `KoinPlatform` holds
 * the graph the tests use; `stop()` undoes this. The first two tests sign in, queue a customer
 * change in the outbox and drive `AgentDto`'s `sync` or `start`. They then check the outbox, the
 * sync history and the server's customers.
 */
package app.sync

import app.api.CustomerApiClient
import app.auth3.LoginUseCase
import app.auth3.RegisterUseCase
import app.config.EntityCacheStore
import app.result.Success
import app.sync3.AgentDto
import app.sync3.SyncOutboxRepository
import app.sync3.SyncStateHolder
import app.auth.ConnectivityState
import kotlinx.coroutines.flow.first
import auth.dto.AuthApiClient
import backend.boundPort
import backend.startBackend
import com.bersihir.MobileApplication
import io.ktor.server.engine.EmbeddedServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Files
import app.config.SyncHistoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import app.stopApp
import org.koin.mp.KoinPlatform

/** "sync now" pushes a change queued offline to the backend and pulls the server's records back. */
class SyncNowTest {
    /**
     * Assigned again when the offline test restarts the backend on its old port, so `stop()` halts
     * whichever instance is current.
     */
    private lateinit var server: EmbeddedServer<*, *>
    /**
     * Holds every byte written to standard error during the test. `signIn` searches the whole
     * text, and its regex is keyed by email, so a second sign-in still finds its own code.
     */
    private val log = ByteArrayOutputStream()
    /**
     * The real stream: each byte is still forwarded to it, and `stop()` restores it.
     */
    private val err = System.err

    @Before fun start() {
        // Tees `System.err`: every byte goes to both the buffer and the real stream, with
        // autoflush on.
        System.setErr(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { log.write(b); err.write(b) }
        }, true))
        // Port 0 asks the OS for a free port, and `boundPort()` reads back the one it chose.
        server = startBackend(0)
        System.setProperty("API_BASE_URL", "http://127.0.0.1:${server.boundPort()}")
        // A new temp directory for each test, so stored data from one test is not carried into the
        // next.
        System.setProperty("app.data.dir", Files.createTempDirectory("sync-now").toString())
        MobileApplication().onCreate()
    }

    @After fun stop() {
        stopApp()
        // Ktor's grace period and timeout, in milliseconds.
        server.stop(100, 1000)
        System.setErr(err)
        System.clearProperty("API_BASE_URL")
    }

    /**
     * Registers, reads the six-digit code from the captured output, verifies the email and logs
     * in. Each step must return `Success`, or the test fails there.
     */
    private suspend fun signIn(email: String) {
        val koin = KoinPlatform.getKoin()
        assertTrue(koin.get<RegisterUseCase>().register(email, "rahasia123", "rahasia123") is Success)
        // If no matching code was printed, `find` returns null and `!!` throws.
        val code = Regex("verification code for $email: (\\d{6})").find(log.toString())!!.groupValues[1]
        assertTrue(koin.get<AuthApiClient>().verifyEmail(email, code) is Success)
        assertTrue(koin.get<LoginUseCase>().login(email, "rahasia123") is Success)
    }

    @Test fun syncNowPushesTheQueuedChangeAndPulls() = runBlocking {
        val koin = KoinPlatform.getKoin()
        signIn("kasir@contoh.id")

        val outbox = koin.get<SyncOutboxRepository>()
        // A `CREATE` for the `customers` table under the local id "local-1", queued before any
        // sync runs.
        outbox.enqueueChange("customers", "local-1", "CREATE", """{"name":"Budi","phone":"081234567890"}""", 1)
        val result = koin.get<AgentDto>().sync("manual")

        assertEquals(0, result.failedCount)
        assertTrue(outbox.getPendingItems().isEmpty())
        // `single` fails on zero or on several matches, so this also proves the push created
        // exactly one customer with that phone.
        val page = koin.get<CustomerApiClient>().fetchCustomerPage(1, 20) as Success
        val customer = page.value.data.single { it.phone == "081234567890" }
        // The pull brought the server's record into the entity cache the customer screens read.
        assertNotNull(koin.get<EntityCacheStore>().getEntryAny("customers:item:${customer.id}"))
    }

    /**
     * "Sync now" tapped while the backend can't be reached tries nothing: the queued change still waits (it was marked
     * failed, and the connection's return sent nothing), and the "on_connect" run sends it once.
     */
    @Test fun anOfflineSyncNowLeavesTheChangeWaiting() = runBlocking {
        val koin = KoinPlatform.getKoin()
        signIn("kasir2@contoh.id")
        val engine = koin.get<AgentDto>()
        val outbox = koin.get<SyncOutboxRepository>()
        val shell = CoroutineScope(Dispatchers.Default)
        engine.start(shell)
        // Polls every 50 ms, for up to 10 s, until the engine's first "auto" run is recorded; only
        // then is the backend taken away.
        withTimeout(10_000) { while (koin.get<SyncHistoryRepository>().findByTriggerType("auto").isEmpty()) delay(50) }
        // Saved so the restarted backend listens on the same port, because `API_BASE_URL` still
        // points there.
        val port = server.boundPort()
        server.stop(100, 1000)
        // Waits until the state holder reports `OFFLINE`, so the manual sync below runs while the
        // app already knows it is disconnected.
        withTimeout(20_000) { koin.get<SyncStateHolder>().state.first { it.connectivity == ConnectivityState.OFFLINE } }
        outbox.enqueueChange("customers", "local-2", "CREATE", """{"name":"Citra","phone":"081234567891"}""", 1)
        engine.sync("manual")
        assertEquals(1, outbox.getPendingItems().size)

        server = startBackend(port)
        // Once the backend is back, this polls until the outbox is empty, meaning the engine's own
        // run has sent the change.
        withTimeout(20_000) { while (outbox.getPendingItems().isNotEmpty()) delay(100) }
        shell.cancel()
        val page = koin.get<CustomerApiClient>().fetchCustomerPage(1, 20) as Success
        // A count of exactly 1 shows the change reached the server once, not twice.
        assertEquals(1, page.value.data.count { it.phone == "081234567891" })
    }

    /** The engine the signed-in shell starts ends with the shell (logout); the next owner's shell starts it again. */
    @Test fun theNextSignInStartsTheEngineAgain() = runBlocking {
        val koin = KoinPlatform.getKoin()
        val engine = koin.get<AgentDto>()
        val history = koin.get<SyncHistoryRepository>()
        // The loop index counts rounds: round 0 waits for at least one "auto" entry and round 1
        // for at least two. A second start therefore has to record a run of its own.
        repeat(2) { signIn ->
            val shell = CoroutineScope(Dispatchers.Default)
            engine.start(shell)
            withTimeout(10_000) { while (history.findByTriggerType("auto").size <= signIn) delay(50) }
            shell.cancel()
            // Waits until the cancelled shell has fully finished before the next round starts the
            // engine again.
            shell.coroutineContext[Job]!!.join()
        }
    }
}

package app.di

import app.auth3.AuthClientHolder
import app.auth3.EmailSubmitUseCase
import app.auth3.LoadSessionUseCase
import app.auth3.LoginUseCase
import app.auth3.LoginUseCase2
import app.auth3.LogoutUseCase
import app.auth3.PasswordResetUseCase
import app.auth3.RegisterUseCase
import app.auth3.StaffLookupService
import app.auth4.AuthRepository
import app.auth4.SessionManager
import app.sync3.AgentDto
import app.sync3.SyncManager
import com.bersihir.MobileApplication
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import app.stopApp
import org.koin.mp.KoinPlatform

/** The program's start (MobileApplication) builds what the sign-in screens and the sync engine ask Koin for. */
class KoinStartTest {
    @After fun stop() = stopApp()

    @Test fun startResolvesTheFirstScreensAndTheSyncEngine() {
        System.setProperty("app.data.dir", Files.createTempDirectory("koin-start").toString())
        MobileApplication().onCreate()
        val koin = KoinPlatform.getKoin()
        // What AuthComponent takes from Koin when the first screen opens.
        assertNotNull(koin.get<AuthRepository>())
        listOf(RegisterUseCase::class, PasswordResetUseCase::class, LoginUseCase2::class, EmailSubmitUseCase::class,
            LogoutUseCase::class, LoginUseCase::class, AuthClientHolder::class, LoadSessionUseCase::class,
            StaffLookupService::class).forEach { assertNotNull(koin.get<Any>(it)) }
        // Singles are shared: the session the use cases write is the one the screens read.
        assertSame(koin.get<SessionManager>(), koin.get<SessionManager>())
        assertNotNull(koin.get<AgentDto>())
        assertNotNull(koin.get<SyncManager>())
    }
}

package app.auth3

import app.auth4.AuthRepository
import app.loader.LoadScreenDataLambda
import app.auth5.Register
import app.navigation2.AuthChild
import app.navigation2.EmailVerification
import app.navigation2.RegisterRoute
import app.navigation2.LoginRoute
import app.navigation2.RootComponent
import app.navigation2.SetNewPassword
import app.result.Failure
import app.result.ParseError
import app.result.Success
import backend.Auth
import backend.boundPort
import backend.startBackend
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.bersihir.MobileApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.await
import app.shown
import app.ui.screens2.childrenHost
import app.stopApp
import org.koin.mp.KoinPlatform
import java.nio.file.Files
import java.util.UUID

/** The sign-in jobs through the use cases the program's start puts in Koin, against the backend stand-in. */
class AuthJobsTest {
    private val server = startBackend(0)
    private val port = server.boundPort()
    private val email = "pemilik-${UUID.randomUUID()}@example.com"

    @get:Rule
    val compose = createComposeRule()

    @Before fun start() {
        System.setProperty("API_BASE_URL", "http://127.0.0.1:$port")
        System.setProperty("app.data.dir", Files.createTempDirectory("auth-jobs").toString())
        MobileApplication().onCreate()
    }

    @After fun stop() {
        stopApp()
        server.stop(100, 1000)
    }

    private inline fun <reified T : Any> get(): T = KoinPlatform.getKoin().get()

    private fun code(kind: String) = Auth.byLogin(email)!![kind]!!.jsonPrimitive.content

    @Test fun splashWithoutSessionGoesToLogin() = runBlocking(Dispatchers.Main) {
        // The splash's auto-login check (kind 21) finds no session to resume and opens the login screen.
        val auth = (RootComponent(DefaultComponentContext(LifecycleRegistry())).stack.value.active.instance as AuthChild).component
        LoadScreenDataLambda(auth, null, 21).invoke(this)
        assertEquals(LoginRoute.INSTANCE, auth.childStack.value.active.configuration)
    }

    /** The sign-in's password shows through the first commit's eye icon (ComposableLambda kind 3) and hides again. */
    @Test fun signInPasswordShowsAndHides() {
        val root = runBlocking(Dispatchers.Main) {
            RootComponent(DefaultComponentContext(LifecycleRegistry())).also { LoadScreenDataLambda((it.stack.value.active.instance as AuthChild).component, null, 21).invoke(this) }
        }
        compose.setContent { childrenHost(root) }
        compose.await { compose.shown("Remember me") }
        val password = compose.onAllNodes(hasSetTextAction())[1]
        password.performTextInput("rahasia123")
        password.assert(hasText("rahasia123").not())
        compose.onNodeWithContentDescription("Show password").performClick()
        password.assert(hasText("rahasia123"))
        compose.onNodeWithContentDescription("Hide password").performClick()
        password.assert(hasText("rahasia123").not())
    }

    @Test fun registerVerifyThenSignInAndOut() = runBlocking {
        val register = get<RegisterUseCase>()
        // The form's own checks run before anything is sent.
        val mismatch = register.register(email, "rahasia123", "rahasia124") as Failure
        assertEquals("Passwords do not match", (mismatch.error as ParseError).fieldErrors["confirmPassword"])
        // The sign-up form's submit (ScreenIntentLambda 3, SubmitEmailLambda) opens the code entry for the address the backend
        // registered (RegisterResponseDto.toRegisterResult).
        val auth = withContext(Dispatchers.Main) {
            (RootComponent(DefaultComponentContext(LifecycleRegistry())).stack.value.active.instance as AuthChild).component
                .also { it.stackNavigation.push(RegisterRoute.INSTANCE) }
        }
        (auth.childStack.value.active.instance as Register).component.onRegister(email, "rahasia123", "rahasia123")
        withTimeout(10_000) { while (auth.childStack.value.active.configuration != EmailVerification(email)) delay(50) }
        // The code the backend mailed verifies the address (VerifyOtpLambda's path; VerifyEmailResponseDto.toVerifyEmailResult).
        val client = get<LoginUseCase2>().authRepository.apiClient
        assertTrue(client.verifyEmail(email, "000000x") is Failure)
        assertTrue((client.verifyEmail(email, code("verifyCode")) as Success).value.emailVerified)
        // A wrong password is refused; the right one stores a session that counts as valid (the splash's auto-login check).
        val login = get<LoginUseCase>()
        val repository = get<AuthRepository>()
        assertTrue(login.login(email, "salah-sandi") is Failure)
        assertFalse(repository.isSessionValid())
        assertTrue(login.login(email, "rahasia123") is Success)
        assertTrue(repository.isSessionValid())
        // The stored refresh token renews the session.
        assertTrue(repository.refreshSession() is Success)
        assertTrue(repository.isSessionValid())
        // Logging out ends it.
        repository.logout()
        assertFalse(repository.isSessionValid())
    }

    @Test fun forgotPasswordThenSignInWithTheNewOne() = runBlocking {
        Auth.createUser(email, "rahasia123", "Pemilik", verified = true)
        // A malformed address is refused before sending; a real one gets a reset code.
        val submit = get<EmailSubmitUseCase>()
        assertTrue(submit.submitEmail("bukan-email") is Failure)
        assertTrue(submit.submitEmail(" $email ") is Success)
        // The code sets the new password, which then signs in (the old one no longer does).
        assertTrue(get<PasswordResetUseCase>().reauthenticate(code("resetCode"), "sandibaru99", "sandibaru99") is Success)
        val login = get<LoginUseCase>()
        assertTrue(login.login(email, "rahasia123") is Failure)
        assertTrue(login.login(email, "sandibaru99") is Success)
    }

    /** The new password's form (PasswordForm, ComposeSectionLambda 3) names a too-short password, then a mismatch. */
    @Test fun newPasswordNamesItsError() {
        val root = runBlocking(Dispatchers.Main) {
            RootComponent(DefaultComponentContext(LifecycleRegistry())).also {
                (it.stack.value.active.instance as AuthChild).component.stackNavigation.push(SetNewPassword(email))
            }
        }
        compose.setContent { childrenHost(root) }
        compose.await { compose.shown("Set new password") }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("abc12")
        fields[1].performTextInput("abc12")
        compose.await { compose.shown("Password must be at least 8 characters") }
        fields[0].performTextInput("345")
        compose.await { compose.shown("Passwords do not match") }
    }

    @Test fun loginIsLimitedToFiveAttemptsAMinute() = runBlocking {
        val login = get<LoginUseCase>()
        repeat(5) { assertTrue(login.login(email, "x") is Failure) }
        val limited = login.login(email, "x") as Failure
        assertTrue(limited.error is app.result.RateLimitError)
    }
}

/*
 * Runs the authentication flow as a Decompose child stack that starts at the splash screen and
 * builds one auth child per screen config, wiring each child's callbacks to action objects that
 * receive this component. Dependencies come from the global Koin instance at construction, and a
 * main-dispatcher coroutine scope is tied to the component's lifecycle. Auto-login checks or
 * refreshes the stored session, then resolves the login: a restored staff session completes at
 * once, otherwise the signed-in user is fetched, their sessions are loaded and they are routed by
 * staff role. The outcome leaves through onAuthComplete with a role, or through
 * onNavigateToOwnerOnboarding with OWNER.
 */
package app.navigation2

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
import app.auth5.Child2
import app.auth5.ContinueToLoginComponent
import app.auth5.EmailVerificationComponent
import app.auth5.ForgotPassword
import app.auth5.Login
import app.auth5.LoginComponent
import app.auth5.Onboarding
import app.auth5.PasswordResetSuccess
import app.auth5.Register
import app.auth5.RegisterComponent
import app.auth5.ResetPasswordComponent
import app.auth5.SetPasswordComponent
import app.auth5.VerifyComponent
import app.cache.ActionDispatcher
import app.dashboard.SerializerFactory
import app.ui.screens.ScreenIntentLambda
import kotlin.jvm.internal.Ref
import app.auth4.SessionManager
import app.result.ApiError
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import app.result.ChainedException
import app.result.NetworkError
import app.result.ParseError
import app.staff2.LoginMode
import app.staff2.UserRole
import auth.dto.UserProviderResponse
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.mp.KoinPlatform

/**
 * resolveLogin calls exactly one of the two callbacks on every path that returns true, and neither
 * of them when it returns false.
 */
class AuthComponent(

    private val componentContext: ComponentContext,
    private val onAuthComplete: RoleSelectedAction,
    private val onNavigateToOwnerOnboarding: RoleSelectedAction,

) : ComponentContext by componentContext {

    /**
     * Source of the child stack below; pushing or popping configs here changes which auth screen
     * is shown.
     */
    @JvmField
    val stackNavigation = StackNavigation<Screen>()

    /** The stack's navigation under the name the logout action reads (ActionLambda2 kind 11). */
    val navigation: StackNavigation<Screen> get() = stackNavigation

    /**
     * SupervisorJob keeps one failed coroutine from cancelling its siblings; the scope itself is
     * cancelled with the lifecycle in the init block.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Cancel the scope together with the component's lifecycle.
    init {
        val lifecycle = componentContext.lifecycle
        // A context that is already destroyed gets its scope cancelled immediately rather than
        // through a lifecycle observer.
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            lifecycle.subscribe(ComponentLifecycleObserver(this, 0))
        }
    }

    // Koin dependencies
    private val authRepository: AuthRepository = KoinPlatform.getKoin().get()
    /**
     * Each get resolves during construction, in declaration order, so a missing Koin definition
     * fails when the component is created rather than on first use.
     */
    val registerUseCase: RegisterUseCase = KoinPlatform.getKoin().get()
    val sessionRepository: PasswordResetUseCase = KoinPlatform.getKoin().get()
    val loginUseCase2: LoginUseCase2 = KoinPlatform.getKoin().get()
    val emailSubmitUseCase: EmailSubmitUseCase = KoinPlatform.getKoin().get()
    val logoutUseCase: LogoutUseCase = KoinPlatform.getKoin().get()
    val loginUseCase: LoginUseCase = KoinPlatform.getKoin().get()
    val authClientHolder: AuthClientHolder = KoinPlatform.getKoin().get()
    private val loadSessionUseCase: LoadSessionUseCase = KoinPlatform.getKoin().get()
    private val userService: StaffLookupService = KoinPlatform.getKoin().get()
    private val sessionManager: SessionManager = KoinPlatform.getKoin().get()

    var lastInput = ""

    /**
     * Declared after the Koin fields because property initializers run in order, and childStack
     * calls createChild for the initial Splash config while the component is still being
     * constructed. Configs are saved and restored through Screen's serializer, and
     * handleBackButton lets the system back button pop the stack.
     */
    val childStack = childStack(
        source = stackNavigation,
        serializer = Screen.Companion.serializer(),
        initialConfiguration = Splash.INSTANCE,
        handleBackButton = true,
        childFactory = ::createChild
    )

    /**
     * Public entry to the private extension below, giving callers the text to show for an error.
     */
    fun errorMessage(error: ChainedException): String? = error.errorMessage()

    @JvmName("chainedErrorMessage")
    private fun ChainedException.errorMessage(): String? {
        // For a ParseError the first field-level message wins, e.g. fieldErrors of {email:
        // "Invalid email"} yields "Invalid email"; with no field errors, or for any other error
        // type, the exception's message is returned, which may be null.
        return if (this is ParseError) {
            fieldErrors.values.firstOrNull() ?: message
        } else {
            message
        }
    }

    /**
     * Matching ignores case, so "Manager" and "MANAGER" both give MANAGER; any role string not
     * listed falls back to OPERATOR rather than failing.
     */
    private fun parseRole(staffRole: String): UserRole {
        return when (staffRole.lowercase()) {
            "owner"    -> UserRole.OWNER
            "manager"  -> UserRole.MANAGER
            "operator" -> UserRole.OPERATOR
            "driver"   -> UserRole.DRIVER
            "cashier"  -> UserRole.CASHIER
            else       -> UserRole.OPERATOR
        }
    }

    /**
     * Loads sessions for the given user and resolves their role.
     *
     * - Owner (staff role "owner" or no staff context) → OWNER
     * - Other staff                                     → staff sessions loaded, role parsed from the staff role
     */
    private suspend fun routeByRole(response: UserProviderResponse): UserRole {
        // Try to determine role via the authenticated profile.
        val userId = (authRepository.getUserProfile() as? Success)
            ?.value?.id

        if (userId == null) {
            // Cannot resolve role — default to OWNER and load sessions.
            loadSessionUseCase.execute(response)
            return UserRole.OWNER
        }

        val staffResult = userService.fetchStaff(userId)
        if (staffResult is Failure) {
            // No staff record — treat as owner.
            loadSessionUseCase.execute(response)
            return UserRole.OWNER
        }

        val staffContext = (staffResult as Success).value
        if (staffContext == null) {
            // No staff context — treat as owner.
            loadSessionUseCase.execute(response)
            return UserRole.OWNER
        }

        val isOwner = staffContext.staffRole.lowercase() == "owner"

        return if (isOwner) {
            loadSessionUseCase.execute(response)
            UserRole.OWNER
        } else {
            loadSessionUseCase.fetchSessionsByIds(response, staffContext)
            parseRole(staffContext.staffRole)
        }
    }


    suspend fun checkAutoLogin(): Boolean {

        // A still-valid session goes straight to resolveLogin; otherwise one refresh is attempted,
        // and only a successful refresh continues, so a failed refresh returns false without
        // calling either completion callback.
        return if (authRepository.isSessionValid()) {
            resolveLogin()
        } else {
            when (authRepository.refreshSession()) {
                is Success -> resolveLogin()
                is Failure -> false
            }
        }
    }


    fun navigateBack() {
        stackNavigation.pop()
    }

    /**
     * Builds the auth child for a screen config. Each component's callbacks are the flow's actions;
     * the components that show progress or errors are handed to theirs through a Ref cell.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createChild(screen: Screen, componentContext: ComponentContext): Child2 = when (screen) {
        is Splash -> app.auth5.Splash
        is OnboardingRoute -> Onboarding
        is LoginRoute -> {
            // The cell starts empty and is filled once the component exists, so the credentials
            // action, built before the LoginComponent it belongs to, can still reach that
            // component later.
            val comp = Ref.ObjectRef<LoginComponent>()
            comp.element = LoginComponent(
                componentContext,
                onLogin = SubmitCredentialsAction(this, comp, 0),
                onRegisterClick = NavigationAction(this, 1),
                onForgotPasswordClick = NavigationAction(this, 4),
                onGoogleLogin = SerializerFactory(20),
                onFacebookLogin = SerializerFactory(21),
                onAppleLogin = SerializerFactory(22),
                onTwitterLogin = SerializerFactory(23),
            )
            Login(comp.element)
        }
        is RegisterRoute -> {
            // Same deferred-cell pattern as the login screen, here for the register action.
            val comp = Ref.ObjectRef<RegisterComponent>()
            comp.element = RegisterComponent(
                componentContext,
                onRegister = ScreenIntentLambda(3, this, comp),
                onLoginClick = NavigationAction(this, 5),
                onTermsClick = SerializerFactory(24),
                onPrivacyClick = SerializerFactory(25),
            )
            Register(comp.element)
        }
        is ForgotPasswordRoute -> {
            // The dispatcher gets the cell before it is filled, for the same reason as the login
            // branch.
            val comp = Ref.ObjectRef<ResetPasswordComponent>()
            comp.element = ResetPasswordComponent(componentContext, ActionDispatcher(12, this, comp), NavigationAction(this, 2))
            ForgotPassword(comp.element)
        }
        is EmailVerification -> {
            val comp = Ref.ObjectRef<EmailVerificationComponent>()
            // The action's cell is typed for VerifyComponent; its kind 0 reads it back as this component.
            val cell = (comp as Any) as Ref.ObjectRef<VerifyComponent?>
            // The cell is filled only after this constructor returns, so the OTP action must not
            // read it during construction.
            val verification = EmailVerificationComponent(
                componentContext,
                screen.email,
                onVerify = OtpSubmitAction(this, cell, screen),
                onResendCode = LaunchAction(this, screen, 0),
                onBack = NavigationAction(this, 0),
            )
            comp.element = verification
            app.auth5.EmailVerification(verification)
        }
        is EmailVerified -> app.auth5.EmailVerified(ContinueToLoginComponent(componentContext, NavigationAction(this, 3)))
        is ResetPasswordVerification -> {
            // The cell is already typed for VerifyComponent here, so no cast is needed;
            // OtpSubmitAction takes the cell first and the component second, the reverse of the
            // email-verification branch.
            val comp = Ref.ObjectRef<VerifyComponent?>()
            val verify = VerifyComponent(
                componentContext,
                screen.email,
                onVerify = OtpSubmitAction(comp, this, screen),
                onResendCode = LaunchAction(this, screen, 1),
                onBack = NavigationAction(this, 6),
            )
            comp.element = verify
            app.auth5.ResetPasswordVerification(verify)
        }
        is SetNewPassword -> {
            val comp = Ref.ObjectRef<SetPasswordComponent>()
            comp.element = SetPasswordComponent(componentContext, SubmitCredentialsAction(this, comp, 1), NavigationAction(this, 7))
            app.auth5.SetNewPassword(comp.element)
        }
        is PasswordResetSuccessRoute -> PasswordResetSuccess(ContinueToLoginComponent(componentContext, NavigationAction(this, 8)))
        else -> throw NoWhenBranchMatchedException()
    }

    /** After login / refresh, restore any prior session and then route. */
    suspend fun resolveLogin(): Boolean {
        // The Boolean result is used twice: here to allow the staff shortcut, and below to let a
        // network failure still complete the login.
        val sessionResult  = sessionManager.restoreSession()
        val hasStaffSetup = sessionResult

        // A restored session in STAFF mode with a stored staff context completes at once with that
        // role and makes no network call; a null staff context falls through to the fetch.
        if (hasStaffSetup && sessionManager.loginMode.value == LoginMode.STAFF) {
            val staffCtx = sessionManager.staffContext.value
            if (staffCtx != null) {
                onAuthComplete(parseRole(staffCtx.staffRole))
                return true
            }
        }

        // Fetch the signed-in user's provider data
        val role = when (val r = authClientHolder.authApiClient.fetchSignedInUser()) {
            is Success -> {
                // A Success may still carry no profile; that case is handled after this when.
                r.value
            }
            is Failure -> when (r.error) {
                is ApiError -> {
                    // An API error ends the attempt with false and neither callback.
                    return false
                }
                is NetworkError -> {
                    // Restored session — continue with the stored staff role, or as owner
                    if (sessionResult) {
                        // Offline fallback: a restored session in STAFF mode with staff role
                        // "driver" completes as DRIVER, while OWNER mode or a missing staff
                        // context completes as OWNER.
                        val role = if (sessionManager.loginMode.value == LoginMode.STAFF) {
                            val staffCtx = sessionManager.staffContext.value
                            if (staffCtx != null)
                                parseRole(staffCtx.staffRole)
                            else
                                UserRole.OWNER
                        } else {
                            UserRole.OWNER
                        }
                        onAuthComplete(role)
                        return true
                    }

                    // With no restored session, a network failure cannot complete the login and
                    // returns false.
                    return false
                }
                else -> {
                    //Navigate to owner onboarding
                    onNavigateToOwnerOnboarding(UserRole.OWNER)
                    // Any other failure type sends the user to owner onboarding and still returns
                    // true.
                    return true
                }
            }
        }

        // If no profile was returned, fall back to building one from the staff record.
        val response = role ?: run {
            // A missing profile is rebuilt from the staff record; when the user id or the staff
            // record cannot be obtained, the user goes to owner onboarding instead.
            val staffResponse = fetchStaffProfile()
            if (staffResponse == null) {
                onNavigateToOwnerOnboarding(UserRole.OWNER)
                return true
            }
            staffResponse
        }

        // Hand off to role-based routing (loads sessions, then completes auth).
        val authRole = (authRepository.getUserProfile() as? Success)?.value?.id
            ?.let { userId -> userService.fetchStaff(userId) }?.let { staffResult ->
                (staffResult as? Success)?.value
            }

        // The staff record is looked up again from the profile id. Only a non-owner record loads
        // sessions by its ids and completes with its parsed role; a failed lookup, a null record
        // or the role "owner" in any casing loads the owner's sessions and completes as OWNER.
        if (authRole != null && authRole.staffRole.lowercase() != "owner") {
            loadSessionUseCase.fetchSessionsByIds(response, authRole)
            onAuthComplete(parseRole(authRole.staffRole))
        } else {
            // No staff record or owner role — complete as owner.
            loadSessionUseCase.execute(response)
            onAuthComplete(UserRole.OWNER)
        }
        return true
    }

    private suspend fun fetchStaffProfile(): UserProviderResponse? {
        // Returns null when the profile lookup fails or has no id, or when the staff lookup fails
        // or returns no record.
        val userId = (authRepository.getUserProfile() as? Success)
            ?.value?.id ?: return null
        val staffContext = (userService.fetchStaff(userId) as? Success)
            ?.value ?: return null
        // Build a UserProviderResponse from the staff record and its outlets.
        val outletIds = staffContext.assignedOutletIds
        // Provider code and business name are left empty, and the outlet fields come from the
        // assigned ids, e.g. ids [7, 9] give hasOutlet true, outletCount 2 and outletId 7, while
        // no ids give false, 0 and null.
        return UserProviderResponse(
            providerId = staffContext.providerId,
            providerCode = "",
            businessName = "",
            hasOutlet = outletIds.isNotEmpty(),
            outletCount = outletIds.size,
            outletId = outletIds.firstOrNull()
        )
    }

}

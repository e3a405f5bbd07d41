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
import app.auth4.SessionManager
import app.result.ApiError
import app.result.ApiResult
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

class AuthComponent(

    private val componentContext: ComponentContext,
    private val onAuthComplete: RoleSelectedAction,
    private val onNavigateToOwnerOnboarding: RoleSelectedAction,

) : ComponentContext by componentContext {

    private val stackNavigation = StackNavigation<Screen>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Cancel the scope together with the component's lifecycle.
    init {
        val lifecycle = componentContext.lifecycle
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            lifecycle.subscribe(object : Lifecycle.Callbacks {
                override fun onDestroy() {
                    scope.cancel()
                }
            })
        }
    }

    // Koin dependencies
    private val authRepository: AuthRepository = KoinPlatform.getKoin().get()
    private val registerUseCase: RegisterUseCase = KoinPlatform.getKoin().get()
    private val passwordResetUseCase: PasswordResetUseCase = KoinPlatform.getKoin().get()
    private val loginUseCase2: LoginUseCase2 = KoinPlatform.getKoin().get()
    private val emailSubmitUseCase: EmailSubmitUseCase = KoinPlatform.getKoin().get()
    private val logoutUseCase: LogoutUseCase = KoinPlatform.getKoin().get()
    private val loginUseCase: LoginUseCase = KoinPlatform.getKoin().get()
    private val authClientHolder: AuthClientHolder = KoinPlatform.getKoin().get()
    private val loadSessionUseCase: LoadSessionUseCase = KoinPlatform.getKoin().get()
    private val userService: StaffLookupService = KoinPlatform.getKoin().get()
    private val sessionManager: SessionManager = KoinPlatform.getKoin().get()

    private var lastInput = ""

    val childStack = childStack(
        source = stackNavigation,
        serializer = Screen.serializer(),
        initialConfiguration = Screen.Splash,
        handleBackButton = true,
        childFactory = ::createChild
    )

    private fun ChainedException.errorMessage(): String? {
        return if (this is ParseError) {
            fieldErrors.values.firstOrNull() ?: message
        } else {
            message
        }
    }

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
        val userId = (authRepository.getUserProfile() as? ApiResult.Success)
            ?.data?.id

        if (userId == null) {
            // Cannot resolve role — default to OWNER and load sessions.
            loadSessionUseCase.execute(response)
            return UserRole.OWNER
        }

        val staffResult = userService.fetchStaff(userId)
        if (staffResult is ApiResult.Failure) {
            // No staff record — treat as owner.
            loadSessionUseCase.execute(response)
            return UserRole.OWNER
        }

        val staffContext = (staffResult as ApiResult.Success).data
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


    private suspend fun checkAutoLogin(): Boolean {

        return if (authRepository.isSessionValid()) {
            resolveLogin()
        } else {
            when (authRepository.refreshSession()) {
                is ApiResult.Success -> resolveLogin()
                is ApiResult.Failure -> false
            }
        }
    }


    fun navigateBack() {
        stackNavigation.pop()
    }

    /** After login / refresh, restore any prior session and then route. */
    private suspend fun resolveLogin(): Boolean {
        val sessionResult  = sessionManager.restoreSession()
        val hasStaffSetup = sessionResult

        if (hasStaffSetup && sessionManager.loginMode.value == LoginMode.STAFF) {
            val staffCtx = sessionManager.staffSession.staffContext.value
            if (staffCtx != null) {
                onAuthComplete(parseRole(staffCtx.staffRole))
                return true
            }
        }

        // Fetch the signed-in user's provider data
        val role = when (val r = authClientHolder.authApiClient.fetchSignedInUser()) {
            is ApiResult.Success -> {
                r.data
            }
            is ApiResult.Failure -> when (r.error) {
                is ApiError -> {
                    return false
                }
                is NetworkError -> {
                    // Restored session — continue with the stored staff role, or as owner
                    if (sessionResult) {
                        val role = if (sessionManager.loginMode.value == LoginMode.STAFF) {
                            val staffCtx = sessionManager.staffSession.staffContext.value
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

                    return false
                }
                else -> {
                    //Navigate to owner onboarding
                    onNavigateToOwnerOnboarding(UserRole.OWNER)
                    return true
                }
            }
        }

        // If no profile was returned, fall back to building one from the staff record.
        val response = role ?: run {
            val staffResponse = fetchStaffProfile()
            if (staffResponse == null) {
                onNavigateToOwnerOnboarding(UserRole.OWNER)
                return true
            }
            staffResponse
        }

        // Hand off to role-based routing (loads sessions, then completes auth).
        val authRole = (authRepository.getUserProfile() as? ApiResult.Success)?.data?.id
            ?.let { userId -> userService.fetchStaff(userId) }?.let { staffResult ->
                (staffResult as? ApiResult.Success)?.data
            }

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
        val userId = (authRepository.getUserProfile() as? ApiResult.Success)
            ?.data?.id ?: return null
        val staffContext = (userService.fetchStaff(userId) as? ApiResult.Success)
            ?.data ?: return null
        // Build a UserProviderResponse from the staff record and its outlets.
        val outletIds = staffContext.outletIds
        return UserProviderResponse(
            id = staffContext.providerId,
            phone = "",
            role = "",
            isRegistered = outletIds.isNotEmpty(),
            outletCount = outletIds.size,
            assignedOutletId = outletIds.firstOrNull()
        )
    }

}

package app.navigation2

import app.auth3.AuthClientHolder
import app.auth3.LoadSessionUseCase
import app.auth4.SessionManager
import app.cache.fetchToken
import app.notification.PushTokenApi
import app.result.Success
import app.staff2.UserRole
import com.arkivanov.decompose.router.stack.replaceAll
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatform

object AppScreens2 {
    /**
     * Leaves the auth flow (or onboarding) for the role's main tabs; nothing is kept to go back to.
     * Signing in has loaded the session; after onboarding none stands yet (or only the one that
     * sign-in restored from an earlier account on this device), so the signed-in owner's provider
     * and outlets are loaded first (LoadSessionUseCase), as signing in does. The device's messaging
     * token goes to the backend for the signed-in user's pushes (fetchToken, PushTokenApi).
     */
    fun openRole(root: RootComponent, role: UserRole, onboarded: Boolean = false) {
        val koin = KoinPlatform.getKoin()
        MainScope().launch { runCatching { koin.get<PushTokenApi>().registerToken(fetchToken(), "android") } }
        if (!onboarded && koin.get<SessionManager>().provider.value != null) return root.navigation.replaceAll(Main(role))
        MainScope().launch {
            (koin.get<AuthClientHolder>().authApiClient.fetchSignedInUser() as? Success)?.value?.let { koin.get<LoadSessionUseCase>().execute(it) }
            root.navigation.replaceAll(Main(role))
        }
    }
}

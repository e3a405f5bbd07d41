/*
 * Acts as one Koin definition function for the auth classes. The kind set at construction picks
 * which object each invoke builds, and each dependency comes from the passed scope, resolved by
 * the type its constructor parameter expects. The parameters holder is never read, so these
 * definitions ignore injection-time parameters.
 */
package app.di

import app.auth3.AuthClientHolder
import app.auth3.AuthRepositoryUser
import app.auth3.LoadSessionUseCase
import app.auth3.LoginUseCase
import app.auth3.LoginUseCase2
import app.auth3.LogoutUseCase
import app.auth3.NoOpProfileCallback
import app.auth3.PasswordResetUseCase
import app.auth3.ProfileInstaller
import app.auth3.RegisterUseCase
import app.auth3.StaffLookupService
import app.auth4.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinitions(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        factoryOwner: ParametersHolder,
    ): Any = when (kind) {
        0 -> AuthClientHolder(scope.get())
        1 -> {
            LoadSessionUseCase(
                sessionContext = scope.get(),
                outletApiClient = scope.get(),
                authRepository = scope.get(),
            )
        }
        2 -> StaffLookupService(scope.get())
        3 ->
            LoginUseCase(
                authRepository = scope.get(),
                rateLimiter = scope.get(),
            )
        4 -> AuthRepositoryUser(authRepository = scope.get())
        5 -> {
            // The repository is resolved but not passed on
            scope.get<AuthRepository>()
            ProfileInstaller()
        }
        // As in kind 5, this get throws when no AuthRepository is bound, so NoOpProfileCallback
        // can only be built where one exists.
        6 -> {
            scope.get<AuthRepository>()
            NoOpProfileCallback()
        }
        7 ->
            RegisterUseCase(
                authRepository = scope.get(),
                rateLimiter = scope.get(),
            )
        8 -> PasswordResetUseCase(authRepository = scope.get())
        9 -> LoginUseCase2(authRepository = scope.get())
        // After kind 10, every other value, including negatives and anything above 10, falls to
        // the last branch and builds a LogoutUseCase instead of failing.
        10 ->
            app.auth3.EmailSubmitUseCase(
                authRepository = scope.get(),
            )
        else -> LogoutUseCase(authRepository = scope.get())
    }
}

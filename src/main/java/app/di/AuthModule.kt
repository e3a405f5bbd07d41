package app.di

/**
 * Auth-related Koin module.
 */
object AuthModule {
    /**
     * Each get() resolves a constructor argument, and both singles are created once and then
     * shared.
     */
    val authModule = org.koin.dsl.module {
        single { ApiClient(get()) }
        single { TokenManager(get()) }
    }
}

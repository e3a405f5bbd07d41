package com.bersihir

import android.app.Application
import app.di.AppModules
import app.di.AuthModule
import app.share.PlatformContext
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * The application: starts Koin with the Android context and the app's modules before any activity
 * is created.
 */
class MobileApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        PlatformContext.applicationContext = this
        startKoin {
            androidContext(this@MobileApplication)
            // At Level.ERROR, Koin logs only errors.
            androidLogger(Level.ERROR)
            modules(
                AuthModule.authModule,
                AppModules.networkModule,
                AppModules.databaseModule,
                AppModules.repositoryModule,
                AppModules.useCaseModule,
                AppModules.viewModelModule,
                AppModules.screenModelModule
            )
        }
    }
}

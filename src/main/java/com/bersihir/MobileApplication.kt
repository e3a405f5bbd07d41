package com.bersihir

import android.app.Application
import app.cache.CacheRowMapper
import app.share.PlatformContext
import app.ui.screens.SwitchFunction
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/**
 * The application: starts Koin before any activity is created, through the first commit's start
 * lambda (SwitchFunction kind 13: the Android context and the error-level logger, CacheRowMapper
 * kind 3, then the app's modules).
 */
class MobileApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        PlatformContext.applicationContext = this
        startKoin { SwitchFunction(CacheRowMapper<KoinApplication, Unit>(this@MobileApplication, 3), 13)(this) }
    }
}

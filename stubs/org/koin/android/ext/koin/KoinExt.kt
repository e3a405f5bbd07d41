// Stand-in for koin-android's KoinExt (not served for the JVM): declares the Android context in Koin and logs Koin through android.util.Log.
@file:OptIn(KoinInternalApi::class)

package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.dsl.module

fun KoinApplication.androidLogger(level: Level = Level.INFO): KoinApplication {
    koin.setupLogger(AndroidLogger(level))
    return this
}

fun KoinApplication.androidContext(androidContext: Context): KoinApplication {
    if (koin.logger.isAt(Level.INFO)) {
        koin.logger.info("[init] declare Android Context")
    }
    if (androidContext is Application) {
        koin.loadModules(listOf(module { single { androidContext } binds arrayOf(Context::class, Application::class) }))
    } else {
        koin.loadModules(listOf(module { single { androidContext } }))
    }
    return this
}

fun Scope.androidContext(): Context = try {
    get()
} catch (e: Exception) {
    throw IllegalStateException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", e)
}

// Stand for Essenty's BackEvent (g_2) and BackCallback (c_2) under R8 short names, as the back dispatcher's progress
// data that R8 merged into app/receipt/LifecycleSubscriptions.kt holds them.
@file:Suppress("ClassName")

package com.arkivanov.essenty.backhandler

typealias g_2 = BackEvent
typealias c_2 = BackCallback

// Stand-in for decompose's Android-only retainedComponent: the activity keeps one component per key, built on a DefaultComponentContext over the activity's window-driven lifecycle.
package com.arkivanov.decompose

import androidx.activity.ComponentActivity
import com.arkivanov.essenty.instancekeeper.InstanceKeeperDispatcher
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher

@Suppress("UNCHECKED_CAST")
fun <T> ComponentActivity.retainedComponent(
    key: String = "RootRetainedComponent",
    handleBackButton: Boolean = true,
    factory: (ComponentContext) -> T,
): T =
    retainedInstances.getOrPut(key) {
        factory(
            DefaultComponentContext(
                lifecycle = hostLifecycle,
                stateKeeper = StateKeeperDispatcher(),
                instanceKeeper = InstanceKeeperDispatcher(),
                backHandler = if (handleBackButton) backDispatcher else null,
            )
        )
    } as T

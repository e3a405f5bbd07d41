// Stands for compose-resources' ComposeEnvironment and its composition local (LocalComposeEnvironment, internal there), and the keys of rememberResourceState, under the names app.shared callers import.
@file:OptIn(ExperimentalResourceApi::class)

package app.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.rememberResourceEnvironment

/** Gives the resource environment (language, theme, density) of the composition. */
interface ResourceEnvironmentProvider {
    @Composable
    fun rememberEnvironment(): ResourceEnvironment
}

/** By default the environment is the library's, read from the composition's locale, theme and density. */
val LocalResourceEnvironmentProvider = staticCompositionLocalOf<ResourceEnvironmentProvider> {
    object : ResourceEnvironmentProvider {
        @Composable
        override fun rememberEnvironment(): ResourceEnvironment = rememberResourceEnvironment()
    }
}

/** rememberResourceState's first key: the resource (or its id). */
typealias ResourceKey = Any

/** rememberResourceState's second key: where the resource is read from. */
typealias ResourceSource = Any

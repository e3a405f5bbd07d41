package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation2.SetupOptions

/** The services step's choice between the recommended services and the owner's own pick, under the name its lowered item calls it by. */
object ServiceToggles {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

    /** The first commit's two option cards ([SetupOptions]): "Use Recommended Services" runs [onEnable], "Start From Scratch" [onDisable]. */
    @JvmStatic
    fun serviceToggle(useRecommended: Boolean, onEnable: () -> Any?, onDisable: () -> Any?, composer: Composer, changed: Int) = run(composer) {
        SetupOptions(useRecommended, { onEnable() }, { onDisable() })
    }
}

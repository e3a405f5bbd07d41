package app.ui.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.SetupHeader
import app.onboarding.OnboardingActions
import app.onboarding2.ServiceTemplateStore
import kotlinx.coroutines.launch

/** Runs a composable body with the composer lowered code hands in. */
@Suppress("UNCHECKED_CAST")
private fun draw(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

/** The fixed items of the services step's list: its title, the loading spinner, the space under it. */
object TemplateListContent {
    @JvmField
    val TITLE = c1.q_2({ _: LazyItemScope, composer: Composer, _: Int -> draw(composer) { SetupHeader() } }, false, 1874320541)

    @JvmField
    val LOADING = c1.q_2({ _: LazyItemScope, composer: Composer, _: Int ->
        draw(composer) {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }, false, -1040279310)

    @JvmField
    val BOTTOM_SPACER = c1.q_2({ _: LazyItemScope, composer: Composer, _: Int ->
        draw(composer) { Spacer(Modifier.height(80.dp)) }
    }, false, 421906254)
}

/** The service templates' content type of an entry: none, the first commit's `{ null }` of the onboarding's list. */
object SectionItemTypes {
    @JvmField
    val SECTION_ITEM: (Any?) -> Any? = app.onboarding2.NoOpFunction.instance
}

/** Retry after a failed load: loads the service templates again. */
class RetryAction(private val store: ServiceTemplateStore, private val actions: OnboardingActions, private val kind: Int) : () -> Unit {
    override fun invoke() {
        store.scope.launch { store.loadServices() }
    }
}

package app.ui.options

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.common.model.ServiceSelectionData
import app.navigation2.SetupOptions
import app.onboarding.OnboardingActions
import app.onboarding2.ServiceTemplateStore

/**
 * The services step's two choices: "Use Recommended Services" picks every visible template, "Start
 * From Scratch" clears the picks; both write the onboarding's service selection.
 */
class OptionsContent(
    private val selection: ServiceSelectionData,
    private val store: ServiceTemplateStore,
    private val actions: OnboardingActions,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            SetupOptions(
                selection.useRecommended,
                {
                    val visible = store.getVisibleServices()
                    actions.updateForm {
                        it.copy(services = it.services.copy(useRecommended = true).withSelection(
                            visible.map { s -> s.id }.toSet(), visible.associate { s -> s.id to s.name },
                            visible.mapNotNull { s -> s.categoryId }.toSet(),
                        ))
                    }
                },
                { actions.updateForm { it.copy(services = it.services.copy(useRecommended = false, selectedServiceIds = emptySet())) } },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/*
 * Emits one composable per selected service id inside a FlowRow. Each is rendered as a
 * SectionTitle when kind is 0 and as an InfoChip for any other kind.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.onboarding2

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.common.model.ServiceSelectionData
import app.navigation2.SectionTitle
import app.navigation2.InfoChip as infoChip

class TagListContent(
    val tagState: ServiceSelectionData,
    val kind: Int
) {
    @Composable
    fun FlowRowScope.Content() {
        // Items follow the iteration order of selectedServiceIds. A custom service's name takes
        // precedence over the serviceNames entry for the same id.
        tagState.selectedServiceIds.forEach { serviceId ->
            // Falls back to the raw id when no display name is known
            val tagName = tagState.customServiceData[serviceId]?.name
                ?: tagState.serviceNames[serviceId]
                ?: serviceId
            when (kind) {
                0 -> SectionTitle(tagName)
                else -> infoChip(tagName)
            }
        }
    }
}

/*
 * Exposes composables that each render one section of the stored OwnerOnboardingData and need a
 * ColumnScope receiver as well as the instance. Several import aliases name the same composable.
 * OutletReviewContent and OutletContent both render OutletDetailsDisplay with data.profile. The
 * two hours methods both render BusinessHoursDisplay with data.preferences. The two services
 * methods both render ServicesSummary with data.initialServices.
 */
package app.onboarding2

import app.common.model.OwnerOnboardingData
import app.navigation2.BusinessDetailsDisplay as BusinessDetails
import app.navigation2.BusinessHoursDisplay as BusinessHours
import app.navigation2.OutletDetailsDisplay as OutletDetails
import app.navigation2.ServicesSummary
import app.navigation2.OutletDetailsDisplay as OutletReview
import app.navigation2.ServicesSummary as ServicesReview
import app.navigation2.BusinessHoursDisplay as WeeklyHours
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class ReviewSectionCardContent(
    private val data: OwnerOnboardingData
) {
    @Composable
    fun ColumnScope.OutletReviewContent() {
        OutletReview(data.profile)
    }

    @Composable
    fun ColumnScope.HoursReviewContent() {
        WeeklyHours(data.preferences)
    }

    @Composable
    fun ColumnScope.ServicesReviewContent() {
        ServicesReview(data.initialServices)
    }

    @Composable
    fun ColumnScope.ProviderContent() {
        // The provider section is the only one drawn from data.loginState rather than profile,
        // preferences or services.
        BusinessDetails(data.loginState)
    }

    @Composable
    fun ColumnScope.OutletContent() {
        OutletDetails(data.profile)
    }

    @Composable
    fun ColumnScope.HoursContent() {
        BusinessHours(data.preferences)
    }

    @Composable
    fun ColumnScope.ServicesContent() {
        ServicesSummary(data.initialServices)
    }
}

package app.onboarding2

import app.common.model.OwnerOnboardingData
import app.navigation2.BusinessDetailsDisplay as BusinessDetails
import app.navigation2.BusinessHoursDisplay as BusinessHours
import app.navigation2.OutletDetailsDisplay as OutletDetails
import app.navigation2.ServicesSummary
import app.navigation2.OutletDetailsDisplay as OutletReview
import app.navigation2.ServicesSummary as ServicesReview
import app.navigation2.BusinessHoursDisplay as WeeklyHours
import app.compose.buttons.CardScope
import androidx.compose.runtime.Composable

/**
 * Each Review and plain pair renders the same data field, profile, preferences or initialServices,
 * through different components. ProviderContent alone reads loginState and has no Review
 * counterpart.
 */
internal class ReviewSectionCardContent(
    private val data: OwnerOnboardingData
) {
    @Composable
    fun CardScope.OutletReviewContent() {
        OutletReview(data.profile)
    }

    @Composable
    fun CardScope.HoursReviewContent() {
        WeeklyHours(data.preferences)
    }

    @Composable
    fun CardScope.ServicesReviewContent() {
        ServicesReview(data.initialServices)
    }

    @Composable
    fun CardScope.ProviderContent() {
        BusinessDetails(data.loginState)
    }

    @Composable
    fun CardScope.OutletContent() {
        OutletDetails(data.profile)
    }

    @Composable
    fun CardScope.HoursContent() {
        BusinessHours(data.preferences)
    }

    @Composable
    fun CardScope.ServicesContent() {
        ServicesSummary(data.initialServices)
    }
}

package app.navigation2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ProviderServiceTemplateClient
import app.api.ServiceTypeTemplateApi
import app.auth4.SessionManager
import app.dialogs.CategoryPickerDialog
import app.dialogs.PromoCatalogSheet
import app.model.ServiceItem
import app.onboarding.details.OutletDetailsStep
import app.onboarding.outlet.OptionCard
import app.onboarding.outlet.OutletReviewStep
import app.onboarding.services.OnboardingStatusDialog
import app.onboarding.services.PreferencesStep
import app.onboarding.services.ServiceSetupViewModel
import app.onboarding.services.serviceSetupItems
import app.onboarding.steps.OnboardingState
import app.onboarding.steps.OnboardingStep
import app.onboarding2.ServiceTemplateStore
import app.promo.analytics.PromoAnalyticsSheet
import app.promo.detail.PromoDetailSheet
import app.promo.editor.PromoEditorSheet
import app.promo.picker.PromoPickerSheet
import app.promo.state.LoyaltyViewModel
import app.promo.state.PromoAnalyticsStore
import app.promo.state.PromoListStore
import app.staff2.UserRole
import app.compose.theme.BodyStyle
import app.compose.theme.BrandPrimary
import app.compose.theme.HeadingStyle
import app.compose.theme.TextSecondary
import app.ui.buttons.PrimaryButton
import app.ui.buttons.SecondaryButton
import app.ui.screens.LocalOnboardingState
import app.ui.screens.LocalProviderOnboarding
import app.ui.screens.OnboardingStatus
import app.onboarding.ProviderOnboardingComponent
import app.sync4.TreeNode
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.koin.compose.koinInject
import org.koin.mp.KoinPlatform

/*
 * A function of ScreenComposablesKt.kt that nothing in the tree calls, moved here unchanged: the promo
 * sheet host. PromoSheet and the picker, detail, editor, catalog and analytics sheets stand nowhere,
 * and the LoyaltyViewModel it injects (app.promo.state) is the loyalty tiers' view model, without the
 * promo editor's members it calls (load, navigation, startNew, update, save, state.promo, isSaving).
 */

/** Shows the sheet for [sheet]; returns false when no sheet is open. */
@Composable
fun PromoSheetHost(
    sheet: PromoSheet?,
    promoId: String?,
    role: UserRole,
    onNavigate: (PromoSheet?) -> Unit,
    onSelected: (String) -> Unit,
    onDismiss: () -> Unit,
): Boolean {
    // With no sheet open, nothing is injected or loaded, and the caller learns from the false
    // result that nothing is shown.
    if (sheet == null) {
        return false
    }
    val viewModel: LoyaltyViewModel = koinInject()
    val listStore: PromoListStore = koinInject()
    val analyticsStore: PromoAnalyticsStore = koinInject()
    val state by viewModel.state.collectAsState()
    val session: SessionManager = koinInject()
    // The load re-runs whenever promoId changes. A null id is passed through to load unchanged.
    LaunchedEffect(promoId) { viewModel.load(promoId) }
    // Keyed on sheet, so each sheet change restarts the collector. Navigation events emitted by
    // the view model move the host between sheets, or close it with null.
    LaunchedEffect(sheet) { viewModel.navigation.collect { onNavigate(it) } }
    when (sheet) {
        PromoSheet.PICKER -> PromoPickerSheet(
            viewModel,
            role,
            onDismiss,
            { id ->
                onSelected(id)
                // After the selection is reported, the host closes. onSelected must therefore not
                // depend on the sheet still being open.
                onNavigate(null)
            },
            {
                // startNew runs before the navigation so that the editor opens on a fresh promo
                // rather than on the last loaded one.
                viewModel.startNew()
                onNavigate(PromoSheet.EDITOR)
            },
        )

        PromoSheet.DETAIL -> PromoDetailSheet(
            promoId ?: "",
            viewModel,
            role,
            { onNavigate(PromoSheet.EDITOR) },
            { onNavigate(PromoSheet.PICKER) },
        )

        PromoSheet.EDITOR -> PromoEditorSheet(
            state.promo,
            session.currentUserId() ?: "",
            state.isSaving,
            { if (!state.isSaving) onNavigate(PromoSheet.DETAIL) },
            { viewModel.update(it) },
            { first, second -> viewModel.save(first, second) },
        )

        PromoSheet.CATALOG -> PromoCatalogSheet(listStore, onDismiss)

        PromoSheet.ANALYTICS -> PromoAnalyticsSheet(analyticsStore, onDismiss)
    }
    return true
}

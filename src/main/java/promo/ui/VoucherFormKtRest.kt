package promo.ui

// The voucher form screen of VoucherFormKt.kt, which nothing in the tree calls but
// ComposeActionLambda (itself unconstructed), moved out unchanged: it draws with
// VoucherFormTopBar, VoucherFormBottomBar and VoucherFormFields, which stand nowhere in the tree.

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.laundry.DiscountType
import app.laundry.PromoEligibilityAll
import app.model.ProviderPromo
import app.compose.theme.Background
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Form state is seeded from promo only on first composition, because none of the remember calls
 * below take a key; passing a different promo later does not reset the fields.
 */
@Composable
fun VoucherForm(
    promo: ProviderPromo?,
    providerId: String,
    isUpdate: Boolean,
    onBack: () -> Unit,
    onCreate: (ProviderPromo) -> Unit,
    onUpdate: (String, ProviderPromo) -> Unit,
    modifier: Modifier = Modifier
) {
    // isEdit comes from whether promo is present, independently of the isUpdate flag; the bottom
    // bar receives both.
    val isEdit = promo != null
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    val name = remember { mutableStateOf(promo?.promoName ?: "") }
    val code = remember { mutableStateOf(promo?.promoCode ?: "") }
    val description = remember { mutableStateOf(promo?.description ?: "") }
    val discountType = remember { mutableStateOf(promo?.discountType ?: DiscountType.PERCENTAGE) }
    // Numeric inputs are held as strings so partial text can be typed; an absent value starts as
    // an empty field.
    val discountValue = remember { mutableStateOf(promo?.discountValue?.toString() ?: "") }
    // These two are held as Double, and an absent value becomes 0.0 rather than empty.
    val maxDiscount = remember { mutableStateOf(promo?.maxDiscount ?: 0.0) }
    val minOrderAmount = remember { mutableStateOf(promo?.minOrderAmount ?: 0.0) }
    val minWeightKg = remember { mutableStateOf(promo?.minWeightKg?.toString() ?: "") }
    // Stored dates are converted to a calendar date in the device's default time zone; an absent
    // date stays null.
    val validFrom = remember {
        mutableStateOf(promo?.validFrom?.toLocalDate())
    }
    val validUntil = remember {
        mutableStateOf(promo?.validUntil?.toLocalDate())
    }
    val usageLimit = remember { mutableStateOf(promo?.usageLimit?.toString() ?: "") }
    val usageLimitPerCustomer = remember { mutableStateOf(promo?.usageLimitPerCustomer?.toString() ?: "") }
    val eligibleCustomers = remember { mutableStateOf(promo?.eligibleCustomers ?: PromoEligibilityAll) }
    // This list always starts empty, even when a promo is being edited.
    val applicableServiceTypes = remember {
        mutableStateOf(emptyList<String>())
    }
    val termsConditions = remember { mutableStateOf(promo?.termsConditions ?: "") }
    // Only name, discount value and both dates are required; every other field may be left empty
    // or zero.
    val canSubmit =
        name.value.isNotBlank() && discountValue.value.isNotBlank() &&
            validFrom.value != null && validUntil.value != null
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { VoucherFormTopBar(isEdit = isEdit, onBack = onBack) },
        bottomBar = {
            VoucherFormBottomBar(
                isUpdate, isEdit, promo, onUpdate, onCreate, providerId, canSubmit,
                name, code, description, discountType, discountValue, maxDiscount, minOrderAmount,
                minWeightKg, validFrom, validUntil, usageLimit, usageLimitPerCustomer,
                eligibleCustomers, applicableServiceTypes, termsConditions
            )
        },
        containerColor = Background,
    ) { padding ->
        VoucherFormFields(
            padding, focusManager, scrollState,
            name, code, description, discountType, discountValue, maxDiscount, minOrderAmount,
            minWeightKg, validFrom, validUntil, usageLimit, usageLimitPerCustomer,
            eligibleCustomers, applicableServiceTypes, termsConditions
        )
    }
}

/**
 * Uses the system default zone, so the same instant can map to different dates on devices in
 * different zones.
 */
private fun Instant.toLocalDate(): LocalDate {
    val zoned = this.toLocalDateTime(TimeZone.currentSystemDefault())
    return LocalDate(zoned.year, zoned.monthNumber, zoned.dayOfMonth)
}

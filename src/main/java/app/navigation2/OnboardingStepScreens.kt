/*
 * Draws two onboarding steps: a static welcome and the business details form. The form reads the
 * onboarding component and its current provider data from composition locals. Every edit goes back
 * through the component's updateProviderData as a copy of the provider, so the fields show
 * whatever the locals hold on the next recomposition. The provider code and business type go
 * through handler objects that also own small remembered states for the entered code, its error
 * and the chosen type.
 */
package app.navigation2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.theme.AppColors
import app.compose.theme.TextStyles
import app.laundry.AccountTypeFactory
import app.onboarding.iconLocal
import app.common.model.DropdownItem
import app.laundry.CustomerKind
import app.onboarding2.CustomerKindSelectHandler
import app.onboarding2.ProviderCodeHandler
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.onboarding.textLocal
import app.receipt.textField
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The onboarding's first step: what the owner is about to set up. */
@Composable
fun showOnboardingScreen(modifier: Modifier = Modifier) {
    // The column scrolls vertically so the welcome text stays reachable on short screens, and
    // everything is centred horizontally.
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 24.dp).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(48.dp))
        SuccessIcon()
        Spacer(Modifier.height(24.dp))
        Text(
            text = "Welcome! Let's set up your laundry business",
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = TextStyles.textStyle1.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "In a few steps you enter your business details, your first outlet, its opening hours and the services it offers.",
            color = AppColors.TextSecondary,
            textAlign = TextAlign.Center,
            style = TextStyles.textStyle2.copy(fontSize = 16.sp),
        )
    }
}

/** The business's own details (ProviderCreationData), written into the onboarding form as they are typed. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showPersonalInfoForm(modifier: Modifier = Modifier) {
    // Both locals must be provided by an enclosing onboarding screen; provider is re-read on each
    // recomposition, so it reflects the latest copy written by updateProviderData.
    val component = iconLocal.current
    val provider = textLocal.current.provider
    // The code and business-type handlers of the onboarding (ProviderCodeHandler, CustomerKindSelectHandler).
    val code = remember { mutableStateOf(provider.code) }
    val codeError = remember { mutableStateOf<String?>(null) }
    // Because the remembers above have no keys, code and codeError take provider.code only on
    // first composition; the handler is rebuilt only when the component changes, and it keeps
    // writing into those same states.
    val onCodeChange = remember(component) { ProviderCodeHandler(component, code, codeError) }
    // The chosen type starts from the provider's businessType, with that type's toString as the
    // label and its code as the value.
    val kindItem = remember { mutableStateOf(DropdownItem(provider.businessType.toString(), provider.businessType.code)) }
    val kindState = remember { mutableStateOf<CustomerKind?>(provider.businessType) }
    val onKindSelect = remember(component) { CustomerKindSelectHandler(component, kindItem, kindState) }
    Column(modifier = modifier.fillMaxSize().padding(horizontal = 24.dp).verticalScroll(rememberScrollState())) {
        Spacer(Modifier.height(24.dp))
        Text(
            text = "Business Details",
            color = MaterialTheme.colorScheme.onSurface,
            style = TextStyles.textStyle1.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(16.dp))
        // The first commit's business-name field (CategoryComponents.BusinessNameField), each typed name checked (FieldValidationAction kind 0).
        val nameError = remember { mutableStateOf<Any?>(null) }
        // The callback validates the typed name into nameError before copying it into the provider
        // data, and the field reads nameError back as its error text; the composer and a changed
        // value of 0 are passed explicitly.
        app.address.CategoryComponents.BusinessNameField(
            provider.businessName, { v -> app.form2.FieldValidationAction(v, null, nameError, 0)(); component.updateProviderData { it.copy(businessName = v) } },
            Modifier.fillMaxWidth(), "Business Name *", true, "", false, null, nameError.value as String?, androidx.compose.runtime.currentComposer, 0,
        )
        Spacer(Modifier.height(12.dp))
        // The field shows provider.code from the form, while its error text comes from codeError,
        // which only the code handler sets.
        textField(
            value = provider.code,
            onValueChange = onCodeChange,
            modifier = Modifier.fillMaxWidth(), label = "Provider Code", isRequired = true,
            error = codeError.value,
        )
        Spacer(Modifier.height(12.dp))
        // The phone is written straight into the provider data with no check here; only the
        // keyboard is set to phone input.
        textField(
            value = provider.phone,
            onValueChange = { v -> component.updateProviderData { it.copy(phone = v) } },
            modifier = Modifier.fillMaxWidth(), label = "Phone", isRequired = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        Spacer(Modifier.height(12.dp))
        Text(text = "Business Type", style = MaterialTheme.typography.labelLarge)
        // One chip is shown per fixed business type value. A chip is selected when the provider's
        // businessType equals AccountTypeFactory.fromValue of that value, and tapping, say, the
        // "pt" chip hands the kind handler DropdownItem("pt", code of that kind).
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (value in listOf("individual", "ud", "cv", "pt", "franchise")) {
                val kind = AccountTypeFactory.fromValue(value)
                FilterChip(
                    selected = provider.businessType == kind,
                    onClick = { onKindSelect(DropdownItem(value, kind.code)) },
                    label = { Text(kind.code) },
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        textField(
            value = provider.tagline,
            onValueChange = { v -> component.updateProviderData { it.copy(tagline = v) } },
            modifier = Modifier.fillMaxWidth(), label = "Tagline",
        )
        Spacer(Modifier.height(12.dp))
        // The description is the only multi-line field, starting at three lines tall.
        textField(
            value = provider.description,
            onValueChange = { v -> component.updateProviderData { it.copy(description = v) } },
            modifier = Modifier.fillMaxWidth(), label = "Description", singleLine = false, minLines = 3,
        )
        Spacer(Modifier.height(24.dp))
    }
}

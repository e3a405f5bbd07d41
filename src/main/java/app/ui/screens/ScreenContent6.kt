/*
 * Takes eleven untyped values and a mode, and later renders one of three screen bodies when
 * invoked as a composable. Each branch casts the slots back to the types it expects and lays out
 * its UI. Data comes in as plain values or Compose State objects that are read during composition.
 * It goes out only through the passed callbacks, the SelectionState methods and the LoginComponent
 * handlers, and the object keeps no mutable state of its own. The invoke receiver matters only to
 * the login branch, and a slot with the wrong runtime type makes the cast throw when its branch
 * first composes.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.auth5.ErrorHolder
import app.auth5.LoginComponent
import app.auth5.LoginState
import app.common.model.DropdownItem
import app.generated.resources.Res
import app.generated.resources.ic_apple
import app.generated.resources.ic_facebook
import app.generated.resources.ic_google
import app.generated.resources.ic_x
import app.outlet.SelectionState
import app.receipt.primaryButton
import app.receipt.textField
import app.ui.login.OwnerLoginFields
import app.ui.login.RoleSelector
import app.ui.login.SocialLoginButton
import app.ui.login.StaffLoginFields
import app.ui.screens2.showSearchableDropdown

// Holds the captured values of one of three composable contents, picked by [mode]:
// 0 = pull-to-refresh list, 1 = warehouse address form, anything else = login body.
class ScreenContent6(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val ninth: Any?,
    private val tenth: Any?,
    private val eleventh: Any?,
    private val mode: Int
) {
    /**
     * Several casts carry generic arguments that cannot be checked at runtime. For example, a
     * State holding the wrong value type passes the cast and fails only where its value is read,
     * and the annotation covers exactly these casts.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any?) {
        // mode is fixed at construction, so one instance always renders the same branch, and every
        // value other than 0 or 1 falls to the login branch.
        when (mode) {
            // The receiver is ignored here. first must be a List and second a one-argument
            // function, or the cast throws ClassCastException.
            0 -> {
                val items = first as List<*>
                val onItemAction = second as Function1<*, *>
                // Only items and onItemAction are remember keys, so the builder is reused until
                // either changes by equality. The nine MutableState slots are captured as object
                // references, so later writes to their values reach the builder without rebuilding
                // it. Passing a different MutableState instance while both keys stay equal keeps
                // the one captured first.
                val content = remember(items, onItemAction) {
                    LazyListBuilderFunction(
                        items,
                        third as MutableState<*>,
                        fourth as MutableState<*>,
                        fifth as MutableState<*>,
                        sixth as MutableState<*>,
                        seventh as MutableState<*>,
                        eighth as MutableState<*>,
                        ninth as MutableState<*>,
                        tenth as MutableState<*>,
                        eleventh as MutableState<*>,
                        onItemAction
                    )
                }
                // The 40dp bottom padding lets the last item scroll clear of the bottom edge,
                // against 8dp at the top.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 8.dp, bottom = 40.dp),
                    content = content
                )
            }

            // This branch ignores the receiver and emits its fields straight into whatever layout
            // scope invokes it, with no container of its own. Values arrive paired with their
            // change callbacks, except the seventh slot, which is the SelectionState driving the
            // region dropdowns.
            1 -> {
                val name = first as String
                val onNameChange = second as (String) -> Unit
                val address = third as String
                val onAddressChange = fourth as (String) -> Unit
                val addressLine2 = fifth as String
                val onAddressLine2Change = sixth as (String) -> Unit
                val selectionState = seventh as SelectionState
                val postalCode = eighth as String
                val onPostalCodeChange = ninth as (String) -> Unit
                val notes = tenth as String
                val onNotesChange = eleventh as (String) -> Unit

                // The field shows only the value passed in and forwards each edit to the callback.
                // Unless the caller feeds the new text back as first, typing has no visible
                // effect.
                textField(
                    value = name,
                    onValueChange = { onNameChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = "Gudang",
                    singleLine = true,
                    label = "Label"
                )
                // The address field wraps and shows between 2 and 3 lines.
                textField(
                    value = address,
                    onValueChange = { onAddressChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = "Masukkan alamat gudang",
                    singleLine = false,
                    maxLines = 3,
                    minLines = 2,
                    label = "Alamat"
                )
                // The second address line is single-line, like the label field above.
                textField(
                    value = addressLine2,
                    onValueChange = { onAddressLine2Change(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = "RT/RW, Blok, Lantai (opsional)",
                    singleLine = true,
                    label = "Alamat Baris 2"
                )
                // The address dropdowns cascade, and each one is enabled only once its parent has
                // a selection. selectedItem enables province, pendingItem enables city,
                // focusedItem enables district, and editingItem enables subdistrict. Country
                // itself shows "Memuat..." and stays disabled while isReady is true.
                val text = if (selectionState.isReady) "Memuat..." else "Pilih negara"
                val selectedCountry = selectionState.selectedItem
                // The options are rebuilt from hours on every recomposition, copying only id and
                // name. An empty hours collection gives an empty dropdown, not a disabled one,
                // because enabled here depends only on isReady.
                val list = ArrayList<DropdownItem>()
                for (country in selectionState.hours) {
                    list.add(DropdownItem(id = country.id, name = country.name))
                }
                // A pick goes to selectItem. Any effect on the lower levels is decided there, not
                // in this composable.
                showSearchableDropdown(
                    label = "Negara",
                    placeholder = text,
                    selectedItem = selectedCountry,
                    items = list,
                    onSelected = { selectionState.selectItem(it) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !selectionState.isReady
                )
                // Province is disabled while isSaving is true, even when a country is selected.
                val text4 = if (selectionState.isSaving) "Memuat..." else "Pilih provinsi"
                val selectedProvince = selectionState.pendingItem
                val list4 = ArrayList<DropdownItem>()
                // Province options come from dayFilters and are copied the same way as the
                // countries.
                for (province in selectionState.dayFilters) {
                    list4.add(DropdownItem(id = province.id, name = province.name))
                }
                // Example: with a country selected and isSaving false, this dropdown is enabled.
                // With selectedItem null it stays disabled whatever isSaving is, although its
                // placeholder still follows isSaving.
                showSearchableDropdown(
                    label = "Provinsi",
                    placeholder = text4,
                    selectedItem = selectedProvince,
                    items = list4,
                    onSelected = { selectionState.queueItem(it) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = selectionState.selectedItem != null && !selectionState.isSaving
                )
                // City is disabled while isOpen is true, even when a province is selected.
                val text7 = if (selectionState.isOpen) "Memuat..." else "Pilih kota"
                val selectedCity = selectionState.focusedItem
                val list8 = ArrayList<DropdownItem>()
                // City options come from timeSlots.
                for (city in selectionState.timeSlots) {
                    list8.add(DropdownItem(id = city.id, name = city.name))
                }
                // Example: with pendingItem set and isOpen true, the placeholder reads "Memuat..."
                // and the dropdown is disabled. Once isOpen turns false it becomes selectable, and
                // picks go to focusItem.
                showSearchableDropdown(
                    label = "Kota",
                    placeholder = text7,
                    selectedItem = selectedCity,
                    items = list8,
                    onSelected = { selectionState.focusItem(it) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = selectionState.pendingItem != null && !selectionState.isOpen
                )
                // District and subdistrict share this row with weight 1 each, so they split the
                // width equally after the 8dp gap.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // isError plays the same loading role for the district level that isSaving and
                    // isOpen play above.
                    val text3 = if (selectionState.isError) "Memuat..." else "Pilih kecamatan"
                    val selectedDistrict = selectionState.editingItem
                    val list10 = ArrayList<DropdownItem>()
                    // District options come from searchResults.
                    for (district in selectionState.searchResults) {
                        list10.add(DropdownItem(id = district.id, name = district.name))
                    }
                    // A district pick goes to editItem, and a non-null editingItem is what unlocks
                    // the subdistrict dropdown next to it.
                    showSearchableDropdown(
                        label = "Kecamatan",
                        placeholder = text3,
                        selectedItem = selectedDistrict,
                        items = list10,
                        onSelected = { selectionState.editItem(it) },
                        modifier = Modifier.weight(1.0f),
                        enabled = selectionState.focusedItem != null && !selectionState.isError
                    )
                    // The condition is inverted compared with the other levels but has the same
                    // effect: "Memuat..." and disabled while isDirty is true.
                    val text5 = if (!selectionState.isDirty) "Pilih kelurahan" else "Memuat..."
                    val selectedSubdistrict = selectionState.previewItem
                    val list12 = ArrayList<DropdownItem>()
                    // Subdistrict options come from quickFilters.
                    for (subdistrict in selectionState.quickFilters) {
                        list12.add(DropdownItem(id = subdistrict.id, name = subdistrict.name))
                    }
                    // Unlike the other levels, the pick is written straight into previewItem
                    // rather than through a SelectionState method. previewItem is also the
                    // selection this dropdown displays.
                    showSearchableDropdown(
                        label = "Kelurahan",
                        placeholder = text5,
                        selectedItem = selectedSubdistrict,
                        items = list12,
                        onSelected = { selectionState.previewItem = it },
                        modifier = Modifier.weight(1.0f),
                        enabled = selectionState.editingItem != null && !selectionState.isDirty
                    )
                }
                // The number keyboard type only changes the on-screen keyboard. The postal code
                // stays a String, and no digit check happens here, so the callback receives
                // whatever text is entered.
                textField(
                    value = postalCode,
                    onValueChange = { onPostalCodeChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = "Kode pos",
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    label = "Kode Pos"
                )
                // The notes field is the last one in this branch and follows the same pattern: the
                // value is shown and edits go to the callback.
                textField(
                    value = notes,
                    onValueChange = { onNotesChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = "Catatan alamat (opsional)",
                    singleLine = true,
                    label = "Catatan Alamat"
                )
            }

            else -> {
                // The receiver must be the PaddingValues of the enclosing layout. first is the
                // background Brush and second the LoginComponent. The remaining slots are State
                // objects read through value, so a change in any of them recomposes this body.
                val paddingValues = receiver as PaddingValues
                val brush = first as Brush
                val loginComponent = second as LoginComponent
                val role = third as State<LoginState>
                val email = fourth as State<String>
                val password = fifth as State<String>
                val rememberMe = sixth as State<Boolean>
                val providerCode = seventh as State<String>
                val employeeId = eighth as State<String>
                val staffPassword = ninth as State<String>
                val error = tenth as State<ErrorHolder>
                val isLoading = eleventh as State<Boolean>

                // Modifier order matters here. The outer padding comes before the background, so
                // the brush paints only inside the insets. verticalScroll comes before the 24dp
                // horizontal padding, so that padding sits inside the scrolling content.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .background(brush)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 24.dp)
                ) {
                    // 2. Branding Header
                    Spacer(Modifier.height(32.dp))
                    // heading() marks the title as a heading for accessibility services, so users
                    // can jump to it.
                    Text(
                        text = "Sign in",
                        modifier = Modifier.semantics { heading() },
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.headlineLarge.copy(fontWeight = FontWeight.Bold)
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = "Sign in to your account",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge
                    )

                    // 3. Role Selector
                    Spacer(Modifier.height(24.dp))
                    // A role tap goes to onRoleChange, and the selection shown is read back from
                    // role. The fields below therefore switch only after the component updates
                    // that state.
                    RoleSelector(
                        selectedRole = role.value,
                        onRoleSelected = { loginComponent.onRoleChange(it) },
                        modifier = Modifier.fillMaxWidth()
                    )

                    // 4. Dynamic Fields
                    Spacer(Modifier.height(24.dp))
                    // Only OWNER and STAFF render fields. Their inputs come from separate states,
                    // password and staffPassword, so the two sets of values are kept apart here.
                    when (role.value) {
                        LoginState.OWNER -> {
                            // onForgotPassword is passed unwrapped, while the change handlers are
                            // wrapped in lambdas that forward the new value.
                            OwnerLoginFields(
                                email = email.value,
                                onEmailChange = { loginComponent.onEmailChange(it) },
                                password = password.value,
                                onPasswordChange = { loginComponent.onPasswordChange(it) },
                                rememberMe = rememberMe.value,
                                onRememberMeChange = { loginComponent.onRememberMeChange(it) },
                                onForgotPassword = loginComponent.onForgotPassword
                            )
                        }

                        LoginState.STAFF -> {
                            // Staff sign-in uses a provider code, an employee ID and its own
                            // password field, each routed to its own component handler.
                            StaffLoginFields(
                                providerCode = providerCode.value,
                                onProviderCodeChange = { loginComponent.onProviderCodeChange(it) },
                                employeeId = employeeId.value,
                                onEmployeeIdChange = { loginComponent.onEmployeeIdChange(it) },
                                password = staffPassword.value,
                                onPasswordChange = { loginComponent.onStaffPasswordChange(it) }
                            )
                        }
                    }

                    // 5. Error & Submit
                    Spacer(Modifier.height(24.dp))
                    // The error block appears only when message is non-null. Example: with the
                    // message "invalid", an owner sees "invalid", while a staff user sees the
                    // fixed sentence instead of the component's text.
                    val errorMessage = error.value.message
                    if (errorMessage != null) {
                        Text(
                            text = if (role.value == LoginState.STAFF)
                                "Login gagal. Periksa kode provider, ID karyawan, dan password Anda." else errorMessage,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(Modifier.height(16.dp))
                    }

                    // While isLoading is true, the button shows "Signing in..." and is disabled,
                    // so further taps cannot call signIn until loading ends.
                    primaryButton(
                        text = if (isLoading.value) "Signing in..." else "Sign in",
                        onClick = { loginComponent.signIn() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isLoading.value
                    )

                    // 6. Bottom Help Text (Staff only)
                    if (role.value == LoginState.STAFF) {
                        // Staff users always see this hint about where to get their credentials.
                        Spacer(Modifier.height(12.dp))
                        Text(
                            text = "Minta kode provider dan ID karyawan dari pemilik",
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // error.value is read again here and holds the same value as above within
                        // one composition, so the reset hint appears exactly when the staff error
                        // text does.
                        if (error.value.message != null) {
                            Spacer(Modifier.height(4.dp))
                            Text(
                                text = "Jika lupa password, hubungi pemilik untuk reset password.",
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }

                    // 7. Owner-only OAuth section
                    if (role.value == LoginState.OWNER) {
                        // The sign-up link and the social buttons render only for the owner role.
                        Spacer(Modifier.height(24.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "Don't have an account?",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // onSignUp is handed over as the click handler itself, so it must be a
                            // function taking no arguments.
                            TextButton(onClick = loginComponent.onSignUp) {
                                Text("Sign up")
                            }
                        }
                        Spacer(Modifier.height(24.dp))
                        // Two dividers with weight 1 each flank the padded text, which keeps it
                        // centered between equal lines.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            HorizontalDivider(
                                modifier = Modifier.weight(1.0f),
                                color = MaterialTheme.colorScheme.outlineVariant
                            )
                            Text(
                                text = "or sign in with",
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                            HorizontalDivider(
                                modifier = Modifier.weight(1.0f),
                                color = MaterialTheme.colorScheme.outlineVariant
                            )
                        }
                        Spacer(Modifier.height(24.dp))
                        // isTraversalGroup makes accessibility traversal visit the four social
                        // buttons together before moving on.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .semantics { isTraversalGroup = true },
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // Each social button's onClick is a LoginComponent handler passed
                            // unwrapped, and its contentDescription names the provider for screen
                            // readers.
                            SocialLoginButton(
                                icon = Res.drawable.ic_google,
                                contentDescription = "Sign in with Google",
                                onClick = loginComponent.onGoogleSignIn
                            )
                            Spacer(Modifier.width(24.dp))
                            SocialLoginButton(
                                icon = Res.drawable.ic_facebook,
                                contentDescription = "Sign in with Facebook",
                                onClick = loginComponent.onFacebookSignIn
                            )
                            Spacer(Modifier.width(24.dp))
                            SocialLoginButton(
                                icon = Res.drawable.ic_apple,
                                contentDescription = "Sign in with Apple",
                                onClick = loginComponent.onAppleSignIn
                            )
                            Spacer(Modifier.width(24.dp))
                            SocialLoginButton(
                                icon = Res.drawable.ic_x,
                                contentDescription = "Sign in with X",
                                onClick = loginComponent.onXSignIn
                            )
                        }
                    }
                    // The final spacer keeps the content 32dp above the end of the scroll.
                    Spacer(Modifier.height(32.dp))
                }
            }
        }
    }
}

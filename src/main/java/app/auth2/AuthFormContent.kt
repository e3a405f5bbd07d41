/*
 * Builds the bodies of three auth screens: a password-reset form and two email-code verification
 * forms. Each one is returned as a composable lambda that takes the padding a scaffold supplies.
 * Each builder gets a component that receives user input and button presses, plus State holders
 * for the entered text, the loading flag and the error. These holders are read inside the lambda,
 * so a change recomposes the form. isFormValid is a plain Boolean captured when the lambda is
 * built, so a new value only takes effect when the builder is called again. The two verification
 * layouts match, except that verify takes its colors and type from MaterialTheme and repeats the
 * error message under the code entry.
 */
package app.auth2

import app.receipt.TextButton
import app.auth5.EmailVerificationComponent
import app.auth5.ErrorHolder as VerificationState
import app.auth5.ResetPasswordComponent
import app.auth5.VerifyComponent
import app.receipt.textField
import app.notifications.OtpScreen
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import app.compose.material.LocalTypography
import androidx.compose.material3.MaterialTheme
import app.compose.material.LocalAppColors
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Holds builders and no fields, so nothing is stored between calls. The only remembered value, the
 * scroll state, lives in the composition of each returned lambda.
 */
internal object AuthFormContent {
    /**
     * Email edits go to onEmailChange, the keyboard action calls onSubmit, and the button calls
     * onResetPassword with the current email. These are two separate entry points, and this code
     * gates only the button. errorMessage is handed to the field unchanged.
     */
    fun resetPasswords(
        focusManager: FocusManager,
        resetPasswordComponent: ResetPasswordComponent,
        errorMessage: String?,
        email: State<String>,
        isFormValid: Boolean,
        isLoading: State<Boolean>,
    ): @Composable (PaddingValues) -> Unit =
        { innerPadding ->
            val scrollState = rememberScrollState()
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .focusManager(focusManager)
                        .verticalScroll(scrollState)
                        .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The column applies the scaffold padding outside the scroll and the 24dp side
                // padding inside it, so the content scrolls within the insets. This spacer then
                // sets the title 32dp below the top of the scrolled content.
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = "Reset your password",
                    modifier =
                        Modifier.semantics {
                            // Marks this node so that test tags in its subtree are exposed as
                            // resource IDs to UI automation tools.
                            testTagsAsResourceId = true
                        },
                    color = LocalAppColors.current.primary,
                    style = LocalTypography.current.headlineSmall.copy(fontWeight = FontWeight.Bold),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text =
                    "Enter the email address you used to register and we'll send you instructions to reset your password",
                    color = LocalAppColors.current.onSurfaceVariant,
                    style = LocalTypography.current.bodyMedium,
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Shows email.value rather than text of its own, so what appears is whatever the
                // component holds after onEmailChange.
                textField(
                    value = email.value,
                    onValueChange = { resetPasswordComponent.onEmailChange(it) },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .semantics {
                                testTagsAsResourceId = true
                            },
                    placeholder = "ex: youremail@gmail.com",
                    errorText = errorMessage,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    labelText = "Email",
                    onImeAction = { resetPasswordComponent.onSubmit() },
                )
                Spacer(modifier = Modifier.height(24.dp))
                // While loading, the label reads "Sending...". The button is enabled only when the
                // form is valid and not loading. For example, isFormValid=true with isLoading=true
                // gives a disabled button, so a second request cannot start from here while one is
                // running.
                TextButton(
                    text = if (isLoading.value) "Sending..." else "Reset Password",
                    onClick = {
                        resetPasswordComponent.onResetPassword(email.value)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isFormValid && !isLoading.value,
                )
            }
        }

    /**
     * Code edits go to onCodeChange, and onResendCode is passed through as the resend callback.
     * The button sends the current code to onVerify. Here the error from state is shown only
     * through OtpScreen.
     */
    fun emailVerification(
        focusManager: FocusManager,
        emailVerificationComponent: EmailVerificationComponent,
        code: State<String>,
        isFormValid: Boolean,
        state: State<VerificationState>,
        isLoading: State<Boolean>,
    ): @Composable (PaddingValues) -> Unit =
        { innerPadding ->
            val scrollState = rememberScrollState()
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .focusManager(focusManager)
                        .verticalScroll(scrollState)
                        .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = "Verify your email",
                    modifier =
                        Modifier.semantics {
                            testTagsAsResourceId = true
                        },
                    color = LocalAppColors.current.primary,
                    style = LocalTypography.current.headlineSmall.copy(fontWeight = FontWeight.Bold),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "We've sent a 6-digit verification code to",
                    color = LocalAppColors.current.onSurfaceVariant,
                    style = LocalTypography.current.bodyMedium,
                )
                // Shows the component's email after formatEmail, in bold primary color, on its own
                // line under the sentence above.
                Text(
                    text = formatEmail(emailVerificationComponent.email),
                    color = LocalAppColors.current.primary,
                    style = LocalTypography.current.bodyMedium.copy(fontWeight = FontWeight.Bold),
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Code entry is disabled while isLoading is true, and the message from state is
                // passed as the error unchanged.
                OtpScreen(
                    code = code.value,
                    onCodeChange = { emailVerificationComponent.onCodeChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    onResend = emailVerificationComponent.onResendCode,
                    error = state.value.message,
                    enabled = !isLoading.value,
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Unlike the reset button, enabled follows isFormValid alone, so loading only
                // changes the label to "Verifying...".
                TextButton(
                    text = if (isLoading.value) "Verifying..." else "Verify",
                    onClick = {
                        emailVerificationComponent.onVerify(
                            code = code.value,
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isFormValid,
                )
            }
        }

    /**
     * Same flow as emailVerification but driven by VerifyComponent. Colors and text styles come
     * from MaterialTheme's colorScheme and typography instead of LocalAppColors and
     * LocalTypography.
     */
    fun verify(
        focusManager: FocusManager,
        verifyComponent: VerifyComponent,
        code: State<String>,
        isFormValid: Boolean,
        state: State<VerificationState>,
        isLoading: State<Boolean>,
    ): @Composable (PaddingValues) -> Unit =
        { innerPadding ->
            val scrollState = rememberScrollState()

            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .focusManager(focusManager)
                    .verticalScroll(scrollState)
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    text = "Verify your email",
                    modifier =
                        Modifier.semantics {
                            testTagsAsResourceId = true
                        },
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = "We've sent a 6-digit verification code to",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )

                Text(
                    text = formatEmail(verifyComponent.email),
                    color = MaterialTheme.colorScheme.primary,
                    style =
                        MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                )

                Spacer(modifier = Modifier.height(32.dp))

                // The message goes to OtpScreen here and is also drawn as a separate line just
                // below.
                OtpScreen(
                    code = code.value,
                    onCodeChange = { verifyComponent.onCodeChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    onResend = verifyComponent.onResendCode,
                    error = state.value.message,
                    enabled = !isLoading.value,
                )

                // Read once into a local val, so the null check and the Text see the same value
                // and the smart cast to String applies.
                val error = state.value.message

                // When the message is null, the 16dp spacer is skipped as well, leaving a 32dp gap
                // to the button. With a message, the gap becomes 16dp, then the text, then 32dp.
                if (error != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = error,
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))

                // As in emailVerification, enabled ignores isLoading, and only the label reflects
                // it.
                TextButton(
                    text = if (isLoading.value) "Verifying..." else "Verify",
                    onClick = { verifyComponent.onVerify(code = code.value) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isFormValid,
                )
            }
        }
}

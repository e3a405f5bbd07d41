/*
 * Holds the set-new-password screen's two text fields and a loading flag as observable values,
 * with the supplied submit and back actions. The two field setters build a FieldSetterLambda with
 * this component and index 0 or 1 and invoke it with the text.
 */
package app.auth5

import app.auth2.FieldSetterLambda
import app.navigation2.NavigationAction
import app.navigation2.SubmitCredentialsAction
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue

class SetPasswordComponent(
    val componentContext: ComponentContext,
    val onSetPassword: SubmitCredentialsAction,
    @JvmField val onBack: NavigationAction
) : ComponentContext by componentContext {

    val password = MutableValue("")
    val confirmPassword = MutableValue("")
    val isLoading = MutableValue(false)

    // The set-new-password screen's callbacks.
    fun onNewPasswordChange(value: String) { FieldSetterLambda(this, 0).invoke(value) }
    fun onConfirmPasswordChange(value: String) { FieldSetterLambda(this, 1).invoke(value) }
    fun resetPassword(password: String, confirmPassword: String) { onSetPassword.invoke(password, confirmPassword) }
    /**
     * Both onSubmit and resetPassword hand the two strings to onSetPassword unchanged, so they
     * behave the same.
     */
    fun onSubmit(password: String, confirmPassword: String) = resetPassword(password, confirmPassword)
}

package app.form2

import androidx.compose.runtime.Composable
import app.compose.buttons.ButtonScope
import material.TextComposable

class DialogButtons(val kind: Int) {
    companion object{
        val OK_BUTTON = DialogButtons(kind = 0)
        val CANCEL_BUTTON = DialogButtons(kind = 1)
    }

    @Composable
    operator fun ButtonScope.invoke(){
        when(kind){
            0->{
                TextComposable("OK")
            }
            else->TextComposable("Cancel")
        }
    }
}

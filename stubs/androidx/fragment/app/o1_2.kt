// Stands for the R8-merged view-model factory androidx.fragment.app.o1 (AndroidX fragment/loader, not served): each kind builds its view model class with its no-argument constructor.
@file:Suppress("ClassName")

package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class o1_2(val kind: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        modelClass.java.getDeclaredConstructor().newInstance()
}

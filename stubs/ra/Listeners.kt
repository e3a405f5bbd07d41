// Stands for Play services' task listeners (com.google.android.gms.tasks, not served) under their R8 names: e_2
// OnFailureListener (u is onFailure), f_2 OnSuccessListener (c is onSuccess).
@file:Suppress("ClassName")

package ra

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

interface e_2 : OnFailureListener {
    fun u(e: Exception)

    override fun onFailure(e: Exception) = u(e)
}

interface f_2 : OnSuccessListener<Any?> {
    fun c(value: Any?)

    override fun onSuccess(result: Any?) = c(result)
}

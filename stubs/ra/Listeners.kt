// Stands for Play services' task listeners (com.google.android.gms.tasks, not served) under their R8 names: e_2
// OnFailureListener (u is onFailure), f_2 OnSuccessListener (c is onSuccess).
@file:Suppress("ClassName")

package ra

interface e_2 {
    fun u(e: Exception)
}

interface f_2 {
    fun c(value: Any?)
}

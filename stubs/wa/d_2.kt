// Stand-in for Firebase's ComponentFactory (com.google.firebase.components, R8 wa.d; not served): builds a component from the container.
@file:Suppress("ClassName")

package wa

import androidx.lifecycle.y0_2

interface d_2 {
    /** ComponentFactory.create under its R8 name. */
    fun b(container: y0_2): Any
}

// Stand-in for Firebase's ComponentContainer (com.google.firebase.components, R8 y0 under androidx.lifecycle; not served): the registered components by key.
@file:Suppress("ClassName")

package androidx.lifecycle

import wa.p_2

interface y0_2 {
    /** ComponentContainer.get(Qualified) under its R8 name. */
    fun e(qualified: p_2): Any?
}

// Stand-in for Firebase's Qualified (com.google.firebase.components, R8 wa.p; not served): a type under a qualifier annotation, the key of a registered component.
@file:Suppress("ClassName")

package wa

data class p_2(val qualifier: Class<out Annotation>, val type: Class<*>)

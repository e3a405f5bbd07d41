// Stand-in for Firebase's @UiThread executor qualifier (com.google.firebase.annotations.concurrent, R8 va; not served).
@file:Suppress("ClassName")

package va

annotation class d_2

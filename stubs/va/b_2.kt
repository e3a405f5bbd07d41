// Stand-in for Firebase's @Background executor qualifier (com.google.firebase.annotations.concurrent, R8 va; not served).
@file:Suppress("ClassName")

package va

annotation class b_2

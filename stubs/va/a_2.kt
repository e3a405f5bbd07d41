// Stand-in for Firebase's @Blocking (I/O) executor qualifier (com.google.firebase.annotations.concurrent, R8 va; not served).
@file:Suppress("ClassName")

package va

annotation class a_2

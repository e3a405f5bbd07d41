// Stand-in for Firebase's @Lightweight (compute) executor qualifier (com.google.firebase.annotations.concurrent, R8 va; not served).
@file:Suppress("ClassName")

package va

annotation class c_2

// Stands for com.google.firebase.inject.Provider (R8 short name zb.a_2): a lazily supplied instance.
package zb

interface a_2 {
    fun get(): Any?
}

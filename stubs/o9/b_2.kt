// Stands for the dependency injection Provider (javax.inject.Provider under its R8 name o9.b): get gives the instance.
@file:Suppress("ClassName")

package o9

interface b_2 {
    fun get(): Any?
}

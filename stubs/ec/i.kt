// Stands for kotlinx.coroutines.flow.Flow under its R8 name (ec.i), as the content lambdas cast an effect flow to it.
@file:Suppress("ClassName")

package ec

typealias i<T> = kotlinx.coroutines.flow.Flow<T>

// Stands for kotlinx.coroutines.flow's R8 package `ec` as DispatchFunction0 (this package) names it in its else kind:
// `ec.i`, Flow with its type argument left out (an array of flows), which a generic alias can't be.
package app.compose.material

object ec {
    interface i : kotlinx.coroutines.flow.Flow<Any?>
}

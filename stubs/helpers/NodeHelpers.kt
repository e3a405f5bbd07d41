// Stands for the body of Updater.set for a layout node's compound key hash (the same as m0.a_2.y) under the name lowered layout code imports (helpers.NodeHelpers).
package helpers

import androidx.compose.runtime.Composer

object NodeHelpers {
    @JvmStatic
    fun applyKeyHash(remembered: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        m0.a_2.y(remembered, composer, applied, block)
}

// Stands for an R8 outline of ComposerImpl.end calls: closes the groups given, in order (true a node, false a group).
package outlines

import runtime.Composer

object ComposerOutlines {
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }
}

// Stands for Compose UI's internal LayoutNode (R8 name e2.j0) as the Remeasurement it is: k is forceRemeasure.
@file:Suppress("ClassName")

package e2

abstract class j0_2 : androidx.compose.ui.layout.Remeasurement {
    fun k() = forceRemeasure()
}

// Stands for org.jetbrains.compose.resources.DrawableResource (R8 short name wc.d_2).
@file:Suppress("ClassName")

package wc

typealias d_2 = org.jetbrains.compose.resources.DrawableResource

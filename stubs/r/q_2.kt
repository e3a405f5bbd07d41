// Stands for androidx.compose.animation.AnimatedVisibilityScope (R8 r.q): the receiver of AnimatedVisibility's content.
@file:Suppress("ClassName")

package r

typealias q_2 = androidx.compose.animation.AnimatedVisibilityScope

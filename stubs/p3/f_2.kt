// Stands for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec (R8 short name p3.f).
package p3

typealias f_2 = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec

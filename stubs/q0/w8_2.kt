// Stands for androidx.compose.material3.Shapes (R8 q0.w8): the five corner shapes, extraSmall to extraLarge.
package q0

import androidx.compose.material3.Shapes

class w8_2(extraSmall: f0.e_2, small: f0.e_2, medium: f0.e_2, large: f0.e_2, extraLarge: f0.e_2) {
    /** The same shapes as the library's Shapes. */
    @JvmField val shapes: Shapes = Shapes(extraSmall.shape, small.shape, medium.shape, large.shape, extraLarge.shape)
}

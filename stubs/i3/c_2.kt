// Stands for androidx.core.graphics.Insets (R8 i3.c), which Maven Central doesn't serve (the Android host's): a left, b top, c right, d bottom, in pixels.
@file:Suppress("ClassName")

package i3

class c_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

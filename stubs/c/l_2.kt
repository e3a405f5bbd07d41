// Stands for androidx.activity.result.ActivityResultLauncher under its R8 name c.l_2; a(input) is launch(input).
package c

typealias l_2 = androidx.activity.result.ActivityResultLauncher<Any?>

fun l_2.a(input: Any?) = launch(input)

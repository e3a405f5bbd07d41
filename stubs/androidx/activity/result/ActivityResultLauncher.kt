// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX activity, not served for the JVM): starts the registered activity-result contract with an input.
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}

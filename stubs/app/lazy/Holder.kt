// Stands for Dagger's InstanceFactory under the name app/receipt/InstallationStore.kt imports: value is the instance, the
// same as f.a_2's c.
package app.lazy

class Holder(value: Any?) : f.a_2(value) {
    val value: Any?
        get() = c
}

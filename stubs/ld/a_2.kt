// Stands for the MDC adapter's thread-local context map (R8 name ld.a): a child thread starts with a copy of its parent's.
@file:Suppress("ClassName")

package ld

class a_2 : InheritableThreadLocal<Any?>() {
    override fun childValue(parentValue: Any?): Any? =
        (parentValue as Map<*, *>?)?.let { HashMap<Any?, Any?>(it) }
}

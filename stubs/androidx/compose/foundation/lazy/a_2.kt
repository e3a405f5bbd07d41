// Stands for androidx.compose.foundation.lazy.LazyItemScope (R8 a).
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope

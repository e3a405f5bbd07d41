// Stands for androidx.compose.foundation.lazy.LazyListScope under the shortened package some callers import (lazy.LazyListScope); its static item call is z.LazyItems.item.
package lazy

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

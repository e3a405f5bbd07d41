// Stands for kotlin.jvm.functions.Function3 under the R8 name b_2 (the selectAny row mapper: json_data, cached_at, expires_at to a row).
package com.arkivanov.decompose.router.children

typealias b_2 = (String, Long, Long) -> Any

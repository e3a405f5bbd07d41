package app.api

import app.result.ChainedException
import app.result.Result2

/** The product calls name their result with its error type: the error is always a ChainedException. */
typealias AppError = ChainedException

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ApiResult<T, E> = Result2<T>

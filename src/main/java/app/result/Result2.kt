package app.result

/**
 * Outcome of a call: [Success] with its value, or [Failure] with the typed error.
 * The companion builds either case where callers name it through an alias (ApiResult.Success(...)).
 */
sealed class Result2<out T> {
    companion object {
        fun <T> Success(value: T): Result2<T> = app.result.Success(value)
        fun Failure(error: ChainedException): Result2<Nothing> = app.result.Failure(error)
    }
}

class Success<out T>(@JvmField val value: T) : Result2<T>() {
    val data: T get() = value

    override fun equals(other: Any?): Boolean = other is Success<*> && other.value == value
    override fun hashCode(): Int = value?.hashCode() ?: 0
    override fun toString(): String = "Success(value=$value)"
}

class Failure(@JvmField val error: ChainedException) : Result2<Nothing>() {
    val exception: ChainedException get() = error

    override fun equals(other: Any?): Boolean = other is Failure && other.error == error
    override fun hashCode(): Int = error.hashCode()
    override fun toString(): String = "Failure(error=$error)"
}

typealias ApiResult<T> = Result2<T>
typealias Result<T> = Result2<T>
typealias AppResult<T> = Result2<T>
typealias ServiceResult<T> = Result2<T>
typealias DomainResult<T> = Result2<T>
typealias LoadResult = Result2<*>
typealias ApiException = ChainedException

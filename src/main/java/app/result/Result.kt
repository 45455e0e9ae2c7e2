// Result.Failure is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.result

fun throwOnFailure(result: Any?) {
    if (result is Result.Failure) throw result.exception
}
fun createFailure(e: Throwable): Any = Result.Failure(e)

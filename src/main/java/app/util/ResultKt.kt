/*
 * Boxes exceptions in Kotlin's internal Result.Failure and rethrows them from such boxes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}

/*
 * Thin wrappers that flatten a sequence through a transform returning an Iterable for each
 * element, and that join a sequence's elements into one string with a separator.
 */
@file:JvmName("SequencesKt")

package kotlin.sequences

import kotlin.OverloadResolutionByLambdaReturnType
import kotlin.SinceKotlin

@OverloadResolutionByLambdaReturnType
@SinceKotlin("1.4")
fun <T, R> a(sequence: Sequence<T>, transform: (T) -> Iterable<R>): Sequence<R> {
    return sequence.flatMap(transform)
}

fun b(sequence: Sequence<*>, separator: String): String {
    // простой вызов с двумя аргументами
    return sequence.joinToString(separator)
}

/*
 * Top-level helpers grouped under the JVM class name CollectionsKt. Each one wraps a single
 * standard-library collection operation: bulk add or remove, binary search, joining, min, sum,
 * conversion, or windowing. The suppressions allow the call to the library-internal
 * collectionSizeOrDefault. The functions are independent of each other.
 */
@file:JvmName("CollectionsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import java.util.EnumSet

fun a(list: java.util.AbstractList<Any?>, elements: Array<Any?>) {
    list.addAll(elements)
}

fun b(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
    collection.addAll(elements)
}

fun c(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.addAll(elements)
}

/**
 * Returns a reversed view backed by list, so writes through the view change the original.
 */
fun d(list: ArrayList<Any?>): MutableList<Any?> {
    return list.asReversed()
}

/**
 * The list must be sorted consistently with comparison. The result is the match's index, or
 * -(insertion point) - 1 when there is no match.
 */
fun e(list: ArrayList<Any?>, comparison: (Any?) -> Int): Int {
    return list.binarySearch(comparison = comparison)
}

fun <T : Comparable<T>> f(list: List<T?>, element: T?): Int {
    return list.binarySearch(element)
}

/**
 * Returns the real size for a Collection, and 10 for any other iterable.
 */
fun g(iterable: Iterable<*>): Int {
    return iterable.collectionSizeOrDefault(10)
}

/**
 * Returns a new list without the last element. An empty list gives an empty list.
 */
fun h(list: List<Any?>): List<Any?> {
    return list.dropLast(1)
}

/**
 * Mask bits 2, 4, 8 and 64 reset the separator, prefix, postfix and transform. Bit 16 removes the
 * element limit. For example, a mask of 94 joins [x, y] into buffer as "x, y".
 */
fun i(
    iterable: Iterable<Any?>,
    buffer: Appendable,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultMask: Int
): Appendable {
    // Each set bit of the mask makes the matching argument fall back to its default.
    return iterable.joinTo(
        buffer,
        separator = if (defaultMask and 2 != 0) ", " else separator!!,
        prefix = if (defaultMask and 4 != 0) "" else prefix!!,
        postfix = if (defaultMask and 8 != 0) "" else postfix!!,
        limit = if (defaultMask and 16 != 0) -1 else 0,
        transform = if (defaultMask and 64 != 0) null else transform
    )
}

/**
 * The same scheme applies here with bits 1, 2, 4, 8 and 32. For example, a mask of 47 turns [x, y]
 * into "x, y".
 */
fun j(
    iterable: Iterable<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultMask: Int
): String {
    // Each set bit of the mask makes the matching argument fall back to its default.
    return iterable.joinToString(
        separator = if (defaultMask and 1 != 0) ", " else separator!!,
        prefix = if (defaultMask and 2 != 0) "" else prefix!!,
        postfix = if (defaultMask and 4 != 0) "" else postfix!!,
        limit = if (defaultMask and 8 != 0) -1 else 0,
        transform = if (defaultMask and 32 != 0) null else transform
    )
}

/**
 * Returns null for an empty list.
 */
@SinceKotlin("1.4")
fun <T : Comparable<T>> k(list: ArrayList<T>): T? {
    return list.minOrNull()
}

fun l(iterable: MutableIterable<Any?>, predicate: (Any?) -> Boolean) {
    iterable.removeAll(predicate)
}

/**
 * For a random-access list, matching elements are removed by compacting the list in place.
 */
fun m(list: MutableList<Any?>, predicate: (Any?) -> Boolean) {
    list.removeAll(predicate)
}

/**
 * Returns and removes the first element, or returns null for an empty list instead of throwing.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
fun n(list: ArrayList<Any?>): Any? {
    return list.removeFirstOrNull()
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
fun o(list: ArrayList<Any?>) {
    list.removeLastOrNull()
}

/**
 * Keeps only the enum constants for which predicate returns true.
 */
fun <E : Enum<E>> p(set: EnumSet<E>, predicate: (E) -> Boolean) {
    set.retainAll(predicate)
}

/**
 * Returns a new shuffled list and leaves the original order unchanged.
 */
@SinceKotlin("1.2")
fun q(list: ArrayList<Any?>): List<Any?> {
    return list.shuffled()
}

/**
 * The Int total wraps silently on overflow.
 */
fun r(list: ArrayList<Int>): Int {
    return list.sum()
}

/**
 * Adds every element to destination and returns that same list.
 */
fun s(iterable: Iterable<Any?>, destination: ArrayList<Any?>): MutableCollection<Any?> {
    return iterable.toCollection(destination)
}

fun t(list: ArrayList<Long>): LongArray {
    return list.toLongArray()
}

/**
 * Splits the elements into consecutive pairs and keeps a shorter last chunk. For example, [1, 2,
 * 3] becomes [[1, 2], [3]].
 */
@SinceKotlin("1.2")
fun u(iterable: Iterable<Any?>): List<List<Any?>> {
    return iterable.windowed(2, 2, true)
}

/*
 * Top-level helpers grouped under the JVM class name ArraysKt. Each one wraps a single
 * standard-library array operation: copyInto, fill, joinTo/joinToString, plus, or sorting. Some
 * fix certain arguments, and some take a bitmask that decides which arguments fall back to their
 * defaults. The functions share no state.
 */
@file:JvmName("ArraysKt")

package kotlin.collections

import slots.SlotArray

/**
 * Copies source[startIndex, endIndex) into destination starting at destinationOffset. If either
 * range is out of bounds, copyInto throws IndexOutOfBoundsException.
 */
@SinceKotlin("1.3")
fun a(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies the first endIndex floats into the start of destination.
 */
@SinceKotlin("1.3")
fun b(source: FloatArray, destination: FloatArray, endIndex: Int) {
    source.copyInto(destination, 0, 0, endIndex)
}

@SinceKotlin("1.3")
fun c(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin("1.3")
fun d(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin("1.3")
fun e(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * For example, with a mask of 8 and a 5-element source, all 5 ints are copied. With a mask of 0
 * and endIndex 3, only the first 3 are copied.
 */
fun f(endIndex: Int, defaultMask: Int, source: IntArray, destination: IntArray) {
    // Bit 8 of the mask selects the default end index, the size of the source.
    source.copyInto(destination, 0, 0, if (defaultMask and 8 != 0) source.size else endIndex)
}

fun g(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, 0, startIndex, endIndex)
}

/**
 * Copies source elements 0 to 5 to the front of destination, so both arrays need at least six
 * slots.
 */
fun h(source: FloatArray, destination: FloatArray) {
    source.copyInto(destination, endIndex = 6)
}

/**
 * Returns destination, the same array that was written into.
 */
fun i(endIndex: Int, source: Array<Any?>, destination: Array<Any?>): Array<Any?> {
    return source.copyInto(destination, 0, 0, endIndex)
}

/**
 * Every slot in [fromIndex, toIndex) ends up holding the same entry reference.
 */
fun j(array: Array<Any?>, element: SlotArray.Entry, fromIndex: Int, toIndex: Int) {
    array.fill(element, fromIndex, toIndex)
}

fun k(array: IntArray) {
    array.fill(-1)
}

fun l(array: LongArray) {
    array.fill(-9187201950435737472L)
}

fun m(array: Array<Any?>) {
    array.fill(null)
}

/**
 * Appends elements separated by ", " inside angle brackets. For example, [1, 2] appends "<1, 2>".
 * When transform is null, non-text elements are appended through toString.
 */
fun n(array: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

/**
 * For example, bytes 1 and -2 give "[1, -2]".
 */
fun o(bytes: ByteArray): String {
    return bytes.joinToString(", ", "[", "]")
}

/**
 * A limit of -1 means every element is joined. When a mask bit is clear, the matching string
 * argument must be non-null, or the !! throws. For example, a mask of 7 joins [a, b] as "a, b".
 */
fun p(
    array: Array<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultMask: Int
): String {
    // Each set bit of the mask makes the matching argument fall back to its default.
    return array.joinToString(
        separator = if (defaultMask and 1 != 0) ", " else separator!!,
        prefix = if (defaultMask and 2 != 0) "" else prefix!!,
        postfix = if (defaultMask and 4 != 0) "" else postfix!!,
        limit = -1,
        transform = if (defaultMask and 32 != 0) null else transform
    )
}

/**
 * Returns a new array one slot longer, with element at the end. The source array is unchanged.
 */
fun q(array: Array<Any?>, element: d1.b_2): Array<Any?> {
    return array.plus(element as Any?)
}

/**
 * Sorts only the first toIndex elements, in place.
 */
fun r(comparator: Comparator<in Any?>, toIndex: Int, array: Array<Any?>) {
    array.sortWith(comparator, 0, toIndex)
}

fun s(array: Array<Any?>, comparator: Comparator<in Any?>): List<Any?> {
    return array.sortedWith(comparator)
}

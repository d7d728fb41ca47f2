/*
 * Thin wrappers that each forward to one standard text call, for prefix, suffix and containment
 * tests, cutting text around delimiters, index searches, padding and replacement. Several fix a
 * literal argument, such as a dot, a hash or a word to compare with, so their results depend on
 * those constants.
 */
@file:JvmName("StringsKt")

package kotlin.text

import kotlin.SinceKotlin

/**
 * The end index is exclusive, so A("abcd", 1, 3, "X") gives "aXd", and an endIndex below
 * startIndex throws IndexOutOfBoundsException.
 */
fun A(s: String, startIndex: Int, endIndex: Int, replacement: CharSequence): CharSequence {
    return s.replaceRange(startIndex, endIndex, replacement)
}

fun B(sequence: CharSequence, separators: CharArray): List<String> {
    return sequence.split(*separators)
}

fun C(sequence: CharSequence, separators: Array<String>): List<String> {
    return sequence.split(*separators)
}

fun D(startIndex: Int, string: String, prefix: String): Boolean {
    return string.startsWith(prefix, startIndex, true)
}

fun E(string: String, prefix: String): Boolean {
    return string.startsWith(prefix, true)
}

fun F(startIndex: Int, string: String, prefix: String): Boolean {
    return string.startsWith(prefix, startIndex)
}

fun G(string: CharSequence, char: Char): Boolean {
    return string.startsWith(char)
}

fun H(string: String, prefix: String): Boolean {
    return string.startsWith(prefix)
}

/**
 * With no delimiter this returns an empty string, while K returns the whole input; I("k=v", "=")
 * gives "v".
 */
fun I(string: String, delimiter: String): String {
    return string.substringAfter(delimiter, "")
}

fun J(string: String, delimiter: Char): String {
    return string.substringAfter(delimiter)
}

fun K(string: String, delimiter: String): String {
    return string.substringAfter(delimiter)
}

/**
 * Keeps the text after the last dot and is empty when there is none, so "a.b.c" gives "c".
 */
fun L(string: String): String {
    return string.substringAfterLast('.', "")
}

fun M(string: String): String {
    return string.substringAfterLast("#", "")
}

fun N(string: String, delimiter: Char): String {
    return string.substringAfterLast(delimiter)
}

fun O(string: String, delimiter: Char): String {
    return string.substringBefore(delimiter)
}

fun P(string: String, delimiter: String): String {
    return string.substringBefore(delimiter)
}

/**
 * Keeps the text before the last dot and is empty when there is none, whereas R returns the whole
 * string; "a.b.c" gives "a.b".
 */
fun Q(string: String): String {
    return string.substringBeforeLast(".", "")
}

fun R(string: String): String {
    return string.substringBeforeLast(".")
}

fun S(string: String, delimiter: Char): String {
    return string.substringBeforeLast(delimiter)
}

fun T(string: String): String {
    return string.trimMargin()
}

fun a(builder: StringBuilder, vararg values: String) {
    builder.append(*values)
}

@SinceKotlin("1.4")
fun b(array: CharArray, startIndex: Int): String {
    return array.concatToString(startIndex, 8)
}

fun c(string: String, other: String): Boolean {
    return string.contains(other, true)
}

fun d(string: CharSequence, char: Char): Boolean {
    return string.contains(char)
}

fun e(string: CharSequence, other: CharSequence): Boolean {
    return string.contains(other)
}

@SinceKotlin("1.5")
fun f(string: String): Boolean {
    return string.contentEquals("1er", true)
}

fun g(string: String): String {
    return string.drop(1)
}

fun h(string: String): Boolean {
    return string.endsWith(".class", true)
}

fun i(string: CharSequence): Boolean {
    return string.endsWith(".xml")
}

fun j(string: CharSequence, char: Char): Boolean {
    return string.endsWith(char)
}

fun k(string: String, suffix: String): Boolean {
    return string.endsWith(suffix)
}

fun l(string: String, destination: String): Boolean {
    return string.equals(destination, false)
}

fun m(string: String): Char {
    return string.first()
}

// bit 2 of the mask selects the default start index
fun n(string: CharSequence, char: Char, startIndex: Int, mask: Int): Int {
    // Any mask with that bit set searches from 0 and ignores startIndex, so mask 3 starts at 0 and
    // mask 1 starts at startIndex.
    return string.indexOf(char, if ((mask and 2) != 0) 0 else startIndex, false)
}

// bit 2 of the mask selects the default start index
fun o(
    string: String,
    startIndex: Int,
    mask: Int,
    charSequence: CharSequence
): Int {
    // Looks for string inside charSequence, not the other way round, and compares
    // case-sensitively.
    return charSequence.indexOf(string, if ((mask and 2) != 0) 0 else startIndex, false)
}

// bit 2 of the mask selects the default start index
fun p(string: CharSequence, char: Char, startIndex: Int, mask: Int): Int {
    // When the bit is set, the backward search starts at the last index and so covers the whole
    // text.
    return string.lastIndexOf(char, if ((mask and 2) != 0) string.lastIndex else startIndex, false)
}

fun q(string: String, other: String): Int {
    return string.lastIndexOf(other)
}

/**
 * Pads with leading zeros up to length, so r(3, "7") gives "007", and longer strings come back
 * unchanged.
 */
fun r(length: Int, string: String): String {
    return string.padStart(length, '0')
}

/**
 * Compares length chars from thisOffset with the start of "Infinity", ignoring case; a region past
 * either end gives false.
 */
fun s(thisOffset: Int, length: Int, string: String): Boolean {
    return string.regionMatches(thisOffset, "Infinity", 0, length, true)
}

fun t(string: String, suffix: String): String {
    return string.removeSuffix(suffix)
}

fun u(n: Int, string: String): String {
    return string.repeat(n)
}

fun v(string: String): String {
    return string.replace(".sdk", "", true)
}

fun w(string: String, oldChar: Char, newChar: Char): String {
    return string.replace(oldChar, newChar)
}

fun x(string: String, oldValue: String, newValue: String): String {
    return string.replace(oldValue, newValue)
}

/**
 * Replaces everything after the last dot, so "a.b.c" gives "a.b.****"; with no dot the input comes
 * back unchanged.
 */
fun y(string: String): String {
    return string.replaceAfterLast('.', "****")
}

/**
 * Replaces everything before the first dot, so "a.b" gives "****.b"; with no dot the input comes
 * back unchanged.
 */
fun z(string: String): String {
    return string.replaceBefore('.', "****")
}

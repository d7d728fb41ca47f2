/*
 * Thin wrappers that clamp numbers to bounds and that test, reverse or step integer ranges.
 */
@file:JvmName("RangesKt")

package kotlin.ranges

import kotlin.SinceKotlin

fun a(d: Double): Double = d.coerceAtMost(1.0)

fun b(value: Long, range: LongRange): Long = value.coerceIn(range)

@SinceKotlin("1.1")
fun c(value: Float, range: ClosedFloatingPointRange<Float>): Float = value.coerceIn(range)

/**
 * A null min or max leaves that side open, and a min above max throws IllegalArgumentException.
 */
fun d(value: Int, min: Int?, max: Int?): Int = value.coerceIn(min, max)

fun e(range: IntRange, value: Long): Boolean = range.contains(value)

fun f(range: IntRange): IntProgression = range.reversed()

fun g(range: IntRange, step: Int): IntProgression = range.step(step)

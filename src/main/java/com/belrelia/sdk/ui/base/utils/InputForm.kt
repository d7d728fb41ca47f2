/*
 * Collects typed form fields and tracks the form's state in three flags: whether any field differs
 * from its default, whether every field is ready, and whether every field is valid. Each
 * registered FormItem reports back to the form. Setting its value calls changed(), which
 * recomputes ready and modified and then calls the optional listener. Validity is only refreshed
 * when validate() is called. Checks are functions that return null on success or an error code on
 * failure, built with check() and combined with or/and.
 */
package com.belrelia.sdk.ui.base.utils

import androidx.lifecycle.LiveData
import com.belrelia.sdk.core.utils.so

class InputForm {
    // region EXTENSIONS
    fun <T> check(errorCode: Int = 0, condition: (T) -> Boolean): (T) -> Int? =
        { if (condition(it)) null else errorCode }

    // Fails only when both checks fail, reporting the first error code
    infix fun <T> ((T) -> Int?).or(other: (T) -> Int?): (T) -> Int? =
        { value -> this(value)?.let { code -> if (other(value) == null) null else code } }

    // Reports the first failing check's error code
    infix fun <T> ((T) -> Int?).and(other: (T) -> Int?): (T) -> Int? =
        { this(it) ?: other(it) }
    // endregion

    private val data = ArrayList<FormItem<*>>()

    val modified = AppLiveData(false)
    val ready = AppLiveData(false)
    val valid = AppLiveData(false)

    /**
     * The item is added to the form's list, so later calls to changed, validate, save and cache
     * include it.
     */
    fun <T> register(defaultValue: T): FormItem<T> = FormItem(defaultValue).also {
        data.add(it)
    }

    /**
     * With commit, each item's default becomes its last cached value rather than its current one.
     * changed() then recomputes modified against the new defaults.
     */
    fun save(commit: Boolean = false) {
        data.forEach { it.save(commit) }
        changed()
    }

    fun cache() {
        data.forEach { it.cache() }
    }

    fun validate() {
        // map runs validate on every item before all reads the results, so every item's errorCode
        // is refreshed even after an earlier item fails.
        valid.value = data.map { it.validate().so(it.isValid) }.all { it }
    }

    fun changed() {
        ready.value = data.all { it.isReady }
        data.any { it.value != it.defaultValue }.also {
            // modified is written only when the flag actually flips.
            if (it != isModified) {
                modified.value = it
            }
        }
        onChangeListener?.invoke(this)
    }

    // Getters
    val isModified: Boolean
        get() = modified.value!!
    val isReady: Boolean
        get() = ready.value!!
    val isValid: Boolean
        get() = valid.value!!

    // Optional callback
    private var onChangeListener: ((form: InputForm) -> Unit)? = null

    fun setOnChangeListener(onChangeListener: ((form: InputForm) -> Unit)?) {
        this.onChangeListener = onChangeListener
    }

    // Form item
    inner class FormItem<T> internal constructor(var defaultValue: T) {
        var cachedValue: T = defaultValue
        /**
         * Every assignment notifies the whole form through changed().
         */
        var value: T = defaultValue
            set(value) {
                field = value
                changed()
            }

        // Build a validation for this item
        private var readyCheck: ((T) -> Int?)? = null
        private var validCheck: ((T) -> Int?)? = null

        // Ready check
        val isReady: Boolean
            get() = readyCheck?.let { it(value) == null } ?: true

        // Error code
        val errorCode: LiveData<Int?> = AppLiveData<Int?>(null).asImmutable()

        /**
         * Reflects the last validate() call, not the current value.
         */
        val isValid: Boolean
            get() = errorCode.value == null

        fun init(value: T) {
            // The default is set before the value, so the changed() call sees the two as equal and
            // does not count this item as modified.
            this.defaultValue = value
            this.value = value
        }

        fun cache() {
            this.cachedValue = value
        }

        fun save(commit: Boolean = false) {
            defaultValue = if (commit) cachedValue else value
        }

        /**
         * The builder runs with the form as receiver, so check, eq and the other helpers can be
         * called inside it.
         */
        fun require(requirementBuilder: InputForm.() -> (((T) -> Int?)?)): FormItem<T> = also {
            readyCheck = requirementBuilder(this@InputForm)
        }

        fun validateBy(validatorBuilder: InputForm.() -> ((T) -> Int?)): FormItem<T> = also {
            validCheck = validatorBuilder(this@InputForm)
        }

        internal fun validate() {
            // With no validator set, the error code is cleared to null.
            errorCode.asMutable()?.value = validCheck?.invoke(value)
        }
    }

    // Base validations
    fun <T> eq(item: T, errorCode: Int = 0): (T) -> Int? = check(errorCode) { it == item }
    fun <T> notEq(item: T, errorCode: Int = 0): (T) -> Int? = check(errorCode) { it != item }
    /**
     * The provider is called on every check, so the comparison uses its value at that moment.
     */
    fun <T> eq(itemProvider: () -> T, errorCode: Int = 0): (T) -> Int? =
        check(errorCode) { it == itemProvider() }

    fun <T> notEq(itemProvider: () -> T, errorCode: Int = 0): (T) -> Int? =
        check(errorCode) { it != itemProvider() }

    fun <T> notNull(errorCode: Int = 0): (T) -> Int? = check(errorCode) { it != null }
    fun <T> isNull(errorCode: Int = 0): (T) -> Int? = check(errorCode) { it == null }

    // String validations
    fun regex(pattern: String, errorCode: Int = 0): (String) -> Int? = check(errorCode) { pattern.toRegex().matches(it) }
    fun empty(errorCode: Int = 0): (String) -> Int? = check(errorCode) { it.isEmpty() }
    /**
     * Uses isNotBlank, so "  " fails here and also fails empty(), which requires length zero.
     */
    fun notEmpty(errorCode: Int = 0): (String) -> Int? = check(errorCode) { it.isNotBlank() }

    fun isInt(errorCode: Int = 0): (String) -> Int? = check(errorCode) { it.toIntOrNull() != null }
    fun isFloat(errorCode: Int = 0): (String) -> Int? = check(errorCode) { it.toFloatOrNull() != null }
    fun isDouble(errorCode: Int = 0): (String) -> Int? = check(errorCode) { it.toDoubleOrNull() != null }
    /**
     * Both bounds are inclusive: with min 2 and max 4, "ab" and "abcd" pass, while "a" and "abcde"
     * fail.
     */
    fun length(min: Int, max: Int, errorCode: Int = 0): (String) -> Int? = check(errorCode) { min <= it.length && max >= it.length }
}

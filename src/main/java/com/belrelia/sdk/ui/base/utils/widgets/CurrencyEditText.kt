/*
 * Text field that keeps its content in the currency pattern of a given DecimalFormat. setFormat
 * must be called before any of this applies: it records the digits and separators used to keep the
 * cursor in place, and it installs one watcher that reformats each edit, removing any watcher from
 * an earlier call. Until then the field behaves like a plain text input.
 */
package com.belrelia.sdk.ui.base.utils.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.belrelia.sdk.core.utils.clamp
import com.belrelia.sdk.core.utils.so
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat

class CurrencyEditText : TextInputEditText {
	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	/**
	 * Holds the digits plus the format's decimal and grouping separators; it stays null until
	 * setFormat runs, and while it is null the cursor is not clamped.
	 */
	private var symbols: CharArray? = null
	private var formatWatcher: TextWatcher? = null
	
	override fun onSelectionChanged(selStart: Int, selEnd: Int) {
		super.onSelectionChanged(selStart, selEnd)
		
		// Keep the cursor inside the numeric part of the text
		symbols?.also {
			if (selStart == selEnd) {
				text.toString().also { current ->
					val start = current.indexOfAny(it).coerceAtLeast(0)
					// The allowed range runs from the first numeric character to just past the
					// last one, or over the whole text if there are none; for example, "12,5 €"
					// gives 0..4.
					val end = current.lastIndexOfAny(it).takeIf { idx -> idx >= 0 }?.inc() ?: length()
					
					clamp(selStart, start, end).also { index ->
						if (selStart != index)
							setSelection(index)
					}
				}
			}
		}
	}
	
	fun setFormat(format: DecimalFormat) {
		with(format.decimalFormatSymbols) {
			symbols = buildString {
				append("0123456789")
				append(decimalSeparator)
				append(groupingSeparator)
			}.toCharArray()
			
			val currency = currencySymbol
			formatWatcher?.also { removeTextChangedListener(it) }
			formatWatcher = object : TextWatcher {
				private val isSignOnStart = format.toPattern().indexOf("\u00a4") == 0
				// Guards against reentry, because setText below fires onTextChanged again.
				private var active = true
				private var current = ""
				
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
				}
				
				override fun afterTextChanged(s: Editable?) {
				}
				
				override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
					sequence.toString().also { modified ->
						if (active && current != modified) {
							active = false
							
							var cursorMove = false
							
							try {
								current = when {
									modified.isBlank() -> modified
									// If the typed text lacks the symbol, it is added on the side
									// the pattern puts it before parsing, and cursorMove asks for
									// the cursor to go after the typed text's position in the
									// result.
									!modified.contains(currency) -> {
										val newValue = if (isSignOnStart) "$currency$modified" else "$modified$currency"
										format.parse(newValue).so(newValue).also { cursorMove = true }
									}
									else -> format.parse(modified).so(modified)
								}
							} catch (e: Exception) {
								// On a parse failure, current keeps its previous value, so the
								// field reverts to it; text that is only the symbol clears the
								// field instead.
								if (modified.trim() == currency)
									current = ""
							}
							
							if (modified != current)
								setText(current)
							
							if (cursorMove) {
								setSelection(current.indexOf(modified) + modified.length)
							}
							
							active = true
						}
					}
				}
			}
		
			addTextChangedListener(formatWatcher)
		}
	}
}

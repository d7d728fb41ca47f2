/*
 * Models the consent text shown on account creation for three regions. Each variant holds two
 * required lines, plus an optional third line and footer. Every line is a string resource with
 * parallel key and value arrays that describe its hyperlinks. The Canada preset fills the footer,
 * the Others preset fills the third line and the USA preset fills neither. A caller picks a preset
 * and calls resolveHyperlinks from inside composition to turn each line's arrays into a
 * key-to-value map.
 */
package app.createaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.obdezo.gc1112.free.R

/**
 * A null lineThree or footer means that part is absent for the region; lineOne and lineTwo are
 * always present.
 */
sealed class CreateAccountCheckbox(
    val lineOne: OptionResources,
    val lineTwo: OptionResources,
    val lineThree: OptionResources? = null,
    val footer: OptionResources? = null,
) {
    class Canada(
        lineOne: OptionResources,
        lineTwo: OptionResources,
        lineThree: OptionResources? = null,
        footer: OptionResources? = null,
    ) :
        CreateAccountCheckbox(lineOne, lineTwo, lineThree, footer) {
        companion object {
            /**
             * The footer is passed by name, which skips lineThree so it stays null for this
             * preset.
             */
            val CANADA = Canada(
                OptionResources(
                    R.string.create_account_canada_checkbox_line_one,
                    R.array.create_account_canada_checkbox_line_one_hyperlink_keys,
                    R.array.create_account_canada_checkbox_line_one_hyperlink_values,
                ),
                OptionResources(
                    R.string.create_account_canada_checkbox_line_two,
                    R.array.create_account_canada_checkbox_line_two_hyperlink_keys,
                    R.array.create_account_canada_checkbox_line_two_hyperlink_values,
                ),
                footer = OptionResources(
                    R.string.create_account_canada_privacy_policy,
                    R.array.create_account_canada_privacy_policy_hyperlink_keys,
                    R.array.create_account_canada_privacy_policy_hyperlink_values,
                ),
            )
        }
    }

    class Usa(
        lineOne: OptionResources,
        lineTwo: OptionResources,
        lineThree: OptionResources? = null,
        footer: OptionResources? = null,
    ) :
        CreateAccountCheckbox(lineOne, lineTwo, lineThree, footer) {
        companion object {
            /**
             * Only the two required lines are given, so both lineThree and footer are null.
             */
            val USA = Usa(
                OptionResources(
                    R.string.create_account_usa_checkbox_line_one,
                    R.array.create_account_usa_checkbox_line_one_hyperlink_keys,
                    R.array.create_account_usa_checkbox_line_one_hyperlink_values,
                ),
                OptionResources(
                    R.string.create_account_usa_checkbox_line_two,
                    R.array.create_account_usa_checkbox_line_two_hyperlink_keys,
                    R.array.create_account_usa_checkbox_line_two_hyperlink_values,
                ),
            )
        }
    }

    class Others(
        lineOne: OptionResources,
        lineTwo: OptionResources,
        lineThree: OptionResources? = null,
        footer: OptionResources? = null,
    ) :
        CreateAccountCheckbox(lineOne, lineTwo, lineThree, footer) {
        companion object {
            /**
             * The third OptionResources is passed by position, so it fills lineThree and leaves
             * footer null.
             */
            val OTHERS = Others(
                OptionResources(
                    R.string.create_account_others_checkbox_line_one,
                    R.array.create_account_others_checkbox_line_one_hyperlink_keys,
                    R.array.create_account_others_checkbox_line_one_hyperlink_values,
                ),
                OptionResources(
                    R.string.create_account_others_checkbox_line_two,
                    R.array.create_account_others_checkbox_line_two_hyperlink_keys,
                    R.array.create_account_others_checkbox_line_two_hyperlink_values,
                ),
                OptionResources(
                    R.string.create_account_others_checkbox_line_three,
                    R.array.create_account_others_checkbox_line_three_hyperlink_keys,
                    R.array.create_account_others_checkbox_line_three_hyperlink_values,
                ),
            )
        }
    }

    /**
     * All three fields are resource IDs rather than text: one string ID and two string-array IDs
     * whose entries are paired by index.
     */
    data class OptionResources(
        val textResource: Int,
        val hyperlinkKeys: Int,
        val hyperlinkValues: Int,
    ) {

        /**
         * It must run inside composition because it reads LocalContext.current to reach the
         * resources.
         */
        @Composable
        fun resolveHyperlinks(): Map<String, String> {
            val hyperlinkKeys = LocalContext.current.resources.getStringArray(hyperlinkKeys)
            val hyperlinkValues = LocalContext.current.resources.getStringArray(hyperlinkValues)
            // zip pairs entries by index and stops at the shorter array, so 3 keys and 2 values
            // give 2 entries and the third key is dropped; if a key repeats, toMap keeps the later
            // value.
            return hyperlinkKeys.zip(hyperlinkValues).toMap()
        }
    }
}

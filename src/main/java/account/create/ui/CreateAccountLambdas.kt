/*
 * Supplies ready-made composable lambdas for the create-account form: three input labels that each
 * render a localized string through Text, and a chip renderer for country options. Because they
 * are vals of one object, every caller receives the same lambda instances.
 */
package account.create.ui

import account.create.model.CountryOption
import androidx.compose.runtime.Composable
import app.loading.SelectableChip
import app.ui.interaction.Text
import app.ui.resources.stringResource
import com.obdezo.gc1112.free.R

object CreateAccountLambdas {
    val emailLabelLambda: @Composable (() -> Unit) = {
        stringResource(R.string.create_account_email_input_label).Text()
    }

    val passwordLabelLambda: @Composable (() -> Unit) = {
        stringResource(R.string.create_account_password_input_label).Text()
    }

    val confirmPasswordLabelLambda: @Composable (() -> Unit) = {
        stringResource(R.string.create_account_confirm_password_input_label).Text()
    }

    /**
     * Only the option's label is read here; the selection flag, enabled flag and click callback go
     * to SelectableChip unchanged.
     */
    val teamItemLambda:
        @Composable (
            (
            item: CountryOption,
            isSelected: Boolean,
            isEnabled: Boolean,
            onItemClick: () -> Unit,
        ) -> Unit
    ) = { item, isSelected, isEnabled, onItemClick ->
            SelectableChip(
                item.label,
                isSelected,
                isEnabled,
                onItemClick,
            )
        }
}

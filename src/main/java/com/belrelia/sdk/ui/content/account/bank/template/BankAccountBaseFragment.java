package com.belrelia.sdk.ui.content.account.bank.template;

import com.belrelia.sdk.core.user.bank.UserBankAccount;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.base.template.BaseFragment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public class BankAccountBaseFragment extends BaseFragment {

    /**
     * Tries to produce string with some localized message of account type.
     *
     * @param type The {@link UserBankAccount.Type} instance.
     * @return String with some localized account type message.
     */
    protected final String format(UserBankAccount.Type type) {
        // Only Checking and Savings are handled. Any other enum constant throws
        // NoWhenBranchMatchedException.
        Intrinsics.checkParameterIsNotNull(type, "$this$format");
        String typeText;
        switch (type) {
            case Checking:
                typeText = getString(R.string.axs_sales_balance_account_type_checking);
                break;
            case Savings:
                typeText = getString(R.string.axs_sales_balance_account_type_savings);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Both branches assign typeText before this check, so only a null from getString would fail
        // here.
        Intrinsics.checkExpressionValueIsNotNull(typeText, "when (this) {\n        Us\u2026count_type_savings)\n    }");
        return typeText;
    }

    /**
     * Tries to produce displayed bank account name string.
     *
     * @param userBankAccount The {@link UserBankAccount} instance.
     * @return String with bank account name.
     */
    protected final String format(UserBankAccount userBankAccount) {
        Intrinsics.checkParameterIsNotNull(userBankAccount, "$this$format");
        int formatRes = R.string.axs_shared_account_bank_account_name_format;
        Object[] formatArgs = new Object[2];
        UserBankAccount.Type accountType = userBankAccount.getAccountType();
        // A null account type fails here before it is formatted.
        Intrinsics.checkExpressionValueIsNotNull(accountType, "accountType");
        formatArgs[0] = format(accountType);
        formatArgs[1] = userBankAccount.getLastDigits();
        String accountName = getString(formatRes, formatArgs);
        Intrinsics.checkExpressionValueIsNotNull(accountName, "getString(R.string.axs_s\u2026ype.format(), lastDigits)");
        return accountName;
    }
}

/*
 * Singleton configuration block for the bank account help screen: it fills a
 * BaseFragment.FragmentConfig with the help layout, title and close icon, and hides the bottom
 * bar.
 */
package com.belrelia.sdk.ui.content.account.bank.add.help;

import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.base.template.BaseFragment;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

final class BankAccountHelpFragment$1 extends Lambda implements Function1 {
    public static final BankAccountHelpFragment$1 INSTANCE = new BankAccountHelpFragment$1();

    BankAccountHelpFragment$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped Function1 entry casts its argument, so anything other than a FragmentConfig
        // fails with ClassCastException, and it returns Unit.
        invoke((BaseFragment.FragmentConfig) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(BaseFragment.FragmentConfig fragmentConfig) {
        Intrinsics.checkParameterIsNotNull(fragmentConfig, "$receiver");
        fragmentConfig.setLayout(R.layout.axs_account_bank_add_account_help_fragment);
        fragmentConfig.setTitle(R.string.axs_bank_account_help_title);
        fragmentConfig.setHomeIcon(R.drawable.axs_ic_toolbar_close);
        fragmentConfig.setBotBarVisible(false);
    }
}

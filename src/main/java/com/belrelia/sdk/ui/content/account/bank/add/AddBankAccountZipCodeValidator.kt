package com.belrelia.sdk.ui.content.account.bank.add

import com.belrelia.sdk.ui.base.utils.InputForm

/** Validator that ensures that zip code is not empty string. */
internal fun InputForm.AddBankAccountZipCodeValidator(): (String) -> Int? =
    notEmpty()

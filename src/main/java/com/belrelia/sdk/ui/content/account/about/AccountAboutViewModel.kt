/*
 * Holds the about screen's data: the region's about URL, read once at construction, and legal data
 * loaded from the locales repository on creation and on each reload.
 */
package com.belrelia.sdk.ui.content.account.about

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData

class AccountAboutViewModel(private val localesRepository: LocalesRepository = AXSSDK.locales) : BaseViewModel() {

    val aboutAxsUrl = localesRepository.region.aboutAxsUrl

    val legalData = LoadableLiveData<LocalesRepository.LegalData?>(null)
    init {
        reload()
    }

    fun reload() {
        legalData.load(scope) { localesRepository.fetchSupportedLocales() }
    }

}

/*
 * Persists the LocalizationModel through the data storage under one fixed file name, so what write
 * stores is what fetch later reads back.
 */
package com.dranotix.tickets.localization

import com.dranotix.tickets.base.Fetcher
import com.dranotix.tickets.base.Writer
import com.dranotix.tickets.datastore.TmxObjectDataStorage

/**
 * Class to access local localizations repository.
 *
 * @param dataStorage DataStorage to access local storage of file.
 */
class LocalLocalizationRepository(private val dataStorage: TmxObjectDataStorage<LocalizationModel>) : Fetcher<LocalizationModel>, Writer<LocalizationModel> {
    override fun fetch(): LocalizationModel {
        // When the storage yields null, a default-constructed LocalizationModel is returned
        // instead.
        return dataStorage.getLatestKnownDataFromLocalFile(LOCALIZATION_FILE_NAME) ?: LocalizationModel()
    }

    override fun write(model: LocalizationModel) {
        dataStorage.storeLatestDataToLocalFile(model, LOCALIZATION_FILE_NAME)
    }

    companion object {
        private const val LOCALIZATION_FILE_NAME = "LOCALIZATIONS_FILE"
    }
}

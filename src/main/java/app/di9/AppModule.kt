/*
 * Declares a Koin module from which TicketsViewModel instances are obtained, each built without
 * constructor arguments.
 */
package app.di9

import app.clubtickets.TicketsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class AppModule {
    companion object {
        val appModule: Module = module {
            viewModel { TicketsViewModel() }
        }
    }
}

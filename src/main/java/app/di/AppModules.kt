/*
 * Builds the Koin module whose definitions AppModuleDefinition registers.
 */
package app.di

import org.koin.dsl.module

object AppModules {
    val appModule = module(moduleDeclaration = AppModuleDefinition)
}

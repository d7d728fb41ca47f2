package app.di

object AppModules {
    /**
     * Builds the module once, when AppModules is first accessed, from AppModuleDefinition.
     */
    val appModule = l60.a_2.a(AppModuleDefinition)
}

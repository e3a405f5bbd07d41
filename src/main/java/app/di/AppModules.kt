package app.di

import app.definitions.ModuleDeclarations
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each module uses its own ModuleDeclarations kind, 16 to 21. Koin runs each declaration as soon
 * as this object initializes.
 */
object AppModules {
    @JvmField
    val networkModule: Module = module(moduleDeclaration = ModuleDeclarations(16))

    @JvmField
    val authModule: Module = module(moduleDeclaration = ModuleDeclarations(17))

    @JvmField
    val authDomainModule: Module = module(moduleDeclaration = ModuleDeclarations(18))

    @JvmField
    val appModule: Module = module(moduleDeclaration = ModuleDeclarations(19))

    @JvmField
    val libraryModule: Module = module(moduleDeclaration = ModuleDeclarations(20))

    @JvmField
    val coreModule: Module = module(moduleDeclaration = ModuleDeclarations(21))
}

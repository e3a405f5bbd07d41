/*
 * Builds six Koin modules; each module's body is a ModuleDeclarations instance created with a
 * different integer, 16 through 21.
 */
package app.di

import app.definitions.ModuleDeclarations
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    @JvmField
    val networkModule: Module = module(moduleDeclaration = ModuleDeclarations(16))

    @JvmField
    val databaseModule: Module = module(moduleDeclaration = ModuleDeclarations(17))

    @JvmField
    val repositoryModule: Module = module(moduleDeclaration = ModuleDeclarations(18))

    @JvmField
    val useCaseModule: Module = module(moduleDeclaration = ModuleDeclarations(19))

    @JvmField
    val viewModelModule: Module = module(moduleDeclaration = ModuleDeclarations(20))

    @JvmField
    val screenModelModule: Module = module(moduleDeclaration = ModuleDeclarations(21))
}

/* Stand-in for Koin 1.x (not served): a module's declarations, made into one context. */
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterList

class ModuleDefinition(val koinContext: KoinContext) {

    /** Declares a definition that makes a new T on every resolve. */
    inline fun <reified T : Any> factory(noinline definition: (ParameterList) -> T) {
        koinContext.instanceRegistry.declare(T::class, definition)
    }
}

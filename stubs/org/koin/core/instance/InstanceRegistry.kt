/* Stand-in for Koin 1.x (not served): a small registry of definitions, one per class. */
package org.koin.core.instance

import org.koin.core.parameter.ParameterList
import kotlin.reflect.KClass

class InstanceRegistry {
    private val definitions = HashMap<KClass<*>, (ParameterList) -> Any>()

    fun declare(clazz: KClass<*>, definition: (ParameterList) -> Any) {
        definitions[clazz] = definition
    }

    /** Runs the definition declared for the request's class with the request's parameters. */
    fun resolve(request: InstanceRequest): Any {
        val definition = definitions[request.clazz]
            ?: throw IllegalStateException("No definition found for ${request.clazz}")
        return definition(request.parameters())
    }
}

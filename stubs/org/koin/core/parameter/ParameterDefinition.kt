/* Stand-in for Koin 1.x (not served). */
package org.koin.core.parameter

typealias ParameterDefinition = () -> ParameterList

fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }

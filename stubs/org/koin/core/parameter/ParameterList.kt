/* Stand-in for Koin 1.x (not served): the parameters handed to a definition. */
package org.koin.core.parameter

class ParameterList(vararg val values: Any?)

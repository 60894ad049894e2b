/*
 * Stand-in for Koin 1.x (org.koin:koin-* 1.x is not served): the few members that the app's
 * factories call, written for this project.
 */
package org.koin.core

import org.koin.core.instance.InstanceRegistry

/** Holds the registry that the app module declares into and the factories resolve from. */
class KoinContext {
    val instanceRegistry = InstanceRegistry()
}

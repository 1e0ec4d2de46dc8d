/*
 * Identity result step: the call yields Unit, which is returned unchanged.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientAbortOauthAuthResult: (Unit) -> Unit {
    override fun invoke(v: Unit) = v 
}

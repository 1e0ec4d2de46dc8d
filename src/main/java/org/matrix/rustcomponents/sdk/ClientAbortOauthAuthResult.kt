/*
 * Identity result step: the call yields Unit, which is returned unchanged.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAbortOauthAuthResult: (Unit) -> Unit {
    override fun invoke(v: Unit) = v 
}

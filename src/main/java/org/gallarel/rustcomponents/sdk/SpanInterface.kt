/*
 * A tracing span offers nothing beyond being kept or released.
 */
package org.gallarel.rustcomponents.sdk

interface SpanInterface {

    companion object
}

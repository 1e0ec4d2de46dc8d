/*
 * A tracing span offers nothing beyond being kept or released.
 */
package org.matrix.rustcomponents.sdk

interface SpanInterface {

    companion object
}

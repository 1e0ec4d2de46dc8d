/*
 * Passed to an object wrapper's constructor, with the handle a Rust call returned, to build a
 * wrapper that owns that handle; it tells this constructor apart from others taking a Long.
 */
package org.matrix.rustcomponents.sdk

object UniffiWithHandle

/*
 * Passed to an object wrapper's constructor to build a fake object with no Rust object behind it
 * (handle 0): nothing is ever freed for it, and calling its methods fails.
 */
package org.matrix.rustcomponents.sdk

object NoHandle

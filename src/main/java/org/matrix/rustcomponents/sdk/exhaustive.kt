/*
 * Reading a when through .exhaustive makes it an expression, so the compiler insists on a branch
 * for every subclass of a sealed type.
 */
package org.matrix.rustcomponents.sdk

internal val <T> T.exhaustive: T
    get() = this

/*
 * A parsed matrix.to or matrix: link: the id it points at and the servers it suggests to reach the
 * room through.
 */
package org.matrix.rustcomponents.sdk

data class MatrixEntity (
    var `id`: MatrixId,
    var `via`: List<kotlin.String>
) {
    companion object
}

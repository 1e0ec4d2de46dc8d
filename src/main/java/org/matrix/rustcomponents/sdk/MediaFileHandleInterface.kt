/*
 * The calls a MediaFileHandle answers, as its wrapper implements them; a fake can implement them
 * too.
 */
package org.matrix.rustcomponents.sdk

interface MediaFileHandleInterface {

    /**
     * Moves the file to path; false if it could not be kept there.
     */
    @Throws(ClientException::class)
    fun `persist`(`path`: kotlin.String): kotlin.Boolean

    companion object
}

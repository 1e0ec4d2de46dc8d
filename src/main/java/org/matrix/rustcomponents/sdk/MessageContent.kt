/*
 * Holds a message's type, plain body, edit flag and optional mentions.
 */
package org.matrix.rustcomponents.sdk

data class MessageContent (
    var `msgType`: MessageType
    , 
    var `body`: kotlin.String
    , 
    var `isEdited`: kotlin.Boolean
    , 
    var `mentions`: Mentions?
    
) : Disposable {
    /**
     * Hands all four fields to Disposable.destroy, so any disposable field is released together
     * with the message.
     */
    override fun destroy() {
        Disposable.destroy(
            this.`msgType`, 
            this.`body`, 
            this.`isEdited`, 
            this.`mentions`, 
        )
    }
    companion object
}

/*
 * A message format is either Html or Unknown, which keeps any other format name as a string.
 */
package org.matrix.rustcomponents.sdk

sealed class MessageFormat {
    
    object Html : MessageFormat()
    
    data class Unknown(
        
        val `format`: String) : MessageFormat() {
        companion object
    }
    


    companion object
}

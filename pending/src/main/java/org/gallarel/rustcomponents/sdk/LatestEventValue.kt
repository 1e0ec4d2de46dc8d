/*
 * Represents a latest event value as one of four shapes: nothing, a remote message, a remote
 * invite, or a local event with a LatestEventValueLocalState. destroy dispatches on the concrete
 * variant and hands all of that variant's fields to Disposable.destroy, so callers release any
 * shape through one method.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_ui.LatestEventValueLocalState

sealed class LatestEventValue: Disposable {
    
    override fun destroy() {
        // None has no fields, so it releases nothing. Each other branch lists every property of
        // its variant, so a field added to a variant must also be added to its branch here.
        when(this) {
            is None -> Unit
            is Remote -> {
                Disposable.destroy(this.timestamp, this.sender, this.isOwn, this.profile, this.content)
            }
            is RemoteInvite -> {
                Disposable.destroy(this.timestamp, this.inviter, this.inviterProfile)
            }
            is Local -> {
                Disposable.destroy(this.timestamp, this.sender, this.profile, this.content, this.state)
            }
        }
    }
    companion object
    object None : LatestEventValue()
    
    data class Remote(
        val timestamp: kotlin.ULong, 
        val sender: String, 
        val isOwn: kotlin.Boolean, 
        val profile: ProfileDetails, 
        val content: TimelineItemContent) : LatestEventValue() {
        
        companion object
    }
    
    data class RemoteInvite(
        val timestamp: kotlin.ULong, 
        val inviter: String?, 
        val inviterProfile: ProfileDetails) : LatestEventValue() {
        
        companion object
    }
    
    data class Local(
        val timestamp: kotlin.ULong, 
        val sender: String, 
        val profile: ProfileDetails, 
        val content: TimelineItemContent, 
        val state: LatestEventValueLocalState) : LatestEventValue() {
        
        companion object
    }
    
    
}

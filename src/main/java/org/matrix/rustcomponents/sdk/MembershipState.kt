/*
 * Room membership as five fixed singletons plus Custom, which carries any other membership string,
 * so a when over it must also handle Custom.
 */
package org.matrix.rustcomponents.sdk

sealed class MembershipState {
    
    object Ban : MembershipState()
    
    object Invite : MembershipState()
    
    object Join : MembershipState()
    
    object Knock : MembershipState()
    
    object Leave : MembershipState()
    
    data class Custom(
        
        val `value`: String) : MembershipState() {
        companion object
    }
    


    companion object
}

/*
 * Five fixed room membership values, with an empty companion that extensions can attach to.
 */
package org.matrix.rustcomponents.sdk

enum class Membership {
    
    INVITED,
    JOINED,
    LEFT,
    KNOCKED,
    BANNED;
    companion object
}

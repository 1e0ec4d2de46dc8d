/*
 * Describes room list filters as plain values, with no filtering logic: singleton objects for
 * filters without parameters, and data classes for those carrying a pattern, identifiers, an
 * expected category or read receipt value, or nested filters. The class is sealed, so a `when`
 * over it can be exhaustive, and adding a case forces every such `when` to handle it.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.RoomListFilterCategory
import uniffi.matrix_sdk_ui.RoomListFilterReadReceipts

sealed class RoomListEntriesDynamicFilterKind {
    /**
     * The empty companion object lets extension functions attach as static-style members.
     */
    companion object;
    object None : RoomListEntriesDynamicFilterKind() 

    
    /**
     * The list holds this same type, so All and Any nest to any depth, and an empty list is
     * accepted.
     */
    data class All(val filters: List<RoomListEntriesDynamicFilterKind>) : RoomListEntriesDynamicFilterKind() {
        companion object
    }
    
    /**
     * Within this class body, the name Any means this case, so the language's root type must be
     * written as kotlin.Any.
     */
    data class Any(val filters: List<RoomListEntriesDynamicFilterKind>) : RoomListEntriesDynamicFilterKind() {
        companion object
    }
    
    data class Category(val expect: RoomListFilterCategory) : RoomListEntriesDynamicFilterKind() {
        companion object
    }
    
    object DeduplicateVersions : RoomListEntriesDynamicFilterKind() 

    
    object Favourite : RoomListEntriesDynamicFilterKind() 

    
    /**
     * The pattern is stored unchanged, and two instances are equal when their pattern strings are
     * equal.
     */
    data class FuzzyMatchRoomName(val pattern: String) : RoomListEntriesDynamicFilterKind() {
        companion object
    }
    
    data class Identifiers(val identifiers: List<String>) : RoomListEntriesDynamicFilterKind() {
        companion object
    }
    
    object Invite : RoomListEntriesDynamicFilterKind() 

    
    object Joined : RoomListEntriesDynamicFilterKind() 

    
    object LowPriority : RoomListEntriesDynamicFilterKind() 

    
    object NonFavorite : RoomListEntriesDynamicFilterKind() 

    
    object NonLeft : RoomListEntriesDynamicFilterKind() 

    
    object NonLowPriority : RoomListEntriesDynamicFilterKind() 

    
    object NonSpace : RoomListEntriesDynamicFilterKind() 

    
    data class NormalizedMatchRoomName(val pattern: String) : RoomListEntriesDynamicFilterKind() {
        companion object
    }
    
    data class ReadReceipts(val expect: RoomListFilterReadReceipts) : RoomListEntriesDynamicFilterKind() {
        companion object
    }
    
    object Space : RoomListEntriesDynamicFilterKind() 

    
}

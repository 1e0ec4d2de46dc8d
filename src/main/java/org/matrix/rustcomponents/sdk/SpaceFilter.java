/*
 * A space offered as a filter of the room list: the space, its level in the space tree (0 for a
 * top-level space, 1 below it) and the ids of the rooms it holds, directly for a top-level space
 * and at any depth below.
 * Written in Java because its converter builds it through the constructor Kotlin would make
 * synthetic for the unsigned level (the trailing marker) and reads the level through the getter's
 * mangled name, neither of which javac could reach on a Kotlin class.
 */
package org.matrix.rustcomponents.sdk;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpaceFilter {
    private final SpaceRoom spaceRoom;
    private final byte level;
    private final List<String> descendants;

    public SpaceFilter(SpaceRoom spaceRoom, byte level, List<String> descendants, DefaultConstructorMarker marker) {
        this.spaceRoom = spaceRoom;
        this.level = level;
        this.descendants = descendants;
    }

    public SpaceRoom getSpaceRoom() {
        return spaceRoom;
    }

    /**
     * The unsigned level's bits, as Kotlin hands a UByte to Java.
     */
    public byte getLevel_w2LRezQ() {
        return level;
    }

    public List<String> getDescendants() {
        return descendants;
    }
}

/*
 * The case numbers membershipChangeText switches on, one per membership change in the order its
 * cases list them. A change with no case of its own (NONE, ERROR, NOT_IMPLEMENTED) maps to 0 and
 * takes the default branch.
 */
package unnamed;

import org.matrix.rustcomponents.sdk.MembershipChange;

final class MembershipChangeSwitchMap {
    static final int[] $SwitchMap$org$matrix$rustcomponents$sdk$MembershipChange;

    static {
        int[] map = new int[MembershipChange.values().length];
        map[MembershipChange.JOINED.ordinal()] = 1;
        map[MembershipChange.LEFT.ordinal()] = 2;
        map[MembershipChange.BANNED.ordinal()] = 3;
        map[MembershipChange.KICKED_AND_BANNED.ordinal()] = 4;
        map[MembershipChange.UNBANNED.ordinal()] = 5;
        map[MembershipChange.KICKED.ordinal()] = 6;
        map[MembershipChange.INVITED.ordinal()] = 7;
        map[MembershipChange.INVITATION_ACCEPTED.ordinal()] = 8;
        map[MembershipChange.INVITATION_REJECTED.ordinal()] = 9;
        map[MembershipChange.INVITATION_REVOKED.ordinal()] = 10;
        map[MembershipChange.KNOCKED.ordinal()] = 11;
        map[MembershipChange.KNOCK_ACCEPTED.ordinal()] = 12;
        map[MembershipChange.KNOCK_RETRACTED.ordinal()] = 13;
        map[MembershipChange.KNOCK_DENIED.ordinal()] = 14;
        $SwitchMap$org$matrix$rustcomponents$sdk$MembershipChange = map;
    }

    private MembershipChangeSwitchMap() {
    }
}

/*
 * No-argument action that sets a display-name state to an identifier at once and then launches a
 * coroutine to carry out the matching update. kind 0 works on a UserProfile and its user id; any
 * other kind works on a RoomSummary and its id. The Object fields are cast to different types for
 * each kind, so they must be filled to match the kind or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;

import org.matrix.rustcomponents.sdk.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserProfileLambda implements CoroutineScope4 {
    public State displayName;
    public Object profile;
    public Object client;
    public Object onSuccess;
    public Object repository;
    public CoroutineScope2 scope;
    public final byte kind;

    public UserProfileLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    CoroutineScope2 scope = this.scope;
                    State displayName = this.displayName;
                    ClientBridge client = (ClientBridge) this.client;
                    Function1 onSuccess = (Function1) this.onSuccess;
                    Callback callback = (Callback) this.repository;
                    String userId = ((UserProfile) profile).getUserId();
                    // The state shows the id immediately, before the launched coroutine runs, and
                    // the coroutine also receives that state.
                    displayName.setValue(userId);
                    CoroutineLauncher.launch(scope, null, null, new ProfileUpdateCoroutine(client, userId, onSuccess, callback, displayName, null, (byte) 0), 3);
                    return unit;
                }
            default:
                {
                    State displayName = this.displayName;
                    RoomSummary room = (RoomSummary) profile;
                    displayName.setValue(room.roomId);
                    CoroutineLauncher.launch(this.scope, null, null, new RoomUpdateCoroutine((SpaceServiceProvider) client, room, (RetryCounter) onSuccess, (Context) repository, this.displayName, null), 3);
                    return unit;
                }
        }
    }
}

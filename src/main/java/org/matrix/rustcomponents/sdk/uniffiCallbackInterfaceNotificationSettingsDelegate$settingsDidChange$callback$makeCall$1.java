/*
 * Wraps a single delegate call: it stores only the resolved delegate, since this callback has no
 * payload to decode, and on invoke calls settingsDidChange and returns Unit.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class uniffiCallbackInterfaceNotificationSettingsDelegate$settingsDidChange$callback$makeCall$1 extends Lambda<Unit> implements Function0<Unit> {
    final NotificationSettingsDelegate $uniffiObj;

    @Override
    public Unit invoke() {
        makeCall();
        return Unit.INSTANCE;
    }

    public uniffiCallbackInterfaceNotificationSettingsDelegate$settingsDidChange$callback$makeCall$1(NotificationSettingsDelegate notificationSettingsDelegate) {
        super(0);
        this.$uniffiObj = notificationSettingsDelegate;
    }

    public final void makeCall() {
        this.$uniffiObj.settingsDidChange();
    }
}

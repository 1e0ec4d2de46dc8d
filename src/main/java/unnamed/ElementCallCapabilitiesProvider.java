/*
 * Answers a widget capability request with the Element Call required permissions for the user and
 * device ids held in state, ignoring the requested capabilities. state must be set before
 * acquireCapabilities is called.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.matrix.rustcomponents.sdk.Matrix_sdk_ffiKt;
import org.matrix.rustcomponents.sdk.WidgetCapabilities;
import org.matrix.rustcomponents.sdk.WidgetCapabilitiesProvider;

public final class ElementCallCapabilitiesProvider implements WidgetCapabilitiesProvider {
    public MatrixSyncManager state;

    @Override
    public final Object acquireCapabilities(WidgetCapabilities widgetCapabilities, Continuation continuation) {
        MatrixSyncManager impl = this.state;
        return Matrix_sdk_ffiKt.getElementCallRequiredPermissions(impl.userId, impl.deviceId);
    }
}

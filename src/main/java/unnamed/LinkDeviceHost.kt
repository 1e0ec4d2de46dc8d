/*
 * The linkdevice route (SimpleRoute kind 7): the link-device screen (LinkDeviceContent kind 0) for
 * the signed-in session, in a column as the route's content. Linking from here needs the
 * homeserver's OAuth sign-in (a QR sign-in goes through it), so the start step says whether it has
 * one once that is known. The link is kept while the route is shown; the screen's done button and
 * its cancel before linking starts leave the route.
 */
package unnamed

import android.content.Context
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope

object LinkDeviceHost {
    /** What the screen holds while it is shown. */
    private class Link(manager: MatrixSyncManager) {
        val holder = MatrixClientHolder(manager)
        val supported = SnapshotState(null)
        val message = SnapshotState(null)
        val busy = SnapshotState(false)
        val leave = SnapshotState(false)
    }

    @JvmStatic
    fun show(manager: MatrixSyncManager, navigator: RouteController, composer: Composer) {
        val link = RouteScreens.remember(composer) { Link(manager) }
        val findSupport: suspend CoroutineScope.() -> Unit = {
            link.supported.value = runCatching { manager.client.homeserverLoginDetails().supportsOauthLogin() }.getOrDefault(false)
        }
        Effects.launchedEffect(findSupport as Function2<*, *, *>, composer, manager)
        val leaving = link.leave.value == true
        val leave: suspend CoroutineScope.() -> Unit = {
            if (leaving) ChatTabs.popIfResumed(navigator)
        }
        Effects.launchedEffect(leave as Function2<*, *, *>, composer, leaving)
        val screen = LinkDeviceContent(0.toByte())
        screen.scope = Effects.rememberScope(composer) as CoroutineScope2
        screen.holder = link.holder
        screen.context = composer.consume(AndroidLocals.context) as Context
        screen.action = object : ComposeAction<Any> {
            override fun invoke(): Any = Unit.also { ChatTabs.popIfResumed(navigator) }
        }
        screen.linkState = FlowStates.collectAsState(link.holder.flow, composer)
        screen.supported = link.supported
        screen.code = link.message
        screen.expanded = link.busy
        screen.pending = link.leave
        VarHandle.storeStoreFence()
        screen.invoke(ColumnScopeInstance.INSTANCE, composer, 0)
    }
}

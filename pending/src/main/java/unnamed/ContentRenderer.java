/*
 * Copies its five fields into a fresh ContentState on each drawn pass. It then passes that state,
 * wrapped by cb1.H, to sv3.e together with content resolved from provider through f70.t.a. It
 * always returns ym3.a.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ContentRenderer implements my0 {
    public boolean expanded;
    public gv1 modifier;
    public q52 shape;
    public ContentProvider provider;
    public long key;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ContentProvider provider = this.provider;
        long key = this.key;
        boolean expanded = this.expanded;
        gv1 modifier = this.modifier;
        q52 shape = this.shape;
        vz0 composer = (vz0) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits equal 2, as with changed 2. In
        // that case only composer.U runs and no ContentState is built.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            rh2 content = f70.t.a(provider);
            ContentState contentState = new ContentState();
            contentState.key = key;
            contentState.expanded = expanded;
            contentState.modifier = modifier;
            contentState.shape = shape;
            // The fence orders the ContentState field writes before the object is handed to cb1.H.
            VarHandle.storeStoreFence();
            sv3.e(content, cb1.H(1260045569, contentState, composer), composer, 56);
        } else {
            composer.U();
        }

        return ym3.a;
    }
}

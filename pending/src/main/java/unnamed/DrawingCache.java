/*
 * Creates v01 layers under a shared lock and releases each layer at most once.
 */
package unnamed;

public final class DrawingCache implements u01 {
    public Object lock;
    public boolean shared;
    public t5 drawingIdProvider;
    public m7 pool;

    @Override
    public final v01 b() {
        v01 layer;
        synchronized (this.lock) {
            this.drawingIdProvider.getUniqueDrawingId();
            z01 impl = new z01();
            layer = new v01(impl);
        }
        return layer;
    }

    @Override
    public final void a(v01 drawing) {
        synchronized (this.lock) {
            // The s flag is set before b() runs, so repeat calls with the same drawing skip b().
            if (!drawing.s) {
                drawing.s = true;
                drawing.b();
            }
        }
    }
}

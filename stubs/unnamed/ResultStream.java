/*
 * Stand-in for two library classes the shrunk code names alike: Compose's internal pointer event
 * (the nodes made from one input event's pointer changes, and that event: nodes, source), and
 * CameraX's image reader (see Counted). An instance made here is a pointer event; the reader's
 * members belong to a real reader, which this stand-in has none of, and say so.
 */
package unnamed;

import android.view.Surface;
import java.util.concurrent.Executor;

public class ResultStream implements Counted {
    public PathSet nodes;
    public PathRenderer source;

    private UnsupportedOperationException notAReader() {
        return new UnsupportedOperationException("a pointer event is not an image reader");
    }

    @Override
    public int size() {
        throw notAReader();
    }

    @Override
    public int height() {
        throw notAReader();
    }

    @Override
    public int position() {
        throw notAReader();
    }

    @Override
    public int getCount() {
        throw notAReader();
    }

    @Override
    public Surface getSurface() {
        throw notAReader();
    }

    @Override
    public CameraImage getResult() {
        throw notAReader();
    }

    @Override
    public CameraImage getCurrent() {
        throw notAReader();
    }

    @Override
    public void addListener(Listener listener, Executor executor) {
        throw notAReader();
    }

    @Override
    public void cancel() {
        throw notAReader();
    }

    @Override
    public void close() {
        throw notAReader();
    }
}

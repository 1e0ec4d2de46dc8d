/*
 * Holds one state object whose concrete type is picked by the constructor's byte, and builds three
 * helpers on it: a recursive search that records ChildEntry items, a two-level list cache keyed by
 * index, and a conditional record. Each helper casts state to the type it needs. recordChild and
 * its callers need the ArrayList created for types other than 1, 3 and 4, while getCachedList
 * needs the ObjectCache from type 1. The no-argument constructor leaves state null, so the helpers
 * fail until a subclass sets it.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class StateHolderBase  {
    public Object state;

    public StateHolderBase(byte type) {
        switch (type) {
            case 4:
                this.state = gx0.K(Boolean.FALSE);
                return;
            case 1:
                ObjectCache objectCache = CacheDefaults.shared;
                this.state = new ObjectCache();
                return;
            case 3:
                this.state = new Object();
                return;
            default:
                this.state = new ArrayList();
                return;
        }
    }

    public StateHolderBase() {
    }

    public void bindSlot(DelegatingAdapter adapter) {
    }

    public abstract void disposeHandle(wy owner);

    public void onDetach() {
    }

    public abstract Object createValue();

    public abstract Object createState();

    public abstract void release();

    public abstract yx0 createHandle(wy owner);

    public abstract void setValue(Object newValue);

    public abstract void onAttach(Modifier2 module);

    public abstract void reset();

    public abstract void attachLayer(wy owner);

    public void addCompatTemplate(Bundle data) {
        data.putString("androidx.core.app.extra.COMPAT_TEMPLATE", "androidx.core.app.NotificationCompat$BigTextStyle");
    }

    /**
     * Depth-first search for textView by identity. On a match, one entry is appended per level on
     * the way back up, innermost first. For example, with root [leafA, sub] and sub [leafB],
     * searching for leafB appends sub's entry and then root's, both with id 0. A root with null
     * children counts as a match and records sourceId instead.
     */
    public final boolean findSourceMatch(int sourceId, SourceInfo root, Object textView) {
        ArrayList arrayList = root.children;
        if (arrayList == null) {
            recordChild(sourceId, root, null);
            return true;
        }
        int size = arrayList.size();
        for (int child = 0; child < size; child++) {
            Object obj = arrayList.get(child);
            if (obj instanceof LeafSource) {
                if (obj == textView) {
                    recordChild(0, root, obj);
                    return true;
                }
            } else if (obj instanceof SourceInfo) {
                if (findSourceMatch(sourceId, (SourceInfo) obj, textView)) {
                    recordChild(0, root, obj);
                    return true;
                }
            } else {
                mp0.q("Unexpected child source info ", obj);
                return false;
            }
        }
        return false;
    }

    public final void recordChild(int sourceId, SourceInfo source, Object block) {
        ChildEntry childEntry = new ChildEntry(sourceId, source, block);
        ((ArrayList) this.state).add(childEntry);
    }

    /**
     * A hit in the own cache is returned whatever j is, so j only shapes the first call for each
     * index. On a miss, the raw list comes from learning.N, or is built and stored there, and each
     * element is then mapped through v(j).
     */
    public final List getCachedList(vg1 learning, int doubleModeShown, long j) {
        ObjectCache objectCache = (ObjectCache) this.state;
        List list = (List) objectCache.get(doubleModeShown);
        if (list != null) {
            return list;
        }
        tg1 measurer = learning.M;
        ObjectCache objectCache2 = learning.N;
        List list2 = (List) objectCache2.get(doubleModeShown);
        if (list2 == null) {
            Object key = measurer.b(doubleModeShown);
            Object contentType = measurer.c(doubleModeShown);
            my0 content = learning.x.a(doubleModeShown, key, contentType);
            list2 = learning.y.u(content, key);
            objectCache2.put(doubleModeShown, list2);
        }
        int size = list2.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList.add(((kr1) list2.get(i)).v(j));
        }
        objectCache.put(doubleModeShown, arrayList);
        return arrayList;
    }

    public final void addIfMatched(int sourceId, Object localSource, SourceInfo remoteRoot, Object currentPosition) {
        if (!cb1.o(localSource, Empty.INSTANCE))
            return;
        recordChild(sourceId, remoteRoot, null);
    }

    public abstract ReadObserver readObserverFor(Owner owner);

    public abstract void start(Owner owner);

    public abstract void finish();
}

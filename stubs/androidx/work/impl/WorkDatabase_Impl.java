/*
 * Stand-in for WorkManager's generated Room database (androidx.work, served only by Google's
 * repository; the WorkManager stand-in keeps its work in memory, not here). What a query flow reads
 * of it: the tracker its observers go to, the executor its queries run on (set when the database is
 * opened; a flow fails as on an unset lateinit while it is null), and backingFieldMap, where values
 * made once per database are kept by name (the flows' QueryDispatcher).
 */
package androidx.work.impl;

import androidx.room.InvalidationTracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class WorkDatabase_Impl {
    public final Map<String, Object> backingFieldMap = Collections.synchronizedMap(new HashMap<>());
    public Executor internalQueryExecutor;
    public final InvalidationTracker invalidationTracker = new InvalidationTracker();
}

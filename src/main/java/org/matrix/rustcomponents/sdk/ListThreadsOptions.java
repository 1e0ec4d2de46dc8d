/*
 * How to list a room's threads: which threads to include, the token to continue from (none for
 * the newest), and how many to return at most.
 * Written in Java as Kotlin would compile the record: the limit is a ULong, so the constructor
 * ends with the DefaultConstructorMarker its converter passes as null, and the converter reads
 * the limit under its mangled getter name.
 */
package org.matrix.rustcomponents.sdk;

import java.util.Objects;

import kotlin.ULong;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListThreadsOptions {
    private final IncludeThreads includeThreads;
    private final String from;
    private final ULong limit;

    public ListThreadsOptions(IncludeThreads includeThreads, String from, ULong limit, DefaultConstructorMarker marker) {
        this.includeThreads = includeThreads;
        this.from = from;
        this.limit = limit;
    }

    public IncludeThreads getIncludeThreads() {
        return includeThreads;
    }

    public String getFrom() {
        return from;
    }

    public ULong getLimit_6VbMDqA() {
        return limit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListThreadsOptions)) return false;
        ListThreadsOptions that = (ListThreadsOptions) other;
        return includeThreads == that.includeThreads && Objects.equals(from, that.from) && Objects.equals(limit, that.limit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(includeThreads, from, limit);
    }

    @Override
    public String toString() {
        return "ListThreadsOptions(includeThreads=" + includeThreads + ", from=" + from + ", limit=" + limit + ")";
    }
}

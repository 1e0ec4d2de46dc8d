/*
 * Holds a share's start time, timeout, a flag and an optional last timestamp, with value
 * semantics: equals compares all four fields, hashCode folds them together and toString lists
 * them.
 */
package unnamed;

public final class LiveShare {
    public long startTs;
    public long timeoutMs;
    public boolean liveFlag;
    public Long lastTs;

    /**
     * Plain sum of the two current field values; e.g. startTs 1000 and timeoutMs 500 give 1500.
     */
    public final long endTs() { return startTs + timeoutMs; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveShare)) return false;
        LiveShare that = (LiveShare) other;
        if (startTs != that.startTs) return false;
        if (timeoutMs != that.timeoutMs) return false;
        if (liveFlag != that.liveFlag) return false;
        if (!cb1.o(lastTs, that.lastTs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(startTs) * 31;
        result = StringResources.c(StringResources.d(timeoutMs, result, 31), 31, liveFlag);
        Long lastTs = this.lastTs;
        // A null lastTs adds 0, so a share without a last timestamp still hashes without an
        // exception.
        return result + (lastTs == null ? 0 : lastTs.hashCode());
    }

    @Override
    public final String toString() {
        return "LiveShare(startTs=" + this.startTs + ", timeoutMs=" + this.timeoutMs + ", liveFlag=" + this.liveFlag + ", lastTs=" + this.lastTs + ")";
    }
}

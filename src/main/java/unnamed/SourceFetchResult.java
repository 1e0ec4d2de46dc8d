/*
 * Value object keyed on a source, an optional MIME type and a data source type. equals compares
 * source with equals, mimeType with areEqual (so null matches null) and dataSource by identity.
 * hashCode follows the same fields, so objects that are equal hash alike. source and dataSource
 * must be non-null, because hashCode calls them directly.
 */
package unnamed;

public final class SourceFetchResult implements FetchKey {
    public final DataSourceType dataSource;
    public final String mimeType;
    public final SourceRef source;

    public SourceFetchResult(SourceRef sourceRef, String str, DataSourceType dataSourceType) {
        this.source = sourceRef;
        this.mimeType = str;
        this.dataSource = dataSourceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SourceFetchResult) {
                SourceFetchResult sourceFetchResult = (SourceFetchResult) obj;
                if (!this.source.equals(sourceFetchResult.source) || !CommonUtils.areEqual(this.mimeType, sourceFetchResult.mimeType) || this.dataSource != sourceFetchResult.dataSource) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.source.hashCode() * 31;
        String str = this.mimeType;
        // The hash is ((source hash × 31) + mimeType hash, or 0 for null) × 31, plus the
        // dataSource hash. For example, hashes 1 and 2 with a null mimeType give (31 + 0) × 31 + 2
        // = 963.
        return this.dataSource.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
    }
}

/*
 * An immutable value holding a fetched image, whether it was sampled, and its data source, with
 * field-wise equality, hashing and a readable string form.
 */
package unnamed;

public final class ImageFetchResult implements ValueObject {
    public final ResultMeta image;
    public final boolean isSampled;
    public final DataSource dataSource;

    public ImageFetchResult(ResultMeta image, boolean isSampled, DataSource dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFetchResult)) {
            return false;
        }
        ImageFetchResult imageFetchResult = (ImageFetchResult) other;
        // image is compared with equals but dataSource with ==, so equality also needs the same
        // DataSource reference.
        return this.image.equals(imageFetchResult.image) && this.isSampled == imageFetchResult.isSampled && this.dataSource == imageFetchResult.dataSource;
    }

    @Override
    public final int hashCode() {
        // The image hash times 31 is combined with isSampled through HashCombiner, then the data
        // source hash is added, so equal results give equal hashes.
        return this.dataSource.hashCode() + HashCombiner.combine(this.image.hashCode() * 31, 31, this.isSampled);
    }

    @Override
    public final String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}

/*
 * Stand-in for Coil's Size: a width and a height; ORIGINAL is the image's own size (both
 * undefined).
 */
package unnamed;

public final class LoadParams {
    public static final LoadParams ORIGINAL = new LoadParams(Dimension.UNDEFINED, Dimension.UNDEFINED);

    public final Dimension width;
    public final Dimension height;

    public LoadParams(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LoadParams)) {
            return false;
        }
        LoadParams size = (LoadParams) other;
        return this.width.equals(size.width) && this.height.equals(size.height);
    }

    @Override
    public int hashCode() {
        return this.width.hashCode() * 31 + this.height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}

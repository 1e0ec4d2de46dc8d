/*
 * Value object holding weight, fill and cross-axis alignment, with equality, hashing and a debug
 * string over those three fields.
 */
package unnamed;

public final class RowColumnParentData {
    /**
     * Defaults are a weight of zero, fill on, and no alignment.
     */
    public float weight = 0.0f;
    public boolean fill = true;
    public CrossAlignment crossAxisAlignment = null;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN weights as equal and tells 0.0 from -0.0, which matches
        // Float.hashCode in hashCode.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && cb1.o(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }

    public final int hashCode() {
        int c = StringResources.mixBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        CrossAlignment alignment = this.crossAxisAlignment;
        // A null alignment contributes zero to the hash.
        return (c + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    public final String toString() {
        float f = this.weight;
        CrossAlignment alignment = this.crossAxisAlignment;
        StringBuilder sb = new StringBuilder("RowColumnParentData(weight=");
        sb.append(f);
        sb.append(", fill=");
        sb.append(this.fill);
        sb.append(", crossAxisAlignment=");
        sb.append(alignment);
        // flowLayoutData is always printed as null because this class holds no such field.
        sb.append(", flowLayoutData=null)");
        return sb.toString();
    }
}

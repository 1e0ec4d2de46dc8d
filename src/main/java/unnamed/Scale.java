/*
 * Immutable value for a scale animation: the target scale, a transform origin packed in a long,
 * and an AnimSpec, with value equality, hashing and a readable string.
 */
package unnamed;

public final class Scale {
    public final float scale;
    public final long transformOrigin;
    public final AnimSpec animationSpec;

    public Scale(float scale, long transformOrigin, AnimSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scale)) {
            return false;
        }
        Scale scale2 = (Scale) obj;
        // The origin is compared through originEquals rather than as a raw long. animationSpec
        // must be non-null because equals is called on it.
        if (Float.compare(this.scale, scale2.scale) != 0 || !OriginUtils.originEquals(this.transformOrigin, scale2.transformOrigin) || !this.animationSpec.equals(scale2.animationSpec)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Float.hashCode(this.scale) * 31;
        int i = OriginUtils.INITIAL;
        // The scale's hash times 31 is mixed with the origin by mixLong, and the spec's hash is
        // added last.
        return this.animationSpec.hashCode() + StringResources.mixLong(this.transformOrigin, hashCode, 31);
    }

    public final String toString() {
        // The packed origin is printed through originToString rather than as a raw number.
        String c = OriginUtils.originToString(this.transformOrigin);
        StringBuilder sb = new StringBuilder("Scale(scale=");
        sb.append(this.scale);
        sb.append(", transformOrigin=");
        sb.append(c);
        sb.append(", animationSpec=");
        sb.append(this.animationSpec);
        sb.append(")");
        return sb.toString();
    }
}

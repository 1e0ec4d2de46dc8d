/*
 * Pairs a Density with constraints packed into a long, and gives the pair value equality, a hash
 * and a readable text form.
 */
package unnamed;

public final class DensityConstraints implements DensityConstraintsScope {
    public Density density;
    public long constraints;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityConstraints)) {
            return false;
        }
        DensityConstraints densityConstraintsScopeImpl = (DensityConstraints) obj;
        // constraints are compared through ConstraintsUtils.equalsLong, not with == on the raw
        // long.
        return CommonUtils.areEqual(this.density, densityConstraintsScopeImpl.density) && ConstraintsUtils.equalsLong(this.constraints, densityConstraintsScopeImpl.constraints);
    }

    @Override
    public final int hashCode() {
        // density must be non-null. The hash is density's hash times 31 plus the hash of the long.
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Density density = this.density;
        String constraintsText = ConstraintsUtils.toStringLong(this.constraints);
        // The label is written as it stands, so the text begins with BoxWithConstraintsScopeImpl
        // and not with this class's name.
        StringBuilder sb = new StringBuilder("BoxWithConstraintsScopeImpl(density=");
        sb.append(density);
        sb.append(", constraints=");
        sb.append(constraintsText);
        sb.append(")");
        return sb.toString();
    }
}

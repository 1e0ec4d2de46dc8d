/*
 * Wraps a single string and derives equality, hash code and text form from it alone.
 */
package unnamed;

public final class StringAnnotation implements hd {
    public String value;

    @Override
	public final boolean equals(Object o) {
		String value = this.value;
		// value must be non-null, since both equals and hashCode call methods on it.
		return o instanceof StringAnnotation && value.equals(((StringAnnotation) o).value);
	}

	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public final String toString() {
		return av.k("StringAnnotation(value=", this.value, ")");
	}

}

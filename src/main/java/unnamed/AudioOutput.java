/*
 * Value type for an audio output: id, name, kind and a selection flag. Equality, hashing and text
 * are all built from these four.
 */
package unnamed;

public final class AudioOutput {
   public String id;
   public String name;
   public AudioKind kind;
   public boolean selected;

   /**
    * id and name must be non-null because they are dereferenced directly. kind is compared by
    * reference.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof AudioOutput)) return false;
      AudioOutput that = (AudioOutput) other;
      return (this.id.equals(that.id))
         && (this.name.equals(that.name))
         && (this.kind == that.kind)
         && (this.selected == that.selected);
   }

   @Override
   public final int hashCode() {
      int hash = StringResources.hashCombineString(this.id.hashCode() * 31, 31, this.name);
      hash = (this.kind.hashCode() + hash) * 31;
      return Boolean.hashCode(this.selected) + hash;
   }

   @Override
   public final String toString() {
      return new StringBuilder("AudioOutput(id=").append(this.id).append(", name=").append(this.name).append(", kind=")
         .append(this.kind)
         .append(", selected=")
         .append(this.selected)
         .append(")")
         .toString();
   }
}

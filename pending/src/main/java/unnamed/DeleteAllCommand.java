/*
 * Edit command that empties the buffer by replacing the range from 0 to the gap buffer's current
 * length with an empty string.
 */
package unnamed;

public final class DeleteAllCommand implements EditCommand {
   @Override
   public final void apply(TextEditBuffer buffer) {
      buffer.replace(0, buffer.gapBuffer.getLength(), "");
   }

   @Override
   public final boolean equals(Object other) {
      // All instances are equal; hashCode comes from the class reference, so equal instances share
      // one hash.
      return other instanceof DeleteAllCommand;
   }

   @Override
   public final int hashCode() {
      return ClassReferences.kotlinClass(DeleteAllCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "DeleteAllCommand()";
   }
}

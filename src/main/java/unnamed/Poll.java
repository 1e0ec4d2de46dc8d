/*
 * Holds a poll's question, answer list, vote total, selection limit, and the ended and disclosed
 * flags as a mutable value object. It supports field-by-field equality, hashing and a readable
 * dump. The answers list is compared and hashed as a whole, so the element types decide what
 * counts as equal answers.
 */
package unnamed;

import java.util.ArrayList;

public final class Poll implements MessageContent2 {
   public String question;
   public ArrayList answers;
   public int totalVotes;
   public int maxSelections;
   public boolean ended;
   public boolean disclosed;

   @Override
   public final boolean equals(Object other) {
      // All six fields must match for equality. question and answers are dereferenced directly, so
      // both must be non-null on this instance or a NullPointerException follows.
      if (this != other) {
         if (other instanceof Poll) {
            Poll poll = (Poll)other;
            // ArrayList equality is element-wise and order-sensitive, so the same answers in
            // another order make two polls unequal.
            return this.question.equals(poll.question)
               && this.answers.equals(poll.answers)
               && this.totalVotes == poll.totalVotes
               && this.maxSelections == poll.maxSelections
               && this.ended == poll.ended
               && this.disclosed == poll.disclosed;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds question, then answers, totalVotes, maxSelections and ended through the helpers with
      // multiplier 31, then adds the disclosed hash. Every field that equals compares takes part.
      return Boolean.hashCode(this.disclosed)
         + StringResources.combineHash(HashMath.combine(this.maxSelections, HashMath.combine(this.totalVotes, (this.answers.hashCode() + this.question.hashCode() * 31) * 31, 31), 31), 31, this.ended);
   }

   @Override
   public final String toString() {
      String question = this.question;
      ArrayList answers = this.answers;
      int totalVotes = this.totalVotes;
      int maxSelections = this.maxSelections;
      boolean ended = this.ended;
      boolean disclosed = this.disclosed;
      StringBuilder builder = new StringBuilder("Poll(question=");
      builder.append(question);
      builder.append(", answers=");
      builder.append(answers);
      builder.append(", totalVotes=");
      builder.append(totalVotes);
      builder.append(", maxSelections=");
      builder.append(maxSelections);
      builder.append(", ended=");
      builder.append(ended);
      builder.append(", disclosed=");
      builder.append(disclosed);
      builder.append(")");
      return builder.toString();
   }
}

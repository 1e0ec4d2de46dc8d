/*
 * Holds a chat list's message, participant and reaction lists, plus mutable pending and draft
 * lists. Two lazy values are computed by ChatListLambda variants 0 and 1, and both read back from
 * this instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ChatListState {
   public final List messages;
   public final List participants;
   public final List reactions;
   /**
    * The third list under the name the memory cache's keying reads it by: the image loader's keyers,
    * each paired with the data type it keys.
    */
   public final List keyers;
   /**
    * Not final, unlike the first three lists, so the pending and draft lists can be replaced after
    * construction.
    */
   public List pendingMessages;
   public List drafts;
   public final LazyValue visibleItems;
   public final LazyValue selectedItems;

   public ChatListState(List messages, List participants, List reactions, List pendingMessages, List drafts) {
      this.messages = messages;
      this.participants = participants;
      this.reactions = reactions;
      this.keyers = reactions;
      this.pendingMessages = pendingMessages;
      this.drafts = drafts;
      ChatListLambda visibleLambda = new ChatListLambda((byte)0);
      // The owner is set and fenced before LazyValue wraps the lambda, so later evaluation sees
      // this state.
      visibleLambda.owner = this;
      VarHandle.storeStoreFence();
      this.visibleItems = new LazyValue(visibleLambda);
      ChatListLambda selectedLambda = new ChatListLambda((byte)1);
      selectedLambda.owner = this;
      VarHandle.storeStoreFence();
      this.selectedItems = new LazyValue(selectedLambda);
   }

   /**
    * The first list under the name the image loader's request body reads it by: the interceptors
    * a request runs through.
    */
   public List getInterceptors() {
      return messages;
   }
}

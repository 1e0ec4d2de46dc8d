/*
 * Action that stores a message into one state and clears another, with one class serving several
 * variants chosen by a byte. Only variant 3 differs: it wraps the message in a new MessageWrapper
 * before storing it. The message and both states must be assigned before invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements ComposeAction, Function1 {
   public final byte variant;
   public Message message;
   public State valueState;
   public State resetState;

   public StateSetter(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            Unit unit = Unit.INSTANCE;
            Message message = this.message;
            State valueState = this.valueState;
            State resetState = this.resetState;
            // Every variant writes the value state first and then sets the reset state to null,
            // and all return Unit.
            valueState.setValue(message);
            resetState.setValue(null);
            return unit;
         }
         case 1: {
            Unit unit = Unit.INSTANCE;
            Message message = this.message;
            State valueState = this.valueState;
            State resetState = this.resetState;
            valueState.setValue(message);
            resetState.setValue(null);
            return unit;
         }
         case 2: {
            Unit unit = Unit.INSTANCE;
            Message message = this.message;
            State valueState = this.valueState;
            State resetState = this.resetState;
            valueState.setValue(message);
            resetState.setValue(null);
            return unit;
         }
         case 3: {
            Unit unit = Unit.INSTANCE;
            Message message = this.message;
            State valueState = this.valueState;
            State resetState = this.resetState;
            // A fresh wrapper is built on each call, so repeated invokes store distinct objects
            // even for the same message.
            MessageWrapper wrapper = new MessageWrapper();
            wrapper.message = message;
            valueState.setValue(wrapper);
            resetState.setValue(null);
            return unit;
         }
         default: {
            Unit unit = Unit.INSTANCE;
            Message message = this.message;
            State valueState = this.valueState;
            State resetState = this.resetState;
            valueState.setValue(message);
            resetState.setValue(null);
            return unit;
         }
      }
   }

   /*
    * Kind 15, a text field's onValueChange (the description field of the location picker's card,
    * LambdaDispatcher kind 0): the typed text goes into target.
    */
   public State target;

   @Override
   public final Object invoke(Object value) {
      this.target.setValue(value);
      return Unit.INSTANCE;
   }
}

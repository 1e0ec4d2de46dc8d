/*
 * Calls VoiceMessageBody with the stored content, the four actions and the composer.
 */
package unnamed;

public final class ComposeInvoker implements TwoArgFunction {
    public MessageContent content;
    public ComposeAction firstAction;
    public ComposeAction secondAction;
    public ComposeAction thirdAction;
    public ComposeAction fourthAction;
    public char changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored changedFlags and passes the result through updateFlags; the
        // Integer argument is only checked for null.
        ChatComponentsKt.VoiceMessageBody(this.content, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, FlagUtils.updateFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}

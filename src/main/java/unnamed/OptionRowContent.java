/*
 * The body of an option card of the room list's option picker (kind 0), run in the card's
 * ColumnScope: a radio button that is on for the selected option and picks it as the card does,
 * the option's name, and the two sample messages drawn as the option would draw them, message and
 * the message it answers (relatedMessage). contentState comes with the card from the picker; the
 * body itself does not read it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OptionRowContent implements Function3<Object, Object, Object, Object> {
    public BubbleStyle option;
    public boolean selected;
    public Callback1 callback;
    public ComposeAction action;
    public Message message;
    public ContentState contentState;
    public Message relatedMessage;
    public final byte kind;

    public OptionRowContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String name = StringResources.stringResource(this.option.labelRes, composer);
        SelectOptionAction select = new SelectOptionAction((byte) 0);
        select.callback = this.callback;
        select.option = this.option;
        select.action = this.action;
        LayoutNode radio = composer.startLeaf("RadioButton");
        radio.label = name;
        radio.checked = this.selected;
        radio.onClick = select;
        radio.setModifier(Dimens.instance);
        composer.endNode();
        TextComposable.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        sample(this.relatedMessage, composer);
        sample(this.message, composer);
        return Unit.INSTANCE;
    }

    /** A sample message: its sender and its text, when it has one. */
    private static void sample(Message message, Composer composer) {
        composer.startReplaceGroup(message != null && message.content instanceof TextContent ? 1 : 2);
        if (message != null && message.content instanceof TextContent) {
            TextComposable.text(message.senderName + ": " + ((TextContent) message.content).getBody(), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070);
        }
        composer.end(false);
    }
}

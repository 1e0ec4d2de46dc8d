/*
 * Part of the Compose stand-in: a flow collector, chosen by kind. Kind 1 keeps a text field's
 * layout in step with its value: for each value emitted it lays the value's text out anew in the
 * layout holder (first), with the density and font resolver of the field's text delegate (second),
 * the field's style (third) and, from its IME options (fourth), whether it keeps to one line.
 * Kind 3 is the collector of the app's events (StickerSendCoroutine label 7, with three states and
 * the events' target); nothing in the tree builds that label, so what it does with an event is not
 * known and it is not run.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorBlock implements FlowCollector<Object> {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public CollectorBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (kind == 3) {
            throw new UnsupportedOperationException("nothing in the tree builds StickerSendCoroutine label 7");
        }
        TextDelegate delegate = (TextDelegate) second;
        ImeOptions options = (ImeOptions) fourth;
        AnnotatedString text = new AnnotatedString(((TextLayoutSpec) value).text);
        ((TextLayoutHolder) first).setLayout(new TextDelegate(text, (TextStyle) third, delegate.density,
                delegate.fontResolver, options.singleLine));
        return kotlin.Unit.INSTANCE;
    }
}

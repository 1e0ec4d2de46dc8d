/*
 * Holds every argument of a text field decoration call and, when a composer invokes it, replays
 * that call with the stored values. The composer's own changed argument is only type-checked, and
 * the stored changed words supply the flags instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public Function2 innerField;
    public TextTransform transform;
    public ContinuationOwner label;
    public ContinuationOwner placeholder;
    public ContinuationOwner leading;
    public ContinuationOwner trailing;
    public ContinuationOwner prefix;
    public ContinuationOwner suffix;
    public ContinuationOwner supporting;
    public boolean singleLine;
    public boolean enabled;
    public boolean isError;
    public InteractionHolder interactions;
    public ContentPadding padding;
    public FieldColors colors;
    public ContinuationOwner container;
    /**
     * First flag word; invoke sets its lowest bit before passing it on.
     */
    public int changed;
    /**
     * Second flag word, passed on without extra bits.
     */
    public int changed1;
    public TextLayoutResult layoutResult;
    public CharSequence text;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        TextLayoutResult layoutResult = this.layoutResult;
        CharSequence text = this.text;
        Function2 innerField = this.innerField;
        TextTransform transform = this.transform;
        ContinuationOwner label = this.label;
        ContinuationOwner placeholder = this.placeholder;
        ContinuationOwner leading = this.leading;
        ContinuationOwner trailing = this.trailing;
        ContinuationOwner prefix = this.prefix;
        ContinuationOwner suffix = this.suffix;
        ContinuationOwner supporting = this.supporting;
        boolean singleLine = this.singleLine;
        boolean enabled = this.enabled;
        boolean isError = this.isError;
        InteractionHolder interactions = this.interactions;
        ContentPadding padding = this.padding;
        FieldColors colors = this.colors;
        ContinuationOwner container = this.container;
        int changed = this.changed;
        int changed1 = this.changed1;
        // The first argument must be a Composer2 or the cast throws.
        Composer2 composer = (Composer2) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 sets bit 0 of the first word, for example 8 becomes 9, before both words go
        // through updateChangedFlags.
        SuspendRunner.textFieldDecoration(layoutResult, text, innerField, transform, label, placeholder, leading, trailing, prefix, suffix, supporting, singleLine, enabled, isError, interactions, padding, colors, container, composer, ComposeAction.updateChangedFlags(changed | 1), ComposeAction.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}

/*
 * Holds an immutable dark flag plus twenty long values that are compared, hashed and printed field
 * by field in declaration order. The longs are only ever compared through LongBoxer.sameValue,
 * hashed through ObjectUtils.combineHash and rendered through v10.format; nothing here decodes
 * them. equals, hashCode and toString each read every field, so adding a field means updating the
 * constructor and all three methods together. Otherwise palettes differing only in the new field
 * would compare equal or print alike.
 */
package unnamed;

public final class ControlPalette {
    public final boolean isDark;
    /**
     * Each long is stored exactly as passed; nothing in this class checks or normalises it.
     */
    public final long accentText;
    public final long background;
    public final long surface;
    public final long raised;
    public final long border;
    public final long controlBorder;
    public final long divider;
    public final long text;
    public final long muted;
    public final long disabled;
    public final long switchTrackOff;
    public final long switchKnobOff;
    public final long progressTrack;
    public final long progressFill;
    public final long pinEmpty;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long highlight;

    /**
     * Arguments follow the field declaration order one for one. With twenty adjacent long
     * parameters a swapped pair still compiles, so match the names carefully.
     */
    public ControlPalette(boolean isDark, long accentText, long background, long surface, long raised, long border,
            long controlBorder, long divider, long text, long muted, long disabled, long switchTrackOff,
            long switchKnobOff, long progressTrack, long progressFill, long pinEmpty, long error, long onError,
            long errorContainer, long onErrorContainer, long highlight) {
        this.isDark = isDark;
        this.accentText = accentText;
        this.background = background;
        this.surface = surface;
        this.raised = raised;
        this.border = border;
        this.controlBorder = controlBorder;
        this.divider = divider;
        this.text = text;
        this.muted = muted;
        this.disabled = disabled;
        this.switchTrackOff = switchTrackOff;
        this.switchKnobOff = switchKnobOff;
        this.progressTrack = progressTrack;
        this.progressFill = progressFill;
        this.pinEmpty = pinEmpty;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.highlight = highlight;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the object must be a ControlPalette
        // with equal isDark before any long is compared.
        if (this != obj) {
            if (obj instanceof ControlPalette) {
                ControlPalette controlPalette = (ControlPalette) obj;
                if (this.isDark == controlPalette.isDark) {
                    long j = controlPalette.accentText;
                    int i = v10.h;
                    // The comparisons run in declaration order and stop at the first mismatch, so
                    // a palette differing only in highlight still checks all nineteen earlier
                    // values.
                    if (LongBoxer.sameValue(this.accentText, j) && LongBoxer.sameValue(this.background, controlPalette.background)
                            && LongBoxer.sameValue(this.surface, controlPalette.surface) && LongBoxer.sameValue(this.raised, controlPalette.raised)
                            && LongBoxer.sameValue(this.border, controlPalette.border) && LongBoxer.sameValue(this.controlBorder, controlPalette.controlBorder)
                            && LongBoxer.sameValue(this.divider, controlPalette.divider) && LongBoxer.sameValue(this.text, controlPalette.text)
                            && LongBoxer.sameValue(this.muted, controlPalette.muted) && LongBoxer.sameValue(this.disabled, controlPalette.disabled)
                            && LongBoxer.sameValue(this.switchTrackOff, controlPalette.switchTrackOff) && LongBoxer.sameValue(this.switchKnobOff, controlPalette.switchKnobOff)
                            && LongBoxer.sameValue(this.progressTrack, controlPalette.progressTrack) && LongBoxer.sameValue(this.progressFill, controlPalette.progressFill)
                            && LongBoxer.sameValue(this.pinEmpty, controlPalette.pinEmpty) && LongBoxer.sameValue(this.error, controlPalette.error)
                            && LongBoxer.sameValue(this.onError, controlPalette.onError) && LongBoxer.sameValue(this.errorContainer, controlPalette.errorContainer)
                            && LongBoxer.sameValue(this.onErrorContainer, controlPalette.onErrorContainer) && LongBoxer.sameValue(this.highlight, controlPalette.highlight)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with isDark's hash times 31, then folds each long from accentText to
        // onErrorContainer through combineHash with multiplier 31.
        int m = Boolean.hashCode(this.isDark) * 31;
        int i = v10.h;
        // combineHash takes the value, the running result and 31, and its return becomes the
        // running result for the next field.
        int result = ObjectUtils.combineHash(this.accentText, m, 31);
        result = ObjectUtils.combineHash(this.background, result, 31);
        result = ObjectUtils.combineHash(this.surface, result, 31);
        result = ObjectUtils.combineHash(this.raised, result, 31);
        result = ObjectUtils.combineHash(this.border, result, 31);
        result = ObjectUtils.combineHash(this.controlBorder, result, 31);
        result = ObjectUtils.combineHash(this.divider, result, 31);
        result = ObjectUtils.combineHash(this.text, result, 31);
        result = ObjectUtils.combineHash(this.muted, result, 31);
        result = ObjectUtils.combineHash(this.disabled, result, 31);
        result = ObjectUtils.combineHash(this.switchTrackOff, result, 31);
        result = ObjectUtils.combineHash(this.switchKnobOff, result, 31);
        result = ObjectUtils.combineHash(this.progressTrack, result, 31);
        result = ObjectUtils.combineHash(this.progressFill, result, 31);
        result = ObjectUtils.combineHash(this.pinEmpty, result, 31);
        result = ObjectUtils.combineHash(this.error, result, 31);
        result = ObjectUtils.combineHash(this.onError, result, 31);
        result = ObjectUtils.combineHash(this.errorContainer, result, 31);
        result = ObjectUtils.combineHash(this.onErrorContainer, result, 31);
        // highlight is added last with Long.hashCode and no further multiply, so it only shifts
        // the result by its own hash.
        return Long.hashCode(this.highlight) + result;
    }

    /**
     * Lists isDark, then every long under its field name, ending with highlight and a closing
     * parenthesis.
     */
    @Override
    public final String toString() {
        // Every long is formatted through v10.format before the builder starts, in field order.
        String format = v10.format(this.accentText);
        String format2 = v10.format(this.background);
        String format3 = v10.format(this.surface);
        String format4 = v10.format(this.raised);
        String format5 = v10.format(this.border);
        String format6 = v10.format(this.controlBorder);
        String format7 = v10.format(this.divider);
        String format8 = v10.format(this.text);
        String format9 = v10.format(this.muted);
        String format10 = v10.format(this.disabled);
        String format11 = v10.format(this.switchTrackOff);
        String format12 = v10.format(this.switchKnobOff);
        String format13 = v10.format(this.progressTrack);
        String format14 = v10.format(this.progressFill);
        String format15 = v10.format(this.pinEmpty);
        String format16 = v10.format(this.error);
        String format17 = v10.format(this.onError);
        String format18 = v10.format(this.errorContainer);
        String format19 = v10.format(this.onErrorContainer);
        String format20 = v10.format(this.highlight);
        // The output begins with CtrlPalette( rather than the class name.
        StringBuilder sb = new StringBuilder("CtrlPalette(isDark=");
        sb.append(this.isDark);
        sb.append(", accentText=");
        sb.append(format);
        sb.append(", background=");
        // Each appendPairs call appends a value, the next label, the following value and the label
        // after that, which is why each label string names the field whose value comes next.
        ObjectUtils.appendPairs(sb, format2, ", surface=", format3, ", raised=");
        ObjectUtils.appendPairs(sb, format4, ", border=", format5, ", controlBorder=");
        ObjectUtils.appendPairs(sb, format6, ", divider=", format7, ", text=");
        ObjectUtils.appendPairs(sb, format8, ", muted=", format9, ", disabled=");
        ObjectUtils.appendPairs(sb, format10, ", switchTrackOff=", format11, ", switchKnobOff=");
        ObjectUtils.appendPairs(sb, format12, ", progressTrack=", format13, ", progressFill=");
        ObjectUtils.appendPairs(sb, format14, ", pinEmpty=", format15, ", error=");
        ObjectUtils.appendPairs(sb, format16, ", onError=", format17, ", errorContainer=");
        ObjectUtils.appendPairs(sb, format18, ", onErrorContainer=", format19, ", highlight=");
        // appendLast adds highlight's value and the closing parenthesis and returns the finished
        // string.
        return Helpers.appendLast(sb, format20, ")");
    }
}

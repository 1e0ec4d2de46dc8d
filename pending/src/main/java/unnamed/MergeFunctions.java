/*
 * Bundles many two-argument functions in one class; the byte kind fixed at construction selects
 * which body invoke runs. Kinds 0 to 11 take a MergeContext, or a Selection for kind 9, plus a
 * value, and either unwrap one field or flatten the value into a list, passing nested parts
 * through MergeKeys.save with the same scope. Kinds 12 to 28 combine a parent and a child property
 * value: they keep the parent, concatenate lists, or throw for properties that must never merge.
 * Any other kind compares two SemanticsNode2 objects by their sort key.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class MergeFunctions implements SuspendFunction2 {

    /**
     * Every call dispatches on this value, and each branch casts its arguments to the types that
     * kind expects, so pairing a kind with the wrong argument types fails with ClassCastException.
     */
    public final byte kind;

    public MergeFunctions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {

        byte kind = this.kind;
        Object result = null;

        switch (kind) {
            case 0:
                {
                    MergeContext scope = (MergeContext) first;
                    // Returns the held value directly, with no saver involved.
                    return ((PropsHolder) second).value;
                }
            case 1:
                {
                    // Flattens a Props into fourteen slots in a fixed order; whatever reads the
                    // list back depends on these positions, so inserting or reordering an entry
                    // shifts every later index.
                    Object[] values = new Object[14];
                    MergeContext scope = (MergeContext) first;
                    Props props = (Props) second;
                    // Colors and text sizes are boxed with Color.of and TextUnitUtils.of before
                    // saving; extraSize reuses the TEXT_UNIT saver and background reuses the COLOR
                    // saver.
                    Color color = Color.of(props.colorSource.color());
                    KeyedSaver colorSaver = MergeKeys.COLOR;
                    Object savedColor = MergeKeys.save(color, colorSaver, scope);
                    TextUnitUtils size = TextUnitUtils.of(props.size);
                    KeyedSaver unitSaver = MergeKeys.TEXT_UNIT;
                    Object savedSize = MergeKeys.save(size, unitSaver, scope);
                    Content3 content = props.content;
                    Content3 defaultContent = Content3.DEFAULT;
                    Object savedContent = MergeKeys.save(content, MergeKeys.CONTENT, scope);
                    Object savedRule = MergeKeys.save(props.rule, MergeKeys.RULE, scope);
                    Object savedSecondaryRule = MergeKeys.save(props.secondaryRule, MergeKeys.SECONDARY_RULE, scope);
                    // Slot 5 always holds the constant -1, and slot 6 holds the label string as
                    // is, without a saver.
                    Integer marker = -1;
                    String label = props.label;
                    Object savedExtraSize = MergeKeys.save(TextUnitUtils.of(props.extraSize), unitSaver, scope);
                    Object savedFraction = MergeKeys.save(props.fraction, MergeKeys.FRACTION, scope);
                    Object savedSpacing = MergeKeys.save(props.spacing, MergeKeys.SPACING, scope);
                    KindType kindValue = props.kind;
                    KindType defaultKind = KindType.DEFAULT;
                    Object savedKind = MergeKeys.save(kindValue, MergeKeys.KIND, scope);
                    Object savedBackground = MergeKeys.save(Color.of(props.background), colorSaver, scope);
                    Object savedScale = MergeKeys.save(props.scale, MergeKeys.SCALE, scope);
                    Flags flags = props.flags;
                    Flags defaultFlags = Flags.DEFAULT;
                    Object savedFlags = MergeKeys.save(flags, MergeKeys.FLAGS, scope);
                    values[0] = savedColor;
                    values[1] = savedSize;
                    values[2] = savedContent;
                    values[3] = savedRule;
                    values[4] = savedSecondaryRule;
                    values[5] = marker;
                    values[6] = label;
                    values[7] = savedExtraSize;
                    values[8] = savedFraction;
                    values[9] = savedSpacing;
                    values[10] = savedKind;
                    values[11] = savedBackground;
                    values[12] = savedScale;
                    values[13] = savedFlags;
                    return ClosableUtils.listOf(values);
                }
            case 2:
                {
                    // Saves the four Props of a group with the same PROPS saver, keeping the order
                    // first, second, third, fourth.
                    Object[] values = new Object[4];
                    MergeContext scope = (MergeContext) first;
                    PropsGroup group = (PropsGroup) second;
                    Props firstProps = group.first;
                    GroupSaver saver = MergeKeys.PROPS;
                    values[0] = MergeKeys.save(firstProps, saver, scope);
                    values[1] = MergeKeys.save(group.second, saver, scope);
                    values[2] = MergeKeys.save(group.third, saver, scope);
                    values[3] = MergeKeys.save(group.fourth, saver, scope);
                    return ClosableUtils.listOf(values);
                }
            case 3:
                {
                    // Slot 0 stores the tag raw; slot 1 stores the amount, boxed as a Value2,
                    // through KeyHolder.VALUE_SAVER.
                    Object[] values = new Object[2];
                    MergeContext scope = (MergeContext) first;
                    TaggedValue tagged = (TaggedValue) second;
                    values[0] = tagged.tag;
                    GroupSaver base = MergeKeys.BASE;
                    values[1] = MergeKeys.save(Value2.of(tagged.amount), KeyHolder.VALUE_SAVER, scope);
                    return ClosableUtils.listOf(values);
                }
            case 4:
                {
                    MergeContext scope = (MergeContext) first;
                    return ((Value2) second).value;
                }
            case 5:
                {
                    MergeContext scope = (MergeContext) first;
                    // Kinds 4, 5, 7 and 10 likewise return one inner value without further saving.
                    return ((Wrapper) second).value;
                }
            case 6:
                {
                    Object[] values = new Object[2];
                    MergeContext scope = (MergeContext) first;
                    Info2 info = (Info2) second;
                    int index = info.index;
                    // Copies the index into a fresh Box, and the fence orders that store before
                    // the box is handed to BOX_SAVER.
                    Box box = new Box();
                    box.value = index;
                    VarHandle.storeStoreFence();
                    values[0] = MergeKeys.save(box, KeyHolder.BOX_SAVER, scope);
                    values[1] = info.extra;
                    return ClosableUtils.listOf(values);
                }
            case 7:
                {
                    MergeContext scope = (MergeContext) first;
                    return ((Box) second).value;
                }
            case 8:
                {
                    MergeContext scope = (MergeContext) first;
                    // Reads the state at call time, so the result reflects the state when this
                    // runs, not when the ObservableState was created.
                    return ((ObservableState) second).state.current();
                }
            case 9:
                {
                    Selection selection = (Selection) first;
                    boolean reversed = (Boolean) second;
                    // Returns null when there is no current range, the range itself when reversed
                    // is false, and otherwise a new SelectionRange built from end, start and true;
                    // for a range with start A and end B, reversed true gives SelectionRange(B, A,
                    // true).
                    SelectionRange range = selection.current();
                    if (range != null) {
                        if (reversed) {
                            result = new SelectionRange(range.end, range.start, true);
                        } else {
                            result = range;
                        }
                    }
                    return result;
                }
            case 10:
                {
                    MergeContext scope = (MergeContext) first;
                    return ((RegionTracker) second).ref.get();
                }
            case 11:
                {
                    MergeContext scope = (MergeContext) first;
                    SelectionRegistry registry = (SelectionRegistry) second;
                    // Each Selectable is saved with the shared saver from Selectable.SAVER_HOLDER,
                    // keeping list order; the output list is sized up front from items.
                    List items = (List) registry.items.getValue();
                    ArrayList savedItems = new ArrayList<>(items.size());
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        Selectable item = (Selectable) items.get(i);
                        savedItems.add(((SuspendFunction2) Selectable.SAVER_HOLDER.saver).invoke(scope, item));
                    }
                    // registry.selection() is called again for each of the six endpoint fields,
                    // and each call is null-checked on its own, so a missing range, endpoint or
                    // direction yields null in just that slot.
                    SelectionRange startOffsetRange = registry.selection();
                    SelectionPoint startOffsetPoint;
                    Integer startOffset;
                    if (startOffsetRange != null && (startOffsetPoint = startOffsetRange.start) != null) {
                        startOffset = startOffsetPoint.offset;
                    } else {
                        startOffset = null;
                    }
                    SelectionRange startIdRange = registry.selection();
                    SelectionPoint startIdPoint;
                    Long startId;
                    if (startIdRange != null && (startIdPoint = startIdRange.start) != null) {
                        startId = startIdPoint.id;
                    } else {
                        startId = null;
                    }
                    SelectionRange startDirectionRange = registry.selection();
                    SelectionPoint startDirectionPoint;
                    Direction startDirectionValue;
                    String startDirection;
                    if (startDirectionRange != null && (startDirectionPoint = startDirectionRange.start) != null && (startDirectionValue = startDirectionPoint.direction) != null) {
                        // Directions are stored by enum name, so renaming a Direction constant
                        // changes the saved text.
                        startDirection = startDirectionValue.name();
                    } else {
                        startDirection = null;
                    }
                    SelectionRange endOffsetRange = registry.selection();
                    SelectionPoint endOffsetPoint;
                    Integer endOffset;
                    if (endOffsetRange != null && (endOffsetPoint = endOffsetRange.end) != null) {
                        endOffset = endOffsetPoint.offset;
                    } else {
                        endOffset = null;
                    }
                    SelectionRange endIdRange = registry.selection();
                    SelectionPoint endIdPoint;
                    Long endId;
                    if (endIdRange != null && (endIdPoint = endIdRange.end) != null) {
                        endId = endIdPoint.id;
                    } else {
                        endId = null;
                    }
                    SelectionRange endDirectionRange = registry.selection();
                    SelectionPoint endDirectionPoint;
                    Direction endDirectionValue;
                    String endDirection;
                    if (endDirectionRange != null && (endDirectionPoint = endDirectionRange.end) != null && (endDirectionValue = endDirectionPoint.direction) != null) {
                        endDirection = endDirectionValue.name();
                    } else {
                        endDirection = null;
                    }
                    SelectionRange reversedRange = registry.selection();
                    // Eight slots in order: saved items, then the start offset, id and direction,
                    // then the end offset, id and direction, then the reversed flag; with no
                    // selection the last slot gets result, which is still null here.
                    return ClosableUtils.listOfValues(savedItems, startOffset, startId, startDirection, endOffset, endId, endDirection, reversedRange != null ? Boolean.valueOf(reversedRange.reversed) : result);
                }
            case 12:
                {
                    List parentList = (List) first;
                    List childList = (List) second;
                    // A null parent is replaced by EmptyList.INSTANCE before both lists go to
                    // ListUtils.plus, so the child never meets a null parent.
                    return ListUtils.plus(parentList == null ? EmptyList.INSTANCE : parentList, childList);
                }
            case 13:
                {
                    List parentList = (List) first;
                    List childList = (List) second;
                    // Kinds 13 and 20 copy the parent into a new list and append the child,
                    // leaving both inputs unchanged; for example, [a, b] and [c] give a new [a, b,
                    // c]. With a null parent the child list itself is returned.
                    if (parentList != null) {
                        ArrayList merged = new ArrayList<>(parentList);
                        merged.addAll(childList);
                        childList = merged;
                    }
                    return childList;
                }
            case 14:
                {
                    Float parentValue = (Float) first;
                    Float childValue = (Float) second;
                    // The parent wins and the child value is dropped; kinds 17, 18, 19, 21 and 23
                    // to 26 follow the same rule.
                    return parentValue;
                }
            case 15:
                {
                    Unit parentValue = (Unit) first;
                    Unit childValue = (Unit) second;
                    // Kinds 15, 16 and 22 always throw, so any attempt to merge these properties
                    // fails instead of picking one value.
                    throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
                }
            case 16:
                {
                    Unit parentValue = (Unit) first;
                    Unit childValue = (Unit) second;
                    throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
                }
            case 17:
                {
                    RoleValue parentValue = (RoleValue) first;
                    RoleValue childValue = (RoleValue) second;
                    return parentValue;
                }
            case 18:
                {
                    String parentValue = (String) first;
                    String childValue = (String) second;
                    return parentValue;
                }
            case 19:
                {
                    Unit parentValue = (Unit) first;
                    Unit childValue = (Unit) second;
                    return parentValue;
                }
            case 20:
                {
                    List parentList = (List) first;
                    List childList = (List) second;
                    if (parentList != null) {
                        ArrayList merged = new ArrayList<>(parentList);
                        merged.addAll(childList);
                        childList = merged;
                    }
                    return childList;
                }
            case 21:
                {
                    ScratchState parentValue = (ScratchState) first;
                    ScratchState childValue = (ScratchState) second;
                    return parentValue;
                }
            case 22:
                {
                    String parentValue = (String) first;
                    String childValue = (String) second;
                    throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
                }
            case 23:
                {
                    InfoValue parentValue = (InfoValue) first;
                    InfoValue childValue = (InfoValue) second;
                    return parentValue;
                }
            case 24:
                {
                    ItemInfo parentValue = (ItemInfo) first;
                    ItemInfo childValue = (ItemInfo) second;
                    return parentValue;
                }
            case 25:
                {
                    ActionValue parentValue = (ActionValue) first;
                    ActionValue childValue = (ActionValue) second;
                    return parentValue;
                }
            case 26:
                {
                    Boolean parentValue = (Boolean) first;
                    Boolean childValue = (Boolean) second;
                    return parentValue;
                }
            case 27:
                // Kind 27 accepts only two nulls; if either input is non-null, Checks.fail is
                // called before the method returns null.
                if (first != null || second != null) {
                    Checks.fail();
                }
                return null;
            case 28:
                // The first non-null value wins: the parent if present, else the child, which may
                // itself be null.
                return first == null ? second : first;
            default:
                {
                    SemanticsNode2 node = (SemanticsNode2) first;
                    SemanticsNode2 other = (SemanticsNode2) second;
                    // A node without SORT_KEY counts as 0.0, so it sorts among nodes whose key is
                    // zero.
                    Object fallback = 0.0F;
                    NodeConfig config = node.config;
                    PropertyKey key = PropertyKeys.SORT_KEY;
                    Object nodeRaw = config.values.get(key);
                    float nodeValue = ((Number) (nodeRaw == null ? fallback : nodeRaw)).floatValue();
                    Object otherRaw = other.config.values.get(key);
                    // Float.compare returns a negative, zero or positive result, and NaN sorts
                    // after every other value; for example, a key of 1.5 against a missing key
                    // compares 1.5 with 0.0 and returns 1.
                    return Float.compare(nodeValue, ((Number) (otherRaw != null ? otherRaw : fallback)).floatValue());
                }
        }
    }
}

/*
 * Turns values into forms made only of boxed numbers, strings, lists and maps, with one routine
 * for each kind byte fixed at construction. invoke takes a ConverterContext and the value. Most
 * kinds unwrap a single field. Composite kinds build a list whose slot positions identify the
 * fields, and they pass each nested field to Converters.save with a matching saver, so nested
 * values go through further routines. Kinds for packed values return Boolean.FALSE when the value
 * is unspecified. Kind 0 instead writes into a map held by the value and returns that map, or null
 * when it ends up empty.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ValueConverter implements SuspendFunction2 {
    public final byte kind;

    public ValueConverter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Every kind from 0 to 28 has its own case, so only other bytes reach the default
        // paragraph routine.
        switch (kind) {
            default: {
                // Builds a nine-slot list in fixed order: unit, int code, text unit, indent,
                // platform style, spacing, break code, hyphen code, motion. A slot's index is its
                // only label, so reordering the slots changes the saved layout.
                Object[] arrayA = new Object[9];
                ConverterContext ctx = (ConverterContext) a;
                ParagraphValue holder = (ParagraphValue) b;

                arrayA[0] = Converters.save(TextUnitWrapper.of(holder.unitCode), Converters.unitWrapperSaver, ctx);

                int intCode = holder.intCode;
                // Each primitive code is boxed into its holder type so that Converters.save can
                // apply that holder's saver. The fence orders the value write before the holder is
                // passed on.
                IntHolder holderA = new IntHolder();
                holderA.value = intCode;
                VarHandle.storeStoreFence();
                arrayA[1] = Converters.save(holderA, Converters.intHolderSaver, ctx);

                arrayA[2] = Converters.save(TextUnitUtils.of(holder.textUnit), Converters.textUnitSaver, ctx);

                TextIndent indentA = holder.indent;
                TextIndent zeroA = TextIndent.zero;
                arrayA[3] = Converters.save(indentA, Converters.indentSaver, ctx);

                arrayA[4] = Converters.save(holder.platformStyle, Converters2.platformStyleSaver, ctx);

                SpacingHolder spacingB = holder.spacing;
                SpacingHolder zero2 = SpacingHolder.zero;
                arrayA[5] = Converters.save(spacingB, Converters.spacingSaver, ctx);

                int breakCode = holder.breakCode;
                IntHolderD holderB = new IntHolderD();
                holderB.value = breakCode;
                VarHandle.storeStoreFence();
                arrayA[6] = Converters.save(holderB, Converters2.intHolderDSaver, ctx);

                int hyphenCode = holder.hyphenCode;
                LongHolder holderC = new LongHolder();
                holderC.value = hyphenCode;
                VarHandle.storeStoreFence();
                arrayA[7] = Converters.save(holderC, Converters.longHolderSaver, ctx);

                arrayA[8] = Converters.save(holder.motion, Converters2.motionSaver, ctx);

                Object result = ListFactory.listOf(arrayA);
                return result;
            }
            // Kinds 3, 6, 8, 12 to 16 and 25 to 28 just return the one value their wrapper holds,
            // and the context goes unused.
            case 28: {
                ConverterContext ctx = (ConverterContext) a;
                Object verb = ((VerbatimValue) b).value;
                return verb;
            }
            case 27: {
                ConverterContext ctx = (ConverterContext) a;
                return ((IntHolderC) b).value;
            }
            case 26: {
                ConverterContext ctx = (ConverterContext) a;
                return ((IntHolderB) b).value;
            }
            case 25: {
                ConverterContext ctx = (ConverterContext) a;
                return ((FloatHolder) b).value;
            }
            case 24: {
                // Spacing becomes [amount, first, second]. Each part is boxed into its own holder
                // and saved through that holder's saver.
                Object[] array = new Object[3];
                ConverterContext ctx = (ConverterContext) a;
                SpacingHolder spacingA = (SpacingHolder) b;

                float amount = spacingA.amount;
                FloatHolder floatA = new FloatHolder();
                floatA.value = amount;
                VarHandle.storeStoreFence();
                array[0] = Converters.save(floatA, Converters.floatHolderSaver, ctx);

                int first = spacingA.first;
                IntHolderB intB = new IntHolderB();
                intB.value = first;
                VarHandle.storeStoreFence();
                array[1] = Converters.save(intB, Converters.intHolderBSaver, ctx);

                int second = spacingA.second;
                IntHolderC intC = new IntHolderC();
                intC.value = second;
                VarHandle.storeStoreFence();
                array[2] = Converters.save(intC, Converters.intHolderCSaver, ctx);

                Object spacingResult = ListFactory.listOf(array);
                return spacingResult;
            }
            case 23: {
                ConverterContext ctx = (ConverterContext) a;
                LocaleHolder locale = (LocaleHolder) b;
                // The locale is stored as its BCP 47 language tag string.
                String language = locale.locale.toLanguageTag();
                return language;
            }
            case 22: {
                ConverterContext ctx = (ConverterContext) a;
                ListHolder holderD = (ListHolder) b;

                List list = holderD.items;
                // Items are saved one by one in list order. An empty list gives an empty
                // ArrayList, never null.
                ArrayList converted = new ArrayList<>(list.size());
                int converterListSize = list.size();
                int i = 0;
                for (; i < converterListSize; i++) {
                    LocaleHolder localeC = (LocaleHolder) list.get(i);
                    Object ordered = Converters.save(localeC, Converters.localeSaver, ctx);
                    converted.add(ordered);
                }
                return converted;
            }
            case 21: {
                ConverterContext ctx = (ConverterContext) a;
                ViewCallback viewCallback = (ViewCallback) b;

                // The item's class picks its NodeType. The checks run in this order, so an item
                // matching several types takes the first match, and any other type throws
                // UnsupportedOperationException.
                Object val = viewCallback.item;
                NodeType nodeType;
                boolean isParagraph = val instanceof ParagraphValue;
                if (isParagraph) {
                    nodeType = NodeType.Paragraph;
                } else {
                    boolean isSpan = val instanceof SpanValue;
                    if (isSpan) {
                        nodeType = NodeType.Span;
                    } else {
                        boolean isVerbatim = val instanceof VerbatimValue;
                        if (isVerbatim) {
                            nodeType = NodeType.VerbatimTts;
                        } else {
                            boolean isUrl = val instanceof UrlValue;
                            if (isUrl) {
                                nodeType = NodeType.Url;
                            } else {
                                boolean isLink = val instanceof LinkHolder;
                                if (isLink) {
                                    nodeType = NodeType.Link;
                                } else {
                                    boolean isDismiss = val instanceof DismissHolder;
                                    if (isDismiss) {
                                        nodeType = NodeType.Clickable;
                                    } else {
                                        boolean isString = val instanceof StringAnnotation;
                                        if (isString) {
                                            nodeType = NodeType.String;
                                        } else {
                                            throw new UnsupportedOperationException();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                Object savedValue;
                // The switch goes by ordinal. Each case matches the type chosen above only while
                // NodeType declares Paragraph, Span, VerbatimTts, Url, Link, Clickable and String
                // in that order.
                int index = nodeType.ordinal();
                switch (index) {
                    case 0:
                        val.getClass();
                        ParagraphValue paragraphB = (ParagraphValue) val;
                        savedValue = Converters.save(paragraphB, Converters.paragraphSaver, ctx);
                        break;
                    case 1:
                        val.getClass();
                        SpanValue spanA = (SpanValue) val;
                        savedValue = Converters.save(spanA, Converters.spanSaver, ctx);
                        break;
                    case 2:
                        val.getClass();
                        VerbatimValue verbatimA = (VerbatimValue) val;
                        savedValue = Converters.save(verbatimA, Converters.verbatimSaver, ctx);
                        break;
                    case 3:
                        val.getClass();
                        UrlValue urlA = (UrlValue) val;
                        savedValue = Converters.save(urlA, Converters.urlSaver, ctx);
                        break;
                    case 4:
                        val.getClass();
                        LinkHolder linkC = (LinkHolder) val;
                        savedValue = Converters.save(linkC, Converters.linkSaver, ctx);
                        break;
                    case 5:
                        val.getClass();
                        DismissHolder dismissA = (DismissHolder) val;
                        savedValue = Converters.save(dismissA, Converters.clickableSaver, ctx);
                        break;
                    case 6:
                        val.getClass();
                        StringAnnotation stringAnnotation = (StringAnnotation) val;
                        // String annotations are stored as their raw value without a saver.
                        savedValue = stringAnnotation.value;
                        break;
                    default:
                        // Reached only for an ordinal outside 0 to 6. The routine then returns
                        // null instead of a list.
                        Logger.noBranchMatched();

                        return null;
                }

                // The result is [type, saved item, start, end, tag]. The type comes first and
                // names how the second slot was written.
                Object[] importantArray = new Object[5];
                importantArray[0] = nodeType;
                importantArray[1] = savedValue;
                importantArray[2] = viewCallback.start;
                importantArray[3] = viewCallback.end;
                importantArray[4] = viewCallback.tag;

                Object listImportantA = ListFactory.listOf(importantArray);
                return listImportantA;
            }
            case 20: {
                ConverterContext ctx = (ConverterContext) a;
                ComposerState composer = (ComposerState) b;

                // Two packed float NaN halves mark an unspecified value
                boolean unspecified = composer != null && ComposerState.isSame(composer.packedValue, 9205357640488583168L);
                if (unspecified) {
                    return Boolean.FALSE;
                }

                // The high 32 bits give the first float and the low 32 bits the second. For
                // example, halves holding the bits of 1.0f and 2.0f give [1.0, 2.0].
                Float first = Float.valueOf(Float.intBitsToFloat((int) (composer.packedValue >> 32)));
                Float second = Float.valueOf(Float.intBitsToFloat((int) (composer.packedValue & 0xffffffffL)));

                Float[] pairArr = new Float[] { first, second };
                Object pairList = ListFactory.listOf(pairArr);

                return pairList;
            }
            case 19: {
                ConverterContext ctx = (ConverterContext) a;
                long val = ((TextIndentFlag) b).packedValue;

                // Only two packed values are recognised, and they map to 0 and 1. Any other value
                // is stored as Boolean.FALSE.
                if (TextIndentFlag.isSame(val, 8589934592L)) {
                    return Integer.valueOf(0);
                }
                if (TextIndentFlag.isSame(val, 4294967296L)) {
                    return Integer.valueOf(1);
                }
                return Boolean.FALSE;
            }
            case 18: {
                // Kinds 18 and 7 have the same shape: the value as it is, then its styles saved
                // with the styles saver.
                Object[] dismissArray = new Object[2];
                ConverterContext ctx = (ConverterContext) a;
                DismissHolder dismissB = (DismissHolder) b;

                dismissArray[0] = dismissB.value;
                Object primaryResult = Converters.save(dismissB.styles, Converters.stylesSaver, ctx);
                dismissArray[1] = primaryResult;
                Object dismissEncoded = ListFactory.listOf(dismissArray);
                return dismissEncoded;
            }
            case 17: {
                ConverterContext ctx = (ConverterContext) a;
                TextUnitUtils unit = (TextUnitUtils) b;
                long unspecifiedValue = TextUnitUtils.unspecified;

                boolean checkC = false;
                if (unit != null) {
                    checkC = TextUnitUtils.isSame(unit.packedValue, unspecifiedValue);
                }

                // An unspecified unit is stored as Boolean.FALSE. Otherwise the result is [raw
                // float, saved unit type], with the type boxed as a TextIndentFlag so that its
                // saver applies.
                if (checkC) {
                    return Boolean.FALSE;
                }

                Float rawEncodedA = Float.valueOf(TextUnitUtils.rawValue(unit.packedValue));
                TextIndentFlag lineA = TextIndentFlag.of(TextUnitUtils.typeOf(unit.packedValue));
                Object lineEncoded = Converters.save(lineA, Converters.indentFlagSaver, ctx);

                Object arrayEncoded = ListFactory.listOf(rawEncodedA, lineEncoded);
                return arrayEncoded;
            }
            case 16: {
                ConverterContext ctx = (ConverterContext) a;
                return ((ByteHolder) b).value;
            }
            case 15: {
                ConverterContext ctx = (ConverterContext) a;
                return ((ShortHolder) b).value;
            }
            case 14: {
                ConverterContext ctx = (ConverterContext) a;
                return ((LongHolder) b).value;
            }
            case 13: {
                ConverterContext ctx = (ConverterContext) a;
                return ((IntHolder) b).value;
            }
            case 12: {
                ConverterContext ctx = (ConverterContext) a;
                return ((TextUnitWrapper) b).value;
            }
            case 11: {
                Object[] tripleArray = new Object[3];
                ConverterContext ctx = (ConverterContext) a;
                StyleHolder styleB = (StyleHolder) b;

                // A style becomes [saved color, saved state, amount]. Color and state are packed
                // values, wrapped first so each one goes through its own saver.
                Object convertedA = Converters.save(Color.of(styleB.color), Converters.colorSaver, ctx);
                tripleArray[0] = convertedA;

                Object convertedB = Converters.save(ComposerState.of(styleB.state), Converters.stateSaver, ctx);
                tripleArray[1] = convertedB;

                tripleArray[2] = styleB.amount;

                Object triple = ListFactory.listOf(tripleArray);
                return triple;
            }
            case 10: {
                ConverterContext ctx = (ConverterContext) a;
                Integer[] intsArray = new Integer[2];
                Dimension dimension = (Dimension) b;

                // The packed long splits into two ints, high word first. For example,
                // 0x0000000300000005 gives [3, 5].
                intsArray[0] = (int) (dimension.packedValue >> 32);
                intsArray[1] = (int) (dimension.packedValue & 0xffffffffL);

                Object intsList = ListFactory.listOf(intsArray);
                return intsList;
            }
            case 9: {
                ConverterContext ctx = (ConverterContext) a;
                List offsetList = (List) b;

                // Each range in the list is saved with the range saver, in order; an empty list
                // gives an empty ArrayList.
                ArrayList destB = new ArrayList<>(offsetList.size());
                int iterSize = offsetList.size();
                int idx = 0;
                for (; idx < iterSize; idx += 1) {
                    ViewCallback itemB = (ViewCallback) offsetList.get(idx);
                    Object encItem = Converters.save(itemB, Converters.rangeSaver, ctx);
                    destB.add(encItem);
                }
                return destB;
            }
            case 8: {
                ConverterContext ctx = (ConverterContext) a;
                return ((ValueWrapper) b).value;
            }
            case 7: {
                Object[] twoArray = new Object[2];
                ConverterContext ctx = (ConverterContext) a;
                LinkHolder linkB = (LinkHolder) b;

                twoArray[0] = linkB.value;
                Object propsSaved = Converters.save(linkB.styles, Converters.stylesSaver, ctx);

                twoArray[1] = propsSaved;
                Object finalList = ListFactory.listOf(twoArray);

                return finalList;
            }
            case 6: {
                ConverterContext ctx = (ConverterContext) a;
                return ((WrapperValue) b).value;
            }
            case 5: {
                Object[] unitArray = new Object[2];
                ConverterContext ctx = (ConverterContext) a;
                TextIndent textIndent = (TextIndent) b;

                // Both indent values go through the same text unit saver, first one then second.
                TextUnitUtils longWrapA = TextUnitUtils.of(textIndent.first);
                ConverterKey convKeyA = Converters.textUnitSaver;
                unitArray[0] = Converters.save(longWrapA, convKeyA, ctx);

                unitArray[1] = Converters.save(TextUnitUtils.of(textIndent.second), convKeyA, ctx);
                Object encPair = ListFactory.listOf(unitArray);

                return encPair;
            }
            case 4: {
                ConverterContext ctx = (ConverterContext) a;
                Float[] rangeArray = new Float[2];
                RangeValue rangeValue = (RangeValue) b;

                // A range is stored as [start, end].
                rangeArray[0] = rangeValue.start;
                rangeArray[1] = rangeValue.end;
                Object rangeList = ListFactory.listOf(rangeArray);
                return rangeList;
            }
            case 3: {
                ConverterContext ctx = (ConverterContext) a;
                return ((SingleValue) b).value;
            }
            case 2: {
                Object[] pairArray = new Object[2];
                ConverterContext ctx = (ConverterContext) a;
                PairHolder pair = (PairHolder) b;
                // A pair becomes [value, items saved with the item list saver].
                pairArray[0] = pair.value;
                pairArray[1] = Converters.save(pair.items, Converters.itemListSaver, ctx);
                return ListFactory.listOf(pairArray);
            }
            case 1: {
                ConverterContext ctx = (ConverterContext) a;
                // Kind 1 returns the value unchanged.
                return b;
            }
            case 0: {
                ConverterContext ctx = (ConverterContext) a;
                SavedStateMap map = (SavedStateMap) b;

                // Entries are written into the value's own map, so each save updates that map in
                // place instead of building a new one.
                Map destA = map.map;
                AnimatorScaleSource rawMap = map.table;

                Object[] keys = rawMap.keys;
                Object[] values = rawMap.values;
                long[] ctrl = rawMap.metadata;

                int lastGroup = ctrl.length - 2;
                if (lastGroup >= 0) {
                    int index = 0;
                    while (true) {
                        long group = ctrl[index];
                        // Skip groups whose control bytes hold no occupied slot
                        if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                            // The last control group is scanned for 7 slots and every other group
                            // for 8. Below lastGroup, ~(index - lastGroup) is non-negative and the
                            // shift gives 0; at lastGroup, ~0 is -1 and the shift gives 1. With
                            // three control words, lastGroup is 1, so group 0 scans 8 slots and
                            // group 1 scans 7.
                            int slotCount = 8 - (~(index - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low control byte below 128 marks a filled slot. Its entry
                                // position is the group index times 8 plus the slot, so group 2,
                                // slot 3 is entry 19.
                                if ((0xffL & group) < 128L) {
                                    int position = (index << 3) + slot;
                                    Object key = keys[position];
                                    Map saved = ((MapHolder) values[position]).save();
                                    // A holder that saves nothing has its key removed, so the map
                                    // keeps no empty entries.
                                    if (saved.isEmpty()) {
                                        destA.remove(key);
                                    } else {
                                        destA.put(key, saved);
                                    }
                                }
                                group >>= 8;
                            }
                            // A group scanned with fewer than 8 slots is the last group, so the
                            // loop ends there.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (index == lastGroup) {
                            break;
                        }
                        index++;
                    }
                }

                // An empty map is returned as null.
                return !destA.isEmpty() ? destA : null;
            }
        }
    }
}

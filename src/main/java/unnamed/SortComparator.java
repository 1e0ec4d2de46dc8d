/*
 * Comparator family chosen by the kind byte. Most variants refine a comparator or lookup held in
 * source, which must be set before sorting. They order audio devices by a priority list, entries
 * by a secondary key descending, rooms by low-priority flag, and rationals by closeness to a
 * target ratio. Others order named items case-insensitively, ids by lookup index, and layered
 * nodes by layer, then by placement order.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.util.Rational;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class SortComparator implements Comparator {
    public Object source;
    public final byte kind;

    public SortComparator(byte b) {
        this.kind = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.source;
        int compareTo;
        switch (b) {
            case 0: {
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) obj;
                // Device types absent from the priority list get index -1 from indexOf, so they
                // sort ahead of every listed type.
                List list = ((AudioDeviceController) obj3).supportedTypes;
                return ((Comparable) Integer.valueOf(list.indexOf(Integer.valueOf(audioDeviceInfo.getType())))).compareTo(Integer.valueOf(list.indexOf(Integer.valueOf(((AudioDeviceInfo) obj2).getType()))));
            }
            case 1: {
                Comparable fallback = 0;
                compareTo = ((Comparator) obj3).compare(obj, obj2);
                if (compareTo == 0) {
                    // The arguments are read in swapped order, so ties are broken by sortKey
                    // descending; a null key counts as 0.
                    Comparable comparable = ((SortableEntry) obj2).sortKey;
                    if (comparable == null) {
                        comparable = fallback;
                    }
                    Comparable other = ((SortableEntry) obj).sortKey;
                    if (other == null) {
                        other = fallback;
                    }
                    compareTo = comparable.compareTo(other);
                }
                return compareTo;
            }
            case 2:
                compareTo = ((Comparator) obj3).compare(obj, obj2);
                if (compareTo == 0) {
                    // On a tie false sorts before true, so low-priority rooms come last.
                    return ((Comparable) Boolean.valueOf(((RoomSummary) obj).isLowPriority)).compareTo(Boolean.valueOf(((RoomSummary) obj2).isLowPriority));
                }
                return compareTo;
            case 3: {
                Rational first = (Rational) obj;
                Rational rational = (Rational) obj2;
                Rational rational2 = (Rational) obj3;
                float floatValue = first.floatValue();
                float floatValue2 = rational2.floatValue();
                // Closeness is the smaller value divided by the larger, so it lies in (0, 1]. For
                // target 16:9, 16:9 scores 1.0 and 4:3 scores 0.75, and the reversed compare puts
                // the closest ratio first.
                float firstCloseness = floatValue > floatValue2 ? floatValue2 / floatValue : floatValue / floatValue2;
                float secondValue = rational.floatValue();
                float floatValue3 = rational2.floatValue();
                float secondCloseness = secondValue > floatValue3 ? floatValue3 / secondValue : secondValue / floatValue3;
                return Float.compare(secondCloseness, firstCloseness);
            }
            case 4:
                compareTo = ((Comparator) obj3).compare(obj, obj2);
                if (compareTo == 0) {
                    // Locale.ROOT makes the lowercasing independent of the device locale.
                    Locale locale = Locale.ROOT;
                    String lowerCase = ((NamedItem) obj).name().toLowerCase(locale);
                    String otherLowerCase = ((NamedItem) obj2).name().toLowerCase(locale);
                    compareTo = lowerCase.compareTo(otherLowerCase);
                }
                return compareTo;
            case 5: {
                IndexLookup indexLookup = (IndexLookup) obj3;
                // Values are ordered by their position from indexOf, not by their numeric value.
                return ((Comparable) Integer.valueOf(indexLookup.indexOf(((Number) obj).longValue()))).compareTo(Integer.valueOf(indexLookup.indexOf(((Number) obj2).longValue())));
            }
            case 6: {
                int compare = ((Comparator) obj3).compare(obj, obj2);
                if (compare == 0) {
                    LayeredNode node = ((ConfigHolder) obj).node;
                    LayeredNode otherNode = ((ConfigHolder) obj2).node;
                    // Layers are floats compared for exact equality; only equal layers fall back
                    // to placeOrder.
                    if (node.layer() == otherNode.layer()) {
                        compare = CommonUtils.compare(node.placeOrder(), otherNode.placeOrder());
                    } else {
                        compare = Float.compare(node.layer(), otherNode.layer());
                    }
                }
                return compare;
            }
            default:
                // Delegates first to another SortComparator; ties are then broken by ascending
                // order.
                compareTo = ((SortComparator) obj3).compare(obj, obj2);
                if (compareTo == 0) {
                    return ((Comparable) Integer.valueOf(((ConfigHolder) obj).order)).compareTo(Integer.valueOf(((ConfigHolder) obj2).order));
                }
                return compareTo;
        }
    }
}

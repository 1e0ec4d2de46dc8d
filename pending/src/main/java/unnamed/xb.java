/*
 * Measures a list of children and sizes itself to the largest child, keeping separate fields for
 * lookahead passes and for normal passes. The intrinsic queries a, c, d and e each return the
 * maximum of one child intrinsic, or 0 for an empty list. In b, children whose ChildInfo has
 * measureFirst set are measured first, then the rest. The chosen size is written to cache.state on
 * normal passes and placed with startAnimation or endAnimation.
 */
package unnamed;

import java.util.List;

public final class xb implements MeasurePolicyBase {
    /**
     * cache and both PlacementBlock fields must be set before b runs; b reads them but never
     * assigns them.
     */
    public MeasureCache cache;
    public MeasuredSize[] endRowSizes;
    public int endWidth;
    public int startHeight;
    public int startWidth;
    public MeasuredSize[] startRowSizes;
    public int endHeight;
    public PlacementBlock startAnimation;
    public PlacementBlock endAnimation;

    @Override
    public final int a(ua1 intrinsicMeasureScope, List list, int i) {
        Integer num;
        // An empty list yields 0; otherwise the scan keeps the largest s(i), so child values 12,
        // 30 and 20 give 30.
        if (list.isEmpty()) {
            num = null;
        } else {
            num = ((kr1) list.get(0)).s(i);
            int lastIndex = list.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((kr1) list.get(index)).s(i);
                    if (candidate.compareTo(num) > 0) {
                        num = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final qr1 b(rr1 measureScope, List list, long j) {
        MeasureCache cache = this.cache;
        int size = list.size();
        MeasuredSize[] measuredSizes = new MeasuredSize[size];
        int size2 = list.size();
        long lookaheadSize = 0L;
        for (int i = 0; i < size2; i++) {
            kr1 measurable = (kr1) list.get(i);
            Object parentData = measurable.B();
            ChildInfo childInfo = parentData instanceof ChildInfo ? (ChildInfo) parentData : null;
            // Only flagged children are measured here; if several are flagged, lookaheadSize keeps
            // the size of the last one.
            if (childInfo != null && (Boolean) childInfo.measureFirst.getValue()) {
                MeasuredSize measuredSize = measurable.v(j);
                // Packs width into the high 32 bits and height into the low 32; masking height
                // stops a negative value from filling the width bits. For a 40 by 10 child this
                // gives (40 << 32) | 10.
                lookaheadSize = ((long) measuredSize.width << 32) | (measuredSize.height & 4294967295L);
                measuredSizes[i] = measuredSize;
            }
        }
        int size3 = list.size();
        for (int i = 0; i < size3; i++) {
            kr1 measurable = (kr1) list.get(i);
            // Skips children already measured in the first pass, so every child is measured
            // exactly once per call.
            if (measuredSizes[i] == null) {
                measuredSizes[i] = measurable.v(j);
            }
        }
        RoomInfoPair calculateSize;
        // In a lookahead pass the size is the last flagged child's, unpacked from lookaheadSize,
        // or 0 by 0 when no child is flagged.
        if (measureScope.b0()) {
            Integer width = (int) (lookaheadSize >> 32);
            Integer height = (int) (lookaheadSize & 4294967295L);
            calculateSize = new RoomInfoPair(width, height);
        } else {
            int maxWidth = 0;
            int maxHeight = 0;
            for (int i = 0; i < size; i++) {
                MeasuredSize measuredSize = measuredSizes[i];
                if (measuredSize != null) {
                    Object parentData = ((kr1) list.get(i)).B();
                    ChildInfo childInfo = parentData instanceof ChildInfo ? (ChildInfo) parentData : null;
                    // Children without ChildInfo count; those with skipSize set are left out. For
                    // kept sizes 40x10 and 30x25 the result is 40 by 25.
                    if (childInfo == null || !(Boolean) childInfo.skipSize.getValue()) {
                        int width = measuredSize.width;
                        if (width > maxWidth) {
                            maxWidth = width;
                        }
                        int height = measuredSize.height;
                        if (height > maxHeight) {
                            maxHeight = height;
                        }
                    }
                }
            }
            Integer width = maxWidth;
            Integer height = maxHeight;
            calculateSize = new RoomInfoPair(width, height);
        }
        int intValue = ((Number) calculateSize.first).intValue();
        int intValue2 = ((Number) calculateSize.second).intValue();
        boolean isLookingAhead = measureScope.b0();
        ao0 alignmentLines = ao0.x;
        if (!isLookingAhead) {
            // Normal passes publish the packed size to cache.state and store the sizes, with width
            // in startHeight and height in endHeight, then place with endAnimation.
            cache.state.setValue(SizeState.pack(((long) intValue << 32) | (intValue2 & 4294967295L)));
            this.endRowSizes = measuredSizes;
            this.startHeight = intValue;
            this.endHeight = intValue2;
            return measureScope.I(intValue, intValue2, alignmentLines, this.endAnimation);
        }
        // Lookahead passes leave cache.state alone and store into startRowSizes, startWidth (the
        // width) and endWidth (the height), then place with startAnimation.
        this.startRowSizes = measuredSizes;
        this.startWidth = intValue;
        this.endWidth = intValue2;
        return measureScope.I(intValue, intValue2, alignmentLines, this.startAnimation);
    }

    @Override
    public final int c(ua1 intrinsicMeasureScope, List list, int i) {
        Integer num;
        // Same scan as a, but over m(i).
        if (list.isEmpty()) {
            num = null;
        } else {
            num = ((kr1) list.get(0)).m(i);
            int lastIndex = list.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((kr1) list.get(index)).m(i);
                    if (candidate.compareTo(num) > 0) {
                        num = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final int d(ua1 intrinsicMeasureScope, List list, int i) {
        Integer num;
        // Same scan as a, but over b(i).
        if (list.isEmpty()) {
            num = null;
        } else {
            num = ((kr1) list.get(0)).b(i);
            int lastIndex = list.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((kr1) list.get(index)).b(i);
                    if (candidate.compareTo(num) > 0) {
                        num = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final int e(ua1 intrinsicMeasureScope, List list, int i) {
        Integer num;
        // Same scan as a, but over T(i).
        if (list.isEmpty()) {
            num = null;
        } else {
            num = ((kr1) list.get(0)).T(i);
            int lastIndex = list.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((kr1) list.get(index)).T(i);
                    if (candidate.compareTo(num) > 0) {
                        num = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}

/*
 * Static helpers that turn item sizes into start positions within a total size, plus shared
 * arrangement constants. Each distribute method sums the sizes, derives a leading offset or gap
 * from the leftover space, and writes one position per item into the output array. When the
 * reversed flag is set, it walks from the last item, so the last item gets the smallest position
 * while output indices still match input indices. Output arrays must be at least as long as the
 * size arrays.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ArrangementUtils {
	/**
	 * Shared start, end, top and bottom arrangement instances, each created once when the class
	 * loads.
	 */
	public static final HorizontalArrangement startArrangement = new HorizontalArrangement((byte) 3);
	public static final HorizontalArrangement endArrangement = new HorizontalArrangement((byte) 2);
	public static final VerticalArrangement topArrangement = new VerticalArrangement((byte) 1);
	public static final VerticalArrangement bottomArrangement = new VerticalArrangement((byte) 0);
	public static final EmptyMarker leadingMarker;
	public static final EmptyMarker trailingMarker;

	// Places the items with equal gaps before, between and after them
	public static void distributeSpaceAround(int count, int[] sizes, int[] outSizes, boolean isEnd) {
		int index = 0;
		int consumed = 0;
		for (int size : sizes) {
			consumed += size;
		}

		// Leftover space is split into one more gap than there are items. Example: count 100 with
		// sizes {20, 20} leaves 60 over 3 gaps of 20, giving positions 20 and 60. When the sizes
		// exceed count, the gaps are negative.
		float gap = (float)(count - consumed) / (sizes.length + 1);
		if (!isEnd) {
			int length = sizes.length;
			float position = gap;
			int outIndex = 0;

			while(index < length) {
				int size = sizes[index];
				outSizes[outIndex] = Math.round(position);
				position += size + gap;
				++index;
				++outIndex;
			}
		} else {
			int i = sizes.length - 1;
			float position = gap;
			// Reversed: the last item sits at the leading gap and positions grow toward index 0,
			// so the example above gives 60 for index 0 and 20 for index 1.
			for(; -1 < i; --i) {
				int size = sizes[i];
				outSizes[i] = Math.round(position);
				position += size + gap;
			}
		}

	}

	static {
		EmptyMarker marker = new EmptyMarker((byte)16);
		// The store-store fence makes the marker's fields visible before the static field points
		// to it.
		VarHandle.storeStoreFence();
		leadingMarker = marker;
		EmptyMarker otherMarker = new EmptyMarker((byte)17);
		VarHandle.storeStoreFence();
		trailingMarker = otherMarker;
	}

	// Packs the items one after another from offset 0
	public static void computeOffsets(int[] sizeList, int[] offsetList, boolean isReversed) {
		int i = 0;
		if (!isReversed) {
			int length = sizeList.length;
			int outIndex = 0;
			int offset = 0;

			while(i < length) {
				int elementSize = sizeList[i];
				offsetList[outIndex] = offset;
				offset += elementSize;
				++i;
				++outIndex;
			}
		} else {
			for(int itemIndex = sizeList.length - 1; -1 < itemIndex; --itemIndex) {
				int elementSize = sizeList[itemIndex];
				// The reversed pass reuses i, still 0, as the running offset. Example: sizes {10,
				// 30} give offsets {30, 0}.
				offsetList[itemIndex] = i;
				i += elementSize;
			}
		}

	}

	// Packs the items one after another, ending at the total size
	public static void distributeStart(int count, int[] sizes, int[] outPositions, boolean isReversed) {
		int index = 0;
		int consumed = 0;
		for (int size : sizes) {
			consumed += size;
		}

		// Example: count 100 with sizes {20, 30} gives a start offset of 50, so positions 50 and
		// 70; reversed gives 80 and 50.
		int offset = count - consumed;
		if (!isReversed) {
			int length = sizes.length;
			int outIndex = 0;

			while(index < length) {
				int size = sizes[index];
				outPositions[outIndex] = offset;
				offset += size;
				++index;
				++outIndex;
			}
		} else {
			for(int i = sizes.length - 1; -1 < i; --i) {
				int size = sizes[i];
				outPositions[i] = offset;
				offset += size;
			}
		}

	}

	public static SpacedArrangement createArrangement(float space) {
		return new SpacedArrangement(space, new Preconditions((byte)1));
	}

	// Packs the items one after another, centred in the total size
	public static void distributeCentered(int count, int[] sizes, int[] outPositions, boolean isReversed) {
		int index = 0;
		int consumed = 0;
		for (int size : sizes) {
			consumed += size;
		}

		// Half the leftover is kept as a float, so each position is rounded on its own. Example:
		// count 100 with sizes {25, 30} leaves 45, giving round(22.5)=23 and round(47.5)=48.
		float position = (count - consumed) / 2.0F;
		if (!isReversed) {
			int length = sizes.length;
			int outIndex = 0;

			while(index < length) {
				int size = sizes[index];
				outPositions[outIndex] = Math.round(position);
				position += (float)size;
				++index;
				++outIndex;
			}
		} else {
			for(int i = sizes.length - 1; -1 < i; --i) {
				int size = sizes[i];
				outPositions[i] = Math.round(position);
				position += (float)size;
			}
		}

	}

	// The same arrangements under the names other callers read them by.
	public static final HorizontalArrangement START = startArrangement;
	public static final HorizontalArrangement ROW_START = startArrangement;
	public static final HorizontalArrangement start = startArrangement;
	public static final VerticalArrangement top = topArrangement;
	public static final VerticalArrangement COLUMN_TOP = topArrangement;

	public static SpacedArrangement spacedBy(float space) {
		return createArrangement(space);
	}
}

/*
 * Builds an IntMapSnapshot from the current IntMapState. It walks the storage's control-byte
 * groups to find occupied slots, records each key, and converts each stored KeyframeEntry value
 * through the context's converter into a VectorizedKeyframeInfo cached by key. Key 0 and the
 * state's lastKey are then added if the storage lacks them, and the key list is sorted. The result
 * pairs the keys and cache with lastKey as default key, a shared logger and shared empty arrays.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class IntMapSnapshotFactory implements SnapshotFactory {

    /**
     * Must be set before create runs, which reads both its storage and its lastKey.
     */
    public IntMapState state;

    @Override
    public final IntMapSnapshot create(FactoryContext context) {
        IntMapState state = this.state;
        IntMapStorage storage = state.storage;
        // Capacity reserves two places beyond the stored count for key 0 and lastKey, which may be
        // added after the scan.
        IntList keyList = new IntList(storage.size + 2);
        ObjectCache frames = new ObjectCache(storage.size);
        int[] keys = storage.keys;
        Object[] values = storage.values;
        long[] controlBytes = storage.controlBytes;
        // Index of the final group; a control array shorter than two longs skips the scan, leaving
        // only key 0 and lastKey as candidates.
        int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long j = controlBytes[i];
                // Skip groups that hold no occupied slot
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Every group but the last yields 8 slots and the last yields 7. For i=2 and
                    // lastGroup=5, ~(-3) is 2 and >>>31 gives 0, so 8. For i equal to lastGroup,
                    // ~0 is -1 and >>>31 gives 1, so 7.
                    int slotCount = 8 - ((~(i - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte is the current slot's control value, and below 128 marks it
                        // occupied; the shift at the loop's end brings the next slot's byte down.
                        if ((255 & j) < 128) {
                            // Each group covers 8 slots, so slot 3 of group 2 is index 19 in keys
                            // and values.
                            int index = (i << 3) + slot;
                            int key = keys[index];
                            KeyframeEntry atFrame = (KeyframeEntry) values[index];
                            keyList.add(key);
                            // Each stored value must be a KeyframeEntry or the cast throws; its
                            // value goes through the converter while its easing is copied as is.
                            VectorValue vectorValue = (VectorValue) context.converter.invoke(atFrame.value);
                            Easing easing = atFrame.easing;

                            VectorizedKeyframeInfo vectorizedKeyframeInfo = new VectorizedKeyframeInfo();
                            vectorizedKeyframeInfo.vectorValue = vectorValue;
                            vectorizedKeyframeInfo.easing = easing;

                            // Orders the writes to the new info before it is placed in the cache.
                            VarHandle.storeStoreFence();
                            frames.put(key, vectorizedKeyframeInfo);
                        }
                        j >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so finishing it ends the walk.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastGroup) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // When storage lacks key 0, it is inserted at the front by shifting the existing keys up
        // one place.
        if (!storage.contains(0)) {
            IntList intList = keyList;
            int size = intList.size;
            if (size >= 0) {
                intList.resize(size + 1);
                int[] elements = intList.elements;
                int count = intList.size;
                if (count != 0) {
                    ArrayCopy.copy(elements, elements, 1, 0, count);
                }
                elements[0] = 0;
                intList.size++;
            } else {
                Logger.error("Index must be between 0 and size");
                return null;
            }
        }
        // Keys added here and for 0 above get no entry in the frames cache.
        if (!storage.contains(state.lastKey)) {
            IntList intList2 = keyList;
            int lastKey = state.lastKey;
            intList2.add(lastKey);
        }
        int keyCount = keyList.size;
        // Sorting puts the inserted 0 and the appended lastKey into ascending order with the rest.
        if (keyCount != 0) {
            int[] elements = keyList.elements;
            Arrays.sort(elements, 0, keyCount);
        }
        IntList intList3 = keyList;
        ObjectCache objectCache = frames;
        short lastKey = state.lastKey;
        Logger logger = SnapshotDefaults.logger;

        IntMapSnapshot intMapSnapshot = new IntMapSnapshot();
        intMapSnapshot.keys = intList3;
        intMapSnapshot.values = objectCache;
        intMapSnapshot.defaultKey = lastKey;
        intMapSnapshot.logger = logger;
        // The float fields all share EmptySnapshot's arrays rather than owning new ones.
        intMapSnapshot.emptyObject = EmptySnapshot.objectArray;
        float[] emptyFloats = EmptySnapshot.floatArray;
        intMapSnapshot.weights = emptyFloats;
        intMapSnapshot.offsets = emptyFloats;
        intMapSnapshot.scales = emptyFloats;
        intMapSnapshot.extras = EmptySnapshot.floatArray2;

        // Orders all field writes before the snapshot is returned.
        VarHandle.storeStoreFence();
        return intMapSnapshot;
    }
}

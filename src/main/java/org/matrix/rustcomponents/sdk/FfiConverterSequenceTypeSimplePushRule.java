/*
 * Serializes a List<SimplePushRule> into a RustBuffer format that holds a four-byte count and then
 * the elements back to back, each encoded by FfiConverterTypeSimplePushRule. It also parses that
 * format back into a new ArrayList. allocationSize_I7RO_PI, write and read do the work, and the
 * remaining overrides pass this converter to DefaultImpls.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BufferSequences;
import unnamed.CollectionSizes;
import unnamed.CollectionSums;
import unnamed.LongBoxer;

public final class FfiConverterSequenceTypeSimplePushRule implements FfiConverterRustBuffer<List<SimplePushRule>> {
    public static final FfiConverterSequenceTypeSimplePushRule INSTANCE = new FfiConverterSequenceTypeSimplePushRule();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<SimplePushRule> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<SimplePushRule> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<SimplePushRule> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterSequenceTypeSimplePushRule() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<SimplePushRule> value) {
        // For three rules of 10, 12 and 8 bytes, the returned size is 30 + 4 = 34.
        ArrayList sizes = new ArrayList(CollectionSizes.sizeOrDefault(value, 10));
        for (SimplePushRule item : value) {
            sizes.add(LongBoxer.box(FfiConverterTypeSimplePushRule.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // The element sizes plus the four-byte count prefix
        return CollectionSums.sum(sizes) + 4L;
    }

    @Override
    public List<SimplePushRule> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public void write(List<SimplePushRule> value, ByteBuffer buf) {
        Iterator it = BufferSequences.iterator(value, buf);
        while (it.hasNext()) {
            // The iterator is raw, so this cast is unchecked at compile time, and each element
            // must really be a SimplePushRule.
            SimplePushRule item = (SimplePushRule) it.next();
            FfiConverterTypeSimplePushRule.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<SimplePushRule> read(ByteBuffer buf) {
        // The count becomes the list capacity and the loop bound, so it must match the number of
        // encoded elements that follow.
        int len = buf.getInt();
        ArrayList<SimplePushRule> result = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            result.add(FfiConverterTypeSimplePushRule.INSTANCE.read(buf));
        }
        return result;
    }
}

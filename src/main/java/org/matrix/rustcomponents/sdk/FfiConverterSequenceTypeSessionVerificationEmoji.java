/*
 * Moves lists of SessionVerificationEmoji across the Rust boundary as a four-byte element count
 * followed by the elements in order, each handled by FfiConverterTypeSessionVerificationEmoji.
 * Callers use lift, lower and their RustBuffer variants, which pass this converter to the shared
 * DefaultImpls code. That code in turn calls allocationSize_I7RO_PI, write and read defined here.
 * No fields are kept, so the single INSTANCE can be reused.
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

public final class FfiConverterSequenceTypeSessionVerificationEmoji implements FfiConverterRustBuffer<List<? extends SessionVerificationEmoji>> {
    public static final FfiConverterSequenceTypeSessionVerificationEmoji INSTANCE = new FfiConverterSequenceTypeSessionVerificationEmoji();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends SessionVerificationEmoji> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<SessionVerificationEmoji> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends SessionVerificationEmoji> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterSequenceTypeSessionVerificationEmoji() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends SessionVerificationEmoji> value) {
        // Sizes are collected per element and then summed, so the total grows with the encoded
        // length of each emoji, not only with the list length.
        ArrayList sizes = new ArrayList(CollectionSizes.sizeOrDefault(value, 10));
        for (SessionVerificationEmoji item : value) {
            sizes.add(LongBoxer.box(FfiConverterTypeSessionVerificationEmoji.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // The element sizes plus the four-byte count prefix
        return CollectionSums.sum(sizes) + 4L;
    }

    @Override
    public List<SessionVerificationEmoji> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public void write(List<? extends SessionVerificationEmoji> value, ByteBuffer buf) {
        Iterator it = BufferSequences.iterator(value, buf);
        while (it.hasNext()) {
            SessionVerificationEmoji item = (SessionVerificationEmoji) it.next();
            FfiConverterTypeSessionVerificationEmoji.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<SessionVerificationEmoji> read(ByteBuffer buf) {
        // getInt reads four bytes in buf's current byte order and advances its position.
        int len = buf.getInt();
        ArrayList<SessionVerificationEmoji> result = new ArrayList<>(len);
        // Each read advances buf past one element, so the loop must run exactly len times to leave
        // buf positioned just after the list.
        for (int i = 0; i < len; i++) {
            result.add(FfiConverterTypeSessionVerificationEmoji.INSTANCE.read(buf));
        }
        return result;
    }
}

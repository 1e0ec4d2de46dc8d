/*
 * Encodes and decodes lists of ConditionalPushRule as a 4-byte count followed by the rules in list
 * order, each handled by FfiConverterTypeConditionalPushRule. allocationSize_I7RO_PI must agree
 * byte for byte with what write emits, since it is what sizes the buffer write fills. The lift and
 * lower methods pass this converter to the shared FfiConverterRustBuffer defaults.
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

public final class FfiConverterSequenceTypeConditionalPushRule implements FfiConverterRustBuffer<List<ConditionalPushRule>> {
   public static final FfiConverterSequenceTypeConditionalPushRule INSTANCE = new FfiConverterSequenceTypeConditionalPushRule();

   private FfiConverterSequenceTypeConditionalPushRule() {
   }

   @Override
   public List<ConditionalPushRule> read(ByteBuffer buf) {
      int len = buf.getInt();
      ArrayList<ConditionalPushRule> list = new ArrayList<>(len);

      for(int i = 0; i < len; ++i) {
         list.add(FfiConverterTypeConditionalPushRule.INSTANCE.read(buf));
      }

      return list;
   }

   @Override
   public long allocationSize_I7RO_PI(List<ConditionalPushRule> value) {
      // The capacity hint only presizes the temporary list of sizes; the total does not depend on
      // it.
      ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));

      // With rules encoding to 10, 20 and 30 bytes the result is 60 + 4 = 64. An empty list gives
      // 4, the count alone.
      for(ConditionalPushRule rule : value) {
         sizes.add(LongBoxer.box(FfiConverterTypeConditionalPushRule.INSTANCE.allocationSize_I7RO_PI(rule)));
      }

      // 4 bytes for the element count
      return CollectionSums.sumOfLongs(sizes) + 4L;
   }

   @Override
   public void write(List<ConditionalPushRule> value, ByteBuffer buf) {
      Iterator iterator = BufferSequences.beginWrite(value, buf);

      // Rules are written in iteration order, which is the order read rebuilds them in.
      while(iterator.hasNext()) {
         ConditionalPushRule element = (ConditionalPushRule)iterator.next();
         FfiConverterTypeConditionalPushRule.INSTANCE.write(element, buf);
      }

   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<ConditionalPushRule> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public List<ConditionalPushRule> lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public List<ConditionalPushRule> liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(List<ConditionalPushRule> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}

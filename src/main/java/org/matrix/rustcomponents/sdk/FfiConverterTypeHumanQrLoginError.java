/*
 * Converts each HumanQrLoginException variant to and from a single 4-byte int tag, since none of
 * the variants carries data. allocationSize_I7RO_PI, write and read share one numbering, 1 through
 * 15, in the order the subclasses are checked. The buffer-level entry points pass this converter
 * to FfiConverterRustBuffer.DefaultImpls. A tag written by write must come back through read as
 * the same subclass, so adding, removing or renumbering a variant means changing all three methods
 * together.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;
import unnamed.Preconditions;

public final class FfiConverterTypeHumanQrLoginError implements FfiConverterRustBuffer<HumanQrLoginException> {
   /**
    * The converter has no fields, so this one instance serves every call; the private constructor
    * keeps it the only one.
    */
   public static final FfiConverterTypeHumanQrLoginError INSTANCE = new FfiConverterTypeHumanQrLoginError();

   private FfiConverterTypeHumanQrLoginError() {
   }

   /**
    * The four buffer-level methods below add no logic of their own and hand this converter to the
    * shared default implementation.
    */
   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(HumanQrLoginException value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public HumanQrLoginException lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(HumanQrLoginException value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public HumanQrLoginException liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   // Every variant is encoded as its Int tag only.
   @Override
   public long allocationSize_I7RO_PI(HumanQrLoginException value) {
      // Every subclass gets the same 4 bytes, so the chain only decides whether the value is one
      // of the fifteen known kinds; a null value fails every instanceof test and falls through.
      if (value instanceof HumanQrLoginException.LinkingNotSupported) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.Cancelled) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.Expired) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.ConnectionInsecure) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.Declined) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.Unknown) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.SlidingSyncNotAvailable) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.OAuthMetadataInvalid) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.OtherDeviceNotSignedIn) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.CheckCodeAlreadySent) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.CheckCodeCannotBeSent) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.ContinuationAlreadySent) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.ContinuationCannotBeSent) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.NotFound) {
         return 4L;
      }
      if (value instanceof HumanQrLoginException.UnsupportedQrCodeType) {
         return 4L;
      }

      // Reached for null or any unlisted subclass; the return after it exists only so the method
      // has a value on every path.
      Preconditions.unreachable();
      return 0L;
   }

   @Override
   public void write(HumanQrLoginException value, ByteBuffer _buf) {
      // Tags start at 1, not 0: for example, an Expired value is written as putInt(3), four bytes.
      // Each branch returns at once, so no value is written twice.
      if (value instanceof HumanQrLoginException.LinkingNotSupported) {
         _buf.putInt(1);
         return;
      }
      if (value instanceof HumanQrLoginException.Cancelled) {
         _buf.putInt(2);
         return;
      }
      if (value instanceof HumanQrLoginException.Expired) {
         _buf.putInt(3);
         return;
      }
      if (value instanceof HumanQrLoginException.ConnectionInsecure) {
         _buf.putInt(4);
         return;
      }
      if (value instanceof HumanQrLoginException.Declined) {
         _buf.putInt(5);
         return;
      }
      if (value instanceof HumanQrLoginException.Unknown) {
         _buf.putInt(6);
         return;
      }
      if (value instanceof HumanQrLoginException.SlidingSyncNotAvailable) {
         _buf.putInt(7);
         return;
      }
      if (value instanceof HumanQrLoginException.OAuthMetadataInvalid) {
         _buf.putInt(8);
         return;
      }
      if (value instanceof HumanQrLoginException.OtherDeviceNotSignedIn) {
         _buf.putInt(9);
         return;
      }
      if (value instanceof HumanQrLoginException.CheckCodeAlreadySent) {
         _buf.putInt(10);
         return;
      }
      if (value instanceof HumanQrLoginException.CheckCodeCannotBeSent) {
         _buf.putInt(11);
         return;
      }
      if (value instanceof HumanQrLoginException.ContinuationAlreadySent) {
         _buf.putInt(12);
         return;
      }
      if (value instanceof HumanQrLoginException.ContinuationCannotBeSent) {
         _buf.putInt(13);
         return;
      }
      if (value instanceof HumanQrLoginException.NotFound) {
         _buf.putInt(14);
         return;
      }
      if (value instanceof HumanQrLoginException.UnsupportedQrCodeType) {
         _buf.putInt(15);
         return;
      }
      // A null value or an unlisted subclass writes no bytes and ends here.
      Preconditions.unreachable();
   }

   @Override
   public HumanQrLoginException read(ByteBuffer _buf) {
      // Reads exactly four bytes and maps them back with the same numbering write uses, so tag 3
      // yields a new Expired instance; each call builds a fresh object.
      switch (_buf.getInt()) {
         case (1): return new HumanQrLoginException.LinkingNotSupported();
         case (2): return new HumanQrLoginException.Cancelled();
         case (3): return new HumanQrLoginException.Expired();
         case (4): return new HumanQrLoginException.ConnectionInsecure();
         case (5): return new HumanQrLoginException.Declined();
         case (6): return new HumanQrLoginException.Unknown();
         case (7): return new HumanQrLoginException.SlidingSyncNotAvailable();
         case (8): return new HumanQrLoginException.OAuthMetadataInvalid();
         case (9): return new HumanQrLoginException.OtherDeviceNotSignedIn();
         case (10): return new HumanQrLoginException.CheckCodeAlreadySent();
         case (11): return new HumanQrLoginException.CheckCodeCannotBeSent();
         case (12): return new HumanQrLoginException.ContinuationAlreadySent();
         case (13): return new HumanQrLoginException.ContinuationCannotBeSent();
         case (14): return new HumanQrLoginException.NotFound();
         case (15): return new HumanQrLoginException.UnsupportedQrCodeType();
         // Tag 0, a negative number or anything above 15 lands here; EnumErrors.fail reports it,
         // and null is returned if that call comes back.
         default:
            EnumErrors.fail("invalid error enum value, something is very wrong!!");
            return null;
      }
   }
}

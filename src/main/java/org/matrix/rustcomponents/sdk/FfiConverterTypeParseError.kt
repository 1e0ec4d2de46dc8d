/*
 * Reads a ParseException out of an error buffer: the variant's number, counted from 1 in
 * declaration order, then the message. A flat error is only ever sent by Rust, so writing one puts
 * just its number.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Decodes ParseException values by reading a tag and then one string that becomes the exception's
 * message, for each of the eleven variants. Sizing and writing both leave the message out, so they
 * agree with each other, and a buffer they produce holds only the tag.
 */
public object FfiConverterTypeParseError : FfiConverterRustBuffer<ParseException> {
    override fun read(buf: ByteBuffer): ParseException {
        // Tags run from 1 to 11; anything else throws a RuntimeException with its own error-enum
        // wording.
        return when (buf.getInt()) {
            // Each branch, like this one, takes exactly one string after the tag.
            1 -> ParseException.EmptyHost(FfiConverterString.read(buf))
            2 -> ParseException.IdnaException(FfiConverterString.read(buf))
            3 -> ParseException.InvalidPort(FfiConverterString.read(buf))
            4 -> ParseException.InvalidIpv4Address(FfiConverterString.read(buf))
            5 -> ParseException.InvalidIpv6Address(FfiConverterString.read(buf))
            6 -> ParseException.InvalidDomainCharacter(FfiConverterString.read(buf))
            7 -> ParseException.RelativeUrlWithoutBase(FfiConverterString.read(buf))
            8 -> ParseException.RelativeUrlWithCannotBeABaseBase(FfiConverterString.read(buf))
            9 -> ParseException.SetHostOnCannotBeABaseUrl(FfiConverterString.read(buf))
            10 -> ParseException.Overflow(FfiConverterString.read(buf))
            11 -> ParseException.Other(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Fixed at 4 for every variant because write puts the tag and nothing else; for example,
     * Overflow writes 10 in four bytes regardless of its message.
     */
    override fun allocationSize_I7RO_PI(value: ParseException): Long = 4L

    override fun write(value: ParseException, buf: ByteBuffer) {
        // The numbers must match read's table, for example 7 for RelativeUrlWithoutBase.
        when (value) {
            is ParseException.EmptyHost -> buf.putInt(1)
            is ParseException.IdnaException -> buf.putInt(2)
            is ParseException.InvalidPort -> buf.putInt(3)
            is ParseException.InvalidIpv4Address -> buf.putInt(4)
            is ParseException.InvalidIpv6Address -> buf.putInt(5)
            is ParseException.InvalidDomainCharacter -> buf.putInt(6)
            is ParseException.RelativeUrlWithoutBase -> buf.putInt(7)
            is ParseException.RelativeUrlWithCannotBeABaseBase -> buf.putInt(8)
            is ParseException.SetHostOnCannotBeABaseUrl -> buf.putInt(9)
            is ParseException.Overflow -> buf.putInt(10)
            is ParseException.Other -> buf.putInt(11)
        }.let { /* the when must cover every variant */ }
    }
}

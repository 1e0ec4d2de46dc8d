/*
 * Reads and writes a BundleExportException: the variant's number, counted from 1 in declaration
 * order, then the message of the variants that carry one (InvalidBackup and StoreEmpty carry
 * none).
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The tag picks between variants with a message and variants without one, so read,
 * allocationSize_I7RO_PI and write each branch on it and must agree on the same numbering.
 */
public object FfiConverterTypeBundleExportError : FfiConverterRustBuffer<BundleExportException> {
    override fun read(buf: ByteBuffer): BundleExportException {
        // Tags 2 and 4 build their exception without reading anything more from the buffer; any
        // tag outside 1 to 6, for example 0 or 7, throws instead of picking a variant.
        return when (buf.getInt()) {
            1 -> BundleExportException.StoreException(FfiConverterString.read(buf))
            2 -> BundleExportException.InvalidBackup()
            3 -> BundleExportException.Json(FfiConverterString.read(buf))
            4 -> BundleExportException.StoreEmpty()
            5 -> BundleExportException.OpenStoreException(FfiConverterString.read(buf))
            6 -> BundleExportException.SecretException(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * A variant with a message takes the four-byte tag plus its string's size, so a StoreException
     * costs 4 more than its message alone; InvalidBackup and StoreEmpty take only the tag.
     */
    override fun allocationSize_I7RO_PI(value: BundleExportException): Long = when (value) {
        is BundleExportException.StoreException -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.`msg`)
        is BundleExportException.InvalidBackup -> 4L
        is BundleExportException.Json -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.`msg`)
        is BundleExportException.StoreEmpty -> 4L
        is BundleExportException.OpenStoreException -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.`msg`)
        is BundleExportException.SecretException -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.`msg`)
    }

    override fun write(value: BundleExportException, buf: ByteBuffer) {
        // Each branch writes the same tag that read maps back to this variant, then the message if
        // the variant has one; renumbering here but not in read would swap variants on the way
        // back.
        when (value) {
            is BundleExportException.StoreException -> {
                buf.putInt(1)
                FfiConverterString.write(value.`msg`, buf)
            }
            is BundleExportException.InvalidBackup -> buf.putInt(2)
            is BundleExportException.Json -> {
                buf.putInt(3)
                FfiConverterString.write(value.`msg`, buf)
            }
            is BundleExportException.StoreEmpty -> buf.putInt(4)
            is BundleExportException.OpenStoreException -> {
                buf.putInt(5)
                FfiConverterString.write(value.`msg`, buf)
            }
            is BundleExportException.SecretException -> {
                buf.putInt(6)
                FfiConverterString.write(value.`msg`, buf)
            }
        }.let { /* the when must cover every variant */ }
    }
}

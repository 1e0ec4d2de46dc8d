/*
 * The kinds of receipt a client sends: a public read receipt, a private one, or the fully-read
 * marker.
 */
package org.matrix.rustcomponents.sdk

enum class ReceiptType {
    READ,
    READ_PRIVATE,
    FULLY_READ;

    companion object
}

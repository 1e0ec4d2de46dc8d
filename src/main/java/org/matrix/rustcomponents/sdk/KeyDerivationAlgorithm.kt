/*
 * The algorithms that turn a passphrase into a key; secret storage passphrases use PBKDF2 with
 * SHA-512.
 */
package org.matrix.rustcomponents.sdk

enum class KeyDerivationAlgorithm {
    PBKDF2_SHA512;
    companion object
}

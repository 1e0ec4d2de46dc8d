/*
 * How a secret storage key is derived from a passphrase: the algorithm, the salt, the number of
 * iterations and the length of the key in bits.
 * Written in Java because its converter builds it through the constructor Kotlin would make
 * synthetic for unsigned fields (the trailing marker) and reads the counts through the getters'
 * mangled names, neither of which javac could reach on a Kotlin class.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PassPhrase {
    private final KeyDerivationAlgorithm algorithm;
    private final String salt;
    private final long iterations;
    private final long bits;

    public PassPhrase(KeyDerivationAlgorithm algorithm, String salt, long iterations, long bits,
            DefaultConstructorMarker marker) {
        this.algorithm = algorithm;
        this.salt = salt;
        this.iterations = iterations;
        this.bits = bits;
    }

    public KeyDerivationAlgorithm getAlgorithm() {
        return algorithm;
    }

    public String getSalt() {
        return salt;
    }

    /**
     * The unsigned count's bits, as Kotlin hands a ULong to Java.
     */
    public long getIterations_s_VKNKU() {
        return iterations;
    }

    public long getBits_s_VKNKU() {
        return bits;
    }
}

/*
 * Drives converters of the encryption and call bindings through the native library stand-in's
 * rust buffers, from Java as the app's Java code and the first commit's converters use them: a
 * list of RTC transports through the optional-sequence converters, present and absent, and a
 * recovery progress step with unsigned counts, read back through the getter names Java calls.
 */
package org.matrix.rustcomponents.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;

public class CryptoConvertersTest {
    @Test
    public void transportListsRoundTripPresentAndAbsent() {
        List<RtcTransport> transports = List.of(
                new RtcTransport.LiveKit("https://livekit.example.org"),
                new RtcTransport.Custom("org.example.sfu", "{\"region\":\"eu\"}"));
        FfiConverterOptionalSequenceTypeRtcTransport converter = FfiConverterOptionalSequenceTypeRtcTransport.INSTANCE;
        assertEquals(transports, converter.lift(converter.lower(transports)));
        assertNull(converter.lift(converter.lower(null)));
    }

    @Test
    public void backingUpCountsReadThroughJavaGetters() {
        // As Rust writes the step: variant 4 (BackingUp), then 3 of 4000000000 keys backed up,
        // a count above Int.MAX_VALUE that Java sees as a negative int.
        ByteBuffer wire = ByteBuffer.allocate(12).putInt(4).putInt(3).putInt((int) 4_000_000_000L);
        wire.flip();
        EnableRecoveryProgress step = FfiConverterTypeEnableRecoveryProgress.INSTANCE.read(wire);
        FfiConverterTypeEnableRecoveryProgress converter = FfiConverterTypeEnableRecoveryProgress.INSTANCE;
        EnableRecoveryProgress lifted = converter.lift(converter.lower(step));
        assertTrue(lifted instanceof EnableRecoveryProgress.BackingUp);
        EnableRecoveryProgress.BackingUp backingUp = (EnableRecoveryProgress.BackingUp) lifted;
        assertEquals(3, backingUp.getBackedUpCount_pVg5ArA());
        assertEquals(4_000_000_000L, Integer.toUnsignedLong(backingUp.getTotalCount_pVg5ArA()));
    }
}

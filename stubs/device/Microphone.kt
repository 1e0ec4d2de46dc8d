/*
 * Stand-in for the device's microphone and speaker, as the recorder and the player meet them (the
 * test runtime's MediaRecorder and MediaPlayer reach it through the shadows beside it). Nobody speaks
 * into it, so a take is silence: record writes, where the recorder was told to, a real Ogg Opus
 * file (RFC 7845) with the recorder's channels and sampling rate, holding one 20 ms silent Opus
 * frame for each 20 ms recorded (at least one). durationMs reads how long such a file plays, from
 * its last page's granule position less the pre-skip, as a player does.
 */
package device

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

object Microphone {
    /** Samples before the first one heard, which a decoder drops (the encoder's look-ahead). */
    private const val PRE_SKIP = 312

    /** A CELT-only fullband 20 ms mono frame (TOC 0xF8) that decodes to silence. */
    private val SILENT_FRAME = byteArrayOf(0xF8.toByte(), 0xFF.toByte(), 0xFE.toByte())

    /** Writes [millis] of silence recorded with [channels] at [sampleRate] Hz into [path]. */
    @JvmStatic
    fun record(path: String, channels: Int, sampleRate: Int, millis: Long) {
        val serial = path.hashCode()
        val out = ByteArrayOutputStream()
        val head = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN)
            .put("OpusHead".toByteArray()).put(1).put(channels.coerceAtLeast(1).toByte()).putShort(PRE_SKIP.toShort())
            .putInt(if (sampleRate > 0) sampleRate else 48000).putShort(0).put(0).array()
        out.write(page(0x02, 0, serial, 0, listOf(head)))
        val vendor = "chatctrl microphone".toByteArray()
        val tags = ByteBuffer.allocate(16 + vendor.size).order(ByteOrder.LITTLE_ENDIAN)
            .put("OpusTags".toByteArray()).putInt(vendor.size).put(vendor).putInt(0).array()
        out.write(page(0, 0, serial, 1, listOf(tags)))
        val frames = (millis / 20).coerceAtLeast(1)
        var written = 0L
        var sequence = 2
        while (written < frames) {
            // Fifty frames (a second) a page; the last page ends the stream.
            val count = minOf(50L, frames - written)
            written += count
            out.write(page(if (written == frames) 0x04 else 0, PRE_SKIP + written * 960, serial, sequence++, List(count.toInt()) { SILENT_FRAME }))
        }
        File(path).writeBytes(out.toByteArray())
    }

    /** How long the Ogg Opus file plays, in milliseconds. */
    @JvmStatic
    fun durationMs(file: File): Int {
        RandomAccessFile(file, "r").use { input ->
            var granule = 0L
            var preSkip = 0
            var offset = 0L
            val header = ByteArray(27)
            while (offset + 27 <= input.length()) {
                input.seek(offset)
                input.readFully(header)
                require(String(header, 0, 4) == "OggS") { "$file is no Ogg file" }
                val fields = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN)
                val lacing = ByteArray(header[26].toInt() and 0xFF)
                input.readFully(lacing)
                val size = lacing.sumOf { it.toInt() and 0xFF }
                if (offset == 0L) {
                    val head = ByteArray(size)
                    input.readFully(head)
                    preSkip = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN).getShort(10).toInt() and 0xFFFF
                }
                granule = fields.getLong(6)
                offset += 27 + lacing.size + size
            }
            return ((granule - preSkip).coerceAtLeast(0) / 48).toInt()
        }
    }

    /** One Ogg page holding [packets], each shorter than 255 bytes, with its CRC. */
    private fun page(type: Int, granule: Long, serial: Int, sequence: Int, packets: List<ByteArray>): ByteArray {
        val body = packets.fold(ByteArray(0)) { all, packet -> all + packet }
        val page = ByteBuffer.allocate(27 + packets.size + body.size).order(ByteOrder.LITTLE_ENDIAN)
            .put("OggS".toByteArray()).put(0).put(type.toByte()).putLong(granule).putInt(serial).putInt(sequence).putInt(0)
            .put(packets.size.toByte())
        for (packet in packets) page.put(packet.size.toByte())
        page.put(body)
        val bytes = page.array()
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).putInt(22, crc(bytes))
        return bytes
    }

    /** Ogg's CRC-32: polynomial 0x04C11DB7, no reflection, starting at 0. */
    private fun crc(bytes: ByteArray): Int {
        var crc = 0
        for (b in bytes) {
            crc = crc xor ((b.toInt() and 0xFF) shl 24)
            repeat(8) { crc = if (crc and 0x80000000.toInt() != 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
        }
        return crc
    }
}

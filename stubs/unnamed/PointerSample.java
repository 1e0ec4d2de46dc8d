/*
 * Part of the Compose stand-in: one step of a drag as the pointer input hands it on: how far the
 * pointer moved (position, an Offset: x in the high 32 bits, y in the low) and the uptime of the
 * event. plus adds two steps into one that ends at the later of their times.
 */
package unnamed;

public final class PointerSample {
    public final long position;
    public final long uptime;

    public PointerSample(long position, long uptime) {
        this.position = position;
        this.uptime = uptime;
    }

    public PointerSample plus(PointerSample other) {
        float x = Float.intBitsToFloat((int) (position >> 32)) + Float.intBitsToFloat((int) (other.position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL)) + Float.intBitsToFloat((int) (other.position & 0xffffffffL));
        long sum = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        return new PointerSample(sum, Math.max(uptime, other.uptime));
    }
}

/*
 * Fills a static ObjectCache at class load with entries for the default spec paired with itself
 * and for the paired spec in each direction.
 */
package unnamed;

public abstract class ColorTable {
    public static final ObjectCache colorMap;

    static {
        // Keys pack two spec ids, six bits each.
        ColorSpec key1a = ColorSpecs.defaultSpec;
        int key1b = key1a.id;
        SingleEntry value1 = new SingleEntry(key1a, key1a, 1);
        // Same-spec key: id 2 would give 2 | (2 << 6) = 130; ids above 63 would overlap the other
        // half.
        int key1c = key1b | (key1b << 6);
        ColorSpec key2a = ColorSpecs.pairedSpec;
        int forwardKey = (key2a.id << 6) | key1b;
        PairEntry value2 = new PairEntry(key1a, key2a, 0);
        int reverseKey = key2a.id | (key1b << 6);
        PairEntry value3 = new PairEntry(key2a, key1a, 0);
        ObjectCache defaults = CacheDefaults.empty;
        ObjectCache instance = new ObjectCache();

        instance.put(key1c, value1);
        instance.put(forwardKey, value2);
        instance.put(reverseKey, value3);
        colorMap = instance;
    }
}

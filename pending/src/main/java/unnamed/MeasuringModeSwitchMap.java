package unnamed;

/**
 * Maps MeasuringMode values to case numbers; only index 4 gets case 1 and all other entries stay
 * 0.
 */
public abstract class MeasuringModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MeasuringMode;

    static {
        int[] mapping = new int[MeasuringMode.values().length];
        try {
            MeasuringMode mode = MeasuringMode.Measuring;
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MeasuringMode = mapping;
    }
}

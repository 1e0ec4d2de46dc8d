/*
 * Stand-in for material3: the composition local of the text fields' defaults (IconHolderValue),
 * under the name ChatSettingsLambda consumes it by; where nothing provides one, the defaults.
 */
package unnamed;

public final class IconHolder {
    public static final ph2<IconHolderValue> KEY = new ph2<>(IconHolderValue::new);

    private IconHolder() {
    }
}

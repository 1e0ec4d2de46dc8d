/*
 * Callback that receives a boolean toggle together with its WorkGenerationKey.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(WorkGenerationKey generationKey, boolean value);
}

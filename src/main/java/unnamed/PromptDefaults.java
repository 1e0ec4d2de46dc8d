/*
 * The biometric prompter's companion, which the code loads before it shows a prompt; everything of
 * the prompter is static (see BiometricPrompter), so it holds nothing.
 */
package unnamed;

public final class PromptDefaults {
    PromptDefaults() {
    }
}

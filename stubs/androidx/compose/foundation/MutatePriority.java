/*
 * Stand-in for Compose foundation's MutatePriority (androidx.compose.foundation): how urgently a
 * change to a scroll or animation state wants to run; a mutation of lower priority than the running
 * one gives way; PreventUserInput keeps a tooltip up until it is hidden on purpose.
 * unnamed.MutationPriority, its renamed name, is an interface it implements.
 */
package androidx.compose.foundation;

public enum MutatePriority implements unnamed.MutationPriority {
    Default,
    UserInput,
    PreventUserInput
}

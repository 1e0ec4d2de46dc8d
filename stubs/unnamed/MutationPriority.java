/*
 * Stand-in for Compose foundation: the renamed name of MutatePriority, which every MutatePriority
 * is. See androidx.compose.foundation.MutatePriority.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public interface MutationPriority {
    MutatePriority Default = MutatePriority.Default;
}

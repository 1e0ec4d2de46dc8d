/*
 * Stand-in for material3's MaterialTheme: the current theme's colour scheme and typography, as
 * the composition locals give them where the caller is. The R8 merge also put kotlinx.coroutines'
 * SupervisorJob() in this holder (supervisorJob), which the call screen's scope is made with.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class Commons {
    private Commons() {
    }

    public static a20 colorScheme(Composer composer) {
        return composer.consume(LocalColorScheme.local);
    }

    public static ul3 typography(Composer composer) {
        return composer.consume(TypographyLocal.local);
    }

    /** kotlinx.coroutines' SupervisorJob(): a job whose children fail on their own. */
    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}

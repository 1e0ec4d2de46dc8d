/*
 * Stand-in for navigation-compose (androidx.navigation, served only by Google's repository): the
 * graph builder's composable and the NavHost, with the Compose stand-in. composable registers a
 * destination with its route pattern, declared arguments (none when the defaults mask says they
 * were left out) and content. navHost builds the graph once per builder, sets it on the controller
 * (which then starts at startRoute, or at the first destination) and shows the current entry: its
 * destination's content runs with the entry, in a group keyed by the entry's id, so each visit
 * keeps its own remembered values; the current entry is read as a Compose state, so navigating
 * recomposes the host with the new one. The entry is the LocalViewModelStoreOwner of its content,
 * so the content's view models live as long as the entry. In an activity with a back dispatcher
 * (the LocalContext, as LocalOnBackPressedDispatcherOwner finds it) the controller takes the back
 * presses for the LocalLifecycleOwner's lifecycle while the host is composed, popping its back
 * stack. No transition is played.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ComposeNavigation {
    private static final int NAV_HOST_KEY = 0x4e61764;

    private ComposeNavigation() {
    }

    public static void composable(NavigationBuilder builder, String route, List arguments, Object content, int defaults) {
        List<NamedArgument> declared = (defaults & 2) != 0 || arguments == null ? Collections.emptyList() : arguments;
        builder.destinations.add(new RouteDestination(route, declared, content));
    }

    public static void navHost(RouteController controller, Object startRoute, Object modifier, Object contentAlignment, Object route, Object enterTransition, Object exitTransition,
            Function1 builder, Composer composer, int changed) {
        composer.startRestartGroup(NAV_HOST_KEY);
        boolean builderChanged = composer.changedInstance(builder);
        Object remembered = composer.rememberedValue();
        if (builderChanged || remembered == EmptyMarker.EMPTY) {
            NavigationBuilder graph = new NavigationBuilder();
            builder.invoke(graph);
            controller.controller.setGraph(graph, (String) startRoute);
            composer.updateRememberedValue(graph);
        }
        Object context = composer.consume(AndroidLocals.context);
        if (context instanceof BaseActivity) {
            controller.controller.setOnBackPressedDispatcher(composer.consume(LifecycleLocal.a), ((BaseActivity) context).backDispatcher());
        }
        // DisposableEffect(controller): the back handling is on while the host shows this controller.
        boolean controllerChanged = composer.changedInstance(controller);
        Object backHandling = composer.rememberedValue();
        if (controllerChanged || backHandling == EmptyMarker.EMPTY) {
            composer.updateRememberedValue(new BackHandling(controller.controller));
        }
        RouteEntry entry = controller.controller.observeCurrent();
        if (entry != null) {
            composer.startReusableGroup(entry.id);
            composer.startProviders(new ProvidedValue[] { ViewModelStores.LOCAL_OWNER.provides(entry.owner) });
            ((Function4) entry.destination.content).invoke(null, entry, composer, 0);
            composer.endProviders();
            composer.end(false);
        }
        InvalidationRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                navHost(controller, startRoute, modifier, contentAlignment, route, enterTransition, exitTransition, builder, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Turns the controller's back handling on when remembered and off when forgotten. */
    private static final class BackHandling implements RememberObserver {
        private final NavigationController controller;

        BackHandling(NavigationController controller) {
            this.controller = controller;
        }

        @Override
        public void onRemembered() {
            controller.enableOnBackPressed(true);
        }

        @Override
        public void onForgotten() {
            controller.enableOnBackPressed(false);
        }
    }
}

/*
 * Stand-in for androidx.navigation's NavController workings (served only by Google's repository):
 * the graph a NavHost set, the back stack of entries, and the back stacks popped with their state
 * saved. Navigating reads the route against the graph's destinations in order and pushes an entry
 * with the arguments the route gave; popUpTo pops first, launchSingleTop reuses the top entry of the
 * same destination (with the new arguments), and restoreState brings back a saved back stack that
 * the destination was popped with. After every change the top entry is RESUMED and those under it
 * CREATED; the current entry goes to a Compose state, which the NavHost reads so that it shows the
 * new one, and to entryFlow, which the chat screen collects. Screens and effects navigate from
 * the main thread and from coroutines, so changes are made under the controller's lock. A
 * controller made again from saved state (restoreState) takes its back stack back when it gets the
 * graph, keeping the entries whose destinations the graph still has. The NavHost hands it the
 * activity's back dispatcher (setOnBackPressedDispatcher) and turns its back handling on while it
 * is composed (enableOnBackPressed): a back press then pops the current entry while the back stack
 * holds more than one, and otherwise goes on to the activity (which finishes).
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class NavigationController implements NavigatorState {
    public final EntryDeque<RouteEntry> backStack = new EntryDeque<>();
    /** Destination id to the id of the saved back stack that destination was popped with. */
    public final LinkedHashMap<Integer, String> backStackIds = new LinkedHashMap<>();
    /** Saved back stack id to its entries, bottom first. */
    public final LinkedHashMap<String, EntryDeque<SavedEntry>> backStackStates = new LinkedHashMap<>();
    public final NavigatorProvider navigatorProvider = new NavigatorProvider();
    public final AccountRepository<RouteEntry> entryFlow = new AccountRepository<>(1);
    private final SnapshotState current = new SnapshotState(null);
    private NavigationBuilder graph;
    /** The saved back stack of a restored controller, waiting for the graph (see restoreState). */
    private ArrayList<Bundle> restored;

    public final synchronized RouteEntry currentEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    /** The current entry as a Compose state read, so a composable reading it follows navigation. */
    final RouteEntry observeCurrent() {
        return (RouteEntry) current.getValue();
    }

    final synchronized RouteEntry previousEntry() {
        return backStack.size() < 2 ? null : backStack.get(backStack.size() - 2);
    }

    /** Sets the graph a NavHost built; an empty back stack starts at startRoute, or at the first destination. */
    final synchronized void setGraph(NavigationBuilder graph, String startRoute) {
        this.graph = graph;
        if (restored != null) {
            // A controller restored from saved state takes its back stack back once it has the
            // destinations the entries name; entries of destinations the graph no longer has drop.
            for (Bundle saved : restored) {
                RouteDestination destination = destinationById(saved.getInt("nav-entry-state:destination-id"));
                if (destination != null) {
                    backStack.add(new RouteEntry(saved.getString("nav-entry-state:id"), destination, saved.getBundle("nav-entry-state:args"),
                            saved.getBundle("nav-entry-state:saved-state")));
                }
            }
            restored = null;
            if (!backStack.isEmpty()) {
                changed();
                return;
            }
        }
        if (backStack.isEmpty() && !graph.destinations.isEmpty()) {
            navigate(startRoute != null ? startRoute : (String) graph.destinations.get(0).spec.route, new NavOptionsBuilder());
        }
    }

    final synchronized void navigate(String route, NavOptionsBuilder options) {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling navigate()");
        }
        RouteDestination destination = null;
        Bundle args = null;
        for (RouteDestination candidate : graph.destinations) {
            args = candidate.match(route);
            if (args != null) {
                destination = candidate;
                break;
            }
        }
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph " + graph.destinations.size() + " destinations");
        }
        if (options.popUpTo != null) {
            popEntries(options.popUpTo, options.inclusive, options.saveState);
        }
        String savedId = options.restoreState ? backStackIds.get(destination.node.id) : null;
        RouteEntry top = currentEntry();
        if (savedId != null) {
            restore(savedId);
        } else if (options.launchSingleTop && top != null && top.destination == destination) {
            top.stateHolder.replaceArguments(args);
        } else {
            backStack.add(new RouteEntry(UUID.randomUUID().toString(), destination, args, null));
        }
        changed();
    }

    /** Pops back to the topmost entry of the route pattern; false when there is none. */
    final synchronized boolean popBackStack(String route, boolean inclusive, boolean saveState) {
        boolean popped = popEntries(route, inclusive, saveState);
        if (popped) {
            changed();
        }
        return popped;
    }

    final synchronized boolean popCurrent() {
        if (backStack.isEmpty()) {
            return false;
        }
        pop(1, false);
        changed();
        return true;
    }

    /** An entry drawn under a back gesture is shown while the gesture runs. */
    @Override
    public final synchronized void prepareEntry(StackEntry entry) {
        BackStackEntry shown = (BackStackEntry) entry;
        if (shown != currentEntry()) {
            shown.owner.lifecycle.currentState = LifecycleState.STARTED;
        }
    }

    /** The gesture went through: the entry and everything above it leave the back stack. */
    @Override
    public final synchronized void popEntry(StackEntry entry, boolean saveState) {
        int index = backStack.indexOf(entry);
        if (index >= 0) {
            pop(backStack.size() - index, saveState);
            changed();
        }
    }

    private boolean popEntries(String route, boolean inclusive, boolean saveState) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (route.equals(backStack.get(i).destination.spec.route)) {
                pop(backStack.size() - (inclusive ? i : i + 1), saveState);
                return true;
            }
        }
        return false;
    }

    /** Pops count entries from the top; saved ones go, bottom first, under one new saved id. */
    private void pop(int count, boolean saveState) {
        if (count <= 0) {
            return;
        }
        List<RouteEntry> popped = new ArrayList<>(backStack.subList(backStack.size() - count, backStack.size()));
        backStack.subList(backStack.size() - count, backStack.size()).clear();
        if (saveState) {
            String id = UUID.randomUUID().toString();
            EntryDeque<SavedEntry> saved = new EntryDeque<>();
            for (RouteEntry entry : popped) {
                saved.add(new SavedEntry(entry));
                backStackIds.put(entry.destination.node.id, id);
            }
            backStackStates.put(id, saved);
        }
        for (RouteEntry entry : popped) {
            entry.owner.lifecycle.currentState = LifecycleState.DESTROYED;
            // A saved entry comes back as a new one (see restore), so its view models go too.
            entry.owner.getViewModelStore().clear();
        }
    }

    /** Puts a saved back stack back on top, its entries with their ids, arguments and state. */
    private void restore(String id) {
        EntryDeque<SavedEntry> saved = backStackStates.remove(id);
        Iterator<Map.Entry<Integer, String>> ids = backStackIds.entrySet().iterator();
        while (ids.hasNext()) {
            if (id.equals(ids.next().getValue())) {
                ids.remove();
            }
        }
        for (SavedEntry entry : saved) {
            RouteDestination destination = destinationById(entry.data.destinationId);
            if (destination != null) {
                backStack.add(new RouteEntry(entry.data.id, destination, entry.data.args, entry.data.savedState));
            }
        }
    }

    private RouteDestination destinationById(int id) {
        for (RouteDestination destination : graph.destinations) {
            if (destination.node.id == id) {
                return destination;
            }
        }
        return null;
    }

    private void changed() {
        updateOnBack();
        RouteEntry top = currentEntry();
        for (RouteEntry entry : backStack) {
            entry.owner.lifecycle.currentState = entry == top ? LifecycleState.RESUMED : LifecycleState.CREATED;
        }
        current.setValue(top);
        if (top != null) {
            entryFlow.tryEmit(top);
        }
    }

    /**
     * Takes back the back stack that the chat screen's saver wrote (see ComposeLambda kind 23); it
     * is rebuilt when the NavHost sets the graph.
     */
    final synchronized void restoreState(Bundle state) {
        if (state != null) {
            restored = state.getParcelableArrayList("android-support-nav:controller:backStack", Bundle.class);
        }
    }

    private final CallbackRecord onBack = new CallbackRecord(false) {
        @Override
        public void handleOnBackPressed() {
            popCurrent();
        }
    };
    private BackCallbackRegistry backDispatcher;
    private boolean backEnabled;

    /** Registers the back handling with dispatcher for owner's lifecycle, once per dispatcher. */
    final synchronized void setOnBackPressedDispatcher(fj1 owner, BackCallbackRegistry dispatcher) {
        if (dispatcher == backDispatcher) {
            return;
        }
        // A new dispatcher (a new activity) takes the handling over from the old one.
        onBack.remove();
        backDispatcher = dispatcher;
        dispatcher.addCallback(owner, onBack);
        updateOnBack();
    }

    final synchronized void enableOnBackPressed(boolean enabled) {
        backEnabled = enabled;
        updateOnBack();
    }

    private void updateOnBack() {
        boolean enabled = backEnabled && backStack.size() > 1;
        if (onBack.isEnabled() != enabled) {
            onBack.setEnabled(enabled);
        }
    }
}

/*
 * Stand-in for Compose UI: a holder of the Updater helpers a screen runs on a new node. See
 * NodeUpdater. The shrunk code also put lifecycle-viewmodel-compose's viewModel here.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class AggregateMeasure {
    private AggregateMeasure() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void updateCompositeHash(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    /**
     * lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras): the view
     * model kept under key in owner's store when it is one of modelClass, else a new one from
     * factory, which the store keeps from then on.
     */
    public static Object viewModel(KClass modelClass, StoreOwner owner, String key, ViewModelBuilder.Factory factory, CreationExtras extras,
            Composer composer) {
        ViewModelStore store = owner.getViewModelStore();
        Object model = store.get(key);
        if (JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            return model;
        }
        model = factory.create(modelClass, extras);
        store.put(key, model);
        return model;
    }
}

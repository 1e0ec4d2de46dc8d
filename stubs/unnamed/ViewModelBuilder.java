/*
 * Stand-in for androidx.lifecycle's InitializerViewModelFactoryBuilder (the viewModelFactory {
 * initializer { ... } } form), made with the kind byte of the merged class the shrunk code names
 * it by: addInitializer registers how a view model class is made (a Function1 given the
 * CreationExtras), and build gives the factory that makes a class by its initializer. Asking it for
 * a class with no initializer is an error, as in the library.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ViewModelBuilder {
    public final byte kind;
    private final LinkedHashMap<KClass, Function1> initializers = new LinkedHashMap<>();

    public ViewModelBuilder(byte kind) {
        this.kind = kind;
    }

    public void addInitializer(KClass type, Function1 initializer) {
        if (initializers.containsKey(type)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + type.getQualifiedName() + '.');
        }
        initializers.put(type, initializer);
    }

    public Factory build() {
        return new Factory(new LinkedHashMap<>(initializers));
    }

    /** The factory build gives: each class made by its initializer. */
    public static final class Factory {
        private final LinkedHashMap<KClass, Function1> initializers;

        Factory(LinkedHashMap<KClass, Function1> initializers) {
            this.initializers = initializers;
        }

        public Object create(KClass type, CreationExtras extras) {
            Function1 initializer = initializers.get(type);
            if (initializer == null) {
                throw new IllegalArgumentException("No initializer set for given class " + type.getQualifiedName());
            }
            return initializer.invoke(extras);
        }
    }
}

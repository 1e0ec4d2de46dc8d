/*
 * One of the names the code gives kotlin.jvm.JvmClassMappingKt: of is getKotlinClass, the Kotlin
 * class of a Java class (the view model class the gallery asks its owner for); see ClassNames.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> KClass<T> of(Class<T> type) {
        return ClassNames.kotlinClass(type);
    }
}

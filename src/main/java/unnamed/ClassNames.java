/*
 * One of the names the code gives kotlin.jvm.JvmClassMappingKt: kotlinClass is getKotlinClass,
 * the Kotlin class of a Java class, whose simpleName the error texts fall back to.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassNames {
    private ClassNames() {
    }

    public static <T> KClass<T> kotlinClass(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}

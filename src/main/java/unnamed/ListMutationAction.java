/*
 * Applies a stored index to a list. Variant 0 writes the string argument into the stored
 * MutableStringList at that index. Any other variant inserts the stored values into the argument
 * list at that index and returns whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListMutationAction implements Function1 {
    public final byte variant;
    public Collection values;
    public int index;

    public ListMutationAction(byte n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                String text = (String) obj;
                text.getClass();
                MutableStringList mutableList = (MutableStringList) this.values;
                mutableList.set(this.index, text);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                return Boolean.valueOf(list.addAll(this.index, this.values));
            }
        }
    }
}

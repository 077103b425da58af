// Stand-in for a Guava internal copied into the ads SDK (the immutable list's array factory), as
// app/script/ListBuilder calls it.
package app.script;

import java.util.Arrays;

public final class FrozenListFactory {
    public static FrozenList create(int size, Object[] contents) {
        return new FrozenList(Arrays.copyOf(contents, size));
    }
}

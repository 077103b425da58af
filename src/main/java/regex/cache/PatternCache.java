/*
 * Caches compiled regular expressions by their source string in a bounded, access-ordered map that
 * evicts the least recently used entry. Each lookup and each insert locks the map separately.
 * Compilation happens outside the lock, so two threads may compile the same key, and the later put
 * wins.
 */
package regex.cache;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class PatternCache {
    public LruMap<String, Pattern> cache;

    public PatternCache(int capacity) {
        cache = new LruMap<>(capacity);
    }

    public final Pattern getPattern(String key) {
        Pattern pattern;

        synchronized (cache) {
            pattern = cache.map.get(key);
        }

        if (pattern == null) {
            pattern = Pattern.compile(key);

            synchronized (cache) {
                cache.map.put(key, pattern);
            }
        }

        return pattern;
    }


    public static final class LruMap<K, V> {

        public int capacity;
        public LinkedHashMap<K, V> map;

        public LruMap(int capacity) {
            this.capacity = capacity;

            // The initial size is chosen so that capacity entries fit under the 0.75 load factor:
            // capacity 100 gives 134. Passing true orders entries by access, so each get moves its
            // entry to the end.
            map = new LinkedHashMap<K, V>((capacity * 4) / 3 + 1, 0.75f, true) {
                @Override
                public final boolean removeEldestEntry(Map.Entry<K,V> entry) {
                    // Checked after each insert. With capacity 2, a third distinct key removes the
                    // least recently accessed entry.
                    return size() > LruMap.this.capacity;
                }
            };
        }
    }
}

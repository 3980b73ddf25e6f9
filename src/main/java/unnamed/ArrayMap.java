/*
 * A Map built on the array-backed base class, which supplies size, storage, ensureCapacity and
 * put. This class adds lazily created key, value and entry views and routes the default methods
 * such as compute, merge and forEach to the j$ library's default implementations. All three views
 * live in one MapViews object, created on first use and kept in views.
 */
package unnamed;

import j$.util.Map$_CC;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public class ArrayMap extends BaseArrayMap implements Map, j$.util.Map {
    public MapViews views;
    public ArrayMap(ArrayMap map) {
        putAllFrom(map);
    }

    public ArrayMap() {
        super();
    }
    
    @Override // j$.util.Map
    public Object compute(Object obj, BiFunction biFunction) {
        return Map$_CC.$default$compute(this, obj, biFunction);
    }

    @Override // j$.util.Map
    public Object computeIfAbsent(Object obj, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, obj, function);
    }

    @Override // j$.util.Map
    public Object computeIfPresent(Object obj, BiFunction biFunction) {
        return Map$_CC.$default$computeIfPresent(this, obj, biFunction);
    }

    public final Set entrySet() {
        // The MapViews holder is created once and shared by entrySet, keySet and values. Each view
        // inside it is also created only once, so repeat calls return the same object.
        if (this.views == null) {
            this.views = new MapViews(this, 0);
        }
        MapViews views = this.views;
        if (views.entrySet == null) {
            // The int passed to MapViewSet selects the view kind: 0 here for entries, 1 in keySet
            // for keys.
            views.entrySet = new MapViewSet(views, 0);
        }
        return views.entrySet;
    }

    @Override // j$.util.Map
    public void forEach(BiConsumer biConsumer) {
        Map$_CC.$default$forEach(this, biConsumer);
    }

    public final Set keySet() {
        if (this.views == null) {
            this.views = new MapViews(this, 0);
        }
        MapViews views = this.views;
        if (views.keySet == null) {
            views.keySet = new MapViewSet(views, 1);
        }
        return views.keySet;
    }

    @Override // j$.util.Map
    public Object merge(Object obj, Object obj2, BiFunction biFunction) {
        return Map$_CC.$default$merge(this, obj, obj2, biFunction);
    }

    public final void putAll(Map map) {
        int size = this.size;
        // Room for the current size plus the incoming count is requested once, before the loop.
        // Duplicate keys are then resolved by put, which overwrites them.
        ensureCapacity(map.size() + size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // j$.util.Map
    public void replaceAll(BiFunction biFunction) {
        Map$_CC.$default$replaceAll(this, biFunction);
    }

    public final Collection values() {
        if (this.views == null) {
            this.views = new MapViews(this, 0);
        }
        MapViews views = this.views;
        if (views.values == null) {
            views.values = new MapValuesView(views);
        }
        return views.values;
    }

    // The capacity argument is ignored.
    public ArrayMap(int capacity) {}

    public ArrayMap(int capacity, int unused) {
        super(capacity);
    }
}

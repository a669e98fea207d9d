package app.offlinemaps;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import ui.maptree.TreeNode;

/**
 * Tree nodes (TreeNode) keyed by node path, in the order they were ticked: a view of one of ItemList's maps
 * (toDownload or toDelete), so changes through either are seen by both.
 */
public final class NodeMap extends AbstractMap {
    public final Map backing;

    public NodeMap(Map backing) {
        this.backing = backing;
    }

    @Override
    public Set entrySet() {
        return backing.entrySet();
    }

    @Override
    public int size() {
        return backing.size();
    }

    @Override
    public boolean isEmpty() {
        return backing.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return backing.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return backing.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return backing.put(key, (TreeNode) value);
    }

    @Override
    public Object remove(Object key) {
        return backing.remove(key);
    }

    @Override
    public void clear() {
        backing.clear();
    }
}

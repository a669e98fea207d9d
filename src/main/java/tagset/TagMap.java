package tagset;

import org.oscim.core.Tag;

/**
 * The tags of a map element (the role of VTM's TagSet): entries holds a Tag[] whose first size
 * slots are in use.
 */
public final class TagMap {
    public Object entries;
    public int size;

    public TagMap(int capacity) {
        this.entries = new Tag[capacity];
        this.size = 0;
    }

    /** Whether a tag with this key is present. */
    public boolean has(String key) {
        return find(key) != null;
    }

    /** The value of the tag with this key, or null when there is none. */
    public String get(String key) {
        Tag tag = find(key);
        return tag == null ? null : tag.value;
    }

    private Tag find(String key) {
        Tag[] tags = (Tag[]) entries;
        for (int i = 0; i < size; i++) {
            if (tags[i] != null && key.equals(tags[i].key)) {
                return tags[i];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        Tag[] tags = (Tag[]) entries;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            sb.append(tags[i]);
        }
        return sb.toString();
    }
}

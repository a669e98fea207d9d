/*
 * Value type holding a key, a coordinate string and its CoordinateType. It is compared on all
 * three fields but displayed as the value alone, so adapters that call toString show only the
 * coordinates.
 */
package app.dialog;

import app.geo.parse.CoordinateType;

import hashing.HashUtils;

import intrinsics.Intrinsics;

public final class HistoryItem {
    public final CoordinateType type;
    public final String key;
    public final String value;

    public HistoryItem(String key, String value, CoordinateType type) {
        // Only value is null-checked here, while hashCode reads key and type directly, so those
        // two are expected to be set.
        Intrinsics.checkNotNull(value, "value");
        this.key = key;
        this.value = value;
        this.type = type;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HistoryItem)) {
            return false;
        }
        HistoryItem that = (HistoryItem) object;
        String key = that.key;
        if (!Intrinsics.areEqual(this.key, key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return this.type == that.type;
    }

    @Override
    public final int hashCode() {
        // Combines the key, value and type hashes with the usual 31 multiplier through
        // HashUtils.combine.
        int result = HashUtils.combine(this.key.hashCode() * 31, 31, this.value);
        return this.type.hashCode() + result;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}

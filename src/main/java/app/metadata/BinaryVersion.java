/*
 * Version made of integers. The first three become major, minor and patch, and any further numbers
 * form the components list that equals and hashCode include. isAtLeast compares the three leading
 * parts in order, and toString prints the numbers up to the first -1.
 */
package app.metadata;

import h7.d_2;
import h7.l_2;
import h7.m_2;
import h7.n_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class BinaryVersion {
    public final int major;
    public final int minor;
    public final int patch;
    public final int[] numbers;

    public final List components;

    public BinaryVersion(int... numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        this.numbers = numbers;
        // A null result from l_2.U leaves the part at -1.
        Integer major = l_2.U(this.numbers, 0);
        this.major = major != null ? major : -1;
        Integer minor = l_2.U(this.numbers, 1);
        this.minor = minor != null ? minor : -1;
        Integer patch = l_2.U(this.numbers, 2);
        this.patch = patch != null ? patch : -1;
        List list = EmptyList.INSTANCE;
        // Arrays of three or fewer numbers keep the empty list. Arrays longer than 1024 are
        // rejected; the rest build the list with n_2.M0 from a d_2 over the array with bounds 3
        // and its length.
        if (this.numbers.length > 3) {
            if (this.numbers.length > 1024) {
                throw new IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length " + this.numbers.length + '.');
            }
            list = n_2.M0(new d_2(new m_2(this.numbers), 3, this.numbers.length));
        }
        components = list;
    }

    /**
     * Compares major, then minor, then patch: 1.4.2 is at least (1, 3, 9) but not at least (1, 4,
     * 3).
     */
    public final boolean isAtLeast(int major, int minor, int patch) {
        int ownMajor = this.major;
        if (ownMajor > major) {
            return true;
        }
        if (ownMajor < major) {
            return false;
        }
        int ownMinor = this.minor;
        if (ownMinor > minor) {
            return true;
        }
        if (ownMinor < minor) {
            return false;
        }
        return this.patch >= patch;
    }

    public final boolean equals(Object obj) {
        if (obj != null && getClass().equals(obj.getClass())) {
            BinaryVersion binaryVersion = (BinaryVersion) obj;
            if (this.major == binaryVersion.major && this.minor == binaryVersion.minor && this.patch == binaryVersion.patch && Intrinsics.areEqual(components, binaryVersion.components)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each step computes h × 32 + next: for 1.2.3 this gives 34, then 1091, then
     * components.hashCode() plus 34912.
     */
    public final int hashCode() {
        int major = this.major;
        int withMinor = this.minor + (major * 31) + major;
        int withPatch = this.patch + (withMinor * 31) + withMinor;
        return components.hashCode() + (withPatch * 31) + withPatch;
    }

    /**
     * [1, -1, 5] keeps only [1]; an array that starts with -1, or an empty one, prints "unknown".
     */
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        for (int i : this.numbers) {
            if (i == -1) {
                break;
            }
            arrayList.add(Integer.valueOf(i));
        }
        if (arrayList.isEmpty()) {
            return "unknown";
        }
        return n_2.q0(arrayList, ".", null, null, null, 62);
    }
}

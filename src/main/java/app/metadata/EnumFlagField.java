/*
 * Decodes an enum entry from a bit range of an int flag set; the width of the range comes from the
 * number of entries.
 */
package app.metadata;

import j8.p_2;

public final class EnumFlagField extends FlagField {
    public final p_2[] enumEntries;

    public EnumFlagField(int offset, p_2[] enumEntries) {
        super(offset, bitWidthOf(enumEntries));
        this.enumEntries = enumEntries;
    }

    // Number of bits needed to store the highest entry index.
    private static int bitWidthOf(p_2[] enumEntries) {
        if (enumEntries == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        }
        // With 5 entries maxIndex is 4, whose highest set bit is bit 2, so the width is 3. A
        // single entry gives maxIndex 0 and width 1.
        int width = 1;
        int maxIndex = enumEntries.length - 1;
        if (maxIndex != 0) {
            int bit = 31;
            while (true) {
                if (bit < 0) {
                    throw new IllegalStateException("Empty enum: " + enumEntries.getClass());
                } else if (((1 << bit) & maxIndex) != 0) {
                    width = 1 + bit;
                    break;
                } else {
                    bit--;
                }
            }
        }
        return width;
    }

    public final Object fromFlag(int flags) {
        // With offset 2 and width 3 the mask is 28, so flags 22 extract 5. The entry whose a()
        // equals that value is returned, or null when none does.
        int mask = ((1 << bitWidth) - 1) << offset;
        int value = (mask & flags) >> offset;
        for (p_2 enumConstant : enumEntries) {
            if (enumConstant.a() == value) {
                return enumConstant;
            }
        }
        return null;
    }
}

/*
 * Holds one shared array of attribute resource ids for a styleable, exposed as a public static
 * field.
 */
package app.playstore.util;

/**
 * Resource ids of the attributes of a styleable.
 */
public abstract class MapAttributes {

    /**
     * The entries are in ascending order. The reference is final, but each element can still be
     * reassigned by any caller.
     */
    public static final int[] attrIds = {
            2130968638,
            2130968663,
            2130968746,
            2130968747,
            2130968748,
            2130968749,
            2130968750,
            2130968751,
            2130968752,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969352,
            2130969357,
            2130969358,
            2130969359,
            2130969911,
            2130969912,
            2130969913,
            2130969914,
            2130969915,
            2130969916,
            2130969917,
            2130969918,
            2130969926,
            2130969958
    };

}

/*
 * Holds fixed arrays of attribute resource ids, one array per kind of component. Each array lists
 * its ids in ascending numeric order. When a TypedArray is obtained with one of these arrays,
 * index i of the result holds the value for the id at index i. That makes an id's position part of
 * the contract with every reader, and inserting an id shifts all later indices by one. Several ids
 * appear in more than one array. The arrays are separate objects, so editing one leaves the others
 * unchanged. Final fixes only the array reference, so an element written through any field is seen
 * by every reader of that field.
 */
package app.res.attrs;

/**
 * Styleable attribute id arrays.
 */
public abstract class AttrIds {

    /**
     * Holds 29 ids. CHIP_ATTRS, VIEW_ATTRS, PREFERENCE_ATTRS, PROGRESS_ATTRS and ANIM_ATTRS repeat
     * some of them at other indices; for instance, 2130969555 sits at index 22 here.
     */
    public static final int[] MAIN_ATTRS =
            new int[] {
                    2130968662,
                    2130968669,
                    2130968670,
                    2130968917,
                    2130968918,
                    2130968919,
                    2130968920,
                    2130968921,
                    2130968922,
                    2130968963,
                    2130968994,
                    2130968995,
                    2130969029,
                    2130969157,
                    2130969165,
                    2130969171,
                    2130969172,
                    2130969176,
                    2130969196,
                    2130969221,
                    2130969353,
                    2130969490,
                    2130969555,
                    2130969574,
                    2130969575,
                    2130969711,
                    2130969715,
                    2130969859,
                    2130969873
            };

    /**
     * Holds a single id, so 0 is the only valid index.
     */
    public static final int[] ANDROID_ATTRS_A =
            new int[] {
                    16842931
            };

    /**
     * Holds a single id; index 0 is the only valid index.
     */
    public static final int[] ANDROID_ATTRS_B =
            new int[] {
                    16843071
            };

    /**
     * Holds 6 ids. All but 2130968832 also occur in MAIN_ATTRS, at different positions: 2130969157
     * is index 3 here but index 13 there.
     */
    public static final int[] CHIP_ATTRS =
            new int[] {
                    2130968662,
                    2130968669,
                    2130968832,
                    2130969157,
                    2130969715,
                    2130969873
            };

    /**
     * Holds 8 ids. The first, 16842994, is also at index 1 of PADDING_ATTRS.
     */
    public static final int[] DRAWER_ATTRS =
            new int[] {
                    16842994,
                    2130968737,
                    2130968740,
                    2130969341,
                    2130969342,
                    2130969485,
                    2130969648,
                    2130969656
            };

    /**
     * Holds 4 ids. One low-range id comes first, and the last two differ by one, so they stay
     * adjacent in sorted order.
     */
    public static final int[] FAB_ATTRS =
            new int[] {
                    16843033,
                    2130969680,
                    2130969856,
                    2130969857
            };

    /**
     * Holds 4 ids. 16843074 at index 0 is also index 2 of SPINNER_ATTRS.
     */
    public static final int[] FRAME_ATTRS =
            new int[] {
                    16843074,
                    2130969850,
                    2130969851,
                    2130969852
            };

    /**
     * Holds 7 ids, all in the 1684xxxx range. Index 0 holds 16842804, which is also the first
     * entry of LAYOUT_ATTRS and STATE_ATTRS.
     */
    public static final int[] GRADIENT_ATTRS =
            new int[] {
                    16842804,
                    16843117,
                    16843118,
                    16843119,
                    16843120,
                    16843666,
                    16843667
            };

    /**
     * Holds 22 ids. 2130969133, 2130969142, 2130969765 and 2130969820 also appear in SCROLL_ATTRS;
     * 2130969133, for example, is index 16 here and index 12 there.
     */
    public static final int[] LAYOUT_ATTRS =
            new int[] {
                    16842804,
                    2130968655,
                    2130968656,
                    2130968657,
                    2130968658,
                    2130968659,
                    2130969007,
                    2130969008,
                    2130969009,
                    2130969010,
                    2130969012,
                    2130969013,
                    2130969014,
                    2130969015,
                    2130969033,
                    2130969097,
                    2130969133,
                    2130969142,
                    2130969250,
                    2130969334,
                    2130969765,
                    2130969820
            };

    /**
     * Holds 127 ids, the longest array in the class. Two low-range ids come first, so the first
     * app-range id, 2130968579, is at index 2. It shares 16842926 with CARD_ATTRS (index 1 here,
     * index 0 there) and 2130969171 with MAIN_ATTRS.
     */
    public static final int[] PREFERENCE_ATTRS =
            new int[] {
                    16842839,
                    16842926,
                    2130968579,
                    2130968582,
                    2130968583,
                    2130968584,
                    2130968585,
                    2130968586,
                    2130968587,
                    2130968588,
                    2130968589,
                    2130968590,
                    2130968591,
                    2130968592,
                    2130968593,
                    2130968595,
                    2130968596,
                    2130968597,
                    2130968598,
                    2130968599,
                    2130968600,
                    2130968601,
                    2130968602,
                    2130968603,
                    2130968604,
                    2130968605,
                    2130968606,
                    2130968607,
                    2130968608,
                    2130968609,
                    2130968610,
                    2130968611,
                    2130968612,
                    2130968613,
                    2130968619,
                    2130968626,
                    2130968627,
                    2130968628,
                    2130968629,
                    2130968653,
                    2130968710,
                    2130968729,
                    2130968730,
                    2130968731,
                    2130968732,
                    2130968733,
                    2130968742,
                    2130968743,
                    2130968778,
                    2130968789,
                    2130968845,
                    2130968846,
                    2130968847,
                    2130968849,
                    2130968850,
                    2130968851,
                    2130968852,
                    2130968877,
                    2130968879,
                    2130968901,
                    2130968932,
                    2130968985,
                    2130968990,
                    2130968991,
                    2130968997,
                    2130969002,
                    2130969020,
                    2130969021,
                    2130969025,
                    2130969026,
                    2130969028,
                    2130969171,
                    2130969190,
                    2130969337,
                    2130969338,
                    2130969339,
                    2130969340,
                    2130969343,
                    2130969344,
                    2130969345,
                    2130969346,
                    2130969347,
                    2130969348,
                    2130969349,
                    2130969350,
                    2130969351,
                    2130969522,
                    2130969523,
                    2130969524,
                    2130969554,
                    2130969556,
                    2130969582,
                    2130969584,
                    2130969585,
                    2130969586,
                    2130969613,
                    2130969618,
                    2130969620,
                    2130969621,
                    2130969668,
                    2130969669,
                    2130969727,
                    2130969788,
                    2130969790,
                    2130969791,
                    2130969792,
                    2130969794,
                    2130969795,
                    2130969796,
                    2130969797,
                    2130969808,
                    2130969809,
                    2130969876,
                    2130969877,
                    2130969879,
                    2130969880,
                    2130969930,
                    2130969945,
                    2130969946,
                    2130969947,
                    2130969948,
                    2130969949,
                    2130969950,
                    2130969951,
                    2130969952,
                    2130969953,
                    2130969954
            };

    /**
     * Holds one id, readable only at index 0.
     */
    public static final int[] SWITCH_ATTRS =
            new int[] {
                    2130968633
            };

    /**
     * Holds 4 ids: 16843016, then three consecutive ids from 2130968775 to 2130968777 at indices 1
     * to 3.
     */
    public static final int[] TAB_ATTRS =
            new int[] {
                    16843016,
                    2130968775,
                    2130968776,
                    2130968777
            };

    /**
     * Holds 4 ids. The first, 16843015, is one below the first id of TAB_ATTRS, but the two arrays
     * are separate.
     */
    public static final int[] TOOLBAR_ATTRS =
            new int[] {
                    16843015,
                    2130968734,
                    2130968744,
                    2130968745
            };

    /**
     * Holds 8 ids. None of them occurs in any other array of this class.
     */
    public static final int[] TEXT_ATTRS =
            new int[] {
                    2130968648,
                    2130968649,
                    2130968690,
                    2130968844,
                    2130969011,
                    2130969149,
                    2130969666,
                    2130969831
            };

    /**
     * Holds 9 ids. 16842927 is index 0 here and in ANIM_ATTRS, and 2130968995 is also index 11 of
     * MAIN_ATTRS.
     */
    public static final int[] VIEW_ATTRS =
            new int[] {
                    16842927,
                    16842948,
                    16843046,
                    16843047,
                    16843048,
                    2130968995,
                    2130969000,
                    2130969421,
                    2130969642
            };

    /**
     * Holds two consecutive ids at indices 0 and 1.
     */
    public static final int[] ALIAS_ATTRS =
            new int[] {
                    16843436,
                    16843437
            };

    /**
     * Holds 6 ids. Five of them also appear in CONSTRAINT_ATTRS at other positions: 16843156 is
     * index 2 here and index 4 there. Only 16843232 is not repeated there.
     */
    public static final int[] COMPOUND_ATTRS =
            new int[] {
                    16842766,
                    16842960,
                    16843156,
                    16843230,
                    16843231,
                    16843232
            };

    /**
     * Holds 23 ids. Thirteen low-range ids come first, so the first app-range id, 2130968594, is
     * at index 13.
     */
    public static final int[] CONSTRAINT_ATTRS =
            new int[] {
                    16842754,
                    16842766,
                    16842960,
                    16843014,
                    16843156,
                    16843230,
                    16843231,
                    16843233,
                    16843234,
                    16843235,
                    16843236,
                    16843237,
                    16843375,
                    2130968594,
                    2130968614,
                    2130968616,
                    2130968635,
                    2130968916,
                    2130969183,
                    2130969184,
                    2130969500,
                    2130969640,
                    2130969882
            };

    /**
     * Holds 9 ids. Seven low-range ids come first, with 2130969571 and 2130969705 at indices 7 and
     * 8.
     */
    public static final int[] CARD_ATTRS =
            new int[] {
                    16842926,
                    16843052,
                    16843053,
                    16843054,
                    16843055,
                    16843056,
                    16843057,
                    2130969571,
                    2130969705
            };

    /**
     * Holds 3 ids. 16843126 at index 0 is also index 1 of PROGRESS_ATTRS.
     */
    public static final int[] SEARCH_ATTRS =
            new int[] {
                    16843126,
                    16843465,
                    2130969511
            };

    /**
     * Holds two ids, at indices 0 and 1.
     */
    public static final int[] SLIDER_ATTRS =
            new int[] {
                    2130969513,
                    2130969520
            };

    /**
     * Holds 29 ids. 16842970 is index 1 here and in SNACKBAR_ATTRS, and 2130968671 is index 11
     * here but index 1 in ICON_ATTRS.
     */
    public static final int[] STATE_ATTRS =
            new int[] {
                    16842804,
                    16842970,
                    16843039,
                    16843087,
                    16843088,
                    16843296,
                    16843364,
                    2130968640,
                    2130968641,
                    2130968654,
                    2130968661,
                    2130968671,
                    2130968825,
                    2130968906,
                    2130968976,
                    2130969151,
                    2130969156,
                    2130969164,
                    2130969185,
                    2130969257,
                    2130969579,
                    2130969580,
                    2130969610,
                    2130969611,
                    2130969612,
                    2130969710,
                    2130969719,
                    2130969923,
                    2130969936
            };

    /**
     * Holds 5 ids. The last, 2130969555, is also index 22 of MAIN_ATTRS and index 17 of
     * ANIM_ATTRS.
     */
    public static final int[] PROGRESS_ATTRS =
            new int[] {
                    16842930,
                    16843126,
                    16843131,
                    16843362,
                    2130969555
            };

    /**
     * Holds 14 ids. Three low-range ids come first, then eleven app-range ids from index 3.
     */
    public static final int[] SPINNER_ATTRS =
            new int[] {
                    16843044,
                    16843045,
                    16843074,
                    2130969647,
                    2130969674,
                    2130969723,
                    2130969724,
                    2130969728,
                    2130969842,
                    2130969843,
                    2130969844,
                    2130969887,
                    2130969899,
                    2130969900
            };

    /**
     * Holds 16 ids. Its last four ids also occur in LAYOUT_ATTRS, starting at index 12 here.
     */
    public static final int[] SCROLL_ATTRS =
            new int[] {
                    16842901,
                    16842902,
                    16842903,
                    16842904,
                    16842906,
                    16842907,
                    16843105,
                    16843106,
                    16843107,
                    16843108,
                    16843692,
                    16844165,
                    2130969133,
                    2130969142,
                    2130969765,
                    2130969820
            };

    /**
     * Holds 30 ids. Indices 5 to 10 repeat 2130968917 to 2130968922, which are indices 3 to 8 of
     * MAIN_ATTRS.
     */
    public static final int[] ANIM_ATTRS =
            new int[] {
                    16842927,
                    16843072,
                    2130968735,
                    2130968833,
                    2130968834,
                    2130968917,
                    2130968918,
                    2130968919,
                    2130968920,
                    2130968921,
                    2130968922,
                    2130969353,
                    2130969355,
                    2130969413,
                    2130969422,
                    2130969487,
                    2130969488,
                    2130969555,
                    2130969711,
                    2130969713,
                    2130969714,
                    2130969859,
                    2130969863,
                    2130969864,
                    2130969865,
                    2130969866,
                    2130969867,
                    2130969868,
                    2130969870,
                    2130969871
            };

    /**
     * Holds 5 ids. 16842970 at index 1 also appears in STATE_ATTRS.
     */
    public static final int[] SNACKBAR_ATTRS =
            new int[] {
                    16842752,
                    16842970,
                    2130969515,
                    2130969518,
                    2130969830
            };

    /**
     * Holds 3 ids. 2130968671 at index 1 also appears in STATE_ATTRS.
     */
    public static final int[] ICON_ATTRS =
            new int[] {
                    16842964,
                    2130968671,
                    2130968672
            };

    /**
     * Holds 3 ids. 16842960 also appears in COMPOUND_ATTRS and CONSTRAINT_ATTRS, and 16842994
     * appears in DRAWER_ATTRS.
     */
    public static final int[] PADDING_ATTRS =
            new int[] {
                    16842960,
                    16842994,
                    16842995
            };
}

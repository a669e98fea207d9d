package app.elnevia

/**
 * A Google Maps feature id ("ftid") as it appears in map links, e.g.
 * 0x47e66e1f06e2b70f:0x40b82c3688c9460; the whole match is also group 1.
 */
val PLACE_ID: Lazy<String> = lazy { "(0x[0-9a-fA-F]+:0x[0-9a-fA-F]+)" }

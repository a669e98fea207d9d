package L8;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** kotlin.text.Regex under its shrunk name: {@code a} is find from the start, null without a match. */
public final class f_2 {
    public final Regex regex;

    public f_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public static e_2 a(f_2 regex, CharSequence input) {
        MatchResult match = regex.regex.find(input, 0);
        return match == null ? null : new e_2(match);
    }
}

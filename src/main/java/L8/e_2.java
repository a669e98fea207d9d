package L8;

import kotlin.text.MatchResult;

/** kotlin.text.MatchResult under its shrunk name: {@code a} is groupValues. */
public final class e_2 {
    public final MatchResult match;

    public e_2(MatchResult match) {
        this.match = match;
    }

    public d_2 a() {
        return new d_2(match.getGroupValues());
    }
}

package parsing;

import java.util.List;

/**
 * kotlinx-datetime's NumberSpanParserOperation under an invented name: a run of digits split among
 * several numbers (consumers), each of a fixed length or, when flexible, at least one digit.
 */
public final class NumberSpanParser {
    public final int minLength;
    public final boolean isFlexible;
    /** One entry per consumer: its length, or null for a flexible one, and what it reads. */
    public final List<Integer> consumerLengths;
    public final List<String> consumerNames;

    public NumberSpanParser(int minLength, boolean isFlexible, List<Integer> consumerLengths, List<String> consumerNames) {
        this.minLength = minLength;
        this.isFlexible = isFlexible;
        this.consumerLengths = consumerLengths;
        this.consumerNames = consumerNames;
    }

    /** What the parser expects, for its error messages. */
    public String describeExpected() {
        StringBuilder consumers = new StringBuilder("[");
        for (int index = 0; index < consumerNames.size(); ++index) {
            if (index > 0) {
                consumers.append(", ");
            }
            Integer length = consumerLengths.get(index);
            consumers.append(length == null ? "at least one digit" : length + " digits");
            consumers.append(" for ").append(consumerNames.get(index));
        }
        consumers.append(']');
        return (isFlexible ? "a number with at least " : "a number with exactly ") + minLength + " digits: " + consumers;
    }
}

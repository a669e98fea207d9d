package mappers;

/**
 * One of the column adapters (an R8 merged adapter class, by kind) that the Koin definition hands
 * to repository.CoordinatesRepository for its LabelEntity and LocationEntity tables. That
 * repository's queries map their columns themselves and do not use them.
 */
public final class EntitlementUtils {
    public final int kind;

    public EntitlementUtils(int kind) {
        this.kind = kind;
    }
}

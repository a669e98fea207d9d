package adapters;

/**
 * The LocationEntity column adapters (formatter and parser) that the Koin definition hands to
 * repository.CoordinatesRepository, which maps its columns itself and does not use them.
 */
public final class ResultMapper {
    public final Object formatter;
    public final Object parser;

    public ResultMapper(Object formatter, Object parser) {
        this.formatter = formatter;
        this.parser = parser;
    }
}

package app.nodes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thin adapter: register(Class) is slf4j's LoggerFactory.getLogger(Class), as VTM classes create
 * their logger when they load.
 */
public final class CountryNode {

    private CountryNode() {
    }

    public static Logger register(Class<?> owner) {
        return LoggerFactory.getLogger(owner);
    }
}

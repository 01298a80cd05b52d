/*
 * Exposes one shared SLF4J logger named after LoggerHolder.
 */
package app.consent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class LoggerHolder {
    public static final Logger logger = LoggerFactory.getLogger(LoggerHolder.class);
}

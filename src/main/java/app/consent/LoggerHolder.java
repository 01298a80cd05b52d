package app.consent;

import logging.Logger;
import logging.LoggerFactory;

/**
 * Holds one shared logger, always tagged with LoggerHolder, never a subclass.
 */
public abstract class LoggerHolder {
    public static final Logger logger = LoggerFactory.getLogger(LoggerHolder.class);
}

/*
 * Adapts channel log calls to java.util.logging. Each numeric level is mapped to a JUL Level and
 * checked against the shared LogSupport logger, and only then is the message passed to
 * LogSupport.log along with this handler's LogId.
 */
package app.core2;

import app.core.ChannelLog;
import app.core.LogId;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class JulLogHandler extends ChannelLog {
    public LogId logger;

    @Override
    public final void log(int adbLevel, String msg) {
        LogId logger2 = this.logger;
        Level julLevel = LogLevels.toJulLevel(adbLevel);
        Logger julLogger = LogSupport.logger;
        if (julLogger.isLoggable(julLevel)) {
            LogSupport.log(logger2, julLevel, msg);
        }
    }

    @Override
    public final void logFormatted(int adbLevel, String msg, Object... args) {
        LogId logger2 = this.logger;
        Level julLevel = LogLevels.toJulLevel(adbLevel);
        Logger julLogger = LogSupport.logger;
        // Checking the level before calling MessageFormat.format avoids the formatting cost for
        // messages that would be dropped.
        if (julLogger.isLoggable(julLevel)) {
            LogSupport.log(logger2, julLevel, MessageFormat.format(msg, args));
        }
    }
}

/*
 * Base for items that carry a public name and description. getName returns the name. toString
 * writes the class name, "(", the name and "|", then hands the description and ")" to
 * HashHelper.appendAndBuild to finish the string.
 */
package app.consent;

import com.onetrust.otpublishers.headless.Internal.Helper.HashHelper;

import logging.Logger;
import logging.LoggerFactory;

public abstract class AbstractNamedItem implements NamedActivatable {
    public String name;
    public String description;
    /**
     * getClass() runs per instance, so each subclass gets a logger under its own class name.
     */
    public final Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getName());
        sb.append("(");
        sb.append(this.name);
        sb.append("|");
        return HashHelper.appendAndBuild(sb, this.description, ")");
    }

}

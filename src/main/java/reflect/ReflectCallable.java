/*
 * Describes a reflected callable, invoked positionally through call or by a parameter map through
 * callBy. It also exposes the callable's name, parameters, return type, visibility and modifier
 * checks.
 */
package reflect;

import kotlin.reflect.KVisibility;

import java.util.List;
import java.util.Map;

public interface ReflectCallable extends Annotated {
    Object call(Object... args);

    Object callBy(Map map);

    String getName();

    List getParameters();

    ReflectType getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}

/*
 * Declares a single transformation from an input object to a result object.
 */
package core.handler;

/**
 * 表示一个传入参数的处理
 */

public interface ObjectHandler {
    Object handle(Object in);
}

/*
 * Abstract insertion-ordered serializable raw map base that adds no members.
 */
package app.http;

import java.io.Serializable;
import java.util.LinkedHashMap;

public abstract class BaseParamMap extends LinkedHashMap implements Serializable {
}

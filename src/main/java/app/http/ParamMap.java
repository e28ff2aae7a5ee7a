/*
 * Concrete serializable insertion-ordered raw map, passed as request parameters by callers.
 */
package app.http;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class ParamMap extends LinkedHashMap implements Serializable {
}

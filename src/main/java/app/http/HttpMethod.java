/*
 * Three request kinds for callers to choose from, with no behaviour attached here.
 */
package app.http;

public enum HttpMethod {
    POST,
    GET,
    POSTJSON
}

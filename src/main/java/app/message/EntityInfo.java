package app.message;

/**
 * Details of the body (entity) that goes with a request or response.
 */
public interface EntityInfo {
}

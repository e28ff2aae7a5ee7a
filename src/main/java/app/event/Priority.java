package app.event;

/**
 * Delivery priority of an Event; PriorityMapping gives each one its stored integer value.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

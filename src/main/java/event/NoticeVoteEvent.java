package event;

/**
 * Event posted on the event bus when a notice vote changes; it carries no data.
 */
public class NoticeVoteEvent {
}

/*
 * Value implementation of Event that keeps a code, payload and priority in final fields. The
 * constructor accepts a null code but throws NullPointerException for a null payload or priority.
 * equals, hashCode and toString are all built from the three fields.
 */
package app.event;

final class AutoValueEvent extends Event {

  private final Integer code;
  private final Object payload;
  private final Priority priority;

  AutoValueEvent(Integer code, Object payload, Priority priority) {
    this.code = code;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @Override
  public Integer code() {
    return code;
  }

  @Override
  public Object payload() {
    return payload;
  }

  @Override
  public Priority priority() {
    return priority;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Event subclass can compare equal, since the other side is read through its accessors; a
    // null code matches only a null code.
    if (o instanceof Event) {
      Event that = (Event) o;
      return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
           && (this.payload.equals(that.payload()))
           && (this.priority.equals(that.priority()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with a null
    // code adding 0; e.g. with a null code, h is 1000003 after the first two steps.
    int h = 1;
    h *= 1000003;
    h ^= (code == null) ? 0 : code.hashCode();
    h *= 1000003;
    h ^= payload.hashCode();
    h *= 1000003;
    h ^= priority.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority
        + "}";
  }

}

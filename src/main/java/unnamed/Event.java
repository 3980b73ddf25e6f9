/*
 * Immutable wrapper around a non-null payload, whose equality, hash and text also include
 * Priority.DEFAULT.
 */
package unnamed;

public final class Event {
    public final Object payload;

    public Event(Object payload) {
        // A null payload throws during construction, so equals, hashCode and toString can
        // dereference it without checks.
        if (payload != null) {
            this.payload = payload;
        } else {
            Preconditions.throwNullPointer("Null payload");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof Event) {
            Event event = (Event) obj;
            if (!payload.equals(event.payload)) {
                return false;
            }

            if (!Priority.DEFAULT.equals(Priority.DEFAULT)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The payload hash is XORed into 1000003 squared, the result is multiplied by 1000003, and
        // then it is XORed with the priority hash; int overflow wraps silently.
        int hash = ((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003;
        return Priority.DEFAULT.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + Priority.DEFAULT + "}";
    }
}

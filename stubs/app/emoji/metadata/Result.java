package app.emoji.metadata;

/** Stand-in: Play services' api.Result (only passed to a listener). */
public interface Result {
}

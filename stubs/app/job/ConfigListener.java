package app.job;

/** Stand-in: the producer a pointer batch comes from (only kept). */
public class ConfigListener {
}

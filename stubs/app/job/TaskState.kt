package app.job

/** Stand-in: the work that a latest-value consumer runs for each value. */
class TaskState(val block: suspend (Any?) -> Any?)

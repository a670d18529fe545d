package app.job;

/** Stand-in: Compose's MutatePriority. */
public enum JobPriority {
    Default,
    UserInput,
    PreventUserInput
}

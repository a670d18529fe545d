package app.tasks;

/** Stand-in: Play services' TaskCompletionSource: its task, completed by setResult. */
public final class CompletionSource {
    public final tasks.Task task = new tasks.Task();

    public void setResult(Object result) {
        task.setResult(result);
    }
}

package view;

/** Stand-in: PreviewView's listener told once the surface is no longer in use. */
public class SurfaceCompleter {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}

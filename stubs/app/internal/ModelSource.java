package app.internal;

/** Stand-in: the descriptor of the barcode dynamite module (its id). */
public final class ModelSource {
    public final String moduleId;

    public ModelSource(String moduleId) {
        this.moduleId = moduleId;
    }
}

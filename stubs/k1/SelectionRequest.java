package k1;

/** Stand-in for the selection adjustment that picks the boundaries (kind 0: paragraph, else word). */
public final class SelectionRequest {
    public final int kind;

    public SelectionRequest(int kind) {
        this.kind = kind;
    }
}

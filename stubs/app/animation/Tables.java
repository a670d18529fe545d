package app.animation;

/** Stand-in: a constant table the spring spec reads (unused by its math). */
public final class Tables {
    public static final Object INDEX = new Object();
}

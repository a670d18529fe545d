package results;

/** Stand-in: the result type a mapped function yields (no member is used). */
public class Outcome {
}

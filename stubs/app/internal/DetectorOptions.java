package app.internal;

/** Stand-in: ML Kit's scanner-options log record: the format codes looked for. */
public final class DetectorOptions {
    public final Object formats;

    public DetectorOptions(util.Wrapper wrapper) {
        this.formats = wrapper.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DetectorOptions && formats.equals(((DetectorOptions) other).formats);
    }

    @Override
    public int hashCode() {
        return formats.hashCode();
    }
}

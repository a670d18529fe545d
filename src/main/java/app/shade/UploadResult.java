/*
 * An immutable pair of a message and a success flag, with equality and hashing based on both
 * fields.
 */
package app.shade;

public final class UploadResult {
    public final String message;
    public final boolean success;

    public UploadResult(String message, boolean success) {
        this.success = success;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "UploadResult(success=" + this.success + ", message=" + this.message + ')';
    }

    @Override
    public final int hashCode() {
        // The hash is success's hash times 31 plus the message hash, over the same two fields
        // equals compares; message must be non-null or hashCode and equals throw.
        return (Boolean.hashCode(this.success) * 31) + this.message.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadResult)) {
            return false;
        }
        UploadResult uploadResult = (UploadResult) obj;
        return this.success == uploadResult.success && this.message.equals(uploadResult.message);
    }

}

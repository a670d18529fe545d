package support;

/** Stand-in: EmojiCompat.MetadataRepoLoaderCallback: the emoji metadata loaded, or the failure. */
public interface LoadCallback {
    void onLoaded(app.emoji.metadata.TypefaceMetadata metadata);

    void onFailed(Throwable error);
}

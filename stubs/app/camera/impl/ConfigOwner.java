package app.camera.impl;

/** Stand-in: CameraX's ReadableConfig. */
public interface ConfigOwner {
    ConfigHolder getConfig();
}

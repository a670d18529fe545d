package app.camera.impl;

/** Stand-in: CameraX's Config (only returned). */
public class ConfigHolder {
}

/*
 * Names three screens as enum constants, with ordinals 0 to 2 in the order declared.
 */
package app.shade;

public enum ShadeScreen {
    HOME,
    SHADE_INFO,
    CAMERA_AR
}

package app.sync

/** Stand-in: Compose's MotionDurationScale: the factor animations stretch their durations by. */
class DurationScale {
    var scaleFactor: Float = 1f
}

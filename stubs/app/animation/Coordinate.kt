package app.animation

/** Stand-in: Compose's AnimationVector under its other name: the same class as animation.MotionVector. */
typealias Coordinate = animation.MotionVector

package decay;

/** Stand-in: Compose's SplineBasedFloatDecayAnimationSpec: the fling calculator of its density. */
public final class DecaySpec {
    public final physics.FlingCalculator flingCalculator;

    public DecaySpec(physics.FlingCalculator flingCalculator) {
        this.flingCalculator = flingCalculator;
    }
}

package animation;

/**
 * Stand-in: Compose's FloatAnimationSpec as VectorizedFloatAnimationSpec takes it: one float spec,
 * or the specs per dimension (Animations), which motion.SpecList serves per dimension.
 */
public interface FloatSpec {
}

package listeners;

import android.view.Surface;

import function.ValueConsumer;
import processing.OutputSurface;

/**
 * Stand-in: the R8-grouped close listener of a processor's output: on the output's close request,
 * the processor forgets the output's surface (kind 1: DefaultSurfaceProcessor, kind 2: DualSurfaceProcessor).
 */
public final class MultiListener implements ValueConsumer {
    private final int kind;
    private final Object processor;
    private final OutputSurface output;

    public MultiListener(int kind, Object processor, OutputSurface output) {
        this.kind = kind;
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void accept(Object event) {
        Surface surface = kind == 1 ? ((processing.SurfaceProcessor) processor).outputSurfaces.remove(output)
                : ((dual.DualSurfaceProcessor) processor).outputSurfaces.remove(output);
        if (surface != null) {
            (kind == 1 ? ((processing.SurfaceProcessor) processor).renderer : ((dual.DualSurfaceProcessor) processor).renderer).outputSurfaces.remove(surface);
        }
    }
}

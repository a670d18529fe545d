/*
 * Public barcode detector that validates each image, passes detection to the wrapped
 * implementation on the given executor, and returns a second task fed by a ForwardTask listener
 * that runs on the main-thread executor. The constructor queues one create event per instance,
 * tagged thick or thin by module availability. processImage and close lock the same instance
 * monitor, so the closed check and task submission cannot interleave with closing.
 */
package barcode.scanning;

import java.util.concurrent.Executor;

import app.emoji.metadata.ComponentInfo;
import app.internal.EventLogger;
import app.internal.ModelEvent;
import app.internal.ProfileType;
import app.internal.ShadeWrapper;
import app.parcel.Feature;
import app.parcel.FrameSize;
import app.shade.ShadeBuilder;
import jobs.ModelLoadTask;
import common.FeatureLists;
import common.TaskRunner;
import scanner.Detector;
import scanner.Projection;
import component.ComponentBuilder;
import image.InputImage;
import detector.DetectCallable;
import detector.DetectorBase;
import errors.MlKitException;
import token.TaskHolder;
import tasks.ForwardTask;
import tasks.Task;
import tasks.Tasks;

/**
 * A particular method for detecting barcodes in images. This is an exposed API for developers to use
 * and wrapper of an underlying {@link BarcodeDetectorImpl}.
 */
public final class BarcodeDetector extends DetectorBase implements Detector {
  /**
   * Default options, used here only to describe the configuration in the create event.
   */
  public static final Projection DEFAULT_OPTIONS = new Projection();

  public final boolean loadedFromDynamite;

  public BarcodeDetector(
      BarcodeDetectorImpl barcodeDetectorImpl, Executor executor, EventLogger eventLogger) {
    super(barcodeDetectorImpl, executor);
    // BarcodeUtils caches this answer for the whole process, and the field is final, so
    // getOptionalFeatures answers the same way for the object's lifetime.
    loadedFromDynamite = BarcodeUtils.isModuleAvailable();
    ShadeBuilder shadeBuilder = new ShadeBuilder();
    shadeBuilder.second = BarcodeUtils.createOptions(DEFAULT_OPTIONS);
    ShadeWrapper shade = new ShadeWrapper(shadeBuilder);
    ComponentBuilder componentBuilder = new ComponentBuilder();
    componentBuilder.profileType =
        loadedFromDynamite ? ProfileType.TYPE_THICK : ProfileType.TYPE_THIN;
    componentBuilder.detectionInfo = shade;
    final ComponentInfo componentInfo = new ComponentInfo(componentBuilder, 1);
    ModelLoadTask modelLoadTask = new ModelLoadTask(
        eventLogger, componentInfo, ModelEvent.ON_DEVICE_BARCODE_CREATE, eventLogger.getModelName(), 2);
    // The create event is handed to the shared TaskRunner rather than logged inline.
    TaskRunner.INSTANCE.execute(modelLoadTask);
  }

  @Override
  public final Feature[] getOptionalFeatures() {
    return loadedFromDynamite
        ? FeatureLists.dynamiteFeatures
        : new Feature[] {FeatureLists.bundledFeature};
  }

  @Override
  public synchronized final void close() {
    super.close();
  }

  public final Task processImage(InputImage inputImage) {
    Task task;
    synchronized (this) {
      // A closed detector yields a failed task with error code 14 instead of throwing; a width or
      // height below 32, such as a 31x200 image, fails with code 3.
      if (closed.get()) {
        MlKitException exception = new MlKitException("This detector is already closed!", 14);
        task = new Task();
        task.setException(exception);
      } else if (inputImage.width < 32
          || inputImage.height < 32) {
        MlKitException exception =
            new MlKitException("InputImage width and height should be at least 32!", 3);
        task = new Task();
        task.setException(exception);
      } else {
        task = impl.runTask(executor, new DetectCallable(this, inputImage),
            (TaskHolder) taskHolder.task);
      }
    }
    // Every branch above assigns task, so the frame-size forwarding listener is attached to failed
    // tasks as well as queued ones.
    FrameSize frameSize =
        new FrameSize(
            this, inputImage.width, inputImage.height);
    Task forwardingTask = new Task();
    task.listeners.enqueue(new ForwardTask(Tasks.mainThreadExecutor, frameSize, forwardingTask));
    task.flush();
    return forwardingTask;
  }
}

/*
 * Runs barcode detection through a BarcodeEngine and records each run three ways: an event built
 * by BarcodeMetricsFactory, a DetectionLog task on the shared TaskRunner, and a throttled request
 * sent through the metrics holder. runTask queues work on one TaskQueue and requires openCount
 * above zero; detectBarcodes makes the engine call under the instance lock, then calls
 * logDetection. firstCall is static, so it is shared by every instance and turns false after any
 * instance's first successful detection.
 */
package barcode.scanning;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.internal.BarcodeData;
import app.internal.BarcodeFormat;
import app.internal.BarcodeType;
import app.internal.DetectionLog;
import app.internal.EventLogger;
import app.internal.LegacyBarcodeData;
import app.internal.LogTask;
import app.internal.ModelEvent;
import app.internal.ReportTask;
import app.internal.ResultCode;
import app.shade.ShadeBuilder;
import support.ListBuilder;
import base.ModelEntry;
import base.ModelRequest;
import base.Preconditions;
import client.ModelClient;
import common.CallbackTask;
import common.MlKitContext;
import common.TaskBody;
import common.TaskQueue;
import common.TaskRunner;
import scanner.Projection;
import util.Wrapper;
import data.Holder;
import image.InputImage;
import detector.EventRecorder;
import token.TaskHolder;
import tasks.Task;
import tasks.TaskSource;
import tasks.Tasks;
import errors.MlKitException;
import model.DetectedBarcode;

/** Runs barcode detection on an engine and logs each detection. */
public final class BarcodeDetectorImpl {
  /**
   * True until the first successful detection in the process; failures leave it unchanged.
   */
  public static boolean firstCall = true;
  /**
   * runTask refuses work while this count is zero or below.
   */
  public final AtomicInteger openCount = new AtomicInteger(0);
  public final AtomicBoolean closed = new AtomicBoolean(false);
  public final TaskQueue taskQueue = new TaskQueue(0);
  public final Projection options;
  public final BarcodeEngine engine;
  public final EventRecorder modelEvents;
  public final EventLogger logger;
  public boolean usesDynamite;
  public final Holder metricsLogger;

  public BarcodeDetectorImpl(
      MlKitContext context,
      Projection options,
      BarcodeEngine engine,
      EventLogger logger) {
    modelEvents = new EventRecorder();
    Preconditions.checkNotNull(context, "MlKitContext can not be null");
    this.options = options;
    this.engine = engine;
    this.logger = logger;
    Context contextApp = context.getApplicationContext();
    // logDetection uses this holder's first slot as the model client and its second as an
    // AtomicLong last-sent uptime.
    metricsLogger = new Holder(contextApp, 13);
  }

  public final Task runTask(
      Executor executor,
      Callable toExecute,
      TaskHolder result) {
    // Throws when openCount is zero or below.
    if (openCount.get() <= 0) throw new IllegalStateException();
    // If the caller's token is already cancelled, a fresh cancelled task is returned and nothing
    // is queued.
    if ((((Task) result.task).isCanceled())) {
      Task source = new Task();
      source.cancel();
      return source;
    }
    TaskHolder source =
        new TaskHolder(21);
    TaskSource taskSource = new TaskSource((TaskHolder) source.task);
    CallbackTask callback = new CallbackTask(executor, result, source, taskSource);
    TaskBody task = new TaskBody(this, result, source, toExecute, taskSource);
    // The body and callback are both built around taskSource, whose task is what the caller
    // receives.
    taskQueue.submit(task, callback);
    return taskSource.task;
  }

  public final List detectBarcodes(InputImage inputImage) throws MlKitException {
    synchronized (this) {
      // Timing starts before the engine call so the logged latency includes detection.
      long startMs = SystemClock.elapsedRealtime();
      modelEvents.record(inputImage);
      List barcodes;
      try {
        barcodes = engine.detect(inputImage);
        logDetection(ResultCode.NO_ERROR, startMs, inputImage, barcodes);
        firstCall = false;
        return barcodes;
      } catch (MlKitException e) {
        int errorCode = e.errorCode;
        // Engine error code 14 is logged as MODEL_NOT_DOWNLOADED and any other code as
        // UNKNOWN_ERROR, with no barcodes, before rethrowing.
        logDetection((errorCode == 14) ? ResultCode.MODEL_NOT_DOWNLOADED : ResultCode.UNKNOWN_ERROR, startMs, inputImage, null);
        throw e;
      }
    }
  }

  /**
   * Collects each barcode's format and type, then logs them; a null list, as passed on failure,
   * gives empty lists.
   */
  public final void logDetection(
      ResultCode errorCode,
      long startMs,
      InputImage inputImage,
      List barcodes) {
    ListBuilder formatList = new ListBuilder();
    ListBuilder typeList = new ListBuilder();
    if (barcodes != null) {
      for (DetectedBarcode barcode : (List<DetectedBarcode>) barcodes) {
        Wrapper formatSource = barcode.impl;
        int formatInt;
        // Kind 19 holds BarcodeData; every other kind is read as LegacyBarcodeData.
        switch (formatSource.kind) {
          case 19:
            formatInt = ((BarcodeData) formatSource.value).format;
            break;
          default:
            formatInt = ((LegacyBarcodeData) formatSource.value).format;
            break;
        }
        // Codes above 4096 or equal to 0 become -1, which maps to FORMAT_UNKNOWN; codes missing
        // from the map, such as 3, fall back to FORMAT_UNKNOWN below.
        if (formatInt > 4096 || formatInt == 0) {
          formatInt = -1;
        }
        BarcodeFormat format = (BarcodeFormat) BarcodeUtils.formatMap.get(formatInt);
        if (format == null) {
          format = BarcodeFormat.FORMAT_UNKNOWN;
        }
        formatList.add(format);
        Wrapper typeSource = barcode.impl;
        int typeInt;
        switch (typeSource.kind) {
          case 19:
            typeInt = ((BarcodeData) typeSource.value).valueType;
            break;
          default:
            typeInt = ((LegacyBarcodeData) typeSource.value).valueType;
            break;
        }
        // Type codes outside 0 to 12 have no entry and become TYPE_UNKNOWN.
        BarcodeType type = (BarcodeType) BarcodeUtils.typeMap.get(typeInt);
        if (type == null) {
          type = BarcodeType.TYPE_UNKNOWN;
        }
        typeList.add(type);
      }
    }
    long elapsedTimeMs = SystemClock.elapsedRealtime() - startMs;
    BarcodeMetricsFactory metricsFactory =
        new BarcodeMetricsFactory(
            this, elapsedTimeMs, errorCode, formatList, typeList, inputImage);
    logger.logEvent(metricsFactory, ModelEvent.ON_DEVICE_BARCODE_DETECT);
    ShadeBuilder barcodeScanParamsBuilder = new ShadeBuilder();
    barcodeScanParamsBuilder.first = errorCode;
    barcodeScanParamsBuilder.second = firstCall;
    barcodeScanParamsBuilder.third = BarcodeUtils.createOptions(options);
    barcodeScanParamsBuilder.fourth = formatList.build();
    barcodeScanParamsBuilder.fifth = typeList.build();
    DetectionLog barcodeScanEvent =
        new DetectionLog(barcodeScanParamsBuilder);
    Wrapper params = new Wrapper(18, this);
    TaskRunner.INSTANCE.execute(new LogTask(logger, barcodeScanEvent, elapsedTimeMs, params));
    long currentTimeMillis = System.currentTimeMillis();
    int modelEventCode = usesDynamite ? 24302 : 24301;
    Holder metricLogger = this.metricsLogger;
    long averageLatencyMs = elapsedTimeMs;
    // Wall-clock start of detection: a current time of 10,000 ms with 250 ms elapsed gives 9,750.
    long uptimeLoggedFlushTimeMillis = currentTimeMillis - averageLatencyMs;
    synchronized (metricLogger) {
      // use the elapsedRealtime API in the if condition to get the uptime
      // since boot for the time checks.
      long uptimeMillis = SystemClock.elapsedRealtime();
      // A stored -1 means nothing has been sent yet; otherwise a request goes out only when more
      // than 1,800,000 ms (30 minutes) of uptime have passed since the stored time, so detections
      // inside that window send nothing here.
      if (((AtomicLong) metricLogger.second).get() == -1 ||
          uptimeMillis - ((AtomicLong) metricLogger.second).get() > 1800000) {
        Task sendTask = ((ModelClient) metricLogger.first)
                .send(new ModelRequest(0, Arrays.asList(
                        new ModelEntry(modelEventCode, errorCode.code, 0, averageLatencyMs,
                                uptimeLoggedFlushTimeMillis, null, null, 0, -1))));
        // ReportTask receives this check's uptime and the holder, and is attached to the send task
        // on the main-thread executor.
        ReportTask reportTask = new ReportTask(uptimeMillis, metricLogger);
        sendTask.addListener(Tasks.mainThreadExecutor, reportTask);
        return;
      }
    }
  }
}

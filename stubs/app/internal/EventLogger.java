package app.internal;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.emoji.metadata.ComponentInfo;

/**
 * Stand-in for ML Kit's event logger under its readable name (BarcodeDetectorFactory); the object
 * ClipboardAnnotations.getInstance returns. It builds each event on the worker thread and keeps it
 * (the log a Firelog transport would send), and aggregates detection latencies per record.
 */
public class EventLogger extends ch {
    public final List<ComponentInfo> logged = new CopyOnWriteArrayList<>();
    public final Map<DetectionLog, List<Long>> latencies = new ConcurrentHashMap<>();

    public EventLogger(CacheKey key) {
        super(key);
    }

    public String getModelName() {
        return c();
    }

    public void logEvent(ComponentProvider provider, ModelEvent event) {
        common.TaskRunner.INSTANCE.execute(() -> log(provider.createComponent(), event, getModelName()));
    }

    public void log(ComponentInfo info, ModelEvent event, String modelName) {
        info.event = event;
        logged.add(info);
        Log.d("MLKit", modelName + ": " + event);
    }

    public void aggregate(DetectionLog log, long elapsedMs) {
        latencies.computeIfAbsent(log, key -> new CopyOnWriteArrayList<>()).add(elapsedMs);
    }
}

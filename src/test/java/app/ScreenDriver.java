package app;

import android.os.Looper;

import com.sunshadeinfo.app.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import compose.ComposeView;
import compose.Node;

/**
 * The host's part of a run: starts MainActivity under Robolectric, prints the screen (the node tree
 * as indented text) and does what a user does: click:<label>[@n], type:<field>=<text>, back, wait:<ms>
 * (time passes, for the app's clock too), frame:<image file> (the camera sees that picture), sensor:<type>=<values>
 * (a sensor event: 11 the rotation vector, 2 the magnetometer), grant:<permission> or deny:<permission> (the
 * answer to the app's permission request, e.g. grant:CAMERA), draw (a frame drawn), location:<lat>,<lon>[,<age s>]
 * (the device's GPS gives a fix).
 */
public final class ScreenDriver {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public ScreenDriver() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The device's orientation sensors.
        org.robolectric.shadows.ShadowSensorManager sensors = org.robolectric.Shadows.shadowOf(sensorManager());
        // sensor() finds sensors with getDefaultSensor, so only the types added here can be sent.
        sensors.addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ROTATION_VECTOR));
        sensors.addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_MAGNETIC_FIELD));
        // Settles after setup so that the first screen already shows work posted during the start.
        settle();
    }

    public Node root() {
        return ComposeView.of(activity).composition.root;
    }

    public String screen() {
        // A finishing activity prints one fixed line instead of its tree, e.g. after back has left
        // the app.
        return activity.isFinishing() ? "(finished)\n" : root().toString();
    }

    /** Runs the main looper until the screen stops changing (background work included). */
    public void settle() {
        String last = null;
        int stable = 0;
        // Ends after five unchanged rounds in a row, or after 1000 rounds (about 10 s of sleeps)
        // if the screen never holds still.
        for (int i = 0; i < 1000 && stable < 5; i++) {
            ShadowLooper.shadowMainLooper().idle();
            String now = screen();
            // Any change resets the count; the first round always counts as a change, since last
            // starts null.
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
            // Real time passes so that other threads can post their results to the looper.
            sleep(10);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }

    /** The nodes (depth first) whose label is the given text, or else contains it. */
    public List<Node> find(String label) {
        List<Node> exact = new ArrayList<>();
        List<Node> partial = new ArrayList<>();
        collect(root(), label, exact, partial);
        // Partial matches are used only when no label matches exactly.
        return exact.isEmpty() ? partial : exact;
    }

    private static void collect(Node node, String label, List<Node> exact, List<Node> partial) {
        // Only nodes that can be clicked or typed into are candidates, so plain text with the same
        // label is never picked.
        boolean actionable = node.clickAction() != null || node.onValueChange != null || node.kind.startsWith("TextField:");
        if (actionable) {
            // A text field goes by its kind after the 10-character "TextField:" prefix.
            String own = node.kind.startsWith("TextField:") ? node.kind.substring(10) : node.label();
            if (own.equals(label)) {
                exact.add(node);
            } else if (own.contains(label)) {
                partial.add(node);
            }
        }
        for (Node child : node.children) {
            collect(child, label, exact, partial);
        }
    }

    private Node pick(String spec) {
        // The last '@' splits off an index only when digits follow and it is not the first
        // character; "a@b" stays a whole label.
        int at = spec.lastIndexOf('@');
        int index = 1;
        if (at > 0 && spec.substring(at + 1).matches("\\d+")) {
            // The index is 1-based: click:Save@2 acts on the second match in depth-first order.
            index = Integer.parseInt(spec.substring(at + 1));
            spec = spec.substring(0, at);
        }
        List<Node> found = find(spec);
        if (found.size() < index) {
            // The whole screen goes into the message, so a failing step shows what was there.
            throw new IllegalArgumentException("nothing to act on labelled \"" + spec + "\" on this screen:\n" + screen());
        }
        return found.get(index - 1);
    }

    public void click(String label) {
        pick(label).clickAction().invoke();
        settle();
    }

    public void type(String field, String text) {
        pick(field).onValueChange.invoke(text);
        settle();
    }

    /** Back: an open menu or dialog takes it first, as a popup window does; then the activity. */
    public void back() {
        // The deepest, last-found menu or dialog closes first, as the topmost popup would.
        Node popup = lastPopup(root());
        if (popup != null) {
            ((kotlin.jvm.functions.Function0<?>) popup.extra).invoke();
        } else {
            activity.onBackPressed();
        }
        settle();
    }

    private static Node lastPopup(Node node) {
        // A later match replaces an earlier one, so nested and later popups win.
        Node found = ("Menu".equals(node.kind) || "Dialog".equals(node.kind)) ? node : null;
        for (Node child : node.children) {
            Node inner = lastPopup(child);
            if (inner != null) {
                found = inner;
            }
        }
        return found;
    }

    /** A frame drawn: the window's draw listeners are told, as the device's draw pass does (Robolectric draws none). */
    public void draw() {
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
        settle();
    }

    /** The camera sees the picture in the image file (one frame). */
    public void frame(String imageFile) {
        java.awt.image.BufferedImage picture;
        try {
            picture = javax.imageio.ImageIO.read(new java.io.File(imageFile));
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("cannot read the frame " + imageFile, e);
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        // Packed ARGB ints row by row with a stride of width, the layout createBitmap takes.
        int[] argb = picture.getRGB(0, 0, width, height, null, 0, width);
        m0.d_2.g.frame(android.graphics.Bitmap.createBitmap(argb, width, height, android.graphics.Bitmap.Config.ARGB_8888));
        // The analyzer closes the frame when its work (on other threads too) is done.
        for (int i = 0; i < 1000 && !m0.d_2.g.idle(); i++) {
            ShadowLooper.shadowMainLooper().idle();
            sleep(10);
        }
        settle();
    }

    public android.hardware.SensorManager sensorManager() {
        return (android.hardware.SensorManager) activity.getSystemService(android.content.Context.SENSOR_SERVICE);
    }

    /** The sensor of the type reports the values (comma separated) with high accuracy. */
    public void sensor(int type, String values) {
        // Values are comma separated and may have spaces, e.g. "0.1, 0.2,0.3".
        String[] parts = values.split(",");
        float[] numbers = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            numbers[i] = Float.parseFloat(parts[i].trim());
        }
        android.hardware.Sensor sensor = sensorManager().getDefaultSensor(type);
        // Every event has timestamp 1 and high accuracy.
        org.robolectric.Shadows.shadowOf(sensorManager()).sendSensorEventToListeners(
                org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(sensor).setValues(numbers)
                        .setAccuracy(android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_HIGH).setTimestamp(1).build(), sensor);
        settle();
    }

    /**
     * The user answers the app's last permission request in the system dialog, which covered the
     * activity meanwhile (paused, then resumed).
     */
    public void answer(String permission, boolean grant) {
        // A short name like CAMERA becomes android.permission.CAMERA; a name with a dot is used as
        // given.
        String name = permission.contains(".") ? permission : "android.permission." + permission;
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission();
        // Only the latest request is checked; answering a permission asked only earlier throws.
        if (request == null || !java.util.Arrays.asList(request.requestedPermissions).contains(name)) {
            throw new IllegalStateException("the app has not asked for " + name);
        }
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(activity.getApplication());
        if (grant) {
            app.grantPermissions(name);
        } else {
            app.denyPermissions(name);
        }
        // The activity is paused and resumed as if the dialog covered it; the result is delivered
        // after that.
        controller.pause().resume();
        // The system's answer closes the request, so that the app can ask again.
        org.robolectric.Shadows.shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {name})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[] {grant ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED}));
        settle();
    }

    /** The device's GPS gives a fix at the place, ageMs old, accurate to 5 m (the last known fix from then on). */
    public void location(double latitude, double longitude, long ageMs) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        // Wall-clock time: an age of 30000 ms makes the fix read as 30 s old.
        fix.setTime(System.currentTimeMillis() - ageMs);
        // The location manager holds back a fix that comes sooner than the request's interval after the last, by this time.
        fix.setElapsedRealtimeNanos((android.os.SystemClock.elapsedRealtime() - ageMs) * 1_000_000L);
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        settle();
    }

    /** One step as the start command writes it. */
    public void step(String step) {
        if (step.equals("back")) {
            back();
        } else if (step.startsWith("click:")) {
            click(step.substring(6));
        } else if (step.startsWith("type:")) {
            String rest = step.substring(5);
            int eq = rest.indexOf('=');
            // Splits at the first '=', so the typed text may itself contain '='.
            type(rest.substring(0, eq), rest.substring(eq + 1));
        } else if (step.equals("draw")) {
            draw();
        } else if (step.startsWith("frame:")) {
            frame(step.substring(6));
        } else if (step.startsWith("sensor:")) {
            int eq = step.indexOf('=');
            // The number is the Android sensor type, e.g. sensor:11=0,0,0,1 for the rotation
            // vector.
            sensor(Integer.parseInt(step.substring(7, eq)), step.substring(eq + 1));
        } else if (step.startsWith("grant:") || step.startsWith("deny:")) {
            // The permission is whatever follows the first ':'.
            answer(step.substring(step.indexOf(':') + 1), step.startsWith("grant:"));
        } else if (step.startsWith("location:")) {
            String[] parts = step.substring(9).split(",");
            // The age is given in seconds: location:47.1,8.5,30 gives a fix 30000 ms old; with no
            // age the fix is new.
            location(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), parts.length > 2 ? Long.parseLong(parts[2].trim()) * 1000 : 0);
        } else if (step.startsWith("wait:")) {
            long ms = Long.parseLong(step.substring(5));
            // Real time passes as well, so other threads get the same span.
            sleep(ms);
            // The app's clock (its delays on the main looper) moves on as much.
            ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
            settle();
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    static {
        Looper.getMainLooper();
    }
}

/*
 * Thin static wrappers around platform calls that are only present on newer Android releases:
 * Bundle reads, the camera's recommended 10-bit profile, back-gesture dispatchers, accessibility
 * node queries, layout line-spacing flags, editor bounds, line-break configuration and stylus
 * handwriting. The methods keep no state and do not call one another, so they can be used in any
 * order. The paired register and unregister helpers must be given the same dispatcher and callback
 * instances to undo each other.
 */
package app.ui.bridge;

import android.app.Activity;
import android.graphics.text.LineBreakConfig;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import camera.DynamicRange;

import compat.CharacteristicsCompat;

import geometry.Bounds;

import graphics.ColorFactory;

import profiles.ProfileTable;

import result.ResultParcel;

import widget.HostView;

public abstract class CompatHelper {
    public static Object getParcelableCompat(String paramName, Bundle bundle) {
        // The class-checked overload returns the entry as a ResultParcel, or null when the key has
        // no mapping of that type; the result is then widened to Object.
        return bundle.getParcelable(paramName, ResultParcel.class);
    }

    /**
     * Returns null when the camera reports no recommended 10-bit profile; otherwise the reported
     * Long id is mapped to a DynamicRange through ProfileTable.profilesById.
     */
    public static DynamicRange getDynamicRangeProfile(CharacteristicsCompat reqs) {
        Long profileId = (Long) reqs.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (profileId != null) {
            Object profile = ProfileTable.profilesById.get(profileId);
            return (DynamicRange) profile;
        }
        return null;
    }

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * The platform returns null when the node has no unique id set, so callers must handle a null
     * string.
     */
    public static String getUniqueIdCompat(AccessibilityNodeInfo node) {
        return node.getUniqueId();
    }

    /**
     * Passes true for fallback line spacing and null for the metrics to reuse, so each call
     * allocates fresh Metrics; the result is null when the text is not boring.
     */
    public static final BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static final boolean isFallbackLineSpacing(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    public static final boolean isFallbackLineSpacingStatic(StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    public static boolean isTextSelectableCompat(AccessibilityNodeInfo node) {
        return node.isTextSelectable();
    }

    /**
     * Looks up the nearest dispatcher by walking up from the view and returns quietly if the
     * adapter is null or no dispatcher is found. The priority 1000000 is above the 0 used by
     * registerOnBackInvokedCallback2, so a callback added here is offered the back event first.
     */
    public static final void addBackCallback(HostView hostView, BackCallbackAdapter v) {
        OnBackInvokedDispatcher dispatcher;
        if (v == null || (dispatcher = hostView.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        dispatcher.registerOnBackInvokedCallback(1000000, v);
    }

    /**
     * Uses the same lookup as addBackCallback, so if the view has no dispatcher at this point
     * nothing is unregistered.
     */
    public static final void removeBackCallbackFromOwner(HostView hostView, BackCallbackAdapter v) {
        OnBackInvokedDispatcher dispatcher;
        if (v == null || (dispatcher = hostView.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(v);
    }

    /**
     * Takes both arguments as Object and casts them, so passing anything but a dispatcher and a
     * callback fails with ClassCastException; registers at priority 0.
     */
    public static void registerOnBackInvokedCallback2(Object receiver, Object callback) {
        OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) receiver;
        OnBackInvokedCallback callback2 = (OnBackInvokedCallback) callback;
        dispatcher.registerOnBackInvokedCallback(0, callback2);
    }

    /**
     * Both the editor bounds and the handwriting bounds are set to the same rectangle, so the
     * handwriting area matches the editor area exactly.
     */
    public static final void setEditorBoundsInfo(CursorAnchorInfo.Builder builder, Bounds bounds) {
        EditorBoundsInfo.Builder boundsBuilder = new EditorBoundsInfo.Builder();
        EditorBoundsInfo.Builder withEditorBounds = boundsBuilder.setEditorBounds(ColorFactory.toRectF(bounds));
        EditorBoundsInfo.Builder withHandwritingBounds = withEditorBounds.setHandwritingBounds(ColorFactory.toRectF(bounds));
        EditorBoundsInfo info = withHandwritingBounds.build();
        builder.setEditorBoundsInfo(info);
    }

    /**
     * Builds the same EditorBoundsInfo as setEditorBoundsInfo, with both rectangles converted from
     * the one Bounds.
     */
    public static final void setEditorBoundsInfoCompat(CursorAnchorInfo.Builder builder, Bounds bounds) {
        EditorBoundsInfo.Builder boundsBuilder = new EditorBoundsInfo.Builder();
        EditorBoundsInfo.Builder withEditorBounds = boundsBuilder.setEditorBounds(ColorFactory.toRectF(bounds));
        EditorBoundsInfo.Builder withHandwritingBounds = withEditorBounds.setHandwritingBounds(ColorFactory.toRectF(bounds));
        EditorBoundsInfo info = withHandwritingBounds.build();
        builder.setEditorBoundsInfo(info);
    }

    /**
     * The two ints are passed unchanged into a new LineBreakConfig, which replaces any config
     * already set on the builder.
     */
    public static final void setLineBreakStyle2(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        LineBreakConfig.Builder builder2 = new LineBreakConfig.Builder();
        LineBreakConfig.Builder setLineBreakStyle = builder2.setLineBreakStyle(lineBreakStyle);
        LineBreakConfig.Builder setLineBreakWordStyle = setLineBreakStyle.setLineBreakWordStyle(lineBreakWordStyle);
        LineBreakConfig config = setLineBreakWordStyle.build();
        builder.setLineBreakConfig(config);
    }

    public static void startStylusHandwriting(InputMethodManager imm, View view) {
        imm.startStylusHandwriting(view);
    }

    /**
     * Counterpart of registerOnBackInvokedCallback2, with the same casts; it only removes a
     * callback registered on this same dispatcher instance.
     */
    public static void unregisterOnBackInvokedCallback2(Object receiver, Object callback) {
        OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) receiver;
        OnBackInvokedCallback callback2 = (OnBackInvokedCallback) callback;
        dispatcher.unregisterOnBackInvokedCallback(callback2);
    }
}

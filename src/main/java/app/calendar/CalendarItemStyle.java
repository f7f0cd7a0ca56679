/*
 * Bundles several behaviours in one class, with the integer kind fixed at construction deciding
 * which branch getValue and get take. The static helpers compute a tab's indicator rectangle and
 * build an instance from a styled attribute set. updateIndicatorBounds feeds two getTabRect
 * results into interpolation to slide a drawable between tabs. createAdapter picks an asynchronous
 * codec adapter on API level 31 or later and a fallback factory below that. resolveAttr compares
 * two resource ids from a version lookup, while reset, attach and createSpan always throw
 * UnsupportedOperationException.
 */
package app.calendar;

import media.DeviceInfo;

import concurrency.ExecutorWrapper;

import injection.ComponentLookup;

import tabs.TabItemView;

import extractor.OutputSink;
import extractor.TrackSink;

import codec.AdapterConfig;
import codec.AdapterFactory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.j4;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import providers.ValueProvider;

import java.io.IOException;
import java.util.concurrent.Executors;

public class CalendarItemStyle implements flags.FlagSupplier, OutputSink, modules.ModuleSelector, components.ComponentCreator, AdapterFactory, ValueProvider {
    // Selects which of the behaviours sharing this class an instance provides.
    public final int kind;

    public CalendarItemStyle(int kind) {
        this.kind = kind;
    }

    public static RectF getTabRect(TabLayout tabLayout, View tabView) {
        // A null view yields an all-zero RectF, so callers such as updateIndicatorBounds can
        // interpolate without their own null check.
        if (tabView == null) {
            return new RectF();
        }
        // When the layout's indicator spans the full tab width or the view is not a TabItemView,
        // the full view bounds are used instead of the content box.
        if (tabLayout.isTabIndicatorFullWidth() || !(tabView instanceof TabItemView)) {
            return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
        }
        TabItemView customTab = (TabItemView) tabView;
        int contentWidth = customTab.getContentWidth();
        int contentHeight = customTab.getContentHeight();
        // Content narrower than 24dp is widened to that minimum, so the indicator never shrinks
        // below it for short labels.
        int minWidth = (int) ui.DisplayUnits.dpToPx(customTab.getContext(), 24);
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        int left = customTab.getLeft();
        int right = customTab.getRight();
        // Example: left 100 and right 200 give centerX 150, and with contentWidth 60 the halfWidth
        // is 30, so the returned horizontal span is 120 to 180.
        int centerX = (left + right) / 2;
        int top = customTab.getTop();
        int bottom = customTab.getBottom();
        // Vertical midpoint of the view; the rectangle's top is this minus half the content
        // height. Integer division drops the remainder, so top 0 and bottom 49 give 24.
        int doubledCenter = (top + bottom) / 2;
        int halfWidth = contentWidth / 2;
        int halfHeight = contentHeight / 2;
        int rectBottom = doubledCenter + (centerX / 2);
        return new RectF(centerX - halfWidth, doubledCenter - halfHeight, centerX + halfWidth, rectBottom);
    }

    public static CalendarItemStyle fromStyle(Context context, int style) {
        // A style id of 0 is rejected before obtainStyledAttributes runs.
        checks.Checks.require("Cannot create a CalendarItemStyle with a styleResId of 0", style != 0);
        TypedArray a = context.obtainStyledAttributes(style, attrs.StyleableAttrs.CALENDAR_ITEM);
        // The attribute indices do not follow edge order: 0 is left, 2 top, 1 right and 3 bottom.
        // Any missing attribute defaults to 0.
        int left = a.getDimensionPixelOffset(0, 0);
        int top = a.getDimensionPixelOffset(2, 0);
        int right = a.getDimensionPixelOffset(1, 0);
        int bottom = a.getDimensionPixelOffset(3, 0);
        Rect margins = new Rect(left, top, right, bottom);
        // Fill, stroke and text colours come from indices 4, 9 and 7 through ResourceUtils, which
        // is given both the context and the array.
        ColorStateList fill = resources.ResourceUtils.getColorStateList(context, a, 4);
        ColorStateList stroke = resources.ResourceUtils.getColorStateList(context, a, 9);
        ColorStateList text = resources.ResourceUtils.getColorStateList(context, a, 7);
        int strokeWidth = a.getDimensionPixelSize(8, 0);
        int shapeAppearance = a.getResourceId(5, 0);
        int shapeAppearanceOverlay = a.getResourceId(6, 0);
        // Both shape resource ids (0 when the attribute is absent) go to the builder, together
        // with a FixedCorner(0).
        shape.ShapeModel shapeModel = shape.ShapeModel.builder(context, shapeAppearance, shapeAppearanceOverlay, new shape.FixedCorner(0)).build();
        // Recycling comes after the last read, because a TypedArray must not be read once it has
        // been recycled.
        a.recycle();
        return new CalendarItemStyle(fill, stroke, text, strokeWidth, shapeModel, margins);
    }

    @Override
    public Object getValue() {
        // Kinds 14 to 28 each read one value, and any other kind falls to default. Each case first
        // fetches an object through a static holder's get() and casts it. The getClass() calls
        // throw NullPointerException when that object or the read value is null, so a missing
        // value fails here rather than at the caller.
        switch (this.kind) {
            case 14:
                ((p4_2) ((m4_2) n4_2.s.get())).getClass();
                Boolean bool = (Boolean) p4_2.h.a();
                bool.getClass();
                return bool;
            case 15:
                ((p4_2) ((m4_2) n4_2.s.get())).getClass();
                Boolean e = (Boolean) p4_2.e.a();
                e.getClass();
                return e;
            case 16:
                ((p4_2) ((m4_2) n4_2.s.get())).getClass();
                Boolean k = (Boolean) p4_2.k.a();
                k.getClass();
                return k;
            case 17:
                ((z3_2) ((w3_2) x3_2.s.get())).getClass();
                Boolean b = (Boolean) z3_2.b.a();
                b.getClass();
                return b;
            case 18:
                ((X3_2) ((U3_2) V3_2.s.get())).getClass();
                Boolean enabled = (Boolean) X3_2.b.a();
                enabled.getClass();
                return enabled;
            case 19:
                ((i3_2) ((j3_2) g3_2.s.get())).getClass();
                // The Long is narrowed to int by cast, which keeps only the low 32 bits; for
                // example, 4294967297 becomes 1. Cases 22 and 28 behave the same way.
                return (int) ((Long) i3_2.V.a()).longValue();
            case 20:
                ((h3_2) ((e3_2) f3_2.s.get())).getClass();
                Boolean featureEnabled = (Boolean) h3_2.a.a();
                featureEnabled.getClass();
                return featureEnabled;
            case 21:
                ((o3_2) ((p3_2) m3_2.s.get())).getClass();
                Boolean optionEnabled = (Boolean) o3_2.a.a();
                optionEnabled.getClass();
                return optionEnabled;
            case 22:
                ((i3_2) ((j3_2) g3_2.s.get())).getClass();
                return (int) ((Long) i3_2.S.a()).longValue();
            case 23:
                ((i3_2) ((j3_2) g3_2.s.get())).getClass();
                // Unlike the other cases, this String is returned without a getClass() check, so a
                // null value passes through.
                return (String) i3_2.l.a();
            case 24:
                ((i3_2) ((j3_2) g3_2.s.get())).getClass();
                Long longValue = (Long) i3_2.b.a();
                longValue.getClass();
                return longValue;
            case 25:
                ((i3_2) ((j3_2) g3_2.s.get())).getClass();
                Long l = (Long) i3_2.x.a();
                l.getClass();
                return l;
            case 26:
                ((i3_2) ((j3_2) g3_2.s.get())).getClass();
                Long o = (Long) i3_2.O.a();
                o.getClass();
                return o;
            case 27:
                ((i3_2) ((j3_2) g3_2.s.get())).getClass();
                Long y = (Long) i3_2.y.a();
                y.getClass();
                return y;
            case 28:
                ((i3_2) ((j3_2) g3_2.s.get())).getClass();
                return (int) ((Long) i3_2.r.a()).longValue();
            // Default also covers the kinds set by the other constructors, 5 and 13, because they
            // lie outside 14 to 28.
            default:
                ((j4) ((g4_2) h4_2.s.get())).getClass();
                Long defaultValue = (Long) j4.e.a();
                defaultValue.getClass();
                return defaultValue;
        }
    }

    @Override
    public void reset() {
        // Every kind rejects this call.
        throw new UnsupportedOperationException();
    }

    @Override
    public results.Selection resolveAttr(Context context, String attribute, modules.ModuleVersions resourceManager) {
        results.Selection result = new results.Selection(2);
        // The primary lookup runs first, and its result decides the flag for the secondary lookup:
        // false when a primary id exists, true when it is 0.
        int lightResId = resourceManager.primaryVersion(context, attribute);
        result.primary = lightResId;
        int nightResId;
        if (lightResId != 0) {
            nightResId = resourceManager.secondaryVersion(context, attribute, false);
            result.secondary = nightResId;
        } else {
            nightResId = resourceManager.secondaryVersion(context, attribute, true);
            result.secondary = nightResId;
            lightResId = result.primary;
        }

        // 0 when neither is available, -1 when the first is at least the second, 1 otherwise.
        int comparison;
        // Example: primary 7 and secondary 3 give -1; primary 0 and secondary 5 give 1, because 0
        // >= 5 is false; primary 0 and a negative secondary give -1; both 0 return outcome 0
        // early.
        if (lightResId == 0) {
            if (nightResId == 0) {
                result.outcome = 0;
                return result;
            }
            comparison = 0 >= nightResId ? -1 : 1;
        } else {
            comparison = lightResId >= nightResId ? -1 : 1;
        }
        result.outcome = comparison;
        return result;
    }

    @Override
    public void attach(extractor.SeekIndex host) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getComponents(ComponentLookup lookup) {
        // Delegates directly to the registrar's static lambda, passing the lookup through
        // unchanged.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(lookup);
    }

    @Override
    public TrackSink createSpan(int start, int end) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 2:
                // Each call for kind 2 creates a fresh single-thread executor and wrapper rather
                // than reusing one.
                return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 0);
            default:
                // Every other kind returns the same shared constant.
                return defaults.Constants.DEFAULT;
        }
    }

    @Override
    public codec.CodecAdapter createAdapter(AdapterConfig input) throws IOException {
        int apiLevel = DeviceInfo.SDK_INT;
        // Only API level 31 and above take the asynchronous path; lower levels use
        // FallbackAdapterFactory constructed with 11.
        if (apiLevel >= 31) {
            // The track type is derived from the input format's sample MIME type; the name built
            // from it below serves only the log message.
            int trackType = media.MimeTypeUtil.trackTypeOf(input.format.sampleMimeType);
            String typeName;
            switch (trackType) {
                case -2:
                    typeName = "none";
                    break;
                case -1:
                    typeName = "unknown";
                    break;
                case 0:
                    typeName = "default";
                    break;
                case 1:
                    typeName = "audio";
                    break;
                case 2:
                    typeName = "video";
                    break;
                case 3:
                    typeName = "text";
                    break;
                case 4:
                    typeName = "image";
                    break;
                case 5:
                    typeName = "metadata";
                    break;
                case 6:
                    typeName = "camera motion";
                    break;
                default:
                    // Types of 10000 and above are labelled custom, so 10002 gives "custom
                    // (10002)"; other unlisted values, such as 7 or -3, log "?".
                    typeName = trackType >= 10000 ? new StringBuilder(20).append("custom (").append(trackType).append(")").toString() : "?";
                    break;
            }

            String message = String.valueOf(typeName);
            Log.i("DMCodecAdapterFactory", message.length() != 0 ? "Creating an asynchronous MediaCodec adapter for track type ".concat(message) : new String("Creating an asynchronous MediaCodec adapter for track type "));
            // The asynchronous factory receives the numeric track type, not its name, and builds
            // the adapter from the same input.
            codec.AsyncAdapterFactory adapterFactory = new codec.AsyncAdapterFactory(trackType);
            return adapterFactory.createAdapter(input);
        } else {
            shape.FallbackAdapterFactory adapterFactory = new shape.FallbackAdapterFactory(11);
            return adapterFactory.createAdapter(input);
        }
    }

    public void updateIndicatorBounds(TabLayout host, View startTitle, View endTitle, float animationFraction, Drawable drawable) {
        // Both rectangles come from getTabRect, so a null title view contributes an all-zero
        // rectangle whose left and right are 0.
        RectF start = getTabRect(host, startTitle);
        RectF end = getTabRect(host, endTitle);
        int startLeft = (int) start.left;
        int endLeft = (int) end.left;
        // Only the horizontal edges are interpolated, each from float edges truncated to int
        // before lerp.
        int left = animation.Interpolation.lerp(startLeft, animationFraction, endLeft);
        int startRight = (int) start.right;
        int endRight = (int) end.right;
        int right = animation.Interpolation.lerp(startRight, animationFraction, endRight);
        // The top and bottom are taken from the drawable's current bounds, so only the horizontal
        // extent changes.
        Rect existingBounds = drawable.getBounds();
        int top = existingBounds.top;
        Rect bounds = drawable.getBounds();
        drawable.setBounds(left, top, right, bounds.bottom);
    }

    public CalendarItemStyle(Context context) {
        // Fixes kind at 5, which getValue and get both handle in their default branches.
        kind = 5;
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public CalendarItemStyle(ColorStateList fill, ColorStateList stroke, ColorStateList text, int strokeWidth,
                             shape.ShapeModel shapeModel, Rect margins) {
        // Fixes kind at 13, then passes each of the four margin edges to Checks.check in left,
        // top, right, bottom order.
        kind = 13;
        checks.Checks.check(margins.left);
        checks.Checks.check(margins.top);
        checks.Checks.check(margins.right);
        checks.Checks.check(margins.bottom);
    }
}

/*
 * Builds a camera session configuration from a ConfigOptions bag and an output resolution.
 * fromOptions first requires an option unpacker, then seeds the builder from an optional base
 * SessionInfo (template type, device and session callbacks, options). It then layers per-use
 * settings on top: an optional tonemap stage, template type, callbacks, template id, surface
 * count, string and long values, and a stage built from every option. Callers then add surfaces
 * and capture stages on the returned builder, and build() copies the accumulated lists and options
 * into a SessionInfo. The callback lists, surface list and configBuilder are inherited state
 * shared by all these methods.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds no fields of its own; surfaceConfigs, the callback lists, captureCallbacks, configBuilder
 * and the session tag, flags, priority and mode all come from BaseBuilder.
 */
public final class Camera2ConfigBuilder extends BaseBuilder {
    /**
     * Returns null when options has no unpacker: it reads the implementation option, falling back
     * to options.toString(), passes it to Preconditions.checkArgument with a message, and returns
     * null if that call returns normally, so callers must handle a null builder.
     */
    public static Camera2ConfigBuilder fromOptions(ConfigOptions options, Size resolution) {
        CaptureOptionUnpacker optionUnpacker = (CaptureOptionUnpacker) options.retrieveOption(
                ConfigOptions.OPTION_UNPACKER, null);
        if (optionUnpacker == null) {
            String implementationName = options.toString();
            String implementationNameString = (String) options.retrieveOption(
                    OptionKeys.IMPLEMENTATION_OPTION, implementationName);
            Preconditions.checkArgument(implementationNameString,
                    "Implementation is missing option unpacker for ");
            return null;
        }
        Camera2ConfigBuilder builder = new Camera2ConfigBuilder();
        // Forces a NullPointerException for a null resolution before any builder state is read,
        // since the aspect-ratio check below dereferences it.
        resolution.getClass();
        SessionInfo baseSessionInfo = (SessionInfo) options.retrieveOption(
                ConfigOptions.OPTION_SESSION_CONFIG, null);
        // Starts as FrozenOptions.EMPTY, so without a base session the implementation options
        // become an empty mutable copy.
        FrozenOptions mergedOptions = FrozenOptions.EMPTY;
        mergedOptions.getClass();
        // Default template type, kept unless a base session supplies one or the options override
        // it further down.
        int templateType = SessionInfo.defaults().config.templateType;
        // These locals alias the builder's own lists and configBuilder, so every add below writes
        // straight into the returned builder.
        ArrayList<CameraCaptureSession.StateCallback> sessionCallbacks = builder.sessionStateCallbacks;
        ArrayList<CameraDevice.StateCallback> deviceCallbacks = builder.deviceStateCallbacks;
        ConfigBuilder configBuilder = builder.configBuilder;
        if (baseSessionInfo != null) {
            CaptureSettings baseSessionConfig = baseSessionInfo.config;
            templateType = baseSessionConfig.templateType;
            // Copies base callbacks in order and skips any already present by equals, so a
            // callback listed twice appears once, at its first position.
            for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) baseSessionInfo.deviceCallbacks) {
                if (!deviceCallbacks.contains(callback)) {
                    deviceCallbacks.add(callback);
                }
            }
            for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) baseSessionInfo.sessionCallbacks) {
                if (!sessionCallbacks.contains(callback)) {
                    sessionCallbacks.add(callback);
                }
            }
            // Passes the base options to the builder before the implementationOptions field is
            // replaced just below with a copy of the base bundle.
            configBuilder.addImplementationOptions(baseSessionConfig.options);
            mergedOptions = baseSessionConfig.optionsBundle;
        }
        // Replaces implementationOptions with a MutableOptions built from the merged bundle; the
        // template-id and surface-count inserts further down cast this field to MutableOptions and
        // depend on this assignment.
        configBuilder.implementationOptions = MutableOptions.fromBundle(
                mergedOptions);
        // Only image-capture options get the extra tonemap stage, and only when the HDRnet quirk
        // is registered and the resolution's ratio differs from the default.
        if (options instanceof ImageCaptureOptions) {
            Rational defaultAspectRatio = HdrConstants.DEFAULT_RATIO;
            if ((PreviewPixelHDRnetQuirk) QuirkRegistry.getInstance().get(
                    PreviewPixelHDRnetQuirk.class) != null) {
                // android.util.Rational reduces to lowest terms, so 1920x1080 becomes 16/9 and the
                // comparison is by ratio, not exact size.
                if (!Objects2.equals(HdrConstants.DEFAULT_RATIO, new Rational(resolution.getWidth(),
                        resolution.getHeight()))) {
                    MutableOptions newOptions = MutableOptions.create();
                    CaptureRequest.Key<Integer> toneMapModeKey = CaptureRequest.TONEMAP_MODE;
                    toneMapModeKey.getClass();
                    // The stage holds just the TONEMAP_MODE entry; it is frozen and wrapped in an
                    // OptionAction before being added.
                    newOptions.insertOption(Helpers.createOption(toneMapModeKey), 2);
                    Object priority = OptionAction.OPTION_PRIORITY;
                    configBuilder.addCaptureStage(new OptionAction(FrozenOptions.from(newOptions),
                            (byte) 6));
                }
            }
        }
        Object priorityOption = OptionAction.OPTION_PRIORITY;
        // The template type is read under OPTION_PRIORITY with the base or default template as
        // fallback; getClass rejects a null value and the cast requires a Number.
        Object templateTypeOption = options.retrieveOption(OptionAction.OPTION_PRIORITY,
                templateType);
        templateTypeOption.getClass();
        configBuilder.templateType = ((Number) templateTypeOption).intValue();
        // The per-use device and session callbacks are appended after the base ones and skipped
        // when already present.
        CameraDevice.StateCallback deviceCallback = (CameraDevice.StateCallback) options.retrieveOption(
                OptionAction.OPTION_DEVICE_CALLBACK, null);
        if (deviceCallback != null && !deviceCallbacks.contains(deviceCallback)) {
            deviceCallbacks.add(deviceCallback);
        }
        CameraCaptureSession.StateCallback sessionCallback = (CameraCaptureSession.StateCallback) options.retrieveOption(
                OptionAction.OPTION_SESSION_CALLBACK, null);
        if (sessionCallback != null && !sessionCallbacks.contains(sessionCallback)) {
            sessionCallbacks.add(sessionCallback);
        }
        CameraCaptureSession.CaptureCallback cameraCaptureCallback = (CameraCaptureSession.CaptureCallback) options.retrieveOption(
                OptionAction.OPTION_CAPTURE_CALLBACK, null);
        // The same wrapper object goes both to configBuilder and, if no equal wrapper is already
        // listed, to captureCallbacks, which build() copies into the SessionInfo.
        if (cameraCaptureCallback != null) {
            CaptureCallbackWrapper wrapper = new CaptureCallbackWrapper(cameraCaptureCallback);
            configBuilder.addCameraCaptureCallback(wrapper);
            List<CaptureCallbackWrapper> captureCallbackList = builder.captureCallbacks;
            if (!captureCallbackList.contains(wrapper)) {
                captureCallbackList.add(wrapper);
            }
        }
        // Zero means no template id was set, so nothing is inserted and any value from the base
        // bundle stays.
        int templateId = options.templateId();
        if (templateId != 0) {
            int defaultTemplateId = 0;
            if (templateId != defaultTemplateId) {
                OptionKey optKey = ConfigOptions.OPTION_TEMPLATE_ID;
                ((MutableOptions) configBuilder.implementationOptions).insertOption(optKey,
                        Integer.valueOf(templateId));
            }
        }
        // Same rule as the template id: zero leaves the surface-count entry untouched.
        int surfaceCount = options.surfaceCount();
        if (surfaceCount != 0) {
            int defaultSurfaceCount = 0;
            if (surfaceCount != defaultSurfaceCount) {
                OptionKey optKey = ConfigOptions.OPTION_SURFACE_COUNT;
                ((MutableOptions) configBuilder.implementationOptions).insertOption(optKey,
                        Integer.valueOf(surfaceCount));
            }
        }
        // This stage is added even when neither the string nor the long option is present, in
        // which case it is empty.
        MutableOptions newActionOptions = MutableOptions.create();
        OptionKey stringOptKey = OptionAction.OPTION_STRING;
        String stringOptionVal = (String) options.retrieveOption(stringOptKey, null);
        if (stringOptionVal != null) {
            newActionOptions.insertOption(stringOptKey, stringOptionVal);
        }
        OptionKey longOptKey = OptionAction.OPTION_LONG;
        Long longOptionVal = (Long) options.retrieveOption(longOptKey, null);
        if (longOptionVal != null) {
            newActionOptions.insertOption(longOptKey, longOptionVal.longValue());
        }
        configBuilder.addCaptureStage(newActionOptions);
        // OptionConsumer walks every option and fills holder.value; the cast to MutableOptions
        // below relies on it holding one once forEachOption returns.
        TypedHolder holder = new TypedHolder((byte) 7);
        options
                .forEachOption(new OptionConsumer(holder, options, (byte) 0));
        FrozenOptions unpackedBundle = FrozenOptions.from((MutableOptions) holder.value);
        // Added last, so this stage follows the tonemap stage and the string/long stage in the
        // stage order.
        configBuilder.addCaptureStage(new ReadWatchdog(unpackedBundle, (byte) 6));
        return builder;
    }

    public final void addCaptureStage(OptionConfig captureStage) {
        this.configBuilder.addCaptureStage(captureStage);
    }

    /**
     * With a null dynamicRange only an error is logged and neither list changes; otherwise the
     * stream config is appended and the surface goes into configBuilder's HashSet, where repeats
     * of the same surface collapse while surfaceConfigs still grows.
     */
    public final void addSurfaceWithRange(
            OutputSurface surface,
            ColorRange dynamicRange,
            int streamUseCase) {
        StreamOutputBuilder builder = StreamOutput.create(surface);
        if (dynamicRange != null) {
            builder.dynamicRange = dynamicRange;
            builder.streamId = streamUseCase;
            StreamOutput config = builder.build();
            this.surfaceConfigs.add(config);
            ((HashSet<OutputSurface>) this.configBuilder.surfaces).add(surface);
            return;
        }
        Logs.error("Null dynamicRange");
    }

    /**
     * Each list is copied into a new ArrayList, so later adds on this builder do not appear in an
     * already built SessionInfo; the elements themselves are shared.
     */
    public final SessionInfo build() {
        return new SessionInfo(
                new ArrayList<>(this.surfaceConfigs),
                new ArrayList<>(this.deviceStateCallbacks),
                new ArrayList<>(this.sessionStateCallbacks),
                new ArrayList<>(this.captureCallbacks),
                this.configBuilder.buildOptions(),
                this.sessionTag,
                this.sessionFlags,
                this.sessionPriority,
                this.sessionMode);
    }
}

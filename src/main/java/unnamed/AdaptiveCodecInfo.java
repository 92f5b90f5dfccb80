/*
 * Pairs a codec name with its capabilities and computes once, at construction, whether those
 * capabilities report the adaptive-playback feature.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo.CodecCapabilities;

@TargetApi(16)
public final class AdaptiveCodecInfo
{

	public final String            name;
	public final boolean           adaptive;
	public final CodecCapabilities capabilities;

	public AdaptiveCodecInfo(String name, CodecCapabilities capabilities)
	{
		this.name = name;
		this.capabilities = capabilities;
		this.adaptive = isAdaptive(capabilities);
	}

	public static boolean isAdaptive(CodecCapabilities capabilities)
	{
		// Short-circuits so isAdaptiveV19 runs only with non-null capabilities and
		// PlatformUtil.SDK_INT of at least 19; any other case yields false.
		return capabilities != null && PlatformUtil.SDK_INT >= 19 && isAdaptiveV19(capabilities);
	}

	/**
	 * Calling this directly skips those guards, so the caller must ensure API 19 and non-null
	 * capabilities.
	 */
	@TargetApi(19)
	public static boolean isAdaptiveV19(CodecCapabilities capabilities)
	{
		return capabilities.isFeatureSupported("adaptive-playback");
	}
}

// Stand-in for WebRTC's RendererCommon: only the scaling type the call screen keeps; nothing renders.
package org.webrtc;

public class RendererCommon {

    public enum ScalingType {
        SCALE_ASPECT_FILL
    }
}

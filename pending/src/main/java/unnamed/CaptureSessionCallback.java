/*
 * Checks camera capture results for one tagged with an update id that has reached minUpdateId,
 * then notifies the stored callback with null.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureSessionCallback implements CaptureResultListener {
    public long minUpdateId;
    public UpdateCallback session;

    // Completes the session once a result carries an update id at or past the minimum.
    @Override
    public final boolean checkResult(TotalCaptureResult totalCaptureResult) {
        boolean matched = false;
        long minId = this.minUpdateId;
        UpdateCallback updateCallback = this.session;
        CaptureRequest request = totalCaptureResult.getRequest();
        if (request != null) {
            Object tag = request.getTag();
            // A result with no request, with a tag of another type, or with no id entry never
            // matches and returns false.
            if (tag instanceof RequestMetadata) {
                Long updateId = (Long) ((RequestMetadata) tag).entries.get("CameraControlSessionUpdateId");
                // For example, with minUpdateId 5, a tag id of 5 or 7 matches, while 4 returns
                // false and leaves the callback untouched.
                if (updateId != null && updateId.longValue() >= minId) {
                    matched = true;
                }
            }
        }
        if (matched) {
            updateCallback.onUpdate(null);
            return true;
        }
        return false;
    }
}

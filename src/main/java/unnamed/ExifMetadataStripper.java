/*
 * Removes location and identifying EXIF tags from an image file in place and reports the result as
 * a StripOutcome. strip filters by MIME type, clears only the tags that are present, saves, and
 * then reopens the file to confirm they are gone. Any Exception or OutOfMemoryError while reading,
 * writing or checking becomes FAILED instead of propagating.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ExifMetadataStripper {

    /**
     * Compared against the MIME string after lowercasing, so the case of the input does not
     * matter.
     */
    public static final Set SUPPORTED_MIME_TYPES;
    public static final List GPS_TAG_NAMES;

    public static StripOutcome strip(File file, String mime) {
        // Lowercasing uses Locale.ROOT so the check does not depend on the device language.
        if (!SUPPORTED_MIME_TYPES.contains(p73.y0(p73.u0(mime.toLowerCase(Locale.ROOT), ';')).toString())) {
            return StripOutcome.NOT_SUPPORTED;
        }
        try {
            ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
            List list = GPS_TAG_NAMES;
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (exifInterface.getAttribute((String) obj) != null) {
                    arrayList.add(obj);
                }
            }
            // When no tracked tag is present, the file is left untouched and not rewritten.
            if (arrayList.isEmpty()) {
                return StripOutcome.NOTHING_TO_STRIP;
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                exifInterface.setAttribute((String) it.next(), null);
            }
            exifInterface.saveAttributes();
            // A fresh ExifInterface reads the saved file, so the check sees what reached disk
            // rather than the edited in-memory copy.
            ExifInterface exifInterface2 = new ExifInterface(file.getAbsolutePath());
            if (!list.isEmpty()) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    if (exifInterface2.getAttribute((String) it2.next()) != null) {
                        return StripOutcome.FAILED;
                    }
                }
            }
            return StripOutcome.STRIPPED;
        } catch (Exception | OutOfMemoryError unused) {
            return StripOutcome.FAILED;
        }
    }

    static {
        SUPPORTED_MIME_TYPES = j03.V(new String[]{"image/jpeg", "image/jpg", "image/pjpeg", "image/png", "image/webp"});
        // Besides the GPS tags, the list also covers capture time, body and lens serial numbers,
        // and owner name, so strip clears those as well.
        String[] elements = {"GPSAltitude", "GPSAltitudeRef", "GPSAreaInformation", "GPSDateStamp", "GPSDestBearing", "GPSDestBearingRef", "GPSDestDistance", "GPSDestDistanceRef", "GPSDestLatitude", "GPSDestLatitudeRef", "GPSDestLongitude", "GPSDestLongitudeRef", "GPSDifferential", "GPSDOP", "GPSHPositioningError", "GPSImgDirection", "GPSImgDirectionRef", "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSMapDatum", "GPSMeasureMode", "GPSProcessingMethod", "GPSSatellites", "GPSSpeed", "GPSSpeedRef", "GPSStatus", "GPSTimeStamp", "GPSTrack", "GPSTrackRef", "GPSVersionID", "DateTimeOriginal", "BodySerialNumber", "LensSerialNumber", "CameraOwnerName"};
        GPS_TAG_NAMES = ClosableUtils.listOf(elements);
    }
}

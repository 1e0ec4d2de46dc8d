/*
 * Reads and writes nested sections in a Parcel. Each field starts with an int giving its total
 * size, including this header, followed by an int field id. Writing opens each section with a
 * placeholder size and fills in that size when the next section begins. Reading skips forward
 * field by field using those sizes. createSubSection makes a nested reader or writer that shares
 * the parent's parcel and caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSection extends ParcelSectionBase {
    public final int offset;
    public final int end;
    public final String prefix;
    public final SparseIntArray sectionOffsets;
    public int currentField;
    public int fieldId;
    /**
     * Parcel position of the next field header; reading skips over fields by adding each field's
     * size to it.
     */
    public int nextRead;
    public final Parcel parcel;

    public ParcelSection(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(), new CacheMap(), new CacheMap());
    }

    public ParcelSection(Parcel parcel, int dataStart, int dataEnd, String prefix, CacheMap serializers, CacheMap bindings, CacheMap variableListeners) {
        this.serializers = serializers;
        this.bindings = bindings;
        this.variableListeners = variableListeners;
        this.sectionOffsets = new SparseIntArray();
        this.currentField = -1;
        this.fieldId = -1;
        this.parcel = parcel;
        this.offset = dataStart;
        this.end = dataEnd;
        this.nextRead = dataStart;
        this.prefix = prefix;
    }

    @Override
    public final ParcelSection createSubSection() {
        // The child starts at the parcel's current position. It ends at nextRead, or at this
        // section's end when nothing has been read yet. Its prefix is indented by two more spaces.
        return new ParcelSection(this.parcel, this.parcel.dataPosition(), this.nextRead == this.offset ? this.end : this.nextRead, this.prefix + "  ", this.serializers, this.bindings, this.variableListeners);
    }

    @Override
    public final boolean containsTag(int tag) {
        while (this.nextRead < this.end) {
            if (this.fieldId == tag) {
                return true;
            }
            // Stops scanning once the decimal string of the current id sorts after the tag's
            // string. For example, fieldId 5 against tag 3 stops, because "5" sorts after "3".
            if (String.valueOf(this.fieldId).compareTo(String.valueOf(tag)) > 0) {
                break;
            }
            this.parcel.setDataPosition(this.nextRead);
            int childSize = this.parcel.readInt();
            this.fieldId = this.parcel.readInt();
            // The size covers the header, so adding it to the field's start lands exactly on the
            // next header.
            this.nextRead += childSize;
        }
        if (this.fieldId == tag) {
            return true;
        }
        return false;
    }

    @Override
    public final void beginSection(int which) {
        int i;
        int i2;
        if (this.currentField >= 0) {
            // Goes back and writes the finished section's size over its placeholder. For example,
            // a section that began at 100 with the position now at 140 gets 40.
            i = this.sectionOffsets.get(this.currentField);
            i2 = this.parcel.dataPosition();
            this.parcel.setDataPosition(i);
            this.parcel.writeInt(i2 - i);
            this.parcel.setDataPosition(i2);
        }
        this.currentField = which;
        this.sectionOffsets.put(which, this.parcel.dataPosition());
        // Writes a placeholder size of 0, which the next beginSection call replaces with the real
        // size.
        this.parcel.writeInt(0);
        this.parcel.writeInt(which);
    }
}

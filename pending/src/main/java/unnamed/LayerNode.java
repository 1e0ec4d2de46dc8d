/*
 * Holds the drawing layer for one node and keeps its 4x4 transform and that transform's inverse in
 * step with the layer's properties. getMatrix rebuilds the matrix from rotation, scale,
 * translation and pivot only when matrixDirty is set. getInverseMatrix then inverts that matrix,
 * also lazily. invalidate, setPosition and setAttached queue the node in the host view's draw
 * lists. updateLayer, called while queued, fixes the pivot from transformOrigin, records the
 * content through recorder and takes the node off the queue again.
 */
package unnamed;

import android.view.ViewParent;

public final class LayerNode implements LayerContract {
    public LayerAttributes layerAttributes;
    public LayerOwner owner;
    public RenderLayer layer;
    public HostView view;
    public int mode;
    /**
     * When true, the next getMatrix call rebuilds matrix from the layer properties and then clears
     * this flag.
     */
    public boolean matrixDirty;
    /**
     * When true, the next getInverseMatrix call recomputes the inverse from getMatrix; the flag is
     * cleared before that work starts.
     */
    public boolean inverseDirty;
    public boolean released;
    public boolean invalidated;
    /**
     * Set by getMatrix when the rebuilt matrix is the identity; getInverseMatrix then hands back
     * the forward matrix, which is its own inverse in that case.
     */
    public boolean inverseValid;
    public long position;
    public LayoutConstraints constraints;
    /**
     * True while this node sits in the host view's draw lists waiting for updateLayer; only
     * setAttached changes it.
     */
    public boolean attached;

    public float[] matrix;
    public float[] inverseMatrix;
    public Fn2 drawBlock;
    public LayerCallback parentCallback;
    public ScreenDensity density;
    public long transformOrigin;
    public AppContext appContext;
    public RecordBlock recorder;

    /**
     * Returns the cached inverse, or null when the matrix cannot be inverted; the buffer is
     * allocated on first use and reused after that.
     */
    public final float[] getInverseMatrix() {
        float[] matrix = this.inverseMatrix;
        if (matrix == null) {
            matrix = Matrices.create();
            inverseMatrix = matrix;
        }

        if (inverseDirty) {
            inverseDirty = false;
            float[] matrix2 = getMatrix();
            if (inverseValid) {
                return matrix2;
            }
            if (!LayoutHelpers.invertMatrix(matrix2, matrix)) {
                // NaN in the first cell marks the matrix as singular, so later calls with
                // inverseDirty clear return null without trying to invert again.
                matrix[0] = Float.NaN;
                return null;
            }
            return matrix;
        }
        if (!Float.isNaN(matrix[0])) {
            return matrix;
        }
        return null;
    }

    public final float[] getMatrix() {
        boolean matrixDirty = this.matrixDirty;
        float[] matrix = this.matrix;
        if (matrixDirty) {
            RenderLayer layer = this.layer;
            // The pivot is two floats packed into one long, x in the high 32 bits and y in the low
            // 32 bits, unpacked the same way below.
            long flat = layer.pivotOffset;
            // An unspecified pivot (NaN in both halves) falls back to the center of the layer
            if ((flat & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
                flat = UiHelpers.center(SizeConversions.toSize(position));
            }
            float cx = Float.intBitsToFloat((int) (flat >> 32));
            float cy = Float.intBitsToFloat((int) (flat & 0xFFFFFFFFL));
            LayerProperties rotationParams = layer.properties;
            float translationX = rotationParams.translationX;
            float translationY = rotationParams.translationY;
            float rotationX = rotationParams.rotationX;
            float rotationY = rotationParams.rotationY;
            float rotationZ = rotationParams.rotationZ;
            float scaleX = rotationParams.scaleX;
            float scaleY = rotationParams.scaleY;
            // Degrees are turned into radians with pi/180 before sin and cos are taken; the same
            // is done for the Y and Z rotations.
            double rad = rotationX * 0.017453292519943295;
            float sin = (float) Math.sin(rad);
            float cos = (float) Math.cos(rad);
            float negSin = -sin;
            // The vector (translationX, translationY, 0) is carried through the X rotation here
            // and through the Y rotation below, and the results fill the translation cells.
            float rotatedY = translationY * cos - 0.0F * sin;
            float rotatedZ = 0.0F * cos + translationY * sin;
            double rad1 = rotationY * 0.017453292519943295;
            float sin1 = (float) Math.sin(rad1);
            float cos1 = (float) Math.cos(rad1);
            float negSin1 = -sin1;
            float sinSin1 = sin * sin1;
            float sinCos1 = sin * cos1;
            float cosSin1 = cos * sin1;
            float cosCos1 = cos * cos1;
            float rotatedX = rotatedZ * sin1 + translationX * cos1;
            float rotatedZ1 = rotatedZ * cos1 + -translationX * sin1;
            double rad2 = rotationZ * 0.017453292519943295;
            float sin2 = (float) Math.sin(rad2);
            float cos2 = (float) Math.cos(rad2);
            float negSin2 = -sin2;
            float m0 = (sinSin1 * sin2 + cos1 * cos2) * scaleX;
            float m1 = sin2 * cos * scaleX;
            float m2 = (sin2 * sinCos1 + cos2 * negSin1) * scaleX;
            float m4 = (cos2 * sinSin1 + negSin2 * cos1) * scaleY;
            float m5 = cos * cos2 * scaleY;
            float m6 = (cos2 * sinCos1 + negSin2 * negSin1) * scaleY;
            float m8 = cosSin1 * 1.0F;
            float m9 = negSin * 1.0F;
            float m10 = cosCos1 * 1.0F;

            // Cells 0–11 hold the rotation and scale, 12–14 the translation, 15 is 1; an array
            // shorter than 16 is left as it was.
            if (matrix.length >= 16) {
                matrix[0] = m0; matrix[1] = m1; matrix[2] = m2; matrix[3] = 0f;
                matrix[4] = m4; matrix[5] = m5; matrix[6] = m6; matrix[7] = 0f;
                matrix[8] = m8; matrix[9] = m9; matrix[10] = m10; matrix[11] = 0f;
                float negCx = -cx;
                // The pivot is moved to the origin, transformed, then moved back; with no
                // rotation, scaleX 2 and cx 50 this gives 2*(-50) + translationX + 50, so content
                // grows about x = 50.
                matrix[12] = m0 * negCx - cy * m4 + rotatedX + cx;
                matrix[13] = m1 * negCx - cy * m5 + rotatedY + cy;
                matrix[14] = negCx * m2 - cy * m6 + rotatedZ1;
                matrix[15] = 1f;
            }

            this.matrixDirty = false;
            inverseValid = MatrixChecks.isIdentity(matrix);
        }
        return matrix;
    }

    public final void invalidate() {
        // Queues the node only once per pending update, and never after release; the view is asked
        // to redraw before the node joins its list.
        if (!attached && !released) {
            view.invalidate();
            setAttached(true);
        }
    }

    public final void setTranslation(long j) {
        HostView view = this.view;
        view.onLayerChanged(-4.0F);
        RenderLayer layer = this.layer;
        // Bounds are reset only when the offset really changes, but the parent is told of the
        // invalidation every time.
        if (!IntOffsets.equal(layer.topLeft, j)) {
            layer.topLeft = j;
            layer.setBounds(j, layer.size);
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }

    public final void setPosition(long j) {
        // A new size only matters when it differs, and then the node is re-queued so updateLayer
        // records at the new size.
        if (!IntSizes.equal(j, position)) {
            view.onLayerChanged(-4.0F);
            position = j;
            invalidate();
        }
    }

    /**
     * Joining or leaving the view's lists happens only on a real change of attached, so repeated
     * calls add no duplicates.
     */
    public final void setAttached(boolean z) {
        if (z != attached) {
            attached = z;
            HostView view = this.view;
            LayerList head = view.drawChildren;
            boolean contains = view.drawingOrderDirty;
            // While drawingOrderDirty is set, nothing is removed on detach and new nodes go to
            // drawTarget, created on first need, instead of drawChildren.
            if (!attached) {
                if (!contains) {
                    head.remove(this);
                    LayerList target = view.drawTarget;
                    if (target != null) {
                        target.remove(this);
                    }
                }
            } else if (!contains) {
                head.add(this);
            } else {
                LayerList target = view.drawTarget;
                if (target == null) {
                    target = new LayerList();
                    view.drawTarget = target;
                }
                target.add(this);
            }
        }
    }

    public final void updateLayer() {
        if (attached) {
            // For a non-default origin the pivot is the origin fraction times the size, e.g.
            // origin (0.5, 0.25) on a 200x100 size gives pivot (100, 25).
            if (!TransformOrigins.equal(transformOrigin, TransformOrigins.DEFAULT) && !IntSizes.equal(this.layer.size, position)) {
                RenderLayer layer = this.layer;
                float pivotX = Float.intBitsToFloat((int) (transformOrigin >> 32)) * (int) (position >> 32);
                float pivotY = Float.intBitsToFloat((int) (transformOrigin & 0xFFFFFFFFL)) * (int) (position & 0xFFFFFFFFL);
                layer.setPivotOffset((long) Float.floatToRawIntBits(pivotX) << 32
                        | Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
            }
            // Records at the current size, then clears attached so the next invalidate can queue
            // the node again.
            this.layer.record(density, constraints, position, recorder);
            setAttached(false);
        }
    }

}

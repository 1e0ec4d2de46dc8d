/*
 * Pairs a callback record with an optional lifecycle owner, with value equality over both fields.
 * equals uses areEqual, so a null owner matches only another null owner. hashCode needs a non-null
 * callback.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends CallbackInfoBase {
    public final CallbackRecord callback;
    public final LifecycleHolder owner;

    public OnBackPressedCallbackInfo(LifecycleHolder lifecycleHolder, CallbackRecord callbackRecord) {
        super();
        this.callback = callbackRecord;
        this.owner = lifecycleHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;
        return CommonUtils.areEqual(this.callback, onBackPressedCallbackInfo.callback) && CommonUtils.areEqual(this.owner, onBackPressedCallbackInfo.owner);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.callback.hashCode() * 31;
        LifecycleHolder lifecycleHolder = this.owner;
        // A null owner adds 0. For example, a callback hash of 3 with no owner gives 3 × 31 = 93.
        return iHashCode + (lifecycleHolder == null ? 0 : lifecycleHolder.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}

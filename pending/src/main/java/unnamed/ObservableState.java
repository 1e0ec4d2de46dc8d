/*
 * Scrollable state that keeps its counters in RetryCounter holders and delegates scrolling to
 * derivedOne, a ScrollDelegate built from a lambda owned by this object. canScrollForward and
 * canScrollBackward read two derived boolean states built the same way. DEFAULT_SPEC is a
 * StateSaver made by SaverFactory from two functions.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ObservableState implements ScrollableTarget {
    public static final StateSaver DEFAULT_SPEC;
    public float scale;
    public final RetryCounter valueA;
    public final RetryCounter valueB;
    public final RetryCounter valueC;
    public final MutableValue flag;
    public final InteractionHub scope;
    public final RetryCounter limit;
    public final ScrollDelegate derivedOne;
    public final DerivedValue derivedTwo;
    public final DerivedValue derivedThree;

    public ObservableState(int initial) {
        // Only valueA takes the constructor argument. valueB and valueC start at zero, and limit
        // starts at Integer.MAX_VALUE.
        this.valueA = new RetryCounter(initial);
        this.valueB = new RetryCounter(0);
        this.valueC = new RetryCounter(0);
        this.flag = gx0.K(Boolean.FALSE);
        this.scope = CollectionSums.create();
        this.limit = new RetryCounter(Integer.MAX_VALUE);
        DelegateLambda delegateLambda = new DelegateLambda((byte) 2);
        delegateLambda.owner = this;
        // Each lambda gets its owner before the fence, so the state built from it is published
        // with the owner already set.
        VarHandle.storeStoreFence();
        this.derivedOne = gx0.c(delegateLambda);
        StateLambda forwardLambda = new StateLambda((byte) 0);
        forwardLambda.owner = this;
        VarHandle.storeStoreFence();
        this.derivedTwo = StateFactory.derived(forwardLambda);
        StateLambda backwardLambda = new StateLambda((byte) 1);
        backwardLambda.owner = this;
        VarHandle.storeStoreFence();
        this.derivedThree = StateFactory.derived(backwardLambda);
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.derivedOne.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.derivedThree.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.derivedTwo.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(CoroutineScopeRef coroutineScopeRef, SuspendFunction2 function2, Continuation2 continuation) {
        Object obj = this.derivedOne.scroll(coroutineScopeRef, function2, continuation);
        // When the delegate suspends, COROUTINE_SUSPENDED is passed up unchanged; otherwise the
        // delegate's value is replaced by ym3.a.
        if (obj == wa0.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ym3.a;
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.derivedOne.dispatchRawDelta(f);
    }

    static {
        DEFAULT_SPEC = SaverFactory.create(new MergeFunctions((byte) 8), new RecoveryState2((byte) 17));
    }
}

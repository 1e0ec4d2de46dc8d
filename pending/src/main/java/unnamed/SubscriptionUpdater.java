/*
 * Keeps a StateList in step with a stream of ResponseState values: each value either adds itself
 * to the list or removes the object it carries. The byte given to the constructor, stored in
 * $r8$classId, picks which set of state types apply recognises. The subscriptions list is a public
 * field that must be assigned before the first apply call; while it is null, any recognised state
 * throws a NullPointerException. Every branch returns the same ym3.a value.
 */
package unnamed;

public final class SubscriptionUpdater implements ValueHandler {
    /**
     * Fixed at construction: 0 selects the seven-type mapping, and 1 or any other value selects
     * the ten-type mapping.
     */
    public final byte $r8$classId;
    /**
     * Shared, mutable target of every add and remove; the caller owns it and may read it between
     * calls.
     */
    public StateList subscriptions;

    public SubscriptionUpdater(byte b) {
        this.$r8$classId = b;
    }

    @Override
    public final Object apply(Object obj, p90 continuation) {
        switch (this.$r8$classId) {
            case 0:
                ResponseState responseState = (ResponseState) obj;
                StateList stateList = this.subscriptions;
                // Plain state types (FirstState, SecondState, ThirdState) are added as themselves,
                // while each wrapper or holder type removes the object held in its target or state
                // field instead of itself. If a value matched more than one type, the first branch
                // to match would win.
                if (responseState instanceof FirstState) {
                    stateList.add(responseState);
                } else if (responseState instanceof FirstStateWrapper) {
                    stateList.remove(((FirstStateWrapper) responseState).target);
                } else if (responseState instanceof SecondState) {
                    stateList.add(responseState);
                } else if (responseState instanceof SecondScreenWrapper) {
                    stateList.remove(((SecondScreenWrapper) responseState).state);
                } else if (responseState instanceof ThirdState) {
                    stateList.add(responseState);
                } else if (responseState instanceof ScreenWrapper) {
                    stateList.remove(((ScreenWrapper) responseState).target);
                } else if (responseState instanceof FirstStateHolder) {
                    stateList.remove(((FirstStateHolder) responseState).state);
                }
                return ym3.a;
            case 1:
                // Same mapping as case 0 plus three more types: ExtraState is added, and
                // ExtraStateHolder and ExtraStateWrapper remove the object they carry.
                ResponseState responseState2 = (ResponseState) obj;
                StateList stateList2 = this.subscriptions;
                if (responseState2 instanceof FirstState) {
                    stateList2.add(responseState2);
                } else if (responseState2 instanceof FirstStateWrapper) {
                    stateList2.remove(((FirstStateWrapper) responseState2).target);
                } else if (responseState2 instanceof SecondState) {
                    stateList2.add(responseState2);
                } else if (responseState2 instanceof SecondScreenWrapper) {
                    stateList2.remove(((SecondScreenWrapper) responseState2).state);
                } else if (responseState2 instanceof ThirdState) {
                    stateList2.add(responseState2);
                } else if (responseState2 instanceof ScreenWrapper) {
                    stateList2.remove(((ScreenWrapper) responseState2).target);
                } else if (responseState2 instanceof FirstStateHolder) {
                    stateList2.remove(((FirstStateHolder) responseState2).state);
                } else if (responseState2 instanceof ExtraState) {
                    stateList2.add(responseState2);
                } else if (responseState2 instanceof ExtraStateHolder) {
                    stateList2.remove(((ExtraStateHolder) responseState2).state);
                } else if (responseState2 instanceof ExtraStateWrapper) {
                    stateList2.remove(((ExtraStateWrapper) responseState2).target);
                }
                return ym3.a;
            default:
                // Identical to case 1, so any classId other than 0 behaves as 1.
                ResponseState responseState3 = (ResponseState) obj;
                StateList stateList3 = this.subscriptions;
                if (responseState3 instanceof FirstState) {
                    stateList3.add(responseState3);
                } else if (responseState3 instanceof FirstStateWrapper) {
                    stateList3.remove(((FirstStateWrapper) responseState3).target);
                } else if (responseState3 instanceof SecondState) {
                    stateList3.add(responseState3);
                } else if (responseState3 instanceof SecondScreenWrapper) {
                    stateList3.remove(((SecondScreenWrapper) responseState3).state);
                } else if (responseState3 instanceof ThirdState) {
                    stateList3.add(responseState3);
                } else if (responseState3 instanceof ScreenWrapper) {
                    stateList3.remove(((ScreenWrapper) responseState3).target);
                } else if (responseState3 instanceof FirstStateHolder) {
                    stateList3.remove(((FirstStateHolder) responseState3).state);
                } else if (responseState3 instanceof ExtraState) {
                    stateList3.add(responseState3);
                } else if (responseState3 instanceof ExtraStateHolder) {
                    stateList3.remove(((ExtraStateHolder) responseState3).state);
                } else if (responseState3 instanceof ExtraStateWrapper) {
                    stateList3.remove(((ExtraStateWrapper) responseState3).target);
                }
                return ym3.a;
        }
    }
}

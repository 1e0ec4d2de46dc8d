package unnamed;

public final class ScreenWrapper implements ResponseState {
    public final SecondState delegate;

    public ScreenWrapper(SecondState secondState) {
        this.delegate = secondState;
    }
}

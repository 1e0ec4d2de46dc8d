/*
 * Stand-in for WorkManager's Constraints (androidx.work, served only by Google's repository): the
 * conditions a work waits for before it starts. Only the network requirement is ever set.
 */
package androidx.work;

public final class Constraints {
    /**
     * What a request gets when setConstraints is never called: it may start on any network, or
     * none.
     */
    static final Constraints NONE = new Constraints(NetworkType.NOT_REQUIRED);

    final NetworkType requiredNetworkType;

    private Constraints(NetworkType requiredNetworkType) {
        this.requiredNetworkType = requiredNetworkType;
    }

    public static final class Builder {
        private NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.requiredNetworkType = networkType;
            return this;
        }

        public Constraints build() {
            return new Constraints(requiredNetworkType);
        }
    }
}

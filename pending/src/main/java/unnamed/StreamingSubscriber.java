/*
 * Links a StreamingController to two callbacks: apply_2 switches it to STREAMING mode and apply
 * reads the result from its holder, which must be a ResultHolder.
 */
package unnamed;

public final class StreamingSubscriber implements VoidConsumer, Mapper {
    public StreamingController controller;

    @Override
    public final Object apply_2(Object obj) {
        this.controller.updateMode(StreamingMode.STREAMING);
        return null;
    }

    @Override
    public final PendingResult apply(Object obj) {
        return ((ResultHolder) this.controller.holder).getResult();
    }
}

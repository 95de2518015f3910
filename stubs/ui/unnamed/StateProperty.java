// Stand-in for the property reference derivedState::value used as the lazy list's item provider.
package unnamed;

public final class StateProperty implements ItemProviderSource {
    private final ReadableState receiver;

    public StateProperty(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = (ReadableState) receiver;
    }

    @Override
    public Object invoke() {
        return receiver.getValue();
    }
}

/*
 * Chains factories: each query goes to the first factory in the array that supports the type, so
 * array order decides which one answers when several could.
 */
package unnamed;

public final class MessageInfoRegistry implements MessageInfoFactory {

    public MessageInfoFactory[] factories;

    @Override
    public final boolean isSupported(Class messageType) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final RawMessageInfo createMessageInfo(Class messageType) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(messageType)) {
                return factory.createMessageInfo(messageType);
            }
        }
        // Reached when no factory matches, including when the array is empty; the message ends
        // with the class name.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
    }
}

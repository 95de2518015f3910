/*
 * Builds message info for a message class once isSupported confirms it.
 */
package unnamed;

public interface MessageInfoFactory {
    RawMessageInfo createMessageInfo(Class messageType);

    boolean isSupported(Class messageType);
}

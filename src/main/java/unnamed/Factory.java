package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * Adds a create method to FunctionBase that turns a FactoryScope into a DelegatableNode.
 */
public interface Factory extends FunctionBase {
    DelegatableNode create(FactoryScope scope);
}

package unnamed;

/**
 * Adds a create method to FunctionBase that turns a FactoryScope into a Measurable2.
 */
public interface Factory extends FunctionBase {
    Measurable2 create(FactoryScope scope);
}

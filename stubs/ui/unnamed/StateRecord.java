// Stand-in for Compose runtime snapshot StateRecord: copyFrom = assign, createInstance = create.
package unnamed;

public abstract class StateRecord {
    public abstract void copyFrom(StateRecord record);

    public abstract StateRecord createInstance();
}

package unnamed;

/** A saved ID host as a (name, numeric ID) pair, built from an ID endpoint's digits (ValueMapper kind 2). */
public final class CodecSpecificData {
    public final String name;
    public final Long id;

    public CodecSpecificData(String name, Long id) {
        this.name = name;
        this.id = id;
    }
}

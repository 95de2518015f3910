package unnamed;

public interface FloatKeyed extends cu {
    @Override // unnamed.cu
    default du getKey() {
        return d5.G;
    }

    float floatValue();
}

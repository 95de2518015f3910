package unnamed;

/** ID — через сервер знакомств, DIRECT — прямой адрес. */
public enum EndpointType {
    ID,
    DIRECT
}

package unnamed;

/**
 * Maps a float target within a bound, as PeriodicWrapper does around another mapper.
 */
public interface FloatSnapMapper {
    float wrapValue(float value, float velocity, float bound);

    Range getRange();
}

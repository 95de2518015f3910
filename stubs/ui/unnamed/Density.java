// Stand-in for Compose ui unit Density, under the names DelegatingMeasureScope gives its members.
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    float toPx(float dp);

    int roundToPx(float dp);

    float toDpFromSize(long packed);

    long toSpFromSize(long packed);

    float toSpFromPx(long px);

    long toSizeFromDp(float dp);

    float toDpFromPx(int px);

    long toSizeFromPx(float px);

    float toDpFromRaw(float raw);

    long toOffsetFromPx(long px);
}

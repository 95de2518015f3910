/*
 * One Function1 class that holds fifteen small mappings, chosen by the byte kind given at
 * construction. They filter coroutine dispatchers, read and parse EndpointInfo fields, scale
 * floats, hex-format bytes, fill an oscillating keyframe table, draw random ints, test for null,
 * split tab-separated lines and take a Pair's first value. Kind 7 and the default branch share the
 * byte formatting. Every branch runs inside a try whose catch rethrows without wrapping.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ValueMapper implements Function1 {
    public final byte kind;

    public ValueMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        boolean matches;
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            String digitsOrNull = null;
            switch (kind) {
                case 0:
                    CoroutineContext.Element element = (CoroutineContext.Element) input;
                    // Elements that are not CoroutineDispatcher map to null.
                    if (element instanceof CoroutineDispatcher) {
                        return element;
                    }
                    return null;
                case 1:
                    EndpointInfo entry = (EndpointInfo) input;
                    entry.getClass();
                    // True only for entries whose type is EndpointType.ID, compared by reference.
                    if (entry.type == EndpointType.ID) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    return Boolean.valueOf(matches);
                case 2:
                    EndpointInfo codeEntry = (EndpointInfo) input;
                    codeEntry.getClass();
                    String code = codeEntry.id;
                    code.getClass();
                    StringBuilder sb = new StringBuilder();
                    int length = code.length();
                    // Keeps every character that Character.isDigit accepts. For example, an id of
                    // "v1.2-3" gives "123", which becomes a CodecSpecificData with the entry's
                    // name and 123.
                    for (int index = 0; index < length; index++) {
                        char ch = code.charAt(index);
                        if (Character.isDigit(ch)) {
                            sb.append(ch);
                        }
                    }
                    String digits = sb.toString();
                    // Yields null when there are no digits or when StringsKt.toLongOrNull returns null.
                    if (digits.length() > 0) {
                        digitsOrNull = digits;
                    }
                    if (digitsOrNull != null) {
                        // A digit string too long to fit in a long also gives null here.
                        Number number = StringsKt.toLongOrNull(digitsOrNull);
                        if (number != null) {
                            return new CodecSpecificData(codeEntry.name, Long.valueOf(number.longValue()));
                        }
                    }
                    return null;
                case 3:
                    // Kinds 3 and 4 both return the entry's name.
                    EndpointInfo nameEntry = (EndpointInfo) input;
                    nameEntry.getClass();
                    return nameEntry.name;
                case 4:
                    EndpointInfo labelEntry = (EndpointInfo) input;
                    labelEntry.getClass();
                    return labelEntry.name;
                case 5:
                    // Scales by 0.4, so 10 becomes about 4.
                    return Float.valueOf(((Float) input).floatValue() * 0.4f);
                case 6:
                    return input;
                case 7:
                    Byte value = (Byte) input;
                    Object[] args = new Object[1];
                    args[0] = value;
                    value.byteValue();
                    // Gives two lowercase hex digits per byte, zero-padded: 10 gives 0a, and -1
                    // gives ff because Formatter adds 256 to negative Byte values.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                case 8:
                    KeyframesConfig keyframes = (KeyframesConfig) input;
                    keyframes.getClass();
                    // Over 400 ms, keyframes every 50 ms swing between negative and positive
                    // offsets that shrink from 12 to 10, 6 and 3, starting and ending at 0.
                    keyframes.durationMillis = 400;
                    Float zero = Float.valueOf(0.0f);
                    keyframes.at(zero, 0);
                    keyframes.at(Float.valueOf(-12.0f), 50);
                    keyframes.at(Float.valueOf(12.0f), 100);
                    keyframes.at(Float.valueOf(-10.0f), 150);
                    keyframes.at(Float.valueOf(10.0f), 200);
                    keyframes.at(Float.valueOf(-6.0f), 250);
                    keyframes.at(Float.valueOf(6.0f), 300);
                    keyframes.at(Float.valueOf(-3.0f), 350);
                    keyframes.at(zero, 400);
                    return unit;
                case 9:
                    input.getClass();
                    // nextInt with bound 2147418112 yields 0 to 2147418111, so adding 65536 gives
                    // 65536 up to Integer.MAX_VALUE without overflow.
                    return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
                case 10:
                    if (input == null) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    return Boolean.valueOf(matches);
                case 11:
                    ((Boolean) input).getClass();
                    return unit;
                case 12:
                    String line = (String) input;
                    line.getClass();
                    int tabIndex = StringsKt.indexOf(line, '\t', 0, false);
                    // Needs a tab that is neither the first nor the last character; e.g.
                    // "key\tvalue" splits into "key" and trim applied to "value".
                    if (tabIndex > 0 && tabIndex != line.length() - 1) {
                        return new Pair(line.substring(0, tabIndex), StringsKt.trim(line.substring(tabIndex + 1)).toString());
                    }
                    return null;
                case 13:
                    Pair pair = (Pair) input;
                    pair.getClass();
                    // Returns the Pair's first component and drops the second.
                    return pair.getFirst();
                default:
                    // Same byte-to-hex mapping as kind 7, reached by every kind above 13 or below
                    // 0.
                    Byte byteValue = (Byte) input;
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = byteValue;
                    byteValue.byteValue();
                    return String.format("%02x", Arrays.copyOf(formatArgs, 1));
            }
        } catch (Throwable thrown) {
            // Any throwable passes through rethrow unchanged, so callers see the original
            // exception, checked ones included.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

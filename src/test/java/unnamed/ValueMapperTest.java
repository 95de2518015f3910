/*
 * Checks the mapper built with three different byte values: 14 turns digest bytes into lowercase
 * hex, 2 turns an ID endpoint into a name and number, and 12 splits a tab-separated line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

/** Digest to hex as the installer compares it, the ID endpoint's number, the "key\tvalue" line. */
public class ValueMapperTest {
    @Test
    public void digestBecomesLowercaseHex() {
        byte[] digest = {-1, 10, 0, 127};
        // Each byte gives two hex digits: -1 gives "ff", 10 gives "0a", 0 gives "00" and 127 gives
        // "7f".
        assertEquals("ff0a007f", ArraysKt.joinToString(digest, "", "", "", -1, "...", new ValueMapper((byte) 14)));
    }

    @Test
    public void endpointAndLineKinds() {
        CodecSpecificData entry = (CodecSpecificData) new ValueMapper((byte) 2).invoke(new EndpointInfo("office", EndpointType.ID, "v12b3"));
        assertEquals("office", entry.name);
        assertEquals(Long.valueOf(123L), entry.id);
        // "v12b3" gives 123, while "abc" gives null.
        assertNull(new ValueMapper((byte) 2).invoke(new EndpointInfo("x", EndpointType.ID, "abc")));
        // The value is trimmed: " value " becomes "value". A line with an empty key gives null.
        assertEquals(new Pair("key", "value"), new ValueMapper((byte) 12).invoke("key\t value "));
        assertNull(new ValueMapper((byte) 12).invoke("\tvalue"));
    }
}

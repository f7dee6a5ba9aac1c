/*
 * Uses reflection to check that the int fields inside each nested class of R share the same upper
 * 16 bits, that no value repeats across all of them, and that R has exactly eight nested classes.
 */
package com.sellerex.books24056;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeSharesItsTypeBitsAndNoIdRepeats() throws Exception {
        Class<?>[] types = R.class.getDeclaredClasses();
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : types) {
            Field[] fields = type.getDeclaredFields();
            // The first field sets the expected upper bits for its class, e.g. 0x00050002 >>> 16
            // gives 5, so each class needs at least one field.
            int typeBits = fields[0].getInt(null) >>> 16;
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(type.getSimpleName() + "." + f.getName(), typeBits, id >>> 16);
                // seen spans every class, so a value repeated in two different classes also fails,
                // because add returns false.
                assertTrue("repeated " + f.getName(), seen.add(id));
            }
        }
        assertEquals(8, types.length);
    }
}

/*
 * Reads every public field of each nested class of R by reflection and checks that it has package
 * byte 0x7f, is unique, and shares one type value with the rest of its class.
 */
package com.ralnerex.science18125;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageAndOneTypePerKind() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field f : kind.getFields()) {
                int id = f.getInt(null);
                // Shifting by 24 keeps the top byte, so 0x7f010003 gives 0x7f.
                assertEquals(kind.getSimpleName() + "." + f.getName(), 0x7f, id >>> 24);
                assertTrue("duplicate id " + f.getName(), ids.add(id));
                // Shifting by 16 keeps package and type, so 0x7f010003 gives 0x7f01.
                kindTypes.add(id >>> 16);
            }
            assertEquals(kind.getSimpleName(), 1, kindTypes.size());
            // kindTypes holds one value here, so addAll returns false only when an earlier kind
            // already used it.
            assertTrue("shared type " + kind.getSimpleName(), types.addAll(kindTypes));
        }
        assertTrue("no kinds found", types.size() > 1);
    }
}

/*
 * Reflects over every class nested in R and checks, class by class, that its int fields all share
 * their upper 16 bits with the first field and that no value repeats.
 */
package com.sellerex.books22777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsInEachClassShareTypeAndAreUnique() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Field[] fields = type.getDeclaredFields();
            for (Field field : fields) {
                // The null receiver works only for static fields; an instance or non-int field
                // throws and fails the test.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // For example, 0x7f0a0003 >>> 16 gives 0x7f0a, which must equal the first field's
                // shifted value.
                assertEquals(name, fields[0].getInt(null) >>> 16, id >>> 16);
                // Set.add returns false on a repeated value, failing with the field's name.
                assertTrue(name, ids.add(id));
            }
        }
    }
}

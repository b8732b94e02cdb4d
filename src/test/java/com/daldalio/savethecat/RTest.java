/*
 * Uses reflection to check that the ids in each nested class of R are static and final, carry
 * package byte 0x7f, share one type byte per class, and use a type byte no other class uses. It
 * also checks that their low 16 bits are distinct and run without gaps from zero.
 */
package com.daldalio.savethecat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {
    /** aapt numbers ids 0xPPTTEEEE: package 0x7f, one type per class, entries 0..n-1. */
    @Test
    public void idsFollowAaptNumbering() throws IllegalAccessException {
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // An empty class is skipped because there is no first field to read its type byte
            // from.
            if (fields.length == 0) {
                continue;
            }
            // The type byte comes from the first field, so 0x7f030002 gives 0x03.
            int type = (fields[0].getInt(null) >> 16) & 0xff;
            TreeSet<Integer> entries = new TreeSet<>();
            for (Field field : fields) {
                String name = kind.getSimpleName() + "." + field.getName();
                assertTrue(name, Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers()));
                int id = field.getInt(null);
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertEquals(name + " type", type, (id >> 16) & 0xff);
                // TreeSet.add returns false when the entry was already present.
                assertTrue(name + " entry repeated", entries.add(id & 0xffff));
            }
            // put returns the class already holding this type byte, or null if there is none.
            String owner = typeOwners.put(type, kind.getSimpleName());
            assertEquals("type 0x" + Integer.toHexString(type) + " shared with " + owner, null, owner);
            // With n distinct entries, a largest entry of n-1 means they are exactly 0..n-1.
            assertEquals(kind.getSimpleName() + " entries", fields.length - 1, (int) entries.last());
        }
    }
}

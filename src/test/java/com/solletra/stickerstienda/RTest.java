/*
 * Checks the generated R id tables with JUnit. One test pins a few ids to fixed values. The other
 * reflects over each nested class of R, using two maps across the loop to catch a type byte or id
 * claimed twice.
 */
package com.solletra.stickerstienda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreReadByTypeAndName() {
        assertEquals(2131492902, R.layout.activity_main);
        assertEquals(2131820581, R.string.app_name);
        assertEquals(2131231342, R.drawable.logo);
        assertEquals(2131297253, R.id.web_view);
    }

    @Test
    public void eachTypeHasItsOwnRangeAndEachResourceItsOwnId() throws IllegalAccessException {
        Map<Integer, String> classOfTypeByte = new HashMap<>();
        Map<Integer, String> resourceOfId = new HashMap<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        assertTrue("R has no nested classes", types.length > 0);
        for (Class<?> type : types) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                // Only static int fields count; any other field is skipped and leaves typeByte
                // untouched.
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                    continue;
                }
                String name = type.getSimpleName() + "/" + field.getName();
                int id = field.getInt(null);
                // The >>> shift fills with zeros, so the top byte comes out as 0 to 255 even if
                // the int is negative.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first id fixes the class's type byte; for example 0x7f0b0026 gives (id
                    // >> 16) & 0xff = 0x0b.
                    typeByte = (id >> 16) & 0xff;
                    // put returns the class that already claimed this byte, so null means no
                    // clash.
                    String other = classOfTypeByte.put(typeByte, type.getSimpleName());
                    assertNull(name + " shares its type byte with " + other, other);
                }
                assertEquals(name + " type byte", typeByte.intValue(), (id >> 16) & 0xff);
                // The map spans all classes, so a repeat anywhere in R is caught.
                String other = resourceOfId.put(id, name);
                assertNull(name + " shares its id with " + other, other);
            }
            // typeByte stays null only when the class had no static int field.
            assertTrue(type.getSimpleName() + " has no ids", typeByte != null);
        }
    }
}

/*
 * Uses reflection to check that Dimen, DimenIds and DrawableIds each hold distinct int values that
 * rise when the fields are sorted by name. It also checks that every DimenIds value is below every
 * DrawableIds value.
 */
package app.resource.ids;

import static org.junit.Assert.assertTrue;

import app.res.Dimen;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class ResourceIdTablesTest {

    private static TreeMap<String, Integer> byName(Class<?> table) throws IllegalAccessException {
        TreeMap<String, Integer> values = new TreeMap<>();
        for (Field field : table.getDeclaredFields()) {
            // getInt(null) reads a static field; an instance field or a non-int field would throw.
            values.put(field.getName(), field.getInt(null));
        }
        return values;
    }

    @Test
    public void valuesAreDistinctAndRiseWithTheNames() throws IllegalAccessException {
        for (Class<?> table : new Class<?>[]{Dimen.class, DimenIds.class, DrawableIds.class}) {
            int previous = Integer.MIN_VALUE;
            for (Map.Entry<String, Integer> entry : byName(table).entrySet()) {
                assertTrue(table.getSimpleName() + "." + entry.getKey(), entry.getValue() > previous);
                previous = entry.getValue();
            }
        }
        // Both maps are sorted, so the last DimenIds value against the first DrawableIds value
        // covers every pair.
        assertTrue(byName(DimenIds.class).lastEntry().getValue() < byName(DrawableIds.class).firstEntry().getValue());
    }
}

/*
 * Unit tests for two factory helpers. The first shows that MapFactory builds a fresh, empty
 * ConcurrentHashMap on each create. The second shows that InstanceCreator.checkInstantiable throws
 * for an interface or an abstract class, with exact messages, and passes a concrete class.
 */
package factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

public class FactoryTest {

    @Test
    public void mapFactoryGivesNewEmptyConcurrentMaps() {
        MapFactory factory = new MapFactory(new SupplierRegistry());
        Map<Object, Object> map = (Map<Object, Object>) factory.create();
        assertTrue(map instanceof ConcurrentHashMap && map.isEmpty());
        // Putting a value in the first map and then checking that later maps are distinct and
        // empty shows create shares no instance.
        map.put("k", "v");
        assertNotSame(map, factory.create());
        assertTrue(((Map<?, ?>) factory.create()).isEmpty());
        // ConcurrentHashMap rejects null keys, which confirms the concrete type rather than just
        // the interface.
        assertThrows(NullPointerException.class, () -> map.put(null, "v"));
    }

    @Test
    public void checkInstantiableRejectsInterfacesAndAbstractClasses() {
        // Map is an interface, and interfaces also carry the abstract modifier. Getting the
        // interface message here shows the interface check runs before the abstract one.
        assertEquals("Interface can't be instantiated! Interface name: java.util.Map",
                assertThrows(UnsupportedOperationException.class, () -> InstanceCreator.checkInstantiable(Map.class)).getMessage());
        assertEquals("Abstract class can't be instantiated! Class name: java.util.AbstractMap",
                assertThrows(UnsupportedOperationException.class, () -> InstanceCreator.checkInstantiable(AbstractMap.class)).getMessage());
        // A concrete class must pass without throwing; the test fails if it does throw.
        InstanceCreator.checkInstantiable(HashMap.class);
    }
}

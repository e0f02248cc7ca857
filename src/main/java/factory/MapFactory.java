/*
 * Supplies a new, empty ConcurrentHashMap each time create is called.
 */
package factory;

import java.util.concurrent.ConcurrentHashMap;

public class MapFactory implements Supplier<Object> {
    public MapFactory(SupplierRegistry registry) {
    }

    @Override
    public Object create() {
        return new ConcurrentHashMap();
    }
}
